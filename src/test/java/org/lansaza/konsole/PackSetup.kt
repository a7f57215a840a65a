package org.lansaza.konsole

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.lansaza.stubs.ReplacementServer

/**
 * Sets up packs on the replacement server through its HTTP endpoints, as the app calls them, for
 * the account that googleAccount() named last (signed in here with the same Google ID token).
 */
class PackSetup(private val server: ReplacementServer) {
    private val http = OkHttpClient()
    private val gson = Gson()
    private val token: String

    init {
        val (id, email, name) = System.getProperty("konsole.googleAccount").split(",")
        val idToken = ReplacementServer.googleIdToken(id, email, name)
        val body = gson.toJson(mapOf("provider" to "google", "id_token" to idToken))
        token = call("POST", "/api/auth/signin", body.toRequestBody(JSON))!!.asJsonObject["firebase_id_token"].asString
    }

    /** The call's JSON reply, or null when the server refuses it. */
    fun call(method: String, path: String, body: RequestBody? = null): JsonElement? {
        val request = Request.Builder().url(server.url + path).method(method, body)
            .header("Kreators-APIKey", System.getProperty("konsole.apiKey"))
            .header("Authorization", "Bearer $token").build()
        http.newCall(request).execute().use { response ->
            return if (response.isSuccessful) gson.fromJson(response.body!!.string(), JsonElement::class.java) else null
        }
    }

    fun pack(id: String): JsonObject? = call("GET", "$K/packages/$id")?.asJsonObject

    fun createPack(name: String): String =
        call("POST", "$K/packages", "name=$name".toRequestBody(FORM))!!.asJsonObject["id"].asString

    fun keystore(alias: String): String = call(
        "POST", "$K/profiles/keystore", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("keystore", "$alias.jks", "keystore".toRequestBody(OCTETS))
            .addFormDataPart("aliasName", alias).addFormDataPart("password", "secret1")
            .addFormDataPart("aliasPassword", "secret2").build()
    )!!.asJsonObject["id"].asString

    /** Icon, keystore, app id and one KWGT asset: all a pack needs for its APK. */
    fun readyPack(name: String): String = createPack(name).also { id ->
        call("PUT", "$K/packages/$id/icon", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        val body = mapOf("name" to name, "description" to "", "appId" to "com.example.ready", "keystoreId" to keystore("release"))
        call("PUT", "$K/packages/$id", gson.toJson(body).toRequestBody(JSON))
        asset(id, "Clock.kwgt")
    }

    /** Adds an asset file (its type from the extension) to a pack. */
    fun asset(packId: String, fileName: String) = call("POST", "$K/packages/$packId/asset", MultipartBody.Builder()
        .setType(MultipartBody.FORM).addFormDataPart("zip", fileName, "zip".toRequestBody(OCTETS)).build())

    companion object {
        const val K = "/kreatorsv2/v1"
        val JSON = "application/json".toMediaType()
        val FORM = "application/x-www-form-urlencoded".toMediaType()
        val OCTETS = "application/octet-stream".toMediaType()
    }
}
