/*
 * Maps an author record into its domain model.
 */
@file:JvmName("KreatorRepositoryModelKt")

package org.lansaza.data.model.gallery

import org.lansaza.domain.model.gallery.KreatorDomainModel

fun KreatorRepositoryModel.toKreatorDomainModel(): KreatorDomainModel {
    // Email comes before followers here, unlike the declaration order, so the argument order must
    // match the domain constructor.
    return KreatorDomainModel(
        id, name, description, pictureUrl, coverUrl, website, email, followers, followed
    )
}
