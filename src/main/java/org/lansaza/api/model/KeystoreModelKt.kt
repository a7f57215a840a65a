/*
 * Maps keystore and download-link responses to repository models, giving every absent value a
 * default.
 */
@file:JvmName("KeystoreModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KeystoreRepositoryModel

/**
 * Null text becomes an empty string, and a null isUsed becomes false.
 */
fun KeystoreModel.toKeystoreRepositoryModel() = KeystoreRepositoryModel(
    id = id.orEmpty(),
    url = url.orEmpty(),
    name = name.orEmpty(),
    aliasPassword = aliasPassword.orEmpty(),
    password = password.orEmpty(),
    isUsed = isUsed ?: false
)

/**
 * A missing url becomes an empty string.
 */
fun DownloadKeystoreResponseModel.toKeystoreDownloadUrlRepositoryModel() =
    KeystoreDownloadUrlRepositoryModel(url = url.orEmpty())
