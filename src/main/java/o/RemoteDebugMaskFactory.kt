/*
 * Supplies Koin with a RemoteDebugMask configured by a RemoteDebugMask.Config that the caller
 * passes at resolution.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public object RemoteDebugMaskFactory : Function2<Scope, ParametersHolder, RemoteDebugMask> {
  public override fun invoke(p1: Scope, p2: ParametersHolder): RemoteDebugMask =
      create(p1, p2)

  /**
   * The config is read from parameter index 0, and nothing comes from the scope.
   */
  public fun create(factory: Scope, parameters: ParametersHolder): RemoteDebugMask =
      RemoteDebugMask(parameters.elementAt(0,RemoteDebugMask.Config::class))
}
