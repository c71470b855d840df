package app

import android.view.View

/**
 * Binds a [RemoteDebugBinding] to its root view.
 */
internal val remoteDebugBinder: (View) -> RemoteDebugBinding = RemoteDebugBinding::bind
