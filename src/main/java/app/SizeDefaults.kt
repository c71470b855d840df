/*
 * Holds a base size of Units.convert(4.0f), computed once, and builds a ValueSpec(1, 50, 0.001)
 * during init.
 */
package app

object SizeDefaults {

    private val baseSize: Float = Units.convert(4.0f)

    @JvmStatic
    fun baseSize(): Float {
        return baseSize
    }

    init {
        ValueSpec(1.0f, 50.0f, 0.001f)
    }

}
