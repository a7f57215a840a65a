/*
 * Pairs an asset type with its count; both default to null when omitted.
 */
package org.lansaza.domain.model.konsole

data class AssetsType(
    val type: String? = null,
    val count: Int? = null
)
