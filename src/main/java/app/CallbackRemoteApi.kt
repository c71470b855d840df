/*
 * Retrofit POST to a caller-supplied full URL with a header map and a RequestData body, with the
 * result handed to a callback.
 */
package app

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST as RequestMethod
import retrofit2.http.Url

interface CallbackRemoteApi {
    @RequestMethod
    fun send(@Url url: String, @HeaderMap headers: Map<String, String>,
             @Body data: RequestData, callback: ResultCallback<in HttpResult<ResponseData>>): Any?
}
