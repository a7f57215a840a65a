package org.lansaza.konsole.worker

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf

/**
 * Completes the worker's future with its status code as the output "status_code", as a success
 * or a failure. A future that is already complete keeps its first result.
 */
fun completeWithCode(
    worker: ListenableWorker,
    completer: CallbackToFutureAdapter.Completer<Result>,
    code: Int,
    success: Boolean
) {
    val output = workDataOf(UploadWallpAssetsWork.STATUS_CODE to code)
    completer.set(if (success) Result.success(output) else Result.failure(output))
}
