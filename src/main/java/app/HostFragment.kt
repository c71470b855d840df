package app

import androidx.fragment.app.Fragment

/**
 * A fragment that opens a screen for its result and tells its listener how it ended (written from its result
 * callbacks, DEVELOPERS.md step 3: app/CompletionResultCallback.kt (OK → completed, else cancelled),
 * app/ConfirmationResultCallback.kt (OK → confirmed, else declined), app/ResultCodeCallback.kt (2 → started,
 * 3 → cancelled, 5 → the fragment's own handling). They reach the fragment through its static accessors
 * `getListener(fragment)` and `handleCustomResult(fragment)`.
 */
abstract class HostFragment : Fragment() {

    /** Who hears how the opened screen ended. */
    interface Listener {
        fun onStart()
        fun onCompleted()
        fun onCancelled()
        fun onConfirmed()
        fun onDeclined()

        /** How the opened screen ended, with the kind of its error when it carried one (app/StatusResultCallback.kt). */
        fun onStatusReported(status: StatusLogger.Status, reason: String?)
    }

    protected abstract val listener: Listener

    /** Where the opened screen's end is recorded (app/StatusResultCallback.kt). */
    protected abstract val resultLogger: StatusLogger

    /** The opened screen ended with the fragment's own result code (5). */
    protected abstract fun onCustomResult()

    companion object {
        @JvmStatic
        fun getListener(fragment: HostFragment): Listener = fragment.listener

        @JvmStatic
        fun getResultLogger(fragment: HostFragment): StatusLogger = fragment.resultLogger

        @JvmStatic
        fun handleCustomResult(fragment: HostFragment) = fragment.onCustomResult()
    }
}
