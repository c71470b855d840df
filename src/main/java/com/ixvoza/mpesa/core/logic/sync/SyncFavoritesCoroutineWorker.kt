package com.ixvoza.mpesa.core.logic.sync

import android.app.Application
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import o.ContactRepository
import org.koin.java.KoinJavaComponent

/**
 * Background sync of the favourites: the contact store's sync with the server (o.ContactRepository,
 * whose favourites the pickers show). Written from its callers: app/SelectableItemsViewModel.kt
 * (`schedule()` after a favourite changed) and o/SyncFavoritesReceiverFunction.kt (its companion).
 */
class SyncFavoritesCoroutineWorker(appContext: Context, params: WorkerParameters) :
    SyncCoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        KoinJavaComponent.get<ContactRepository>(ContactRepository::class.java).sync(ContactRepository.SyncMode.BLOCKING)
        return Result.success()
    }

    companion object {
        /** Queues one sync, replacing one not yet run. */
        fun schedule() {
            WorkManager.getInstance(KoinJavaComponent.get<Application>(Application::class.java))
                .enqueueUniqueWork(SyncFavoritesCoroutineWorker::class.java.name, ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.from(SyncFavoritesCoroutineWorker::class.java))
        }
    }
}
