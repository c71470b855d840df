/*
 * Callback for updates or selections of an input module tied to an item of type T.
 */
package o

import com.calmetra.configurationmanager.entities.modules.ConfigInputModule

interface GenericModuleCallback<T> {

    fun onUpdated(item: T, module: ConfigInputModule<*>)

    fun onSelected(item: T, module: ConfigInputModule<*>)
}
