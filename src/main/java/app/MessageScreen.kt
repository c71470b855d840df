package app

import android.content.Context
import android.content.DialogInterface
import o.MessageDialog

/** A message shown in place of a screen's content (app/StepObserver.kt: no bundles to pick). */
class MessageScreen(
    private val context: Context,
    private val message: String,
    private val title: String?,
    private val buttonText: String?,
    private val cancelable: Boolean,
    private val onClose: DialogInterface.OnClickListener?,
    /** Whether its button also closes the screen it stands in. */
    val closeScreen: Boolean
) {
    /** Shows the message in the app's message dialog; [onButton] (else the screen's own close action) runs on its button. */
    fun show(onButton: DialogInterface.OnClickListener?) {
        MessageDialog(
            context, title, message, buttonText ?: context.getString(android.R.string.ok), onButton ?: onClose, cancelable
        ).show()
    }

    companion object Factory {
        /**
         * Full form by the default-argument rule: [mask] names the arguments the caller left at their
         * defaults (no button text, not cancelable, no close action, not closing the screen), passed as those.
         */
        fun create(
            context: Context,
            message: String,
            title: String?,
            buttonText: String?,
            cancelable: Boolean,
            onClose: DialogInterface.OnClickListener?,
            closeScreen: Boolean,
            mask: Int
        ): MessageScreen = MessageScreen(context, message, title, buttonText, cancelable, onClose, closeScreen)
    }
}
