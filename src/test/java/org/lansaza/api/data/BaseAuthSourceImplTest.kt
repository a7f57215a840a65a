/*
 * Robolectric tests of BaseAuthSourceImpl's retry around authorised calls, using real
 * SharedPreferences-backed preferences. Two subclasses expose the protected makeAuthorizedCall:
 * one built with only the refresher and the preferences, and one wired to the Firebase token
 * getters and savers. Scripted replies record each token sent to them, and the refresher records
 * each refresh token it receives and always answers with the pair "new" and "newRefresh".
 */
package org.lansaza.api.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.api.data.common.local.PreferencesSourceImpl
import org.lansaza.api.model.UserLoginModel
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BaseAuthSourceImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Real SharedPreferences and Gson are used, so tokens saved by the tests round-trip through
     * the same store that the sources read.
     */
    private val prefs = PreferencesSourceImpl(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE), Gson())
    private val refreshedWith = mutableListOf<String>()
    private val sentTokens = mutableListOf<String>()
    /**
     * The refresher always succeeds, so each test controls failures only through the scripted
     * replies.
     */
    private val refresher: suspend (String) -> Response<UserLoginModel> = {
        refreshedWith += it
        Response.success(UserLoginModel("new", "newRefresh"))
    }

    /**
     * Built with only the refresher and the preferences; the second test expects it to refresh
     * with the saved refresh token and to store the new access token where getAccessToken reads
     * it.
     */
    private class AuthHostSource(refresher: suspend (String) -> Response<UserLoginModel>, prefs: PreferencesSourceApi) :
        BaseAuthSourceImpl(refresher, prefs) {
        suspend fun <T> call(block: suspend (String) -> Response<T>) = makeAuthorizedCall(block)
    }

    /**
     * Passing the Firebase getters and savers makes this source read and write the Firebase token
     * pair instead of the plain one.
     */
    private class BackendSource(refresher: suspend (String) -> Response<UserLoginModel>, prefs: PreferencesSourceApi) :
        BaseAuthSourceImpl(refresher, prefs, prefs::getFirebaseAccessToken, prefs::saveFirebaseAccessToken,
            prefs::getFirebaseRefreshToken, prefs::saveFirebaseRefreshToken) {
        suspend fun <T> call(block: suspend (String) -> Response<T>) = makeAuthorizedCall(block)
    }

    /**
     * Each call consumes the next scripted code: 200 returns "body", and any other code returns an
     * error response with an empty body. A call made after the script runs out makes removeAt
     * throw IndexOutOfBoundsException.
     */
    private fun replies(vararg codes: Int): suspend (String) -> Response<String> {
        val left = codes.toMutableList()
        return { token ->
            sentTokens += token
            val code = left.removeAt(0)
            if (code == 200) Response.success("body") else Response.error(code, "".toResponseBody())
        }
    }

    @Test
    fun a401RefreshesOnceSavesTheNewPairAndRetries() = runBlocking {
        prefs.saveFirebaseAccessToken("old")
        prefs.saveFirebaseRefreshToken("oldRefresh")
        // Seeds the plain access token so the final assertion can check that the Firebase source
        // leaves it untouched.
        prefs.saveAccessToke("authHost")

        assertEquals("body", BackendSource(refresher, prefs).call(replies(401, 200)))

        assertEquals(listOf("Bearer old", "Bearer new"), sentTokens)
        assertEquals(listOf("oldRefresh"), refreshedWith)
        assertEquals(listOf("new", "newRefresh", "authHost"),
            listOf(prefs.getFirebaseAccessToken(), prefs.getFirebaseRefreshToken(), prefs.getAccessToken()))
    }

    @Test
    fun otherFailuresAndASecond401Throw() = runBlocking {
        prefs.saveRefreshToken("r")
        val source = AuthHostSource(refresher, prefs)
        // A 500 throws at once without refreshing, as the empty refreshedWith list then confirms.
        assertThrows(HttpException::class.java) { runBlocking { source.call(replies(500)) } }
        assertEquals(emptyList<String>(), refreshedWith)
        // The first 401 triggers one refresh with "r", and the retry's 401 throws instead of
        // refreshing a second time.
        assertThrows(HttpException::class.java) { runBlocking { source.call(replies(401, 401)) } }
        // The list is shared by both calls, so ["r"] means the 500 call added nothing and the two
        // 401s together added exactly one refresh.
        assertEquals(listOf("r"), refreshedWith)
        // The refreshed access token stays saved even though the retry that used it failed.
        assertEquals("new", prefs.getAccessToken())
    }
}
