package o

import kotlin.jvm.internal.Lambda

/**
 * Wraps the item of a [PluginModelMap] into a single-element list.
 */
internal object PluginItemListMapper : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Throws ClassCastException when the argument is not a PluginModelMap; a null argument also
     * fails the cast.
     */
    override fun invoke(p1: Any?) = toItemList(p1 as PluginModelMap)

    fun toItemList(p1: PluginModelMap): ArrayList<ModelItem?> = arrayListOf(p1.item() as ModelItem?)
}
