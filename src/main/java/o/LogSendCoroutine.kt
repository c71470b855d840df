package o

/**
 * Suspending block that formats the received entries and stores them in the
 * state held by [TinyAppLogUtil].
 */
@Suppress("UNCHECKED_CAST")
internal class LogSendCoroutine(
    private val logUtil: TinyAppLogUtil,
    completion: NameFilter<in LogSendCoroutine>
) : SerializerFeature(2, completion as NameFilter<Any?>),
    castToBigInteger<List<LogEntry>, NameFilter<in isPrimitive>, Any?> {

    private var argument: Any? = null
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        if (result is parseMap.CustomActionResultReceiver) {
            throw result.`MediaBrowserCompat$CustomActionResultReceiver`
        }
        val items = argument as List<LogEntry>
        val stateFlow = TinyAppLogUtil.stateFlowOf(logUtil)
        val util = logUtil
        val current = stateFlow.`MediaBrowserCompat$CustomActionResultReceiver`()
        if (current != null) {
            val state = current as TinyAppLogUtil.State
            DefaultRemoteController.RemoteActionCompatParcelizer(
                stateFlow,
                state.copy(entries = TinyAppLogUtil.formatterOf(util).write(items))
            )
        }
        return isPrimitive.INSTANCE
    }

    private fun read(items: List<LogEntry>, completion: NameFilter<in isPrimitive>): Any? {
        return (create(items, completion) as LogSendCoroutine).invokeSuspend(isPrimitive.INSTANCE)
    }

    override fun create(value: Any?, completion: NameFilter<*>): NameFilter<isPrimitive> {
        val coroutine = LogSendCoroutine(logUtil, completion as NameFilter<in LogSendCoroutine>)
        coroutine.argument = value
        return coroutine as NameFilter<isPrimitive>
    }

    override fun invoke(items: List<LogEntry>, completion: NameFilter<in isPrimitive>): Any? {
        return read(items, completion)
    }
}
