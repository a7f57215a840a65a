/*
 * Provides two shared icon composables and a Box that centres any composable image over a
 * background colour; the KIcons entries can be passed directly as KIcon's image.
 */
package org.lansaza.widgets.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The top bar's icons: 24dp, white. */
object KIcons {
    /**
     * Each entry is a stored composable lambda, so every use renders the same icon content without
     * building a new lambda.
     */
    val ArrowBack: @Composable () -> Unit = ComposableSingletonsKTopBarMenu.`lambda$1988852560`
    val MoreVert: @Composable () -> Unit = ComposableSingletonsKTopBarMenu.`lambda$-1972484532`
}

/** Draws [image] on [backgroundColor]. */
@Composable
fun KIcon(
    image: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
) {
    // The background is added after the caller's modifier, so any padding the caller sets lies
    // outside the coloured area.
    Box(modifier = modifier.background(backgroundColor), contentAlignment = Alignment.Center) {
        image()
    }
}
