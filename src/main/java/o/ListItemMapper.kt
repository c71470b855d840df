/*
 * Adapts a list and a one-argument function into a function of an index. invoke unboxes the index,
 * and mapItem returns the function's result for list[index]. An index outside the list throws
 * IndexOutOfBoundsException. ChipRow pairs it with NullResultFunction.INSTANCE and the chip list.
 */
package o

class ListItemMapper(
    private val type: (Any?) -> Any?,
    private val list: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val i = counterA + 81
        counterB = i % 128
        val index = (p1 as Number).toInt()
        val result: Any?
        if (i % 2 == 0) {
            result = mapItem(index)
            (null as ListItemMapper?)!!.superHashCode()
        } else {
            result = mapItem(index)
        }
        val i1 = counterB + 99
        counterA = i1 % 128
        return result
    }

    fun mapItem(index: Int): Any? {
        val i1 = counterA + 45
        counterB = i1 % 128
        val result = type(
            list[index]
        )
        if (i1 % 2 == 0) {
            val trap = 58 / 0
        }
        return result
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
