package org.lansaza.clean_arch_common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import org.lansaza.clean_arch_common.extension.toFile
import org.lansaza.clean_arch_common.model.FileInfoModel

/**
 * Copies the content behind [uri] into a temp file (see [Uri.toFile]) and adds the mime type the
 * content resolver reports; null when the content can't be read.
 */
fun getFileFromUri(context: Context, uri: Uri): FileInfoModel? =
    uri.toFile(context)?.let { it.copy(mimetype = context.contentResolver.getType(uri) ?: it.mimetype) }

/** Decodes this file as an image; null when it is not one. */
fun File.toBitmap(): Bitmap? = BitmapFactory.decodeFile(absolutePath)

/** Writes this bitmap as a PNG into a new temp file. */
fun Bitmap.toFile(): File {
    val file = File.createTempFile("thumb", ".png")
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
