package org.lansaza.konsole

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.junit.BeforeClass
import org.junit.Rule
import org.lansaza.stubs.ReplacementServer

/**
 * Base of the job tests: the app runs from KonsoleActivity through KonsoleApp against the
 * replacement server; each test signs in with an account of its own through the sign-in stand-in.
 */
abstract class JobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            ReplacementServer.shared
        }
    }

    @get:Rule val rule = createAndroidComposeRule<KonsoleActivity>()

    val server get() = ReplacementServer.shared

    fun str(id: Int, vararg args: Any): String = rule.activity.getString(id, *args)

    /** Names the stand-in Google account (id, email, name) that the next sign-in gets. */
    fun googleAccount(name: String = "Kreator ${UUID.randomUUID().toString().take(8)}"): String {
        val id = UUID.randomUUID().toString()
        System.setProperty("konsole.googleAccount", "$id,$id@example.com,$name")
        return name
    }

    /** J2's path: taps sign-in on onboarding and waits for Home. */
    fun signIn(name: String = googleAccount()): String {
        waitFor(str(R.string.ob_sing_in), ignoreCase = true).performClick()
        waitFor(str(R.string.kk_title))
        return name
    }

    fun waitFor(text: String, substring: Boolean = false, ignoreCase: Boolean = false, timeoutMs: Long = 10_000): SemanticsNodeInteraction {
        rule.waitUntil(timeoutMs) {
            rule.onAllNodesWithText(text, substring, ignoreCase).fetchSemanticsNodes().isNotEmpty()
        }
        return rule.onAllNodesWithText(text, substring, ignoreCase)[0]
    }

    fun gone(text: String, timeoutMs: Long = 10_000) =
        rule.waitUntil(timeoutMs) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** Calls the replacement server as the signed-in user (the app's saved token), e.g. behind the app's back. */
    fun api(method: String, path: String, form: String? = null): String {
        val prefs = rule.activity.getSharedPreferences(rule.activity.packageName, 0)
        val call = URL(server.url + path).openConnection() as HttpURLConnection
        call.requestMethod = method
        call.setRequestProperty("Kreators-APIKey", System.getProperty("konsole.apiKey"))
        call.setRequestProperty("Authorization", "Bearer ${prefs.getString("access_token", null)}")
        form?.let { call.doOutput = true; call.outputStream.use { out -> out.write(it.toByteArray()) } }
        return call.inputStream.use { it.reader().readText() }
    }
}
