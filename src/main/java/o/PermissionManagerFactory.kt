package o

/**
 * Only Binder and AppTypeResolver are resolved here; the request is unused, and each call
 * constructs a separate view model instance.
 */
object PermissionManagerFactory:Function2<ServiceLocator, ResolveRequest, LocalAuthPermissionManager.InboxNotificationsViewModel>{fun create(focus:ServiceLocator , gesture: ResolveRequest): LocalAuthPermissionManager.InboxNotificationsViewModel {
val bridge = focus.get<Binder>()
val apiTypeResolver = focus.get<AppTypeResolver>()
return LocalAuthPermissionManager.InboxNotificationsViewModel(bridge, apiTypeResolver)}

override fun invoke(p1:ServiceLocator, p2:ResolveRequest):LocalAuthPermissionManager.InboxNotificationsViewModel{return create(p1,p2)}}
