/*
 * Implements the gallery database for Room. It creates both tables on first creation, drops them
 * when asked, and on each open checks that the live columns match what the two entities expect.
 * The open delegate carries the schema version and identity hash. Its create and validate hooks
 * must agree on table layouts, so a column changed in one place needs the same change in the other
 * and in the entity. The invalidation tracker and clearAllTables list the same two table names.
 * The DAO implementations are built lazily on first access and then reused.
 */
package org.lansaza.api.data.gallery.db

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
import org.lansaza.api.data.gallery.db.dao.DownloadedAssetDao
import org.lansaza.api.data.gallery.db.dao.DownloadedAssetDao_Impl
import org.lansaza.api.data.gallery.db.dao.KreatorsDao
import org.lansaza.api.data.gallery.db.dao.KreatorsDao_Impl

internal class GalleryDB_Impl : GalleryDB() {
    /**
     * Created on the first downloadedAssetDao call and kept afterwards, so all callers share one
     * instance bound to this database.
     */
    private val _downloadedAssetDao: Lazy<DownloadedAssetDao> = lazy {
        DownloadedAssetDao_Impl(this)
    }

    private val _kreatorsDao: Lazy<KreatorsDao> = lazy {
        KreatorsDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 4 must equal the @Database version. The first hash is the same identity value
        // written into room_master_table below, and Room compares it with the stored one to detect
        // a schema that no longer matches.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
                "0afaa48c9682d8702e8957449d74515e", "24f89e148229347246f5f32e40bb2750") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Every column here is NOT NULL and assetId is the primary key, matching the
                // validation map below column for column.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `asset_download_status` (`assetId` TEXT NOT NULL, `packId` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `processId` INTEGER NOT NULL, `status` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `author` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`assetId`))")
                // Only id is required in kreators; the other eight columns may hold NULL, which
                // the validation entries mirror with the not-null flag set to false.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `kreators` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `pictureUrl` TEXT, `coverUrl` TEXT, `website` TEXT, `followers` INTEGER, `email` TEXT, `followed` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites any existing row with the same id instead of
                // failing, so the table keeps a single identity row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0afaa48c9682d8702e8957449d74515e')")
            }

            // Removes only the two entity tables; room_master_table is left in place.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `asset_download_status`")
                connection.execSQL("DROP TABLE IF EXISTS `kreators`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Starts change tracking for asset_download_status and kreators on this
                // connection, so Room can report writes to those tables.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Room's FTS sync triggers are dropped before migrations touch the tables.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                // Each column's arguments are name, SQL type, not-null flag, primary-key position
                // and default value; position 1 marks the key column and 0 marks any other column.
                val _columnsAssetDownloadStatus: MutableMap<String, TableInfo.Column> =
                        mutableMapOf<String, TableInfo.Column>()
                _columnsAssetDownloadStatus.put("assetId", TableInfo.Column("assetId", "TEXT", true,
                        1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAssetDownloadStatus.put("packId", TableInfo.Column("packId", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAssetDownloadStatus.put("downloadUrl", TableInfo.Column("downloadUrl",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAssetDownloadStatus.put("processId", TableInfo.Column("processId",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAssetDownloadStatus.put("status", TableInfo.Column("status", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAssetDownloadStatus.put("imageUrl", TableInfo.Column("imageUrl", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAssetDownloadStatus.put("author", TableInfo.Column("author", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAssetDownloadStatus.put("type", TableInfo.Column("type", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAssetDownloadStatus.put("name", TableInfo.Column("name", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAssetDownloadStatus: MutableSet<TableInfo.ForeignKey> =
                        mutableSetOf<TableInfo.ForeignKey>()
                val _indicesAssetDownloadStatus: MutableSet<TableInfo.Index> =
                        mutableSetOf<TableInfo.Index>()
                val _infoAssetDownloadStatus: TableInfo = TableInfo("asset_download_status",
                        _columnsAssetDownloadStatus, _foreignKeysAssetDownloadStatus,
                        _indicesAssetDownloadStatus)
                // Reads the table's actual layout from the open connection so it can be compared
                // with the expected layout built above.
                val _existingAssetDownloadStatus: TableInfo =
                        read(connection, "asset_download_status")
                // On the first mismatch the method returns at once with both layouts in the
                // message, so kreators is not checked when this table fails; Room then fails the
                // open with that message.
                if (!_infoAssetDownloadStatus.equals(_existingAssetDownloadStatus)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "asset_download_status(org.lansaza.api.model.gallery.AssetDownloadStatusModel).\n Expected:\n" +
                                    "$_infoAssetDownloadStatus\n Found:\n$_existingAssetDownloadStatus")
                }
                // Same check for kreators, except that only id is not-null here, so a column whose
                // nullability differs from these entries is a mismatch.
                val _columnsKreators: MutableMap<String, TableInfo.Column> =
                        mutableMapOf<String, TableInfo.Column>()
                _columnsKreators.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsKreators.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsKreators.put("description", TableInfo.Column("description", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKreators.put("pictureUrl", TableInfo.Column("pictureUrl", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKreators.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKreators.put("website", TableInfo.Column("website", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsKreators.put("followers", TableInfo.Column("followers", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKreators.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsKreators.put("followed", TableInfo.Column("followed", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysKreators: MutableSet<TableInfo.ForeignKey> =
                        mutableSetOf<TableInfo.ForeignKey>()
                val _indicesKreators: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoKreators: TableInfo = TableInfo("kreators", _columnsKreators,
                        _foreignKeysKreators, _indicesKreators)
                val _existingKreators: TableInfo = read(connection, "kreators")
                if (!_infoKreators.equals(_existingKreators)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "kreators(org.lansaza.api.model.gallery.KreatorModel).\n Expected:\n" +
                                    "$_infoKreators\n Found:\n$_existingKreators")
                }
                // Reached only when both tables match.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so both maps stay empty and tracking covers just
        // the two named tables.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, MutableSet<String>> =
                mutableMapOf<String, MutableSet<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "asset_download_status",
                "kreators")
    }

    public override fun clearAllTables() {
        // false tells performClear that there are no foreign keys to handle; rows are deleted from
        // both tables while the tables themselves remain.
        super.performClear(false, "asset_download_status", "kreators")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Each DAO maps to the type converter classes its implementation reports it needs, and
        // Room uses this map to check that those converters were supplied.
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> =
                mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(DownloadedAssetDao::class,
                DownloadedAssetDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(KreatorsDao::class, KreatorsDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // No auto-migration spec classes are required, and createAutoMigrations below returns
        // none.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> =
                mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
            AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * Returns the lazily built instance, which is the same object on every call.
     */
    public override fun downloadedAssetDao(): DownloadedAssetDao = _downloadedAssetDao.value

    public override fun kreatorsDao(): KreatorsDao = _kreatorsDao.value
}
