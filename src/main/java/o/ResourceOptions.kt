package o

/** The event o.ScreenFieldBinder posts when its form's values changed: all the form's values by name. */
class ResourceOptions(@JvmField val values: Map<String, String?>)
