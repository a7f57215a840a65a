/*
 * Holds review totals and per-type vote entries; missing counts default to zero.
 */
package org.lansaza.domain.model.konsole

data class Reviews(
    val totalVotes: Int? = 0,
    val votes: List<Votes?> = emptyList(),
    val rating: Int? = 0,
)
