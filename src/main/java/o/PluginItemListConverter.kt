package o

import kotlin.jvm.internal.Lambda

/**
 * Maps a [PluginModelMap] to a single-element list containing the plugin model's item.
 */
internal object PluginItemListConverter : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return convert(p1 as PluginModelMap)
    }

    /**
     * Always returns a fresh single-element list; a null item stays in the list rather than giving
     * an empty list.
     */
    fun convert(p1: PluginModelMap): ArrayList<ModelItem?> {
        val item = p1.item() as ModelItem?
        return arrayListOf(item)
    }
}
