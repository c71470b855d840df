package o

internal object WorkerTaskOne : FunctionBase(0), NullaryFunction {
    private var stateA: Int = 1
    private var stateB: Int = 0

    init {
        val next = stateA + 125
        stateB = next % 128
    }

    override fun invoke(): Any {
        val next = stateA + 37
        stateB = next % 128
        val result = UnitValue
        val after = stateB + 53
        stateA = after % 128
        return result
    }

}
