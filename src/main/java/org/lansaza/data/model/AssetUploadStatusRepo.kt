/*
 * Lists the three states of an asset upload, which the domain mapper converts by constant name.
 */
package org.lansaza.data.model

enum class AssetUploadStatusRepo {
    STARTED,
    COMPLETED,
    ERROR,
}
