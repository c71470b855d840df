package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PermissionListenerFactory:Function2<Scope,ParametersHolder,PermissionPermitListener> {override fun invoke(focus:Scope,gesture:ParametersHolder): PermissionPermitListener {
return create(focus,gesture)}

fun create (focus: Scope , gesture: ParametersHolder): PermissionPermitListener {
val lookUp = focus.get<Binder>()
// The value HitDetectResolver reads from the locator is wrapped in IBigDataConsumerReadyCallback
// before being passed to the listener.
val detector= HitDetectResolver.read(focus)

return PermissionPermitListener(lookUp, IBigDataConsumerReadyCallback(detector))}}
