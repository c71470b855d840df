package app

import android.content.ContentValues
import android.content.Context
import kotlinx.coroutines.channels.ProducerScope
import o.NebulaConfigBase
import o.ResultState
import o.getEncoding
import org.greenrobot.eventbus.EventBus

/*
 * What app/PictureUploadFlowBlock.kt (the compiled callbackFlow of a picture upload, and the check of an app setup
 * reply) uses and the tree holds nowhere, written from its calls as o/PictureFetchParts.kt is for the picture fetch
 * (DEVELOPERS.md step 3): the listener that takes the PICTURE_UPLOAD reply (o.getEncoding, as o/uri.java reads it)
 * into the flow's channel, the action that unregisters it, the upload's values and the setup reply's result.
 */

/** The picture calls whose context a bridge request goes out from: o.PictureApi (as o/PictureDeleteProducer.kt's `PictureBridge`). */
typealias AppBridge = o.PictureApi

/** A bridge call's outcome: the data layer's result. */
typealias BridgeResult<T> = ResultState<T>

/** Passes the PICTURE_UPLOAD reply to the request [key] (any reply when [key] is empty) to [scope], and closes it. */
class PictureUploadCallback(private val key: String, private val scope: ProducerScope<*>) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        if (event is getEncoding && (key.isEmpty() || event.requestId == key)) {
            @Suppress("UNCHECKED_CAST")
            val channel = scope as ProducerScope<getEncoding>
            channel.trySend(event)
            channel.close()
        }
    }
}

/** Unregisters the upload's listener once its channel is closed. */
class PictureUploadCleanup(private val listener: PictureUploadCallback) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().unregister(listener)
    }
}

/** A bridge request's arguments, written into the request's values. */
interface BridgePayload {
    fun writeTo(values: ContentValues)
}

/** The picture upload's arguments, under the names the upload's block gives them; a null one is left out. */
class PictureUploadPayload(
    private val pvId: Long?,
    private val playerId: String?,
    private val playSource: String?,
    private val sessionId: Long,
) : BridgePayload {
    override fun writeTo(values: ContentValues) {
        pvId?.let { values.put(KEY_PV_ID, it) }
        playerId?.let { values.put(KEY_PLAYER_ID, it) }
        playSource?.let { values.put(KEY_PLAY_SOURCE, it) }
        values.put(KEY_SESSION_ID, sessionId)
    }

    companion object {
        const val KEY_PV_ID = "pvId"
        const val KEY_PLAYER_ID = "playerId"
        const val KEY_PLAY_SOURCE = "playSource"
        const val KEY_SESSION_ID = "sessionId"
    }
}

/** An app setup check's reply: whether it passed, and the server's message when it did not. */
interface SetupResponse {
    fun isSuccessful(): Boolean

    fun message(): String?
}
