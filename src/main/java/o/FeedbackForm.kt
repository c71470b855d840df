package o

import android.content.Context
import com.dortatra.mpesa.commons.ErrorType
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
 * Sends the feedback forms. The app's request sender is not in the tree (o/uri.java,
 * o/ServerApiBizHandler.java are out), so a submission ends on a failed connection, as the other
 * requests without a sender do.
 */
class FormRepository {
    fun submit(request: FormRequest): Flow<FormResult> = flow {
        emit(FormResult(isLoading = true, isSuccess = false, errorType = null))
        emit(FormResult(isLoading = false, isSuccess = false, errorType = ErrorType.Network.Generic()))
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
