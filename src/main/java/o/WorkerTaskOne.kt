package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal object WorkerTaskOne : Lambda<Any>(0), Function0<Any> {
    private var stateA: Int = 1
    private var stateB: Int = 0

    init {
        val next = stateA + 125
        stateB = next % 128
    }

    override fun invoke(): Any {
        val next = stateA + 37
        stateB = next % 128
        val result = Unit
        val after = stateB + 53
        stateA = after % 128
        return result
    }

}
