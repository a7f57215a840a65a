/*
 * Exercises KustomDB's Room DAOs against an in-memory database that each test instance builds and
 * closes after the test. The pack test inserts a full pack and then overwrites it by id with a
 * sparse one, so the nullable colours come back null. It then reinserts the full pack and reads it
 * back by a name search and by status. The upload-status test covers insert, update, the
 * per-package query and delete by id, and the asset half shows that insertAll replaces a row with
 * the same id.
 */
package org.lansaza.api.data.konsole.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.api.model.ApkModel
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.AssetUploadStatus
import org.lansaza.api.model.AssetUploadStatusDBModel
import org.lansaza.api.model.KreatorPackageColors
import org.lansaza.api.model.KreatorPackageDBModel
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class KustomDBTest {
    /**
     * Data lives only as long as this test instance, so the tests never see each other's rows.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), KustomDB::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun packRoundTripsAndIsReplacedById() = runBlocking {
        val dao = db.kreatorPackageDao()
        val pack = KreatorPackageDBModel(name = "Big Clock", id = "p1", status = "Draft", iconUrl = "/i.png",
            colors = KreatorPackageColors("#000000", "#FFFFFF"), keystoreId = "k1", keystoreName = "alias",
            apk = ApkModel("1.0", 34, "p1.apk", "January 2, 2024 at 3:04:05 PM UTC"))
        dao.insertAll(listOf(pack))
        dao.updateOrCreate(KreatorPackageDBModel(name = "Big Clock 2", id = "p1", status = "Published"))

        val read = dao.getByPackageId("p1").single()
        assertEquals("Big Clock 2", read.name)
        // The replacing model had no colours, so the stored row lost them: updateOrCreate replaces
        // the row rather than merging fields.
        assertNull(read.colors)
        dao.insertAll(listOf(pack))
        // The lower-case key "clock" finds the pack named "Big Clock".
        val again = dao.getPackagesByKey("clock").single()
        assertEquals(KreatorPackageColors("#000000", "#FFFFFF"), again.colors)
        assertEquals(ApkModel("1.0", 34, "p1.apk", "January 2, 2024 at 3:04:05 PM UTC"), again.apk)
        assertEquals(listOf("/i.png", "k1", "alias"), listOf(again.iconUrl, again.keystoreId, again.keystoreName))
        assertEquals("p1", dao.getPackagesByStatus("Draft").single().id)
    }

    @Test
    fun uploadStatusAndAssetsRoundTrip() = runBlocking {
        val dao = db.assetUploadstatusDao()
        // The first argument is the row id, built here as the file name followed by the package
        // id; deleteItem later takes that same id.
        dao.insert(AssetUploadStatusDBModel("a.zipp1", "a.zip", "p1", "kwgt", AssetUploadStatus.STARTED, "w1"))
        dao.insert(AssetUploadStatusDBModel("b.zipp2", "b.zip", "p2", "klwp", AssetUploadStatus.STARTED, null))
        dao.update(AssetUploadStatusDBModel("a.zipp1", "a.zip", "p1", "kwgt", AssetUploadStatus.ERROR, "w1"))
        assertEquals(listOf(AssetUploadStatusDBModel("a.zipp1", "a.zip", "p1", "kwgt", AssetUploadStatus.ERROR, "w1")),
            dao.getAllWherePackageId("p1").toList())
        dao.deleteItem("a.zipp1")
        assertEquals(listOf("b.zipp2"), dao.getAll().map { it.id })

        val assets = db.packageAssetDao()
        val asset = AssetModel("as1", "p1", "kwgt", "Clock", "desc", "/t.png", null)
        assets.insertAll(listOf(asset))
        assets.insertAll(listOf(asset.copy(name = "Clock 2")))
        assertEquals(asset.copy(name = "Clock 2"), assets.getById("as1").single())
        assets.deleteById("as1")
        assertTrue(assets.getById("as1").isEmpty())
    }
}
