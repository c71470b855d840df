package o

/**
 * Always returns a fresh PageStateStore, so no page state is shared between resolutions.
 */
object PageStateStoreFactory:Function2<ServiceLocator, ResolveRequest, V8Plugins.PageStateStore> {fun create(focus:ServiceLocator,gesture: ResolveRequest):V8Plugins.PageStateStore{
return V8Plugins.PageStateStore()}

override fun invoke(p1:ServiceLocator,p2:ResolveRequest):V8Plugins.PageStateStore{return create(p1,p2)}}
