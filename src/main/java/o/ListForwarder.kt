/*
 * Passes each list it receives to the ItemListHolder given at construction. invoke casts the
 * argument and calls forward, which calls setItems.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ListForwarder(private val type: ItemListHolder) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        private var tick = 1
        private var tock = 0
    }

    override fun invoke(p1: Any?): Any? {
        val first = tick + 103
        tock = first % 128
        // The cast checks only that p1 is a List; element types are not checked at this point.
        forward(p1 as List<ListItem>)
        val result = Unit
        val second = tock + 67
        tick = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    fun forward(list: List<ListItem>) {
        val first = tock + 27
        tick = first % 128
        // Every call replaces the holder's items with the given list.
        type.setItems(list)
        val second = tock + 13
        tick = second % 128
    }
}
