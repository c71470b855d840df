/*
 * Implements a coroutine context as a left-leaning linked list, where each node pairs the context
 * to its left with one element. Lookups go from the newest element back to the oldest. get, size
 * and equals walk down the left chain until a context that is not a node ends it, and minusKey
 * recurses into the left part. For serialization the chain becomes a flat array of elements, which
 * is rebuilt by adding each element back onto an empty context.
 */
package o

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
internal class NumberCodec(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    public override fun plus(context: CoroutineContext): CoroutineContext {
        // Adding the empty context changes nothing, so this node is returned as is; any other
        // context goes through the default plus of CoroutineContext.
        return if ((context !== EmptyCoroutineContext)) super.plus(context) else this
    }

    public override fun <E : CoroutineContext.Element> get(
        key: CoroutineContext.Key<E>
    ): E? {
        var cons: NumberCodec = this
        while (true) {
            // This node's element is checked first, so a newer element shadows an older one with
            // the same key.
            val e: E? = cons.element[key]
            if ((e != null)) {
                return e
            }
            val next: CoroutineContext = cons.left
            if ((next !is NumberCodec)) {
                // The leftmost context is not a node, so its own get ends the search.
                return next[key]
            }
            cons = next as NumberCodec
        }
    }

    public override fun <R> fold(
        initial: R,
        operation: Function2<R, CoroutineContext.Element, R>
    ): R {
        // Folds the left part first, so elements are visited from oldest to newest.
        return operation.invoke(left.fold(initial, operation), element)
    }

    public override fun minusKey(
        key: CoroutineContext.Key<*>
    ): CoroutineContext {
        // Removing this node's element leaves just the left part.
        if (element[key] != null) {
            return left
        }
        val newLeft: CoroutineContext = left.minusKey(key)
        // Reuses this node when nothing on the left was removed, and collapses to the lone element
        // when the left becomes empty.
        return if ((newLeft === left)) this else if ((newLeft === EmptyCoroutineContext)) element else NumberCodec(
            newLeft,
            element
        )
    }

    private fun size(): Int {
        // Starts at 2 to count this node's element and the leftmost context, then adds one for
        // each further node; for example, two chained nodes give 3.
        var size = 2
        var cons: NumberCodec = this
        while (true) {
            val next: CoroutineContext = cons.left
            cons = if ((next is NumberCodec)) next else return size
            ++size
        }
    }

    public override fun equals(other: Any?): Boolean {
        if ((this !== other)) {
            if (other is NumberCodec) {
                val cons: NumberCodec = other
                // Contexts of different sizes cannot be equal; when the sizes match, finding each
                // element here in the other is enough, whatever the order.
                if (cons.size() == size()) {
                    var current: NumberCodec = this
                    while (true) {
                        val item: CoroutineContext.Element = current.element
                        if (cons[item.key] != item) {
                            return false
                        }
                        val next: CoroutineContext = current.left
                        if ((next !is NumberCodec)) {
                            // The leftmost context is treated as a single element.
                            val last: CoroutineContext.Element = next as CoroutineContext.Element
                            return cons[last.key] == last
                        }
                        current = next
                    }
                }
            }
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    public override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.length == 0) element.toString() else "$acc, $element"
        } + "]"
    }

    // Serializes the chain as a flat array of its elements
    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        // The array keeps the oldest-first order that readResolve replays.
        fold(Unit) { _, element -> elements[index++] = element }
        check(index == n)
        @Suppress("UNCHECKED_CAST")
        return Serialized(elements as Array<CoroutineContext>)
    }

    private class Serialized(private val elements: Array<CoroutineContext>) : Serializable {
        companion object

        private fun readResolve(): Any {
            var context: CoroutineContext = EmptyCoroutineContext
            for (element in elements) {
                // Adds the elements back in their stored order.
                context = context.plus(element)
            }
            return context
        }
    }
}
