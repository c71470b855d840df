package o

import android.os.IInterface
import android.os.RemoteCallbackList

/**
 * The session's remote callbacks (app.SessionState's pool, made at its setup): `write()` drops them all
 * (SessionState.releaseAll). o/SendToRenderCallback.java also sends to it (`sendToRender`, not written here).
 */
class RemoteCallbackPool {
    private val callbacks = RemoteCallbackList<IInterface>()

    fun write() {
        callbacks.kill()
    }
}
