/*
 * Room data access for the assets table, mapping AssetModel to rows by hand. An insert adapter and
 * a delete adapter, built once in init, bind an entity's fields. insertAll and deleteDBAsset run
 * these adapters inside a write transaction. getById prepares a query bound to one id, reads each
 * column by name and turns SQL NULL into Kotlin null, closing the statement in a finally block.
 */
package org.lansaza.api.data.konsole.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.lansaza.api.model.AssetModel

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class PackageAssetDao_Impl(
  __db: RoomDatabase,
) : PackageAssetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAssetModel: EntityInsertAdapter<AssetModel>

  private val __deleteAdapterOfAssetModel: EntityDeleteOrUpdateAdapter<AssetModel>
  init {
    this.__db = __db
    // A row with an existing id is replaced rather than rejected, so inserting an asset again
    // overwrites it.
    this.__insertAdapterOfAssetModel = object : EntityInsertAdapter<AssetModel>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `assets` (`id`,`package_id`,`type`,`name`,`description`,`thumbUrl`,`thumbLandscapeUrl`) VALUES (?,?,?,?,?,?,?)"

      // Seven placeholders in column order; packageId binds into the package_id column, and each
      // absent text binds NULL.
      protected override fun bind(statement: SQLiteStatement, entity: AssetModel) {
        statement.bindText(1, entity.id)
        val _tmpPackageId: String? = entity.packageId
        if (_tmpPackageId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPackageId)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpType)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDescription)
        }
        val _tmpThumbUrl: String? = entity.thumbUrl
        if (_tmpThumbUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpThumbUrl)
        }
        val _tmpThumbLandscapeUrl: String? = entity.thumbLandscapeUrl
        if (_tmpThumbLandscapeUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpThumbLandscapeUrl)
        }
      }
    }
    // Matches on id only; every other field of the passed asset is ignored.
    this.__deleteAdapterOfAssetModel = object : EntityDeleteOrUpdateAdapter<AssetModel>() {
      protected override fun createQuery(): String = "DELETE FROM `assets` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetModel) {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * One write transaction for the whole list, so an exception from any row leaves none of them
   * written.
   */
  public override suspend fun insertAll(assets: List<AssetModel>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetModel.insert(_connection, assets)
  }

  /**
   * Deletes the row with the asset's id; an id with no row changes nothing.
   */
  public override suspend fun deleteDBAsset(asset: AssetModel): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetModel.handle(_connection, asset)
  }

  /**
   * Calls the body that PackageAssetDao itself declares for this method, so no query of this class
   * runs here.
   */
  public override suspend fun deleteById(asset: String?) {
    super.deleteById(asset)
  }

  /**
   * Read-only with no transaction. Because id is the table's primary key, the array holds one
   * asset, or is empty when the id is unknown.
   */
  public override suspend fun getById(assetId: String): Array<AssetModel> {
    val _sql: String = "SELECT * FROM assets WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the one ? before the first step.
        _stmt.bindText(_argIndex, assetId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // The column is named package_id, not packageId, as the entity maps it.
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfThumbUrl: Int = getColumnIndexOrThrow(_stmt, "thumbUrl")
        val _columnIndexOfThumbLandscapeUrl: Int = getColumnIndexOrThrow(_stmt, "thumbLandscapeUrl")
        val _result: MutableList<AssetModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: AssetModel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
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
          val _tmpThumbUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbUrl)) {
            _tmpThumbUrl = null
          } else {
            _tmpThumbUrl = _stmt.getText(_columnIndexOfThumbUrl)
          }
          val _tmpThumbLandscapeUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbLandscapeUrl)) {
            _tmpThumbLandscapeUrl = null
          } else {
            _tmpThumbLandscapeUrl = _stmt.getText(_columnIndexOfThumbLandscapeUrl)
          }
          _item =
              AssetModel(_tmpId,_tmpPackageId,_tmpType,_tmpName,_tmpDescription,_tmpThumbUrl,_tmpThumbLandscapeUrl)
          _result.add(_item)
        }
        // Rows are gathered in a list and copied to an array at the end.
        _result.toTypedArray()
      } finally {
        // Released even if reading a row throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * AssetModel needs no TypeConverter, so Room receives an empty list.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
