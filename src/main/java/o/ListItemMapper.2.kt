/*
 * Adapts a list to an index-taking function: invoke reads a numeric argument as an index, and read
 * applies the wrapped mapper to that element of items. The shared companion slots are updated
 * modulo 128 on each call.
 */
package o


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
class ListItemMapper(private val mapper: Function1, private val items: List<*>) :
        Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {

        private var lastSlot: Int = 0
        private var nextSlot: Int = 1
    }

    /**
     * A value that is not a Number throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val step = nextSlot + 61
        lastSlot = step % 128
        val result: Any?
        if (step % 2 != 0) {
            result = read((value as Number).toInt())
            // always throws ArithmeticException
            val trap = 54 / 0
        } else {
            result = read((value as Number).toInt())
        }
        return result
    }

    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException before the mapper runs.
     */
    fun read(i: Int): Any? {
        var step = lastSlot + 33
        nextSlot = step % 128
        val result: Any?
        if (step % 2 != 0) {
            result = mapper.invoke(items[i])
        } else {
            result = mapper.invoke(items[i])
            // always throws ArithmeticException
            val trap = 17 / 0
        }
        step = nextSlot + 75
        lastSlot = step % 128
        val parity = step % 2
        return result
    }
}
