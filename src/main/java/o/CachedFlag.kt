/*
 * Keeps one process-wide Boolean behind the Flag interface; every Holder property returns
 * Holder.empty() and the two function properties come from FlagMappers.
 */
package o

internal object CachedFlag : Flag {

    /**
     * Null means unset: enabled throws IllegalStateException until a value is assigned, clear
     * restores this state, and isSet checks for it.
     */
    private var value: Boolean? = null

    override val second: Holder
        get() = Holder.empty()

    override val first: Holder
        get() = Holder.empty()

    override val fourth: Function1<*, *>
        get() = FlagMappers.fourth

    override val third: Function1<*, *>
        get() = FlagMappers.third

    override val sixth: Holder
        get() = Holder.empty()

    override val fifth: Holder
        get() = Holder.empty()

    override val eighth: Holder
        get() = Holder.empty()

    override val seventh: Holder
        get() = Holder.empty()

    override val tenth: Holder
        get() = Holder.empty()

    override val ninth: Holder
        get() = Holder.empty()

    @JvmStatic
    val isSet: Boolean
        get() = value != null

    override var enabled: Boolean
        get() = value ?: throw IllegalStateException("Required value was null.")
        set(flag) {
            value = flag
        }

    @JvmStatic
    fun clear() {
        value = null
    }
}
