/*
 * Declares suspending Retrofit POST calls that each take a full URL, query parameters from a map
 * and a serialized body. Three calls send query, lookup or filter bodies and return a
 * MainResourceHolder. The fourth returns a ContentQueryReply. The raw Response is returned, so the
 * caller checks the status.
 */
package o

import retrofit2.Response as ApiResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.POST as ApiRequest
import retrofit2.http.QueryMap as MapParam
import retrofit2.http.Url as UrlParam

interface ResourceApi {

    @ApiRequest
    suspend fun sendResourceQuery(@UrlParam url: String, @MapParam params: Map<String, String>, @BodyParam body: ResourceQuery): ApiResponse<MainResourceHolder>

    @ApiRequest
    suspend fun sendResourceLookup(@UrlParam url: String, @MapParam params: Map<String, String>, @BodyParam body: ResourceLookupBody): ApiResponse<MainResourceHolder>

    @ApiRequest
    suspend fun sendResourceFilter(@UrlParam url: String, @MapParam params: Map<String, String>, @BodyParam body: ResourceFilter): ApiResponse<MainResourceHolder>

    @ApiRequest
    suspend fun sendContentQuery(@UrlParam url: String, @MapParam params: Map<String, String>, @BodyParam body: ContentQuery): ApiResponse<ContentQueryReply>
}
