package o

/** Base of the plugin models (o/PluginModels.kt), built with two optional texts that it keeps. */
open class BasePlugin(val first: String? = null, val second: String? = null)
