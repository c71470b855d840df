/*
 * Supplies Koin with a ScriptExecutor, resolving both constructor arguments from the scope and
 * ignoring parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public object ScriptExecutorFactory : Function2<Scope, ParametersHolder, ScriptExecutor> {
  public override fun invoke(p1: Scope, p2: ParametersHolder): ScriptExecutor =
      create(p1, p2)

  public fun create(factory: Scope, parameters: ParametersHolder): ScriptExecutor {
    // Types come from the constructor signature, so changing that signature changes what the scope
    // is asked for.
    return ScriptExecutor(factory.get(), factory.get())
  }
}
