package o

import com.dortatra.mpesa.commons.ErrorType

/** Turns a plugin response into a list outcome; a missing list becomes a generic network error. */
internal object PluginListMapper : (BlockedCustomersHolder?) -> Outcome<List<Plugin>> {
	override fun invoke(snapshot: BlockedCustomersHolder?): Outcome<List<Plugin>> {
		val plugins = snapshot?.readSnapshot()?.readItems()?.readEntries()
		val list = plugins?.buildList()
		return if (list != null) Outcome.success(list) else Outcome.failure(ErrorType.Network.Generic())
	}
}
