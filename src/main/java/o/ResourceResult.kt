package o

import java.net.HttpURLConnection

/**
 * What a resource read answers (o/ResourceReadSuspend.kt): the data it loaded, whether the read succeeded and the
 * status code the source gave.
 */
class ResourceResult(private val data: Any?, private val success: Boolean, private val code: Int) {
    fun data(): Any? = data

    fun isSuccess(): Boolean = success

    fun code(): Int = code

    companion object {
        /** A successful read whose data is the loaded configuration. */
        @JvmStatic
        fun fromConfig(config: ResourceConfig): ResourceResult = ResourceResult(config, true, HttpURLConnection.HTTP_OK)
    }
}
