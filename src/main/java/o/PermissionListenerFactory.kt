package o

object PermissionListenerFactory:Function2<ServiceLocator,ResolveRequest,PermissionPermitListener> {override fun invoke(focus:ServiceLocator,gesture:ResolveRequest): PermissionPermitListener {
return create(focus,gesture)}

fun create (focus: ServiceLocator , gesture: ResolveRequest): PermissionPermitListener {
val lookUp = focus.get<Binder>()
// The value HitDetectResolver reads from the locator is wrapped in IBigDataConsumerReadyCallback
// before being passed to the listener.
val detector= HitDetectResolver.read(focus)

return PermissionPermitListener(lookUp, IBigDataConsumerReadyCallback(detector))}}
