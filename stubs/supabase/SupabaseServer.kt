// [infra] Stand-in for the Supabase backend: the loopback HTTP server (auth, PostgREST, RPCs, edge functions).
package supabase

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A small Supabase server on 127.0.0.1 with in-memory state: GoTrue under /auth/v1, PostgREST tables under
 * /rest/v1/<table>, RPCs under /rest/v1/rpc/<name> and edge functions under /functions/v1/<name>.
 *
 * start() binds a free loopback port and returns the base URL to hand to createSupabaseClient(url, anonKey);
 * stop() closes it. Requests run one at a time on the server's own dispatcher thread, so no other threads are
 * started; the seeding calls below share the same lock.
 */
class SupabaseServer(val anonKey: String = "stand-in-anon-key") {
    internal val lock = Any()
    internal val db = Db()
    internal val auth = AuthStore(this)
    internal val rest = Rest(this)
    internal val rpcs = Rpcs(this)
    internal val functions = EdgeFunctions(this)
    private var http: HttpServer? = null

    /** Sign-ups must confirm their e-mail before a session is given; off by default. */
    @Volatile var confirmEmails = false
    /** Active devices an account may have (register_device). */
    @Volatile var deviceLimit = 3
    /** Whether the guest-account function creates accounts. */
    @Volatile var guestAccountsEnabled = true

    fun start(): String = synchronized(lock) {
        http?.let { return url(it) }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        server.executor = null
        server.start()
        http = server
        url(server)
    }

    fun stop() {
        val server = synchronized(lock) { http.also { http = null } } ?: return
        server.stop(0)
    }

    private fun url(server: HttpServer) = "http://127.0.0.1:${server.address.port}"

    /** Adds one row (a JSON object) to a table, e.g. seed("purchases", """{"product_id":"lifetime","purchase_token":"t1"}"""). */
    fun seed(table: String, rowJson: String) = synchronized(lock) {
        db.table(table).insertRaw(Json.parseToJsonElement(rowJson) as JsonObject)
    }

    /** The rows of a table as JSON objects, for a test to check what the app wrote. */
    fun rows(table: String): List<String> = synchronized(lock) { db.table(table).rows.map { JsonObject(it).toString() } }

    /** Links a further identity (e.g. provider "google") to the user with this e-mail, so it can be listed and unlinked. */
    fun addIdentity(email: String, provider: String) = synchronized(lock) { auth.addIdentity(email, provider) }

    private fun serve(exchange: HttpExchange) {
        val response = try {
            val req = Req(exchange)
            synchronized(lock) { route(req) }
        } catch (e: ApiError) {
            Resp(e.status, e.body.toString())
        } catch (e: Exception) {
            Resp(500, obj("message" to JsonPrimitive(e.toString())).toString())
        }
        response.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
        // One request per connection: a client never reuses a kept-alive connection the server has closed.
        exchange.responseHeaders.set("Connection", "close")
        if (response.body == null) {
            exchange.sendResponseHeaders(response.status, -1)
        } else {
            val bytes = response.body.toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        }
    }

    private fun route(req: Req): Resp {
        val path = req.path
        return when {
            path.startsWith("/auth/v1/") -> { requireApiKey(req); auth.handle(req, path.removePrefix("/auth/v1/")) }
            path.startsWith("/rest/v1/rpc/") -> { requireApiKey(req); rpcs.handle(req, path.removePrefix("/rest/v1/rpc/")) }
            path.startsWith("/rest/v1/") -> { requireApiKey(req); rest.handle(req, path.removePrefix("/rest/v1/")) }
            path.startsWith("/functions/v1/") -> functions.handle(req, path.removePrefix("/functions/v1/"))
            else -> throw ApiError(404, obj("message" to JsonPrimitive("no route $path")))
        }
    }

    /** The API gateway's check: an apikey header (or a bearer token) must be present and known. */
    private fun requireApiKey(req: Req) {
        val key = req.header("apikey")
        if (key == null && req.bearer() == null) throw ApiError(401, obj("message" to JsonPrimitive("No API key found in request")))
        if (key != null && key != anonKey) throw ApiError(401, obj("message" to JsonPrimitive("Invalid API key")))
    }

    /** The user the request's bearer token belongs to; null for the anon key or no token; 401 for an unknown token. */
    internal fun caller(req: Req): User? {
        val token = req.bearer() ?: return null
        if (token == anonKey) return null
        return auth.userForToken(token)
            ?: throw ApiError(401, obj("code" to JsonPrimitive("PGRST301"), "message" to JsonPrimitive("JWT expired or invalid"),
                "details" to JsonNull, "hint" to JsonNull))
    }
}

internal class Req(exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath
    val query: List<Pair<String, String>> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
        val i = it.indexOf('=')
        if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
    }
    private val headers = exchange.requestHeaders
    val body: String = exchange.requestBody.readBytes().decodeToString()

    fun header(name: String): String? = headers.getFirst(name)
    fun param(name: String): String? = query.firstOrNull { it.first == name }?.second
    fun bearer(): String? = header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
    fun json(): JsonElement? = if (body.isBlank()) null else try {
        Json.parseToJsonElement(body)
    } catch (e: Exception) {
        throw ApiError(400, obj("code" to JsonPrimitive("PGRST102"), "message" to JsonPrimitive("Invalid JSON body")))
    }
    fun jsonObject(): JsonObject = json() as? JsonObject ?: JsonObject(emptyMap())

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)
}

internal class Resp(val status: Int, val body: String?, val headers: Map<String, String> = emptyMap())

internal class ApiError(val status: Int, val body: JsonObject) : Exception(body.toString())

internal fun obj(vararg pairs: Pair<String, JsonElement>) = JsonObject(linkedMapOf(*pairs))

internal fun ok(body: JsonElement) = Resp(200, body.toString())

internal fun str(s: String?): JsonElement = if (s == null) JsonNull else JsonPrimitive(s)

internal fun now(): String = Instant.now().toString()

private val random = SecureRandom()

internal fun randomToken(bytes: Int = 32): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

internal fun randomDigits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")

internal fun uuid(): String = java.util.UUID.randomUUID().toString()
