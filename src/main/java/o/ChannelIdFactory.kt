/*
 * Hands Koin the ChannelId object itself, ignoring the scope and parameters; invoke just forwards
 * to create.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelIdFactory : Lambda<ChannelId>(2), (Scope, ParametersHolder) -> ChannelId {
    override fun invoke(focus: Scope, gesture: ParametersHolder): ChannelId {
        return create(focus, gesture)
    }

    fun create(focus: Scope, gesture: ParametersHolder): ChannelId {
        // Returns the object itself, not a new instance.
        return ChannelId
    }
}
