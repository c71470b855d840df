/*
 * Builds an IDebugStateView from the scope's Binder and a context provider; invoke just forwards
 * to create.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DebugStateViewFactory:Function2<Scope,ParametersHolder,IDebugStateView>{
	fun create(focus:Scope,gesture:ParametersHolder):IDebugStateView{
		val lookUp=focus.get<Binder>()
		// Wraps the scope so the Context is resolved only when the provider is invoked, not when
		// the view is built.
		val contextProvider=ContextProvider(focus)
		// the second constructor parameter keeps its default
		return IDebugStateView(lookUp, contextProvider = contextProvider)
	}

	override fun invoke(p1:Scope,p2:ParametersHolder):IDebugStateView{
		return create(p1,p2)
	}
}
