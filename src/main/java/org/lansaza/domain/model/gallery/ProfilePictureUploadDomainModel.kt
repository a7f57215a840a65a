/*
 * Wraps a single url string as an immutable data class value.
 */
package org.lansaza.domain.model.gallery

data class ProfilePictureUploadDomainModel(
    val url: String
)
