package common

open class ContentItem(
    val code: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var description: String? = null,
    var url: String? = null,
)
