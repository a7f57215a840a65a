/*
 * Implements DownloadedAssetDao on a RoomDatabase by preparing SQL statements on connections
 * obtained through performSuspending. Two adapters are built once in init. They hold the insert
 * and update SQL and bind the nine model fields in column order. The reads prepare a SELECT, look
 * up each column's index by name, then step through the rows and build AssetDownloadStatusModel
 * objects in constructor argument order. Writes request a writable connection inside a
 * transaction, while reads request a read-only connection with no transaction.
 */
package org.lansaza.api.data.gallery.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.lansaza.api.model.gallery.AssetDownloadStatusModel

@Suppress(
  "ArrayInDataClass",
  "CAST_NEVER_SUCCEEDS",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "UnnecessaryOptInAnnotation",
  "UnsafeCallOnNullableType",
)
public class DownloadedAssetDao_Impl(
  __db: RoomDatabase,
) : DownloadedAssetDao {
  /**
   * Database that every call in this class runs through. It is assigned from the constructor
   * parameter in init.
   */
  private val __db: RoomDatabase

  /**
   * Reusable writer for insert. It pairs the INSERT OR REPLACE text with the binding of entity
   * fields to placeholders.
   */
  private val __insertAdapterOfAssetDownloadStatusModel:
      EntityInsertAdapter<AssetDownloadStatusModel>

  /**
   * Reusable writer for update. It pairs the UPDATE text with a binding that also fills the WHERE
   * key.
   */
  private val __updateAdapterOfAssetDownloadStatusModel:
      EntityDeleteOrUpdateAdapter<AssetDownloadStatusModel>

  init {
    this.__db = __db
    this.__insertAdapterOfAssetDownloadStatusModel = object : EntityInsertAdapter<AssetDownloadStatusModel>() {
      // With OR REPLACE, a row that conflicts with an existing row on a key replaces that row
      // instead of making the insert fail.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `asset_download_status` (`assetId`,`packId`,`downloadUrl`,`processId`,`status`,`imageUrl`,`author`,`type`,`name`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes 1 to 9 must follow the column list in the SQL above. processId is the
      // only value bound as a long; every other field is bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: AssetDownloadStatusModel) {
        statement.bindText(1, entity.assetId)
        statement.bindText(2, entity.packId)
        statement.bindText(3, entity.downloadUrl)
        statement.bindLong(4, entity.processId)
        statement.bindText(5, entity.status)
        statement.bindText(6, entity.imageUrl)
        statement.bindText(7, entity.author)
        statement.bindText(8, entity.type)
        statement.bindText(9, entity.name)
      }
    }
    this.__updateAdapterOfAssetDownloadStatusModel = object : EntityDeleteOrUpdateAdapter<AssetDownloadStatusModel>() {
      // OR ABORT cancels the statement if it breaks a constraint. The WHERE clause finds the row
      // by assetId, so an item whose assetId matches no row changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `asset_download_status` SET `assetId` = ?,`packId` = ?,`downloadUrl` = ?,`processId` = ?,`status` = ?,`imageUrl` = ?,`author` = ?,`type` = ?,`name` = ? WHERE `assetId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetDownloadStatusModel) {
        statement.bindText(1, entity.assetId)
        statement.bindText(2, entity.packId)
        statement.bindText(3, entity.downloadUrl)
        statement.bindLong(4, entity.processId)
        statement.bindText(5, entity.status)
        statement.bindText(6, entity.imageUrl)
        statement.bindText(7, entity.author)
        statement.bindText(8, entity.type)
        statement.bindText(9, entity.name)
        // The tenth placeholder is the WHERE key. Because it uses the same assetId that SET
        // writes, an update can never move a row to another assetId.
        statement.bindText(10, entity.assetId)
      }
    }
  }

  /**
   * The false and true arguments ask for a writable connection with the insert run inside a
   * transaction.
   */
  public override suspend fun insert(item: AssetDownloadStatusModel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetDownloadStatusModel.insert(_connection, item)
  }

  /**
   * handle runs the adapter's UPDATE once for this one item on the writable, transactional
   * connection.
   */
  public override suspend fun update(item: AssetDownloadStatusModel): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetDownloadStatusModel.handle(_connection, item)
  }

  public override suspend fun getAll(): List<AssetDownloadStatusModel> {
    val _sql: String = "SELECT * FROM asset_download_status"
    // The true and false arguments ask for a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name, so the order of columns returned by SELECT *
        // does not matter. A column that is missing throws here, before any row is read.
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfPackId: Int = getColumnIndexOrThrow(_stmt, "packId")
        val _columnIndexOfDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
        val _columnIndexOfProcessId: Int = getColumnIndexOrThrow(_stmt, "processId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<AssetDownloadStatusModel> = mutableListOf()
        // step moves to the next row and returns false after the last one, so an empty table
        // yields an empty list.
        while (_stmt.step()) {
          val _item: AssetDownloadStatusModel
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpPackId: String
          _tmpPackId = _stmt.getText(_columnIndexOfPackId)
          val _tmpDownloadUrl: String
          _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
          val _tmpProcessId: Long
          _tmpProcessId = _stmt.getLong(_columnIndexOfProcessId)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          // The arguments follow the constructor's parameter order. For example, processId goes
          // fourth as the only long value.
          _item = AssetDownloadStatusModel(_tmpAssetId,_tmpPackId,_tmpDownloadUrl,_tmpProcessId,_tmpStatus,_tmpImageUrl,_tmpAuthor,_tmpType,_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getByProcessId(processId: Long): AssetDownloadStatusModel {
    // Only the first matching row is read, so if several rows share a processId, all but that row
    // are ignored.
    val _sql: String = "SELECT * FROM asset_download_status WHERE processId=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the caller's processId to the single placeholder at index 1.
        _stmt.bindLong(_argIndex, processId)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfPackId: Int = getColumnIndexOrThrow(_stmt, "packId")
        val _columnIndexOfDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
        val _columnIndexOfProcessId: Int = getColumnIndexOrThrow(_stmt, "processId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: AssetDownloadStatusModel
        // A single step is enough because at most one row is mapped.
        if (_stmt.step()) {
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpPackId: String
          _tmpPackId = _stmt.getText(_columnIndexOfPackId)
          val _tmpDownloadUrl: String
          _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
          val _tmpProcessId: Long
          _tmpProcessId = _stmt.getLong(_columnIndexOfProcessId)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = AssetDownloadStatusModel(_tmpAssetId,_tmpPackId,_tmpDownloadUrl,_tmpProcessId,_tmpStatus,_tmpImageUrl,_tmpAuthor,_tmpType,_tmpName)
        } else {
          // With no matching row, error throws an IllegalStateException, which propagates out of
          // performSuspending to the caller.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'org.lansaza.api.model.gallery.AssetDownloadStatusModel'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to a String or Long field and needs
     * no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
