/*
 * Makes one composable lambda that wraps `ApiInvoker`, builds it once when the companion is first
 * loaded, and returns it from `content`. `counter` and `index` are updated mod 128 from each other
 * on every call. The suppression lets the file use Compose runtime types that are internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ContentLambdas {
    companion object {
        private var cached: Function3<LazyItemScope, Composer, Int, Unit>
        private var counter: Int = 1
        private var index: Int = 0
        @JvmField
        val INSTANCE: ContentLambdas = ContentLambdas()

        init {
            // Key 1243176237 matches the trace key used in `ApiInvoker.handle`; `false` creates
            // the lambda untracked.
            val step = ComposableLambdaImpl(1243176237, false)
            step.update(ApiInvoker)
            cached = (step as ComposableLambda) as Function3<LazyItemScope, Composer, Int, Unit>
            val sum = counter + 65
            index = sum % 128
            val parity = sum % 2
        }

        // Throws a NullPointerException whenever the counter sum is even.
        @JvmStatic
        fun content(): Function3<LazyItemScope, Composer, Int, Unit> {
            // Updates `counter` from `index` on each call; both cases of the branch return the
            // same cached lambda.
            val sum = index + 13
            counter = sum % 128
            val result: Function3<LazyItemScope, Composer, Int, Unit>
            if ((if (sum % 2 == 0) 74 else 42) != 74) {
                result = cached
            } else {
                result = cached
                val length = (null as Array<Any?>?)!!.size
            }
            return result
        }
    }
}
