/*
 * Builds, on first access, a non-eager Koin module holding ModeConfigurator's definitions.
 */
package o

import org.koin.core.module.Module


import kotlin.jvm.functions.Function1
object ModeHolder {
  public val mode: Module = run {
    val configurator: Function1<Module, Unit> = ModeConfigurator
    val temp = Module(false)
    configurator(temp)
    temp
  }
}
