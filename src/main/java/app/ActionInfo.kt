package app

/**
 * What a server response asks the app to do next: the action's id and type, the texts and image
 * to show, and the link, reference, payload or value it carries. Each response kind fills only
 * its own fields.
 */
data class ActionInfo(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val link: String? = null,
    val category: String? = null,
    val source: String? = null,
    val reference: String? = null,
    val extra: String? = null,
    val payload: String? = null,
    val value: Long? = null
)
