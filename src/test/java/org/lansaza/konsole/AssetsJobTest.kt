/*
 * Drives a pack's asset screens end to end under Robolectric against the replacement server. Each
 * test first binds WorkManager to the app. openAssets then signs in, creates the pack and its
 * assets on the server and navigates to them. Uploads are made by answering the picker with a
 * content URI from pickedFile, and the server's asset list is read back as JSON to check what was
 * stored. The tests cover type tabs, upload and delete with the overview counts updating, refusal
 * of a wrong file type, a two-image wallpaper upload, cancelling a stalled upload, and editing
 * versus discarding an asset.
 */
package org.lansaza.konsole

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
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
import java.io.ByteArrayOutputStream
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.lansaza.konsole.presentation.screens.assets.AssetType

/** J11 (a pack's assets: list by type, upload, cancel, delete) and J12 (edit an asset), on a phone-sized screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class AssetsJobTest : JobTest() {

    private val packs = "/kreatorsv2/v1/packages"

    /** WorkManager keeps one instance per JVM: bind it to this test's app with KonsoleApp's own configuration. */
    @Before
    fun workManager() {
        val app = rule.activity.application as KonsoleApp
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    /**
     * Signs in, makes a pack on the server with [assets] (file names), and opens its assets from Home (reloaded on
     * return from the account screen) and the pack's overview; the pack's id.
     */
    private fun openAssets(pack: String, vararg assets: String): String {
        signIn()
        val setup = PackSetup(server)
        val id = setup.createPack(pack)
        assets.forEach { setup.asset(id, it) }
        openAccount()
        back()
        waitFor(pack).performClick()
        waitFor(str(R.string.kkp_assets)).performClick()
        // Waiting for the first tab's upload button ensures the screen has loaded before the
        // caller continues.
        waitFor(str(R.string.select_klwp).uppercase())
        return id
    }

    /**
     * Reads the pack's assets from the server as the signed-in user, so the checks cover what was
     * stored and not just what the screen shows.
     */
    private fun serverAssets(packId: String) = JsonParser.parseString(serverCall("GET", "$packs/$packId/assets")).asJsonArray

    /**
     * Lets the tests write it["name"] on a JSON element that is an object.
     */
    private operator fun JsonElement.get(key: String) = asJsonObject[key]

    /**
     * A 90x160 PNG encoded in memory and handed over as a picked content URI, so wallpaper uploads
     * get a decodable image.
     */
    private fun image(name: String) = pickedFile(name, ByteArrayOutputStream().also {
        Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray())

    private fun upload(name: String) {
        waitFor(str(R.string.select_klwp).uppercase()).performClick()
        // Every uploaded file has the same few bytes, so only the name differs between an accepted
        // and a refused upload.
        answer { Intent().setData(pickedFile(name, "preset".toByteArray())) }
    }

    @Test
    fun j11_assetsByType_uploadAFile_deleteAnAsset() {
        openAssets("Assets pack", "clock.kwgt")
        // One tab per type: the KWGT tab lists the server's KWGT asset, the KLWP tab doesn't.
        AssetType.values().forEach { waitFor(str(it.titleRes), ignoreCase = true) }
        waitFor(str(R.string.kkp_kwgt), ignoreCase = true).performClick()
        waitFor("clock")
        waitFor(str(R.string.kkp_klwp), ignoreCase = true).performClick()
        gone("clock")

        upload("home.klwp")
        waitFor(str(R.string.preset_upload_succeded))
        // The list shows the file name without its extension.
        waitFor("home")
        gone(str(R.string.asset_uploading))

        // Selects the clickable node inside the row that shows "home", which is the row's own
        // control rather than the row itself.
        rule.onNode(hasClickAction() and hasAnyAncestor(hasClickAction() and hasText("home"))).performClick()
        waitFor(str(R.string.kkp_remove).uppercase()).performClick()
        waitFor(str(R.string.asset_deleted))
        gone("home")
        // The pack's counts follow: back on the overview, no KLWP and one KWGT.
        back()
        waitFor(rule.activity.resources.getQuantityString(R.plurals.kk_klwp_assets, 0, 0))
        waitFor(rule.activity.resources.getQuantityString(R.plurals.kk_kwgt_assets, 1, 1))
    }

    @Test
    fun aFileOfAnotherTypeIsRefused() {
        openAssets("Format pack")
        // The first tab is the KLWP one, which the .kwgt file does not match.
        upload("clock.kwgt")
        waitFor(str(R.string.preset_wrong_format))
        gone("clock.kwgt")
    }

    @Test
    fun twoWallpapersUploadedInOneGoAreBothListed() {
        val packId = openAssets("Wallpaper pack")
        waitFor(str(R.string.kkp_wallpapers), ignoreCase = true).performClick()
        waitFor(str(R.string.select_wallpapers).uppercase()).performClick()
        // Both URIs travel in one ClipData, the multi-select form of a picker result; no single
        // data URI is set.
        answer { Intent().apply { clipData = ClipData.newRawUri(null, image("sky.png")).apply { addItem(ClipData.Item(image("sea.png"))) } } }
        waitFor(str(R.string.preset_upload_succeded))
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Wallpaper").fetchSemanticsNodes().size == 2 }
        gone(str(R.string.asset_uploading))
        // Each went up with its thumbnail.
        val wallpapers = serverAssets(packId)
        assertEquals(listOf("sea", "sky"), wallpapers.map { it["name"].asString }.sorted())
        wallpapers.forEach { assertTrue(it["thumbUrl"].asString.isNotEmpty()) }
    }

    @Test
    fun aRunningUploadIsCancelledAndItsRowGoes() {
        openAssets("Cancel pack")
        // Holds the server: its one dispatcher thread waits for the rest of this request.
        Socket("127.0.0.1", server.url.substringAfterLast(':').toInt()).use { hold ->
            hold.getOutputStream().apply { write("GET / HTTP/1.1\r\n".toByteArray()); flush() }
            // The upload's request queues behind the held request, so the uploading row stays up
            // long enough to tap its cancel control.
            upload("slow.klwp")
            waitFor(str(R.string.asset_uploading))
            // The cancel control is the clickable sibling of the row's file-name text.
            rule.onNode(hasClickAction() and hasAnySibling(hasText("slow.klwp"))).performClick()
            gone("slow.klwp")
            // Both waits end inside the use block, before the socket closes and frees the server
            // to finish the upload.
            gone(str(R.string.asset_uploading))
        }
    }

    @Test
    fun j12_editAnAsset_savedOnTheServer_discardGoesBack() {
        val packId = openAssets("Edit pack", "day.klwp")
        waitFor("day").performClick()
        waitFor(str(R.string.kkp_description))
        waitFor("day").performTextReplacement("Day and night")
        // The second editable field is the description; the first holds the name.
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("From dawn to dusk")
        waitFor(str(R.string.kk_update).uppercase()).performClick()
        waitFor(str(R.string.kkp_asset_updated))
        waitFor(str(R.string.select_klwp).uppercase())
        waitFor("Day and night")
        // The pack holds a single asset, so index 0 is that asset.
        val asset = serverAssets(packId)[0]
        assertEquals("Day and night" to "From dawn to dusk", asset["name"].asString to asset["description"].asString)

        waitFor("Day and night").performClick()
        waitFor("From dawn to dusk").performTextReplacement("Dusk")
        // Discarding must leave the server's description as last saved, which the next assert
        // reads from the server.
        waitFor(str(R.string.kk_discard).uppercase()).performClick()
        waitFor(str(R.string.select_klwp).uppercase())
        waitFor("Day and night")
        assertEquals("From dawn to dusk", serverAssets(packId)[0]["description"].asString)
    }
}
