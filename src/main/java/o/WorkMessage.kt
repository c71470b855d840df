package o

/**
 * A page's work message (o/DefaultExtensionRegistry.java makes it from a page reply): the page's value and the
 * items of its form, one o.ParamBinder each.
 */
class WorkMessage {
    var value: String? = null
    var paramBinders: List<ParamBinder> = emptyList()
}
