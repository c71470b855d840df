package o

import android.util.Log
import app.HeaderSource
import app.MessageResponse
import com.dortatra.mpesa.commons.ErrorType
import com.google.gson.annotations.SerializedName
import java.io.IOException
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/*
 * What o/MessageApi.kt (the currency message query) calls and the tree holds nowhere (written from its calls,
 * DEVELOPERS.md step 3): the API's configuration, the Retrofit service and its request body, the sender, and the call
 * that runs a service request into an outcome.
 */

/** An API's configuration: its end points, base URL and the headers sent with each request. */
interface ApiConfig {
    fun endpoints(): List<Endpoint>
    fun baseUrl(): String
    fun headerSource(): HeaderSource
}

/** The message service: posts a message request to the message end point. */
interface MessageService {
    @POST
    suspend fun send(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: MessageRequest,
    ): MessageResponse
}

/** The message request's body: the session token, the sender and the currency filter. */
class MessageRequest(
    @SerializedName("token") val token: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("options") val options: Options,
) {
    class Options(@SerializedName("filter") val filter: Filter) {
        class Filter(
            @SerializedName("fromCurrencies") val fromCurrencies: List<String>? = null,
            @SerializedName("toCurrencies") val toCurrencies: List<String>? = null,
        )
    }
}

/** Who sends the app's requests: the signed-in account (core.SessionStore's account). */
object SenderInfo {
    @JvmStatic
    fun current(): Sender = Sender(core.SessionStore.account)

    class Sender(private val id: String?) {
        /** The account's id, empty while no one is signed in. */
        fun id(): String = id.orEmpty()
    }
}

/** The app's Retrofit services (o.ServiceRegistry) and the run of a service request. */
object ApiServices {
    @JvmStatic
    fun <T> create(type: Class<T>): T = ServiceRegistry.get(type)

    /** A request of a reply of type [T] (o/ParsedPointProvider.kt's form of [Call]). */
    class Request<T> {
        fun call(call: suspend () -> T, items: (T) -> List<*>): Pending<T> = Pending(call, items, null)
    }

    /** Starts a request: [call] sends it, [items] lists the reply's items, which the run logs. */
    class Call {
        fun <T> request(call: suspend () -> T, items: (T) -> List<*>): Pending<T> = Pending(call, items, null)
    }

    /** A request ready to run under a tag; a failed connection becomes a failed outcome. */
    class Pending<T> internal constructor(
        private val call: suspend () -> T,
        private val items: (T) -> List<*>,
        private val tag: String?,
    ) {
        fun named(tag: String): Pending<T> = Pending(call, items, tag)

        suspend fun execute(): Outcome<T> = try {
            val reply = call()
            Log.d(tag ?: "ApiServices", "${items(reply).size} items")
            Outcome.success(reply)
        } catch (e: IOException) {
            Log.w(tag ?: "ApiServices", e.message ?: "", e)
            Outcome.failure(ErrorType.Network.NoConnection)
        }
    }
}
