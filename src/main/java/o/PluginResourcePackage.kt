package o

internal interface PluginResourcePackage {

    @GET
    suspend fun fetchPool(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ResourceRequest,
    ): ApiResponse<PoolResource>

    /**
     * This overload shares its name with the one above, and Kotlin picks between them by body type
     * (ResourceRequest or PackageUrlRequest).
     */
    @POST
    suspend fun fetchPool(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: PackageUrlRequest,
    ): ApiResponse<PoolResource>

    @GET
    suspend fun fetchDetached(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: PackageUrlRequest,
    ): ApiResponse<DetachedResource>

    @GET
    suspend fun read(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: PackageUrlRequest,
    ): ApiResponse<BlockedCustomersHolder>

    /**
     * write and refreshPlugin take the same arguments and both return PluginRefresh; only the HTTP
     * verb differs.
     */
    @POST
    suspend fun write(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ResourceRequest,
    ): ApiResponse<PluginRefresh>

    @GET
    suspend fun refreshPlugin(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ResourceRequest,
    ): ApiResponse<PluginRefresh>

    /**
     * This read overload returns PluginDownloadItem, unlike the one above; the body type decides
     * which one is called.
     */
    @GET
    suspend fun read(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ResourceRequest,
    ): ApiResponse<PluginDownloadItem>
}
