/*
 * Wraps a single required, non-null url string with no default value.
 */
package org.lansaza.data.model.gallery

data class AssetDownloadRepositoryModel(
    val url: String
)
