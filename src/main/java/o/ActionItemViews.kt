package o

import android.widget.Button
import android.widget.TextView

/** The action row's text (o.ActionItemBinding's actionText): a plain TextView. */
typealias ActionTextView = TextView

/** The action row's copy button (o.ActionItemBinding's copyButton): a plain Button with its word. */
typealias CopyButton = Button

/** `context.copyText(label, text)` as o/ActionViewHolder.kt calls it: the system clipboard (o.Clipboard). */
fun android.content.Context.copyText(label: String, text: CharSequence) = Clipboard.copyText(this, label, text)
