/*
 * Alongside the colour aliases, defines a Material Shapes set whose corner radii grow from 8dp for
 * small to 12dp for medium and 16dp for large.
 */
package org.lansaza.widgets.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

// The lower-case names the widgets and screens import for the colours of Color.kt.
val white = White
/**
 * Each alias holds the same Color value as its capitalised source, so comparing an alias with its
 * source always gives equal.
 */
val whiteAlpha30 = WhiteAlpha30
val whiteFaFb = WhiteFaFb
val black111Alpha30 = Black111Alpha30
val color2A = Color2A
val colorF87D = ColorF87D
val colorWhiteAlpha60 = ColorWhiteAlpha60
val grey686B75 = Grey686B75
val kBackground = KBackground
val kBackgroundApp = KBackgroundApp
val kCard = KCard
val kError = KError
val kSurfaceHigh = KSurfaceHigh
val lightAccentGreen = LightAccentGreen
val midEmphasis = MidEmphasis
val highEmphasis = HighEmphasis
val tintedSurface = TintedSurface
val primaryBlu = PrimaryBlu

/**
 * Only the three Material shape sizes are set, and each one uses the same rounding on all four
 * corners.
 */
val shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
)
