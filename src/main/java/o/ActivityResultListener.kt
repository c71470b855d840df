package o

import androidx.activity.result.ActivityResultCallback

/**
 * An activity result callback in the two forms its implementers take: o/ResultCodeHandler.kt and
 * o/InviteResultHandler.kt override [onResult], o/HostResultCallback.kt overrides the callback itself.
 */
interface ActivityResultListener : ActivityResultCallback<Any?> {
    fun onResult(obj: Any?) {}

    override fun onActivityResult(result: Any?) = onResult(result)
}
