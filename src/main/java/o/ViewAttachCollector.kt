package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Receives the home fragment's section layouts (o.dip2px.ContentModel) and makes the fragment's
 * column hold exactly them, in order: sections no longer listed are removed, new ones are inflated
 * with [context] and each section's view is kept by its layout so it is not inflated twice.
 */
internal class ViewAttachCollector(
    private val fragment: dip2px,
    private val context: Context,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val column = view as? ViewGroup ?: return
        if (!fragment.isAdded) return
        val layouts = (value as? List<*>)?.filterIsInstance<Int>() ?: return
        attached.keys.retainAll(layouts.toSet())
        column.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (layout in layouts) {
            val section = attached.getOrPut(layout) { inflater.inflate(layout, column, false) }
            column.addView(section)
        }
    }

    /** The inflated section of each layout, kept across re-collections of the same view. */
    private val attached = LinkedHashMap<Int, View>()
}
