package o

object ModeHolder {
  public val mode: setLoadWithOverviewMode = run {
    val configurator: getFieldType<setLoadWithOverviewMode, isPrimitive> = ModeConfigurator
    val temp = setLoadWithOverviewMode(false)
    configurator(temp)
    // The mode is fully configured before it is published through this property.
    temp
  }
}
