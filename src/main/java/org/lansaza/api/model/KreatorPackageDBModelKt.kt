@file:JvmName("KreatorPackageDBModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.KeystoreRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel

/**
 * Maps KreatorPackageDBModel to KreatorPackageRepositoryModel.
 */
fun KreatorPackageDBModel.toKreatorPackagesRepositoryModel(): KreatorPackageRepositoryModel {
    // A keystore object is always built, even with no keystore data: null id and name become empty
    // strings, and url, aliasPassword, password and isUsed are blank or false.
    return KreatorPackageRepositoryModel(
        name = name,
        id = id,
        status = status,
        description = description,
        iconUrl = iconUrl,
        coverUrl = coverUrl,
        colors = colors?.toKreatorPackRepoColors(),
        assets = assets?.map { it.toKreatorPackRepoAssetsType() },
        reviews = reviews?.toKreatorPackRepoReviews(),
        appId = appId,
        keystore = KeystoreRepositoryModel(
            id = keystoreId.orEmpty(),
            url = "",
            name = keystoreName.orEmpty(),
            aliasPassword = "",
            password = "",
            isUsed = false
        ),
        apk = apk?.toApkRepositoryModel()
    )
}
