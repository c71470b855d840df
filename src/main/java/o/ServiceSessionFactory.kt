/*
 * Resolves four dependencies from the scope and builds a ServiceSession from them; invoke forwards
 * to read, which ignores the parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceSessionFactory:Function2<Scope,ParametersHolder,ServiceSession>{override fun invoke(focus:Scope,gesture:ParametersHolder): ServiceSession {return read(focus,gesture)}
fun read(focus:Scope, gesture: ParametersHolder):ServiceSession{

val currentScope = focus.get<Binder>()
val appTypeResolver = focus.get<AppTypeResolver>()
val appLogUtils = focus.get<AppLogUtils>()
val shortResolver = focus.get<ShortResolver>()
// Arguments follow the constructor's order: Binder, AppTypeResolver, AppLogUtils, ShortResolver.
return ServiceSession(currentScope,appTypeResolver,appLogUtils,shortResolver)}}
