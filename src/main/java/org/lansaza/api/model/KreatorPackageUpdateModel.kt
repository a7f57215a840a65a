/*
 * Mutable holder for package update fields. Every field except the non-null id may be null and
 * defaults to null.
 */
package org.lansaza.api.model

data class KreatorPackageUpdateModel(
    var name: String? = null,
    var id: String = "",
    var status: String? = null,
    var description: String? = null,
    var iconUrl: String? = null,
    var coverUrl: String? = null,
    var colors: KreatorPackageColors? = null,
    var appId: String? = null,
    var keystoreId: String? = null
)
