package app

interface RemoteApi {
    @RequestMethod
    fun send(@Url url: String, @HeaderMap headers: Map<String, String>,
             @Body data: RequestData, callback: ResultCallback<in HttpResult<ResponseData>>): Any?
}
