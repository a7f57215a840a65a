package org.lansaza.clean_arch_common.extension

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.nio.file.Files
import org.lansaza.clean_arch_common.model.FileInfoModel

/**
 * Copies the content behind this Uri into a new temp file, keeping its display name; returns null
 * when no cursor, row, display name or stream is available.
 */
fun Uri.toFile(activity: Context): FileInfoModel? {
    val returnCursor = activity.contentResolver.query(this, null, null, null, null)
    if (returnCursor != null) {
        returnCursor.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex < 0 || !cursor.moveToFirst()) return null
            val name = cursor.getString(nameIndex)
            cursor.close()

            return activity.contentResolver.openInputStream(this)?.use { inputStream ->
                // Create a temporary file to hold the content
                @SuppressLint("NewApi")
                val file = Files.createTempFile(null, null).toFile()

                // Copy the content of the file into our destination
                file.outputStream().use { fileOutputStream ->
                    inputStream.copyTo(fileOutputStream)
                }
                if (file.exists()) {
                    FileInfoModel(name, file, "")
                } else {
                    null
                }
            }
        }
    }
    // Reached only when the query returns no cursor.
    return null
}
