package o

/**
 * Suspending call; url, body and headers are supplied separately each time.
 */
public interface CanUseFallback {

    @loadDataWithBaseURL
    suspend fun handle(
        @setAPWebViewListener url: String,
        @getContentWidth body: FallbackRequest,
        @isPreload headers: Map<String, String>
    ): capturePicture<FallbackResponse>
}
