package o

/** A named parameter that a plugin update carries (o/UpdatePluginParam.kt's list of them). */
data class ParamEntry(val name: String, val value: String?)
