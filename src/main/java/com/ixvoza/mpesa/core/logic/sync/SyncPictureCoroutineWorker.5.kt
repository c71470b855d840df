package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.firstOrNull
import o.ApiLogMapper
import o.DependencyHolder
import o.ErrorReasons
import o.PictureUpload

class SyncPictureCoroutineWorker(private val context: Context, private val workerParams: WorkerParameters): CoroutineWorker(context, workerParams) {

    private lateinit var uploadRequest: PictureUpload.Request

    private val statusSourceLazy: DependencyHolder

    private val binderLazy: DependencyHolder

    companion object

    private interface CheckResult {
        object Pending : CheckResult
    }

    // Runs the check a second time, after the preparation step when the first check asks for it;
    // stops when the first check returns nothing.
    private suspend fun syncPicture(key: String, value: String, mode: Int) {
        val result = checkPicture(key, value, mode)
        if (result == CheckResult.Pending) {
            prepareSync()
        } else if (result == null) {
            return
        }
        checkPicture(key, value, mode)
    }

    private suspend fun loadPictureStatus(id: Long?): PictureStatus? {
        val response = statusSource().observe(id).firstOrNull()
        if (response == null) {
            logger()
        } else if (!response.isLoading()) {
            if (ApiLogMapper.kindOf(response.errorCode()) == ErrorReasons.Media.Kind.MEDIA_NOT_FOUND) {
                return PictureStatus.NotFound
            }
            if (!response.isError()) {
                if (response.data() == null) {
                    logger()
                } else {
                    if (response.data()?.first == true) {
                        return PictureStatus.UpToDate
                    }
                    if (response.data()?.second != null) {
                        return PictureStatus.Found(response.data()?.second!!)
                    }
                    logger()
                }
            } else {
                logger()
                response.errorCode()
            }
        }
        return null
    }

    private suspend fun sendUploadRequest() {
        binder().send(uploadRequest)
    }
}
