/*
 * Checks a pack's overview page. For a pack made ready on the server, it must show the ready
 * status, one asset and the APK version, queue the APK download and delete the pack. For a bare
 * pack, it must list each missing requirement.
 */
package org.lansaza.konsole

import android.app.DownloadManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J9: a pack's overview, its APK download and its deletion. */
@RunWith(AndroidJUnit4::class)
class PackOverviewJobTest : JobTest() {

    @Test
    fun overviewShowsThePackDownloadsItsApkAndDeletesIt() {
        val account = googleAccount()
        val setup = PackSetup(server)
        val id = setup.readyPack("Ready pack")
        val apk = setup.pack(id)!!["apk"].asJsonObject
        signIn(account)

        waitFor("Ready pack").performClick()
        waitFor(str(R.string.apk_ready))
        // The asset plural with count 1, matching the single asset that readyPack adds.
        waitFor(rule.activity.resources.getQuantityString(R.plurals.kk_kwgt_assets, 1, 1))
        waitFor(apk["version"].asString)
        waitFor(str(R.string.apk_download), ignoreCase = true).performScrollTo().performClick()
        waitFor(str(R.string.apk_download_started))
        val downloads = shadowOf(rule.activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // The download must use the url the server gives for the pack's APK, with Wi-Fi allowed.
        val url = setup.call("GET", "${PackSetup.K}/packages/$id/apk")!!.asJsonObject["url"].asString
        assertEquals(url, shadowOf(downloads.getRequest(0)).uri.toString())
        assertNotEquals(0, shadowOf(downloads.getRequest(0)).allowedNetworkTypes and DownloadManager.Request.NETWORK_WIFI)

        waitFor(str(R.string.delete_pack).uppercase()).performScrollTo().performClick()
        waitFor(str(R.string.delete_pack_warning), substring = true)
        // Index 1 is the second node with the delete label, the confirm button in the warning;
        // index 0 is the button that opened it.
        rule.onAllNodesWithText(str(R.string.delete_pack).uppercase()).let { it[1] }.performClick()
        waitFor(str(R.string.delete_pack_success))
        // Deleting must return to the home title, and the server must no longer find the pack.
        waitFor(str(R.string.kk_title))
        assertNull(setup.pack(id))
    }

    @Test
    fun aPackLackingIconKeystoreAndAssetsListsThem() {
        val account = googleAccount()
        PackSetup(server).createPack("Bare pack")
        signIn(account)

        waitFor("Bare pack").performClick()
        // Each missing requirement's message is matched as a substring, so it may sit inside
        // longer text.
        for (error in listOf(R.string.apk_error_icon_required, R.string.apk_error_keystore_required, R.string.apk_error_assets_required)) {
            waitFor(str(error), substring = true)
        }
    }
}
