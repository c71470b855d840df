/*
 * Interface for running an item action request as a flow of boolean outcomes.
 */
package o

import kotlinx.coroutines.flow.Flow
import o.ItemActionRequest as ActionRequest

interface ActionRequestExecutor {
    fun execute(request: ActionRequest): Flow<Outcome<Boolean>>
}
