/*
 * Wraps an integer pointer event code, with named constants for codes 0 to 6, a readable name per
 * code and equality based only on the code.
 */
package app

class PointerEventKind {

    /**
     * Mutable and starts as Unknown (0); because equals and hashCode read it, changing it while
     * the object is a hash key breaks lookup.
     */
    @JvmField
    var value: Int = 0

    override fun toString(): String {
        // Codes outside 1 to 6 fall to else, so value 0 or 7 both print "Unknown".
        return when (value) {
            Press -> "Press"
            Release -> "Release"
            Move -> "Move"
            Enter -> "Enter"
            Exit -> "Exit"
            Scroll -> "Scroll"
            else -> "Unknown"
        }
    }

    override fun equals(other: Any?): Boolean {

        return when {
            other !is PointerEventKind -> {
                false
            }
            value != other.value -> {
                false
            }
            else -> {
                true
            }
        }
    }

    override fun hashCode(): Int {
        // Returning the raw code keeps hashCode consistent with equals.
        return value
    }

    companion object {
        @JvmStatic
        fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        const val Enter = 4
        const val Exit = 5
        const val Move = 3
        const val Press = 1
        const val Release = 2
        const val Scroll = 6

        const val Unknown = 0
    }
}
