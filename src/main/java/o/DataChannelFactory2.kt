package o

import kotlin.jvm.internal.Lambda

object DataChannelFactory2 : Lambda<DataChannel>(2), Function2<ComponentHost, ParamList, DataChannel> {
    override fun invoke(focus: ComponentHost, gesture: ParamList): DataChannel {
        // Each invocation wraps the host's unqualified Binder in a new DataChannel.
        val now = focus.get<Binder>(Binder::class, null as Qualifier?, null)
        return DataChannel(now)
    }
}
