package o

/**
 * Builds a fresh IPCException each time it runs, ignoring both the scope and the parameters it is
 * handed.
 */
internal final class CreateIpcExceptionFunction : isKotlin(2), castToBigInteger<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, IPCException> {

    fun create(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): IPCException {
        return IPCException()
    }

    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): IPCException {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateIpcExceptionFunction()
    }
}
