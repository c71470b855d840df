/*
 * Declares one suspending call taking a string, a string map and request content.
 */
package app

public interface RemoteApi {
    @Endpoint
    suspend fun send(
        @HeaderValue authHeader: String,
        @HeaderValues params: Map<String, String>,
        @BodyParam body: RequestContent
    ): HttpResponse<ResponseContent>
}
