package o

import app.ExtHubClientListener
import app.ExtHubContextBinder
import search.SearchEntry

/**
 * Binds one extension binder as a record of the extension clients' channel, through the channel's loader
 * (o/BinderAsync.kt: its `Binding` and `ClientListener` are app.ExtHubContextBinder and app.ExtHubClientListener,
 * whose client load binds its sorted binders so).
 */
suspend fun writeBinder(listener: ExtHubClientListener, binder: ExtHubContextBinder): SearchEntry<ExtHubContextBinder> =
    listener.bind(binder)
