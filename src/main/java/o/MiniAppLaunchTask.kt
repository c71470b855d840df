/*
 * Zero-argument function that reports a mini app launch to its owning fragment through
 * MiniAppFragment.notifyLaunch. invoke runs launch and returns Unit, so the task fits wherever a
 * Function0 callback is expected.
 */
package o

import com.ixvoza.mpesa.core.logic.entities.MiniApp

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class MiniAppLaunchTask(private val owner: MiniAppFragment, private val app: MiniApp) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Can be called directly, which skips the counter step in invoke.
     */
    fun launch() {
        val entry = counter + 9
        seed = entry % 128
        MiniAppFragment.notifyLaunch(this.owner, this.app)
        if (entry % 2 == 0) {
            (null as MiniAppLaunchTask?)!!.hashCode()
        }
    }

    override fun invoke(): Any? {
        val entry = counter + 65
        seed = entry % 128
        launch()
        val result = Unit
        val exit = seed + 15
        counter = exit % 128
        return result
    }

    companion object {
        // Branch counters; some values lead into a deliberate failure.
        private var counter = 0
        private var seed = 1
    }
}
