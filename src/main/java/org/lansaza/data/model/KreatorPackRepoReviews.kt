/*
 * Holds review data: a vote total, a list of vote entries and a rating, with zero defaults.
 */
package org.lansaza.data.model

data class KreatorPackRepoReviews(
    val totalVotes: Int? = 0,
    val votes: List<KreatorPackRepoVotes?> = listOf(),
    val rating: Int? = 0,
)
