/*
 * Koin definition that assembles UniformIpcUtils from three unqualified scope lookups: an
 * ApiCallRecorder, a Binder and a RecordProvider, passed in that order.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

object IpcUtilsFactory : Lambda<UniformIpcUtils>(2), Function2<Scope, ParametersHolder, UniformIpcUtils> {
    override fun invoke(focus: Scope, gesture: ParametersHolder): UniformIpcUtils {
        // Koin's get throws when a type has no definition, so all three types must be registered.
        val lidarManager = focus.get<ApiCallRecorder>(ApiCallRecorder::class, null as Qualifier?, null);
        val binder = focus.get<Binder>(Binder::class, null as Qualifier?, null);
        return UniformIpcUtils(lidarManager, binder, focus.get<RecordProvider>(RecordProvider::class, null as Qualifier?, null))
    }
}
