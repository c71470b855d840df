package app

import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit service that app/ApiClient.kt builds; the tree calls none of its requests
 * from a built file yet, so it declares none.
 */
interface ApiService

/** Builds the [ApiService] on the app's client through Retrofit (app/ApiClientFactory.kt). */
object ApiServiceFactory {
    @JvmStatic
    fun create(client: HttpClient, converterFactory: Converter.Factory): ApiService =
        ApiClientFactory.buildView(client, converterFactory).create(ApiService::class.java)
}

/** app/ApiClient.kt's JSON body converter: Retrofit's Gson converter. */
fun JsonConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

/** The base URL's parser of app/ApiClientFactory.kt: OkHttp's. */
object ServerUrl {
    @JvmStatic
    fun parse(url: String): HttpUrl = url.toHttpUrl()
}
