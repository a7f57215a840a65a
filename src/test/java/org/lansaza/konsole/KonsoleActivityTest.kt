package org.lansaza.konsole

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.stubs.ReplacementServer

@RunWith(AndroidJUnit4::class)
class KonsoleActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            ReplacementServer.shared
        }
    }

    @get:Rule val rule = createAndroidComposeRule<KonsoleActivity>()

    @Test
    fun startsThroughKonsoleAppsGraphOnTheOnboardingScreen() {
        assertTrue(rule.activity.application is KonsoleApp)
        rule.onNodeWithText(rule.activity.getString(R.string.ob_title)).assertIsDisplayed()
        rule.onNodeWithText(rule.activity.getString(R.string.ob_sing_in), ignoreCase = true).assertIsDisplayed()
    }
}
