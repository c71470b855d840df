package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FilterStarter(private val filter: MediaIdFilterCallback) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        start()
    }

    /**
     * Each call subscribes the same filter again with the dispatcher.
     */
    fun start() {
        EventDispatcher.getInstance().let {
            it.subscribe(filter)
        }
    }
}
