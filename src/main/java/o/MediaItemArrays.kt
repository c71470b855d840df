/*
 * Creates a null-filled array with one slot per source flow.
 */
package o

import kotlinx.coroutines.flow.Flow

internal class MediaItemArrays(private val flows: Array<Flow<*>>) : () -> Array<Any?> {

    override fun invoke(): Array<Any?> = arrayOfNulls<Any?>(flows.size)

}
