package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Builds a fresh IPCException each time it runs, ignoring both the scope and the parameters it is
 * handed.
 */
internal final class CreateIpcExceptionFunction : Lambda<IPCException>(2), Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, IPCException> {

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
