/*
 * Back-press callback that is enabled from construction and sends each back press to
 * OnMessageCallback.navigateBack for the wrapped callback.
 */
package o

import androidx.activity.OnBackPressedCallback

/**
 * Passing true to the superclass makes the callback enabled at once, so once registered the
 * dispatcher routes back presses to it.
 */
class OnMessageBackCallback(private val callback: OnMessageCallback) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        counter = (cursor + 87) % 128
        OnMessageCallback.navigateBack(callback).also {
            counter = (cursor + 5) % 128
        }
    }

    companion object {
        private var cursor = 0
        private var counter = 1
    }
}
