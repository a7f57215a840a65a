/*
 * Contract for saving a UserInfoDomainModel as the stored user info.
 */
package org.lansaza.domain.prefs

import org.lansaza.domain.model.konsole.UserInfoDomainModel

interface SavePrefUserInfo {
    fun exec(info: UserInfoDomainModel)
}
