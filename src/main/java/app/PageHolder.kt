/*
 * Binds one row of a reorderable page list. The row shows a translated language title, starts a
 * drag when its handle is pressed, and reports its position when its replace button is clicked.
 * Listeners are set again on every bind.
 */
package app

import o.Translator
import core.LocalizedStrings
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class PageHolder(val range: PageItemBinding): RecyclerView.ViewHolder(range.root) {
    /**
     * Each view is fetched from the binding once, on first use in bind.
     */
    private val interceptor by lazy { range.title }
    private val button by lazy { range.replaceButton }
    private val view by lazy { range.dragHandle }

    fun bind(binder: MenuPageItem, worker: OnPageReplaceListener, field: OnStartDragListener) {
        // A null language leaves the title text null without calling the translator.
        interceptor.text = binder.language?.let(Translator::write)
        view.setOnTouchListener { _, event -> return@setOnTouchListener handleTouch(field, this, event) }
        button.setOnClickListener { handleClick(worker, this) }
        button.text = LocalizedStrings.getString(itemView.context, com.ixvoza.mpesa.R.string.customize_menu_page_replace)
    }

    companion object {
        // Pressing the handle starts dragging this row right away.
        private fun handleTouch(field: OnStartDragListener, callback: PageHolder, event: MotionEvent): Boolean {
            // Only ACTION_DOWN is consumed; other events return false and are left unhandled here.
            return when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    field.onStartDrag(callback)
                    return true
                }
                else -> false
            }
        }

        private fun handleClick(worker: OnPageReplaceListener, callback: PageHolder) {
            // The position is read at click time, so it reflects moves made since bind; it can be
            // RecyclerView.NO_POSITION when the holder has no current position.
            worker.onReplace(callback.adapterPosition)
        }
    }
}
