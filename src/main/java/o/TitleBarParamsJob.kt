/*
 * Packages flow collection as a suspending function of a CoroutineScope, so a caller can run it
 * within its own scope.
 */
package o

import o.TitleBarParamsEmitter as TitleBarParamsCollector
import app.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [flow] into a collector bound to [genie]. */
internal class TitleBarParamsJob(
    private val flow: Flow<Resource<ExtensionType>>,
    private val genie: isGenie
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes, with a fresh collector for each invocation; scope
        // itself is never read.
        flow.collect(TitleBarParamsCollector(genie))
    }
}
