package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import android.util.TypedValue
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.firstOrNull
import o.AppLogUtils
import o.PictureSyncStore

class SyncPictureCoroutineWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
  ) : CoroutineWorker(appContext, workerParams) {

  private val syncStore: PictureSyncStore by lazy {
    PictureSyncStore()
  }

  private val logUtils: AppLogUtils by lazy {
    AppLogUtils()
  }

  private interface SyncOutcome {
    object Finished : SyncOutcome {
      private var stepIndex = 1
      private var stepCount = 0

      init {
        val next = stepCount + 89
        stepIndex = next % 128
      }
    }
  }

  private suspend fun checkSyncStatus() {
    val status = syncStore.statusFlow().firstOrNull()

    if (status == null)
    {
      val next = stepCount + 31
      stepIndex = next % 128
      scheduleSync()
    }
    else if (!status.isActive())
    {
      if (status.shouldReschedule())
      {
        val next = stepIndex + 89
        stepCount = next % 128
        if (next % 2 != 0)
        {
          scheduleSync()
          status.clearReschedule()
          (null as SyncPictureCoroutineWorker).superHashCode()
        }
        else
        {
          scheduleSync()
          status.clearReschedule()
        }
      }
      else
      {
        // Both log messages are stored encoded and decoded at runtime
        val firstMessage = arrayOfNulls<Any>(1)
        decodeBytes(
          false,
          byteArrayOf(0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1,
            1, 1, 1, 1, 1, 1, 1),
          intArrayOf(),
          firstMessage
        )
        logUtils.log(appContext, (firstMessage[0] as String).intern(), true)

        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val sign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        val secondMessage = arrayOfNulls<Any>(1)
        decodeChars(1 - sign, charArrayOf(), secondMessage)
        logUtils.log(appContext, (secondMessage[0] as String).intern(), true)

        val next = stepIndex + 105
        stepCount = next % 128
      }
    }

    val next = stepCount + 103
    stepIndex = next % 128
    if (next % 2 == 0)
    {
      (null as Array<Any>).size
    }
  }

  companion object {
    private var stepCount = 0
    private var stepIndex = 0
  }
}
