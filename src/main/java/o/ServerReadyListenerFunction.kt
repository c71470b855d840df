/*
 * Koin definition that builds an unRegisterServerReadyListener from four collaborators resolved
 * from the scope: setEventId, registerServerChannel, setChannelId and getChannelId. Lookups use no
 * qualifier and no parameters, and the ParametersHolder is never read, so callers need to pass
 * nothing. invoke forwards to create.
 */
package o


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
internal final class ServerReadyListenerFunction : Lambda<unRegisterServerReadyListener>(2), Function2<Scope, ParametersHolder, unRegisterServerReadyListener> {

    /**
     * Arguments are passed by position, so their order must follow the constructor's first four
     * parameters.
     */
    fun create(scope: Scope, parameters: ParametersHolder): unRegisterServerReadyListener {
        // The fifth constructor argument keeps its default value.
        return unRegisterServerReadyListener(scope.get(Reflection.getOrCreateKotlinClass(setEventId::class.java), null, null) as setEventId, scope.get(Reflection.getOrCreateKotlinClass(registerServerChannel::class.java), null, null) as registerServerChannel, scope.get(Reflection.getOrCreateKotlinClass(setChannelId::class.java), null, null) as setChannelId, scope.get(Reflection.getOrCreateKotlinClass(getChannelId::class.java), null, null) as getChannelId)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): unRegisterServerReadyListener {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = ServerReadyListenerFunction()
    }
}
