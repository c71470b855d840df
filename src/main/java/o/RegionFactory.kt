/*
 * Supplies Koin with a fresh Region on every call, using neither the scope nor the parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public object RegionFactory : Function2<Scope, ParametersHolder, Region> {
  public override fun invoke(p1: Scope, p2: ParametersHolder): Region =
      create(p1, p2)

  public fun create(factory: Scope, parameters: ParametersHolder): Region = Region()
}
