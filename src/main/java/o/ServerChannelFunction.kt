/*
 * Koin definition that builds an unRegisterServerChannel from a recordApiCallError and a
 * setEventId, both resolved from the current scope without qualifiers; definition parameters are
 * ignored.
 */
package o


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
internal final class ServerChannelFunction : Lambda<unRegisterServerChannel>(2), Function2<Scope, ParametersHolder, unRegisterServerChannel> {

    fun create(scope: Scope, parameters: ParametersHolder): unRegisterServerChannel {
        // The third constructor argument keeps its default value.
        return unRegisterServerChannel(scope.get(Reflection.getOrCreateKotlinClass(recordApiCallError::class.java), null, null) as recordApiCallError, scope.get(Reflection.getOrCreateKotlinClass(setEventId::class.java), null, null) as setEventId)
    }

    /**
     * Delegates to create, so Koin's Function2 call and direct calls share one construction path.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): unRegisterServerChannel {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = ServerChannelFunction()
    }
}
