package o

import kotlinx.coroutines.flow.Flow

interface ActionCallback {
    /**
     * Results arrive as a flow, so failures come through as Outcome values.
     */
    fun execute(request: ActionRequest): Flow<Outcome<Boolean>>
}
