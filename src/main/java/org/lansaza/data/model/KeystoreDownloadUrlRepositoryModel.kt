/*
 * Wraps one required, non-null url string that has no default value.
 */
package org.lansaza.data.model

data class KeystoreDownloadUrlRepositoryModel(
    val url: String
)
