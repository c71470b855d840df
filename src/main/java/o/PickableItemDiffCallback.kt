package o

class PickableItemDiffCallback : ListDiff.Callback<PickableItem>() {

    override fun sameContent(oldItem: PickableItem, newItem: PickableItem): Boolean {
        // Items with different identifiers never count as same content, so content is compared
        // only for matching identifiers.
        return if (oldItem.identifier() != newItem.identifier()) {
            false
        } else {
            oldItem.content() == newItem.content()
        }
    }

    override fun sameEntity(oldItem: PickableItem, newItem: PickableItem): Boolean {
        // Entity identity relies on the item's own equality.
        return oldItem == newItem
    }

    interface Builder
}
