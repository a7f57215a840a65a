/*
 * Crop settings for two image kinds, both locking the aspect ratio and saving JPEG resized to
 * exactly the requested pixel size.
 */
package org.lansaza.konsole

import android.graphics.Bitmap
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

object KonsoleConfig {
    /**
     * Icon output is always 512 by 512 pixels, and crops below 256 by 256 are not allowed.
     */
    val cropOptionsIcon = CropImageOptions(
        cropShape = CropImageView.CropShape.RECTANGLE,
        fixAspectRatio = true,
        minCropResultWidth = 256,
        minCropResultHeight = 256,
        outputCompressFormat = Bitmap.CompressFormat.JPEG,
        outputRequestWidth = 512,
        outputRequestHeight = 512,
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT
    )

    /**
     * The banner ratio is 1024:500, about 2.05:1. The minimum crop equals the output size, so the
     * 1024 by 500 result is only ever scaled down, never up.
     */
    val cropOptionsFeatureGraphics = CropImageOptions(
        cropShape = CropImageView.CropShape.RECTANGLE_HORIZONTAL_ONLY,
        fixAspectRatio = true,
        aspectRatioX = 1024,
        aspectRatioY = 500,
        minCropResultWidth = 1024,
        minCropResultHeight = 500,
        outputCompressFormat = Bitmap.CompressFormat.JPEG,
        outputRequestWidth = 1024,
        outputRequestHeight = 500,
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT
    )
}
