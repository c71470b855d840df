/*
 * StrokeJoin wraps an Int as an inline value class with constants Miter, Round and Bevel and a
 * readable name.
 */
package o

@kotlin.jvm.JvmInline
value class StrokeJoin internal constructor(private val value: Int) {

    override fun toString(): String = when (this) {
        Miter -> "Miter"
        Round -> "Round"
        Bevel -> "Bevel"
        else -> "Unknown"
    }

    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
        val Bevel = StrokeJoin(2)
    }
}
