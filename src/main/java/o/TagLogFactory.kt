package o

/**
 * Builds a TagLog for the scope; both arguments are accepted only to match the two-argument
 * factory signature.
 */
internal object TagLogFactory : Lambda2(2), (FocusTarget, GestureTarget) -> TagLog {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): TagLog {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): TagLog {
        // A new instance on every call; nothing is cached here.
        val addressCard = TagLog()
        return addressCard
    }
}
