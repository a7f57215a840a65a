/*
 * Contract for a synchronous, argument-free call that clears a stored refresh token.
 */
package org.lansaza.domain.prefs

interface ClearRefreshToken {
    fun execute()
}
