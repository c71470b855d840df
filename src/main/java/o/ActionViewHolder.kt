/*
 * Shows one action string in a list row and, when the row's copy button is clicked, copies it to
 * the clipboard and confirms with a localized snackbar.
 */
package o

import core.LocalizedStrings
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R

class ActionViewHolder(binding: ActionItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Each view is read from the binding only on first access.
     */
    private val textView: Lazy<ActionTextView> = lazy(ActionTextProvider(binding))
    private val buttonView: Lazy<CopyButton> = lazy(ButtonProvider(binding))

    private val text: ActionTextView get() = textView.value
    private val button: CopyButton get() = buttonView.value

    fun bind(action: String) {
        text.text = action
        // Each bind replaces the previous listener, so a recycled row copies its current action.
        button.setOnClickListener { view -> onCopyClick(action, view) }
    }

    companion object {
        private fun copyToClipboard(action: String, view: View) {
            view.context.copyText(action, action)
            view.showSnackbar(LocalizedStrings.getString(view.context, R.string.copied_to_clipboard))
        }

        fun onCopyClick(action: String, view: View) {
            copyToClipboard(action, view)
        }
    }
}
