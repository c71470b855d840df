package o

/** Compose runtime's structural equality policy (`StructuralEqualityPolicy`): states equal by `==` don't change. */
object collectPrefetchPositionsForLayoutState : resolveShouldLayoutReverse<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    override fun toString(): String = "StructuralEqualityPolicy"
}
