/*
 * Supplies Koin with an OverdraftViewModel built solely from an OverdraftInformation that the
 * caller passes at resolution.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.ixvoza.mpesa.networklayer.entities.OverdraftInformation

public object OverdraftDialogFactory : Function2<Scope, ParametersHolder, OverdraftViewModel>
    {
  public override fun invoke(p1: Scope, p2: ParametersHolder):
      OverdraftViewModel = create(p1, p2)

  /**
   * Index 0 of the parameters must hold the OverdraftInformation, and nothing is taken from the
   * scope itself.
   */
  public fun create(factory: Scope, parameters: ParametersHolder): OverdraftViewModel =
      OverdraftViewModel(parameters.elementAt(0,OverdraftInformation::class))
}
