package com.ixvoza.mpesa.core.logic.sync

import o.PictureInfo

/** How a pass of the picture sync ended (SyncPictureCoroutineWorker). */
sealed interface PictureSyncResult {
    class Error(val error: Throwable) : PictureSyncResult
    object Success : PictureSyncResult
    object NoChange : PictureSyncResult
}

/** What the server holds of the stored picture (SyncPictureCoroutineWorker's status call). */
sealed interface PictureStatus {
    object NotFound : PictureStatus
    object UpToDate : PictureStatus
    class Found(val info: PictureInfo) : PictureStatus
}
