package o

internal class ReloadAction(
    private val callRetryHandler: LocalCallRetryHandler,
    private val context: RetryContext
) : FieldInfo<Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        LocalCallRetryHandler.retry(callRetryHandler, context)
    }
}
