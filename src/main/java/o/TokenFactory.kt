/*
 * Koin definition function that ignores its scope and parameters and returns a fresh
 * getPageLogToken on each call; ModeConfigurator registers it as a root-scope singleton.
 */
package o


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
/** Factory that builds a new [getPageLogToken]. */
internal object TokenFactory :
    Lambda<getPageLogToken>(2),
    Function2<Scope, ParametersHolder, getPageLogToken> {
  override operator fun invoke(
      @Suppress("UNUSED_PARAMETER") focus: Scope,
      @Suppress("UNUSED_PARAMETER") gesture: ParametersHolder,
  ): getPageLogToken {
    return getPageLogToken()
  }
}
