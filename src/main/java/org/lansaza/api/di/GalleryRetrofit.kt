/*
 * Selects the Retrofit from which GalleryApiService is created.
 */
package org.lansaza.api.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GalleryRetrofit
