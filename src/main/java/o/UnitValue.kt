/*
 * A singleton whose toString returns the same text as Kotlin's Unit.
 */
package o

object UnitValue{
    override fun toString(): String {
        return "kotlin.Unit"
    }
}
