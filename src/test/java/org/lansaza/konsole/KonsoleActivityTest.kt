/*
 * Checks that the activity launched by the shared rule runs under KonsoleApp and opens on the
 * onboarding screen, showing its title and sign-in button.
 */
package org.lansaza.konsole

import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class KonsoleActivityTest : JobTest() {
    @Test
    fun startsThroughKonsoleAppsGraphOnTheOnboardingScreen() {
        assertTrue(rule.activity.application is KonsoleApp)
        waitFor(str(R.string.ob_title)).assertIsDisplayed()
        waitFor(str(R.string.ob_sing_in), ignoreCase = true).assertIsDisplayed()
    }
}
