/*
 * Zero-argument action that decides on each call whether a back request stays inside the wrapped
 * OnMessageCallback or goes to its activity; the decision is made when invoked, not when
 * constructed.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Implements Function0<Unit>, so an instance can be passed wherever a () -> Unit is expected.
 */
class OnMessageCallbackAction(private val callback: OnMessageCallback) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        counter = (cursor + 117) % 128
        checkBack()
        cursor = (counter + 79) % 128
    }

    // Lets the activity handle back when the fragment cannot, otherwise navigates back inside the fragment.
    private fun checkBack() {
        cursor = (counter + 63) % 128
        if (!OnMessageCallback.backHandler(callback).canHandleBack()) {
            // Goes through the activity's OnBackPressedDispatcher, so other enabled callbacks run
            // first and the activity's default back behavior applies only if none takes it.
            callback.requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {
            OnMessageCallback.navigateBack(callback)
            cursor = (counter + 111) % 128
        }
    }

    companion object {
        private var counter = 1
        private var cursor = 0
    }
}
