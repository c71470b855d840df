package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal object WorkerTaskThree : Lambda<Any>(0), Function0<Any> {
    private var stateB: Int = 0
    private var stateA: Int = 0
    init {
      stateB = 1
      val next = stateA + 11
      stateB = next % 128
      if (next % 2 == 0) {
          val trap = 59 / 0
      }
    }
    override fun invoke(): Any {
        val next = stateB + 27
        stateA = next % 128
        val result = Unit
        if (next % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return result
    }

}
