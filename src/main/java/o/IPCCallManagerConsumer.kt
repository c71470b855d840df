/*
 * Receives untyped values through write, casts each to a Resource holding a list of ListItem, and
 * updates the manager to match. prepareForUpdate runs before every branch. Loading turns the
 * loading flag on. Success turns it off and passes the items, with an EmptyStateCallback built
 * from the manager and status, to the adapter's read_3. Error turns loading off and shows the
 * empty state.
 */
package o

import app.Resource
import o.AnyValueSink as sendNextSdkClick

internal class IPCCallManagerConsumer(
    private val manager: IPCCallManager
) : sendNextSdkClick {

    private infix fun handleResult(status: Resource<List<ListItem>>) {
        // This runs even when the status matches none of the three branches below.
        manager.prepareForUpdate()

        if (status is Resource.Loading) {
            IPCCallManager.setLoading(manager, true)

        } else if (status is Resource.Success) {
            IPCCallManager.setLoading(manager, false)

            val update = IPCCallManager.getAdapter(manager)
            val items = status.data
            val callback = EmptyStateCallback(manager, status)
            update.read_3.write(items, callback)
        } else if (status is Resource.Error) {
            IPCCallManager.setLoading(manager, false)
            IPCCallManager.setEmptyState(manager, true)
        }
    }
    override fun write(data: Any?) {
        // Generics are erased, so only the Resource type is checked here. Any other value throws
        // ClassCastException.
        handleResult(data as Resource<List<ListItem>>)
    }

    companion object {
        // Shows the empty state when the loaded list is null or empty
        private fun applyEmptyState(manager: IPCCallManager, status: Resource<*>) {
            // Data that is non-null but not a Collection makes this cast throw.
            val collection = status.data as Collection<*>?
            IPCCallManager.setEmptyState(manager, collection == null || collection.isEmpty())
        }

        @JvmStatic
        fun updateEmptyState(manager: IPCCallManager, status: Resource<*>) {
            applyEmptyState(manager, status)
        }
    }
}
