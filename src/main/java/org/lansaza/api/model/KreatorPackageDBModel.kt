package org.lansaza.api.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Can be used to model data from the api. This uses nested structure
 * where related models are used for the properties.
 */
@Entity(tableName = "kreator_package_detail")
class KreatorPackageDBModel(
    var name: String? = null,
    @PrimaryKey var id: String = "",
    var status: String? = null,
    var description: String? = null,
    @ColumnInfo(name = "icon_url") var iconUrl: String? = null,
    @ColumnInfo(name = "cover_url") var coverUrl: String? = null,
    @Embedded var colors: KreatorPackageColors? = null,
    @Ignore var assets: List<KreatorPackageAssetsType>? = null,
    @Ignore var reviews: KreatorPackageReviews? = null,
    @ColumnInfo(name = "app_id") var appId: String? = null,
    @ColumnInfo(name = "keystore_id") var keystoreId: String? = null,
    @ColumnInfo(name = "keystore_name") var keystoreName: String? = null,
    @Embedded var apk: ApkModel? = null
)
