/*
 * Coroutine body that, when JsApiBridge.isEnabled reports true for the held flag, stores a null
 * Uri under NetworkType.Image's value key.
 */
package o

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class CallbackCoroutine(
    private val listener: Store<String, Uri?>,
    private val space: Holder<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (JsApiBridge.isEnabled(space)) {
            listener.put(NetworkType.Image.value, null)
        }
    }
}
