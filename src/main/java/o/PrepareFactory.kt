package o

internal object PrepareFactory : Lambda2(2), (FocusTarget, GestureTarget) -> PrepareCallback {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): PrepareCallback {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): PrepareCallback {
        // A new callback per call, bound to the Binder resolved from the scope; the cast throws if
        // it is not a Binder.
        return PrepareCallback(focus.get(Binder::class, null, null) as Binder)
    }
}
