package o

/** The result screen's token copy (o/ProcessUtils.java): the token goes to the clipboard, confirmed on screen. */
object LangResourceActions {
    @JvmStatic
    fun handleClick(util: LangResourceUtil, plugin: PluginCallback, name: String) {
        MediaItemConsumer.copyToClipboard(util, plugin, name)
    }
}
