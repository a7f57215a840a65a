/*
 * Wraps the repository model's url in the domain image-response model.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

internal fun UrlImgResponseRepositoryModel.toUrlImgResponseDomainModel() =
    UrlImgResponseDomainModel(url)
