package o

/**
 * Ignores scope and parameters, so every call yields a fresh, argument-free result model.
 */
public object JsApiResultModelFactory : Function2<Scope, DefinitionParameters, JsApiInvokeResultModel>
    {
  public override fun invoke(p1: Scope, p2: DefinitionParameters):
      JsApiInvokeResultModel = create(p1, p2)

  public fun create(factory: Scope, parameters: DefinitionParameters): JsApiInvokeResultModel =
      JsApiInvokeResultModel()
}
