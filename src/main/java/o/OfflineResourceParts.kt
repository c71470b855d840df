package o

import android.util.Log
import com.dortatra.mpesa.commons.ErrorType
import com.google.gson.Gson
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/*
 * What o/OfflineResource.kt (a JSON POST of a request to the current environment's server, its reply parsed into
 * the request's own class) uses and the tree holds nowhere (DEVELOPERS.md step 3), written from its calls.
 */

/** A request that is posted to its [path] and whose reply is parsed into its own class. */
interface ApiRequest {
    fun path(): String
}

/** The body the request is posted with: its path. */
class PathBody(val path: String)

/** Takes the list items out of a parsed reply. */
fun interface ItemsExtractor<in T, out R> {
    fun extract(source: T): R
}

/** The kinds of header set a request is sent with. */
enum class HeaderKind { Default }

/** The headers of each kind that a request to the server carries. */
fun interface OnlineResource {
    fun headers(kind: HeaderKind): Map<String, String>
}

/** Prints a request body as JSON text (o.RequestInterceptor's log line). */
class JsonPrinter(private val gson: Gson) {
    fun print(value: Any?): String = gson.toJson(value)
}

/** Logs each call of a request (its body as JSON, the address, the reply's code and time), then lets it through. */
class RequestInterceptor(private val request: Any, private val printer: JsonPrinter) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sent = chain.request()
        Log.d(NetworkHelper.TAG, "${sent.method} ${sent.url} ${printer.print(request)}")
        val startedAt = System.nanoTime()
        val response = chain.proceed(sent)
        Log.d(NetworkHelper.TAG, "${response.code} ${sent.url} (${TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startedAt)} ms)")
        return response
    }
}

/** The HTTP side of o/OfflineResource.kt: its client, the device's address, the call's timing and log, the result. */
object NetworkHelper {
    const val TAG = "NetworkHelper"

    private const val TIMEOUT_SECONDS = 30L

    /** One call's name, trace id and start time. */
    class CallInfo @JvmOverloads constructor(
        private val name: String,
        private val traceId: String = UUID.randomUUID().toString(),
    ) {
        private var startedAt = 0L

        fun setStartedAt(time: Long) {
            startedAt = time
        }

        fun name(): String = name

        fun startedAt(): Long = startedAt

        fun traceId(): String = traceId
    }

    /** The device's network: its first IPv4 address that is not a loopback one. */
    class DeviceNetwork {
        fun ipAddress(): String = try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
                ?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** A client builder with the interceptor and the calls' timeouts. */
    @JvmStatic
    fun clientBuilder(interceptor: Interceptor): OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

    @JvmStatic
    fun deviceNetwork(): DeviceNetwork = DeviceNetwork()

    /** Logs one finished call: its name, path, trace id, time taken, outcome and, when given, the reply's text. */
    @JvmStatic
    fun trackRequest(
        name: String,
        startedAt: Long,
        finishedAt: Long,
        success: Boolean,
        error: ErrorType?,
        path: String? = null,
        traceId: String? = null,
        responseBody: String? = null,
    ) {
        val outcome = if (success) "ok" else "failed: $error"
        Log.i(TAG, "$name $path [$traceId] ${finishedAt - startedAt} ms $outcome")
        if (responseBody != null) {
            Log.d(TAG, "$name reply: $responseBody")
        }
    }

    @JvmStatic
    fun logFailure(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logException(message: String, error: Throwable) {
        Log.w(TAG, message, error)
    }

    /**
     * The result of a parsed reply: a success whose reply holds items, [ApiResult.Empty] for one without, and a
     * failure with the HTTP code when the call failed or no reply was parsed.
     */
    @JvmStatic
    fun <T, C> buildResult(success: Boolean, parsed: T?, extractor: ItemsExtractor<T, List<C>>, code: Int): ApiResult<T> {
        if (!success || parsed == null) {
            return ApiResult.failure(ErrorType.Network.Generic(code))
        }
        return if (extractor.extract(parsed).isEmpty()) ApiResult.Empty() else ApiResult.success(parsed)
    }
}
