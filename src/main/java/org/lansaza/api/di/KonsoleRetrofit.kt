/*
 * Selects the Retrofit from which KonsoleApiService is created.
 */
package org.lansaza.api.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class KonsoleRetrofit
