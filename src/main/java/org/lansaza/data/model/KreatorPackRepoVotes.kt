/*
 * Pairs a vote type with its count, as built from review votes by the package mappers.
 */
package org.lansaza.data.model

data class KreatorPackRepoVotes(
    val type: String?,
    val count: Int?
)
