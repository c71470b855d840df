package o

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityOptionsCompat

/**
 * The accessors of a remembered flag cell as the composables' compiled lambdas call them
 * (o/ActivityLaunchCoroutine.kt, o/DecryptContinuation.kt): a read, under `read` and the one-value
 * `write`, and a write, under `write`, `setValue` and `RemoteActionCompatParcelizer` (library-names'
 * `SwitchPreferenceCompat` row: the files' own accessors of a Compose `MutableState`).
 */
object FlagReader {
    @JvmStatic
    fun read(state: MutableState<Boolean>?): Boolean = state!!.value

    @JvmStatic
    fun write(state: MutableState<Boolean>?): Boolean = read(state)

    @JvmStatic
    fun write(state: MutableState<Boolean>?, value: Boolean) {
        state!!.value = value
    }

    @JvmStatic
    fun setValue(state: MutableState<Boolean>?, value: Boolean) = write(state, value)

    @JvmStatic
    fun RemoteActionCompatParcelizer(state: MutableState<Boolean>?, value: Boolean) = write(state, value)
}

/** A launcher's `launch(input, options)` under the name the compiled lambdas call (o.addOnContextAvailableListener). */
fun <I> ActivityResultLauncher<I>.write(input: I, options: ActivityOptionsCompat?) = launch(input, options)
