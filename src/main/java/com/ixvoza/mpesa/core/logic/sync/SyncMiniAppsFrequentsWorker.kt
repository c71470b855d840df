package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import androidx.work.WorkerParameters
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Background refresh of the frequently used mini apps through the [o.Binder]. Only its Koin
 * definition (o/SyncFrequentsReceiverFunction.kt, its companion) names it; nothing queues it.
 */
class SyncMiniAppsFrequentsWorker(appContext: Context, params: WorkerParameters) :
    SyncCoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val binder = BinderLookup()
        val refreshed = suspendCoroutineUninterceptedOrReturn<Boolean?> { binder.refreshAsync(it) }
        return if (refreshed == true) Result.success() else Result.retry()
    }

    companion object
}
