/*
 * Adds derived counters to the package data: star tallies read from reviews.votes, asset counts
 * per asset type, and an average rating built from those tallies and totalVotes. Each derived
 * value falls back to zero when its source list, entry or count is null or missing, so callers
 * never see null.
 */
package org.lansaza.domain.model.konsole

data class KreatorPackageDomainModel(
    val name: String? = null,
    val id: String? = null,
    val status: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val coverUrl: String? = null,
    val colors: Colors? = null,
    val assets: List<AssetsType>? = null,
    val reviews: Reviews? = null,
    val appId: String? = null,
    val keystore: KeystoreDomainModel? = null,
    val apk: ApkDomainModel? = null,
) {

    val fiveStars: Int
        get() = votesByStars("five")

    val fourStars: Int
        get() = votesByStars("four")

    val threeStars: Int
        get() = votesByStars("three")

    val twoStars: Int
        get() = votesByStars("two")

    val oneStar: Int
        get() = votesByStars("one")

    /**
     * Walks the votes in order and returns the count of the first entry whose type matches. Null
     * entries never match, a null count gives 0, and any later duplicate of the same type is
     * ignored.
     */
    private fun votesByStars(starsStr: String): Int { // "one" "two" "three" "four" "five"
        val starsType = starsStr

        val assets = this@KreatorPackageDomainModel.reviews?.votes

        if (assets != null) {
            for (item in assets) {
                if (item?.type == starsType) {
                    return item.count ?: 0
                }
            }
        }
        return 0
    }

    // Type "klwp" "kwgt" "klck" "kwch" "komp" "wallpapers"
    val klwpNum get() = this.assets?.find { it.type == "klwp" }?.count ?: 0

    /**
     * Like the other asset counters, find takes the first asset of that type, so a duplicate type
     * entry never adds to the count.
     */
    val kwgtNum get() = this.assets?.find { it.type == "kwgt" }?.count ?: 0

    val klckNum get() = this.assets?.find { it.type == "klck" }?.count ?: 0

    val kwchNum get() = this.assets?.find { it.type == "kwch" }?.count ?: 0

    val kompNum get() = this.assets?.find { it.type == "komp" }?.count ?: 0

    val wallpapersNum get() = this.assets?.find { it.type == "wallpapers" }?.count ?: 0

    val reviewAverage: Double
        get() {
            val reviews = this.reviews

            if (reviews != null) {
                val totalVotes = reviews.totalVotes ?: 0

                // The sum is divided by totalVotes, not by the sum of the per-star counts, and the
                // check above prevents division by zero; e.g. five=2, one=1, totalVotes=3 gives
                // (10+1)/3 ≈ 3.67.
                if (totalVotes > 0) {
                    // Star-weighted sum, divided as Double
                    return (fiveStars * 5 + fourStars * 4 + threeStars * 3 + twoStars * 2 + oneStar).toDouble() / totalVotes
                }
            }
            return 0.0
        }

    val totalReviews: Int get() = reviews?.totalVotes ?: 0

    val totalRating: Int get() = reviews?.rating ?: 0
}
