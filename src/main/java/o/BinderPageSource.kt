package o

/**
 * The events of a page's binders as o/AgreementsPageSource.kt receives them (imported there as
 * `PageSource`; o.PageSource is another interface, a list's item changes): a binder created,
 * started, resumed, paused, read or written, one binder or the whole list ready, and the page read.
 * Each member has a default that does nothing, which [Companion] holds (an implementer calls it for
 * the events it does not handle).
 */
interface BinderPageSource {
    fun onBinderCreated(binder: ExtHubContextBinder) = Companion.onBinderCreated(binder)

    fun onBinderStarted(binder: ExtHubContextBinder) = Companion.onBinderStarted(binder)

    fun onBinderResumed(binder: ExtHubContextBinder) = Companion.onBinderResumed(binder)

    fun onBinderPaused(binder: ExtHubContextBinder) = Companion.onBinderPaused(binder)

    fun read(binder: ExtHubContextBinder) = Companion.read(binder)

    fun write(binder: ExtHubContextBinder) = Companion.write(binder)

    fun onBinderReady(binder: ExtHubContextBinder) = Companion.onBinderReady(binder)

    fun onBindersReady(binders: List<ExtHubContextBinder>) = Companion.onBindersReady(binders)

    fun read() = Unit

    /** The defaults: nothing is done. */
    companion object {
        fun onBinderCreated(binder: ExtHubContextBinder) = Unit
        fun onBinderStarted(binder: ExtHubContextBinder) = Unit
        fun onBinderResumed(binder: ExtHubContextBinder) = Unit
        fun onBinderPaused(binder: ExtHubContextBinder) = Unit
        fun read(binder: ExtHubContextBinder) = Unit
        fun write(binder: ExtHubContextBinder) = Unit
        fun onBinderReady(binder: ExtHubContextBinder) = Unit
        fun onBindersReady(binders: List<ExtHubContextBinder>) = Unit
    }
}

/** The binders a page lists (o.setAgreements' [setAgreements.binderAdapter]): one added, or the whole list replaced. */
class BinderListAdapter {
    private val binders = ArrayList<ExtHubContextBinder>()

    fun addBinder(binder: ExtHubContextBinder) {
        binders.add(binder)
    }

    fun read(list: List<ExtHubContextBinder>) {
        binders.clear()
        binders.addAll(list)
    }

    fun binders(): List<ExtHubContextBinder> = binders
}
