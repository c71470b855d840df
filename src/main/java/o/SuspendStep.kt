package o

import kotlin.coroutines.Continuation

/**
 * A step that a compiled coroutine body awaits (o/DataChannelItemReceiver.kt:
 * `SuspendStep.await(SuspendStep.DEFAULT, continuation)`). The tree shows nothing that the step
 * waits for, so the default step is done at once. Written from that caller (DEVELOPERS.md step 3).
 */
enum class SuspendStep {
    DEFAULT;

    companion object {
        @JvmStatic
        fun await(step: SuspendStep, continuation: Continuation<Any?>): Any? = Unit
    }
}
