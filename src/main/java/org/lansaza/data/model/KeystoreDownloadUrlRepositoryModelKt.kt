/*
 * Wraps a keystore download URL in its domain model, copying only the url.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

fun KeystoreDownloadUrlRepositoryModel.toKeystoreDownloadUrlDomainModel() =
   KeystoreDownloadUrlDomainModel(url = url)
