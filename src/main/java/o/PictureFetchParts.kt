package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog
import kotlinx.coroutines.channels.ProducerScope
import org.greenrobot.eventbus.EventBus

/*
 * The picture fetch's parts (o/PictureFetchProducer.kt), written from its calls as o/ListenerChannelParts.kt is for
 * the money request list (DEVELOPERS.md step 3): the fetcher whose context sends the request, the listener that takes
 * the PICTURE_FETCH reply (o.NativeCallDispatchPoint, as o/uri.java reads it) into the producer's channel as an
 * o.PictureResponse, the action that unregisters it, and the request's launch through o.BridgeExtension.
 */

/** Fetches a stored picture from the server in [context]. */
class PictureFetcher(private val context: Context) {
    companion object {
        /** The fetcher's context in the static form the compiled producer calls. */
        @JvmStatic
        fun getContext(fetcher: PictureFetcher): Context = fetcher.context
    }
}

/** Passes the reply to the request [key] (any reply when [key] is empty) to [scope] as a picture response, and closes it. */
class PictureFetchListener(private val key: String, private val scope: ProducerScope<*>) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        if (event is NativeCallDispatchPoint && (key.isEmpty() || event.requestId == key)) {
            @Suppress("UNCHECKED_CAST")
            val channel = scope as ProducerScope<PictureResponse>
            channel.trySend(PictureFetchReply(event))
            channel.close()
        }
    }
}

/** Unregisters the fetch's listener once its channel is closed. */
class PictureFetchCleanup(private val listener: PictureFetchListener) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().unregister(listener)
    }
}

/** The PICTURE_FETCH reply as a picture response: whether the stored picture is up to date, and the server's picture. */
class PictureFetchReply(private val reply: NativeCallDispatchPoint) : PictureResponse {
    override fun isSuccessful(): Boolean = reply.payloadValue() != null

    override fun getMessage(): String? = null

    override fun getResult(): Boolean? = reply.payloadValue()?.upToDate()

    override fun getDetails(): PictureInfo? = reply.payloadValue()?.image()?.let { image ->
        val icon = image.icon().orEmpty()
        PictureInfo(icon, null, icon.length.toLong(), image.id(), image.lastUpdated())
    }
}

/** Sends a request of a kind with its values through o.BridgeExtension. */
object ActionLauncher {
    @JvmStatic
    fun launch(
        context: Context,
        kind: EventCatalog.Type,
        values: ContentValues?,
        headers: HashMap<*, *>?,
        waits: Boolean,
        mask: Int,
    ) {
        BridgeExtension.insert(context, kind, values, headers, waits, mask)
    }
}

/** The request kinds the launcher sends, under the launcher's names. */
object LaunchAction {
    object Kind {
        @JvmField
        val PICTURE_FETCH: EventCatalog.Type = EventCatalog.Type.PICTURE_FETCH
    }
}

/** A request's values. */
object LaunchPayload {
    @JvmStatic
    fun of(arguments: PictureIdArguments): ContentValues = ContentValues().apply {
        arguments.pictureId?.let { put(PictureIdArguments.KEY, it) }
    }
}

/** The picture fetch's argument: the picture's server id. */
class PictureIdArguments(val pictureId: Long?) {
    companion object {
        const val KEY = "pictureId"
    }
}
