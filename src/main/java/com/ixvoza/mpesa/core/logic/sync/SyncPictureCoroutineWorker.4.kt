package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.firstOrNull
import o.ApiResult
import o.ErrorResultMapper
import o.PictureApi
import o.PictureInfo
import o.PictureRecord
import o.PictureRepository

class SyncPictureCoroutineWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    private lateinit var pictureKey: PictureRecord.Key

    private val pictureRepository: PictureRepository by lazy { PictureRepository(context) }

    private val pictureApi: PictureApi by lazy { PictureApi(context) }

    companion object

    private interface UploadResult {
        object PictureForbidden : UploadResult
    }

    private suspend fun storeLocalPicture(path: String, name: String, size: Int) {
        pictureRepository.saveLocalPicture(pictureKey, path, name, size)
    }

    private suspend fun storeSyncedPicture(path: String, name: String, size: Int, remoteId: Long, version: Long) {
        pictureRepository.saveSyncedPicture(pictureKey, path, name, size, remoteId, version)
    }

    // Only pictures that already carry both remote values are stored as synced.
    private suspend fun storePictureInfo(info: PictureInfo) {
        if (info.remoteId != null && info.version != null) {
            storeSyncedPicture(info.path, info.name ?: "", info.size.toInt(), info.remoteId!!, info.version!!)
        }
    }

    private suspend fun currentPicture(): PictureRecord? =
        pictureRepository.observePicture(pictureKey).firstOrNull()

    private suspend fun uploadPicture(path: String, name: String, size: Int): UploadResult? {
        val currentRecord = pictureRepository.observePicture(pictureKey).firstOrNull()
        val response = pictureApi.uploadPicture(currentRecord?.remoteId, path, name, size).firstOrNull()
        if (response == null) {
            logger()
        } else if (!response.isSkipped) {
            if (ErrorResultMapper.toReason(response.errorCode) == ApiResult.Failure.Reason.MEDIA_FORBIDDEN_PICTURE_ID) {
                return UploadResult.PictureForbidden
            }
            if (response.isError) {
                logger()
                response.errorCode
            } else if (response.data == null) {
                logger()
            } else {
                pictureRepository.updateRemoteIds(pictureKey, response.data?.first!!, response.data?.second!!)
            }
        }
        return null
    }
}
