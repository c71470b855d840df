package o

/**
 * Resolves both constructor arguments from the scope by inferred type; fails if either is not
 * registered.
 */
public object ApiAuthCodeFactory : Function2<Scope, DefinitionParameters, ApiAuthCode> {
  public override fun invoke(p1: Scope, p2: DefinitionParameters): ApiAuthCode =
      create(p1, p2)

  public fun create(factory: Scope, parameters: DefinitionParameters): ApiAuthCode {
    return ApiAuthCode(factory.get(), factory.get())
  }
}
