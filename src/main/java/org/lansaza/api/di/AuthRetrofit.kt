/*
 * Distinguishes the auth Retrofit from the Konsole and Gallery ones.
 */
package org.lansaza.api.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthRetrofit
