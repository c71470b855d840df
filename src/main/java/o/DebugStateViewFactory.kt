package o

private object DebugStateViewFactory:Function2<ServiceLocator,ResolveRequest,IDebugStateView>{
	fun create(focus:ServiceLocator,gesture:ResolveRequest):IDebugStateView{
		val lookUp=focus.get<Binder>()
		// Passing a provider instead of a Context defers the lookup until IDebugStateView actually
		// invokes it.
		val contextProvider=ContextProvider(focus)
		// the second constructor parameter keeps its default
		return IDebugStateView(lookUp, contextProvider = contextProvider)
	}

	override fun invoke(p1:ServiceLocator,p2:ResolveRequest):IDebugStateView{
		return create(p1,p2)
	}
}
