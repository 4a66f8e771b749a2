// Backend stand-in: a small HTTP server on this machine (JDK httpserver) that answers the calls
// of the app's *Api interfaces. State lives in memory, seeded from data/backend-seed.json; each
// tenant (header X-Tenant-Id) has its own settings and theme. Used by the tests and the start
// command in place of the real backend, which cannot be had here.
package com.synotix.stubs.backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class BackendServer(private val port: Int = DEFAULT_PORT) {

    class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: Any?) {
        val tenant: String? get() = headers["x-tenant-id"]
    }

    class Response(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap())

    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter<Any>(Any::class.java).serializeNulls()
    private val routes = mutableListOf<Triple<String, Regex, (Request, MatchResult) -> Response>>()
    private var server: HttpServer? = null

    /** Seed data per tenant id, as read from the data file. */
    @Suppress("UNCHECKED_CAST")
    val tenants: MutableMap<String, MutableMap<String, Any?>> = run {
        val text = BackendServer::class.java.getResource("/backend-seed.json")!!.readText()
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val seed = moshi.adapter<Map<String, Any?>>(type).fromJson(text)!!
        (seed["tenants"] as Map<String, Map<String, Any?>>).mapValues { it.value.toMutableMap() }.toMutableMap()
    }

    private val areaState = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /** In-memory state of one area of the backend, made on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> state(key: String, init: () -> T): T = areaState.getOrPut(key, init) as T

    /** When set, every call answers 500, as a backend that is down. */
    @Volatile var failing = false

    /** Paths of the calls received, in order. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        route("GET", "/api/v1/settings") { req, _ -> withTenant(req) { mapOf("config" to it["settings"]) } }
        route("GET", "/api/v1/theme") { req, _ -> withTenant(req) { mapOf("data" to it["theme"]) } }
        installLocationRoutes()
        installAccountRoutes()
        installMenuAndOrderRoutes()
        installPaymentRoutes()
        installLoyaltyAndGiftCardRoutes()
        route("GET", "/images/([a-z_]+\\.png)") { _, m ->
            BackendServer::class.java.getResource("/" + m.groupValues[1])?.let { Response(200, it.readBytes()) }
                ?: error(404, "No image")
        }
    }

    /** The seed data file data/seed-[name].json, parsed (each area of the backend has its own). */
    @Suppress("UNCHECKED_CAST")
    fun seed(name: String): Map<String, Any?> {
        val text = BackendServer::class.java.getResource("/seed-$name.json")?.readText() ?: return emptyMap()
        return json.fromJson(text) as Map<String, Any?>
    }

    fun route(method: String, path: String, handler: (Request, MatchResult) -> Response) {
        routes += Triple(method, Regex(path), handler)
    }

    private fun withTenant(req: Request, answer: (MutableMap<String, Any?>) -> Any?): Response {
        val tenant = req.tenant?.let { tenants[it] } ?: return error(404, "Unknown tenant")
        return Response(200, answer(tenant))
    }

    fun error(status: Int, message: String) = Response(status, mapOf("error" to message))

    fun start(): BackendServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.executor = Executors.newFixedThreadPool(4)
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val path = exchange.requestURI.path
            calls += "${exchange.requestMethod} $path"
            val text = exchange.requestBody.readBytes().decodeToString()
            val request = Request(
                method = exchange.requestMethod,
                path = path,
                query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
                    .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") },
                headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                body = if (text.isBlank()) null else json.fromJson(text),
            )
            val match = routes.firstNotNullOfOrNull { (method, regex, handler) ->
                regex.matchEntire(path)?.takeIf { method == request.method }?.let { handler to it }
            }
            when {
                failing -> error(500, "Backend unavailable")
                match == null -> error(404, "No route for ${request.method} $path")
                else -> match.first(request, match.second)
            }
        } catch (e: Exception) {
            error(400, e.message ?: e.toString())
        }
        val raw = response.body as? ByteArray
        val bytes = raw ?: json.toJson(response.body).encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", if (raw != null) "image/png" else "application/json")
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(response.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The port the app's API base URL setting points at (RetrofitProvider.BASE_URL). */
        val DEFAULT_PORT = System.getenv("LUNCHBOX_BACKEND_PORT")?.toInt() ?: 8089
    }
}
