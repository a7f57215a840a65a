/*
 * Domain form of one upload-status record, with mutable fields and status typed as an enum.
 */
package org.lansaza.domain.model

class AssetUploadStatusDomainModel(
    var id: String,
    var fileName: String,
    var status: AssetUploadStateDomainModel,
    var packageId: String,
    var type: String,
    var workerId: String
)
