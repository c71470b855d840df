package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal object WorkerTaskTwo : Lambda<Any>(0), Function0<Any> {
    private var stateB: Int = 0
    private var stateA: Int = 0
    init {
      stateA = 1
      val next = stateB + 59
      stateA = next % 128
    }
    override fun invoke(): Any {
        val next = stateA + 79
        stateB = next % 128
        val result = Unit
        if (next % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        val after = stateA + 3
        stateB = after % 128
        return result
    }


}
