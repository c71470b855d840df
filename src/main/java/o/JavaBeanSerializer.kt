package o

import kotlin.jvm.functions.Function1

/** The comparator over several sort keys that the frequents list takes (o/FrequentItemsReceiver.kt): Kotlin's compareBy over its key functions, in order. */
internal object JavaBeanSerializer {
    @JvmStatic
    fun <T> read(vararg selectors: Function1<T, Comparable<*>>): Comparator<T> =
        compareBy(*selectors.map { selector -> { item: T -> selector.invoke(item) } }.toTypedArray())
}
