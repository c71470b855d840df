/*
 * Declares Retrofit endpoints for pools, detached resources, blocked-customer holders, plugin
 * refreshes and plugin download items. Each call passes its URL through @Url, along with a header
 * map and a request body of one of two types. Each is a suspend function that returns Response, so
 * HTTP error statuses come back as values to inspect rather than as thrown exceptions.
 */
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
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: app.BaseRequest,
    ): Response<PoolResource>

    /**
     * This overload shares its name with the one above, and Kotlin picks between them by body type
     * (app.BaseRequest or getPackageUrl).
     */
    @POST
    suspend fun fetchPool(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: getPackageUrl,
    ): Response<PoolResource>

    @GET
    suspend fun fetchDetached(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: getPackageUrl,
    ): Response<DetachedResource>

    @GET
    suspend fun read(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: getPackageUrl,
    ): Response<BlockedCustomersHolder>

    /**
     * write and refreshPlugin both yield PluginRefresh but differ in HTTP method.
     */
    @POST
    suspend fun write(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: app.BaseRequest,
    ): Response<PluginRefresh>

    @GET
    suspend fun refreshPlugin(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: app.BaseRequest,
    ): Response<PluginRefresh>

    @GET
    suspend fun read(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body body: app.BaseRequest,
    ): Response<PluginDownloadItem>
}
