/*
 * Contract for reading saved user info, which may be null.
 */
package org.lansaza.domain.prefs

import org.lansaza.domain.model.konsole.UserInfoDomainModel

interface GetPrefUserInfo {
    fun exec(): UserInfoDomainModel?
}
