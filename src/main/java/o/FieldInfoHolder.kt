package o

/** Callback that does nothing. */
internal object FieldInfoHolder : () -> Unit {
    /**
     * Shared no-op instance; calling it has no effect.
     */
    override fun invoke() {}
}
