/*
 * Uploads a batch of wallpaper images for one package as a WorkManager job whose result arrives
 * through a future completed by callback. The input data supplies an array of image URI strings
 * and a package id. Each image then runs in its own IO coroutine, which resolves the file, decodes
 * it, builds a one-third-size thumbnail and collects the createWallpaperAsset flow. Upload status
 * records are saved as STARTED, removed on success and set to ERROR on failure, keyed by file name
 * plus package id. The shared completer, job-to-file map and package id let the exception handler
 * mark the right file and end the work.
 */
package org.lansaza.konsole.worker

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.lansaza.clean_arch_common.model.FileInfoModel
import org.lansaza.clean_arch_common.utils.getFileFromUri
import org.lansaza.clean_arch_common.utils.toBitmap
import org.lansaza.clean_arch_common.utils.toFile
import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus
import org.lansaza.domain.db.konsole.SaveAssetUploadStatus
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatus
import org.lansaza.domain.packages.CreateWallpaperAsset
import org.lansaza.domain.prefs.SavePackageLastUpdate
import org.lansaza.konsole.presentation.screens.assets.AssetType

import java.util.concurrent.ConcurrentHashMap

import timber.log.Timber

class UploadWallpAssetsWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val createWallpaperAsset: CreateWallpaperAsset,
    private val saveAssetUploadStatus: SaveAssetUploadStatus,
    val deleteAssetUploadStatus: DeleteAssetUploadStatus,
    val updateAssetUploadStatus: UpdateAssetUploadStatus,
    val savePackageLastUpdate: SavePackageLastUpdate
) : ListenableWorker(appContext, workerParams) {

    /**
     * Input keys and the result codes passed to completeWithCode; OK is the only code passed with
     * a true success flag.
     */
    companion object {
        const val STATUS_CODE = "status_code"
        const val IMAGES_KEY = "worker_images"
        const val PACKAGE_ID = "package_id"
        const val OK = 0
        const val NETWORK_ERROR = 99
        const val FILE_NOT_FOUND = 101
        const val MISSING_PACKAGE_ID = 88
    }

    // Marks the current asset as failed and completes the work with a network error
    private val errorHandler = CoroutineExceptionHandler { context, ex ->
        Timber.e(ex)
        // The file resolved by the failing coroutine is looked up by its job, so only that file is
        // marked as failed.
        context[Job]?.let { fileInfos[it] }?.let {
            // The handler is a plain callback, so the status update is launched in its own IO
            // coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                updateAssetUploadStatus.execute(
                    it.name + packageId,
                    it.name,
                    packageId ?: "",
                    AssetType.Wallpaper.type,
                    "ERROR",
                    id.toString()
                )
            }
        }
        // completerLocal is set at the start of doWork, so any coroutine failure after that ends
        // the work with NETWORK_ERROR.
        completerLocal?.let { completer ->
            completeWithCode(this, completer, NETWORK_ERROR, false)
        }
    }

    /**
     * getFuture runs doWork right away, and the returned future resolves only when some path hands
     * the completer to completeWithCode.
     */
    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            doWork(completer)
        }

    private var completerLocal: CallbackToFutureAdapter.Completer<Result>? = null
    /**
     * Maps each upload coroutine's Job to the file it resolved; it is concurrent because
     * coroutines on IO threads write it in parallel.
     */
    private val fileInfos = ConcurrentHashMap<Job, FileInfoModel>()
    private var packageId: String? = null

    private fun doWork(completer: CallbackToFutureAdapter.Completer<Result>) {
        completerLocal = completer
        // Maps each image string to its upload outcome, written concurrently; its size shows when
        // every image has reported.
        val resultsMap: MutableMap<String, Boolean> = ConcurrentHashMap()
        // A missing array is treated like an empty one and ends the work with FILE_NOT_FOUND
        // before the package id is checked.
        val images = inputData.getStringArray(IMAGES_KEY) ?: emptyArray()
        if (images.isEmpty()) {
            completeWithCode(this, completer, FILE_NOT_FOUND, false)
            return
        }
        val pId = inputData.getString(PACKAGE_ID)
        if (pId == null) {
            completeWithCode(this, completer, MISSING_PACKAGE_ID, false)
            return
        }
        packageId = pId

        // Only exceptions thrown while launching reach this catch; failures inside the coroutines
        // go to errorHandler.
        try {
            for (image in images) {
                // Launches are not awaited, so doWork returns at once and the images upload in
                // parallel.
                CoroutineScope(Dispatchers.IO).launch(errorHandler) {
                    val fInfo = getFileFromUri(applicationContext, Uri.parse(image))
                    // The Job is registered before decoding and uploading, so a later exception
                    // here can be tied to this file.
                    fInfo?.let { fileInfos[coroutineContext[Job]!!] = it }
                    val imageFile = fInfo?.file
                    val bitmap: Bitmap? = imageFile?.toBitmap()
                    if (fInfo != null && bitmap != null) {

                        saveAssetUploadStatus.execute(
                            fInfo.name,
                            "STARTED",
                            pId,
                            AssetType.Wallpaper.type,
                            id.toString()
                        )

                        // For example, a 1080 by 1920 bitmap gives a 360 by 640 thumbnail file.
                        val thumbnail = ThumbnailUtils.extractThumbnail(
                            bitmap,
                            bitmap.width / 3,
                            bitmap.height / 3
                        ).toFile()

                        createWallpaperAsset.execute(
                            fInfo.file,
                            fInfo.name,
                            fInfo.mimetype,
                            thumbnail,
                            "thumb.png",
                            "image/png",
                            pId
                        ).catch {
                            fInfo.file.delete()
                            thumbnail.delete()
                            updateAssetUploadStatus.execute(
                                fInfo.name + pId,
                                fInfo.name,
                                pId,
                                AssetType.Wallpaper.type,
                                "ERROR",
                                id.toString()
                            )
                            // The work ends at the first failed image, even while other images may
                            // still be uploading.
                            completeWithCode(this@UploadWallpAssetsWork, completer, NETWORK_ERROR, false)
                            resultsMap[image ?: ""] = false
                        }.collect {
                            fInfo.file.delete()
                            thumbnail.delete()
                            resultsMap[image ?: ""] = true
                            // On success the status record is removed, using the same
                            // name-plus-package key as the ERROR update.
                            this@UploadWallpAssetsWork.deleteAssetUploadStatus.execute(
                                fInfo.name + pId
                            )

                            // Complete only once every image has been uploaded successfully
                            if (resultsMap.size >= images.size &&
                                resultsMap.entries.count { !it.value } == 0
                            ) {
                                // With three images, the third success brings the map to size
                                // three with no false entry, so the last update is saved and the
                                // work completes with OK.
                                this@UploadWallpAssetsWork.savePackageLastUpdate.execute(pId)
                                completeWithCode(this@UploadWallpAssetsWork, completer, OK, true)
                            }
                        }

                    } else {
                        // A URI that cannot be resolved or decoded ends the work with
                        // FILE_NOT_FOUND and records no upload status.
                        completeWithCode(this@UploadWallpAssetsWork, completer, FILE_NOT_FOUND, false)
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            completeWithCode(this, completer, NETWORK_ERROR, false)
        }
    }
}
