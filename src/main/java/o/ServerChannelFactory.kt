/*
 * Koin factory for ServerChannel that returns the existing DefaultServerChannel value on every
 * call; nothing is built, and neither the scope nor the parameters are read.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServerChannelFactory: Lambda<ServerChannel>(2), Function2<Scope, ParametersHolder, ServerChannel> {
    public final fun create(scope: Scope, parameters: ParametersHolder): ServerChannel = DefaultServerChannel as ServerChannel

    public override fun invoke(scope: Scope, parameters: ParametersHolder): ServerChannel = create(scope, parameters)
}
