/*
 * Requests the Firebase messaging token and, on success, posts it on the EventBus and hands it to
 * TokenRegistry after prepare(). Each entry point updates the shared flowStep and flowIndex
 * counters and throws when a parity check fails, so the order of calls decides which counter
 * values each check sees. The resolver is injected lazily through Koin.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent

object URLVisitListener {
    private var flowStep: Int = 1
    private var seed: Long = 0
    private val resolverHolder: Lazy<BoolIntersectionResolver>
    private var flowIndex: Int = 0

    init {
        // Starting from flowStep 1, step is 80: even, so no throw, and flowIndex becomes 80.
        initSeed()
        resolverHolder = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)
        // counter parity check; an odd step aborts
        val step = flowStep + 79
        flowIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun register() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ClientRemoteCallPoint())
        // After init, flowStep becomes (80 + 105) % 128 = 57.
        flowStep = (flowIndex + 105) % 128
    }

    private fun onTaskComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result
            // The token is posted before TokenRegistry is prepared and handed the same token.
            EventBus.getDefault().post(RemoteBridgeExtensionInvoker.PayloadHolder(token))
            TokenRegistry.prepare()
            TokenRegistry.get().handle(token)
            // Read for its counter checks and to resolve the lazy injection; the value is
            // discarded.
            resolver
            TextUtils.indexOf("", "")
            AudioTrack.getMaxVolume()
            // counter parity check; an odd step aborts
            val step = flowStep + 47
            flowIndex = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // On a failed task only the counters and resolver are touched; the exception is read and
        // dropped.
        flowStep = (flowIndex + 87) % 128
        resolver
        ViewConfiguration.getDoubleTapTimeout()
        task.exception
    }

    private val resolver: BoolIntersectionResolver get() {
        val step = flowIndex + 37
        flowStep = step % 128
        // With flowIndex 80, step is 117, odd, so the value is returned and flowStep ends at 1.
        val value = resolverHolder.value
        // counter parity check; an even step aborts
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        flowStep = (flowIndex + 49) % 128
        return value
    }

    @JvmStatic
    internal fun initSeed() {
        seed = -4682891265620370215L
    }

    @JvmStatic
    fun onComplete(task: Task<String>) {
        flowStep = (flowIndex + 97) % 128
        onTaskComplete(task)
        // counter parity check; an even step aborts
        val step = flowIndex + 103
        flowStep = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
