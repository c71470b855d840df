/*
 * Declares suspending Retrofit calls that each send a typed body to a URL the caller supplies
 * through @Url, with the given map added as request headers. Each call returns the raw Response,
 * so the caller reads the status code and error body itself rather than getting an exception on a
 * non-2xx reply. Five calls use POST and one uses PUT.
 */
package app

import app.RemoteApiBodies.*
import retrofit2.Response as ApiResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.HeaderMap as HeaderParams
import retrofit2.http.POST as PostRequest
import retrofit2.http.PUT as PutRequest
import retrofit2.http.Query as QueryParam
import retrofit2.http.Url as UrlParam

interface CustomerRemoteApi {
    @PostRequest
    suspend fun postData(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: DataRequest
    ): ApiResponse<DataResponse>

    @PostRequest
    suspend fun postDetails(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: DetailsRequest
    ): ApiResponse<DetailsResponse>

    @PostRequest
    suspend fun postItems(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: ItemsRequest
    ): ApiResponse<ItemsResponse>

    /**
     * The Boolean is non-nullable, so the query parameter is always appended, as includeKyc=true
     * or includeKyc=false.
     */
    @PostRequest
    suspend fun postAccount(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: AccountRequest,
        @QueryParam(value = "includeKyc")
        includeKyc: Boolean
    ): ApiResponse<AccountResponse>

    /**
     * Likewise, customerBalance is sent on every call because a non-null Boolean is never dropped
     * from the query.
     */
    @PostRequest
    suspend fun postBalance(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: BalanceRequest,
        @QueryParam(value = "customerBalance")
        customerBalance: Boolean
    ): ApiResponse<BalanceResponse>

    @PutRequest
    suspend fun putData(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: UpdateRequest
    ): ApiResponse<UpdateResponse>
}
