/*
 * Turns a login repository model into the domain login model, copying the tokens as they are and
 * converting the user only when present.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.konsole.UserLoginDomainModel

internal fun LoginRepositoryModel.toUserLoginDomainModel() = UserLoginDomainModel(
    idToken = idToken,
    refreshToken = refreshToken,
    user = user?.toUserInfoDomainModel(),
    firebaseIdToken = firebaseIdToken,
    firebaseRefreshToken = firebaseRefreshToken
)
