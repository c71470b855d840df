/*
 * Flags a file entry for removal when its label, read value or detail is blank.
 */
package o

object ContentPredicate : Function1<CollectedFields.FileEntry, Boolean> {
    override fun invoke(item: CollectedFields.FileEntry): Boolean = when {
        item.label().isBlank() -> true
        item.read().isBlank() -> true
        item.detail().isBlank() -> true
        else -> false
    }
}
