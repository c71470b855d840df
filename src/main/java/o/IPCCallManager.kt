package o

import app.Resource

/**
 * A list screen as its compiled load consumer (o/IPCCallManagerConsumer.kt) drives it (written from that caller,
 * DEVELOPERS.md step 3, as o.ItemListFragment is): before each state it is readied for an update; while loading it
 * shows so; a loaded list goes to its adapter's differ, after which the empty state follows the list; a failed load
 * shows the empty state. The screen implements the views.
 */
abstract class IPCCallManager {
    /** Readies the screen for the next state (e.g. ends a pull-to-refresh). */
    abstract fun prepareForUpdate()

    protected abstract var isLoading: Boolean

    protected abstract var isEmptyStateVisible: Boolean

    protected abstract val adapter: Adapter

    /** The list's adapter: its differ, which takes a new list and runs a callback once it is shown. */
    interface Adapter {
        @Suppress("PropertyName")
        val read_3: ListDiffer
    }

    /** Takes a new list and runs [committed] once the list shows it (as AsyncListDiffer.submitList). */
    fun interface ListDiffer {
        fun write(items: List<ListItem>?, committed: Runnable)
    }

    companion object {
        @JvmStatic
        fun setLoading(manager: IPCCallManager, loading: Boolean) {
            manager.isLoading = loading
        }

        @JvmStatic
        fun getAdapter(manager: IPCCallManager): Adapter = manager.adapter

        @JvmStatic
        fun setEmptyState(manager: IPCCallManager, visible: Boolean) {
            manager.isEmptyStateVisible = visible
        }
    }
}

/** Runs after the adapter showed a loaded list: the empty state then follows that list. */
class EmptyStateCallback(private val manager: IPCCallManager, private val status: Resource<*>) : Runnable {
    override fun run() {
        IPCCallManagerConsumer.updateEmptyState(manager, status)
    }
}

/** A sink of any value: o.sendNextSdkClick used without a type (o/IPCCallManagerConsumer.kt). */
typealias AnyValueSink = sendNextSdkClick<Any?>
