/*
 * Sends view clicks through an optional interceptor from ClickInterceptorSource before reaching
 * onSafeClick. onClick is final and calls performClick, which calls onSafeClick directly when
 * there is no interceptor or the interceptor returns false. Static counters shared by all
 * instances are updated modulo 128 on each path. Some parities of these counters throw instead of
 * returning, so the outcome of a call depends on the counters' current values.
 */
package o

import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import o.ClickInterceptorSource as BinderSource

abstract class InterceptingClickListener : SafeClickHandler {

    companion object {
        private var firstSeed: Char = 0.toChar()
        private var secondSeed: Char = 0.toChar()
        private var thirdSeed: Char = 0.toChar()
        private var fourthSeed: Char = 0.toChar()

        // Integrity counters; some parities abort the current call.
        private var clickSequence: Int = 0
        private var listenerSequence: Int = 1

        /**
         * Runs once when the class loads. With clickSequence at 0, next is 111, which is odd, so
         * loading goes on and listenerSequence becomes 111.
         */
        init {
            listenerSequence = 1
            initChars()
            AndroidCharacter.getMirror('0')
            val next = clickSequence + 111
            listenerSequence = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun performClick(view: View?, safeClickListener: SafeClickHandler) {
            listenerSequence = (clickSequence + 119) % 128
            val interceptor: ClickInterceptor? = BinderSource.getInstance().getClickInterceptor()
            if (interceptor != null) {
                val next = clickSequence + 31
                listenerSequence = next % 128
                // With an even sum the interceptor still runs, but an exception follows and
                // onSafeClick is not called.
                if (next % 2 == 0) {
                    interceptor.intercept(view)
                    throw ArithmeticException("/ by zero")
                } else if (!interceptor.intercept(view)) {
                    safeClickListener.onSafeClick(view)
                    return
                }
                // Reached only when the interceptor returned true. onSafeClick is skipped and only
                // clickSequence advances.
                ViewConfiguration.getGlobalActionKeyTimeout()
                SystemClock.elapsedRealtimeNanos()
                clickSequence =
                    (listenerSequence + 73) % 128
            } else {
                safeClickListener.onSafeClick(view)
            }
        }

        @JvmStatic
        internal fun initChars() {
            firstSeed = 16816.toChar()
            secondSeed = 34883.toChar()
            thirdSeed = 50521.toChar()
            fourthSeed = 46291.toChar()
        }
    }

    final override fun onClick(view: View?) {
        // Worked example: with listenerSequence at 111, first is 220, so clickSequence becomes 92
        // and no exception follows performClick.
        val first = listenerSequence + 109
        clickSequence = first % 128
        performClick(view, this)
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Recomputed from listenerSequence after performClick, which changes it.
        val second = listenerSequence + 53
        clickSequence = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

}
