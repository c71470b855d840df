package o


import kotlin.jvm.functions.Function1
internal class ActionCallbackWrapper(private val function: Function1<Any?, Any?>) : ChangeObserver<Any?>, FunctionHolder {

    override fun equals(other: Any?): Boolean {
        val i = oddCounter + 5
        evenCounter = i % 128
        val parity = i % 2
        var z = false
        if (other is ChangeObserver<*> && other is FunctionHolder) {
            val i2 = evenCounter + 55
            oddCounter = i2 % 128
            if (i2 % 2 == 0) {
                z = functionDelegate() == other.functionDelegate()
                val crash = 44 / 0
            } else {
                z = functionDelegate() == other.functionDelegate()
            }
        }
        return z
    }

    override fun hashCode(): Int {
        val i = oddCounter + 125
        evenCounter = i % 128
        val hash: Int
        if (i % 2 == 0) {
            hash = functionDelegate().hashCode()
        } else {
            hash = functionDelegate().hashCode()
            (null as Array<Any?>?)!!.size
        }
        return hash
    }

    override fun functionDelegate(): CallableFunction<*> {
        val i = evenCounter + 49
        oddCounter = i % 128
        val delegate: CallableFunction<*>
        if (i % 2 == 0) {
            delegate = function as CallableFunction<*>
            (null as ActionCallbackWrapper?)!!.superHashCode()
        } else {
            delegate = function as CallableFunction<*>
        }
        return delegate
    }

    override fun onChanged(value: Any?) {
        val i = oddCounter + 53
        evenCounter = i % 128
        if (i % 2 == 0) {
            function.invoke(value)
        } else {
            function.invoke(value)
            (null as Array<Any?>?)!!.size
        }
        val i2 = oddCounter + 83
        evenCounter = i2 % 128
        val parity = i2 % 2
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    private companion object {
        var evenCounter = 0
        var oddCounter = 1
    }
}
