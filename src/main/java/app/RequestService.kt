package app

interface RequestService {
    @HttpRequest
    suspend fun send(
        @UrlParam url: String,
        @HeadersParam headers: Map<String, String>,
        @BodyParam body: RequestPayload?
    ): HttpResponse<ResponsePayload>
}
