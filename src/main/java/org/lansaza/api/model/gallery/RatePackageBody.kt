/*
 * Wraps one non-null integer rating in a data class.
 */
package org.lansaza.api.model.gallery

data class RatePackageBody(val rating: Int)
