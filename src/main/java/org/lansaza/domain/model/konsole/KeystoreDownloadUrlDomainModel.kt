/*
 * An immutable value wrapping one url string and compared by that string.
 */
package org.lansaza.domain.model.konsole

data class KeystoreDownloadUrlDomainModel(
    val url: String
)
