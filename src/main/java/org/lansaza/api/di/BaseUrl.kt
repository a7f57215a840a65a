/*
 * Qualifier that tells the binding it marks apart from others of the same type; it is kept at
 * runtime.
 */
package org.lansaza.api.di

import javax.inject.Qualifier

@Target(
    AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
@Qualifier

annotation class BaseUrl
