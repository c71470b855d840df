package o

internal object ShortValueFactory : Lambda2(2), (FocusTarget, GestureTarget) -> ShortValue {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): ShortValue {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): ShortValue {
        // The declared type is ShortValue, but the value comes from DoubleValue.create().
        return DoubleValue.create()
    }
}
