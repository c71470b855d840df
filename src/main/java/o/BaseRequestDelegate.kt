package o

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.imeAction
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction

/**
 * Compose's semantics setters (SemanticsPropertiesKt) under the short name the compiled semantics
 * blocks call (o/MediaItemAction.kt): the node's tag and its click action. build/library-names.md, lambdas.
 */
object BaseRequestDelegate {
    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.testTag = label
    }

    @JvmStatic
    fun setHandler(receiver: SemanticsPropertyReceiver, action: () -> Boolean) {
        receiver.onClick(null, action)
    }

    /** The node's keyboard action (o/HttpErrorLogger.kt's semantics block, with [CoroutineWorker.getDefault]). */
    @JvmStatic
    fun handleError(receiver: SemanticsPropertyReceiver, action: ImeAction) {
        receiver.imeAction = action
    }
}

/** Compose's [ImeAction] constants under the short name o/HttpErrorLogger.kt reads them by. */
object CoroutineWorker {
    @JvmStatic
    fun getDefault(): ImeAction = ImeAction.Default
}
