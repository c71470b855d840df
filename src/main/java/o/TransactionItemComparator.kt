package o

class TransactionItemComparator : ListDiffer.Callback() {

    override fun areContentsTheSame(first: Any?, second: Any?): Boolean {
        return isSameItem(first as TaggedString, second as TaggedString)
    }

    override fun areItemsTheSame(first: Any?, second: Any?): Boolean {
        return hasSameKey(first as TaggedString, second as TaggedString)
    }

    private fun isSameItem(
        first: TaggedString,
        second: TaggedString
    ): Boolean {
        return first === second
    }

    private fun hasSameKey(
        first: TaggedString,
        second: TaggedString
    ): Boolean {
        return first.key == second.key
    }
}
