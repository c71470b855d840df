package app

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** The interceptors that app/ApiClient.kt adds: OkHttp's. */
typealias RequestInterceptor = Interceptor

/** A client setting that app/ApiClient.kt hands on; the tree reads no member of it. */
interface ClientSetting

/** What app/ApiClient.kt registers for a reply that can't be parsed; the tree reads no member of it. */
interface ParseFailedPoint

/**
 * The app's HTTP client (app/ApiClient.kt): OkHttp's client, built from [Builder]'s state; it is the
 * call factory that Retrofit's builder takes (app/ApiClientFactory.kt).
 */
class HttpClient(builder: Builder) : Call.Factory {

    /** The client setting, the reply-parse callback and the value filter, as set on the builder. */
    val clientSetting: ClientSetting? = builder.clientSetting
    val parseFailedPoint: ParseFailedPoint? = builder.parseFailedPoint
    val filter: (String) -> Boolean = builder.filter

    val client: OkHttpClient = OkHttpClient.Builder().apply {
        builder.items.forEach { addInterceptor(it) }
        connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        builder.dispatcher?.let { dispatcher(it.dispatcher) }
    }.build()

    override fun newCall(request: Request): Call = client.newCall(request)

    /** The client's state as app/ApiClient.kt's builder fills it; timeouts in milliseconds (OkHttp's 10 s by default). */
    class Builder {
        val items: MutableList<RequestInterceptor> = mutableListOf()
        var clientSetting: ClientSetting? = null
        var parseFailedPoint: ParseFailedPoint? = null
            private set
        var filter: (String) -> Boolean = { true }
            private set
        var connectTimeout: Int = 10_000
        var readTimeout: Int = 10_000
        var writeTimeout: Int = 10_000
        var dispatcher: RequestDispatcher? = null

        fun setParseFailedPoint(point: ParseFailedPoint) {
            parseFailedPoint = point
        }

        fun setFilter(filter: (String) -> Boolean) {
            this.filter = filter
        }
    }
}

/**
 * The request limits that app/ApiClient.kt raises: written, then applied to OkHttp's dispatcher
 * (OkHttp's own limits, 64 and 5 per host, until then).
 */
class RequestDispatcher {
    val dispatcher = Dispatcher()
    var maxRequests: Int = dispatcher.maxRequests
    var maxRequestsPerHost: Int = dispatcher.maxRequestsPerHost

    fun applyLimits() {
        dispatcher.maxRequests = maxRequests
        dispatcher.maxRequestsPerHost = maxRequestsPerHost
    }

    companion object {
        /** Hands an interceptor's chain to the function it wraps (app/ForwardingHandler.java). */
        @JvmStatic
        fun dispatch(target: (Interceptor.Chain) -> Response, chain: Interceptor.Chain): Response = target(chain)
    }
}

/** OkHttp's duration check (a positive duration that fits an Int of milliseconds). */
object TimeUtil {
    fun checkDuration(name: String, duration: Long, unit: TimeUnit): Int =
        okhttp3.internal.checkDuration(name, duration, unit)
}
