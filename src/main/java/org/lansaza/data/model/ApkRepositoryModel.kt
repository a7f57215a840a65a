package org.lansaza.data.model

/**
 * The domain mapper renames filename to fileName; other fields keep their names.
 */
data class ApkRepositoryModel(
   val version: String,
   val targetSdk: Int,
   val filename: String,
   val timestamp: String
)
