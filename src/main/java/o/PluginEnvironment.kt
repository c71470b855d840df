package o

/** A plugin's sandbox environment: the network type provider and the caller's [PluginContext] ([SandboxFactory]). */
class PluginEnvironment(private val networkTypeProvider: NetworkTypeProvider, private val context: PluginContext)
