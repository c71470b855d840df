/*
 * Supplies Koin with an IntParser built from one caller-passed parameter and one dependency taken
 * from the scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public object IntParserFactory : Function2<Scope, ParametersHolder, IntParser> {
  public override fun invoke(p1: Scope, p2: ParametersHolder): IntParser = create(p1, p2)

  public fun create(factory: Scope, parameters: ParametersHolder): IntParser {
    // The StringUtils must be the first parameter passed when the IntParser is resolved.
    return IntParser(parameters.elementAt(0,StringUtils::class), factory.get())
  }
}
