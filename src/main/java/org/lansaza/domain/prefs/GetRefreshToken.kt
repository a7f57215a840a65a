/*
 * Contract for a synchronous call that returns the stored refresh token as a non-null String.
 */
package org.lansaza.domain.prefs

interface GetRefreshToken {
    fun execute(): String
}
