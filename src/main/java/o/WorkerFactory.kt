/*
 * Koin definition that builds a WorkerHandle only from a caller-supplied ReceivedData at parameter
 * index 0, without resolving anything from the scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

object WorkerFactory : Lambda<WorkerHandle>(2), Function2<Scope, ParametersHolder, WorkerHandle> {
    override fun invoke(focus: Scope, gesture: ParametersHolder): WorkerHandle {
        val builderRef = gesture.elementAt<ReceivedData>(0, ReceivedData::class);
        return WorkerHandle(builderRef)
    }
}
