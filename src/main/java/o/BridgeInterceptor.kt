/*
 * Gathers the elements of arrays passed to write into one growing list; only arrays are accepted.
 */
package o

import java.util.ArrayList
import java.util.Collections

class BridgeInterceptor(cap: Int) {
    @JvmField
    val items: ArrayList<Any?> = ArrayList(cap)

    /**
     * A null argument is ignored, arrays are appended in order, and any other type throws.
     */
    fun write(items: Any?) {
        if (items == null) {
            return
        }
        if (items is Array<*>) {
            val newInstance: Array<*> = items
            if (newInstance.isNotEmpty()) {
                // Reserves space for the whole array at once before adding.
                this.items.ensureCapacity(this.items.size + newInstance.size)
                Collections.addAll(this.items, *newInstance)
            }
        } else {
            // The message carries the rejected argument's runtime class.
            throw UnsupportedOperationException("".plus(items::class.java))
        }
    }

    object InterceptContext
}
