/*
 * Zero-argument callback that wraps its single ListEntry, which may be null, in a new one-element
 * list. Each call returns a fresh EntryList.
 */
package o

import app.ListEntry

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class MediaItemCallback(private var context: ListEntry?) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return this.buildGesture()
    }

    private fun buildGesture(): EntryList {
        val items = arrayOf<Any?>(context)
        Intrinsics.checkNotNullParameter(items, "")
        Intrinsics.checkNotNullParameter(items, "")
        Intrinsics.checkNotNullParameter(items, "")
        val collection: Collection<Any?> = ArrayCollection(items, false)
        // The copy into a java.util.ArrayList gives each EntryList its own mutable list.
        val list: List<Any?> = java.util.ArrayList(collection)
        return EntryList(list)
    }
}
