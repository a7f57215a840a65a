/*
 * Room entity for the kreators table, keyed by a non-null id, while every other column may be
 * null.
 */
package org.lansaza.api.model.gallery

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kreators")
data class KreatorModel(
        @PrimaryKey val id: String,
        val name: String?,
        val description: String?,
        val pictureUrl: String?,
        val coverUrl: String?,
        val website: String?,
        val followers: Int?,
        val email: String?,
        val followed: Boolean?
)
