package o

internal object LogUtilsFactory : Lambda2(2), (FocusTarget, GestureTarget) -> AppLogUtils {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): AppLogUtils {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): AppLogUtils {
        // Hands out the shared DEFAULT instance instead of building a new AppLogUtils.
        return AppLogUtils.DEFAULT
    }
}
