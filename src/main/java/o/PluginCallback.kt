package o

import android.view.View
import android.widget.TextView

/**
 * The result screen's token row (layout/action_item.xml, included as `tokenRow`): the token's text and its copy
 * button. o/ProcessUtils.java carries it to o.LangResourceActions; o/MediaItemConsumer.kt names it `TokenBinding`.
 */
class PluginCallback(private val row: ActionItemBinding) {
    @JvmField
    val read: TextView = row.actionText

    @JvmField
    val copyButton: View = row.copyButton

    fun getDisplayView(): View = row.root
}

/** The token row under the name o/MediaItemConsumer.kt uses. */
typealias TokenBinding = PluginCallback
