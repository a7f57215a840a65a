/*
 * Contract for reading whether the login step was skipped.
 */
package org.lansaza.domain.userInfo.gallery

interface GLRGetSkipLogin {
    fun execute(): Boolean
}
