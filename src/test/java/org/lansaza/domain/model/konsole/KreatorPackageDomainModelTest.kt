/*
 * Checks the domain pack's derived numbers: per-type asset counts looked up by backend type name,
 * which are 0 for null or absent types, and the review average.
 */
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

    @Test
    fun reviewAverageWeighsEachVoteByItsStars() {
        val reviews = Reviews(totalVotes = 3, votes = listOf(Votes("five", 2), Votes("four", 1)))
        // Two five-star votes and one four-star vote give 2*5 + 1*4 = 14, divided by 3 total
        // votes.
        assertEquals(14.0 / 3, KreatorPackageDomainModel(reviews = reviews).reviewAverage, 1e-9)
    }
}
