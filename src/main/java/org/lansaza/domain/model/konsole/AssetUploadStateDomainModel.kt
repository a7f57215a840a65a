/*
 * Three states of an asset upload: started, completed or error.
 */
package org.lansaza.domain.model.konsole

enum class AssetUploadStateDomainModel { STARTED, COMPLETED, ERROR }
