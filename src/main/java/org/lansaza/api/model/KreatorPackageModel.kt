/*
 * Gson-mapped shapes of a creator's package, with the colors, asset counts, reviews, keystore and
 * APK details nested as their own classes, all nullable with no further defaults.
 */
package org.lansaza.api.model

/**
 * A creator's package as the backend sends it. Every field may be absent from the JSON.
 */
data class KreatorPackageModel(
    val id: String? = null,
    val name: String? = null,
    val status: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val coverUrl: String? = null,
    val colors: KreatorPackageColors? = null,
    val assets: List<KreatorPackageAssetsType>? = null,
    val reviews: KreatorPackageReviews? = null,
    val appId: String? = null,
    val keystore: KeystoreModel? = null,
    val apk: ApkModel? = null
)

/**
 * Both colors stay as the raw strings received, with no parsing here.
 */
data class KreatorPackageColors(
    val dark: String? = null,
    val light: String? = null
)

/**
 * A type paired with a count; either may be null.
 */
data class KreatorPackageAssetsType(
    val type: String? = null,
    val count: Int? = null
)

/**
 * votes may be null as a whole and may also hold null entries.
 */
data class KreatorPackageReviews(
    val totalVotes: Int? = null,
    val votes: List<KreatorPackageVotes?>? = null,
    val rating: Int? = null
)

data class KreatorPackageVotes(
    val type: String? = null,
    val count: Int? = null
)

/**
 * timestamp stays raw text, and nothing here parses it.
 */
data class ApkModel(
    val version: String? = null,
    val targetSdk: Int? = null,
    val filename: String? = null,
    val timestamp: String? = null
)
