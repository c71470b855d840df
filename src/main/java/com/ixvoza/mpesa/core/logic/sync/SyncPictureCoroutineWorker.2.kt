package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import shared.Injector
import shared.LazyValue
import shared.LogProvider
import shared.Logger
import shared.NetworkApi
import shared.PreferencesHelper
import shared.StorageManager
import shared.SyncResponse

class SyncPictureCoroutineWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    interface Outcome {
        object Default : Outcome {
            private var stateCounter: Int = 0
            private var stateCounterAlt: Int = 0

            init {
                stateCounterAlt = 1
                val i = stateCounter + 89
                stateCounterAlt = i % 128
                val i1 = i % 2
            }
        }
    }

    private val appContext: Context = context
    private val workerParams: WorkerParameters = params
    private val searchMapping: LazyValue = LogProvider.lazyFor(this)
    private val binderMapping: LazyValue =
        Injector.inject(StorageManager::class.java)
    private val networkApiMapping: LazyValue =
        Injector.inject(NetworkApi::class.java)
    private val utilsMapping: LazyValue =
        Injector.inject(PreferencesHelper::class.java)
    private var currentEntry: SyncResponse.Entry? = null

    companion object {
        private var extraBinderRequestValue: Long = 0L
        private var queueItemChars: CharArray? = null
        @JvmField
        val emptyBytes: ByteArray = byteArrayOf()
        @JvmField
        val decodeOffset: Int
        private var scratchIndexA: Int = 0
        private var scratchIndexB: Int = 1
        private var stateSequence: Int = 0
        private var stateIndex: Int = 1

        init {
            decodeOffset = 176
            scratchIndexA = 0
            scratchIndexB = 1
            stateSequence = 0
            stateIndex = 1
            initMediaDescription()
            ViewConfiguration.getScrollDefaultDelay()
            PointF.length(0.0f, 0.0f)
            TextUtils.lastIndexOf("", '0', 0)
            val i1 = stateIndex + 81
            stateSequence = i1 % 128
            if (i1 % 2 != 0) {
                (null as SyncPictureCoroutineWorker?)!!.hashCode()
            }
        }

        // Static entry points that forward to the worker's private suspend functions.
        @JvmStatic
        suspend fun resolveLong(worker: SyncPictureCoroutineWorker, l: Long?): Any? {
            val i = stateIndex + 23
            stateSequence = i % 128
            val i1 = i % 2
            val o1 = worker.readLong(l)
            val i2 = stateIndex + 71
            stateSequence = i2 % 128
            val i3 = i2 % 2
            return o1
        }

        @JvmStatic
        suspend fun resolveCustom(worker: SyncPictureCoroutineWorker): Any? {
            val i = stateSequence
            val i1 = i + 35
            val i2 = i1 % 128
            stateIndex = i2
            val i3 = if (i1 % 2 == 0) 63 else 1
            val o1 = worker.readCustom()
            if (i3 == 63) {
                (null as Array<*>?)!!.size
            }
            val i4 = stateIndex + 109
            stateSequence = i4 % 128
            val i5 = i4 % 2
            return o1
        }

        @JvmStatic
        suspend fun resolveStrings(
            worker: SyncPictureCoroutineWorker,
            s: String?,
            s1: String?,
            i: Int
        ): Any? {
            val i1 = stateSequence + 55
            stateIndex = i1 % 128
            val i2 = if (i1 % 2 == 0) 1 else 0
            val o1 = worker.readStrings(s, s1, i)
            if (i2 != 0) {
                (null as SyncPictureCoroutineWorker?)!!.hashCode()
            }
            return o1
        }

        @JvmStatic
        suspend fun resolveFlagged(worker: SyncPictureCoroutineWorker, s: String?, s1: String?): Any? {
            val i = stateIndex
            val i1 = i + 83
            val i2 = i1 % 128
            stateSequence = i2
            val i3 = if (i1 % 2 != 0) 0 else 66
            val o1 = if (i3 != 0) worker.writeFlagged(s, s1, 0) else worker.writeFlagged(s, s1, 1)
            val i4 = stateSequence + 71
            stateIndex = i4 % 128
            val i5 = i4 % 2
            return o1
        }

        @JvmStatic
        suspend fun resolveDefault(worker: SyncPictureCoroutineWorker): Any? {
            val i = stateSequence + 51
            stateIndex = i % 128
            val o1 = worker.readDefault()
            if (i % 2 == 0) {
                (null as Array<*>?)!!.size
            }
            val i2 = stateSequence + 29
            stateIndex = i2 % 128
            val i1 = if (i2 % 2 == 0) 32 else 49
            if (i1 != 32) {
                return o1
            }
            throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        suspend fun resolvePair(
            worker: SyncPictureCoroutineWorker,
            s: String?,
            s1: String?,
            i: Int
        ): Any? {
            val i2 = stateIndex + 5
            stateSequence = i2 % 128
            val i1 = 2
            val i3 = i2 % 2
            val o1 = worker.readPair(s, s1, i)
            val i4 = stateIndex + 57
            stateSequence = i4 % 128
            if ((if (i4 % 2 != 0) 3 else i1) != 3) {
                return o1
            }
            throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        suspend fun resolveAll(worker: SyncPictureCoroutineWorker): Any? {
            val i = stateIndex + 97
            stateSequence = i % 128
            val i1 = if (i % 2 != 0) 1 else 0
            val o1 = worker.readAll()
            if (i1 != 0) {
                (null as Array<*>?)!!.size
            }
            val i2 = stateSequence + 7
            stateIndex = i2 % 128
            if ((if (i2 % 2 == 0) 57 else 35) != 35) {
                (null as SyncPictureCoroutineWorker?)!!.hashCode()
                return o1
            }
            return o1
        }
    }

    private val log: Logger
        get() {
            val i = stateIndex + 29
            stateSequence = i % 128
            val i1 = i % 2
            val resolver = searchMapping.get() as Logger
            val i2 = stateSequence + 95
            stateIndex = i2 % 128
            val i3 = i2 % 2
            return resolver
        }

    private val storageManager: StorageManager
        get() {
            val i = stateSequence + 73
            stateIndex = i % 128
            val i1 = if (i % 2 == 0) 0 else 1
            val binder: StorageManager
            if (i1 != 0) {
                binder = binderMapping.get() as StorageManager
            } else {
                binder = binderMapping.get() as StorageManager
                throw ArithmeticException("/ by zero")
            }
            val i2 = stateIndex + 105
            stateSequence = i2 % 128
            if ((if (i2 % 2 != 0) 7 else 60) != 7) {
                return binder
            }
            (null as SyncPictureCoroutineWorker?)!!.hashCode()
            return binder
        }

    private val networkApi: NetworkApi
        get() {
            val i = stateSequence + 65
            stateIndex = i % 128
            val i1 = i % 2
            val ps = networkApiMapping.get() as NetworkApi
            val i2 = stateSequence + 111
            stateIndex = i2 % 128
            val i3 = i2 % 2
            return ps
        }

    private val preferencesHelper: PreferencesHelper
        get() {
            val i = stateSequence + 7
            stateIndex = i % 128
            val i1 = if (i % 2 == 0) 63 else 82
            if (i1 == 82) {
                return utilsMapping.get() as PreferencesHelper
            }
            val utils = utilsMapping.get() as PreferencesHelper
            throw ArithmeticException("/ by zero")
        }
}
