/*
 * Supplies Koin with an ApiAuthCode, resolving both constructor arguments from the scope and
 * ignoring caller parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public object ApiAuthCodeFactory : Function2<Scope, ParametersHolder, ApiAuthCode> {
  public override fun invoke(p1: Scope, p2: ParametersHolder): ApiAuthCode =
      create(p1, p2)

  public fun create(factory: Scope, parameters: ParametersHolder): ApiAuthCode {
    // Each get() infers the type to resolve from the constructor parameter it fills.
    return ApiAuthCode(factory.get(), factory.get())
  }
}
