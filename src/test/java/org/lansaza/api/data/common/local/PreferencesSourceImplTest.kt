/*
 * Checks PreferencesSourceImpl against the app's default SharedPreferences file under Robolectric.
 * The first test saves the four tokens and the user through the source and reads the raw keys
 * straight from the shared file. It then removes those keys directly and expects the token getters
 * to fall back to empty strings and the user to null. The second test checks that a pack's
 * last-update stamp is the current UTC time in yyyy-MM-dd HH:mm:ss form, kept per package id.
 */
package org.lansaza.api.data.common.local

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.data.model.UserInfoRepositoryModel
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PreferencesSourceImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // The file and keys that KonsoleApp.migrateTokensIfNeeded reads and clears.
    private val shared = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    /**
     * The source and the assertions share this one SharedPreferences instance, so raw reads and
     * removals here see what the source wrote.
     */
    private val prefs = PreferencesSourceImpl(shared, Gson())

    @Test
    fun tokensAndUserAreStoredUnderTheKeysTheMigrationClears() {
        val user = UserInfoRepositoryModel(id = "u1", name = "Ada", roles = listOf("Kreator"))
        prefs.saveAccessToke("a")
        prefs.saveRefreshToken("r")
        prefs.saveFirebaseAccessToken("fa")
        prefs.saveFirebaseRefreshToken("fr")
        prefs.saveUserInfo(user)
        assertEquals(listOf("a", "r", "fa", "fr"),
            listOf("access_token", "refresh_token", "firebase_access_token", "firebase_refresh_token").map { shared.getString(it, null) })
        assertEquals(user, prefs.getUserInfo())

        // Removing the keys behind the source's back, as the migration does, must leave the
        // getters returning empty strings rather than null.
        shared.edit().remove("access_token").remove("refresh_token").remove("firebase_access_token")
            .remove("firebase_refresh_token").remove("user_info").apply()
        assertEquals(listOf("", "", "", ""),
            listOf(prefs.getAccessToken(), prefs.getRefreshToken(), prefs.getFirebaseAccessToken(), prefs.getFirebaseRefreshToken()))
        assertNull(prefs.getUserInfo())
    }

    @Test
    fun packageLastUpdateIsUtcNowInThePackViewModelsFormat() {
        assertNull(prefs.getPackageLastUpdate("p1"))
        prefs.savePackageLastUpdate("p1")
        val saved = LocalDateTime.parse(prefs.getPackageLastUpdate("p1"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val now = LocalDateTime.now(java.time.ZoneOffset.UTC)
        // The stamp has no fraction of a second, so it must not be after now and must fall within
        // the last minute; for example, a stamp of 12:00:05 passes when now is 12:00:05.9.
        assertTrue(!saved.isAfter(now) && saved.isAfter(now.minusMinutes(1)))
        assertNull(prefs.getPackageLastUpdate("p2"))
    }
}
