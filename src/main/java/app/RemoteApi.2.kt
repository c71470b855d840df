package app

interface RemoteApi {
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

    @PostRequest
    suspend fun postAccount(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: AccountRequest,
        @QueryParam(name = "includeKyc")
        includeKyc: Boolean
    ): ApiResponse<AccountResponse>

    @PostRequest
    suspend fun postBalance(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: BalanceRequest,
        @QueryParam(name = "customerBalance")
        customerBalance: Boolean
    ): ApiResponse<BalanceResponse>

    @PutRequest
    suspend fun putData(
        @UrlParam url: String,
        @HeaderParams headers: Map<String, String>,
        @BodyParam body: UpdateRequest
    ): ApiResponse<UpdateResponse>
}
