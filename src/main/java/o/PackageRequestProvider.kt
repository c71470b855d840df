/*
 * Koin definition that returns the PackageRequest reference itself rather than constructing
 * anything, so every resolution yields that same instance.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

object PackageRequestProvider : Lambda<PackageRequest>(2), Function2<Scope, ParametersHolder, PackageRequest> {

    override fun invoke(focus: Scope, gesture: ParametersHolder): PackageRequest {
        return PackageRequest
    }
}
