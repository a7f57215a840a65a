/*
 * An immutable holder for one url string, with data-class equality and copy.
 */
package org.lansaza.domain.model.gallery

data class AssetDownloadDomainModel(
    val url: String
)
