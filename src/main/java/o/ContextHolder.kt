package o

import android.content.Context
import o.ResultState as ActionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ContextHolder(val context: Context) : ActionExecutor {

    override fun execute(params: List<ActionParam>): Flow<ActionResult<Boolean>> = flow {
        val key = StringUtils2.emptyString()

        // The producer block is a separate suspend function object taking (scope, continuation).
        @Suppress("UNCHECKED_CAST")
        val producer = ParamsCallbackProducer(key, null, this@ContextHolder, params)
            as suspend ProducerScope<ActionResult<Boolean>>.() -> Unit

        // Values produced on the IO dispatcher are forwarded to this flow's collector.
        callbackFlow(producer)
            .flowOn(Dispatchers.IO)
            .collect(ForwardingCollector(this))
    }
}
