/*
 * Room type converters between KeystoreModel and String, where the model is written to a column as
 * its id.
 */
package org.lansaza.api.data.konsole.db

import androidx.room.TypeConverter
import org.lansaza.api.model.KeystoreModel

class DBConverter {
    @TypeConverter
    fun toKeystoreModel(value: String?): KeystoreModel? {
        return null
    }

    @TypeConverter
    fun fromKeystoreModel(value: KeystoreModel?): String? {
        return value?.id
    }
}
