package o

internal object FinishFactory : Lambda2(2), (FocusTarget, GestureTarget) -> FinishCallback {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): FinishCallback {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): FinishCallback {
        // A fresh FinishCallback per call; neither argument is read.
        return FinishCallback()
    }
}
