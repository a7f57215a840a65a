/*
 * Defines the app's colors as ARGB longs, some as aliases of others so a theme role and a raw
 * shade share one value.
 */
package org.lansaza.widgets.theme

import androidx.compose.ui.graphics.Color

val Black111 = Color(0xFF111111)
val White = Color(0xFFFFFFFF)
val WhiteFaFb = Color(0xFFFAFBFF)
/**
 * The 0x4D alpha byte is 77/255, about 30% opacity.
 */
val WhiteAlpha30 = Color(0x4DFFFFFF)
val Black111Alpha30 = Color(0x4D111111)
val Color2A = Color(0xFF2A2A2A)
val ColorF87D = Color(0xFFF87D7D)
val ColorWhiteAlpha60 = Color(0x99FFFFFF)
val KCard = Color(0xFF181818)
val KBackground = Color(0xFF1A1A1A)
val KError = Color(0xFFF87D7D)

/**
 * An alias holds the same value, so changing Black111 also changes KBackgroundApp.
 */
val KBackgroundApp = Black111
val KSurfaceHigh = Color(0xFF333333)

val LightAccentGreen = Color(0xFF65B4C8)
val Grey686B75 = Color(0xFF686B75)
val Grey181818 = Color(0xFF181818)
val WhiteA8ABB2 = Color(0xFFA8ABB2)
val Blue89C4FF = Color(0xFF89C4FF)

val MidEmphasis = Color(0xFF9A9EA6)

val TintedSurface = Color(0xFF297FFF)
val HighEmphasis = Color(0xFFDFE0E2)

val LightAccent = LightAccentGreen
val PrimaryBlu = Color(0xFF3C6882)
