package app

import com.google.gson.annotations.SerializedName

/**
 * The auth view models' repository (app/BaseAuthViewModel.kt resolves it from Koin, in the view model's scope
 * or the root one). No file calls a member of it.
 */
interface AuthRepository

/**
 * An error as app/BaseAuthViewModel.kt hands it to a mini app (its code and message as JSON), and whether it
 * is a failure's; [Failure] is a failed call's code and message.
 */
data class ErrorDetail(val code: String?, val message: String?, val isFailure: Boolean = false) {
    data class Failure(
        @SerializedName("errorCode") val errorCode: String?,
        @SerializedName("errorMessage") val errorMessage: String?
    )
}
