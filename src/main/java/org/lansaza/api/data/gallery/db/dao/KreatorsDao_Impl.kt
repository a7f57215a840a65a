/*
 * Room data access for the kreators table, mapping KreatorModel to rows and back by hand. Two
 * adapters built once in init hold the insert and update statements, and each binds an entity's
 * nine fields in column order. insertAll and update run these adapters through performSuspending
 * inside a write transaction. The two readers prepare a SELECT, find each column index by name,
 * then step through the rows, turning SQL NULL into Kotlin null and the followed integer into a
 * Boolean. Every prepared statement is closed in a finally block.
 */
package org.lansaza.api.data.gallery.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.lansaza.api.model.gallery.KreatorModel

@Suppress(
  "ArrayInDataClass",
  "CAST_NEVER_SUCCEEDS",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "UnnecessaryOptInAnnotation",
  "UnsafeCallOnNullableType",
)
public class KreatorsDao_Impl(
  __db: RoomDatabase,
) : KreatorsDao {
  /**
   * The database every performSuspending call here runs against.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfKreatorModel: EntityInsertAdapter<KreatorModel>

  private val __updateAdapterOfKreatorModel: EntityDeleteOrUpdateAdapter<KreatorModel>

  init {
    this.__db = __db
    // With INSERT OR REPLACE, a row whose id already exists is deleted and the new one written, so
    // inserting the same id twice leaves one row holding the second item's values.
    this.__insertAdapterOfKreatorModel = object : EntityInsertAdapter<KreatorModel>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `kreators` (`id`,`name`,`description`,`pictureUrl`,`coverUrl`,`website`,`followers`,`email`,`followed`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Bind indices start at 1 and follow the column list in the query. Each nullable field binds
      // NULL when absent, and id is bound as given with no null check.
      protected override fun bind(statement: SQLiteStatement, entity: KreatorModel) {
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpPictureUrl: String? = entity.pictureUrl
        if (_tmpPictureUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPictureUrl)
        }
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCoverUrl)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWebsite)
        }
        // followers goes in as a long; reading it back narrows it to Int again.
        val _tmpFollowers: Int? = entity.followers
        if (_tmpFollowers == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpFollowers.toLong())
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEmail)
        }
        val _tmpFollowed: Boolean? = entity.followed
        if (_tmpFollowed == null) {
          statement.bindNull(9)
        } else {
          // SQLite has no boolean type, so true is stored as 1 and false as 0, while null stays
          // NULL.
          val _tmp_1: Int = if (_tmpFollowed) 1 else 0
          statement.bindLong(9, _tmp_1.toLong())
        }
      }
    }
    // UPDATE OR ABORT by key: the row whose id matches is overwritten. If no row matches, nothing
    // changes and no error is raised, and a constraint failure aborts the statement.
    this.__updateAdapterOfKreatorModel = object : EntityDeleteOrUpdateAdapter<KreatorModel>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `kreators` SET `id` = ?,`name` = ?,`description` = ?,`pictureUrl` = ?,`coverUrl` = ?,`website` = ?,`followers` = ?,`email` = ?,`followed` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: KreatorModel) {
        // Indices 1 to 9 fill the SET list in the same order as the insert adapter uses.
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpPictureUrl: String? = entity.pictureUrl
        if (_tmpPictureUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPictureUrl)
        }
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCoverUrl)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWebsite)
        }
        val _tmpFollowers: Int? = entity.followers
        if (_tmpFollowers == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpFollowers.toLong())
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEmail)
        }
        val _tmpFollowed: Boolean? = entity.followed
        if (_tmpFollowed == null) {
          statement.bindNull(9)
        } else {
          val _tmp_1: Int = if (_tmpFollowed) 1 else 0
          statement.bindLong(9, _tmp_1.toLong())
        }
        // The tenth placeholder is the WHERE id, bound to the same id as the SET, so an update
        // never changes the key itself.
        statement.bindText(10, entity.id)
      }
    }
  }

  /**
   * The flags are read-only false and in-transaction true, so the whole list is written in one
   * transaction, and an exception from any row means none of the list is kept.
   */
  public override suspend fun insertAll(items: List<KreatorModel>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfKreatorModel.insert(_connection, items)
  }

  /**
   * Same write transaction as insertAll, but for a single item.
   */
  public override suspend fun update(item: KreatorModel): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfKreatorModel.handle(_connection, item)
  }

  /**
   * Read-only with no transaction; an empty table gives an empty list.
   */
  public override suspend fun getAll(): List<KreatorModel> {
    val _sql: String = "SELECT * FROM kreators"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name once, before the loop, so a missing column throws at once
        // rather than per row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "pictureUrl")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfFollowers: Int = getColumnIndexOrThrow(_stmt, "followers")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed")
        val _result: MutableList<KreatorModel> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: KreatorModel
          val _tmpId: String
          // id is read without a null check, unlike every other column.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPictureUrl: String?
          if (_stmt.isNull(_columnIndexOfPictureUrl)) {
            _tmpPictureUrl = null
          } else {
            _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl)
          }
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpFollowers: Int?
          if (_stmt.isNull(_columnIndexOfFollowers)) {
            _tmpFollowers = null
          } else {
            // Stored as a 64-bit integer; toInt keeps only the low 32 bits of a larger value.
            _tmpFollowers = _stmt.getLong(_columnIndexOfFollowers).toInt()
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpFollowed: Boolean?
          if (_stmt.isNull(_columnIndexOfFollowed)) {
            _tmpFollowed = null
          } else {
            val _tmp_2: Int = _stmt.getLong(_columnIndexOfFollowed).toInt()
            // Any non-zero value reads as true, so a stored 2 gives true and 0 gives false.
            _tmpFollowed = _tmp_2 != 0
          }
          // Arguments are positional and must follow the order of the KreatorModel constructor.
          _item = KreatorModel(_tmpId,_tmpName,_tmpDescription,_tmpPictureUrl,_tmpCoverUrl,_tmpWebsite,_tmpFollowers,_tmpEmail,_tmpFollowed)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when reading a row throws, so the statement is always released.
        _stmt.close()
      }
    }
  }

  /**
   * Reads one KreatorModel by id. The result type is non-null, so an id with no row throws instead
   * of returning null.
   */
  public override suspend fun getKreatorById(kreatorId: String): KreatorModel {
    val _sql: String = "SELECT * FROM kreators WHERE id=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single ? is bound to the id before the first step.
        _stmt.bindText(_argIndex, kreatorId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "pictureUrl")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfFollowers: Int = getColumnIndexOrThrow(_stmt, "followers")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed")
        val _result: KreatorModel
        // Only the first row is read; any later rows are ignored.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPictureUrl: String?
          if (_stmt.isNull(_columnIndexOfPictureUrl)) {
            _tmpPictureUrl = null
          } else {
            _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl)
          }
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpFollowers: Int?
          if (_stmt.isNull(_columnIndexOfFollowers)) {
            _tmpFollowers = null
          } else {
            _tmpFollowers = _stmt.getLong(_columnIndexOfFollowers).toInt()
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpFollowed: Boolean?
          if (_stmt.isNull(_columnIndexOfFollowed)) {
            _tmpFollowed = null
          } else {
            val _tmp_2: Int = _stmt.getLong(_columnIndexOfFollowed).toInt()
            _tmpFollowed = _tmp_2 != 0
          }
          _result = KreatorModel(_tmpId,_tmpName,_tmpDescription,_tmpPictureUrl,_tmpCoverUrl,_tmpWebsite,_tmpFollowers,_tmpEmail,_tmpFollowed)
        } else {
          // error() throws IllegalStateException with this message, which ends the suspend call
          // with that exception.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'org.lansaza.api.model.gallery.KreatorModel'.")
        }
        _result
      } finally {
        // Released on both the found and the throwing path.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * KreatorModel needs no TypeConverter, so Room receives an empty list.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
