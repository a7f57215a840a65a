/*
 * Covers sign-in from the onboarding screen. A saved session must skip onboarding, and sign-in
 * must store its tokens in shared preferences and on the server. The remaining tests check the
 * messages for a missing Google account, a refused token and no network.
 */
package org.lansaza.konsole

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OnboardingJobsTest : JobTest() {

    /**
     * The app's shared preferences file, named after the package and opened in private mode.
     */
    private val prefs get() = rule.activity.getSharedPreferences(rule.activity.packageName, 0)

    private fun tapSignIn() = waitFor(str(R.string.ob_sing_in), ignoreCase = true).performClick()

    @Test
    fun aSavedSessionGoesOnToHomeOnStart() {
        signIn()
        val title = str(R.string.kk_title)
        // The first activity is closed and a fresh one launched, so reaching the home title shows
        // that the stored session is read at start.
        rule.activityRule.scenario.close()
        ActivityScenario.launch(KonsoleActivity::class.java).use {
            waitFor(title)
        }
    }

    @Test
    fun signInSavesBothTokenPairsAndTheKreatorUserThenOpensHome() {
        val name = signIn()
        listOf("access_token", "refresh_token", "firebase_access_token", "firebase_refresh_token").forEach {
            // A missing key reads as empty and fails the assertion, with the key name as its
            // message.
            assertTrue(it, prefs.getString(it, null).orEmpty().isNotEmpty())
        }
        assertTrue(name in prefs.getString("user_info", null).orEmpty())
        // The server's user, asked with the saved token, holds the role.
        assertTrue(serverCall("GET", "/api/user").contains("\"roles\":[\"Kreator\"]"))
    }

    @Test
    fun noGoogleAccountShowsItsMessage() {
        // With the account property cleared, tapping sign-in must show the no-account message.
        System.clearProperty("konsole.googleAccount")
        tapSignIn()
        waitFor(str(R.string.ob_no_google_account))
    }

    @Test
    fun aSignInTheServerRefusesShowsTheAuthError() {
        // The server refuses a Google token whose account id is empty.
        System.setProperty("konsole.googleAccount", ",nobody@example.com,Nobody")
        tapSignIn()
        waitFor(str(R.string.auth_error))
    }

    @Test
    fun noNetworkShowsTheNetworkError() {
        googleAccount()
        // A null active network leaves the device offline before sign-in.
        shadowOf(rule.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        tapSignIn()
        waitFor(str(R.string.network_error))
    }
}
