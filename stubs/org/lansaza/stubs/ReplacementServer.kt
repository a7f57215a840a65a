/*
 * Stand-in for the two servers the app talks to and that can't be had here: the backend
 * (https://backend.example, paths /kreatorsv2/v1/...) and the auth server (https://auth.example,
 * paths /api/...). One in-process HTTP server on loopback serves both path families, keeping users,
 * tokens, packs, assets, images, keystores and APK records in memory for the run.
 *
 * Settings: every request but a file download must carry the header Kreators-APIKey equal to the
 * key given by system property konsole.apiKey or env KONSOLE_API_KEY (else 403); access tokens live
 * konsole.tokenLifetimeSeconds (default 3600) seconds, after which a call gets 401 and the refresh
 * endpoints issue new ones. Start: org.lansaza.stubs.ReplacementServerKt (main, port konsole.port,
 * default 0 = free), or ReplacementServer.shared in a test; point the app at the printed URL
 * with -Dkonsole.baseUrl=<url> -Dkonsole.authBaseUrl=<url>.
 *
 * Google ID token (what the sign-in stand-in hands the app): an unsigned JWT-shaped string
 * "header.payload." whose payload is base64url (no padding needed) JSON {"sub","email","name"};
 * sub is the account id. The signature part is empty and nothing is verified but its form.
 *
 * The APK build service is not rebuilt: when a pack changes and meets the requirements the pack
 * screen checks (icon, keystore, app id of two or more dotted lowercase segments, at least one
 * non-wallpaper asset), an APK record is made at once and its URL serves a placeholder file.
 */
package org.lansaza.stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipInputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.buffer
import okio.source

