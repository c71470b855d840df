/*
 * Acts as the FlowCollector that passes each emitted value to ItemHandler.handleItem together with
 * the stored handler, and it returns after the handler has run. Its companion counters are shared
 * by all instances and updated on every emit.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ItemForwardingCollector(private var handler: ItemHandler) : FlowCollector<Any?> {

    companion object {
        private var nextIndex = 1
        private var readCounter = 0
    }

    override suspend fun emit(value: Any?) {
        val step = nextIndex + 115
        readCounter = step % 128
        // A value that is not an Envelope fails this cast with ClassCastException before the
        // handler is called.
        collectParams(value as Envelope<ExtensionType>)
        val check = nextIndex + 7
        readCounter = check % 128
        if (check % 2 != 0) {
            // Always throws NullPointerException.
            val none: ItemForwardingCollector? = null
            none!!.superHashCode()
        }
    }

    /**
     * Both branches pass the handler and the value to handleItem in the same way and produce Unit.
     */
    private fun collectParams(value: Envelope<ExtensionType>): Any {
        val step = nextIndex + 31
        readCounter = step % 128
        val primitive: Any
        if (step % 2 != 0) {
            ItemHandler.handleItem(handler, value)
            primitive = Unit
            // Always throws ArithmeticException.
            val never = 30 / 0
        } else {
            ItemHandler.handleItem(handler, value)
            primitive = Unit
        }
        return primitive
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}

/** The same collector under the name o/FlowCollectTask.kt makes it by. */
internal typealias HandlerForwardingCollector = ItemForwardingCollector
