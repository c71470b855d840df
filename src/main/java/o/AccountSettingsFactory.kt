package o

import com.ixvoza.mpesa.core.logic.sync.AccountSettingsUpdateCoroutineWorker

object AccountSettingsFactory:Function2<ServiceLocator,ResolveRequest,AccountSettingsUpdateCoroutineWorker.Companion>{
	/**
	 * Hands back the single companion object rather than a worker instance, so every resolution
	 * yields the same shared object regardless of request.
	 */
	fun create(focus:ServiceLocator,gesture: ResolveRequest):AccountSettingsUpdateCoroutineWorker.Companion{
		return AccountSettingsUpdateCoroutineWorker.Companion
	}

	override fun invoke(p1:ServiceLocator,p2:ResolveRequest):AccountSettingsUpdateCoroutineWorker.Companion{
		return create(p1,p2)
	}
}
