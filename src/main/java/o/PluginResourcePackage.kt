package o

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PluginResourcePackage {

    @GET
    suspend fun fetchPool(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ResourceRequest,
    ): Response<PoolResource>

    /**
     * This overload shares its name with the one above, and Kotlin picks between them by body type
     * (ResourceRequest or PackageUrlRequest).
     */
    @POST
    suspend fun fetchPool(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: PackageUrlRequest,
    ): Response<PoolResource>

    @GET
    suspend fun fetchDetached(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: PackageUrlRequest,
    ): Response<DetachedResource>

    @GET
    suspend fun read(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: PackageUrlRequest,
    ): Response<BlockedCustomersHolder>

    /**
     * write and refreshPlugin take the same arguments and both return PluginRefresh; only the HTTP
     * verb differs.
     */
    @POST
    suspend fun write(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ResourceRequest,
    ): Response<PluginRefresh>

    @GET
    suspend fun refreshPlugin(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ResourceRequest,
    ): Response<PluginRefresh>

    /**
     * This read overload returns PluginDownloadItem, unlike the one above; the body type decides
     * which one is called.
     */
    @GET
    suspend fun read(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ResourceRequest,
    ): Response<PluginDownloadItem>
}
