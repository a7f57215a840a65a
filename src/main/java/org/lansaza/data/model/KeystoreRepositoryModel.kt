/*
 * Describes one keystore: its id, url, name, two passwords and an isUsed flag.
 */
package org.lansaza.data.model

data class KeystoreRepositoryModel(
   val id: String,
   val url: String,
   val name: String,
   val aliasPassword: String,
   val password: String,
   val isUsed: Boolean
)
