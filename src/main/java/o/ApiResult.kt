package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * The result of an API call as the repositories emit it (the data on success, the [ErrorType]
 * on failure, which may still carry data), and the states a screen observes while one is under
 * way.
 */
sealed class ApiResult<out T>(
    val isSuccess: Boolean,
    open val data: T?,
    val error: ErrorType?
) {

    /** The call is under way. */
    class Loading : ApiResult<Nothing>(false, null, null)

    /** The call succeeded with [data]. */
    class Success<out T>(override val data: T) : ApiResult<T>(true, data, null)

    /** Data the screen shows. */
    class Data<out T>(override val data: T) : ApiResult<T>(true, data, null)

    /** A value loaded and ready to be used. */
    class Loaded<out T>(override val data: T) : ApiResult<T>(true, data, null)

    /** The call failed; the failure may still carry data. */
    class Failure<out T> @JvmOverloads constructor(
        error: ErrorType? = null,
        data: T? = null
    ) : ApiResult<T>(false, data, error) {

        /** Why the server refused a request. */
        enum class Reason {
            MEDIA_FORBIDDEN_PICTURE_ID
        }
    }

    /** The screen shows its error state. */
    class Error : ApiResult<Nothing>(false, null, null)

    /** Nothing to show. */
    class Empty : ApiResult<Nothing>(true, null, null)

    /** The result is exempt from the checks applied to the others. */
    class Exempt : ApiResult<Nothing>(true, null, null)

    /** The same result with its data transformed (a result without data stays as it is). */
    fun <R> map(transform: (T) -> R): ApiResult<R> = when (this) {
        is Success -> Success(transform(data))
        is Data -> Data(transform(data))
        is Loaded -> Loaded(transform(data))
        is Failure -> Failure(error, data?.let(transform))
        is Loading -> this
        is Error -> this
        is Empty -> this
        is Exempt -> this
    }

    /** The next call's result made from this one's data (o/PackageFlowSource.kt); a failed or unfinished result stays a failure. */
    fun <R> flatMap(transform: (T?) -> ApiResult<R>): ApiResult<R> =
        if (isSuccess) transform(data) else Failure(error)

    /** The same as [isSuccess], [error] (the failure's code, o.BridgePermission.codeOf) and [data] in the call form o/MediaResultCollector.kt uses. */
    fun isSuccessful(): Boolean = isSuccess

    fun code(): ErrorType? = error

    fun data(): T? = data

    companion object {

        @JvmStatic
        fun <T> success(data: T): ApiResult<T> = Success(data)

        @JvmStatic
        @JvmOverloads
        fun <T> failure(error: ErrorType, data: T? = null): ApiResult<T> = Failure(error, data)

        @JvmStatic
        fun <T> error(error: ErrorType): ApiResult<T> = Failure(error)

        /** A failure where no type of data is given (o/JsonResponseHandler.kt resumes a call of any result with it). */
        @JvmStatic
        @JvmName("errorOf")
        fun error(error: ErrorType): ApiResult<Nothing> = Failure(error)

        @JvmStatic
        fun <T> of(data: T): ApiResult<T> = Success(data)

        @JvmStatic
        fun <T> of(error: ErrorType): ApiResult<T> = Failure(error)
    }
}
