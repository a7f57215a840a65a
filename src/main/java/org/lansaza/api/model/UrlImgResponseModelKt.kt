/*
 * Maps the API image-url response to its repository model by copying its url.
 */
@file:JvmName("UrlImgResponseModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.UrlImgResponseRepositoryModel

fun UrlImgResponseModel.toUrlImgResponseRepositoryModel() = UrlImgResponseRepositoryModel(url = url)
