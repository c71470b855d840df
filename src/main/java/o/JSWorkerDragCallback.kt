/*
 * Handles a RecyclerView item dragged onto another by giving both adapter positions first to the
 * worker's message handler and then to its swapper.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class JSWorkerDragCallback internal constructor(
    private val worker: JSWorker,
) : readStringField.IconCompatParcelizer() {

    override fun RemoteActionCompatParcelizer(): Boolean = false

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val fromIndex = viewHolder.adapterPosition
        val toIndex = target.adapterPosition
        worker.messageHandler.write(fromIndex, toIndex)
        worker.swapper.swap(fromIndex = fromIndex, toIndex = toIndex)
        // Returns false whether or not the swap happened.
        return false
    }

    override fun IconCompatParcelizer(viewHolder: RecyclerView.ViewHolder) {}
}
