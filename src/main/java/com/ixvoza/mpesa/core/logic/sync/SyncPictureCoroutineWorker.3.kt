package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.ImageType
import common.PictureRepository
import common.PictureSyncRequest
import common.PreferenceStore
import common.encodeImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncPictureCoroutineWorker(
    private val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    private val workerParams = parameters

    private var syncType: PictureSyncRequest.Type? = null

    private val preferenceStore by lazy { PreferenceStore() }

    private val pictureRepository by lazy { PictureRepository(context) }

    override suspend fun doWork(): Result {
        val inputData = workerParams.inputData

        val typeKeyHolder = arrayOfNulls<Any>(1)
        decodeBytes(true, byteArrayOf(1, 1, 1, 1, 1, 0, 0), intArrayOf(), typeKeyHolder)
        val typeName = inputData.getString((typeKeyHolder[0] as String).intern())
        syncType = PictureSyncRequest.Type::class.java.enumConstants
            ?.firstOrNull { it.name == typeName }
            ?: return Result.failure()

        val friction = ViewConfiguration.getScrollFriction()
        val uriKeyHolder = arrayOfNulls<Any>(1)
        decodeChars(if (friction > 0f) 1 else if (friction == 0f) 0 else -1, charArrayOf(), uriKeyHolder)
        val uri = inputData.getString((uriKeyHolder[0] as String).intern())?.toUri()

        val flagKeyHolder = arrayOfNulls<Any>(1)
        decodeBytes(false, byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1), intArrayOf(), flagKeyHolder)
        val markSynced = inputData.getBoolean((flagKeyHolder[0] as String).intern(), false)

        if (uri != null) {
            val (picture, size) = encodeImage(uri, context, 256f, 128f)

            // Extension of the last path segment if it is a known image type, otherwise Unknown.
            val extension = uri.lastPathSegment?.let { segment ->
                val length = PointF.length(0f, 0f)
                val separatorOffset = (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 1
                val separatorHolder = arrayOfNulls<Any>(1)
                decodeChars(separatorOffset, charArrayOf(), separatorHolder)
                segment.split((separatorHolder[0] as String).intern())
            }?.lastOrNull()?.takeIf { candidate ->
                ImageType.values().any { it.extension == candidate }
            } ?: ImageType.Unknown.extension

            withContext(Dispatchers.IO) {
                launch { fetchPicture(picture, extension, size) }
                launch { uploadPicture(picture, extension, size) }
            }
        } else if (!markSynced) {
            withContext(Dispatchers.IO) {
                stateSequence()
            }
        } else {
            val markedKeyHolder = arrayOfNulls<Any>(1)
            decodeBytes(
                false,
                byteArrayOf(
                    0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0,
                    0, 1, 1, 1, 1, 1, 1, 1, 1
                ),
                intArrayOf(),
                markedKeyHolder
            )
            preferenceStore.put(context, (markedKeyHolder[0] as String).intern(), true)

            val timeKeyHolder = arrayOfNulls<Any>(1)
            decodeChars(-TextUtils.lastIndexOf("", '0'), charArrayOf(), timeKeyHolder)
            val timeKey = (timeKeyHolder[0] as String).intern()
            preferenceStore.put(context, timeKey, System.currentTimeMillis())

            withContext(Dispatchers.IO) {
                launch { saveResult() }
                launch { stateSequence() }
            }
        }

        return Result.success()
    }

    private interface PictureState {
        object Idle : PictureState
    }

    companion object
}
