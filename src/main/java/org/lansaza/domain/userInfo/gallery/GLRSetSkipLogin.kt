/*
 * Contract for recording whether the user skipped the login step.
 */
package org.lansaza.domain.userInfo.gallery

interface GLRSetSkipLogin {
    fun execute(hasSkipped: Boolean)
}
