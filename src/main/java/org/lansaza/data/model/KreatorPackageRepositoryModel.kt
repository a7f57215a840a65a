/*
 * Holds one package record at the repository layer. Every field is nullable and defaults to null,
 * so partial data still builds an instance for the mapper to convert.
 */
package org.lansaza.data.model

data class KreatorPackageRepositoryModel(
    val name: String? = null,
    val id: String? = null,
    val status: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val coverUrl: String? = null,
    val colors: KreatorPackRepoColors? = null,
    val assets: List<KreatorPackRepoAssetsType>? = null,
    val reviews: KreatorPackRepoReviews? = null,
    val appId: String? = null,
    val keystore: KeystoreRepositoryModel? = null,
    val apk: ApkRepositoryModel? = null
)
