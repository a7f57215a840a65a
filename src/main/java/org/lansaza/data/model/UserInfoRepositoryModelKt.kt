/*
 * Turns a data-layer user record into its domain model, copying each field unchanged.
 */
@file:JvmName("UserInfoRepositoryModelKt")

package org.lansaza.data.model

import org.lansaza.domain.model.konsole.UserInfoDomainModel

fun UserInfoRepositoryModel.toUserInfoDomainModel(): UserInfoDomainModel {
    // Arguments are positional, so their order must match the domain constructor's parameters.
    return UserInfoDomainModel(
        id, email, name, roles, status, pictureUrl, description, coverUrl, website
    )
}
