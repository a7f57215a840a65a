/*
 * Selects the OkHttp builder that adds the Gallery-APIKey header.
 */
package org.lansaza.api.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GalleryHttBuilder
