package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import o.BoolIntersectionResolver
import org.koin.java.KoinJavaComponent

abstract class SyncCoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Provided once per worker; resolver() casts its value and throws ClassCastException if it is
     * not a BoolIntersectionResolver.
     */
    private val workerHolder = KoinJavaComponent.inject<BoolIntersectionResolver>(BoolIntersectionResolver::class.java)

    @JvmName(name = "MediaBrowserCompat\$MediaItem")
    fun resolver(): BoolIntersectionResolver = workerHolder.value as BoolIntersectionResolver

    companion object
}
