package o

/** The result screen's plugin action (o/ProcessUtils.java): the plugin takes the named action and the screen closes. */
object LangResourceActions {
    @JvmStatic
    fun handleClick(util: LangResourceUtil, plugin: PluginCallback, name: String) {
        plugin.onPluginAction(name)
        util.close()
    }
}
