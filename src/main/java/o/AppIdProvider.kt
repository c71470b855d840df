/*
 * Extends ScreenFeature with orientation and fold-state queries; Orientation and ScreenState have
 * private constructors, so their companion constants are the only instances.
 */
package o

interface AppIdProvider: ScreenFeature {

    fun orientation(): Orientation

     fun isFolded(): Boolean

    class Orientation private constructor(private val text: String) {

        override fun toString() = text

        companion object {
            @JvmField
            val VERTICAL = Orientation("VERTICAL")

            @JvmField
            val HORIZONTAL = Orientation("HORIZONTAL")
        }
    }

    /**
     * toString returns the constant's name, and equality is by identity because equals is not
     * overridden.
     */
    class ScreenState private constructor(private val text: String) {

        override fun toString() = text

        companion object {
            @JvmField
            val FLAT = ScreenState("FLAT")

            @JvmField
            val HALF_OPENED = ScreenState("HALF_OPENED")
        }
    }

}
