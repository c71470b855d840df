/*
 * Declares a Retrofit suspend POST call whose full URL is supplied per request.
 */
package o

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

public interface CanUseFallback {

    /**
     * Returning Response keeps non-2xx replies from throwing, and the header map is added to each
     * request.
     */
    @POST
    suspend fun handle(
        @Url url: String,
        @Body body: FallbackRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<FallbackResponse>
}
