/*
 * Declares a Retrofit API with one suspending POST call. Each call supplies the full URL, the
 * headers and an optional body, and gets back the raw Response<ResponseBody> so the caller can
 * read the status and body itself.
 */
package app

import okhttp3.RequestBody as RequestPayload
import okhttp3.ResponseBody as ResponsePayload
import retrofit2.Response as HttpResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.HeaderMap as HeadersParam
import retrofit2.http.POST as HttpRequest
import retrofit2.http.Url as UrlParam

interface RequestService {
    @HttpRequest
    suspend fun send(
        @UrlParam url: String,
        @HeadersParam headers: Map<String, String>,
        @BodyParam body: RequestPayload?
    ): HttpResponse<ResponsePayload>
}
