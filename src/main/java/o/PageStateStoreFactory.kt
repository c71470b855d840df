/*
 * Gives Koin a V8Plugins.PageStateStore; create builds a new store on every call and ignores the
 * scope and parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PageStateStoreFactory:Function2<Scope, ParametersHolder, V8Plugins.PageStateStore> {fun create(focus:Scope,gesture: ParametersHolder):V8Plugins.PageStateStore{
return V8Plugins.PageStateStore()}

override fun invoke(p1:Scope,p2:ParametersHolder):V8Plugins.PageStateStore{return create(p1,p2)}}
