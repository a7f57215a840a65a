package org.lansaza.widgets.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import org.lansaza.widgets.R

/** The app's font, from the ibm_plex files in res/font. */
val KustomFontFamily = FontFamily(
    Font(R.font.ibm_plex_extra_light, FontWeight.ExtraLight),
    Font(R.font.ibm_plex_extra_light_italic, FontWeight.ExtraLight, FontStyle.Italic),
    Font(R.font.ibm_plex_regular, FontWeight.Normal),
    Font(R.font.ibm_plex_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.ibm_plex_semi_bold, FontWeight.SemiBold),
    Font(R.font.ibm_plex_bold, FontWeight.Bold),
    Font(R.font.ibm_plex_bold_italic, FontWeight.Bold, FontStyle.Italic),
)
