package o

import android.content.Context

class ContextProvider (private val focus:ServiceLocator):Function0<Context>{
	override fun invoke(): Context {
		return write()
	}
		
	/**
	 * Resolves the Context lazily through HitDetectResolver each time it is invoked.
	 */
	fun write():Context{
		return HitDetectResolver.read(focus)
	}
}
