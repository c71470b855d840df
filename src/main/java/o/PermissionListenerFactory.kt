package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PermissionListenerFactory:Function2<Scope,ParametersHolder,PermissionPermitListener> {override fun invoke(focus:Scope,gesture:ParametersHolder): PermissionPermitListener {
return create(focus,gesture)}

fun create (focus: Scope , gesture: ParametersHolder): PermissionPermitListener {
val lookUp = focus.get<Binder>()
// The context is handed on as a provider over the scope, as DebugStateViewFactory does.
val detector= ContextProvider(focus)

return PermissionPermitListener(lookUp, detector)}}
