/*
 * Carries an optional url that defaults to null, filled by toUrlImgResponseRepositoryModel.
 */
package org.lansaza.data.model

data class UrlImgResponseRepositoryModel(
    val url: String? = null
)
