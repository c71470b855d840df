package o

import kotlin.jvm.internal.Lambda

/**
 * Maps a [DataHolder] to a single-element list containing the data's media item.
 */
internal object DataItemListMapper : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return readItems(p1 as DataHolder)
    }

    /**
     * The list always has exactly one element, which may be null when the data holds no media
     * item.
     */
    fun readItems(p1: DataHolder): ArrayList<ModelItem?> {
        val authState = p1.mediaItem() as ModelItem?
        return arrayListOf(authState)
    }
}
