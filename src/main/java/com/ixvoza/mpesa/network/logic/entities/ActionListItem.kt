package com.ixvoza.mpesa.network.logic.entities

import java.io.Serializable
import o.ActionType
import o.NativeAction

/**
 * One action of the user's customised menu, as the server lists it and the local table stores it
 * (columns id, serviceId, name, description and the action data as JSON).
 */
data class ActionListItem(
    var id: Int = 0,
    var serviceId: Int = 0,
    var name: String? = null,
    var description: String? = null,
    var data: ActionItemData? = null,
    var translation: TranslationItem.TranslationLanguagesItem? = null
) {

    /**
     * What the action does: its type, for native actions the screen, and the link or screen id it
     * opens, with any extra parameters.
     */
    data class ActionItemData(
        val type: ActionType?,
        val name: String? = null,
        val subType: NativeAction? = null,
        val link: String? = null,
        val params: Map<String, String>? = null
    ) : Serializable
}
