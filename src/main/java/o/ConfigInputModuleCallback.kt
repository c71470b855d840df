/*
 * Callback told when an input module is updated or selected.
 */
package o

import com.calmetra.configurationmanager.entities.modules.ConfigInputModule

interface ConfigInputModuleCallback {

    fun onUpdated(module: ConfigInputModule<*>)

    fun onSelected(module: ConfigInputModule<*>)
}
