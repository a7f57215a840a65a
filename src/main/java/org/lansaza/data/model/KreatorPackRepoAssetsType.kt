/*
 * Pairs an asset type with its count; both are nullable but must be passed, since neither has a
 * default.
 */
package org.lansaza.data.model

data class KreatorPackRepoAssetsType(
    val type: String?,
    val count: Int?
)
