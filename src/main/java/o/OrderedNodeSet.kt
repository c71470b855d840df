package o

import java.util.Comparator

/**
 * A sorted set of [OrderedNode] instances, ordered by level and then by hash code.
 *
 * With extra assertions enabled, the level each node had when it was added is recorded and
 * checked again on lookup and removal.
 */
class OrderedNodeSet(
    private val extraAssertions: Boolean = true
) {
    private val mapping = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<OrderedNode, Int>() }
    private val comparator: Comparator<OrderedNode> = ValueComparator()
    internal val sortedSet = OrderedSet<OrderedNode>(comparator)

    fun contains(coroutine: OrderedNode): Boolean {
        val sortedSetContains = sortedSet.contains(coroutine)
        check(!extraAssertions || sortedSetContains == mapping.value.containsKey(coroutine))
        return sortedSetContains
    }

    fun add(coroutine: OrderedNode) {
        check(coroutine.host != null)
        if (extraAssertions) {
            val previousIndex = mapping.value[coroutine]
            if (previousIndex == null) {
                mapping.value[coroutine] = coroutine.level
            } else {
                check(previousIndex == coroutine.level)
            }
        }
        sortedSet.add(coroutine)
    }

    fun remove(coroutine: OrderedNode): Boolean {
        check(coroutine.host != null)
        val removed = sortedSet.remove(coroutine)
        if (extraAssertions) {
            val index = mapping.value.remove(coroutine)
            if (removed) check(index == coroutine.level) else check(index == null)
        }
        return removed
    }

    override fun toString(): String = sortedSet.toString()

    class ValueComparator internal constructor() : Comparator<OrderedNode> {
        override fun compare(o1: OrderedNode, o2: OrderedNode): Int {
            var result = o1.level.compareTo(o2.level)
            if (result != 0) return result
            result = o1.hashCode().compareTo(o2.hashCode())
            return result
        }
    }
}
