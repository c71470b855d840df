/*
 * Assembles a LocalAuthPermissionManager.InboxNotificationsViewModel from two scope dependencies;
 * invoke forwards to create.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PermissionManagerFactory:Function2<Scope, ParametersHolder, LocalAuthPermissionManager.InboxNotificationsViewModel>{fun create(focus:Scope , gesture: ParametersHolder): LocalAuthPermissionManager.InboxNotificationsViewModel {
// Koin's get throws if the scope cannot resolve the type, so Binder and AppTypeResolver must both
// be registered before this runs.
val bridge = focus.get<Binder>()
val apiTypeResolver = focus.get<AppTypeResolver>()
return LocalAuthPermissionManager.InboxNotificationsViewModel(bridge, apiTypeResolver)}

override fun invoke(p1:Scope, p2:ParametersHolder):LocalAuthPermissionManager.InboxNotificationsViewModel{return create(p1,p2)}}
