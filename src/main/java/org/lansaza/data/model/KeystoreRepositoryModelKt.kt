/*
 * Converts a repository keystore record into the domain keystore model, copying id, URL, name,
 * both passwords and the used flag unchanged.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.konsole.KeystoreDomainModel

internal fun KeystoreRepositoryModel.toKeystoreDomainModel() = KeystoreDomainModel(
    id = id,
    url = url,
    name = name,
    aliasPassword = aliasPassword,
    password = password,
    isUsed = isUsed
)
