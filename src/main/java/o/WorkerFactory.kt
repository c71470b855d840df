package o

import kotlin.jvm.internal.Lambda

object WorkerFactory : Lambda<WorkerHandle>(2), Function2<ComponentHost, ParamList, WorkerHandle> {
    override fun invoke(focus: ComponentHost, gesture: ParamList): WorkerHandle {
        // Only caller parameters are used; nothing is resolved from the host.
        val builderRef = gesture.get<ReceivedData>(0, ReceivedData::class);
        return WorkerHandle(builderRef)
    }
}
