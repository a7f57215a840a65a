/*
 * Signs in through the app, opens the account screen and checks the saved name, e-mail and avatar.
 * It then signs out through the confirmation and expects onboarding to return with every session
 * key gone from the default preferences file.
 */
package org.lansaza.konsole

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AccountJobTest : JobTest() {

    @Test
    fun theAccountShowsTheSavedUserAndSignOutAsksThenClearsTheSessionAndReturnsToOnboarding() {
        val name = signIn()
        // The e-mail is the second comma-separated field of the account that signIn set up.
        val email = System.getProperty("konsole.googleAccount").split(",")[1]
        openAccount()
        waitFor(name)
        waitFor(email)
        rule.onNodeWithContentDescription("Avatar").assertIsDisplayed()
        waitFor(str(R.string.ka_singout)).performClick()
        waitFor(str(R.string.logout_confirm))
        // The confirm button shows the sign-out text in upper case, which tells it apart from the
        // first sign-out button.
        waitFor(str(R.string.ka_singout).uppercase()).performClick()
        waitFor(str(R.string.ob_sing_in), ignoreCase = true)
        val prefs = rule.activity.getSharedPreferences(rule.activity.packageName, 0)
        val session = listOf("access_token", "refresh_token", "firebase_access_token", "firebase_refresh_token", "user_info")
        assertEquals(emptyList<String>(), session.filter { prefs.contains(it) })
    }
}
