package org.lansaza.clean_arch_common.utils

/**
 * The full address of an image: a path the backend gives relative to [baseUrl] is joined to it,
 * an absolute one (http, https, content, file) is kept as it is; null or blank gives null.
 */
fun resolveImageUrl(url: String?, baseUrl: String): String? = when {
    url.isNullOrBlank() -> null
    Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(url) -> url
    else -> baseUrl.trimEnd('/') + "/" + url.trimStart('/')
}

@JvmName("resolveImageUrlOf")
fun String?.resolveImageUrl(baseUrl: String): String? = resolveImageUrl(this, baseUrl)
