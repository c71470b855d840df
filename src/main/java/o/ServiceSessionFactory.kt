package o

/**
 * Resolves the four dependencies from the locator on every call, so each invocation builds a new
 * ServiceSession; the request argument is ignored.
 */
object ServiceSessionFactory:Function2<ServiceLocator,ResolveRequest,ServiceSession>{override fun invoke(focus:ServiceLocator,gesture:ResolveRequest): ServiceSession {return read(focus,gesture)}
fun read(focus:ServiceLocator, gesture: ResolveRequest):ServiceSession{

val currentScope = focus.get<Binder>()
val appTypeResolver = focus.get<AppTypeResolver>()
val appLogUtils = focus.get<AppLogUtils>()
val shortResolver = focus.get<ShortResolver>()
return ServiceSession(currentScope,appTypeResolver,appLogUtils,shortResolver)}}
