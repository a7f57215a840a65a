package org.lansaza.clean_arch_common.model

import java.io.File

/**
 * A picked file copied to local storage: its display name, the copy, and its MIME type ("" when
 * unknown).
 */
data class FileInfoModel(val name: String, val file: File, val mimetype: String)
