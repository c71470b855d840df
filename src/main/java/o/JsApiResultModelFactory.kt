/*
 * Supplies Koin with a new JsApiInvokeResultModel on every call, needing neither scope
 * dependencies nor parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public object JsApiResultModelFactory : Function2<Scope, ParametersHolder, JsApiInvokeResultModel>
    {
  /**
   * Koin calls invoke as the definition, and invoke only delegates to create.
   */
  public override fun invoke(p1: Scope, p2: ParametersHolder):
      JsApiInvokeResultModel = create(p1, p2)

  public fun create(factory: Scope, parameters: ParametersHolder): JsApiInvokeResultModel =
      JsApiInvokeResultModel()
}
