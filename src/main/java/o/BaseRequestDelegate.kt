package o

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.testTag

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
}
