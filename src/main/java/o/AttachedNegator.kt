/*
 * Predicate that is true when a ValuesHolder reports it is not attached.
 */
package o

object AttachedNegator : (Any) -> Boolean {
    override fun invoke(o: Any): Boolean {
        return !(o as ValuesHolder).isAttached()
    }
}
