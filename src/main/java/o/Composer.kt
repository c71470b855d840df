/*
 * Declares the operations a composition driver exposes: group and node start/end calls, slot and
 * remembered-value storage, change checks for each value type, local-value lookup and providers,
 * reuse toggles and skipping. Only the Empty marker carries behaviour of its own.
 */
package o

interface Composer {
    fun endGroup()

    fun updateSlot(index: Int, value: Any?)

    fun recordScope(scope: RestartScope)

    fun changed(value: Float): Boolean

    fun changed(value: Int): Boolean

    fun changed(value: Long): Boolean

    /**
     * The primitive overloads take values unboxed, and this Any? overload covers every other type.
     */
    fun changed(value: Any?): Boolean

    fun changed(value: Boolean): Boolean

    fun endNode()

    fun <T> createNode(factory: () -> T)

    fun changedInstance(value: Any?): Boolean

    fun compositionData(): CompositionData

    fun endMovableGroup()

    fun endReplaceableGroup()

    fun currentKeyHash(): Int

    fun endDefaults()

    fun endReusableGroup()

    fun applier(): NodeApplier<*>

    fun useNode()

    fun parentContext(): CompositionContext

    fun defaultsInvalid(): Boolean

    fun currentScope(): RestartScope

    fun nextSlot(): Any?

    fun localValues(): LocalValues

    fun <T> consume(key: LocalKey<T>): T

    fun endRestartGroup(): ScopeUpdater

    fun startReplaceableGroup(key: Int)

    fun <V, T> applyToNode(value: V, block: T.(V) -> Unit)

    fun startProviders(values: Array<out LocalValueEntry<*>>)

    val skipping: Boolean

    fun inserting(): Boolean

    fun skipToGroupEnd()

    fun endProviders()

    fun startDefaults()

    fun disableReusing()

    fun enableReusing()

    fun startReusableNode()

    fun startRestartGroup(key: Int): Composer

    fun startNode()

    fun startMovableGroup(key: Any?)

    fun markReusing(reusing: Boolean)

    fun skipCurrentGroup()

    fun updateRememberedValue(value: Any?)

    fun recordSideEffect(effect: () -> Unit)

    companion object {
        // A fresh anonymous object that does not override equals, so a value compares equal to
        // Empty only when it is this same reference; toString returns "Empty".
        val Empty: Any = object : Any() { override fun toString(): String = "Empty" }
    }
}
