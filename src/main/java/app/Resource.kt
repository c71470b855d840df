package app

import com.dortatra.mpesa.commons.ErrorType

/**
 * What a screen observes of a load: under way (possibly with the data it had), done with its
 * value, or failed with the [ErrorType] (possibly with data).
 */
sealed class Resource<out T>(val data: T?, val error: ErrorType?) {

    val isSuccess: Boolean
        get() = this is Success

    /** A failed load is reported (o/ResultCollector.kt). */
    fun shouldReport(): Boolean = this is Error

    class Success<out T>(val value: T) : Resource<T>(value, null)

    class Loading<out T> @JvmOverloads constructor(data: T? = null) : Resource<T>(data, null)

    class Error<out T> @JvmOverloads constructor(
        error: ErrorType? = null,
        data: T? = null
    ) : Resource<T>(data, error) {

        /** The server's error code, when the failure came with one. */
        val errorCode: String?
            get() = (error as? ErrorType.Network.Generic)?.code?.toString()
    }

    companion object {

        @JvmStatic
        fun <T> success(data: T): Resource<T> = Success(data)

        @JvmStatic
        @JvmOverloads
        fun <T> error(error: ErrorType, data: T? = null): Resource<T> = Error(error, data)

        @JvmStatic
        @JvmOverloads
        fun <T> failure(error: ErrorType, data: T? = null): Resource<T> = Error(error, data)

        /** A failure with no data, where no type of data is given (o/ExtensionOpt.PluginDownloadCheck.kt). */
        @JvmStatic
        @JvmName("failureOf")
        fun failure(error: ErrorType): Resource<Nothing> = Error(error)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Loading(data)
    }
}
