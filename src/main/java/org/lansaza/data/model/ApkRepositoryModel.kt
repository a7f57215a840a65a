package org.lansaza.data.model

/**
 * The domain mapper keeps every field name.
 */
data class ApkRepositoryModel(
   val version: String,
   val targetSdk: Int,
   val filename: String,
   val timestamp: String
)
