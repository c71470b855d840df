/*
 * Shows a list of actions supplied by a Content object, forwards the chosen action to it, then
 * closes. Without content, the dialog shows the default title and an empty list.
 */
package app

import android.content.DialogInterface

class ActionListDialog : BaseDialog() {

    interface Content {
        fun label(): String
        fun items(): List<Action>
        fun select(action: Action)
        fun close()
    }

    private var content: Content? = null

    companion object {

        /**
         * This is the only place content is assigned.
         */
        fun create(content: Content): ActionListDialog {
            val fragment = ActionListDialog()
            fragment.content = content
            return fragment
        }
    }

    override fun title(): CharSequence {
        return text()
    }

    // Falls back to the default title while no content has been set.
    private fun text(): String {
        return content?.label() ?: ResourceOptions.defaultTitle()
    }

    override fun items(): List<Action> {
        // Returns an empty list when no content is set.
        val currentContent = content ?: return emptyList()
        return currentContent.items()
    }

    override fun select(entry: Entry) {
        // Entries that are not an Action are ignored, and the dialog stays open.
        if (entry !is Action) {
            return
        }
        content?.select(entry)
        // Dismissing after selecting leads to onDismiss, so the content's close runs after its
        // select.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        content?.close()
        super.onDismiss(dialog)
    }

    override fun isCancelable(): Boolean {
        return true
    }
}
