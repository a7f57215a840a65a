/*
 * Edits a pack's details screen on a phone-sized Robolectric screen and checks the results on the
 * server through PackSetup. Packs and keystores are created on the server first; openDetails then
 * signs in and walks from the pack list to the details page. The tests cover icon and banner
 * uploads with their crop options and saving the name, description, colours, app id and keystore.
 * They also cover importing a keystore from this screen, flagging a malformed app id, and the
 * error shown when the pack is deleted before saving.
 */
package org.lansaza.konsole

import android.content.Intent
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.assert
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J10: a pack's details (name, description, colours, app id, keystore) and its graphics, on a phone-sized screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class PackDetailsJobTest : JobTest() {

    /**
     * Waits for the assets title on the pack page and the app id subtitle on the details page, so
     * callers start on a loaded form.
     */
    private fun openDetails(account: String, packName: String) {
        signIn(account)
        waitFor(packName).performClick()
        waitFor(str(R.string.kkp_assets))
        waitFor(str(R.string.kkp_pack_details)).performClick()
        waitFor(str(R.string.kkp_app_id_subtitle))
    }

    /**
     * An editable node carrying the given text, either its value, as with "Plain pack", or its
     * label, as with the description field.
     */
    private fun field(text: String) = rule.onNode(hasSetTextAction() and hasText(text))

    /** Opens the colour picker from a tile, taps its saturation/value area and applies. */
    private fun pickColour(tileLabel: Int) {
        // The tile label's bounds; the picker icon is located relative to them.
        val label = rule.onNodeWithText(str(tileLabel)).fetchSemanticsNode().boundsInRoot
        // Clickable nodes with no text, editable text or content description, which tells the icon
        // apart from labelled controls.
        val bare = hasClickAction() and listOf(SemanticsProperties.Text, SemanticsProperties.EditableText, SemanticsProperties.ContentDescription)
            .map { SemanticsMatcher.keyNotDefined(it) }.reduce { a, b -> a and b }
        // Of the nodes whose right edge lies past the label's left edge, takes the one with the
        // smallest right edge. With the label at left 16 and candidates ending at 8, 300 and 340,
        // the node ending at 300 is chosen.
        val icon = rule.onAllNodes(bare).fetchSemanticsNodes().filter { it.boundsInRoot.right > label.left }.minBy { it.boundsInRoot.right }
        // The chosen node is clicked by matching its semantics id.
        rule.onNode(SemanticsMatcher("picker icon of the tile") { it.id == icon.id }).performClick()
        val title = waitFor(str(R.string.kkp_color_picker)).fetchSemanticsNode().boundsInRoot
        // The tap is sent to the last root in the list, taken as the picker dialog's window.
        rule.onAllNodes(isRoot()).let { it[it.fetchSemanticsNodes().size - 1] }
            .performTouchInput { click(title.bottomLeft.copy(y = title.bottom + 150f * density)) }
        waitFor(str(R.string.kk_apply).uppercase()).performClick()
    }

    @Test
    fun detailsAreSavedAndTheIconAndBannerUploaded() {
        val account = googleAccount()
        val setup = PackSetup(server)
        val id = setup.createPack("Plain pack")
        val keystore = setup.keystore("upload-key")
        openDetails(account, "Plain pack")

        rule.onNodeWithContentDescription("Pack Icon").performClick()
        // pickAndCrop's second value is the crop options used; the icon must get the icon options
        // and the banner the feature-graphics ones.
        assertEquals(KonsoleConfig.cropOptionsIcon, pickAndCrop("icon", Color.BLUE).second)
        waitFor(str(R.string.kkp_icon_uploaded))
        rule.onNodeWithContentDescription("Cover").performClick()
        assertEquals(KonsoleConfig.cropOptionsFeatureGraphics, pickAndCrop("banner", Color.RED).second)
        waitFor(str(R.string.kkp_banner_uploaded))
        // The banner message must disappear before the text edits start.
        gone(str(R.string.kkp_banner_uploaded))
        // Both uploads must reach the server as non-empty icon and cover urls.
        setup.pack(id)!!.let { assertNotEquals("", it["iconUrl"].asString); assertNotEquals("", it["coverUrl"].asString) }

        field("Plain pack").performTextReplacement("Clock pack")
        field(str(R.string.kkp_description)).performTextReplacement("Clocks for every screen")
        pickColour(R.string.kkp_accent_dark)
        pickColour(R.string.kkp_accent_light)
        field(str(R.string.kkp_app_id)).performScrollTo().performTextReplacement("com.example.clocks")
        // Scrolls the form's scrollable container by 10,000 px, far enough to reach the keystore
        // selector at the bottom.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 10_000f) }
        waitFor(str(R.string.kkp_select_keystore_hint)).performClick()
        waitFor("upload-key").performClick()
        waitFor(str(R.string.kk_update).uppercase()).performClick()
        waitFor(str(R.string.kkp_package_updated))
        waitFor(str(R.string.kkp_pack_details_long))

        val pack = setup.pack(id)!!
        assertEquals("Clock pack", pack["name"].asString)
        assertEquals("Clocks for every screen", pack["description"].asString)
        assertEquals("com.example.clocks", pack["appId"].asString)
        assertEquals(keystore, pack["keystore"].asJsonObject["id"].asString)
        // Each picked colour must differ from these values for the tap to count as a change.
        assertNotEquals("#FF000000", pack["colors"].asJsonObject["dark"].asString)
        assertNotEquals("#FFFFFFFF", pack["colors"].asJsonObject["light"].asString)
        // The save must also record a last-update entry keyed by the pack id.
        assertNotNull(rule.activity.getSharedPreferences(rule.activity.packageName, 0).getString("package_last_update_$id", null))
    }

    // On the class's phone-sized screen Robolectric lays the bottom-pinned import dialog out without end; the default screen is used here.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aKeystoreImportedHereCanBeSavedWithNoOtherEdit() {
        val account = googleAccount()
        val setup = PackSetup(server)
        val id = setup.createPack("Key pack")
        openDetails(account, "Key pack")

        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 10_000f) }
        waitFor(str(R.string.kkp_select_keystore_hint)).performClick()
        waitFor(str(R.string.apk_dialog_select_keystore_import), ignoreCase = true).performClick()
        waitFor(str(R.string.select_keystore)).performClick()
        val file = pickedFile("signing.jks", byteArrayOf(1, 2, 3))
        answer { Intent().setData(file) }
        waitFor("signing.jks")
        type(R.string.alias_name_hint, "signing")
        type(R.string.store_password_hint, "store-secret")
        type(R.string.alias_password_hint, "alias-secret")
        // Clicked through its semantics action rather than a touch.
        inDialog(str(R.string.kk_import)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor("signing")
        waitFor(str(R.string.kk_update).uppercase()).performClick()
        waitFor(str(R.string.kkp_package_updated))
        // Only the keystore changed, and the update must still send it.
        assertEquals("signing", setup.pack(id)!!["keystore"].asJsonObject["name"].asString)
    }

    @Test
    fun anInvalidAppIdIsFlagged() {
        val account = googleAccount()
        PackSetup(server).createPack("Id pack")
        openDetails(account, "Id pack")

        field(str(R.string.kkp_app_id)).performScrollTo().performTextReplacement("Com.Example")
        // An uppercase id must set the field's Error property, and the lowercase one must clear
        // it.
        field("Com.Example").assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
        field("Com.Example").performTextReplacement("com.example")
        field("com.example").assert(SemanticsMatcher.keyNotDefined(SemanticsProperties.Error))
    }

    @Test
    fun aSaveTheServerRefusesShowsNetworkError() {
        val account = googleAccount()
        val setup = PackSetup(server)
        val id = setup.createPack("Gone pack")
        openDetails(account, "Gone pack")

        field("Gone pack").performTextReplacement("Renamed pack")
        // The pack is deleted on the server after the form has loaded, so the update request
        // fails.
        setup.call("DELETE", "${PackSetup.K}/packages/$id")
        waitFor(str(R.string.kk_update).uppercase()).performClick()
        waitFor(str(R.string.network_error))
    }
}
