package o

/**
 * A reply that holds one payload (o/DataItemListMapper.kt maps it to a one-element list of its [mediaItem] as a
 * [ModelItem], as the other one-element reply mappers do). The reply class itself is named nowhere; only the
 * member the mapper reads (DEVELOPERS.md step 3).
 */
interface DataHolder {
    fun mediaItem(): Any?
}
