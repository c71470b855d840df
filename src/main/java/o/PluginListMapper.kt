package o

import com.dortatra.mpesa.commons.ErrorType

/** Turns a plugin response into a list outcome; a missing list becomes a generic network error. */
internal object PluginListMapper : (BlockedCustomersHolder?) -> Outcome<List<BlockedCustomersHolder.CustomerInfo>> {
	override fun invoke(snapshot: BlockedCustomersHolder?): Outcome<List<BlockedCustomersHolder.CustomerInfo>> {
		val plugins = snapshot?.blockedCustomersListResponse()?.blockedCustomersData()?.blockedCustomersList()
		val list = plugins?.toList()
		return if (list != null) Outcome.success(list) else Outcome.failure(ErrorType.Network.Generic())
	}
}
