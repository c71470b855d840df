@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry


import kotlin.jvm.internal.Reflection
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
/** Registers the [getPageLogToken] and [getNotIgnoreAPIForSpecificParam] definitions on a mode. */
internal object ModeConfigurator :
    Lambda<Unit>(1), Function1<Module, Unit> {
  /**
   * Delegates to configure and returns the Unit singleton as the unit result.
   */
  override fun invoke(mode: Module): Unit {
    configure(mode)
    return Unit
  }

  /**
   * Each definition is registered on the mode, added to its eager set only when that flag is true,
   * then passed to KoinDefinition.
   */
  fun configure(mode: Module) {
    val tokenInstance = SingleInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier as Qualifier,
            Reflection.getOrCreateKotlinClass(getPageLogToken::class.java),
            null,
            TokenFactory,
            Kind.Singleton,
            emptyList()
        )
    )
    mode.indexPrimaryType(tokenInstance)
    // Eager definitions are also tracked in the mode's set.
    if (mode._createdAtStart) {
      mode.eagerInstances.add(tokenInstance)
    }
    KoinDefinition(mode, tokenInstance)
    // Same three steps as the token definition, so both types are registered identically.
    val binderInstance = SingleInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier as Qualifier,
            Reflection.getOrCreateKotlinClass(getNotIgnoreAPIForSpecificParam::class.java),
            null,
            BinderWrapperFactory,
            Kind.Singleton,
            emptyList()
        )
    )
    mode.indexPrimaryType(binderInstance)
    if (mode._createdAtStart) {
      mode.eagerInstances.add(binderInstance)
    }
    KoinDefinition(mode, binderInstance)
  }
}
