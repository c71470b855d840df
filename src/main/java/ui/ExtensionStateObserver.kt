/*
 * Reacts to a posted Boolean. On true, it takes the current invoker from the view model, reads its
 * results, and passes them to the view model's read together with two cache directory paths. On
 * false, it resets the dialog and refreshes the fragment's list.
 */
package ui

import androidx.lifecycle.Observer


/**
 * Observes a boolean result. On success the current extension invoker is started with the
 * fragment's two working directories; otherwise the dialog is reset and the list refreshed.
 */
internal class ExtensionStateObserver(
    private val process: MainFragment
) : Observer<Any> {

    override fun onChanged(o: Any) {

        // Any value that is not a Boolean makes this cast throw ClassCastException, so the
        // observed source must only emit Booleans.
        onResult(o as Boolean)
    }

    private fun onResult(succeeded: Boolean) {
        if (succeeded) {
            // The nullable cast lets a missing invoker skip the work, but a non-null value of
            // another type still throws.
            val invoker =
                MainFragment.viewModelOf(process).addMenuProvider()
                    .`MediaBrowserCompat$CustomActionResultReceiver`() as RemoteNormalExtensionInvoker?
            if (invoker != null) {
                val results = invoker.read()
                // If read returns null, nothing is started and the dialog state is left unchanged.
                if (results != null) {
                    val route = process
                    val app = MainFragment.viewModelOf(route)
                    // write with true gives the path passed as transInputCacheDir, and write with
                    // false gives tempCacheDir, so the argument order in the read call below must
                    // match.
                    val transInputCacheDir = route.requireContext().let { context ->
                            ByteArrayPool.BytePool.write(context, true).absolutePath
                    }
                    val tempCacheDir = route.requireContext().let { context ->
                            ByteArrayPool.BytePool.write(context, false).absolutePath
                    }
                    app.read(results, transInputCacheDir, tempCacheDir)
                }
            }
        } else {
            // Failure closes any open dialog by setting DialogType.NONE before the list is
            // refreshed.
            MainFragment.viewModelOf(process).dialogState().read(DialogType.NONE)
            process.refreshList()
        }
    }
}
