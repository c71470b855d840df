/*
 * Runs in the background under WorkManager: it fetches two Koin-managed objects and has the inbox
 * view model mark notifications as read.
 */
package com.ixvoza.mpesa.v2.ui.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import o.BoolIntersectionResolver
import o.InboxNotificationsViewModel
import org.koin.java.KoinJavaComponent

public class MarkNotificationsAsReadWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {
    /**
     * KoinJavaComponent.inject returns a Lazy, so neither object is looked up until its value is
     * first read inside doWork.
     */
    private val resolverHolder = KoinJavaComponent.inject<BoolIntersectionResolver>(BoolIntersectionResolver::class.java)
    private val viewModelHolder = KoinJavaComponent.inject<InboxNotificationsViewModel>(InboxNotificationsViewModel::class.java)

    private fun resolver(): BoolIntersectionResolver {
        return resolverHolder.value as BoolIntersectionResolver
    }

    private fun inboxViewModel(): InboxNotificationsViewModel {
        return viewModelHolder.value as InboxNotificationsViewModel
    }

    /**
     * Returns Success whenever markNotificationsAsRead comes back normally; there is no retry or
     * failure result here.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        // Forces the injected resolver to be created; its value is not used here.
        resolver()
        inboxViewModel().markNotificationsAsRead()
        return ListenableWorker.Result.Success()
    }
}
