/*
 * Checks under Robolectric that resource ids from both the konsole and widgets R classes resolve
 * to their expected strings and entry names, then renders a themed button and finds its label on
 * screen.
 */
package org.lansaza.widgets

import android.app.Application
import android.content.Context
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.widgets.buttons.ColorBorderButton
import org.lansaza.widgets.theme.Kustom
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResourcesTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun checkedInIdsResolveAndAThemedWidgetRenders() {
        val res = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("Konsole", res.getString(org.lansaza.konsole.R.string.app_name))
        assertEquals("Delete keystore k1?", res.getString(org.lansaza.konsole.R.string.delete_keystore_dialog_title, "k1"))
        assertEquals("kk_add", res.getResourceEntryName(R.drawable.kk_add))
        assertEquals("kk_arrow_inc", res.getResourceEntryName(org.lansaza.konsole.R.drawable.kk_arrow_inc))

        rule.setContent {
            Kustom.KustomTheme {
                ColorBorderButton(text = "New pack", iconLeft = painterResource(R.drawable.kk_add))
            }
        }
        // Exact-text match: the button was given "New pack", so this passes only if it shows its
        // label in capitals.
        rule.onNodeWithText("NEW PACK").assertIsDisplayed()
    }
}
