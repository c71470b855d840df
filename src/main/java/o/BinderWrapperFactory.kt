/*
 * Koin definition that resolves the Binder from the given scope and wraps it in a new
 * getNotIgnoreAPIForSpecificParam; the parameters holder is ignored.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda
/** Factory that wraps the [Binder] resolved from the scope in a [getNotIgnoreAPIForSpecificParam]. */
internal object BinderWrapperFactory :
    Lambda<getNotIgnoreAPIForSpecificParam>(2),
    Function2<Scope, ParametersHolder, getNotIgnoreAPIForSpecificParam> {
  override operator fun invoke(
      focus: Scope,
      @Suppress("UNUSED_PARAMETER") gesture: ParametersHolder,
  ): getNotIgnoreAPIForSpecificParam {
    // Looked up with no qualifier and no parameters.
    return getNotIgnoreAPIForSpecificParam(
        focus.get(Reflection.getOrCreateKotlinClass(Binder::class.java), null, null) as Binder
    )
  }
}
