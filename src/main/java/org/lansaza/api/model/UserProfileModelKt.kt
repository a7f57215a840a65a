@file:JvmName("UserProfileModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.UserInfoRepositoryModel

/**
 * Every field copies across under the same name.
 */
fun UserProfileModel.toUserInfoRepositoryModel() = UserInfoRepositoryModel(
    id = id,
    email = email,
    name = name,
    status = status,
    pictureUrl = pictureUrl,
    description = description,
    coverUrl = coverUrl,
    website = website
)
