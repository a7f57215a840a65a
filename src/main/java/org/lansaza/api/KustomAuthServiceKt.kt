/*
 * Maps the auth service's UserResponse into the repository's user model; JvmName fixes the Java
 * facade class name as KustomAuthServiceKt.
 */
@file:JvmName("KustomAuthServiceKt")

package org.lansaza.api

import org.lansaza.data.model.UserInfoRepositoryModel

/**
 * Copies fields one to one under the same names.
 */
fun UserResponse.toUserInfoRepositoryModel(): UserInfoRepositoryModel {
    return UserInfoRepositoryModel(
        id = this.id,
        email = this.email,
        name = this.name,
        roles = this.roles,
        pictureUrl = this.pictureUrl,
        description = this.description,
        coverUrl = this.coverUrl,
        website = this.website,
    )
}
