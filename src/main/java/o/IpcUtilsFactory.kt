package o

import kotlin.jvm.internal.Lambda

object IpcUtilsFactory : Lambda<UniformIpcUtils>(2), Function2<ComponentHost, ParamList, UniformIpcUtils> {
    override fun invoke(focus: ComponentHost, gesture: ParamList): UniformIpcUtils {
        val lidarManager = focus.get<ApiCallRecorder>(ApiCallRecorder::class, null as Qualifier?, null);
        val binder = focus.get<Binder>(Binder::class, null as Qualifier?, null);
        // Dependencies are resolved in order: ApiCallRecorder, then Binder, then RecordProvider,
        // all unqualified.
        return UniformIpcUtils(lidarManager, binder, focus.get<RecordProvider>(RecordProvider::class, null as Qualifier?, null))
    }
}
