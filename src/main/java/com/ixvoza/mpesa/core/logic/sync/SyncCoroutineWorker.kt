package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import shared.SyncResolver
import shared.WorkerHolder

abstract class SyncCoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Provided once per worker; resolver() casts its value and throws ClassCastException if it is
     * not a SyncResolver.
     */
    private val workerHolder = WorkerHolder.provide(this)

    @JvmName(name = "MediaBrowserCompat\$MediaItem")
    fun resolver(): SyncResolver = workerHolder.value as SyncResolver

    companion object
}
