package o

import kotlin.jvm.internal.Lambda

object DebugViewFactory : Lambda<DebugStateView>(2), Function2<ComponentHost, ParamList, DebugStateView> {
    override fun invoke(focus: ComponentHost, gesture: ParamList): DebugStateView {
        // Each call builds a new view around the host's unqualified Binder.
        return DebugStateView(focus.get<Binder>(Binder::class, null as Qualifier?, null))
    }
}
