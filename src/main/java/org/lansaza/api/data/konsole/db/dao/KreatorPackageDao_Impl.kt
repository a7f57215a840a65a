/*
 * Stores and reads KreatorPackageDBModel rows in the SQLite table kreator_package_detail through
 * Room. The nested colors and apk objects are flattened into the columns dark/light and
 * version/targetSdk/filename/timestamp. The init block builds four adapters once: single insert
 * that aborts on conflict, bulk insert that replaces on conflict, delete by id, and update by id.
 * Each write method hands its adapter a writable connection inside a transaction. The four query
 * methods share one read path: prepare a SELECT, bind the argument, resolve column indexes by
 * name, step through rows rebuilding each model, and close the statement in finally.
 */
package org.lansaza.api.data.konsole.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.lansaza.api.model.ApkModel
import org.lansaza.api.model.KreatorPackageColors
import org.lansaza.api.model.KreatorPackageDBModel

/**
 * Only silences lint and compiler warnings for the naming and casting style below; it has no
 * effect at runtime.
 */
@Suppress("SpreadOperator", "UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class KreatorPackageDao_Impl(
    __db: RoomDatabase,
) : KreatorPackageDao {
    /**
     * The single database handle shared by every method. It is set once in init and passed to
     * performSuspending or performInTransactionSuspending on each call.
     */
    private val db: RoomDatabase

    /**
     * Single-row insert with the ABORT conflict clause. A constraint conflict, such as a repeated
     * id when id is the key, ends the statement with an error instead of touching the stored row.
     */
    private val insertAdapter: EntityInsertAdapter<KreatorPackageDBModel>

    /**
     * Binds exactly like insertAdapter but uses the REPLACE conflict clause. A stored row that
     * conflicts on a unique column is deleted and the new values are written in its place, so
     * repeated calls with the same ids overwrite rather than fail.
     */
    private val insertAllAdapter: EntityInsertAdapter<KreatorPackageDBModel>

    /**
     * Matches rows by id alone. Every other field of the entity passed to delete is ignored, so a
     * model carrying only the right id is enough to remove the whole row.
     */
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<KreatorPackageDBModel>

    /**
     * Rewrites all fifteen columns of the row whose id equals the entity's id. The IGNORE conflict
     * clause makes an update that would violate a constraint skip silently instead of throwing.
     */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<KreatorPackageDBModel>
    /**
     * Creates the four adapters exactly once per DAO instance. Each call then reuses their SQL
     * text and binding logic instead of rebuilding them.
     */
    init {
        this.db = __db
        this.insertAdapter = object : EntityInsertAdapter<KreatorPackageDBModel>() {
            // The column list fixes the placeholder positions: name is ?1, id ?2, and so on
            // through timestamp at ?15. The bind method below must use exactly this order, so
            // adding or reordering a column means editing the list and every bind in step, here
            // and in the other adapters.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `kreator_package_detail` (`name`,`id`,`status`,`description`,`icon_url`,`cover_url`,`app_id`,`keystore_id`,`keystore_name`,`dark`,`light`,`version`,`targetSdk`,`filename`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Fills the fifteen placeholders from one entity. Every nullable field becomes SQL
            // NULL when absent. id is bound without a null check because bindText accepts only a
            // non-null String, so the model's id must be non-null.
            protected override fun bind(statement: SQLiteStatement, entity: KreatorPackageDBModel) {
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpName)
                }
                // Position 2 is the id column named second in the list, even though it is the row
                // key; the position follows the column list, not the key.
                statement.bindText(2, entity.id)
                val _tmpStatus: String? = entity.status
                if (_tmpStatus == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpStatus)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                val _tmpIconUrl: String? = entity.iconUrl
                if (_tmpIconUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpIconUrl)
                }
                val _tmpCoverUrl: String? = entity.coverUrl
                if (_tmpCoverUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpCoverUrl)
                }
                val _tmpAppId: String? = entity.appId
                if (_tmpAppId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpAppId)
                }
                val _tmpKeystoreId: String? = entity.keystoreId
                if (_tmpKeystoreId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpKeystoreId)
                }
                val _tmpKeystoreName: String? = entity.keystoreName
                if (_tmpKeystoreName == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpKeystoreName)
                }
                // The nested colors object is flattened into dark at 10 and light at 11. When
                // colors itself is null, both columns get NULL, which the read path turns back
                // into a null colors.
                val _tmpColors: KreatorPackageColors? = entity.colors
                if (_tmpColors != null) {
                    val _tmpDark: String? = _tmpColors.dark
                    if (_tmpDark == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpDark)
                    }
                    val _tmpLight: String? = _tmpColors.light
                    if (_tmpLight == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpLight)
                    }
                } else {
                    // Both placeholders are bound even when colors is missing. Every position is
                    // then set explicitly on each bind, whatever a previous entity left on the
                    // statement.
                    statement.bindNull(10)
                    statement.bindNull(11)
                }
                // The apk object fans out over four columns: version at 12, targetSdk at 13,
                // filename at 14, timestamp at 15. Each is bound separately so a partly filled
                // ApkModel keeps its non-null parts.
                val _tmpApk: ApkModel? = entity.apk
                if (_tmpApk != null) {
                    val _tmpVersion: String? = _tmpApk.version
                    if (_tmpVersion == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindText(12, _tmpVersion)
                    }
                    val _tmpTargetSdk: Int? = _tmpApk.targetSdk
                    if (_tmpTargetSdk == null) {
                        statement.bindNull(13)
                    } else {
                        // The Int is widened to Long because integers are bound as 64-bit values.
                        // For example, 34 is stored as 34L and comes back through
                        // getLong(...).toInt() as 34.
                        statement.bindLong(13, _tmpTargetSdk.toLong())
                    }
                    val _tmpFilename: String? = _tmpApk.filename
                    if (_tmpFilename == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmpFilename)
                    }
                    val _tmpTimestamp: String? = _tmpApk.timestamp
                    if (_tmpTimestamp == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindText(15, _tmpTimestamp)
                    }
                } else {
                    // A null apk and an ApkModel whose four fields are all null write the same
                    // four NULLs. The read path therefore returns apk = null in both cases; the
                    // distinction does not survive a round trip.
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                }
            }
        }
        this.insertAllAdapter = object : EntityInsertAdapter<KreatorPackageDBModel>() {
            // Differs from insertAdapter only in the conflict clause. The column list and bind
            // order are identical, so a schema change has to be mirrored here, in insertAdapter
            // and in updateAdapter.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `kreator_package_detail` (`name`,`id`,`status`,`description`,`icon_url`,`cover_url`,`app_id`,`keystore_id`,`keystore_name`,`dark`,`light`,`version`,`targetSdk`,`filename`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholder-for-placeholder copy of insertAdapter's bind. The same null rules apply,
            // including the flattening of colors and apk into columns 10–15.
            protected override fun bind(statement: SQLiteStatement, entity: KreatorPackageDBModel) {
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpName)
                }
                statement.bindText(2, entity.id)
                val _tmpStatus: String? = entity.status
                if (_tmpStatus == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpStatus)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                val _tmpIconUrl: String? = entity.iconUrl
                if (_tmpIconUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpIconUrl)
                }
                val _tmpCoverUrl: String? = entity.coverUrl
                if (_tmpCoverUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpCoverUrl)
                }
                val _tmpAppId: String? = entity.appId
                if (_tmpAppId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpAppId)
                }
                val _tmpKeystoreId: String? = entity.keystoreId
                if (_tmpKeystoreId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpKeystoreId)
                }
                val _tmpKeystoreName: String? = entity.keystoreName
                if (_tmpKeystoreName == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpKeystoreName)
                }
                val _tmpColors: KreatorPackageColors? = entity.colors
                // Example: colors with dark "a" and light null binds "a" to 10 and NULL to 11, and
                // reads back as KreatorPackageColors("a", null) rather than null.
                if (_tmpColors != null) {
                    val _tmpDark: String? = _tmpColors.dark
                    if (_tmpDark == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpDark)
                    }
                    val _tmpLight: String? = _tmpColors.light
                    if (_tmpLight == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpLight)
                    }
                } else {
                    statement.bindNull(10)
                    statement.bindNull(11)
                }
                val _tmpApk: ApkModel? = entity.apk
                // Example: an ApkModel with version "1" and the other three fields null binds "1"
                // to 12 and NULL to 13–15. Reading it back yields ApkModel("1", null, null, null).
                if (_tmpApk != null) {
                    val _tmpVersion: String? = _tmpApk.version
                    if (_tmpVersion == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindText(12, _tmpVersion)
                    }
                    val _tmpTargetSdk: Int? = _tmpApk.targetSdk
                    if (_tmpTargetSdk == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpTargetSdk.toLong())
                    }
                    val _tmpFilename: String? = _tmpApk.filename
                    if (_tmpFilename == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmpFilename)
                    }
                    val _tmpTimestamp: String? = _tmpApk.timestamp
                    if (_tmpTimestamp == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindText(15, _tmpTimestamp)
                    }
                } else {
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                }
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<KreatorPackageDBModel>() {
            // If no stored row has the given id, the statement changes nothing and raises no
            // error.
            protected override fun createQuery(): String = "DELETE FROM `kreator_package_detail` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: KreatorPackageDBModel) {
                // Position 1 is the only placeholder in the DELETE, so id is the sole value that
                // decides which row goes.
                statement.bindText(1, entity.id)
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<KreatorPackageDBModel>() {
            // The SET list repeats the fifteen insert columns as ?1–?15, and the WHERE clause adds
            // ?16. An update therefore needs sixteen bindings, one more than an insert.
            protected override fun createQuery(): String = "UPDATE OR IGNORE `kreator_package_detail` SET `name` = ?,`id` = ?,`status` = ?,`description` = ?,`icon_url` = ?,`cover_url` = ?,`app_id` = ?,`keystore_id` = ?,`keystore_name` = ?,`dark` = ?,`light` = ?,`version` = ?,`targetSdk` = ?,`filename` = ?,`timestamp` = ? WHERE `id` = ?"

            // Positions 1–15 follow insertAdapter's mapping. Position 16, the WHERE key, is bound
            // last from the same entity.
            protected override fun bind(statement: SQLiteStatement, entity: KreatorPackageDBModel) {
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpName)
                }
                // SET id = ?2 and WHERE id = ?16 receive the same value, so the id column is
                // rewritten to itself. This method cannot move a row to a new id.
                statement.bindText(2, entity.id)
                val _tmpStatus: String? = entity.status
                if (_tmpStatus == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpStatus)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                val _tmpIconUrl: String? = entity.iconUrl
                if (_tmpIconUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpIconUrl)
                }
                val _tmpCoverUrl: String? = entity.coverUrl
                if (_tmpCoverUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpCoverUrl)
                }
                val _tmpAppId: String? = entity.appId
                if (_tmpAppId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpAppId)
                }
                val _tmpKeystoreId: String? = entity.keystoreId
                if (_tmpKeystoreId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpKeystoreId)
                }
                val _tmpKeystoreName: String? = entity.keystoreName
                if (_tmpKeystoreName == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpKeystoreName)
                }
                val _tmpColors: KreatorPackageColors? = entity.colors
                if (_tmpColors != null) {
                    val _tmpDark: String? = _tmpColors.dark
                    if (_tmpDark == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpDark)
                    }
                    val _tmpLight: String? = _tmpColors.light
                    if (_tmpLight == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpLight)
                    }
                } else {
                    statement.bindNull(10)
                    statement.bindNull(11)
                }
                val _tmpApk: ApkModel? = entity.apk
                if (_tmpApk != null) {
                    val _tmpVersion: String? = _tmpApk.version
                    if (_tmpVersion == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindText(12, _tmpVersion)
                    }
                    val _tmpTargetSdk: Int? = _tmpApk.targetSdk
                    if (_tmpTargetSdk == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpTargetSdk.toLong())
                    }
                    val _tmpFilename: String? = _tmpApk.filename
                    if (_tmpFilename == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmpFilename)
                    }
                    val _tmpTimestamp: String? = _tmpApk.timestamp
                    if (_tmpTimestamp == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindText(15, _tmpTimestamp)
                    }
                } else {
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                }
                // If no stored row carries this id, the UPDATE matches zero rows and nothing is
                // written; the call still returns normally.
                statement.bindText(16, entity.id)
            }
        }
    }

    /**
     * Because the default body runs inside one transaction, all its reads and writes commit
     * together, or are rolled back together if it throws.
     */
    public override suspend fun updateOrCreate(model: KreatorPackageDBModel) {
        // This runs the default body declared on KreatorPackageDao inside one transaction.
        performInTransactionSuspending(db) {
            super.updateOrCreate(model)
        }
    }

    /**
     * The flags ask for a writable connection (not read-only) inside a transaction. An error
     * raised by the ABORT conflict clause propagates to the caller of insert.
     */
    public override suspend fun insert(packDetail: KreatorPackageDBModel) {
        return performSuspending(db, false, true) { _connection ->
            insertAdapter.insert(_connection, packDetail)
        }
    }

    /**
     * The whole list is written inside one transaction, so an exception part way through rolls
     * back the rows already written by this call. An empty list writes nothing.
     */
    public override suspend fun insertAll(packages: List<KreatorPackageDBModel>) {
        return performSuspending(db, false, true) { _connection ->
            insertAllAdapter.insert(_connection, packages)
        }
    }

    /**
     * handle reports how many rows were deleted, but the count is not passed on. A caller cannot
     * tell a missing id from a successful delete.
     */
    public override suspend fun delete(packDetail: KreatorPackageDBModel) {
        return performSuspending(db, false, true) { _connection ->
            deleteAdapter.handle(_connection, packDetail)
        }
    }

    /**
     * Same flags as the other writes. An entity whose id has no stored row leaves the table
     * untouched, and the affected-row count from handle is not returned.
     */
    public override suspend fun update(packDetail: KreatorPackageDBModel) {
        return performSuspending(db, false, true) { _connection ->
            updateAdapter.handle(_connection, packDetail)
        }
    }

    /**
     * Read-only connection with no transaction. Returns an array instead of a single model: zero
     * matching rows give an empty array, and if id is unique there is at most one element.
     */
    public override suspend fun getByPackageId(packId: String): Array<KreatorPackageDBModel> {
        val _sql: String = "SELECT * FROM kreator_package_detail WHERE id=?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // packId fills the single placeholder. With the default BINARY collation, the =
                // comparison is exact and case-sensitive.
                _stmt.bindText(_argIndex, packId)
                // Column indexes are looked up by name once, before stepping, because SELECT *
                // fixes no column order. A column missing from the table throws here before any
                // row is read.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
                val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "cover_url")
                val _columnIndexOfAppId: Int = getColumnIndexOrThrow(_stmt, "app_id")
                val _columnIndexOfKeystoreId: Int = getColumnIndexOrThrow(_stmt, "keystore_id")
                val _columnIndexOfKeystoreName: Int = getColumnIndexOrThrow(_stmt, "keystore_name")
                val _columnIndexOfDark: Int = getColumnIndexOrThrow(_stmt, "dark")
                val _columnIndexOfLight: Int = getColumnIndexOrThrow(_stmt, "light")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfTargetSdk: Int = getColumnIndexOrThrow(_stmt, "targetSdk")
                val _columnIndexOfFilename: Int = getColumnIndexOrThrow(_stmt, "filename")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                // Rows are collected into a growable list first, because the row count is unknown
                // until stepping ends; the list becomes the returned array afterwards.
                val _result: MutableList<KreatorPackageDBModel> = mutableListOf()
                // step advances to the next row and returns false after the last one. An empty
                // result never enters the loop and yields an empty array.
                while (_stmt.step()) {
                    val _item: KreatorPackageDBModel
                    val _tmpColors: KreatorPackageColors?
                    if (_stmt.isNull(_columnIndexOfDark) && _stmt.isNull(_columnIndexOfLight)) {
                        _tmpColors = null
                    } else {
                        val _tmpDark: String?
                        if (_stmt.isNull(_columnIndexOfDark)) {
                            _tmpDark = null
                        } else {
                            _tmpDark = _stmt.getText(_columnIndexOfDark)
                        }
                        val _tmpLight: String?
                        if (_stmt.isNull(_columnIndexOfLight)) {
                            _tmpLight = null
                        } else {
                            _tmpLight = _stmt.getText(_columnIndexOfLight)
                        }
                        _tmpColors = KreatorPackageColors(_tmpDark, _tmpLight)
                    }
                    // apk is rebuilt when at least one of its four columns has a value. Example:
                    // only targetSdk = 30 stored gives ApkModel(null, 30, null, null).
                    val _tmpApk: ApkModel?
                    if (_stmt.isNull(_columnIndexOfVersion) && _stmt.isNull(_columnIndexOfTargetSdk) &&
                        _stmt.isNull(_columnIndexOfFilename) && _stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpApk = null
                    } else {
                        val _tmpVersion: String?
                        if (_stmt.isNull(_columnIndexOfVersion)) {
                            _tmpVersion = null
                        } else {
                            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                        }
                        val _tmpTargetSdk: Int?
                        if (_stmt.isNull(_columnIndexOfTargetSdk)) {
                            _tmpTargetSdk = null
                        } else {
                            // toInt keeps the low 32 bits of the stored Long. Values written by
                            // the bind code, which started as Int, therefore come back unchanged.
                            _tmpTargetSdk = _stmt.getLong(_columnIndexOfTargetSdk).toInt()
                        }
                        val _tmpFilename: String?
                        if (_stmt.isNull(_columnIndexOfFilename)) {
                            _tmpFilename = null
                        } else {
                            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
                        }
                        val _tmpTimestamp: String?
                        if (_stmt.isNull(_columnIndexOfTimestamp)) {
                            _tmpTimestamp = null
                        } else {
                            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
                        }
                        _tmpApk = ApkModel(_tmpVersion, _tmpTargetSdk, _tmpFilename, _tmpTimestamp)
                    }
                    // The model is built with the no-argument constructor and then filled through
                    // setters, so every property assigned below has to stay mutable for this
                    // mapping to work.
                    _item = KreatorPackageDBModel()
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _item.name = null
                    } else {
                        _item.name = _stmt.getText(_columnIndexOfName)
                    }
                    // id is read without a null check, matching the non-null binding at position 2
                    // on every write path.
                    _item.id = _stmt.getText(_columnIndexOfId)
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _item.status = null
                    } else {
                        _item.status = _stmt.getText(_columnIndexOfStatus)
                    }
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _item.description = null
                    } else {
                        _item.description = _stmt.getText(_columnIndexOfDescription)
                    }
                    if (_stmt.isNull(_columnIndexOfIconUrl)) {
                        _item.iconUrl = null
                    } else {
                        _item.iconUrl = _stmt.getText(_columnIndexOfIconUrl)
                    }
                    if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                        _item.coverUrl = null
                    } else {
                        _item.coverUrl = _stmt.getText(_columnIndexOfCoverUrl)
                    }
                    if (_stmt.isNull(_columnIndexOfAppId)) {
                        _item.appId = null
                    } else {
                        _item.appId = _stmt.getText(_columnIndexOfAppId)
                    }
                    if (_stmt.isNull(_columnIndexOfKeystoreId)) {
                        _item.keystoreId = null
                    } else {
                        _item.keystoreId = _stmt.getText(_columnIndexOfKeystoreId)
                    }
                    if (_stmt.isNull(_columnIndexOfKeystoreName)) {
                        _item.keystoreName = null
                    } else {
                        _item.keystoreName = _stmt.getText(_columnIndexOfKeystoreName)
                    }
                    // The nested objects are assigned only after their columns have been read
                    // above, so a row with all-NULL nested columns ends up with colors and apk
                    // both null.
                    _item.colors = _tmpColors
                    _item.apk = _tmpApk
                    _result.add(_item)
                }
                // The list becomes the returned array while the statement is still open; each
                // element is an independent object no longer tied to the cursor.
                _result.toTypedArray()
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // a read throws part way through the rows.
                _stmt.close()
            }
        }
    }

    /**
     * Substring search on name over a read-only connection. Matches come back as an array in
     * whatever order SQLite returns them, since the query has no ORDER BY.
     */
    public override suspend fun getPackagesByKey(key: String): Array<KreatorPackageDBModel> {
        // The key is joined between two % wildcards inside SQL, so key "ab" becomes the pattern
        // "%ab%" and matches "xaby". LIKE ignores ASCII letter case by default. A % or _ inside
        // key also acts as a wildcard. An empty key matches every non-null name, and rows with a
        // NULL name never match.
        val _sql: String = "SELECT * FROM kreator_package_detail WHERE name LIKE '%' || ? || '%'"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // key is bound as a parameter rather than spliced into the SQL text, so quote
                // characters in it are compared as text and cannot alter the statement.
                _stmt.bindText(_argIndex, key)
                // Same name-based index lookup as in getByPackageId. Any rename of a column has to
                // be applied in all four query methods.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
                val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "cover_url")
                val _columnIndexOfAppId: Int = getColumnIndexOrThrow(_stmt, "app_id")
                val _columnIndexOfKeystoreId: Int = getColumnIndexOrThrow(_stmt, "keystore_id")
                val _columnIndexOfKeystoreName: Int = getColumnIndexOrThrow(_stmt, "keystore_name")
                val _columnIndexOfDark: Int = getColumnIndexOrThrow(_stmt, "dark")
                val _columnIndexOfLight: Int = getColumnIndexOrThrow(_stmt, "light")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfTargetSdk: Int = getColumnIndexOrThrow(_stmt, "targetSdk")
                val _columnIndexOfFilename: Int = getColumnIndexOrThrow(_stmt, "filename")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: MutableList<KreatorPackageDBModel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: KreatorPackageDBModel
                    val _tmpColors: KreatorPackageColors?
                    if (_stmt.isNull(_columnIndexOfDark) && _stmt.isNull(_columnIndexOfLight)) {
                        _tmpColors = null
                    } else {
                        val _tmpDark: String?
                        if (_stmt.isNull(_columnIndexOfDark)) {
                            _tmpDark = null
                        } else {
                            _tmpDark = _stmt.getText(_columnIndexOfDark)
                        }
                        val _tmpLight: String?
                        if (_stmt.isNull(_columnIndexOfLight)) {
                            _tmpLight = null
                        } else {
                            _tmpLight = _stmt.getText(_columnIndexOfLight)
                        }
                        _tmpColors = KreatorPackageColors(_tmpDark, _tmpLight)
                    }
                    // The same all-NULL test decides whether apk is null. An ApkModel saved with
                    // every field null is indistinguishable from no apk at all.
                    val _tmpApk: ApkModel?
                    if (_stmt.isNull(_columnIndexOfVersion) && _stmt.isNull(_columnIndexOfTargetSdk) &&
                        _stmt.isNull(_columnIndexOfFilename) && _stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpApk = null
                    } else {
                        val _tmpVersion: String?
                        if (_stmt.isNull(_columnIndexOfVersion)) {
                            _tmpVersion = null
                        } else {
                            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                        }
                        val _tmpTargetSdk: Int?
                        if (_stmt.isNull(_columnIndexOfTargetSdk)) {
                            _tmpTargetSdk = null
                        } else {
                            // Same narrowing as elsewhere: a targetSdk stored as 33 through
                            // bindLong reads back as the Int 33.
                            _tmpTargetSdk = _stmt.getLong(_columnIndexOfTargetSdk).toInt()
                        }
                        val _tmpFilename: String?
                        if (_stmt.isNull(_columnIndexOfFilename)) {
                            _tmpFilename = null
                        } else {
                            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
                        }
                        val _tmpTimestamp: String?
                        if (_stmt.isNull(_columnIndexOfTimestamp)) {
                            _tmpTimestamp = null
                        } else {
                            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
                        }
                        _tmpApk = ApkModel(_tmpVersion, _tmpTargetSdk, _tmpFilename, _tmpTimestamp)
                    }
                    // Each row gets a fresh model instance, so elements of the returned array
                    // never share state with one another.
                    _item = KreatorPackageDBModel()
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _item.name = null
                    } else {
                        _item.name = _stmt.getText(_columnIndexOfName)
                    }
                    _item.id = _stmt.getText(_columnIndexOfId)
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _item.status = null
                    } else {
                        _item.status = _stmt.getText(_columnIndexOfStatus)
                    }
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _item.description = null
                    } else {
                        _item.description = _stmt.getText(_columnIndexOfDescription)
                    }
                    if (_stmt.isNull(_columnIndexOfIconUrl)) {
                        _item.iconUrl = null
                    } else {
                        _item.iconUrl = _stmt.getText(_columnIndexOfIconUrl)
                    }
                    if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                        _item.coverUrl = null
                    } else {
                        _item.coverUrl = _stmt.getText(_columnIndexOfCoverUrl)
                    }
                    if (_stmt.isNull(_columnIndexOfAppId)) {
                        _item.appId = null
                    } else {
                        _item.appId = _stmt.getText(_columnIndexOfAppId)
                    }
                    if (_stmt.isNull(_columnIndexOfKeystoreId)) {
                        _item.keystoreId = null
                    } else {
                        _item.keystoreId = _stmt.getText(_columnIndexOfKeystoreId)
                    }
                    if (_stmt.isNull(_columnIndexOfKeystoreName)) {
                        _item.keystoreName = null
                    } else {
                        _item.keystoreName = _stmt.getText(_columnIndexOfKeystoreName)
                    }
                    _item.colors = _tmpColors
                    _item.apk = _tmpApk
                    _result.add(_item)
                }
                _result.toTypedArray()
            } finally {
                // Runs whether the loop finished or threw, so no prepared statement outlives this
                // call.
                _stmt.close()
            }
        }
    }

    /**
     * Exact match on status over a read-only connection. The result may hold any number of rows,
     * including none.
     */
    public override suspend fun getPackagesByStatus(status: String): Array<KreatorPackageDBModel> {
        // A row whose status is NULL never satisfies status = ?, so this method cannot return rows
        // without a status.
        val _sql: String = "SELECT * FROM kreator_package_detail WHERE status=?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // status is compared as text exactly as given; "Ready" and "ready" select
                // different rows under the default collation.
                _stmt.bindText(_argIndex, status)
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
                val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "cover_url")
                val _columnIndexOfAppId: Int = getColumnIndexOrThrow(_stmt, "app_id")
                val _columnIndexOfKeystoreId: Int = getColumnIndexOrThrow(_stmt, "keystore_id")
                val _columnIndexOfKeystoreName: Int = getColumnIndexOrThrow(_stmt, "keystore_name")
                val _columnIndexOfDark: Int = getColumnIndexOrThrow(_stmt, "dark")
                val _columnIndexOfLight: Int = getColumnIndexOrThrow(_stmt, "light")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfTargetSdk: Int = getColumnIndexOrThrow(_stmt, "targetSdk")
                val _columnIndexOfFilename: Int = getColumnIndexOrThrow(_stmt, "filename")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: MutableList<KreatorPackageDBModel> = mutableListOf()
                // An unknown status simply produces no rows: the loop body never runs and an empty
                // array is returned.
                while (_stmt.step()) {
                    val _item: KreatorPackageDBModel
                    val _tmpColors: KreatorPackageColors?
                    if (_stmt.isNull(_columnIndexOfDark) && _stmt.isNull(_columnIndexOfLight)) {
                        _tmpColors = null
                    } else {
                        val _tmpDark: String?
                        if (_stmt.isNull(_columnIndexOfDark)) {
                            _tmpDark = null
                        } else {
                            _tmpDark = _stmt.getText(_columnIndexOfDark)
                        }
                        val _tmpLight: String?
                        if (_stmt.isNull(_columnIndexOfLight)) {
                            _tmpLight = null
                        } else {
                            _tmpLight = _stmt.getText(_columnIndexOfLight)
                        }
                        _tmpColors = KreatorPackageColors(_tmpDark, _tmpLight)
                    }
                    val _tmpApk: ApkModel?
                    if (_stmt.isNull(_columnIndexOfVersion) && _stmt.isNull(_columnIndexOfTargetSdk) &&
                        _stmt.isNull(_columnIndexOfFilename) && _stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpApk = null
                    } else {
                        val _tmpVersion: String?
                        if (_stmt.isNull(_columnIndexOfVersion)) {
                            _tmpVersion = null
                        } else {
                            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                        }
                        val _tmpTargetSdk: Int?
                        if (_stmt.isNull(_columnIndexOfTargetSdk)) {
                            _tmpTargetSdk = null
                        } else {
                            // Narrowing the stored Long to Int mirrors the widening done when
                            // targetSdk is bound on insert and update.
                            _tmpTargetSdk = _stmt.getLong(_columnIndexOfTargetSdk).toInt()
                        }
                        val _tmpFilename: String?
                        if (_stmt.isNull(_columnIndexOfFilename)) {
                            _tmpFilename = null
                        } else {
                            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
                        }
                        val _tmpTimestamp: String?
                        if (_stmt.isNull(_columnIndexOfTimestamp)) {
                            _tmpTimestamp = null
                        } else {
                            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
                        }
                        _tmpApk = ApkModel(_tmpVersion, _tmpTargetSdk, _tmpFilename, _tmpTimestamp)
                    }
                    // Unlike colors and apk, the scalar properties are always assigned, null or
                    // not, so every field of the returned model reflects the row.
                    _item = KreatorPackageDBModel()
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _item.name = null
                    } else {
                        _item.name = _stmt.getText(_columnIndexOfName)
                    }
                    _item.id = _stmt.getText(_columnIndexOfId)
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _item.status = null
                    } else {
                        _item.status = _stmt.getText(_columnIndexOfStatus)
                    }
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _item.description = null
                    } else {
                        _item.description = _stmt.getText(_columnIndexOfDescription)
                    }
                    if (_stmt.isNull(_columnIndexOfIconUrl)) {
                        _item.iconUrl = null
                    } else {
                        _item.iconUrl = _stmt.getText(_columnIndexOfIconUrl)
                    }
                    if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                        _item.coverUrl = null
                    } else {
                        _item.coverUrl = _stmt.getText(_columnIndexOfCoverUrl)
                    }
                    if (_stmt.isNull(_columnIndexOfAppId)) {
                        _item.appId = null
                    } else {
                        _item.appId = _stmt.getText(_columnIndexOfAppId)
                    }
                    if (_stmt.isNull(_columnIndexOfKeystoreId)) {
                        _item.keystoreId = null
                    } else {
                        _item.keystoreId = _stmt.getText(_columnIndexOfKeystoreId)
                    }
                    if (_stmt.isNull(_columnIndexOfKeystoreName)) {
                        _item.keystoreName = null
                    } else {
                        _item.keystoreName = _stmt.getText(_columnIndexOfKeystoreName)
                    }
                    _item.colors = _tmpColors
                    _item.apk = _tmpApk
                    _result.add(_item)
                }
                _result.toTypedArray()
            } finally {
                // Closes the statement on both the normal and the exceptional path before
                // performSuspending returns the connection.
                _stmt.close()
            }
        }
    }

    /**
     * Loads the whole table into one array in memory. Without ORDER BY, SQL leaves the row order
     * unspecified.
     */
    public override suspend fun getAllPackages(): Array<KreatorPackageDBModel> {
        // The statement has no placeholder, so no argument is bound before the column indexes are
        // resolved.
        val _sql: String = "SELECT * FROM kreator_package_detail"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
                val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "cover_url")
                val _columnIndexOfAppId: Int = getColumnIndexOrThrow(_stmt, "app_id")
                val _columnIndexOfKeystoreId: Int = getColumnIndexOrThrow(_stmt, "keystore_id")
                val _columnIndexOfKeystoreName: Int = getColumnIndexOrThrow(_stmt, "keystore_name")
                val _columnIndexOfDark: Int = getColumnIndexOrThrow(_stmt, "dark")
                val _columnIndexOfLight: Int = getColumnIndexOrThrow(_stmt, "light")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfTargetSdk: Int = getColumnIndexOrThrow(_stmt, "targetSdk")
                val _columnIndexOfFilename: Int = getColumnIndexOrThrow(_stmt, "filename")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: MutableList<KreatorPackageDBModel> = mutableListOf()
                // One iteration per stored row. An empty table returns an empty array, never null.
                while (_stmt.step()) {
                    val _item: KreatorPackageDBModel
                    val _tmpColors: KreatorPackageColors?
                    if (_stmt.isNull(_columnIndexOfDark) && _stmt.isNull(_columnIndexOfLight)) {
                        _tmpColors = null
                    } else {
                        val _tmpDark: String?
                        if (_stmt.isNull(_columnIndexOfDark)) {
                            _tmpDark = null
                        } else {
                            _tmpDark = _stmt.getText(_columnIndexOfDark)
                        }
                        val _tmpLight: String?
                        if (_stmt.isNull(_columnIndexOfLight)) {
                            _tmpLight = null
                        } else {
                            _tmpLight = _stmt.getText(_columnIndexOfLight)
                        }
                        _tmpColors = KreatorPackageColors(_tmpDark, _tmpLight)
                    }
                    val _tmpApk: ApkModel?
                    if (_stmt.isNull(_columnIndexOfVersion) && _stmt.isNull(_columnIndexOfTargetSdk) &&
                        _stmt.isNull(_columnIndexOfFilename) && _stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpApk = null
                    } else {
                        val _tmpVersion: String?
                        if (_stmt.isNull(_columnIndexOfVersion)) {
                            _tmpVersion = null
                        } else {
                            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                        }
                        val _tmpTargetSdk: Int?
                        if (_stmt.isNull(_columnIndexOfTargetSdk)) {
                            _tmpTargetSdk = null
                        } else {
                            _tmpTargetSdk = _stmt.getLong(_columnIndexOfTargetSdk).toInt()
                        }
                        val _tmpFilename: String?
                        if (_stmt.isNull(_columnIndexOfFilename)) {
                            _tmpFilename = null
                        } else {
                            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
                        }
                        val _tmpTimestamp: String?
                        if (_stmt.isNull(_columnIndexOfTimestamp)) {
                            _tmpTimestamp = null
                        } else {
                            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
                        }
                        _tmpApk = ApkModel(_tmpVersion, _tmpTargetSdk, _tmpFilename, _tmpTimestamp)
                    }
                    // Built the same way as in the other queries: empty construction, then
                    // property assignment.
                    _item = KreatorPackageDBModel()
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _item.name = null
                    } else {
                        _item.name = _stmt.getText(_columnIndexOfName)
                    }
                    _item.id = _stmt.getText(_columnIndexOfId)
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _item.status = null
                    } else {
                        _item.status = _stmt.getText(_columnIndexOfStatus)
                    }
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _item.description = null
                    } else {
                        _item.description = _stmt.getText(_columnIndexOfDescription)
                    }
                    if (_stmt.isNull(_columnIndexOfIconUrl)) {
                        _item.iconUrl = null
                    } else {
                        _item.iconUrl = _stmt.getText(_columnIndexOfIconUrl)
                    }
                    if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                        _item.coverUrl = null
                    } else {
                        _item.coverUrl = _stmt.getText(_columnIndexOfCoverUrl)
                    }
                    if (_stmt.isNull(_columnIndexOfAppId)) {
                        _item.appId = null
                    } else {
                        _item.appId = _stmt.getText(_columnIndexOfAppId)
                    }
                    if (_stmt.isNull(_columnIndexOfKeystoreId)) {
                        _item.keystoreId = null
                    } else {
                        _item.keystoreId = _stmt.getText(_columnIndexOfKeystoreId)
                    }
                    if (_stmt.isNull(_columnIndexOfKeystoreName)) {
                        _item.keystoreName = null
                    } else {
                        _item.keystoreName = _stmt.getText(_columnIndexOfKeystoreName)
                    }
                    // Both nested values may be null here: colors when dark and light are NULL,
                    // apk when all four of its columns are.
                    _item.colors = _tmpColors
                    _item.apk = _tmpApk
                    _result.add(_item)
                }
                _result.toTypedArray()
            } finally {
                // Runs after the array is built or after any failure, so the statement is never
                // left open.
                _stmt.close()
            }
        }
    }

    /**
     * Holds the static query for the converter classes this DAO depends on.
     */
    public companion object {
        /**
         * Returns an empty list. Every field is bound and read directly as text or integer, so no
         * converter classes are involved.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
