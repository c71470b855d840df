package o

import com.ixvoza.mpesa.networklayer.entities.OverdraftInformation

/**
 * Needs an OverdraftInformation as the first definition parameter; resolution fails when it is
 * absent or of another type.
 */
public object OverdraftDialogFactory : Function2<Scope, DefinitionParameters, LocalPermissionDialog>
    {
  public override fun invoke(p1: Scope, p2: DefinitionParameters):
      LocalPermissionDialog = create(p1, p2)

  public fun create(factory: Scope, parameters: DefinitionParameters): LocalPermissionDialog =
      LocalPermissionDialog(parameters.elementAt(0,OverdraftInformation::class))
}
