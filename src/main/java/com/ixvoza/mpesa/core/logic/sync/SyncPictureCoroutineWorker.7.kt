package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import o.AppLogUtils

class SyncPictureCoroutineWorker(
    private val context: Context,
    private val params: WorkerParameters,
    private val imageLoader: Lazy<*>,
    private val picturePrefsDao: Lazy<*>
) : CoroutineWorker(context, params) {

    companion object

    internal interface SyncAction {
        object Finished : SyncAction
    }

    // Runs one picture sync pass and dispatches on its result.
    private suspend fun runPictureSync() {
        val syncState = loadSyncState()
        val logUtils = appLogUtils()
        val storedKeyHolder = arrayOfNulls<Any>(1)
        decryptBytes(
            false,
            byteArrayOf(
                0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1,
                0, 0, 1, 1, 1, 1, 1, 1, 1, 1
            ),
            intArrayOf(),
            storedKeyHolder
        )
        val hasStoredTimestamp = AppLogUtils.hasValue(logUtils, context, (storedKeyHolder[0] as String).intern())

        if (syncState == null && hasStoredTimestamp) {
            val timestampKeyHolder = arrayOfNulls<Any>(1)
            decryptChars(-TextUtils.lastIndexOf("", '0'), charArrayOf(), timestampKeyHolder)
            val storedTimestamp = AppLogUtils.getLong(
                appLogUtils(),
                context,
                (timestampKeyHolder[0] as String).intern()
            )
            when (val result = syncPictures(storedTimestamp)) {
                is PictureSyncResult.Error -> onSyncError(result.error)
                PictureSyncResult.Success -> onStoredSyncSuccess()
                PictureSyncResult.NoChange -> Unit
            }
            return
        }

        if (syncState == null) {
            when (val result = syncAllPictures(this)) {
                is PictureSyncResult.Error -> onSyncError(result.error)
                PictureSyncResult.Success -> Unit
                PictureSyncResult.NoChange -> Unit
            }
            return
        }

        if (syncState.savedTimestamp != null) {
            when (val result = syncPictures(syncState.savedTimestamp)) {
                is PictureSyncResult.Error -> onSyncError(result.error)
                PictureSyncResult.Success -> Unit
                PictureSyncResult.NoChange -> onPendingSyncUnchanged()
            }
            return
        }

        when (val result = syncPictures(syncState.timestamp)) {
            is PictureSyncResult.Error -> onSyncError(result.error)
            PictureSyncResult.Success -> onSyncSuccess(
                syncState.pictureId,
                syncState.pictureUrl,
                syncState.pictureVersion
            )
            PictureSyncResult.NoChange -> onSyncUnchanged(
                syncState.pictureId,
                syncState.pictureUrl,
                syncState.pictureVersion
            )
        }
    }
}
