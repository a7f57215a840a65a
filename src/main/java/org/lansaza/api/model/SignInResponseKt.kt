/*
 * Converts a sign-in response into the data layer's login model. JvmName fixes the class name Java
 * callers see.
 */
@file:JvmName("SignInResponseKt")

package org.lansaza.api.model

import org.lansaza.api.toUserInfoRepositoryModel
import org.lansaza.data.model.LoginRepositoryModel

/**
 * All five fields are copied under matching names. A null user stays null; any other user goes
 * through the imported converter.
 */
fun UserLoginModel.toLoginRepositoryModel(): LoginRepositoryModel {
    return LoginRepositoryModel(
        idToken = idToken,
        refreshToken = refreshToken,
        user = user?.toUserInfoRepositoryModel(),
        firebaseIdToken = firebaseIdToken,
        firebaseRefreshToken = firebaseRefreshToken
    )
}
