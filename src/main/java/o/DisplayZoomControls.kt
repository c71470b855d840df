/*
 * Carries a Koin, a Scope and optional parameters into factory create calls.
 */
package o

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisplayZoomControls(
    internal val mode: Koin,
    internal val focus: Scope,
    internal val gesture: ParametersHolder? = null,
)
