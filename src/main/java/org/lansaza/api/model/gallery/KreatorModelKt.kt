/*
 * Maps KreatorModel by position to KreatorRepositoryModel: null strings become empty strings, null
 * followers becomes 0, and null followed becomes false.
 */
@file:JvmName("KreatorModelKt")

package org.lansaza.api.model.gallery

import org.lansaza.data.model.gallery.KreatorRepositoryModel

fun KreatorModel.toKreatorRepositoryModel(): KreatorRepositoryModel {
    return KreatorRepositoryModel(
            id ?: "",
            name ?: "",
            description ?: "",
            pictureUrl ?: "",
            coverUrl ?: "",
            website ?: "",
            followers ?: 0,
            email ?: "",
            followed ?: false
    )
}
