/*
 * Wraps a nullable PluginRefresh in an Outcome; invoke delegates to map.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object PluginRefreshMapper : (PluginRefresh?) -> Outcome<PluginRefresh> {
    override fun invoke(refresh: PluginRefresh?): Outcome<PluginRefresh> = map(refresh)
    fun map(refresh: PluginRefresh?): Outcome<PluginRefresh> {
        // The elvis branch handles a null refresh by wrapping a generic network error.
        return refresh?.let { Outcome.wrap<PluginRefresh>(it) } ?: Outcome.wrap<PluginRefresh>(ErrorType.Network.Generic())
    }
}
