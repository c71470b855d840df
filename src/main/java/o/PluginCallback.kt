package o

/** Takes the action a result screen's plugin button names (o/ProcessUtils.java, through o.LangResourceActions). */
fun interface PluginCallback {
    fun onPluginAction(name: String)
}
