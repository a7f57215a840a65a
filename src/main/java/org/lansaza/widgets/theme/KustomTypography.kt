/*
 * Defines the set of Compose text styles for the widgets, all built from one base style that sets
 * the color, the font family and turns off font padding. Each named style copies that base and
 * changes only the size and weight. The hint style also sets a dimmer color and italic, and the
 * input style sets its color and removes decoration. Because the styles are constructor defaults,
 * callers can replace the base or any single style when they create an instance.
 */
package org.lansaza.widgets.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Kotlin lets a default value read parameters declared before it, so baseTextStyle must stay
 * first. Passing another base at construction, for example one with a different fontFamily,
 * changes every derived style that is not passed explicitly. Being a data class, copy(text14Bold =
 * x) swaps a single style. Calling copy with a new baseTextStyle does not rebuild the others,
 * because copy reuses the current property values rather than re-running the defaults.
 */
data class KustomTypography(
    val baseTextStyle: TextStyle = TextStyle(
        color = White,
        fontFamily = KustomFontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    val text10Medium: TextStyle = baseTextStyle.copy(fontSize = 10.sp, fontWeight = FontWeight.Medium),
    val text12Regular: TextStyle = baseTextStyle.copy(fontSize = 12.sp, fontWeight = FontWeight.Normal),
    val text12SemiBold: TextStyle = baseTextStyle.copy(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
    val text12Medium: TextStyle = baseTextStyle.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    val text14Bold: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    val text14Regular: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal),
    val text16Normal: TextStyle = baseTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    val text18Regular: TextStyle = baseTextStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Normal),
    val text18Medium: TextStyle = baseTextStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
    val text18SemiBold: TextStyle = baseTextStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
    val text14Medium: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val text30Bold: TextStyle = baseTextStyle.copy(fontSize = 30.sp, fontWeight = FontWeight.Bold),
    val text38SemiBold: TextStyle = baseTextStyle.copy(fontSize = 38.sp, fontWeight = FontWeight.SemiBold),
    val text22SemiBold: TextStyle = baseTextStyle.copy(fontSize = 22.sp, fontWeight = FontWeight.SemiBold),
    val text22Medium: TextStyle = baseTextStyle.copy(fontSize = 22.sp, fontWeight = FontWeight.Medium),
    val text16Regular: TextStyle = baseTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val text16SemiBold: TextStyle = baseTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    val button14Bold: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    val button14Medium: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val inputFieldHintStyle: TextStyle = baseTextStyle.copy(
        color = WhiteAlpha30,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic
    ),
    val inputFieldStyle: TextStyle = baseTextStyle.copy(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.None
    )
)
