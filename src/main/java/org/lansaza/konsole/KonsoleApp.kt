/*
 * Hilt application that, on start, clears stored tokens and user info once per migration marker.
 * It also gives WorkManager Hilt's worker factory, so workers get injected dependencies.
 */
package org.lansaza.konsole

import android.content.SharedPreferences
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class KonsoleApp : Hilt_KonsoleApp(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()
        migrateTokensIfNeeded()
    }

    /**
     * One-time migration: clear all tokens and auth state so users get fresh tokens.
     * Guarded by a version marker in SharedPreferences.
     */
    private fun migrateTokensIfNeeded() {
        val prefs = getSharedPreferences(packageName, 0)
        val prefKey = "token_migration_version"
        // A fresh install reads the default 0, and since 0 < 146 it clears the keys and stores
        // 146. Later launches read 146 and skip the clear, and raising this number forces another
        // clear.
        val currentMigration = 146
        if (prefs.getInt(prefKey, 0) < currentMigration) {
            prefs.edit()
                .remove("access_token")
                .remove("refresh_token")
                .remove("firebase_access_token")
                .remove("firebase_refresh_token")
                .remove("user_info")
                .putInt(prefKey, currentMigration)
                .apply()
            Timber.d("Cleared stale tokens for migration to v$currentMigration")
        }
    }

    /**
     * Relies on workerFactory having been injected already, because reading it earlier throws
     * while the lateinit field is unset.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
