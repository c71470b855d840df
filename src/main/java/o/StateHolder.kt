package o

class StateHolder : StateOwner {

    companion object {
        @JvmField
        var state: MutableValue<IntValue> = MutableValues.create(IntValue(0), null)

        @JvmStatic
        fun updateState(value: Int) {
            state.set(IntValue(value))
        }
    }

    val flag: MutableValue<Boolean> = MutableValues.create(false, null)
}
