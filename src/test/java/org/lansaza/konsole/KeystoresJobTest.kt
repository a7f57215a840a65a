/*
 * Drives the keystore screens end to end against the replacement server through the shared JobTest
 * helpers. The main test signs in, opens the keystore list and imports a picked file with an alias
 * and passwords. It then checks the server record, the bytes its url serves and the
 * DownloadManager request that the download button queues. A second import in the same visit must
 * leave each keystore listed once. A pack linked to the keystore on the server keeps delete off
 * until the link is cleared, and the other test checks when the import button turns on.
 */
package org.lansaza.konsole

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class KeystoresJobTest : JobTest() {

    private fun openKeystores() {
        openAccount()
        waitFor(str(R.string.ka_manage_key)).performClick()
    }

    /**
     * The import-labelled node inside the dialog, as opposed to the same-labelled opener on the
     * screen, which is found with ignoreCase.
     */
    private fun importButton() = inDialog(str(R.string.kk_import))

    /**
     * Re-reads the server's keystore list on each call, so assertions see the state after the
     * latest UI action.
     */
    private fun serverKeystores() = JsonParser.parseString(serverCall("GET", "/kreatorsv2/v1/profiles/keystore")).asJsonArray

    @Test
    fun listsImportsDownloadsAndDeletesKeystores() {
        signIn()
        openKeystores()
        waitFor(str(R.string.kk_no_keystore))

        waitFor(str(R.string.kk_import), ignoreCase = true).performClick()
        waitFor(str(R.string.select_keystore)).performClick()
        // The picked file's content, compared byte for byte with what the stored keystore's url
        // serves.
        val bytes = byteArrayOf(0xFE.toByte(), 0xED.toByte(), 0xFE.toByte(), 0xED.toByte(), 1, 2, 3)
        val file = pickedFile("release.jks", bytes)
        answer { Intent().setData(file) }
        waitFor("release.jks")
        type(R.string.alias_name_hint, "release")
        type(R.string.store_password_hint, "store-secret")
        type(R.string.alias_password_hint, "alias-secret")
        // On Robolectric's small default screen the dialog leaves its button row no height: its click action is used.
        importButton().assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        waitFor(str(R.string.download_keystore), ignoreCase = true)
        waitFor("release")
        val keystore = serverKeystores().single().asJsonObject
        // The alias name and both passwords typed in the dialog must arrive as the record's name,
        // password and aliasPassword.
        assertEquals(listOf("release", "store-secret", "alias-secret"), listOf("name", "password", "aliasPassword").map { keystore[it].asString })
        assertArrayEquals(bytes, java.net.URL(keystore["url"].asString).readBytes())

        waitFor(str(R.string.download_keystore), ignoreCase = true).performClick()
        waitFor("${str(R.string.keystore_start_download)} release")
        val downloads = shadowOf(rule.activity.getSystemService(DownloadManager::class.java))
        // The newest request sits at requestCount - 1; with one download so far that is index 0.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        val url = JsonParser.parseString(serverCall("GET", "/kreatorsv2/v1/profiles/keystore/${keystore["id"].asString}/download")).asJsonObject["url"].asString
        assertEquals(url, request.uri.toString())
        assertEquals("release.jks", request.title)
        // The Wi-Fi bit must be among the allowed network types.
        assertNotEquals(0, request.allowedNetworkTypes and DownloadManager.Request.NETWORK_WIFI)
        assertTrue(request.destination.path!!.endsWith("/${Environment.DIRECTORY_DOWNLOADS}/release.jks"))

        // A second import in the same visit (the dialog keeps the last values): each keystore is listed once.
        waitFor(str(R.string.ka_manage_key_import), ignoreCase = true).performClick()
        waitFor("release.jks").performClick()
        val second = pickedFile("upload.jks", byteArrayOf(4, 5, 6))
        answer { Intent().setData(second) }
        waitFor("upload.jks")
        // performTextReplacement overwrites what each field still holds; the three editable nodes
        // are taken in tree order as alias, store password and alias password.
        val fields = rule.onAllNodes(hasSetTextAction())
        listOf("upload", "store-2", "alias-2").forEachIndexed { i, text -> fields[i].performTextReplacement(text) }
        importButton().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("upload")
        listOf("release", "upload").forEach { rule.onAllNodesWithText(it).assertCountEquals(1) }
        // The second keystore is found by name and removed on the server by its id, so only
        // release remains for the delete checks.
        serverCall("DELETE", "/kreatorsv2/v1/profiles/keystore/${serverKeystores().map { it.asJsonObject }.single { it["name"].asString == "upload" }["id"].asString}")

        // A pack that signs with it: delete is not offered.
        val pack = PackSetup(server).createPack("Signed")
        setPackKeystore(pack, keystore["id"].asString)
        // The keystore screen is left and reopened after each server-side change, so the delete
        // button is shown against the new pack link.
        back(); waitFor(str(R.string.ka_manage_key)).performClick()
        waitFor("release")
        waitFor(str(R.string.delete_keystore), ignoreCase = true).assertIsNotEnabled()

        // An empty keystoreId clears the pack's link, which must turn delete back on.
        setPackKeystore(pack, "")
        back(); waitFor(str(R.string.ka_manage_key)).performClick()
        waitFor("release")
        waitFor(str(R.string.delete_keystore), ignoreCase = true).assertIsEnabled().performClick()
        waitFor(str(R.string.delete_keystore_dialog_title, "release"))
        inDialog(str(R.string.delete_keystore_dialog_confirm)).performClick()
        waitFor(str(R.string.kk_no_keystore))
        // After confirming, the server must hold no keystores at all.
        assertEquals(0, serverKeystores().size())
    }

    /**
     * The body is built by string interpolation, so keystoreId goes in as given, including the
     * empty string used to unlink.
     */
    private fun setPackKeystore(pack: String, keystoreId: String) =
        serverCall("PUT", "/kreatorsv2/v1/packages/$pack", """{"keystoreId":"$keystoreId"}""".toRequestBody("application/json".toMediaType()))

    @Test
    fun importStaysOffUntilFileAliasAndPasswordsAreGiven() {
        signIn()
        openKeystores()
        waitFor(str(R.string.kk_import), ignoreCase = true).performClick()
        // The conditions are added one at a time, and the button must stay off until the last one,
        // the alias password, is typed.
        importButton().assertIsNotEnabled()
        type(R.string.alias_name_hint, "upload")
        type(R.string.store_password_hint, "store-secret")
        importButton().assertIsNotEnabled()
        waitFor(str(R.string.select_keystore)).performClick()
        val file = pickedFile("upload.jks", byteArrayOf(1, 2, 3))
        answer { Intent().setData(file) }
        waitFor("upload.jks")
        importButton().assertIsNotEnabled()
        type(R.string.alias_password_hint, "alias-secret")
        importButton().assertIsEnabled()
    }
}
