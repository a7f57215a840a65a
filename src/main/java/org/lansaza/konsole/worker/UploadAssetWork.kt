package org.lansaza.konsole.worker

import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take

import org.lansaza.clean_arch_common.utils.getFileFromUri
import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus
import org.lansaza.domain.db.konsole.SaveAssetUploadStatus
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatus
import org.lansaza.domain.packages.CreateAsset
import org.lansaza.domain.prefs.SavePackageLastUpdate
import org.lansaza.konsole.presentation.screens.assets.AssetType

import timber.log.Timber

/**
 * Uploads one asset file to a package, refusing a file whose extension is not the allowed one,
 * and records its upload status the way UploadWallpAssetsWork does.
 */
class UploadAssetWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val createAsset: CreateAsset,
    private val saveAssetUploadStatus: SaveAssetUploadStatus,
    private val deleteAssetUploadStatus: DeleteAssetUploadStatus,
    private val updateAssetUploadStatus: UpdateAssetUploadStatus,
    private val savePackageLastUpdate: SavePackageLastUpdate
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val STATUS_CODE = "status_code"
        const val URI_KEY = "uri_key"
        const val ALLOWED_EXTENSION_KEY = "allowed_extension_key"
        const val PACKAGE_ID_KEY = "PACKAGE_ID_KEY"
        const val OK = 0
        const val NETWORK_ERROR = 99
        const val WRONG_FORMAT = 100
        const val FILE_NOT_FOUND = 101
        const val MISSING_PACKAGE_ID = 88
    }

    override suspend fun doWork(): Result {
        val packageId = inputData.getString(PACKAGE_ID_KEY) ?: return result(MISSING_PACKAGE_ID, false)
        val uri = inputData.getString(URI_KEY) ?: return result(FILE_NOT_FOUND, false)
        val extension = inputData.getString(ALLOWED_EXTENSION_KEY) ?: ""
        val fInfo = getFileFromUri(applicationContext, Uri.parse(uri))
            ?: return result(FILE_NOT_FOUND, false)
        if (!fInfo.name.substringAfterLast('.', "").equals(extension, ignoreCase = true)) {
            fInfo.file.delete()
            return result(WRONG_FORMAT, false)
        }
        val type = AssetType.values().firstOrNull { it.extension == extension }?.type ?: extension
        // The status record key is the file name followed by the package id, as for wallpapers.
        val statusId = fInfo.name + packageId
        saveAssetUploadStatus.execute(fInfo.name, "STARTED", packageId, type, id.toString())
        // The assets screen reads the upload rows again on each change of this work's info, so
        // the STARTED row shows while the upload runs.
        setProgress(workDataOf("status" to "STARTED"))
        var uploaded = false
        try {
            // The source's flow never completes, so only the created asset is taken.
            createAsset.execute(fInfo.file, fInfo.name, packageId)
                .take(1)
                .catch { Timber.e(it) }
                .collect { uploaded = true }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.e(ex)
        } finally {
            fInfo.file.delete()
        }
        if (!uploaded) {
            updateAssetUploadStatus.execute(statusId, fInfo.name, packageId, type, "ERROR", id.toString())
            return result(NETWORK_ERROR, false)
        }
        deleteAssetUploadStatus.execute(statusId)
        savePackageLastUpdate.execute(packageId)
        return result(OK, true)
    }

    private fun result(code: Int, success: Boolean): Result {
        val output = workDataOf(STATUS_CODE to code)
        return if (success) Result.success(output) else Result.failure(output)
    }
}
