/*
 * Holds dark and light string values, each nullable and each required as an argument.
 */
package org.lansaza.data.model

data class KreatorPackRepoColors(
    val dark: String?,
    val light: String?
)
