package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Returns the SecurityExtensionInvoker object itself, so every resolution yields one shared
 * instance whatever the scope or parameters.
 */
internal final class SecurityInvokerFunction : Lambda<SecurityExtensionInvoker>(2), Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, SecurityExtensionInvoker> {

    fun create(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): SecurityExtensionInvoker {
        return SecurityExtensionInvoker
    }

    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): SecurityExtensionInvoker {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = SecurityInvokerFunction()
    }
}
