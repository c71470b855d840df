/*
 * Collects HTTP settings on a shared client builder and a body converter factory, then turns them
 * into an API service or a bare HTTP client. Each setter changes that shared state and returns the
 * same Builder, so calls can be chained in any order before building. Both build paths first
 * append a body-level logging interceptor, so each further build call on one Builder adds one
 * more. Only build() also installs a dispatcher with raised request limits before the client and
 * converter are handed to ApiServiceFactory.
 */
package app

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import retrofit2.Converter as BodyConverter

object ApiClient : ActionApi, o.ApiService {

    /**
     * Builds the [ApiService] and the [HttpClient] behind it.
     */
    class Builder {

        companion object

        /**
         * Starts as a Gson-backed JSON converter and stays that way unless a non-null factory is
         * set.
         */
        private var writer: BodyConverter.Factory = JsonConverterFactory(Gson())
        private val readField = HttpClient.Builder()

        fun addInterceptor(set: RequestInterceptor): Builder {
            readField.items.add(set)
            return this
        }

        fun setConverterFactory(set: BodyConverter.Factory?): Builder {
            // A null argument keeps the current factory, so a converter can be replaced but never
            // cleared.
            if (set != null) writer = set
            return this
        }

        fun setClientSetting(set: ClientSetting): Builder {
            readField.clientSetting = set
            return this
        }

        fun setParseFailedPoint(set: ParseFailedPoint): Builder {
            readField.setParseFailedPoint(set)
            return this
        }

        /**
         * Accepts a value when one of the entries of [set] contains it, ignoring case.
         */
        fun setFilterValues(set: List<String>): Builder {
            // The entry must contain the value, not the reverse: with entries ["Content-Type"],
            // the value "type" is accepted but "Content-Type-X" is not, and an empty list accepts
            // nothing.
            readField.setFilter { value -> set.any { it.contains(value, ignoreCase = true) } }
            return this
        }

        /**
         * Sets the timeouts in seconds; a `null` value takes the configured default.
         */
        fun setTimeouts(connectTimeout: Long?, readTimeout: Long?, writeTimeout: Long?): Builder {
            // Each timeout falls back on its own, so setTimeouts(10, null, null) uses 10 seconds
            // to connect and the configured defaults for read and write.
            val connectSeconds: Long =
                connectTimeout ?: AppEnvironment.timeouts().connectTimeout()
            readField.connectTimeout =
                TimeUtil.checkDuration("timeout", connectSeconds, TimeUnit.SECONDS)
            val readSeconds: Long =
                readTimeout ?: AppEnvironment.timeouts().readTimeout()
            readField.readTimeout =
                TimeUtil.checkDuration("timeout", readSeconds, TimeUnit.SECONDS)
            val writeSeconds: Long =
                writeTimeout ?: AppEnvironment.timeouts().writeTimeout()
            readField.writeTimeout =
                TimeUtil.checkDuration("timeout", writeSeconds, TimeUnit.SECONDS)
            return this
        }

        /**
         * Creates the [ApiService] using the configured values.
         */
        fun build(): ApiService {
            this.addBodyPoint()

            // Raise the overall and the per-host request limits.
            val dispatcher = RequestDispatcher()
            // The overall limit of 128 is set and applied before the per-host limit of 20 is set
            // and applied.
            synchronized(dispatcher) {
                dispatcher.maxRequests = 128
            }
            dispatcher.applyLimits()
            synchronized(dispatcher) {
                dispatcher.maxRequestsPerHost = 20
            }
            dispatcher.applyLimits()
            this.readField.dispatcher = dispatcher

            // The client is made from the builder after the logging interceptor and dispatcher
            // were added, so it includes both.
            return ApiServiceFactory.create(HttpClient(this.readField), this.writer)
        }

        /**
         * Creates the [HttpClient] using the configured values.
         */
        fun buildClient(): HttpClient {
            // This path sets no dispatcher, so the client gets whatever dispatcher the shared
            // builder already holds.
            this.addBodyPoint()
            return HttpClient(this.readField)
        }

        private fun addBodyPoint() {
            val point = LoggingInterceptor { message -> AppEnvironment.log(message) }
            // BODY level passes whole request and response bodies to AppEnvironment.log.
            point.setLevel(LoggingInterceptor.Level.BODY)
            this.readField.items.add(point)
        }
    }
}
