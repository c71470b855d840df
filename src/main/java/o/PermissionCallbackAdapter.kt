package o

/**
 * A permission request's callback as its users take it: o/DefaultPermissionModel.java is the default one
 * (request code 0), o/PermissionTimeoutCheck.kt reports a request that ran out of time under its [label].
 * Written from those callers.
 */
open class PermissionCallbackAdapter(val requestCode: Byte) {
    open fun label(): String = "${javaClass.simpleName}#$requestCode"

    private val result = kotlinx.coroutines.CompletableDeferred<Boolean>()

    /** The request's answer: whether the permission was granted. */
    fun onResult(granted: Boolean) {
        result.complete(granted)
    }

    /** Waits for the request's answer (o.PermissionTimeoutRequest, under the SMS step's timeout). */
    suspend fun awaitResult(): Boolean = result.await()
}
