/*
 * Supplies the worker's companion object to Koin; invoke forwards to create, which reads neither
 * argument.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.ixvoza.mpesa.core.logic.sync.AccountSettingsUpdateCoroutineWorker

object AccountSettingsFactory:Function2<Scope,ParametersHolder,AccountSettingsUpdateCoroutineWorker.Companion>{
	fun create(focus:Scope,gesture: ParametersHolder):AccountSettingsUpdateCoroutineWorker.Companion{
		// A companion object is a singleton, so each call returns the same instance.
		return AccountSettingsUpdateCoroutineWorker.Companion
	}

	override fun invoke(p1:Scope,p2:ParametersHolder):AccountSettingsUpdateCoroutineWorker.Companion{
		return create(p1,p2)
	}
}
