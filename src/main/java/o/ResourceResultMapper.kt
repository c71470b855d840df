/*
 * Wraps a nullable PluginDownloadItem in an Outcome; calling the object delegates to map.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object ResourceResultMapper : (PluginDownloadItem?) -> Outcome<PluginDownloadItem> {
override fun invoke(item: PluginDownloadItem?): Outcome<PluginDownloadItem> = map(item)
fun map(item: PluginDownloadItem?): Outcome<PluginDownloadItem> {
// A missing item is wrapped as ErrorType.Network.Generic instead.
return if (item != null) Outcome.wrap<PluginDownloadItem>(item)
else Outcome.wrap<PluginDownloadItem>(ErrorType.Network.Generic())
}
}
