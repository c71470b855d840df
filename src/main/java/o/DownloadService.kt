package o

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The file download of o/FileDownloader.kt: a GET of the file's address with the given headers, streamed. */
interface DownloadService {
    @Streaming
    @GET
    suspend fun download(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>
}
