package app

import com.google.gson.Gson
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.ApiResult
import com.dortatra.mpesa.commons.ErrorType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * The request side of app/BaseApiClient.kt, written from its calls: an API's configuration
 * (PackageParsedPoint: base URL, endpoints, headers, body settings), the three kinds of request
 * body and reply, and the call that posts a body as JSON and reads the reply.
 */

/** What app.BaseApiClient's subclasses hand it: their API's configuration. */
interface AppModelInitPoint {
    fun requireApi(): PackageParsedPoint
}

/** An API's configuration. */
interface PackageParsedPoint {
    fun endpoints(): List<Endpoint>
    fun baseUrl(): String
    fun headerSource(): HeaderSource
    fun bodyConfig(): BodyConfig?

    /** The same headers under the name o/ParsedPointProvider.kt reads them by. */
    fun headerProvider(): HeaderSource = headerSource()
}

/** The headers sent with each request. */
fun interface HeaderSource {
    fun read(): Map<String, String>

    /** The same headers under the name o/ParsedPointProvider.kt reads them by. */
    fun headers(): Map<String, String> = read()
}

/** The body settings of an API; the tree reads none. */
interface BodyConfig

/** An API whose replies pass through it before the caller sees them. */
interface ResultInterceptor {
    fun <T> intercept(result: ApiResult<T>): ApiResult<T>
}

/** An API's end points, one for each kind of request, resolved against its base URL. */
sealed class Endpoint(private val path: String) {
    fun path(): String = path

    class Detailed(path: String) : Endpoint(path)
    class Standard(path: String) : Endpoint(path)
    class Simple(path: String) : Endpoint(path)

    /** The availability check's end point (o/ParsedPointProvider.kt). */
    class AvailabilityCheck(path: String) : Endpoint(path)
}

/** The request's variant; each sends its own hidden tag and name. */
enum class DynamicPluginInfo { PRIMARY, SECONDARY, TERTIARY, QUATERNARY }

/** A request body set to the API's body settings, and a reply set to its interceptor. */
object PackageQueryPoint {
    /** The body as it is: no body setting is shown in the tree. */
    fun write(body: Any, config: BodyConfig?): Any = body

    fun <T> read(result: ApiResult<T>, interceptor: ResultInterceptor): ApiResult<T> = interceptor.intercept(result)
}

class DetailedRequestBody(
    val token: String,
    val number: Int?,
    val variant: String,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val firstItems: List<RequestItem>?,
    val secondItems: List<RequestItem>?,
    val labels: List<String>?,
)

class StandardRequestBody(
    val token: String,
    val variant: String,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val number: Int?,
)

class SimpleRequestBody(val token: String, val secondText: String?, val firstText: String?, val thirdText: String?)

/** The three replies; the tree reads no field of their payloads. app/RemotePageStep.kt reads the codes and status. */
class DetailedResponse {
    class Payload

    /** A part of the reply that carries a result code. */
    class Part(val code: String? = null)

    val header: Part? = null
    val body: Part? = null
}

class StandardResponse {
    class Payload
}

class SimpleResponse {
    class Payload

    val status: String? = null
}

/** A network log sink that a client may hold; the tree reads no member of it. */
interface NetworkLogger

/** The registry of network loggers; touching it makes it ready. */
object LoggerRegistry

/** A request's run: the call, its reply's mapping and a tag; a failed call becomes a failed result. */
class RequestCall {
    class Builder<T> {
        private var call: (suspend () -> T)? = null
        private var tag: String? = null

        fun request(call: suspend () -> T, map: (T) -> T): Builder<T> {
            this.call = { map(call()) }
            return this
        }

        fun tag(tag: String): Builder<T> {
            this.tag = tag
            return this
        }

        suspend fun execute(): ApiResult<T> = try {
            ApiResult.success(call!!())
        } catch (e: IOException) {
            Logger.log("RequestCall", "$tag: ${e.message}")
            ApiResult.failure(ErrorType.Network.NoConnection)
        }
    }
}

private val requestClient by lazy { ApiClient.Builder().buildClient() }

/** Posts [body] as JSON to [uri] with [headers] and reads the reply as [T]. */
suspend inline fun <reified T> postRequest(uri: URI, headers: Map<String, String>, body: Any): T =
    Gson().fromJson(postJson(uri, headers, Gson().toJson(body)), T::class.java)

suspend fun postJson(uri: URI, headers: Map<String, String>, json: String): String = withContext(Dispatchers.IO) {
    val request = Request.Builder().url(uri.toString())
        .apply { headers.forEach { (name, value) -> addHeader(name, value) } }
        .post(json.toRequestBody("application/json".toMediaType()))
        .build()
    requestClient.newCall(request).execute().use { reply ->
        if (!reply.isSuccessful) throw IOException("HTTP ${reply.code}")
        reply.body?.string() ?: ""
    }
}
