/*
 * Holds a keystore's location, credentials and whether it is currently in use.
 */
package org.lansaza.domain.model.konsole

data class KeystoreDomainModel(
    val id: String,
    val url: String,
    val name: String,
    val aliasPassword: String,
    val password: String,
    val isUsed: Boolean,
)
