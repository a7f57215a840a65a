package org.lansaza.konsole.presentation.viewmodels

import androidx.compose.ui.graphics.toArgb
import com.godaddy.android.colorpicker.HsvColor

/**
 * The colour as "#AARRGGBB", the form the pack colours are stored and compared in.
 */
fun toHexString(color: HsvColor): String = String.format("#%08X", color.toColor().toArgb())

@JvmName("hsvToHexString")
fun HsvColor.toHexString(): String = toHexString(this)
