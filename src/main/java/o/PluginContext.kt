package o

/** The plugin context a caller passes as parameter zero when it asks Koin for a [PluginEnvironment]. */
class PluginContext
