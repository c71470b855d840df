package o

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class ContextProvider (private val focus:Scope):Function0<Context>{
	override fun invoke(): Context {
		return write()
	}
		
	/**
	 * Resolves the Context lazily through Koin's androidContext() each time it is invoked.
	 */
	fun write():Context{
		return focus.androidContext()
	}

	/** The application's context, for callers outside a Koin scope (o/RVGroupInit.kt). */
	object Holder {
		@JvmStatic
		fun get(): Context = App.getInstance()
	}
}
