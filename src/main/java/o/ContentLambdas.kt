package o

import androidx.compose.runtime.Composer
import o.calculateDyToMakeVisible
import o.createNodeForHost
import o.onSeekTargetStep

class ContentLambdas {
    companion object {
        private var cached: Function3<createNodeForHost, Composer, Int, Unit>
        private var counter: Int = 1
        private var index: Int = 0
        @JvmField
        val INSTANCE: ContentLambdas = ContentLambdas()

        init {
            val step = onSeekTargetStep(1243176237, false)
            step.RemoteActionCompatParcelizer(ApiInvoker)
            cached = (step as calculateDyToMakeVisible) as Function3<createNodeForHost, Composer, Int, Unit>
            val sum = counter + 65
            index = sum % 128
            val parity = sum % 2
        }

        // Throws a NullPointerException whenever the counter sum is even.
        @JvmStatic
        fun content(): Function3<createNodeForHost, Composer, Int, Unit> {
            val sum = index + 13
            counter = sum % 128
            val result: Function3<createNodeForHost, Composer, Int, Unit>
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
