/*
 * Holds the mutable status record of one asset upload, with its package, type and worker id.
 */
package org.lansaza.data.model

data class AssetUploadStatusRepositoryModel(
   var id: String,
   var fileName: String,
   var status: AssetUploadStatusRepo,
   var packageId: String,
   var type: String,
   var workerId: String,
)
