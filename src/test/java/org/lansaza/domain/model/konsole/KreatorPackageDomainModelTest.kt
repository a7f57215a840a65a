package org.lansaza.domain.model.konsole

import org.junit.Assert.assertEquals
import org.junit.Test

class KreatorPackageDomainModelTest {

    @Test
    fun assetCountsAreReadByTheBackendTypeNames() {
        val pack = KreatorPackageDomainModel(
            assets = listOf(
                AssetsType("kwgt", 3),
                AssetsType("wallpapers", 7),
                AssetsType("klwp", null),
            )
        )
        assertEquals(3, pack.kwgtNum)
        assertEquals(7, pack.wallpapersNum)
        assertEquals(0, pack.klwpNum)
        assertEquals(0, pack.kompNum)
        assertEquals(0, KreatorPackageDomainModel().klckNum)
    }
}
