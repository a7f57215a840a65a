/*
 * Edits the user's profile through the account screens and checks both the server and the locally
 * saved user. Text fields are found by the label text they show, and the picture and cover go
 * through the picker and the cropper via pickAndCrop. assertShown polls the semantics tree for the
 * drawable that Glide displays. A second test marks the profile PUT as refused on the shared
 * server and expects a network error, with the refused name never saved.
 */
package org.lansaza.konsole

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bumptech.glide.integration.compose.DisplayedDrawableKey
import com.google.gson.JsonParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class EditProfileJobTest : JobTest() {

    /**
     * Finds the editable node whose text includes the label and replaces its whole content.
     */
    private fun type(label: String, text: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

    /** The screen shows an image under [description]: for the avatar, which has a placeholder, the uploaded one (its colour). */
    private fun assertShown(description: String, color: Int? = null) = rule.waitUntil(10_000) {
        // A node with no displayed drawable yields null through the default lambda, so the wait
        // keeps polling. The centre pixel is compared with the low four bits of each channel and
        // the alpha masked off, so small encoding shifts still match; for example, 0xFF0000 and
        // 0xF30A08 both become 0xF00000.
        val drawable = rule.onNode(hasContentDescription(description)).fetchSemanticsNode().config.getOrElse(DisplayedDrawableKey) { { null } }()
        (drawable as? BitmapDrawable)?.bitmap?.let { color == null || (it.getPixel(it.width / 2, it.height / 2) and 0xF0F0F0) == (color and 0xF0F0F0) } == true
    }

    @Test
    fun editsProfileAndUploadsCroppedPictureAndCover() {
        signIn()
        openAccount()
        waitFor(str(R.string.ka_edit_profile)).performClick()
        type(str(R.string.kk_name), "Ada Kreator")
        type(str(R.string.kk_bio), "Packs for everyone")
        type(str(R.string.kk_website), "https://ada.example")
        waitFor(str(R.string.ka_save), ignoreCase = true).performClick()
        waitFor(str(R.string.user_updated))
        val onServer = JsonParser.parseString(serverCall("GET", "/api/user")).asJsonObject
        assertEquals(listOf("Ada Kreator", "Packs for everyone", "https://ada.example"),
            listOf("name", "description", "website").map { onServer[it].asString })

        // The avatar's edit button: clickable, beside the Avatar image, and with no text at all,
        // since every text contains the empty string.
        rule.onNode(hasClickAction() and hasAnySibling(hasContentDescription("Avatar")) and !hasText("", substring = true)).performClick()
        // Only the cropped file is kept; the crop options are dropped.
        val (picture) = pickAndCrop("picture", Color.BLUE)
        waitFor(str(R.string.account_picture_upload_success))
        assertShown("Avatar", Color.BLUE)

        waitFor(str(R.string.ka_replace_image).uppercase()).performScrollTo().performClick()
        val (cover) = pickAndCrop("cover", Color.RED)
        waitFor(str(R.string.account_cover_upload_success))
        // The cover gets no colour check, only a check that a bitmap is shown.
        assertShown("Account cover")

        val saved = savedUser()
        assertEquals(listOf("Ada Kreator", "Packs for everyone", "https://ada.example"),
            listOf("name", "description", "website").map { saved[it].asString })
        // The bytes served at the saved URLs must equal the cropped files, which shows that the
        // app uploaded the cropper's output.
        assertArrayEquals(picture.readBytes(), download(saved["pictureUrl"].asString))
        assertArrayEquals(cover.readBytes(), download(saved["coverUrl"].asString))
    }

    @Test
    fun refusedSaveShowsNetworkError() {
        signIn()
        openAccount()
        waitFor(str(R.string.ka_edit_profile)).performClick()
        type(str(R.string.kk_name), "Refused Name")
        // The refusal is undone in the finally block so that later tests on the shared server can
        // save profiles.
        server.refused += "PUT /kreatorsv2/v1/profiles"
        try {
            waitFor(str(R.string.ka_save), ignoreCase = true).performClick()
            waitFor(str(R.string.network_error))
        } finally {
            server.refused -= "PUT /kreatorsv2/v1/profiles"
        }
        assertEquals(false, savedUser()["name"].asString == "Refused Name")
    }

    private fun download(url: String) = java.net.URL(url).readBytes()
}
