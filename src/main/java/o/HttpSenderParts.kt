package o

import android.content.ContentValues
import android.net.Uri
import java.io.InputStream
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory

// What o/HttpSender.java (the container's HTTP sender) calls, written from its calls (DEVELOPERS.md step 3).

/** The network settings of the container's sender: its read and connect timeout. */
object NetworkSettings {
    @JvmStatic
    var timeoutMillis: Int = 30_000
}

/** The hosts the sender talks to (its render context's servers); [SslProvider] accepts these names. */
object HostRegistry {
    private val hosts = LinkedHashSet<String>()

    @JvmStatic
    @Synchronized
    fun register(list: List<String?>) {
        list.filterNotNullTo(hosts)
    }

    @JvmStatic
    @Synchronized
    fun hosts(): List<String> = hosts.toList()
}

/** The sender's TLS: the platform's socket factory, and a host name check against [HostRegistry]. */
class SslProvider private constructor() : HostnameVerifier {
    val socketFactory: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        app.HostMatcher.matches(HostRegistry.hosts(), hostname)

    companion object {
        @Volatile
        private var instance: SslProvider? = null

        /** Makes the provider before the first connection. */
        @JvmStatic
        fun prepare() {
            getInstance()
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): SslProvider = instance ?: SslProvider().also { instance = it }
    }
}

object HttpUtils {
    /** The url with [params] appended as its query. */
    @JvmStatic
    fun appendQuery(url: String, params: ContentValues): String {
        val builder = Uri.parse(url).buildUpon()
        for (key in params.keySet()) builder.appendQueryParameter(key, params.getAsString(key))
        return builder.build().toString()
    }

    /** The response body: the input stream after a success, else the error stream. */
    @JvmStatic
    fun openStream(connection: HttpURLConnection, success: Boolean): InputStream? =
        if (success) connection.inputStream else connection.errorStream
}

/** The sender's debug view of its requests: a log line; the body passes unchanged. */
object RequestInspector {
    @JvmStatic
    fun inspectHeaders(headers: ContentValues?) {
        android.util.Log.d("HttpSender", "request headers: " + (headers?.keySet() ?: emptySet<String>()))
    }

    @JvmStatic
    fun wrapResponse(traceName: String?, tag: String?, stream: InputStream?): InputStream? {
        android.util.Log.d("HttpSender", "$traceName response ($tag)")
        return stream
    }
}

/** The session token that the sender hands its own hosts. */
object SessionToken {
    @JvmStatic
    fun current(): core.Session? = core.SessionStore.current()

    @JvmStatic
    fun encode(session: core.Session?): String = session?.token() ?: ""
}
