package o


import kotlin.jvm.functions.Function1
object ModeHolder {
  public val mode: setLoadWithOverviewMode = run {
    val configurator: Function1<setLoadWithOverviewMode, Unit> = ModeConfigurator
    val temp = setLoadWithOverviewMode(false)
    configurator(temp)
    // The mode is fully configured before it is published through this property.
    temp
  }
}
