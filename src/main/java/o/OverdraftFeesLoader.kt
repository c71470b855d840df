package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The overdraft fees load that OverdraftViewModel.setLoadingState launches: it sends the
 * GET_OVERDRAFT_FEES request (body o.setLocalCallManager; originMiniApp: false from the app's own screens)
 * through o.ApiRequestDispatcher and waits for its handler's reply (OverdraftFeesHandler's o.ServerReplyEvent):
 * the fees table (o.`CommonExitPerform$CollectJsApiHandler`'s htmlTable) or the fees error (getFeesError), which
 * its screens handle. The reply handler stops at a hidden string (o.RemoteReplyHandler's tag), so the load
 * ends on the fees error.
 */
class OverdraftFeesLoader(private val state: MutableStateFlow<OverdraftViewModel.ViewState>) {

    suspend operator fun Context.invoke(originMiniApp: Boolean) {
        val type = EventCatalog.Type.GET_OVERDRAFT_FEES
        val reply = ReplyWaiter(type)
        EventBus.getDefault().register(reply)
        val event = try {
            val sent = withContext(Dispatchers.IO) {
                ApiRequestDispatcher.request(type, setLocalCallManager(), ContentValues(), ApiRequestDispatcher.actionSet(type), this@invoke)
            }
            if (sent) reply.result.await() else null
        } finally {
            EventBus.getDefault().unregister(reply)
        }
        val table = (event?.response as? `CommonExitPerform$CollectJsApiHandler`)?.typedPayload()?.htmlTable
        if (event?.success == true && table != null) {
            state.update { it.copy(loading = false, getFeesSuccess = true, content = table) }
        } else {
            state.update { it.copy(loading = false, getFeesSuccess = false, getFeesError = true) }
        }
    }

    /** The first reply of a kind. */
    class ReplyWaiter(private val type: EventCatalog.Type) {
        val result = CompletableDeferred<ServerReplyEvent>()

        @Subscribe
        fun onReply(event: ServerReplyEvent) {
            if (event.type == type) result.complete(event)
        }
    }
}
