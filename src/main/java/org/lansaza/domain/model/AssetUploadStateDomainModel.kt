/*
 * Lists the three values a domain upload-status record's status can take.
 */
package org.lansaza.domain.model

enum class AssetUploadStateDomainModel {
    STARTED,
    COMPLETED,
    ERROR
}
