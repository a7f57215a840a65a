package org.lansaza.api.model

/**
 * Can be used to model data from the api. This uses nested structure
 * where related models are used for the properties.
 */
class KreatorPackageDBModel(
    var name: String? = null,
    var id: String = "",
    var status: String? = null,
    var description: String? = null,
    var iconUrl: String? = null,
    var coverUrl: String? = null,
    var colors: KreatorPackageColors? = null,
    var assets: List<KreatorPackageAssetsType>? = null,
    var reviews: KreatorPackageReviews? = null,
    var appId: String? = null,
    var keystoreId: String? = null,
    var keystoreName: String? = null,
    var apk: ApkModel? = null
)
