/*
 * Declares one Retrofit POST call, made from a coroutine, that sends a NeedAutoCompleteHost body
 * to a URL given at call time with caller-supplied headers and returns the full Response.
 */
package o

import retrofit2.Response as Capture
import retrofit2.http.Body as ContentWidth
import retrofit2.http.HeaderMap as Preload
import retrofit2.http.POST as LoadDataWithBaseUrl
import retrofit2.http.Url as SourceUrl

interface ResourcePackageApi {
    @LoadDataWithBaseUrl
    suspend fun create(
        @SourceUrl sourceUrl: String,
        @ContentWidth contentWidth: NeedAutoCompleteHost,
        @Preload headers: MutableMap<String, String>,
    ): Capture<AppxNgRoute>
}
