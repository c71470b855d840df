package o

import kotlin.jvm.internal.Lambda
import retrofit2.Retrofit

// Lazy initializer that builds the Retrofit client for the current base URL.
internal class PageViewFactory : Lambda<Retrofit>(0), Function0<Retrofit> {
    companion object {
        @JvmField
        val INSTANCE = PageViewFactory()
    }

    override fun invoke(): Retrofit {
        return buildRetrofit()
    }

    fun buildRetrofit(): Retrofit {
        return Retrofit.Builder().baseUrl(FileDownloader.baseUrl).build()
    }
}
