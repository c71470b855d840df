/*
 * Forwards each click to ItemClickHandler.read with the stored item and handler; the clicked view
 * is ignored.
 */
package o

import android.view.View

class JSWorkerImportScriptsListener(
    private val worker: ClickedItem,
    private val callback: ItemClickHandler,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ItemClickHandler.read(worker, callback)
    }
}
