/*
 * Selects the singleton OkHttp builder shared by the Konsole and auth clients.
 */
package org.lansaza.api.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class KonsoleHttpBuilder
