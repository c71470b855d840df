package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object PermissionsFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, setMediaPlaybackRequiresUserGesture, DefaultAccessController> {
    /**
     * Each Permissions parameter type must have a definition reachable from scope p1, or
     * resolution fails.
     */
    override fun invoke(p1: Scope, p2: setMediaPlaybackRequiresUserGesture): DefaultAccessController =
        Permissions(p1.get(), p1.get())
}
