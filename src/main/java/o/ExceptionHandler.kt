/*
 * Handles any uncaught coroutine exception by calling onRetainCustomNonConfigurationInstance on
 * the callback it was built with, then querying several static View, ViewConfiguration and
 * KeyEvent helpers and discarding their results; the throwable and context are not inspected. Both
 * branches make the same calls and differ only in arguments, chosen by the parity of a companion
 * counter shared by every instance.
 */
package o

import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
class ExceptionHandler(key: CoroutineExceptionHandler.Key, private val callback: IBigDataConsumerReadyCallback) :
    AbstractCoroutineContextElement(key as CoroutineContext.Key<*>), CoroutineExceptionHandler {

    companion object {
        private var iconCompat = 221318370
        private var customActionResult = 1286421595
        private var mediaItemCounter = 1
        private var searchCounter = 0
        private var bytesValue = byteArrayOf()
        private var remoteAction = 189049739
    }

    override fun handleException(filter: CoroutineContext, e: Throwable) {
        // searchCounter is only read here, so counter is 19, mediaItemCounter becomes 19 and the
        // odd else branch runs.
        val counter = searchCounter + 19
        mediaItemCounter = counter % 128
        if (counter % 2 == 0) {
            callback.onRetainCustomNonConfigurationInstance()
            ViewConfiguration.getWindowTouchSlop()
            View.resolveSize(1, 1)
            KeyEvent.normalizeMetaState(1)
            ViewConfiguration.getGlobalActionKeyTimeout()
            View.MeasureSpec.makeMeasureSpec(0, 1)
        } else {
            callback.onRetainCustomNonConfigurationInstance()
            ViewConfiguration.getWindowTouchSlop()
            View.resolveSize(0, 0)
            KeyEvent.normalizeMetaState(0)
            ViewConfiguration.getGlobalActionKeyTimeout()
            View.MeasureSpec.makeMeasureSpec(0, 0)
        }
    }
}
