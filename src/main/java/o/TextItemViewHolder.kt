/*
 * Shows one TextItem's text in a recycler row, falling back to a localized "data unavailable"
 * string when the text is blank.
 */
package o

import core.LocalizedStrings
import common.CustomTextView
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R

class TextItemViewHolder(capture: TextItemBinding) : RecyclerView.ViewHolder(capture.root) {
    /**
     * The view is fetched from the binding on first bind and reused on every later bind of this
     * holder.
     */
    private val adapter: Lazy<CustomTextView> = lazy(TextItemValueProvider(capture))
    private fun valueView(): CustomTextView = adapter.value
    fun bind(binder: TextItem) {
        val text = binder.text
        val textView: TextView = valueView()
        val context: Context = itemView.context
        val fallback = LocalizedStrings.getString(context, R.string.data_unavailable)
        // Blank or missing text shows the fallback, so a row is never left empty.
        textView.setText(StringUtils2.defaultIfBlank(text, fallback))
    }
}
