package o

/** An item of a pick list: its identifier and content (o/PickableItemDiffCallback.kt compares them). */
interface PickableItem {
    fun identifier(): String?
    fun content(): Any?
}
