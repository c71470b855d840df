package o

import kotlinx.coroutines.flow.Flow

/** The combine step's array factory (o/CombinedInputFlow.kt): a fresh array of one empty slot per combined flow. */
class FlowArrayLoader(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
