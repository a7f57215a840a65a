@file:JvmName("KustomAuthServiceKt")

package org.lansaza.api

import org.lansaza.data.model.UserInfoRepositoryModel

/**
 * Copies fields one to one, with id becoming uid, name becoming nombre and website becoming
 * webUrl.
 */
fun UserResponse.toUserInfoRepositoryModel(): UserInfoRepositoryModel {
    return UserInfoRepositoryModel(
        uid = this.id,
        email = this.email,
        nombre = this.name,
        roles = this.roles,
        urlPicture = this.pictureUrl,
        description = this.description,
        urlCover = this.coverUrl,
        webUrl = this.website,
    )
}
