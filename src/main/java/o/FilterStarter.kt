/*
 * Registers the wrapped MediaIdFilterCallback with the default EventBus when invoked as a
 * no-argument function.
 */
package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FilterStarter(private val filter: MediaIdFilterCallback) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        start()
    }

    fun start() {
        EventBus.getDefault().let {
            it.register(filter)
        }
    }
}
