/*
 * A singleton element that holds a mutable Boolean, true by default, under a key fetched once from
 * FlagKeys; matching and folding pass the element itself to the given callback.
 */
package o

internal object BooleanFlagProvider : ValueProviderElement {
    private val flagKey: ValueKey<Boolean> = FlagKeys.get()

    @JvmField
    var enabled: Boolean = true

    override fun key(): ValueKey<Boolean> {
        return flagKey
    }

    override fun matches(fieldType: ElementPredicate): Boolean {
        return fieldType.invoke(this)
    }

    override fun fold(operation: Any?, accumulator: ElementFoldOperation): Any? {
        return accumulator.invoke(operation, this)
    }

    /**
     * Reads the field on each call, so later writes to enabled are seen here.
     */
    override fun value(): Any {
        return enabled
    }

    override fun chain(key: ElementChain): ElementChain {
        return ElementChainDefaults.chain(this, key)
    }
}
