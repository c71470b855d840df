package o

internal object BizContentFactory : Lambda2(2), (FocusTarget, GestureTarget) -> BizContent {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): BizContent {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): BizContent {
        // Each call wraps the scope's Binder in a new BizContent, so instances share that Binder.
        return BizContent(focus.get(Binder::class, null, null) as Binder)
    }
}
