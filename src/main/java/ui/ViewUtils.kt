package ui

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** View helpers of the balance rows (ui/BalanceViewHolder.kt). */
object ViewUtils {
    /** The selection mark shows on a selected row; otherwise it is hidden, keeping its place when [keepSpace]. */
    fun bindIcon(icon: View, selected: Boolean, keepSpace: Boolean) {
        icon.visibility = when {
            selected -> View.VISIBLE
            keepSpace -> View.INVISIBLE
            else -> View.GONE
        }
    }

    /** Gives a text the style and at most [maxLines] lines. */
    fun applyStyle(text: TextView, style: Int, maxLines: Int) {
        TextViewCompat.setTextAppearance(text, style)
        text.maxLines = maxLines
    }
}
