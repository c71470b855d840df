/*
 * Callback that receives a resolved action set with its selected option map and values.
 */
package o

import com.calmetra.configurationmanager.entities.ConfigActionSet

interface ConfigActionCallback {

    fun onActionsResolved(
        current: ConfigActionSet,
        option: Map<String, String>,
        values: List<String>)
}
