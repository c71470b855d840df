/*
 * Implements PageSource by relaying each callback to the view model of the owning MainFragment.
 * The update and clear callbacks act only when the view model reports the given binder as current.
 * Load, add and remove callbacks keep the view model's binder collection in step, and the
 * remaining callbacks trigger view model actions without passing the binder.
 */
package ui

import o.ExtHubContextBinder

/**
 * Forwards the page source events of a [MainFragment] to its view model.
 */
class MainPageSourceListener internal constructor(private val process: MainFragment) : PageSource {

    override fun onBinderUpdated(binder: ExtHubContextBinder) {
        // Updates for binders other than the current one are ignored.
        if (MainFragment.viewModelOf(process).isCurrent(binder)) {
            process.updateCurrentPage()
        }
    }

    override fun write(binder: ExtHubContextBinder) {
        if (MainFragment.viewModelOf(process).isCurrent(binder)) {
            // The view model drops its current binder before the fragment's onCurrentCleared runs,
            // so that callback already sees the cleared state.
            MainFragment.viewModelOf(process).clearCurrent()
            process.onCurrentCleared()
        }
    }

    override fun onBindersLoaded(list: List<ExtHubContextBinder>) {
        // refreshList runs before setBinders receives the new list, so any binders it reads from
        // the view model are still the previous set.
        process.refreshList()
        MainFragment.viewModelOf(process).setBinders(list)
    }

    override fun onBinderAdded(binder: ExtHubContextBinder) {
        MainFragment.viewModelOf(process).addBinder(binder)
    }

    override fun read() {
        MainFragment.viewModelOf(process).setContentView()
    }

    override fun onBinderRemoved(binder: ExtHubContextBinder) {
        MainFragment.viewModelOf(process).removeBinder(binder)
    }

    override fun read(binder: ExtHubContextBinder) {
        MainFragment.viewModelOf(process).startActivityForResult()
    }

    override fun onBinderStarted(binder: ExtHubContextBinder) {
        MainFragment.viewModelOf(process).notifyStarted()
    }


    /**
     * Finish is relayed unconditionally, unlike the update and clear events, which check isCurrent
     * first.
     */
    override fun onBinderFinished(binder: ExtHubContextBinder) {
        MainFragment.viewModelOf(process).notifyFinished()
    }
}
