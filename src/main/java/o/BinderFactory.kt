package o

internal object BinderFactory : Lambda2(2), (FocusTarget, GestureTarget) -> Binder {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): Binder {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): Binder {
        // Ignores the scope and takes the Binder from the ResourceHolder singleton.
        return ResourceHolder.getInstance().getBinder()
    }
}
