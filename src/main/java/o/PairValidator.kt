/*
 * Flags a pair entry for removal when its name or read value is blank.
 */
package o

object PairValidator : Function1<CollectedFields.Entry, Boolean> {
    override fun invoke(item: CollectedFields.Entry): Boolean = when {
        item.name().isBlank() -> true
        item.read().isBlank() -> true
        else -> false
    }
}
