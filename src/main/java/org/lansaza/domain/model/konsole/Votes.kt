/*
 * Immutable type and count pair; count defaults to zero but may be null.
 */
package org.lansaza.domain.model.konsole

data class Votes(
    val type: String? = null,
    val count: Int? = 0
)
