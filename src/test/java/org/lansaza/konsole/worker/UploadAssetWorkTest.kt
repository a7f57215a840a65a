/*
 * Runs UploadAssetWork directly with fake use cases that log each call into one list, so a test
 * can check both the worker's result and the order of its side effects. run registers a content
 * uri whose stream reads "preset", builds the worker through a factory that injects the fakes, and
 * calls doWork in a blocking coroutine. The failure test makes the upload throw. It expects a
 * failure result with status code 99 after a save, an upload and an error update.
 */
package org.lansaza.konsole.worker

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.PickedFiles
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus
import org.lansaza.domain.db.konsole.SaveAssetUploadStatus
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatus
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.packages.CreateAsset
import org.lansaza.domain.prefs.SavePackageLastUpdate

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class UploadAssetWorkTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val calls = mutableListOf<String>()
    /**
     * Read by the upload fake each time it runs; set it before run to make the upload throw.
     */
    private var uploadFails = false

    private fun run(fileName: String, extension: String): ListenableWorker.Result {
        // Registers the PickedFiles provider under authority picked, so the content uri below
        // resolves.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val uri = Uri.parse("content://picked/$fileName")
        // Reading the uri yields the bytes of "preset", which the upload fake logs as file text,
        // showing that the worker copied the uri content into the File.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream("preset".toByteArray()))
        val factory = object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, params: WorkerParameters) =
                UploadAssetWork(c, params, object : CreateAsset {
                    override suspend fun execute(file: File, fileName: String, packId: String): Flow<AssetDomainModel> =
                        flow {
                            calls += "upload $fileName ${file.readText()} $packId"
                            if (uploadFails) throw IOException("offline")
                            // A successful upload emits one asset bearing the given name and pack
                            // id.
                            emit(AssetDomainModel("a1", packId, "klwp", fileName, null, null, null))
                        }
                }, object : SaveAssetUploadStatus {
                    override suspend fun execute(fileName: String, status: String, packageId: String, type: String, workerId: String) {
                        calls += "save $fileName $status $packageId $type"
                    }
                }, object : DeleteAssetUploadStatus {
                    override suspend fun execute(itemId: String) { calls += "delete $itemId" }
                }, object : UpdateAssetUploadStatus {
                    override suspend fun execute(id: String, fileName: String, packageId: String, type: String, status: String, workerId: String) {
                        calls += "update $id $status $type"
                    }
                }, object : SavePackageLastUpdate {
                    override suspend fun execute(packageId: String) { calls += "last update $packageId" }
                })
        }
        // The input data carries the source uri, the allowed extension and the pack id p1 under
        // the keys below.
        val worker = TestListenableWorkerBuilder<UploadAssetWork>(context)
            .setInputData(
                workDataOf(
                    "uri_key" to uri.toString(),
                    "allowed_extension_key" to extension,
                    "PACKAGE_ID_KEY" to "p1"
                )
            )
            .setWorkerFactory(factory)
            .build()
        // doWork runs on the test thread, so no WorkManager is needed.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun aFailedUploadLeavesAnErrorStatus() {
        uploadFails = true
        val result = run("main.klwp", "klwp")
        assertEquals(ListenableWorker.Result.failure(workDataOf("status_code" to 99)), result)
        // The update's id is the file name joined with the pack id, so main.klwp plus p1 gives
        // main.klwpp1. Neither delete nor last update is called after the failure.
        assertEquals(
            listOf("save main.klwp STARTED p1 klwp", "upload main.klwp preset p1", "update main.klwpp1 ERROR klwp"),
            calls
        )
    }
}
