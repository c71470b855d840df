/*
 * Stateless singleton predicate over HideableValue whose argument never affects the result.
 */
package o

// Accepts every value
internal object QueueItem : (HideableValue) -> Boolean {
    override fun invoke(transition: HideableValue): Boolean {
        return true
    }
}
