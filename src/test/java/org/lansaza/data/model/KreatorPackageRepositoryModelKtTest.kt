/*
 * Maps one fully populated repository pack and one bare draft to the domain model and checks what
 * survives the mapping. Asset counts are read by type name, and the five-star count comes from the
 * vote named "five". The bare draft keeps a null apk and null colours rather than defaults.
 */
package org.lansaza.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KreatorPackageRepositoryModelKtTest {

    @Test
    fun packReachesTheDomainWithStatusColoursCountsApkAndVotes() {
        // The null entry in the votes list checks that the mapping copes with a missing vote.
        val pack = KreatorPackageRepositoryModel(
            name = "Neon", id = "p1", status = "Published", appId = "org.example.neon",
            colors = KreatorPackRepoColors(dark = "#FF101010", light = "#FFEEEEEE"),
            assets = listOf(KreatorPackRepoAssetsType("kwgt", 4), KreatorPackRepoAssetsType("wallpapers", 12)),
            reviews = KreatorPackRepoReviews(2, listOf(null, KreatorPackRepoVotes("five", 2)), 5),
            keystore = KeystoreRepositoryModel("k1", "u", "alias", "ap", "pw", true),
            apk = ApkRepositoryModel("1.2", 35, "neon.apk", "January 2, 2024 at 3:04:05 PM UTC"),
        ).toKreatorPackagesDomainModel()

        assertEquals("Published", pack.status)
        assertEquals("#FF101010", pack.colors?.dark)
        assertEquals("#FFEEEEEE", pack.colors?.light)
        assertEquals(4, pack.kwgtNum)
        assertEquals(12, pack.wallpapersNum)
        assertEquals(2, pack.fiveStars)
        assertEquals("k1", pack.keystore?.id)
        assertEquals("neon.apk", pack.apk?.filename)
        assertEquals(35, pack.apk?.targetSdk)
        assertEquals("January 2, 2024 at 3:04:05 PM UTC", pack.apk?.timestamp)

        val draft = KreatorPackageRepositoryModel(id = "p2", status = "Draft").toKreatorPackagesDomainModel()
        assertEquals("Draft", draft.status)
        assertNull(draft.apk)
        assertNull(draft.colors)
    }
}
