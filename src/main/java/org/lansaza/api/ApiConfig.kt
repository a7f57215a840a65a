/*
 * Holds the API key read through the native "keys" library and the backend and auth base URLs; JVM
 * system properties can override either URL.
 */
package org.lansaza.api

object ApiConfig {
    val apiKey: String
    val baseUrl: String
    val authBaseUrl: String

    init {
        System.loadLibrary("keys")
        apiKey = getProductionApiKey()
        baseUrl = System.getProperty("konsole.baseUrl", "https://backend.example")
        authBaseUrl = System.getProperty("konsole.authBaseUrl", "https://auth.example")
    }

    private external fun getProductionApiKey(): String
    private external fun getStagingApiKey(): String
}
