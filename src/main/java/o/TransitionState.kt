/*
 * Mutable holder of a float, a packed value and an optional float holder, compared and hashed over
 * all three fields.
 */
package o

class TransitionState {
    var value: Float = 0f
    var packedValue: PackedValue = PackedValue(0L)
    var holder: ValueHolder<Float>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionState) return false
        // compareTo treats NaN as equal to NaN and 0f as unequal to -0f, unlike ==.
        if (value.compareTo(other.value) != 0) return false
        if (packedValue != other.packedValue) return false
        if (holder != other.holder) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31; a null holder adds 0.
        return (value.hashCode() * 31 + packedValue.hashCode()) * 31 + (holder?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "init(RemoteActionCompatParcelizer=" + value + ", IconCompatParcelizer=" + packedValue + ", write=" + holder + ')'
    }
}
