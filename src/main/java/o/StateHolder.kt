package o

import android.content.Context

class StateHolder : StateOwner {

    companion object {
        @JvmField
        var state: MutableValue<IntValue> = MutableValues.create(IntValue(0), null)

        @JvmStatic
        fun updateState(value: Int) {
            state.set(IntValue(value))
        }

        /** The context bound to [state] (o/ContextRetainer.kt), kept as the application's. */
        @JvmStatic
        var context: Context? = null
            private set

        /**
         * Binds [context] to [state] (o/ContextRetainer.kt, after [prepare] reset it): the application context is
         * kept and the state counts the binding.
         */
        @JvmStatic
        fun bind(state: MutableValue<IntValue>, context: Context) {
            this.context = context.applicationContext ?: context
            state.set(IntValue(state.value + 1))
        }
    }

    val flag: MutableValue<Boolean> = MutableValues.create(false, null)
}
