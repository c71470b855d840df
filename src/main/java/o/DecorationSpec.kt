/*
 * Holds a named transform (translation on three axes, scale and rotation on two each), a
 * measurement list and a list of child DecorationNode animations. Equality and the hash both cover
 * all ten properties, and iterating a spec walks only the animations, in list order.
 */
package o

class DecorationSpec(val name: String = "", val translationX: Float = 0.0f, val translationY: Float = 0.0f, val translationZ: Float = 0.0f, val scaleX: Float = 1.0f, val scaleY: Float = 1.0f, val rotationX: Float = 0.0f, val rotationY: Float = 0.0f, measurements: List<Measurement> = emptyMeasurements(), animations: List<DecorationNode> = emptyList()) : DecorationNode(), Iterable<DecorationNode> {
    /**
     * Compares every constructor property in the same order hashCode combines them; the two lists
     * use their own equals, so element order and element equality both matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DecorationSpec) return false

        if (name != other.name) return false
        if (translationX != other.translationX) return false
        if (translationY != other.translationY) return false
        if (translationZ != other.translationZ) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (rotationX != other.rotationX) return false
        if (rotationY != other.rotationY) return false
        if (measurements != other.measurements) return false
        if (animations != other.animations) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold over the same ten properties equals checks, so equal specs get
        // equal hashes.
        var result = name.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + translationZ.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + measurements.hashCode()
        result = 31 * result + animations.hashCode()
        return result
    }
    val measurements: List<Measurement>

    /**
     * Kept private, so callers reach the animations only by iterating the spec.
     */
    private val animations: List<DecorationNode> = animations
    init {
        this.measurements = measurements
    }
    override fun iterator(): Iterator<DecorationNode> {
        // Each call builds a fresh wrapper over a new iterator of animations; it has no remove, so
        // the list cannot be changed through it.
        class NodeIterator : Iterator<DecorationNode> {
            private val delegate = animations.iterator()

            override fun hasNext(): Boolean {
                return delegate.hasNext()
            }

            override fun next(): DecorationNode {
                return delegate.next()
            }
        }

        return NodeIterator()
    }
}
