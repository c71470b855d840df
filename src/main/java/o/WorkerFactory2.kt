/*
 * Supplies Koin with a new V8Worker on every call, taking nothing from the scope or the
 * parameters.
 */
package o

import com.alibaba.ariver.v8worker.V8Worker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public object WorkerFactory2 : Function2<Scope, ParametersHolder, V8Worker> {
  public override fun invoke(p1: Scope, p2: ParametersHolder): V8Worker = create(p1, p2)

  public fun create(factory: Scope, parameters: ParametersHolder): V8Worker = V8Worker()
}
