package o

/**
 * Both arguments are scope lookups, so registration order in the scope does not matter, only
 * presence.
 */
public object ScriptExecutorFactory : Function2<Scope, DefinitionParameters, ScriptExecutor> {
  public override fun invoke(p1: Scope, p2: DefinitionParameters): ScriptExecutor =
      create(p1, p2)

  public fun create(factory: Scope, parameters: DefinitionParameters): ScriptExecutor {
    return ScriptExecutor(factory.get(), factory.get())
  }
}
