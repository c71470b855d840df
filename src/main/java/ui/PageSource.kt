package ui

import o.ExtHubContextBinder

/**
 * The events of the main page's binder source (ui/MainPageSourceListener.kt, its one implementer):
 * one binder updated, cleared, added, removed, started or finished, the whole list loaded, the
 * content ready and a binder's result asked for. o.PageSource is another interface (a list's item
 * changes); the listener's import pointed here.
 */
interface PageSource {
    fun onBinderUpdated(binder: ExtHubContextBinder)

    /** The binder is gone: a current binder is cleared. */
    fun write(binder: ExtHubContextBinder)

    fun onBindersLoaded(list: List<ExtHubContextBinder>)

    fun onBinderAdded(binder: ExtHubContextBinder)

    /** The page's content is ready to be shown. */
    fun read()

    fun onBinderRemoved(binder: ExtHubContextBinder)

    /** A binder's result is asked for. */
    fun read(binder: ExtHubContextBinder)

    fun onBinderStarted(binder: ExtHubContextBinder)

    fun onBinderFinished(binder: ExtHubContextBinder)
}
