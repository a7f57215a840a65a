/*
 * Contract for a synchronous, argument-free call that clears stored user information.
 */
package org.lansaza.domain.prefs

interface ClearUserInfo {
    fun execute()
}
