package org.lansaza.clean_arch_common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import org.lansaza.clean_arch_common.model.FileInfoModel

/**
 * Copies the content behind uri into a temp file, keeping its display name (or the last path
 * segment when the provider gives none) and MIME type; null when the content can't be opened.
 */
fun getFileFromUri(context: Context, uri: Uri): FileInfoModel? {
    val resolver = context.contentResolver
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment ?: return null
    val file = File.createTempFile("upload", null, context.cacheDir)
    resolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
    } ?: return null
    return FileInfoModel(name, file, resolver.getType(uri) ?: "")
}

/**
 * Decodes this file as an image; null when it isn't one.
 */
fun File.toBitmap(): Bitmap? = BitmapFactory.decodeFile(absolutePath)

/**
 * Writes this bitmap as PNG to a new temp file.
 */
fun Bitmap.toFile(): File {
    val file = File.createTempFile("thumb", ".png")
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
