package com.ixvoza.mpesa.core.logic.sync

import android.app.Application
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.koin.java.KoinJavaComponent

/**
 * Background update of the account settings (the language): refreshes them through the
 * [o.Binder] and reports each update on [settingsUpdates]. Written from its callers:
 * o/V8Plugins.kt (`enqueue(delay, retries)`, `settingsUpdates().collect`) and
 * o/AccountSettingsFactory.kt (its companion).
 */
class AccountSettingsUpdateCoroutineWorker(appContext: Context, params: WorkerParameters) :
    SyncCoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val binder = BinderLookup()
        val updated = suspendCoroutineUninterceptedOrReturn<Boolean?> { binder.refreshAsync(it) }
        if (updated == true) {
            updates.emit(Unit)
            return Result.success()
        }
        return if (runAttemptCount < inputData.getInt(KEY_RETRIES, 0)) Result.retry() else Result.failure()
    }

    companion object {
        private const val KEY_RETRIES = "retries"
        private val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** Emits once for each settings update the worker made. */
        fun settingsUpdates(): SharedFlow<Unit> = updates

        /** Queues one update after [delaySeconds], retried up to [retries] times. */
        fun enqueue(delaySeconds: Long, retries: Int) {
            val request = OneTimeWorkRequest.Builder(AccountSettingsUpdateCoroutineWorker::class.java)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(workDataOf(KEY_RETRIES to retries))
                .build()
            WorkManager.getInstance(KoinJavaComponent.get<Application>(Application::class.java)).enqueue(request)
        }
    }
}
