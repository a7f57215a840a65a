/*
 * Contract for a synchronous, argument-free call that clears a stored access token.
 */
package org.lansaza.domain.prefs

interface ClearAccessToken {
    fun execute()
}
