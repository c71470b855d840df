package o

internal class StatusCheck(completion: NameFilter<in StatusCheck>?) :
    SerializerFeature(2, completion as NameFilter<Any?>?), castToBigInteger<Any?, Any?, Any?> {
    private var label = 0
    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failure result is rethrown before the status is read, so no boolean comes out of a
        // failed step.
        if (result is parseMap.CustomActionResultReceiver) {
            throw result.`MediaBrowserCompat$CustomActionResultReceiver`
        }
        // A null status is not conditional and therefore passes.
        val status = value as IpcClientKernelUtils?
        val conditional = status as? IpcClientKernelUtils.Conditional
        // Passes unless the status is a conditional one whose condition is not met.
        return conditional == null || conditional.isMet()
    }

    private fun execute(status: IpcClientKernelUtils?, completion: NameFilter<in Boolean>): Any? {
        // Creates a new instance holding the status and runs it directly instead of reusing this
        // one.
        return (create(status, completion) as StatusCheck).invokeSuspend(isPrimitive)
    }

    override fun create(value: Any?, completion: NameFilter<*>): NameFilter<isPrimitive> {
        val statusCheck = StatusCheck(completion as NameFilter<in StatusCheck>)
        statusCheck.value = value
        return statusCheck as NameFilter<isPrimitive>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as IpcClientKernelUtils?, p2 as NameFilter<in Boolean>)
    }
}
