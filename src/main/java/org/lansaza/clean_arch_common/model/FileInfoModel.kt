package org.lansaza.clean_arch_common.model

import java.io.File

/** A local copy of a picked file: its display name, the copy, and its mime type ("" when unknown). */
data class FileInfoModel(val name: String, val file: File, val mimetype: String)
