package runtime

/**
 * The holder of the Int property that runtime/XorValueReference.kt and runtime/BlockValueReference.kt reference
 * (compiled property references, whose property name is a hidden string): `getValue(holder)` / `setValue(holder, v)`
 * are its accessors (written from those references, DEVELOPERS.md step 3).
 */
open class ValueHolder {
    var value: Int = 0

    companion object {
        @JvmStatic
        fun getValue(holder: ValueHolder): Int = holder.value

        @JvmStatic
        fun setValue(holder: ValueHolder, value: Int) {
            holder.value = value
        }
    }
}
