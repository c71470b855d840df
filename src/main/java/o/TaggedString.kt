package o

/** A list item known by its key (o/TransactionItemComparator.kt: same key, same item). */
interface TaggedString {
    val key: String?
}
