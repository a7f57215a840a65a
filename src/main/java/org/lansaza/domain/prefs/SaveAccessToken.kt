/*
 * Contract for a synchronous call that stores the access token it is given.
 */
package org.lansaza.domain.prefs

interface SaveAccessToken {
    fun execute(accessToken: String)
}
