package o

import kotlin.jvm.internal.Lambda

object StateViewFactory : Lambda<StateViewController>(2), Function2<ComponentHost, ParamList, StateViewController> {
    override fun invoke(focus: ComponentHost, gesture: ParamList): StateViewController {
        // The unqualified Binder from the host is the controller's only dependency.
        val now = focus.get<Binder>(Binder::class, null as Qualifier?, null);
       return StateViewController(now)
    }
}
