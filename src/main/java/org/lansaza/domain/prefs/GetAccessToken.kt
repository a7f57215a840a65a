/*
 * Contract for a synchronous call that returns the stored access token as a non-null String.
 */
package org.lansaza.domain.prefs

interface GetAccessToken {
    fun execute(): String
}
