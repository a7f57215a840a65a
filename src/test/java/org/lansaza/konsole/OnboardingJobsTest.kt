package org.lansaza.konsole

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OnboardingJobsTest : JobTest() {

    private val prefs get() = rule.activity.getSharedPreferences(rule.activity.packageName, 0)

    @Test
    fun signInSavesBothTokenPairsAndTheKreatorUserThenOpensHome() {
        val name = signIn()
        listOf("access_token", "refresh_token", "firebase_access_token", "firebase_refresh_token").forEach {
            assertTrue(it, prefs.getString(it, null).orEmpty().isNotEmpty())
        }
        assertTrue(name in prefs.getString("user_info", null).orEmpty())
        // The server's user, asked with the saved token, holds the role.
        val call = URL("${server.url}/api/user").openConnection() as HttpURLConnection
        call.setRequestProperty("Kreators-APIKey", System.getProperty("konsole.apiKey"))
        call.setRequestProperty("Authorization", "Bearer ${prefs.getString("access_token", null)}")
        assertTrue(call.inputStream.reader().readText().contains("\"roles\":[\"Kreator\"]"))
    }
}
