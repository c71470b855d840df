/*
 * Turns callback-based extension lookups into Kotlin flows for the repository. Each collection
 * reads ResourceOptions.value() once and builds a request id from it and the arguments. It then
 * runs a callbackFlow on Dispatchers.IO and re-emits its values downstream. Each producer hands
 * metrics six message builders for its log lines plus the request work.
 */
package o

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ExtensionFlowSource(private val appContext: Context) : ExtensionRepository {

    val context: Context
        get() = appContext

    override fun proxyGeneratorFlow(s: String): Flow<SnapshotParams<ExtensionPoint.ProxyGenerator>> = flow {
        // Read once per collection and handed to the producer below.
        val graph = ResourceOptions.value()
        callbackFlow {
            // Tags every message of this producer, so with graph value g and s "a" the id is
            // "ExtFlow#g#a".
            val reqId = "ExtFlow#$graph#$s"
            metrics(
                { "$reqId initial map" },
                { "$reqId map event: $it" },
                { "$reqId map event not delivered, job has been canceled!" },
                { "$reqId map event not delivered, channel has been closed : $it" },
                { "$reqId map event not delivered" },
                { "$reqId map closed: $it" },
                {
                    // Each observed result is converted by snapshotMap and offered with trySend,
                    // which never suspends the callback.
                    observeExtensionMap(appContext) { result -> trySend(snapshotMap(result)) }
                },
                {
                    // Errors from the request arrive as failure values rather than closing the
                    // flow, so observation can keep delivering.
                    requestExtensionMap(
                        appContext,
                        s,
                        onError = { trySend(SnapshotParams.failure(it)) }
                    )
                }
            )
        }.flowOn(Dispatchers.IO).collect { emit(it) }
    }

    override fun extensionTypeFlow(
        s: String,
        b: Boolean?
    ): Flow<SnapshotParams<ExtensionType>> = flow {
        // Read once per collection and handed to the producer below.
        val graph = ResourceOptions.value()
        callbackFlow {
            val reqId = "PkgFlow#$graph#$s#$b"
            metrics(
                { "$reqId initial getExtensionTypesFromServer" },
                { "$reqId getExtensionTypesFromServer event: $it" },
                { "$reqId event not delivered, job has been canceled!" },
                { "$reqId event not delivered, channel has been closed : $it" },
                { "$reqId event not delivered" },
                { "$reqId closed: $it" },
                {
                    // Completion sends one converted result and then closes normally, so
                    // collection ends after a single value. An error sends a failure value and
                    // then closes with the error as its cause.
                    requestExtensionTypes(
                        appContext, s, b,
                        onComplete = {
                            trySend(getExtensionTypesFromServerConfig(it))
                            close()
                        },
                        onError = {
                            trySend(SnapshotParams.failure(it))
                            close(it)
                        }
                    )
                }
            )
        }.flowOn(Dispatchers.IO).collect { emit(it) }
    }

}
