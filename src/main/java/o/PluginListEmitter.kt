package o

import kotlinx.coroutines.flow.FlowCollector
import o.BlockedCustomersHolder.CustomerInfo as Plugin

/** Loads the plugin response and emits it to the collector as a list outcome. */
internal val pluginListEmitter: suspend FlowCollector<Outcome<List<Plugin>>>.() -> Unit = {
	emit(DefaultPluginService.fetchPlugins(null).flatMap(PluginListMapper))
}
