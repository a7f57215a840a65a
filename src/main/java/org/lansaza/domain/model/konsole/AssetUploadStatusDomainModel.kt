/*
 * Mutable record of one upload: file, state, package, asset type and worker id.
 */
package org.lansaza.domain.model.konsole

class AssetUploadStatusDomainModel(
    var id: String,
    var fileName: String,
    var status: AssetUploadStateDomainModel,
    var packageId: String,
    var type: String,
    var workerId: String
)
