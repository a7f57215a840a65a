/*
 * Holds one download URL, which may be null.
 */
package org.lansaza.api.model.gallery

class AssetDownloadModel(val url: String?)
