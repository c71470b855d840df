/*
 * Koin factory for ScheduleFlags that returns the existing DefaultScheduleFlags value instead of
 * constructing one, so each call yields that same value; scope and parameters are ignored.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleInvokerFactory : Lambda<ScheduleFlags>(2), Function2<Scope, ParametersHolder, ScheduleFlags> {
    public final fun create(scope: Scope, parameters: ParametersHolder): ScheduleFlags = DefaultScheduleFlags as ScheduleFlags

    public override fun invoke(scope: Scope, parameters: ParametersHolder): ScheduleFlags = create(scope, parameters)
}
