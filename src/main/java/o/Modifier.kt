/*
 * Defines a chainable modifier abstraction and a base class for tree nodes with checked attach,
 * detach and reset steps. The companion object is the empty modifier. Folding over it returns the
 * initial value, all() is vacuously true, and then() returns its argument, so chaining onto it
 * adds nothing. NodeBase keeps parent and child links, kind and order numbers, and lock, active
 * and attached flags. setStartValues must supply a non-null host before attach or detach, and
 * reset is allowed only while attached.
 */
package o

interface Modifier {
    fun all(predicate: (Element) -> Boolean): Boolean
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun then(other: Modifier): Modifier

    interface Element : Modifier

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override fun all(predicate: (Element) -> Boolean): Boolean = true

        override fun then(other: Modifier): Modifier = other

        override fun toString(): String = "Modifier"
    }

    abstract class NodeBase : NodeHolder {
        /**
         * selfNode starts as this and nothing here reassigns it, so node returns the instance
         * itself.
         */
        private var selfNode: NodeBase = this
        final override val node: NodeBase get() = selfNode
        private var startValuesField: NodeHost? = null
        val startValues: NodeHost? get() = startValuesField

        private var parentNode: NodeBase? = null
        private var kindValue = 0
        private var isAttachedFlag = false
        val kind: Int get() = kindValue
        fun setKind(kind: Int) {
            kindValue = kind
        }

        val isAttached: Boolean get() = isAttachedFlag

        private var childNode: NodeBase? = null
        open fun onAttach() {}
        open fun onReset() {}

        var endValues: NodeScope? = null
            set(value) {
                field = value
            }

        private var orderValue: Int = 0
        val order: Int get() = orderValue
        private var isLockedFlag = false
        private var isActiveFlag = false

        fun setOrder(s: Int) {
            orderValue = s
        }

        fun setParent(receiver: NodeBase?) {
            parentNode = receiver
        }

        fun getParent(): NodeBase? = parentNode

        fun getChild(): NodeBase? = childNode

        fun setChild(receiver: NodeBase?) {
            childNode = receiver
        }

        open fun setStartValues(value: NodeHost?) {
            startValuesField = value
        }

        var isLocked: Boolean
            get() = isLockedFlag
            set(value) {
                isLockedFlag = value
            }

        val isActive: Boolean get() = isActiveFlag
        fun setActive(value: Boolean) {
            isActiveFlag = value
        }

        /**
         * Call this once while detached, after a non-null host has been set. Otherwise check
         * throws IllegalStateException before any flag changes.
         */
        open fun attach() {
            check(!isAttachedFlag)
            check(startValuesField != null)
            isAttachedFlag = true
            onAttach()
        }

        /**
         * onDetached runs while isAttached is still true, so overrides still see the node as
         * attached.
         */
        open fun detach() {
            check(isAttachedFlag)
            check(startValuesField != null)
            onDetached()
            isAttachedFlag = false
        }

        open fun onDetached() {}
        open fun reset() {
            check(isAttachedFlag)
            onReset()
        }

        // Hands the callback to the owner of this node.
        fun attachInfo(info: () -> Unit) {
            ownerOf(this).registerCallback(info)
        }
    }
}
