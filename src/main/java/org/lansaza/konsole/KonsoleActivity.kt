package org.lansaza.konsole

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher activity: it shows the themed MainScreen, whose NavHost opens the onboarding screen.
 */
@AndroidEntryPoint
class KonsoleActivity : Hilt_KonsoleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ComposableSingletons.themedContent)
    }
}
