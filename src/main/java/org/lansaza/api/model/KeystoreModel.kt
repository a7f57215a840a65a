package org.lansaza.api.model

/**
 * A signing keystore of the creator; name is the key alias.
 */
data class KeystoreModel(
    val id: String? = null,
    val url: String? = null,
    val name: String? = null,
    val aliasPassword: String? = null,
    val password: String? = null,
    val isUsed: Boolean? = null
)

/**
 * A download link, for a keystore or for a built APK.
 */
data class DownloadKeystoreResponseModel(
    val url: String? = null
)
