package o

internal object DownloadCallbackFactory : Lambda2(2), (FocusTarget, GestureTarget) -> RVDownloadCallback {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): RVDownloadCallback {
        return create(focus, gesture)
    }

    fun create(focus: FocusTarget, gesture: GestureTarget): RVDownloadCallback {
        // A new download callback each call, so callers never share one instance.
        return RVDownloadCallback()
    }
}
