package o

import app.ApiClient
import app.ApiClientFactory
import app.JsonConverterFactory
import app.ReplyBody
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The Retrofit service of the item and pre-render requests (written from its callers o/RequestCall.kt and
 * o/PreRenderRequest.kt, DEVELOPERS.md step 3): each request goes to the address its caller resolved, with the
 * caller's headers and body. [request] is in the compiled form of a suspending call (its reply's continuation last),
 * which Retrofit takes as one.
 */
interface PermissionModel {
    @POST
    suspend fun write(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RequestPayload,
    ): Response<ItemResponse>

    @POST
    fun request(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body options: RequestOptions,
        callback: Continuation<in Response<ReplyBody>>,
    ): Any?
}

/** The item request's body (o/RequestCall.kt); no file shows a field of it, so it is sent as an empty object. */
class RequestPayload

/** The pre-render request's body (o/PreRenderRequest.kt); no file shows a field of it. */
class RequestOptions {
    /** How a file request is served: shown in place or saved (o/ConfigAccessControlException.java downloads). */
    enum class Mode { VIEW, DOWNLOAD }
}

/**
 * Gives the app's Retrofit services: each built on the app's HTTP client and JSON converter at app.NetworkConfig's
 * base URL, as app.ApiServiceFactory builds app.ApiService.
 */
object ServiceRegistry {
    @JvmStatic
    fun <T> get(type: Class<T>): T =
        ApiClientFactory.buildView(ApiClient.Builder().buildClient(), JsonConverterFactory(Gson())).create(type)

    /** The same look-up under the name o/PreRenderRequest.kt calls. */
    @JvmStatic
    fun <T> getService(type: Class<T>): T = get(type)
}

/** A compiled one-argument suspending block (its continuation the argument), as o/PreRenderRequest.kt implements it. */
typealias TaskFunction = kotlin.jvm.functions.Function1<Any?, Any?>

/** The one-item reply under the holder's name (o/RequestCall.kt maps both to a one-item list). */
typealias ItemHolder = ItemResponse
