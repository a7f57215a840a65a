/*
 * Holds one optional URL, which is null when not set.
 */
package org.lansaza.api.model

data class UrlImgResponseModel(
    var url: String? = null
)
