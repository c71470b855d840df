package o

import o.BinderPageSource as PageSource

/**
 * [PageSource] of [Agreements]: ready binders are handed to its binder adapter and its content
 * view is refreshed; all other events use the defaults of [PageSource.Companion].
 */
class AgreementsPageSource internal constructor(private val agreements: Agreements) : PageSource {

    override fun onBinderCreated(binder: ExtHubContextBinder) {
        PageSource.Companion.onBinderCreated(binder)
    }

    override fun onBinderStarted(binder: ExtHubContextBinder) {
        PageSource.Companion.onBinderStarted(binder)
    }

    override fun onBinderResumed(binder: ExtHubContextBinder) {
        PageSource.Companion.onBinderResumed(binder)
    }

    override fun onBinderPaused(binder: ExtHubContextBinder) {
        PageSource.Companion.onBinderPaused(binder)
    }

    override fun read(binder: ExtHubContextBinder) {
        PageSource.Companion.read(binder)
    }

    override fun write(binder: ExtHubContextBinder) {
        PageSource.Companion.write(binder)
    }

    override fun onBinderReady(binder: ExtHubContextBinder) {
        // The binder is added to the adapter before the content view is refreshed, so the refresh
        // sees it.
        agreements.binderAdapter.addBinder(binder)
        agreements.addContentView()
    }

    override fun onBindersReady(binders: List<ExtHubContextBinder>) {
        // The whole list goes to the adapter at once, followed by a single content view refresh.
        agreements.binderAdapter.read(binders)
        agreements.addContentView()
    }

    override fun read() {
        // Nothing to do
    }
}
