package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * The outcome of a data-layer call as the repositories emit it: the data on success, the
 * [ErrorType] on failure (a failure may still carry data).
 */
data class ResultState<out T>(
    val isSuccess: Boolean,
    val data: T?,
    val error: ErrorType?
) {

    fun errorOrNull(): ErrorType? = error

    /** The failure's error under the name the compiled Java blocks read (o/ExtensionFilterContinuation.java). */
    fun getErrorType(): ErrorType? = error

    fun <R> flatMap(transform: (T?) -> ResultState<R>): ResultState<R> =
        if (isSuccess) transform(data) else ResultState(false, null, error)

    /** The results' makers under the name o/ResponseCollector.kt calls (`Outcome.Factory`). */
    object Makers {
        fun <T> success(data: T?): ResultState<T> = ResultState.success(data)

        fun <T> failure(error: ErrorType): ResultState<T> = ResultState.failure(error)
    }

    companion object {
        @JvmStatic
        val Factory: Makers
            get() = Makers

        /** The companion under the name the compiled Java blocks read it by (o/ExtensionFilterContinuation.java). */
        @JvmField
        val COMPANION: Companion = this


        @JvmStatic
        fun <T> success(data: T?): ResultState<T> = ResultState(true, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> failure(error: ErrorType, data: T? = null): ResultState<T> = ResultState(false, data, error)

        /** A failure with no data, where no type of data is given (o/AuthResultFlow.kt). */
        @JvmStatic
        @JvmName("failureOf")
        fun failure(error: ErrorType): ResultState<Nothing> = ResultState(false, null, error)

        @JvmStatic
        fun <T> error(error: ErrorType): ResultState<T> = failure(error)

        @JvmStatic
        fun <T> wrap(data: T?): ResultState<T> = success(data)

        @JvmStatic
        fun <T> wrap(error: ErrorType): ResultState<T> = failure(error)
    }
}

/** The same result under the name that the mappers and collectors use. */
typealias Outcome<T> = ResultState<T>

/** The same result under the name that the response mappers use. */
typealias DataResult<T> = ResultState<T>

/** The same result under the name that the snapshot loaders use. */
typealias NetworkResult<T> = ResultState<T>

/** [ResultState.isSuccess] in the call form the compiled collectors use (o/StringWriteCollector.kt). */
fun ResultState<*>.isSuccess(): Boolean = isSuccess

/** [ResultState.data] in the call form the compiled collectors use (o/PermissionStateCoroutine.kt). */
fun <T> ResultState<T>.data(): T? = data

/** The failure's message (BridgePermission's text for its error), null on success (o/PermissionStateCoroutine.kt). */
fun ResultState<*>.message(): String? = error?.let { BridgePermission.getErrorMessage(it) }