class ReplacementServer(
    private val apiKey: String,
    var tokenLifetimeSeconds: Long = System.getProperty("konsole.tokenLifetimeSeconds", "3600").toLong(),
) {
    companion object {
        /**
         * One server for the test JVM (its class loader), started on first use: ApiConfig reads its
         * settings once, so they point at this server before the app's first call. The key setting
         * gets a random value when none is given.
         */
        val shared: ReplacementServer by lazy {
            val key = System.getProperty("konsole.apiKey") ?: UUID.randomUUID().toString().also { System.setProperty("konsole.apiKey", it) }
            ReplacementServer(key).also { server ->
                server.start()
                System.setProperty("konsole.baseUrl", server.url)
                System.setProperty("konsole.authBaseUrl", server.url)
            }
        }

        /** A Google ID token in the form this server reads (see the top of the file). */
        fun googleIdToken(sub: String, email: String, name: String): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val claims = GsonBuilder().create().toJson(mapOf("sub" to sub, "email" to email, "name" to name))
            return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + encoder.encodeToString(claims.toByteArray()) + "."
        }
    }

    private class User(val id: String, var email: String, var name: String) {
        val roles = mutableListOf<String>()
        var pictureUrl = ""; var description = ""; var coverUrl = ""; var website = ""
    }
    private class Pack(val id: String, val ownerId: String, var name: String) {
        var status = "Draft"; var description = ""; var iconUrl = ""; var coverUrl = ""
        var dark = "#FF000000"; var light = "#FFFFFFFF"; var appId = ""; var keystoreId = ""
        var apk: Map<String, Any>? = null; var apkFile = ""; var builds = 0
    }
    private class Asset(val id: String, val packageId: String, val type: String, var name: String) {
        var description = ""; var thumbUrl = ""; var thumbLandscapeUrl = ""
    }
    private class Keystore(val id: String, val ownerId: String, val name: String, val password: String, val aliasPassword: String, val url: String)
    private class Ex(val code: Int) : Exception()

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val users = mutableMapOf<String, User>()
    private val accessTokens = mutableMapOf<String, Pair<String, Long>>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val packs = linkedMapOf<String, Pack>()
    private val assets = linkedMapOf<String, Asset>()
    private val keystores = linkedMapOf<String, Keystore>()
    private val files = mutableMapOf<String, Pair<String, ByteArray>>()
    private val assetTypes = listOf("klwp", "kwgt", "klck", "kwch", "komp")
    /** Calls ("PUT /kreatorsv2/v1/profiles") that the server refuses with 503, as a backend out of service would. */
    val refused: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
    private lateinit var server: HttpServer
    lateinit var url: String
        private set

    /** Starts on 127.0.0.1 (port 0 = a free one) and returns the base URL, e.g. http://127.0.0.1:40123 */
    fun start(port: Int = 0): String {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        server.start()
        url = "http://127.0.0.1:${server.address.port}"
        return url
    }

    fun stop() = server.stop(0)

    /** What the store's review does to a pack sent for publishing: it becomes Published. */
    fun approve(packId: String) { packs[packId]?.takeIf { it.status == "PendingApproval" }?.status = "Published" }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.path
            if (ex.requestMethod == "GET" && path.startsWith("/files/")) {
                val file = files[path.removePrefix("/files/")] ?: throw Ex(404)
                ex.responseHeaders.add("Content-Type", file.first)
                ex.sendResponseHeaders(200, file.second.size.toLong())
                ex.responseBody.write(file.second)
                return
            }
            if (ex.requestHeaders.getFirst("Kreators-APIKey") != apiKey || apiKey.isBlank()) throw Ex(403)
            if ("${ex.requestMethod} ${path.removeSuffix("/")}" in refused) throw Ex(503)
            route(ex, "${ex.requestMethod} ${path.removeSuffix("/")}")
        } catch (e: Exception) {
            if (e !is Ex) e.printStackTrace()
            ex.sendResponseHeaders((e as? Ex)?.code ?: 400, -1)
            return
        }
        val bytes = gson.toJson(reply).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun route(ex: HttpExchange, call: String): Any {
        val k = "/kreatorsv2/v1"
        when (call) {
            "POST /api/auth/signin" -> return signIn(json(ex))
            "POST /api/auth/refresh" -> json(ex).let { return refresh((it["refresh_token"] ?: it["refreshToken"])?.asString) }
            "POST $k/auth/refresh/token" -> return refresh(form(ex)["refreshToken"])
        }
        val user = users[authorize(ex)] ?: throw Ex(401)
        val parts = ex.requestURI.path.removeSuffix("/").split("/").drop(3)
        when (call) {
            "GET /api/user" -> return user.json()
            "PUT /api/user" -> json(ex).let { body ->
                body["roles"]?.let { r -> user.roles.clear(); r.asJsonArray.forEach { user.roles += it.asString } }
                body["name"]?.let { user.name = it.asString }
                return user.json()
            }
            "GET $k/packages" -> return packs.values.filter { it.ownerId == user.id }.map { it.json() }
            "POST $k/packages" -> {
                val name = form(ex)["name"]?.trim().orEmpty().ifEmpty { throw Ex(400) }
                return Pack(newId(), user.id, name).also { packs[it.id] = it }.json()
            }
            "PUT $k/profiles" -> json(ex).let { body ->
                body["name"]?.let { user.name = it.asString }
                body["description"]?.let { user.description = it.asString }
                body["website"]?.let { user.website = it.asString }
                return JsonObject()
            }
            "PUT $k/profiles/picture" -> { user.pictureUrl = url + store(ex); return mapOf("url" to user.pictureUrl) }
            "PUT $k/profiles/cover" -> { user.coverUrl = url + store(ex); return mapOf("url" to user.coverUrl) }
            "GET $k/profiles/keystore" -> return keystores.values.filter { it.ownerId == user.id }.map { it.json() }
            "POST $k/profiles/keystore" -> {
                val p = multipart(ex)
                val file = p["keystore"] ?: throw Ex(400)
                val fields = listOf("aliasName", "password", "aliasPassword").map { String(p[it]?.third ?: throw Ex(400)) }
                val ks = Keystore(newId(), user.id, fields[0], fields[1], fields[2], url + storeBytes(file.second, file.third))
                keystores[ks.id] = ks
                return ks.json()
            }
        }
        if (!ex.requestURI.path.startsWith("$k/")) throw Ex(404)
        if (parts.getOrNull(0) == "assets" && parts.size == 2) {
            val asset = assets[parts[1]]?.takeIf { packs[it.packageId]?.ownerId == user.id } ?: throw Ex(404)
            when (ex.requestMethod) {
                "DELETE" -> assets.remove(asset.id)
                "PUT" -> json(ex).let { body ->
                    body["name"]?.let { asset.name = it.asString }
                    body["description"]?.let { asset.description = it.asString }
                }
                else -> throw Ex(405)
            }
            packs[asset.packageId]?.let { build(it) }
            return JsonObject()
        }
        if (parts.getOrNull(0) == "profiles" && parts.getOrNull(1) == "keystore") {
            val ks = keystores[parts.getOrNull(2)]?.takeIf { it.ownerId == user.id } ?: throw Ex(404)
            if (call.endsWith("/download") && ex.requestMethod == "GET") return mapOf("url" to ks.url)
            if (parts.size != 3 || ex.requestMethod != "DELETE") throw Ex(405)
            if (packs.values.any { it.keystoreId == ks.id }) throw Ex(409)
            keystores.remove(ks.id)
            return JsonObject()
        }
        if (parts.getOrNull(0) != "packages" || parts.size < 2) throw Ex(404)
        val pack = packs[parts[1]]?.takeIf { it.ownerId == user.id } ?: throw Ex(404)
        when ("${ex.requestMethod} ${parts.drop(2).joinToString("/")}") {
            "GET " -> return pack.json()
            "PUT " -> json(ex).let { body ->
                body["name"]?.let { pack.name = it.asString }
                body["description"]?.let { pack.description = it.asString }
                body["appId"]?.let { pack.appId = it.asString }
                body["keystoreId"]?.asString?.let { id ->
                    if (id.isNotEmpty() && keystores[id]?.ownerId != user.id) throw Ex(400)
                    pack.keystoreId = id
                }
                body["colors"]?.asJsonObject?.let { c ->
                    c["dark"]?.let { pack.dark = it.asString }
                    c["light"]?.let { pack.light = it.asString }
                }
            }
            "DELETE " -> { packs.remove(pack.id); assets.values.removeIf { it.packageId == pack.id }; return JsonObject() }
            "PUT publish" -> { pack.status = "PendingApproval"; return JsonObject() }
            "DELETE publish" -> { pack.status = "Draft"; return JsonObject() }
            "GET assets" -> return assets.values.filter { it.packageId == pack.id }.map { it.json() }
            "POST asset" -> {
                val file = multipart(ex)["zip"] ?: throw Ex(400)
                val type = file.first.substringAfterLast('.', "").lowercase().takeIf { it in assetTypes } ?: throw Ex(400)
                val asset = Asset(newId(), pack.id, type, file.first.substringBeforeLast('.'))
                storeBytes(file.second, file.third)
                zipImage(file.third)?.let { asset.thumbUrl = url + storeBytes("image/*", it); asset.thumbLandscapeUrl = asset.thumbUrl }
                assets[asset.id] = asset
                build(pack)
                return asset.json()
            }
            "POST asset/wallpaper" -> {
                val p = multipart(ex)
                val file = p["file"] ?: throw Ex(400)
                val thumb = p["thumb"] ?: throw Ex(400)
                val asset = Asset(newId(), pack.id, "wallpapers", file.first.substringBeforeLast('.'))
                asset.thumbLandscapeUrl = url + storeBytes(file.second, file.third)
                asset.thumbUrl = url + storeBytes(thumb.second, thumb.third)
                assets[asset.id] = asset
                build(pack)
                return asset.json()
            }
            "PUT cover" -> { val path = store(ex); pack.coverUrl = url + path; build(pack); return mapOf("url" to path) }
            "PUT icon" -> { val path = store(ex); pack.iconUrl = url + path; build(pack); return mapOf("url" to path) }
            "GET apk" -> return mapOf("url" to url + pack.apkFile.ifEmpty { throw Ex(404) })
            else -> throw Ex(404)
        }
        build(pack)
        return JsonObject()
    }

    private fun signIn(body: JsonObject): Any {
        if (body["provider"]?.asString != "google") throw Ex(400)
        val claims = try {
            val payload = body["id_token"]!!.asString.split(".")[1]
            gson.fromJson(String(Base64.getUrlDecoder().decode(payload.trimEnd('='))), JsonObject::class.java)
        } catch (e: Exception) {
            throw Ex(401)
        }
        val sub = claims["sub"]?.asString?.takeIf { it.isNotBlank() } ?: throw Ex(401)
        val user = users.getOrPut(sub) { User(sub, claims["email"]?.asString.orEmpty(), claims["name"]?.asString.orEmpty()) }
        val (access, refresh) = tokens(user.id)
        val (konsoleAccess, konsoleRefresh) = tokens(user.id)
        return mapOf(
            "id_token" to access, "refresh_token" to refresh, "user" to user.json(),
            "firebase_id_token" to konsoleAccess, "firebase_refresh_token" to konsoleRefresh,
        )
    }

    /** New tokens go in both pairs: the callers' savers may read either. */
    private fun refresh(token: String?): Any {
        val userId = refreshTokens[token] ?: throw Ex(401)
        val (access, refresh) = tokens(userId)
        return mapOf("id_token" to access, "refresh_token" to refresh, "firebase_id_token" to access, "firebase_refresh_token" to refresh)
    }

    private fun tokens(userId: String): Pair<String, String> {
        val access = "at-" + newId()
        val refresh = "rt-" + newId()
        accessTokens[access] = userId to System.currentTimeMillis() + tokenLifetimeSeconds * 1000
        refreshTokens[refresh] = userId
        return access to refresh
    }

    /** The user id of a valid access token, "Bearer <t>" or the bare token; else 401. */
    private fun authorize(ex: HttpExchange): String {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val (userId, expiresAt) = accessTokens[token] ?: throw Ex(401)
        if (System.currentTimeMillis() >= expiresAt) throw Ex(401)
        return userId
    }

    /** Records an APK for a pack that meets the requirements, as the build service would. */
    private fun build(pack: Pack) {
        val packAssets = assets.values.filter { it.packageId == pack.id && it.type in assetTypes }
        if (pack.iconUrl.isBlank() || keystores[pack.keystoreId] == null || packAssets.isEmpty() ||
            !pack.appId.matches(Regex("^[a-z][a-z0-9_]*(?:\\.[a-z][a-z0-9_]*)+$"))) return
        pack.builds++
        val version = "1.0.${pack.builds}"
        val filename = "${pack.appId}-$version.apk"
        pack.apkFile = storeBytes("application/vnd.android.package-archive", "Placeholder APK: $filename\n".toByteArray())
        val timestamp = DateTimeFormatter.ofPattern("MMMM d, yyyy 'at' h:mm:ss a z", Locale.US).format(ZonedDateTime.now(ZoneId.of("UTC")))
        pack.apk = mapOf("version" to version, "targetSdk" to 35, "filename" to filename, "timestamp" to timestamp)
    }

    private fun User.json() = mapOf(
        "id" to id, "email" to email, "name" to name, "roles" to roles, "status" to "Active", "pictureUrl" to pictureUrl,
        "description" to description, "coverUrl" to coverUrl, "website" to website,
    )

    private fun Pack.json() = mapOf(
        "id" to id, "name" to name, "status" to status, "description" to description, "iconUrl" to iconUrl, "coverUrl" to coverUrl,
        "colors" to mapOf("dark" to dark, "light" to light),
        "assets" to (assetTypes + "wallpapers").map { t -> mapOf("type" to t, "count" to assets.values.count { it.packageId == id && it.type == t }) },
        "reviews" to mapOf("totalVotes" to 0, "votes" to emptyList<Any>(), "rating" to 0),
        "appId" to appId, "keystore" to keystores[keystoreId]?.json(), "apk" to apk,
    )

    private fun Asset.json() = mapOf(
        "id" to id, "packageId" to packageId, "type" to type, "name" to name, "description" to description,
        "thumbUrl" to thumbUrl, "thumbLandscapeUrl" to thumbLandscapeUrl,
    )

    private fun Keystore.json() = mapOf(
        "id" to id, "url" to url, "name" to name, "aliasPassword" to aliasPassword, "password" to password,
        "isUsed" to packs.values.any { it.keystoreId == id },
    )

    private fun newId() = UUID.randomUUID().toString()

    private fun storeBytes(contentType: String, bytes: ByteArray): String {
        val id = newId()
        files[id] = contentType to bytes
        return "/files/$id"
    }

    /** Stores a raw request body (an image) and returns its host-relative path. */
    private fun store(ex: HttpExchange) =
        storeBytes(ex.requestHeaders.getFirst("Content-Type") ?: "image/jpeg", ex.requestBody.readBytes().takeIf { it.isNotEmpty() } ?: throw Ex(400))

    /** The first image inside a zipped asset, used as its thumbnail. */
    private fun zipImage(bytes: ByteArray): ByteArray? = try {
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            generateSequence { zip.nextEntry }.firstOrNull { it.name.lowercase().substringAfterLast('.') in listOf("png", "jpg", "jpeg", "webp") }
                ?.let { zip.readBytes() }
        }
    } catch (e: Exception) {
        null
    }

    private fun json(ex: HttpExchange): JsonObject =
        try { gson.fromJson(String(ex.requestBody.readBytes()), JsonObject::class.java) } catch (e: Exception) { null } ?: throw Ex(400)

    private fun form(ex: HttpExchange): Map<String, String> = String(ex.requestBody.readBytes()).split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** Multipart parts by name: (file name, content type, bytes). */
    private fun multipart(ex: HttpExchange): Map<String, Triple<String, String, ByteArray>> {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: throw Ex(400)
        val result = mutableMapOf<String, Triple<String, String, ByteArray>>()
        MultipartReader(ex.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                result[name] = Triple(fileName, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
            }
        }
        return result
    }
}

/** Runs the replacement until the process ends; prints the base URL to point the app at. */
fun main() {
    val key = System.getProperty("konsole.apiKey") ?: System.getenv("KONSOLE_API_KEY") ?: error("Set konsole.apiKey or KONSOLE_API_KEY")
    println(ReplacementServer(key).start(System.getProperty("konsole.port", "0").toInt()))
}
