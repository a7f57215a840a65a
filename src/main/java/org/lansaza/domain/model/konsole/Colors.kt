/*
 * Holds a dark and a light color string, each null unless given.
 */
package org.lansaza.domain.model.konsole

data class Colors(
    val dark: String? = null,
    val light: String? = null
)
