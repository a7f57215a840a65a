/*
 * Wires the app's Retrofit services, preferences source and Room database by hand through
 * ApiModule's and RoomModule's provider functions, then runs them against the shared replacement
 * server. signIn logs in with a Google id token that the server mints and stores the returned
 * Firebase token pair, which the later package calls depend on. The tests cover creating and
 * listing packs, refreshing an expired token and retrying the call, and a refused sign-in reaching
 * the caller as an HTTP 401.
 */
package org.lansaza.api.di

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.data.api.konsole.AuthSourceApi
import org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi
import org.lansaza.stubs.ReplacementServer
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The app's Retrofit services and sources, built as ApiModule builds them, against the replacement server. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ApiModuleServerTest {
    private val server = ReplacementServer.shared
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val gson = ApiModule.provideGson()
    private val converter = ApiModule.provideGsonConverterFactory(gson)
    /**
     * signIn, the auth source and the packages source share this one preferences source, so the
     * refresh test reads the token that the packages call stored.
     */
    private val prefs = ApiModule.providePrefsSourceApi(ApiModule.provideSharedPreferences(context), gson)
    private val httpBuilder = ApiModule.provideHttpBuilder()
    private val konsoleApi = ApiModule.provideApi(
        ApiModule.provideRetrofit(httpBuilder, ApiModule.provideRetrofitBuilder(converter, ApiModule.provideBaseUrl()))
    )
    private val auth: AuthSourceApi = ApiModule.provideAuthSourceApi(
        ApiModule.provideAuthApi(ApiModule.provideAuthRetrofit(httpBuilder, converter, ApiModule.provideAuthBaseUrl())), prefs
    )
    private val db = RoomModule.provideRoom(context)
    private val packages: KreatorPackagesSourceApi =
        ApiModule.provideKreatorPackagesApi(konsoleApi, prefs, RoomModule.provideKreatorPackageDao(db), RoomModule.providePackageAssetDao(db))

    /** Signs in as OnBoardingScreenViewModel does and saves the backend token pair. */
    private fun signIn(sub: String) = runBlocking {
        val login = auth.loginUserWithGoogle(ReplacementServer.googleIdToken(sub, "$sub@example.com", "Kreator $sub")).first()
        // The !! fails the test at once if the reply lacks either token.
        prefs.saveFirebaseAccessToken(login.firebaseIdToken!!)
        prefs.saveFirebaseRefreshToken(login.firebaseRefreshToken!!)
        login
    }

    @Test
    fun signedInUserCreatesAndListsPacks() = runBlocking {
        assertEquals("Kreator ann", signIn("ann").user?.name)
        packages.createPackage("Clocks").first()
        packages.createPackage("Weather").first()
        val listed = packages.getKreatorPackages().first()
        assertEquals(listOf("Clocks" to "Draft", "Weather" to "Draft"), listed.map { it.name to it.status })
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        // A lifetime of zero makes the token from the next sign-in already expired. The finally
        // block restores one hour so that other tests on the shared server get normal tokens.
        server.tokenLifetimeSeconds = 0
        try {
            signIn("bob")
        } finally {
            server.tokenLifetimeSeconds = 3600
        }
        val expired = prefs.getFirebaseAccessToken()
        packages.createPackage("After refresh").first()
        // A changed stored token shows that the packages call refreshed it instead of failing.
        assertNotEquals(expired, prefs.getFirebaseAccessToken())
        assertEquals(listOf("After refresh"), packages.getKreatorPackages().first().map { it.name })
    }

    @Test
    fun refusedSignInIsAnHttpErrorNotAnIOException() {
        // The runBlocking inside the lambda lets assertThrows catch the HttpException that
        // collecting the flow throws.
        val error = assertThrows(HttpException::class.java) { runBlocking { auth.loginUserWithGoogle("not-a-google-token").first() } }
        assertEquals(401, error.code())
    }
}
