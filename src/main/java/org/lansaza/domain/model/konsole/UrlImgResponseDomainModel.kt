/*
 * Mutable holder for one optional image URL taken from a response.
 */
package org.lansaza.domain.model.konsole

data class UrlImgResponseDomainModel(
    var url: String? = null,
)
