/*
 * Applies each ApiResult emitted for a ListScreen to that screen. Loading passes true to
 * ListScreen.write and stops there. Failure and Success first pass false. Failure then sets the
 * empty flag from the current adapter. Success submits data to the list content, choosing the
 * source by ListScreen.mode. Both methods advance the shared companion counters on every call, and
 * their parity selects between branches.
 */
package o

import androidx.lifecycle.Observer as ResultObserver
import kotlin.jvm.internal.Intrinsics

/**
 * Observes untyped values and keeps only the screen it updates as state.
 */
internal class CleanPathRead(private val screen: ListScreen) : ResultObserver<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val i = counter + 73
        // The modulo keeps the mirror in 0..127; with counter 1, i is 74, which is even, so the
        // first branch runs.
        counterMirror = i % 128
        if (i % 2 == 0) {
            // The untyped value is cast to ApiResult of a ListEntry list; any other runtime type
            // fails here with ClassCastException.
            write(value as ApiResult<out List<ListEntry>>)
        } else {
            write(value as ApiResult<out List<ListEntry>>)
            // Always throws a NullPointerException on this branch.
            (null as Array<Any>?)!!.size
        }
    }

    private fun write(result: ApiResult<out List<ListEntry>>) {
        val i = counter + 111
        counterMirror = i % 128
        // Loading returns before any list content is looked up.
        if (result is ApiResult.Loading) {
            ListScreen.write(screen, true)
            return
        }
        var background: ListContent? = null
        // A result that is neither Loading, Success nor Failure changes nothing but the counter.
        if (result !is ApiResult.Success) {
            if (result is ApiResult.Failure) {
                val i4 = counter + 55
                counterMirror = i4 % 128
                ListScreen.write(screen, false)
                val path = screen
                val found = ListScreen.read(path)
                // ListScreen.read may return null; that case raises
                // UninitializedPropertyAccessException, the same error as reading an unset
                // lateinit property.
                if (found == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("")
                } else {
                    background = found
                }
                val adapter = background!!.adapter
                // The empty flag comes from the items already in the adapter, not from the failed
                // result, so earlier data keeps the screen non-empty.
                ListScreen.setEmpty(path, adapter.items.isEmpty())
            }
        } else {
            ListScreen.write(screen, false)
            // Mode 0 submits ListScreen.write(screen).read(), mode 1 submits .write() of the same
            // object, and any other mode submits nothing.
            if (ListScreen.mode(screen) == 0) {
                val i4 = counter + 69
                counterMirror = i4 % 128
                if (i4 % 2 != 0) {
                    val found = ListScreen.read(screen)
                    (null as CleanPathRead?)!!.superHashCode()
                    if (found != null) {
                        background = found
                        background.submit(ListScreen.write(screen).read())
                        return
                    }
                } else {
                    val found = ListScreen.read(screen)
                    if (found != null) {
                        background = found
                        background.submit(ListScreen.write(screen).read())
                        return
                    }
                }
                // Reached only when ListScreen.read returned null in either branch, which ends in
                // the same uninitialized-property error.
                val i5 = counterMirror + 1
                counter = i5 % 128
                Intrinsics.throwUninitializedPropertyAccessException("")
                background!!.submit(ListScreen.write(screen).read())
                return
            }
            if (ListScreen.mode(screen) == 1) {
                val found = ListScreen.read(screen)
                if (found == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("")
                } else {
                    background = found
                }
                background!!.submit(ListScreen.write(screen).write())
            }
        }
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        // Counters mixed into the control flow; their parity picks the branches above.
        private var counter = 1
        private var counterMirror = 0
    }
}
