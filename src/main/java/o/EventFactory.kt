package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object EventFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, setMediaPlaybackRequiresUserGesture, DefaultAccessController> {
    /**
     * Three scope lookups build Event. Each resolves the declared type at that constructor
     * position.
     */
    override fun invoke(p1: Scope, p2: setMediaPlaybackRequiresUserGesture): DefaultAccessController =
        Event(p1.get(), p1.get(), p1.get())
}
