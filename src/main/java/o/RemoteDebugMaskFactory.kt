package o

/**
 * The Config must be passed as parameter zero at lookup time; the scope is not consulted.
 */
public object RemoteDebugMaskFactory : Function2<Scope, DefinitionParameters, RemoteDebugMask> {
  public override fun invoke(p1: Scope, p2: DefinitionParameters): RemoteDebugMask =
      create(p1, p2)

  public fun create(factory: Scope, parameters: DefinitionParameters): RemoteDebugMask =
      RemoteDebugMask(parameters.elementAt(0,RemoteDebugMask.Config::class))
}
