package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The feedback form's parts that o/JsTimerTask.kt (the feedback sections' view model, resolved by
 * o/JsApiDispatcher.kt with its FeedbackType, built by o/TimerTaskFactory.kt) calls. Written from it.
 */

/** The view model's argument: the kind of feedback (o/JsApiDispatcher.kt hands its FeedbackType). */
typealias FormArgs = FeedbackType

/** The form kind that the sections and the submitted form are kept under. */
fun FeedbackType.toFormType(): FeedbackType = this

/** Where a submitted form stands. */
sealed class SubmitState {
    class Loading(val args: FormArgs) : SubmitState()

    class Error(val message: String) : SubmitState()

    object Success : SubmitState()
}

/** A submitted form: its kind, the text typed and the chosen section. */
class FormRequest(val type: String, val value: String, val sectionId: String)

/** A submission's progress as the repository emits it. */
class FormResult(val isLoading: Boolean, val isSuccess: Boolean, val errorType: ErrorType?)

/**
 * Sends the feedback forms: the REPORT_FORM body (o.NativePermissionRequire: the chosen section as its category,
 * the text as its feedback) through o.ApiRequestDispatcher, then waits for its reply handler's o.EmbedResult
 * (o.BaseEmbedView). The reply handler stops at a hidden string (o.RemoteReplyHandler's tag), so a submission ends
 * on a failed connection.
 */
class FormRepository {
    fun submit(request: FormRequest): Flow<FormResult> = flow {
        emit(FormResult(isLoading = true, isSuccess = false, errorType = null))
        val type = EventCatalog.Type.REPORT_FORM
        val reply = ReplyWaiter()
        EventBus.getDefault().register(reply)
        val result = try {
            val sent = withContext(Dispatchers.IO) {
                ApiRequestDispatcher.request(type, NativePermissionRequire(request.sectionId, request.value),
                    ContentValues(), ApiRequestDispatcher.actionSet(type), App.instance().appContext())
            }
            if (sent) reply.result.await() else null
        } finally {
            EventBus.getDefault().unregister(reply)
        }
        if (result?.success == true) {
            emit(FormResult(isLoading = false, isSuccess = true, errorType = null))
        } else {
            emit(FormResult(isLoading = false, isSuccess = false, errorType = ErrorType.Network.Generic()))
        }
    }

    /** The form's reply. */
    class ReplyWaiter {
        val result = CompletableDeferred<EmbedResult>()

        @Subscribe
        fun onReply(event: EmbedResult) {
            result.complete(event)
        }
    }
}

/** The feedback form's configuration: its sections, each with its id, order and label key. */
class FeedbackConfig(val items: List<Item>?) {
    class Item(val id: String, val position: Int, val labelKey: String?)
}

/** A label key's text: the app's string resource of that name, else the key itself. */
object LabelResolver {
    fun resolve(context: Context, key: String): String {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }
}
