package com.ixvoza.mpesa.core.logic.sync

import android.app.Application
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o.setAppxVersionInWorker
import org.koin.java.KoinJavaComponent

/**
 * Background sync of the mini-app versions: asks the [o.Binder] to request the unread versions.
 * Written from its callers: app/AppStartup.kt (`schedule()`) and o/SyncVersionsWriteFunction.kt
 * (the Koin single of its companion).
 */
class SyncVersionsCoroutineWorker(appContext: Context, params: WorkerParameters) :
    SyncCoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val binder = BinderLookup()
        suspendCoroutineUninterceptedOrReturn<Unit> {
            binder.requestVersionsAsync(setAppxVersionInWorker.ReadStatus.UNREAD, it)
        }
        return Result.success()
    }

    companion object {
        /** Queues one sync, keeping one already queued. */
        fun schedule() {
            WorkManager.getInstance(KoinJavaComponent.get<Application>(Application::class.java))
                .enqueueUniqueWork(SyncVersionsCoroutineWorker::class.java.name, ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.from(SyncVersionsCoroutineWorker::class.java))
        }
    }
}
