/*
 * Supplies a fixed dark Material theme: KustomTheme hands a dark palette and a shared typography
 * to its content through composition locals, then paints the host window's status and navigation
 * bars to match.
 */
package org.lansaza.widgets.theme

import android.app.Activity
import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

object Kustom {

    /**
     * Shared instance provided by KustomTheme; the localTypography default builds a separate one
     * for reads outside the theme.
     */
    val typography = KustomTypography()

    @Composable
    fun KustomTheme(content: @Composable () -> Unit) {

        CompositionLocalProvider(
            localColors provides DarkColorPalette,
            localTypography provides typography,
            content = content,
        )

        val view = LocalView.current
        // The window is changed only outside edit mode, since this path casts the view's context
        // to Activity.
        if (!view.isInEditMode) {
            // SideEffect runs after every successful composition, so the bar colors are reapplied
            // each time.
            SideEffect {
                val window = (view.context as Activity).window
                window.statusBarColor = DarkColorPalette.primary.toArgb()
                window.navigationBarColor = DarkColorPalette.primary.toArgb()

                // Passing false asks for light bar icons, which stay readable on the Black111
                // bars.
                WindowCompat.getInsetsController(window, view).apply {
                    isAppearanceLightStatusBars = false
                    isAppearanceLightNavigationBars = false
                }
            }
        }
    }


    /**
     * Declared before localColors, so it is initialized before that local's default lambda can
     * return it.
     */
    private val DarkColorPalette = darkColors(
        primary = Black111,
        primaryVariant = Black111,
        secondary = White,
        background = Black111,
        onPrimary = White,
        onSecondary = Black111,
    )

    /**
     * Static locals give these defaults to code read outside KustomTheme.
     */
    val localColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf<Colors> { DarkColorPalette }
    val localTypography: ProvidableCompositionLocal<KustomTypography> =
        staticCompositionLocalOf<KustomTypography> { KustomTypography() }

}
