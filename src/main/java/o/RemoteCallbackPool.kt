package o

import android.os.IInterface
import android.os.RemoteCallbackList

/**
 * The session's remote callbacks (app.SessionState's pool, made at its setup): `write()` drops them all
 * (SessionState.releaseAll). o/SendToRenderCallback.java sends to the render side through it (`sendToRender`).
 */
class RemoteCallbackPool {
    private val callbacks = RemoteCallbackList<IInterface>()

    fun write() {
        callbacks.kill()
    }

    /** Hands the key to the callback once for each render registered in the pool. */
    fun sendToRender(key: String, callback: Callback) {
        val count = callbacks.beginBroadcast()
        try {
            for (i in 0 until count) {
                callback.onSend(key, callbacks.getBroadcastItem(i))
            }
        } finally {
            callbacks.finishBroadcast()
        }
    }

    /** Sends one key to one render (o/SendToRenderCallback.java). */
    fun interface Callback {
        fun onSend(key: String, render: IInterface)
    }
}
