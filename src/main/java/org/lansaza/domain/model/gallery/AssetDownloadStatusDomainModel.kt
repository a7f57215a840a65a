/*
 * Holds an asset download's state together with pack, process and display details.
 */
package org.lansaza.domain.model.gallery

data class AssetDownloadStatusDomainModel(
  val assetId: String,
  val packId: String,
  val downloadUrl: String,
  val processId: Long,
  val status: String,
  val imageUrl: String,
  val author: String,
  val type: String,
  val name: String,
) {
  /**
   * String values defined here for the status field.
   */
  companion object {
    const val statusCompleted = "completed"
    const val statusStarted = "started"
  }
}
