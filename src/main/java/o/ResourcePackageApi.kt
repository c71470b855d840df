package o

interface ResourcePackageApi {
    /**
     * Must be called from a coroutine; headers are supplied per call.
     */
    @LoadDataWithBaseUrl
    suspend fun create(
        @SourceUrl sourceUrl: String,
        @ContentWidth contentWidth: NeedAutoCompleteHost,
        @Preload headers: MutableMap<String, String>,
    ): Capture<AppxNgRoute>
}
