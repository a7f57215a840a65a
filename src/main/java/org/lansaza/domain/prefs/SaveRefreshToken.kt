/*
 * Contract for a synchronous call that stores the refresh token it is given.
 */
package org.lansaza.domain.prefs

interface SaveRefreshToken {
    fun execute(refreshToken: String)
}
