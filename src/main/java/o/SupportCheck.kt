/*
 * Koin definition whose value is whatever SupportChecker.isSupported() returns, a nullable
 * Boolean, computed again on each invocation.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

object SupportCheck : Lambda<Boolean?>(2), Function2<Scope, ParametersHolder, Boolean?> {
    override fun invoke(focus: Scope, gesture: ParametersHolder): Boolean? {
        return SupportChecker.isSupported()
    }
}
