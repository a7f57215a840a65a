package org.lansaza.konsole

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.net.Socket
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.lansaza.konsole.presentation.screens.assets.AssetType
import org.lansaza.stubs.ReplacementServer

/** J11 (a pack's assets: list by type, upload, cancel, delete) and J12 (edit an asset), on a phone-sized screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class AssetsJobTest : JobTest() {

    /** The host's file picker side: names the files the run made, handed over as content://picked/<name>. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri) = if (uri.toString().endsWith(".png")) "image/png" else null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val http = OkHttpClient()
    private var serverToken = ""
    private var account = ""

    /** WorkManager keeps one instance per JVM: bind it to this test's app with KonsoleApp's own configuration. */
    @Before
    fun workManager() {
        val app = rule.activity.application as KonsoleApp
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    /** Names a new account, signs it in on the server itself and makes a pack there with [assets] (file names). */
    private fun serverPack(name: String, vararg assets: String): String {
        account = googleAccount()
        val (id, email) = System.getProperty("konsole.googleAccount").split(",")
        val signIn = """{"provider":"google","id_token":"${ReplacementServer.googleIdToken(id, email, account)}"}"""
        serverToken = call("/api/auth/signin", signIn.toRequestBody("application/json".toMediaType()))["firebase_id_token"].asString
        val packId = call("/kreatorsv2/v1/packages", FormBody.Builder().add("name", name).build())["id"].asString
        assets.forEach { file ->
            call("/kreatorsv2/v1/packages/$packId/asset", MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("zip", file, "asset".toRequestBody("application/octet-stream".toMediaType())).build())
        }
        return packId
    }

    private fun call(path: String, body: RequestBody? = null): JsonElement {
        val request = Request.Builder().url(server.url + path).method(if (body == null) "GET" else "POST", body)
            .header("Kreators-APIKey", System.getProperty("konsole.apiKey")).header("Authorization", "Bearer $serverToken").build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
    }

    private operator fun JsonElement.get(key: String) = asJsonObject[key]

    /** Signs in through the app with the pack's account, opens the pack from Home and its assets from the overview. */
    private fun openAssets(pack: String) {
        signIn(account)
        waitFor(pack).performClick()
        waitFor(str(R.string.kkp_assets)).performClick()
        waitFor(str(R.string.select_klwp).uppercase())
    }

    /** A file the run made, as the picker hands it over. */
    private fun picked(name: String, write: (File) -> Unit): Uri {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val file = File(rule.activity.cacheDir, name).also(write)
        return Uri.parse("content://picked/$name").also { uri ->
            shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        }
    }

    private fun image(name: String) = picked(name) { f ->
        f.outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Answers the picker that the app started with [uris]. */
    private fun answerPicker(vararg uris: Uri) {
        rule.waitForIdle()
        val started = shadowOf(rule.activity).nextStartedActivityForResult
        val result = Intent().setData(uris[0])
        if (uris.size > 1) result.clipData = ClipData.newRawUri(null, uris[0]).also { c -> uris.drop(1).forEach { c.addItem(ClipData.Item(it)) } }
        shadowOf(rule.activity).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    private fun upload(uri: Uri) {
        waitFor(str(R.string.select_klwp).uppercase()).performClick()
        answerPicker(uri)
    }

    @Test
    fun j11_assetsByType_uploadAFile_deleteAnAsset() {
        serverPack("Assets pack", "clock.kwgt")
        openAssets("Assets pack")
        // One tab per type: the KWGT tab lists the server's KWGT asset, the KLWP tab doesn't.
        AssetType.values().forEach { waitFor(str(it.titleRes), ignoreCase = true) }
        waitFor(str(R.string.kkp_kwgt), ignoreCase = true).performClick()
        waitFor("clock")
        waitFor(str(R.string.kkp_klwp), ignoreCase = true).performClick()
        gone("clock")

        upload(picked("home.klwp") { it.writeText("preset") })
        waitFor(str(R.string.preset_upload_succeded))
        waitFor("home")
        gone(str(R.string.asset_uploading))

        rule.onNode(hasClickAction() and hasAnyAncestor(hasClickAction() and hasText("home"))).performClick()
        waitFor(str(R.string.kkp_remove).uppercase()).performClick()
        waitFor(str(R.string.asset_deleted))
        gone("home")
        // The pack's counts follow: back on the overview, no KLWP and one KWGT.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        waitFor(rule.activity.resources.getQuantityString(R.plurals.kk_klwp_assets, 0, 0))
        waitFor(rule.activity.resources.getQuantityString(R.plurals.kk_kwgt_assets, 1, 1))
    }

    @Test
    fun aFileOfAnotherTypeIsRefused() {
        serverPack("Format pack")
        openAssets("Format pack")
        upload(picked("clock.kwgt") { it.writeText("preset") })
        waitFor(str(R.string.preset_wrong_format))
        gone("clock.kwgt")
    }

    @Test
    fun twoWallpapersUploadedInOneGoAreBothListed() {
        val packId = serverPack("Wallpaper pack")
        openAssets("Wallpaper pack")
        waitFor(str(R.string.kkp_wallpapers), ignoreCase = true).performClick()
        waitFor(str(R.string.select_wallpapers).uppercase()).performClick()
        answerPicker(image("sky.png"), image("sea.png"))
        waitFor(str(R.string.preset_upload_succeded))
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Wallpaper").fetchSemanticsNodes().size == 2 }
        gone(str(R.string.asset_uploading))
        // Each went up with its thumbnail.
        val wallpapers = call("/kreatorsv2/v1/packages/$packId/assets").asJsonArray
        assertEquals(listOf("sea", "sky"), wallpapers.map { it["name"].asString }.sorted())
        wallpapers.forEach { assertEquals(true, it["thumbUrl"].asString.isNotEmpty()) }
    }

    @Test
    fun aRunningUploadIsCancelledAndItsRowGoes() {
        serverPack("Cancel pack")
        openAssets("Cancel pack")
        // Holds the server: its one dispatcher thread waits for the rest of this request.
        Socket("127.0.0.1", server.url.substringAfterLast(':').toInt()).use { hold ->
            hold.getOutputStream().apply { write("GET / HTTP/1.1\r\n".toByteArray()); flush() }
            upload(picked("slow.klwp") { it.writeText("preset") })
            waitFor(str(R.string.asset_uploading))
            rule.onNode(hasClickAction() and hasAnySibling(hasText("slow.klwp"))).performClick()
            gone("slow.klwp")
            gone(str(R.string.asset_uploading))
        }
    }

    @Test
    fun j12_editAnAsset_savedOnTheServer_discardGoesBack() {
        val packId = serverPack("Edit pack", "day.klwp")
        openAssets("Edit pack")
        waitFor("day").performClick()
        waitFor(str(R.string.kkp_description))
        waitFor("day").performTextReplacement("Day and night")
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("From dawn to dusk")
        waitFor(str(R.string.kk_update).uppercase()).performClick()
        waitFor(str(R.string.kkp_asset_updated))
        waitFor(str(R.string.select_klwp).uppercase())
        waitFor("Day and night")
        val asset = call("/kreatorsv2/v1/packages/$packId/assets").asJsonArray[0]
        assertEquals("Day and night" to "From dawn to dusk", asset["name"].asString to asset["description"].asString)

        waitFor("Day and night").performClick()
        waitFor("From dawn to dusk").performTextReplacement("Dusk")
        waitFor(str(R.string.kk_discard).uppercase()).performClick()
        waitFor(str(R.string.select_klwp).uppercase())
        waitFor("Day and night")
        assertEquals("From dawn to dusk", call("/kreatorsv2/v1/packages/$packId/assets").asJsonArray[0]["description"].asString)
    }
}
