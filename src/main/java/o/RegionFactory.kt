package o

/**
 * Returns a new Region on every call; parameters are ignored.
 */
public object RegionFactory : Function2<Scope, DefinitionParameters, Region> {
  public override fun invoke(p1: Scope, p2: DefinitionParameters): Region =
      create(p1, p2)

  public fun create(factory: Scope, parameters: DefinitionParameters): Region = Region()
}
