/*
 * Concrete Room database behind KustomDB. It creates the three tables, lets Room compare the
 * on-disk columns with the entity schemas, and hands out one lazily built DAO per table. Room
 * drives the open delegate: it calls createAllTables for a new file, calls onPreMigrate and
 * onPostMigrate around migrations, and calls onValidateSchema to compare each table. The same
 * three table names must stay aligned across createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, or tracking, clearing and validation drift apart.
 */
package org.lansaza.api.data.konsole.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao
import org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao_Impl
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao_Impl
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class KustomDB_Impl : KustomDB() {
  /**
   * Each DAO is built on first request and then reused, so all callers share one instance bound to
   * this database.
   */
  private val _kreatorPackageDao: Lazy<KreatorPackageDao> = lazy {
    KreatorPackageDao_Impl(this)
  }

  private val _packageAssetDao: Lazy<PackageAssetDao> = lazy {
    PackageAssetDao_Impl(this)
  }

  private val _assetUploadStatusDao: Lazy<AssetUploadStatusDao> = lazy {
    AssetUploadStatusDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The 9 must match the @Database version. The first hash is the identity hash that
    // createAllTables writes to room_master_table. Changing any entity therefore means changing
    // the table SQL, the validation maps and this hash together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(9, "7343664f7f89583dbf8c4ec52842359b", "ae572aba0ea14c3a24720c3f5d534b95") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The primary key id is TEXT NOT NULL and every other column is nullable, which
        // onValidateSchema mirrors with notNull set to false.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `kreator_package_detail` (`name` TEXT, `id` TEXT NOT NULL, `status` TEXT, `description` TEXT, `icon_url` TEXT, `cover_url` TEXT, `app_id` TEXT, `keystore_id` TEXT, `keystore_name` TEXT, `dark` TEXT, `light` TEXT, `version` TEXT, `targetSdk` INTEGER, `filename` TEXT, `timestamp` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`id` TEXT NOT NULL, `package_id` TEXT, `type` TEXT, `name` TEXT, `description` TEXT, `thumbUrl` TEXT, `thumbLandscapeUrl` TEXT, PRIMARY KEY(`id`))")
        // Unlike the other tables, status is also NOT NULL here, matching the true notNull flag in
        // its validation entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `asset_upload_status` (`id` TEXT NOT NULL, `fileName` TEXT, `packageId` TEXT, `type` TEXT, `status` TEXT NOT NULL, `workerId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same identity hash passed to the delegate, so a later open can tell whether
        // the stored schema matches this code; INSERT OR REPLACE keeps a single row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7343664f7f89583dbf8c4ec52842359b')")
      }

      // Drops only the three entity tables; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `kreator_package_detail`")
        connection.execSQL("DROP TABLE IF EXISTS `assets`")
        connection.execSQL("DROP TABLE IF EXISTS `asset_upload_status`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Binds the invalidation tracker to this connection so that writes to the tracked tables
        // can notify observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step so that FTS sync triggers are removed before tables are
        // altered.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns are keyed by name. Column arguments are name, SQL type, notNull,
        // primary-key position (1 for the single key column, 0 for the rest), default value and
        // origin. Insertion order does not matter, because the maps are compared as a whole.
        val _columnsKreatorPackageDetail: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsKreatorPackageDetail.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("icon_url", TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("cover_url", TableInfo.Column("cover_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("app_id", TableInfo.Column("app_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("keystore_id", TableInfo.Column("keystore_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("keystore_name", TableInfo.Column("keystore_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("dark", TableInfo.Column("dark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("light", TableInfo.Column("light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("version", TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("targetSdk", TableInfo.Column("targetSdk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("filename", TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKreatorPackageDetail.put("timestamp", TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKreatorPackageDetail: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesKreatorPackageDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKreatorPackageDetail: TableInfo = TableInfo("kreator_package_detail", _columnsKreatorPackageDetail, _foreignKeysKreatorPackageDetail, _indicesKreatorPackageDetail)
        // Reads the live table's columns, foreign keys and indices from the connection. Equality
        // requires matching column names, types, nullability and key positions, plus empty foreign
        // key and index sets.
        val _existingKreatorPackageDetail: TableInfo = read(connection, "kreator_package_detail")
        // The first mismatching table ends validation, so a broken kreator_package_detail hides
        // any problem in the later tables. The message prints the expected info and then the found
        // info.
        if (!_infoKreatorPackageDetail.equals(_existingKreatorPackageDetail)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |kreator_package_detail(org.lansaza.api.model.KreatorPackageDBModel).
              | Expected:
              |""".trimMargin() + _infoKreatorPackageDetail + """
              |
              | Found:
              |""".trimMargin() + _existingKreatorPackageDetail)
        }
        // Same check for assets: id is the not-null key at position 1, the six other TEXT columns
        // are nullable, and there are no foreign keys or indices.
        val _columnsAssets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAssets.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("package_id", TableInfo.Column("package_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("thumbUrl", TableInfo.Column("thumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("thumbLandscapeUrl", TableInfo.Column("thumbLandscapeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAssets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAssets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAssets: TableInfo = TableInfo("assets", _columnsAssets, _foreignKeysAssets, _indicesAssets)
        val _existingAssets: TableInfo = read(connection, "assets")
        if (!_infoAssets.equals(_existingAssets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |assets(org.lansaza.api.model.AssetModel).
              | Expected:
              |""".trimMargin() + _infoAssets + """
              |
              | Found:
              |""".trimMargin() + _existingAssets)
        }
        val _columnsAssetUploadStatus: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAssetUploadStatus.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssetUploadStatus.put("fileName", TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssetUploadStatus.put("packageId", TableInfo.Column("packageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssetUploadStatus.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // status is the only non-key column with notNull true. For example, an existing table
        // whose status column allows null would fail this comparison.
        _columnsAssetUploadStatus.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssetUploadStatus.put("workerId", TableInfo.Column("workerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAssetUploadStatus: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAssetUploadStatus: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAssetUploadStatus: TableInfo = TableInfo("asset_upload_status", _columnsAssetUploadStatus, _foreignKeysAssetUploadStatus, _indicesAssetUploadStatus)
        val _existingAssetUploadStatus: TableInfo = read(connection, "asset_upload_status")
        if (!_infoAssetUploadStatus.equals(_existingAssetUploadStatus)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |asset_upload_status(org.lansaza.api.model.AssetUploadStatusDBModel).
              | Expected:
              |""".trimMargin() + _infoAssetUploadStatus + """
              |
              | Found:
              |""".trimMargin() + _existingAssetUploadStatus)
        }
        // Reached only when all three tables matched their expected info.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override 	fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: there are no FTS shadow tables and no views, so the tracker watches
    // exactly the three named tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "kreator_package_detail", "assets", "asset_upload_status")
  }

  public override fun clearAllTables() {
    // Passing false tells performClear there are no foreign keys to account for, which agrees with
    // the empty foreign key sets above. The table list is the same as in dropAllTables.
    super.performClear(false, "kreator_package_detail", "assets", "asset_upload_status")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, letting Room
   * check that those converters are available when the database is built.
   */
  protected override 	fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(KreatorPackageDao::class, KreatorPackageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PackageAssetDao::class, PackageAssetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AssetUploadStatusDao::class, AssetUploadStatusDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so this and createAutoMigrations both return empty
   * collections.
   */
  public override 	fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override 	fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reads the lazy holder, creating the DAO on the first call.
   */
  public override fun kreatorPackageDao(): KreatorPackageDao = _kreatorPackageDao.value

  public override fun packageAssetDao(): PackageAssetDao = _packageAssetDao.value

  public override fun assetUploadstatusDao(): AssetUploadStatusDao = _assetUploadStatusDao.value
}
