/*
 * Declares two Retrofit POST calls as suspend functions, each sending its body to a
 * caller-supplied URL with caller-supplied headers and returning the full Response wrapper.
 */
package o

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface needForceUpdate
{
    @POST
    suspend fun requestPackageUrl(@Url url: String, @HeaderMap headers: Map<String, String>, @Body request: getPackageUrl): Response<`ResourceUtils$1`>

    @POST
    suspend fun write(@Url url: String, @HeaderMap headers: Map<String, String>, @Body request: getCacheKey): Response<PackageParseUtils>
}
