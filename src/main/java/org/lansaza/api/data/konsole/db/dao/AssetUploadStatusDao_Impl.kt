/*
 * Runs the asset upload status queries against a RoomDatabase, and each call borrows a connection
 * through performSuspending. Inserts and updates use two adapter objects built once in init, which
 * bind a model's six fields to positional parameters in a fixed column order. Reads prepare a
 * SELECT, look up column positions by name, then step through the rows, building models into a
 * list that is returned as an array. The status enum is stored as text through a private pair of
 * converters, so whatever one writes the other must be able to read back.
 */
package org.lansaza.api.data.konsole.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.lansaza.api.model.AssetUploadStatus
import org.lansaza.api.model.AssetUploadStatusDBModel

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
/**
 * Keeps the given database, and each method gets its connection from it instead of holding one
 * open.
 */
public class AssetUploadStatusDao_Impl(
  __db: RoomDatabase,
) : AssetUploadStatusDao {
  private val __db: RoomDatabase

  /**
   * OR ABORT makes any constraint violation, such as a clash on a unique column, fail the call
   * with an error instead of replacing the existing row.
   */
  private val
      __insertAdapterOfAssetUploadStatusDBModel: EntityInsertAdapter<AssetUploadStatusDBModel>

  /**
   * Updates the row whose id equals the model's id, and if no row has that id nothing changes; OR
   * REPLACE means that a uniqueness clash caused by the new values deletes the clashing row
   * instead of failing.
   */
  private val
      __updateAdapterOfAssetUploadStatusDBModel: EntityDeleteOrUpdateAdapter<AssetUploadStatusDBModel>
  init {
    this.__db = __db
    this.__insertAdapterOfAssetUploadStatusDBModel = object :
        EntityInsertAdapter<AssetUploadStatusDBModel>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `asset_upload_status` (`id`,`fileName`,`packageId`,`type`,`status`,`workerId`) VALUES (?,?,?,?,?,?)"

      // Parameter positions follow the column list in the query: 1 id, 2 fileName, 3 packageId, 4
      // type, 5 status, 6 workerId. Nullable strings become SQL NULL, while id and status are
      // bound as text directly.
      protected override fun bind(statement: SQLiteStatement, entity: AssetUploadStatusDBModel) {
        statement.bindText(1, entity.id)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFileName)
        }
        val _tmpPackageId: String? = entity.packageId
        if (_tmpPackageId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPackageId)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        // Status is saved as the enum's name, for example COMPLETED, so the string-to-enum
        // converter below can read it back.
        statement.bindText(5, __AssetUploadStatus_enumToString(entity.status))
        val _tmpWorkerId: String? = entity.workerId
        if (_tmpWorkerId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWorkerId)
        }
      }
    }
    this.__updateAdapterOfAssetUploadStatusDBModel = object :
        EntityDeleteOrUpdateAdapter<AssetUploadStatusDBModel>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `asset_upload_status` SET `id` = ?,`fileName` = ?,`packageId` = ?,`type` = ?,`status` = ?,`workerId` = ? WHERE `id` = ?"

      // Binds the same six SET values as the insert adapter, then binds the id a second time for
      // the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: AssetUploadStatusDBModel) {
        statement.bindText(1, entity.id)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFileName)
        }
        val _tmpPackageId: String? = entity.packageId
        if (_tmpPackageId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPackageId)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        statement.bindText(5, __AssetUploadStatus_enumToString(entity.status))
        val _tmpWorkerId: String? = entity.workerId
        if (_tmpWorkerId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWorkerId)
        }
        // Position 7 feeds WHERE id = ?, so for an entity with id a1 the statement sets id to a1
        // on the row whose id is already a1, and the key itself stays the same.
        statement.bindText(7, entity.id)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, as set by the false read-only flag and the
   * true transaction flag.
   */
  public override suspend fun insert(status: AssetUploadStatusDBModel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetUploadStatusDBModel.insert(_connection, status)
  }

  public override suspend fun update(item: AssetUploadStatusDBModel): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetUploadStatusDBModel.handle(_connection, item)
  }

  /**
   * Reads every row on a read-only connection without a transaction, and an empty table yields an
   * empty array.
   */
  public override suspend fun getAll(): Array<AssetUploadStatusDBModel> {
    val _sql: String = "SELECT * FROM asset_upload_status"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are resolved by name once, before stepping, so the loop does not depend on the
        // table's column order; a missing column throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "packageId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWorkerId: Int = getColumnIndexOrThrow(_stmt, "workerId")
        val _result: MutableList<AssetUploadStatusDBModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: AssetUploadStatusDBModel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpPackageId: String?
          if (_stmt.isNull(_columnIndexOfPackageId)) {
            _tmpPackageId = null
          } else {
            _tmpPackageId = _stmt.getText(_columnIndexOfPackageId)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpStatus: AssetUploadStatus
          // Status text other than the three known names throws IllegalArgumentException, which
          // ends the whole read with no partial result.
          _tmpStatus = __AssetUploadStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpWorkerId: String?
          if (_stmt.isNull(_columnIndexOfWorkerId)) {
            _tmpWorkerId = null
          } else {
            _tmpWorkerId = _stmt.getText(_columnIndexOfWorkerId)
          }
          _item =
              AssetUploadStatusDBModel(_tmpId,_tmpFileName,_tmpPackageId,_tmpType,_tmpStatus,_tmpWorkerId)
          _result.add(_item)
        }
        _result.toTypedArray()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getAll but keeps only rows whose packageId equals the argument
   * exactly, so rows with a NULL packageId never match.
   */
  public override suspend fun getAllWherePackageId(packageId: String): Array<AssetUploadStatusDBModel> {
    val _sql: String = "SELECT * FROM asset_upload_status WHERE packageId=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, packageId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "packageId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWorkerId: Int = getColumnIndexOrThrow(_stmt, "workerId")
        val _result: MutableList<AssetUploadStatusDBModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: AssetUploadStatusDBModel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpPackageId: String?
          if (_stmt.isNull(_columnIndexOfPackageId)) {
            _tmpPackageId = null
          } else {
            _tmpPackageId = _stmt.getText(_columnIndexOfPackageId)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpStatus: AssetUploadStatus
          _tmpStatus = __AssetUploadStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpWorkerId: String?
          if (_stmt.isNull(_columnIndexOfWorkerId)) {
            _tmpWorkerId = null
          } else {
            _tmpWorkerId = _stmt.getText(_columnIndexOfWorkerId)
          }
          _item =
              AssetUploadStatusDBModel(_tmpId,_tmpFileName,_tmpPackageId,_tmpType,_tmpStatus,_tmpWorkerId)
          _result.add(_item)
        }
        _result.toTypedArray()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by id on a writable connection inside a transaction; an id with no row changes
   * nothing, and a single step runs the statement to completion.
   */
  public override suspend fun deleteItem(itemId: String): Unit {
    val _sql: String = "DELETE FROM asset_upload_status WHERE id=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when covers the enum exhaustively, so adding a constant fails compilation until a branch
   * is added here. The reverse mapping below has to gain the same text by hand, because otherwise
   * its else branch rejects it.
   */
  private fun __AssetUploadStatus_enumToString(_value: AssetUploadStatus): String = when (_value) {
    AssetUploadStatus.STARTED -> "STARTED"

    AssetUploadStatus.COMPLETED -> "COMPLETED"

    AssetUploadStatus.ERROR -> "ERROR"
  }

  /**
   * Matching is exact and case-sensitive: STARTED maps back to its constant, but started falls
   * through to else and throws.
   */
  private fun __AssetUploadStatus_stringToEnum(_value: String): AssetUploadStatus = when (_value) {
    "STARTED" -> AssetUploadStatus.STARTED

    "COMPLETED" -> AssetUploadStatus.COMPLETED

    "ERROR" -> AssetUploadStatus.ERROR
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Reports no type converters because the enum mapping is handled by the private functions in
   * this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
