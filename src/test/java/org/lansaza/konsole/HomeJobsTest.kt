/*
 * Covers Home against the replacement server. Packs made directly on the server with a given
 * status appear in the matching sections after Home reloads, and the new-pack popup creates a pack
 * on the server. An empty name is rejected, and search filters the cached packs by text and by
 * status chips. Because the packs are made behind the app's back with PackSetup, the tests visit
 * the account screen and come back to make Home reload.
 */
package org.lansaza.konsole

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HomeJobsTest : JobTest() {

    private val packs = "/kreatorsv2/v1/packages"

    /** Makes a pack on the server behind the app's back: a draft, sent for publishing, or published. */
    private fun pack(name: String, status: String = "Draft") {
        val setup = PackSetup(server)
        val id = setup.createPack(name)
        // Both non-draft statuses are sent for publishing, and only Published is then approved on
        // the server.
        if (status != "Draft") setup.call("PUT", "$packs/$id/publish", ByteArray(0).toRequestBody())
        if (status == "Published") server.approve(id)
    }

    @Test
    fun homeListsTheServersPacksByStatusWithTheAvatarAndReloadsOnReturn() {
        signIn()
        // A fresh account starts with no packs, so the empty-state text shows first.
        waitFor(str(R.string.kk_no_pack))
        pack("Sunrise", "Published")
        pack("Dusk", "PendingApproval")
        pack("Noon")
        openAccount()
        back()
        waitFor("Sunrise")
        // Each pack is scrolled into view, and its section header, in upper case, must be in the
        // tree by then.
        listOf(R.string.kk_published, R.string.kk_unpublished, R.string.kk_drafts).zip(listOf("Sunrise", "Dusk", "Noon")).forEach { (section, pack) ->
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(pack))
            waitFor(str(section).uppercase())
        }
    }

    @Test
    fun theNewPackPopupCreatesThePackOnTheServerAndHomeListsIt() {
        signIn()
        waitFor(str(R.string.kk_new_pack), ignoreCase = true).performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Aurora")
        waitFor(str(R.string.kk_create).uppercase()).performClick()
        waitFor(str(R.string.kk_pack_created))
        waitFor("Aurora")
        assertTrue(serverCall("GET", packs).contains("\"name\":\"Aurora\""))
    }

    @Test
    fun anEmptyPackNameShowsItsMessage() {
        signIn()
        waitFor(str(R.string.kk_new_pack), ignoreCase = true).performClick()
        waitFor(str(R.string.kk_create).uppercase()).performClick()
        waitFor(str(R.string.kk_create_pack_empty_name))
    }

    @Test
    fun searchFiltersTheCachedPacksByTextAndStatusChips() {
        signIn()
        pack("Sunrise", "Published")
        pack("Sunset", "PendingApproval")
        pack("Noon")
        // Home's reload caches the server's packs for the search.
        openAccount()
        back()
        waitFor("Sunrise")
        // The first clickable beside the avatar that is not the avatar itself opens search.
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasContentDescription("Avatar")) and !hasContentDescription("Avatar"))[0].performClick()
        // Before any filter, the count covers all three cached packs.
        waitFor("3 " + str(R.string.kk_count_items).uppercase())
        rule.onNode(hasSetTextAction()).performTextInput("sun")
        waitFor("2 " + str(R.string.kk_count_items).uppercase())
        gone("Noon")
        waitFor(str(R.string.kk_unpublished)).performClick()
        // A single result uses the singular item string.
        waitFor("1 " + str(R.string.kk_count_1item).uppercase())
        waitFor("Sunset")
        gone("Sunrise")
        // With the text still "sun", the Drafts chip leaves nothing matching.
        waitFor(str(R.string.kk_drafts)).performClick()
        waitFor(str(R.string.kk_no_results))
        waitFor(str(R.string.kk_filters_not_match))
    }
}
