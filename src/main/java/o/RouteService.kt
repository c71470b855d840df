package o

import kotlin.coroutines.Continuation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The fallback route look-up that o/FallbackRequestTask.kt sends (written from that task, DEVELOPERS.md step 3): to
 * the address it names, the route's path (the content's base and the suffix) as the body, with its headers; the reply
 * is the route's address info. [read] is in the compiled form of a suspending call, which Retrofit takes as one.
 */
interface RouteService {
    @POST
    fun read(
        @Url url: String,
        @Body path: RoutePath,
        @HeaderMap headers: Map<String, String>,
        callback: Continuation<in Response<UrlInfo>>,
    ): Any?
}

/** A route's path: the content's base and the suffix after it. */
data class RoutePath(val base: String?, val suffix: String)

/** The base of the content a fallback route is asked for (o/FallbackRequestTask.kt reads it). */
interface ContentSource {
    fun read(): String?
}

/** The route look-up's reply; no file reads a field of it. */
class UrlInfo
