/*
 * Runs a WorkManager job that syncs one picture record with the picture server. doWork reads a
 * sync type, an optional image URI and a flag from the input data, under key names decoded at
 * runtime. With a URI it encodes the image and, on the IO dispatcher, stores and uploads it
 * concurrently. Without one it runs a sync pass, or, when the flag is set, first writes a marker
 * and the current time and then runs a pass alongside a status check. A pass picks its start time
 * from stored values or PictureSyncStore state, fetches the changes since then, stores each one
 * and writes back new state or a reschedule request. The companion holds the string decoders,
 * whose steps are looked up reflectively and cached, and schedule, which enqueues unique work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")

package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import common.ImageType
import common.PictureSyncRequest
import common.PreferenceStore
import common.encodeImage
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiLogMapper
import o.ApiResult
import o.AppLogUtils
import o.BoolIntersectionResolver
import o.CipherState
import o.DecodeState
import o.DecodeState2
import o.DependencyHolder
import o.ErrorReasons
import o.PictureApi
import o.PictureInfo
import o.PictureRecord
import o.PictureRepository
import o.PictureSyncStore
import o.PictureUpload
import o.ReflectionCache
import o.XorDecodeState
import org.koin.java.KoinJavaComponent
import shared.NetworkApi
import shared.PreferencesHelper
import shared.StorageManager
import shared.SyncResponse
import support.Extensions

/**
 * Hand-written two-argument suspend lambda whose single suspension point is the companion's write.
 * firstValue, secondValue and index are passed on as write's path, name and size, and worker is
 * the target of the call. The label field makes it a two-state machine: the first resume starts
 * write, and a later resume from write completes the lambda.
 */
private class SyncPictureWriteLambda(
    private val worker: SyncPictureCoroutineWorker,
    private val firstValue: String,
    private val secondValue: String,
    private val index: Int,
    filter: Continuation<Any?>?
) : SuspendLambda(2, filter as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 until the body first runs and 1 once write has been started. Any other value falls through
     * to the IllegalStateException at the end of invokeSuspend.
     */
    private var label = 0

    /**
     * Drives the state machine. On label 0 it rethrows a failed resume value, moves to label 1 and
     * calls write with itself as the continuation. If write suspends, write later resumes this
     * same object, and that resume takes the label 1 branch.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            if (result.isFailure) {
                branchCounter = (branchCounterAlt + 121) % 128
                // getOrThrow rethrows the exception carried by a failed Result, so a start that
                // already failed never reaches write.
                result.getOrThrow()
            }
            // The label is set before the call, so a resume coming from write enters the label 1
            // branch instead of starting write a second time.
            label = 1
            val outcome = SyncPictureCoroutineWorker.write(
                worker, firstValue, secondValue, index, this
            )

            // COROUTINE_SUSPENDED means write will resume this continuation later. Any other value
            // means write finished without suspending, and the lambda completes at once with Unit.
            return if (outcome == COROUTINE_SUSPENDED) {
                val step = branchCounter + 25
                branchCounterAlt = step % 128
                // Branch counters can steer this path into a fault
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                COROUTINE_SUSPENDED
            } else {
                Unit
            }
        }
        // Resume after write suspended. If write failed, its exception arrives inside the Result
        // and getOrThrow rethrows it here; otherwise the lambda finishes with Unit.
        if (label == 1) {
            branchCounter = (branchCounterAlt + 13) % 128
            result.getOrThrow()
            return Unit
        }
        // Reached only when label is neither 0 nor 1. The exception message is built at runtime by
        // decodeString rather than stored as plain text.
        throw IllegalStateException(
            decodeString(
                charArrayOf(),
                charArrayOf(),
                715343190 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                charArrayOf(),
                (1 - compareToZero(ViewConfiguration.getScrollFriction())).toChar()
            ).intern()
        )
    }

    /**
     * Builds a fresh instance bound to the given completion and carrying the same worker and
     * arguments. The value argument, the scope, is not kept, because the body never reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = SyncPictureWriteLambda(
            worker, firstValue, secondValue, index, completion as Continuation<Any?>
        )
        branchCounter = (branchCounterAlt + 79) % 128
        return created
    }

    /**
     * Entry point when the lambda is called as a function. It creates a new instance for this
     * completion and runs its body directly with Result.success(Unit) until the body suspends or
     * ends, so the value returned is either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        branchCounterAlt = (branchCounter + 87) % 128
        val step = branchCounter + 71
        branchCounterAlt = step % 128
        val outcome = create(scope, completion).let { (it as SyncPictureWriteLambda).invokeSuspend(
            Result.success(Unit)
        ) }
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val check = branchCounter + 117
        branchCounterAlt = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    companion object {
        const val NAME_SEED = 11

        private val nameBytes = byteArrayOf()
        private var decodeStep = 0
        private var decodeParity = 1
        /**
         * These counters live in the companion, so every instance of the lambda shares them. Each
         * update reduces the value modulo 128, which keeps it in 0..127.
         */
        private var branchCounter = 0
        private var branchCounterAlt = 1
        private const val INT_KEY = -477508964
        private const val CHAR_KEY = '\u4cfe'
        private const val LONG_KEY = -227277162837063012L
        private const val KEY_MASK = -0x032773601c763564L

        /**
         * Sign of a float as an Int: 1 for positive, 0 for zero, -1 for negative. NaN fails both
         * comparisons and so also yields -1; for example, getScrollFriction's positive value gives
         * 1.
         */
        private fun compareToZero(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an encoded string; the cipher steps are resolved by reflection
        private fun decodeString(
            key: CharArray,
            data: CharArray,
            offset: Int,
            seed: CharArray,
            mask: Char
        ): String {
            // CipherState carries the loop position into and out of the reflective steps. position
            // indexes both data and output, and current is the value the steps leave behind for
            // the rotor.
            val state = CipherState()
            val seedLength = seed.size
            // rotor and table are filled by arraycopy from seed and key, so the in-place mixing
            // below writes only to these local arrays and not to the caller's arrays.
            val rotor = CharArray(seedLength)
            val keyLength = key.size
            val table = CharArray(keyLength)
            System.arraycopy(seed, 0, rotor, 0, seedLength)
            System.arraycopy(key, 0, table, 0, keyLength)
            // Before mixing starts, the mask is XORed into the first rotor char and the offset is
            // added to the third table char. Both inputs therefore affect every char that follows
            // through the chained rotor and table.
            rotor[0] = (rotor[0].code xor mask.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            state.position = 0
            decodeParity = (decodeStep + 5) % 128
            // Produces one output char per data char. Each pass asks two reflective steps for a
            // table index and a rotor index, mixes a char into the table, and XORs the data char
            // with the updated rotor char and a fixed constant.
            while (state.position < dataLength) {
                val first = try {
                    // Each reflective Method is found with getMethod only once and then kept in
                    // ReflectionCache.methods under a fixed int key. Later chars, and later calls
                    // to decodeString, reuse the cached Method.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.alpha(0) + 3,
                            (10171 - Color.red(0)).toChar(),
                            compareToZero(AudioTrack.getMaxVolume()) + 1271
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0x35, 0), Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException. Rethrowing its cause surfaces the original
                    // exception; a Throwable that has no cause is rethrown unchanged. The same
                    // unwrapping follows every reflective call in this file.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 88,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 6550).toChar(),
                            452 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0x37, 0), Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The rotor char used here is taken at position mod 4, so only the first four
                // rotor chars feed this step. For example, position 6 reads rotor[2].
                val product = rotor[state.position % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 3,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1600 - compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f))
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 1, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second mixing step uses the rotor char at the index returned by the second
                // reflective call, not the one at position mod 4. Its char result is then written
                // into the table at that same index.
                val rotorProduct = rotor[second].code * 32718
                val nextChar = table[first]
                val mixed = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (40748 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            1565 - compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f))
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, rotorProduct, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces a table slot and the state's current value replaces a
                // rotor slot. Because of this, each output char depends on every step taken before
                // it, so chars cannot be decoded out of order.
                table[second] = mixed
                rotor[second] = state.current
                val position = state.position
                // The constant part is fixed for every char. It is made by XORing LONG_KEY,
                // INT_KEY and CHAR_KEY each with KEY_MASK, narrowed as written, and this is XORed
                // with the rotor and data chars. Only the low 16 bits remain after toChar.
                output[position] = (rotor[second].code.toLong() xor
                        data[state.position].code.toLong() xor
                        (LONG_KEY xor KEY_MASK) xor
                        (INT_KEY.toLong() xor KEY_MASK).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                decodeStep = (decodeParity + 119) % 128
            }
            return String(output)
        }

        // Decodes a reflective method name from the name bytes
        private fun decodeName(lengthKey: Int, start: Byte, offsetKey: Int): String {
            // The name length is 1 - 2 * lengthKey. Every call shown passes lengthKey 0, so the
            // length is 1: the loop returns right after writing the first byte, start + 67, and
            // nameBytes is never read.
            val length = 1 - lengthKey * 2
            var current = start + 67
            val bytes = nameBytes
            var index = 3 - offsetKey * 4
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                out[position] = current.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to the char with the same value, so the resulting
                    // string has exactly one char per byte.
                    return String(out, Charsets.ISO_8859_1)
                }
                current -= bytes[index]
            }
        }
    }
}

/**
 * CoroutineWorker that carries out one picture sync job. Its collaborators are either injected
 * lazily through Koin or built on first use. The fields set in doWork, syncType and pictureKey,
 * tie every repository call to the record for one sync type.
 */
@Suppress("UNREACHABLE_CODE","FunctionName","LocalVariableName","ObjectLiteralToLambda","UNCHECKED_CAST","CanBeParameter")
class SyncPictureCoroutineWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Marker results with no data. The object's init block only advances its private counters and
     * computes nothing else.
     */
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

    /**
     * Kept as fields because the primary constructor's params is not a property. doWork reads
     * inputData through workerParams, and scheduleSync passes appContext to schedule.
     */
    private val appContext: Context = context
    private val workerParams: WorkerParameters = params
    /**
     * KoinJavaComponent.inject returns a Lazy, so each dependency is resolved from the Koin graph
     * on first access rather than at construction. The property getters below cast the resolved
     * value to the expected type.
     */
    private val searchMapping: Lazy<BoolIntersectionResolver> = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)
    private val binderMapping: Lazy<Any> =
        KoinJavaComponent.inject(StorageManager::class.java)
    private val networkApiMapping: Lazy<Any> =
        KoinJavaComponent.inject(NetworkApi::class.java)
    private val utilsMapping: Lazy<Any> =
        KoinJavaComponent.inject(PreferencesHelper::class.java)
    private var currentEntry: SyncResponse.Entry? = null
    /**
     * imageLoader and picturePrefsDao are set only by the four-argument constructor. They stay
     * null when the worker is built with the two-argument constructor, which is the one
     * WorkManager's default factory uses.
     */
    private var imageLoader: Lazy<*>? = null
    private var picturePrefsDao: Lazy<*>? = null
    private var syncType: PictureSyncRequest.Type? = null

    /**
     * Created on first use, which happens only in doWork's branch for the marked-synced flag.
     */
    private val preferenceStore by lazy { PreferenceStore() }

    /**
     * Assigned in doWork from the sync type's name before any repository call. Reading it earlier
     * throws UninitializedPropertyAccessException, so any new entry path has to set it first.
     */
    private lateinit var pictureKey: PictureRecord.Key

    /**
     * Built on first use with the worker's context. Every record it reads or writes is addressed
     * by pictureKey.
     */
    private val pictureRepository: PictureRepository by lazy { PictureRepository(context) }

    private val pictureApi: PictureApi by lazy { PictureApi(context) }

    private lateinit var uploadRequest: PictureUpload.Request

    /**
     * statusSource() and binder() read these two holders. Each holder is given a lambda that
     * returns pictureApi, so both refer to the same lazily built PictureApi.
     */
    private val statusSourceLazy: DependencyHolder

    private val binderLazy: DependencyHolder

    /**
     * Shared by the sync pass, which sets the active flag and the saved state, and by
     * checkSyncStatus, which reads the status flow. A single instance serves this worker for its
     * whole lifetime.
     */
    private val syncStore: PictureSyncStore by lazy {
        PictureSyncStore()
    }

    private val logUtils: AppLogUtils by lazy {
        AppLogUtils.INSTANCE
    }

    /**
     * Runs after the property initialisers above. The lambdas read the pictureApi delegate, so the
     * holders are backed by the same instance the rest of the worker uses.
     */
    init {
        statusSourceLazy = DependencyHolder { pictureApi }
        binderLazy = DependencyHolder { pictureApi }
    }

    /**
     * Lets a caller supply imageLoader and picturePrefsDao. All other setup comes from the primary
     * constructor, which runs first.
     */
    constructor(
        context: Context,
        params: WorkerParameters,
        imageLoader: Lazy<*>,
        picturePrefsDao: Lazy<*>
    ) : this(context, params) {
        this.imageLoader = imageLoader
        this.picturePrefsDao = picturePrefsDao
    }

    companion object {
        private var extraBinderRequestValue: Long = 0L
        private var queueItemChars: CharArray? = null
        @JvmField
        val emptyBytes: ByteArray = byteArrayOf()
        @JvmField
        val decodeOffset: Int
        private var scratchIndexA: Int = 0
        private var scratchIndexB: Int = 1
        /**
         * stateSequence and stateIndex are shared by the forwarding helpers and the property
         * getters. Each update reduces the value modulo 128, so both stay in 0..127.
         */
        private var stateSequence: Int = 0
        private var stateIndex: Int = 1

        private var stepCount = 0
        private var stepIndex = 0

        private var decodeKey: Long = 0L

        private var encodedChars: CharArray? = null

        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        private var flowState: Int = 0

        private var flowSeed: Int = 0

        /**
         * Sets decodeOffset and the counters, then fills decodeKey and encodedChars through
         * initDecodeTables. Because this runs when the companion loads, the decoders have their
         * key and table ready before doWork calls them.
         */
        init {
            decodeOffset = 176
            scratchIndexA = 0
            scratchIndexB = 1
            stateSequence = 0
            stateIndex = 1
            initDecodeTables()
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
            // Forwards to loadPictureStatus with the given id. The counter updates before and
            // after the call do not touch the returned value.
            val i = stateIndex + 23
            stateSequence = i % 128
            val i1 = i % 2
            val o1 = worker.loadPictureStatus(l)
            val i2 = stateIndex + 71
            stateSequence = i2 % 128
            val i3 = i2 % 2
            return o1
        }

        @JvmStatic
        suspend fun resolveCustom(worker: SyncPictureCoroutineWorker): Any? {
            // Forwards to currentPicture and returns the record it reads, or null when the
            // repository has none.
            val i = stateSequence
            val i1 = i + 35
            val i2 = i1 % 128
            stateIndex = i2
            val i3 = if (i1 % 2 == 0) 63 else 1
            val o1 = worker.currentPicture()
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
            // s and s1 must be non-null. The !! operators turn a null into a NullPointerException
            // before uploadPicture is called.
            val o1 = worker.uploadPicture(s!!, s1!!, i)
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
            // The mode is 0 when stateIndex + 83 is even and 1 when it is odd. For example,
            // stateIndex 1 gives 84, which is even, so syncPicture is called with mode 0.
            val o1 = if (i3 != 0) worker.syncPicture(s!!, s1!!, 0) else worker.syncPicture(s!!, s1!!, 1)
            val i4 = stateSequence + 71
            stateIndex = i4 % 128
            val i5 = i4 % 2
            return o1
        }

        @JvmStatic
        suspend fun resolveDefault(worker: SyncPictureCoroutineWorker): Any? {
            val i = stateSequence + 51
            stateIndex = i % 128
            // Forwards to sendUploadRequest, which sends uploadRequest through binder().
            val o1 = worker.sendUploadRequest()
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
            // Forwards to storeLocalPicture with path, name and size. Both strings must be
            // non-null because of the !! operators.
            val o1 = worker.storeLocalPicture(s!!, s1!!, i)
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
            // Forwards to checkSyncStatus, which can queue another pass through schedule.
            val o1 = worker.checkSyncStatus()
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

        /**
         * 异或解码字符串，结果写入 result[0]
         */
        @JvmStatic
        private fun decryptXorString(offset: Int, input: CharArray, result: Array<Any?>) {
            val state = XorDecodeState()
            // prepare receives decodeKey XORed with a fixed constant, together with the input and
            // the offset, and returns the working chars. The first four of those chars form a
            // header: every later char is mixed with one of them, and none of them appear in the
            // result.
            val chars = XorDecodeState.prepare(decodeKey xor 0xf17ac0b275acd111uL.toLong(), input, offset)
            // Decoding starts at index 4 because positions 0 to 3 hold the header that later chars
            // are XORed with.
            state.index = 4
            val jump = flowSeed + 99
            flowState = jump % 128
            val parity = jump % 2
            while (true) {
                // 68 and 78 are only branch tags. The value is 68 while chars remain and 78 once
                // index reaches the array size.
                val more = if (state.index < chars.size) 68 else 78
                val flag = 1
                if (more != 78) {
                    state.keyIndex = state.index - 4
                    val position = state.index
                    // Each char is XORed with the header char at index mod 4; for example, index 9
                    // uses chars[1]. The result, its offset past the header (index - 4) and
                    // decodeKey go to a three-long reflective step, whose char result overwrites
                    // the char in place.
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val keyIndex = state.keyIndex.toLong()
                    val key = decodeKey
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = keyIndex
                        args[0] = mixed
                        var method = ReflectionCache.methodCache.get(-1162548397)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(49 - Color.blue(0),
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1510) as Class<*>
                            val zero: Byte = 0
                            val size = nameTable.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toShort(), size.toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1162548397, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = value
                    // The second reflective call receives the state twice. The loop has no
                    // increment of its own, so state.index moves only through this call, and the
                    // loop ends only when this call advances it.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(1319151859)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(4
                                    - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                    1418 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toShort(), zero.toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1319151859, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // Drops the four header chars, so a working array of N chars yields a result of N
                // - 4 chars.
                val text = String(chars, 4, chars.size - 4)
                val jump2 = flowSeed + 111
                flowState = jump2 % 128
                if ((if (jump2 % 2 != 0) 0 else flag) != 0) {
                    // The result is returned through result[0], which callers read and cast to
                    // String.
                    result[0] = text
                    return
                }
                val unreachable = 31 / 0
                result[0] = text
                return
            }
        }

        /**
         * 按参数表 [起始, 长度, 偏移量, 旋转量] 从字符表解码字符串，结果写入 result[0]
         */
        @JvmStatic
        private fun decryptCharTable(reverse: Boolean, mask: ByteArray?, params: IntArray, result: Array<Any?>) {
            val state = DecodeState2()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When encodedChars is set, each of its chars is first passed through a one-int
            // reflective step into a new array. The shared encodedChars field is left unchanged,
            // and the decoded copy is used only for this call.
            var table = encodedChars
            if ((if (table != null) 68 else 95) != 95) {
                val jump = flowSeed + 113
                flowState = jump % 128
                val parity = jump % 2
                val source = table!!
                val size = source.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(40
                                    - TextUtils.indexOf("", '0', 0, 0), TextUtils.getOffsetAfter("", 0).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1707) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies length chars beginning at start, so start + length must not exceed the table
            // size.
            System.arraycopy(table, start, chars, 0, length)
            // A null mask skips the per-char step. Otherwise, mask value 1 at a position selects
            // one reflective two-int step and any other value selects the other. Both steps
            // receive the current char and the previous output char, so the mask needs at least
            // length entries.
            if (mask != null) {
                val out = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while ((if (state.position < length) 0 else 1) != 1) {
                    val jump = flowSeed + 29
                    flowState = jump % 128
                    // Both arms of the parity test check the same condition, so only the mask
                    // value decides which branch runs.
                    if (if (jump % 2 != 0) mask[state.position].toInt() == 1
                            else mask[state.position].toInt() == 1) {
                        val index = state.position
                        val current = chars[state.position]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val classIndex = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3
                                val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val cls = ReflectionCache.loadClass(classIndex, classKey,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 864) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xa).toByte().toInt(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        out[index] = value
                    } else {
                        val index = state.position
                        val sourceIndex = state.position
                        val current = chars[sourceIndex]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass((if (threadTime
                                        < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2,
                                        (10171 - TextUtils.indexOf("", "")).toChar(),
                                        1271 - android.os.Process.getGidForName("")) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xb).toByte().toInt(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        out[index] = value
                    }
                    // previous holds the char just written and is passed into the next position's
                    // step. Each output char is therefore chained to the one before it, starting
                    // from char code 0 at position 0.
                    previous = out[state.position]
                    // Inside this loop, state.position changes only through this reflective call,
                    // so the loop's end depends on the call advancing it.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val classIndex = ImageFormat.getBitsPerPixel(0) + 4
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(classIndex,
                                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 17998).toChar(),
                                    1414 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xf).toByte().toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val jump = flowSeed + 71
                flowState = jump % 128
                val parity = jump % 2
                chars = out
            }
            // Rotates left by rotation places. With length 5 and rotation 2, split is 3,
            // copy[0..1] moves to chars[3..4] and copy[2..4] moves to chars[0..2], so abcde
            // becomes cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the order matters: abcde rotated by 2 and then
            // reversed gives baedc.
            if ((if (reverse) 1 else 0) != 0) {
                val reversed = CharArray(length)
                state.position = 0
                while ((if (state.position < length) 0 else 1) == 0) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            // Subtracts params[2] from every char code as the last step; for example, a shift of 3
            // turns d into a. A shift of zero or less leaves the chars unchanged.
            if ((if (shift > 0) 1 else 0) == 1) {
                state.position = 0
                val jump = flowSeed + 47
                flowState = jump % 128
                val parity = jump % 2
                while (state.position < length) {
                    chars[state.position] = (chars[state.position].code - params[2]).toChar()
                    state.position++
                }
            }
            // The result is handed back through result[0], and callers intern it before using it
            // as a key.
            result[0] = String(chars)
        }

        /**
         * 由 nameTable 的增量字节拼出反射用的方法名，结果写入 result[0]
         */
        @JvmStatic
        private fun decodeMethodName(length: Int, offset: Short, base: Int, result: Array<Any?>) {
            var value = base + 102
            // The output has length * 3 + 1 bytes. Every call shown passes length 0, so the size
            // is 1, the loop writes only the first byte, base + 102, and nameTable is never read.
            val size = length * 3 + 1
            var index = 4 - offset * 3
            val source = nameTable
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                index++
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low eight bits of value. ISO-8859-1 then maps each byte to
                // the char with the same code.
                out[position] = value.toByte()
                if (position == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source[index]
                index++
                value += step
            }
        }

        /** Queues one picture sync pass, keeping one already queued. */
        @JvmStatic
        fun schedule(context: Context) {
            // The worker's class name serves as the unique work name. With
            // ExistingWorkPolicy.KEEP, a call made while such work is still enqueued or running
            // adds nothing. OneTimeWorkRequest.from builds a request with no input data and no
            // constraints.
            WorkManager.getInstance(context).enqueueUniqueWork(
                SyncPictureCoroutineWorker::class.java.name, ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(SyncPictureCoroutineWorker::class.java)
            )
        }

        // The statics the worker's compiled lambdas call with their own continuation.
        @JvmStatic
        fun write(worker: SyncPictureCoroutineWorker, path: String, name: String, size: Int, continuation: Continuation<*>): Any? =
            suspend { worker.storeLocalPicture(path, name, size) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

        /**
         * Wraps the call in a suspend block and starts it on the caller's continuation without
         * dispatching. The return value is COROUTINE_SUSPENDED if the body suspends, and the
         * body's result otherwise.
         */
        @JvmStatic
        fun syncPicture(worker: SyncPictureCoroutineWorker, key: String, value: String, mode: Int, continuation: Continuation<*>): Any? =
            suspend { worker.syncPicture(key, value, mode) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

        /**
         * Starts a sync pass, through stateSequence, on the given continuation in the same way.
         */
        @JvmStatic
        fun syncPictures(worker: SyncPictureCoroutineWorker, continuation: Continuation<*>): Any? =
            suspend { worker.stateSequence() }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

        /**
         * 初始化解码密钥和字符表
         */
        @JvmStatic
        internal fun initDecodeTables() {
            // Called from the companion's init, so decodeKey and encodedChars are set before any
            // decoder runs.
            decodeKey = -2844225926591466970L
            encodedChars = charArrayOf()
        }
    }

    private val log: BoolIntersectionResolver
        get() {
            val i = stateIndex + 29
            stateSequence = i % 128
            val i1 = i % 2
            // The Lazy resolves the Koin instance on its first read and returns the same instance
            // after that. This getter also advances the shared counters.
            val resolver = searchMapping.value as BoolIntersectionResolver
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
                binder = binderMapping.value as StorageManager
            } else {
                binder = binderMapping.value as StorageManager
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
            // Resolved from Koin through the Lazy and cast to NetworkApi.
            val ps = networkApiMapping.value as NetworkApi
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
                return utilsMapping.value as PreferencesHelper
            }
            val utils = utilsMapping.value as PreferencesHelper
            throw ArithmeticException("/ by zero")
        }

    /**
     * Returns failure only when the sync type is missing or unknown. Every other path returns
     * success once its launched jobs finish, because withContext waits for all coroutines launched
     * inside it.
     */
    override suspend fun doWork(): Result {
        val inputData = workerParams.inputData

        val typeKeyHolder = arrayOfNulls<Any>(1)
        // The key name for the sync type is decoded at runtime. intern returns the canonical
        // String instance, while getString still compares keys with equals.
        decryptCharTable(true, byteArrayOf(1, 1, 1, 1, 1, 0, 0), intArrayOf(), typeKeyHolder)
        val typeName = inputData.getString((typeKeyHolder[0] as String).intern())
        // Matches the input text against the enum constants' names exactly, with case counting. A
        // null or unrecognised value returns failure before any other work.
        syncType = PictureSyncRequest.Type::class.java.enumConstants
            ?.firstOrNull { it.name == typeName }
            ?: return Result.failure()
        // Set here, so every repository call below acts on the record for this sync type.
        pictureKey = PictureRecord.Key(syncType!!.name)

        val friction = ViewConfiguration.getScrollFriction()
        val uriKeyHolder = arrayOfNulls<Any>(1)
        // The decoder offset is the sign of the scroll friction: 1 when it is positive, 0 when it
        // is zero, -1 when it is negative.
        decryptXorString(if (friction > 0f) 1 else if (friction == 0f) 0 else -1, charArrayOf(), uriKeyHolder)
        // A missing URI value leaves uri null, which selects one of the two branches below that do
        // not encode an image.
        val uri = inputData.getString((uriKeyHolder[0] as String).intern())?.toUri()

        val flagKeyHolder = arrayOfNulls<Any>(1)
        decryptCharTable(false, byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1), intArrayOf(), flagKeyHolder)
        // Defaults to false when the flag is absent from the input.
        val markSynced = inputData.getBoolean((flagKeyHolder[0] as String).intern(), false)

        if (uri != null) {
            // encodeImage receives the URI, the context and the numbers 256 and 128. Its pair
            // result is destructured into the encoded picture and its size.
            val (picture, size) = encodeImage(uri, context, 256f, 128f)

            // Extension of the last path segment if it is a known image type, otherwise Unknown.
            val extension = uri.lastPathSegment?.let { segment ->
                val length = PointF.length(0f, 0f)
                // PointF.length(0, 0) is 0, so the sign term is 0 and the separator offset is 1.
                val separatorOffset = (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 1
                val separatorHolder = arrayOfNulls<Any>(1)
                decryptXorString(separatorOffset, charArrayOf(), separatorHolder)
                // split always returns at least one piece, so lastOrNull is null only when the URI
                // has no last path segment. In that case the elvis operator falls back to the
                // Unknown extension.
                segment.split((separatorHolder[0] as String).intern())
            }?.lastOrNull()?.takeIf { candidate ->
                ImageType.values().any { it.extension == candidate }
            } ?: ImageType.Unknown.extension

            // Both launches run concurrently on the IO dispatcher, and withContext returns only
            // after both finish. A failure in either one cancels the other and is rethrown from
            // doWork.
            withContext(Dispatchers.IO) {
                // storeLocalPicture receives the encoded picture as its path argument and the
                // extension as its name.
                launch { storeLocalPicture(picture, extension, size) }
                launch { uploadPicture(picture, extension, size) }
            }
        } else if (!markSynced) {
            // No URI and no flag: only one sync pass runs.
            withContext(Dispatchers.IO) {
                stateSequence()
            }
        } else {
            val markedKeyHolder = arrayOfNulls<Any>(1)
            decryptCharTable(
                false,
                byteArrayOf(
                    0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0,
                    0, 1, 1, 1, 1, 1, 1, 1, 1
                ),
                intArrayOf(),
                markedKeyHolder
            )
            // Writes true under a key decoded with the same mask that runPictureSync and
            // checkSyncStatus use for their key.
            preferenceStore.put(context, (markedKeyHolder[0] as String).intern(), true)

            val timeKeyHolder = arrayOfNulls<Any>(1)
            decryptXorString(-TextUtils.lastIndexOf("", '0'), charArrayOf(), timeKeyHolder)
            val timeKey = (timeKeyHolder[0] as String).intern()
            // Stores the current wall-clock time in milliseconds. The decoder arguments are the
            // same ones runPictureSync uses for the timestamp it reads.
            preferenceStore.put(context, timeKey, System.currentTimeMillis())

            withContext(Dispatchers.IO) {
                // A status check and a sync pass run concurrently. The check can queue another
                // pass through schedule.
                launch { saveResult() }
                launch { stateSequence() }
            }
        }

        return Result.success()
    }

    // The members the file calls and did not hold, written from their calls.

    /** The server's picture calls (the status source and the upload binder). */
    private fun statusSource(): PictureApi = statusSourceLazy.value as PictureApi

    /**
     * Refers to the same PictureApi as statusSource, because both holders return pictureApi.
     */
    private fun binder(): PictureApi = binderLazy.value as PictureApi

    /** A sync pass: the pictures changed since the last one. */
    private suspend fun stateSequence() {
        // The active flag stays raised for the whole pass and is cleared in finally, so it drops
        // even when the pass throws or is cancelled. checkSyncStatus acts only while the flag is
        // down.
        syncStore.setActive(true)
        try {
            runPictureSync()
        } finally {
            syncStore.setActive(false)
        }
    }

    /** After the picture was marked synced: queues a pass again if the last one asked for it. */
    private suspend fun saveResult() {
        // Delegates to checkSyncStatus, which queues a pass when there is no status yet or when a
        // reschedule was requested.
        checkSyncStatus()
    }

    /** Compares the stored picture with the server's: Pending when the server lacks it. */
    private suspend fun checkPicture(key: String, value: String, mode: Int): CheckResult? {
        // Looks up the server status for the stored record's remote id, or null when no record
        // exists. NotFound maps to Pending. Found stores the returned info and yields null, and
        // any other status, including none, also yields null.
        return when (val status = loadPictureStatus(currentPicture()?.remoteId)) {
            PictureStatus.NotFound -> CheckResult.Pending
            is PictureStatus.Found -> {
                storePictureInfo(status.info)
                null
            }
            else -> null
        }
    }

    /** Uploads the stored picture that the server lacks. */
    private suspend fun prepareSync() {
        // Nothing is uploaded when the repository holds no record. Otherwise the stored path, name
        // and size are passed to uploadPicture unchanged.
        val record = currentPicture() ?: return
        uploadPicture(record.path, record.name, record.size)
    }

    /**
     * Goes through schedule, so while a pass is already queued or running this adds nothing.
     */
    private fun scheduleSync() {
        schedule(appContext)
    }

    private fun loadSyncState(): PictureSyncStore.SyncState? = syncStore.loadState()

    /** One pass over the pictures changed since [since] (all of them when null). */
    private suspend fun syncPictures(since: Long?): PictureSyncResult {
        // Any Exception from changesSince becomes an Error result instead of failing the pass. A
        // null answer is also an Error and an empty list is NoChange; otherwise each change is
        // stored and Success is returned.
        val changed = try {
            pictureApi.changesSince(since)
        } catch (e: Exception) {
            return PictureSyncResult.Error(e)
        } ?: return PictureSyncResult.Error(IllegalStateException("no answer from the picture server"))
        if (changed.isEmpty()) {
            return PictureSyncResult.NoChange
        }
        // storePictureInfo skips entries that lack a remote id or version, so Success is returned
        // even when none of the changes were stored.
        changed.forEach { storePictureInfo(it) }
        return PictureSyncResult.Success
    }

    /**
     * Passing null for since asks the server for all pictures.
     */
    private suspend fun syncAllPictures(worker: SyncPictureCoroutineWorker): PictureSyncResult =
        worker.syncPictures(null)

    private fun onSyncError(error: Throwable) {
        // A failed pass only records a reschedule request. checkSyncStatus reads that request
        // later and queues a new pass.
        syncStore.requestReschedule()
    }

    private fun onStoredSyncSuccess() {
        // Saves only the time; picture id, URL and version are saved as null.
        syncStore.saveState(System.currentTimeMillis(), null, null, null)
    }

    private fun onPendingSyncUnchanged() {
        // Calls clearSavedTimestamp, after which the next pass reaches the branch that uses the
        // state's timestamp.
        syncStore.clearSavedTimestamp()
    }

    private fun onSyncSuccess(pictureId: Long?, pictureUrl: String?, pictureVersion: Long?) {
        // onSyncSuccess and onSyncUnchanged save the same state: the current time and the picture
        // values from the state that was loaded.
        syncStore.saveState(System.currentTimeMillis(), pictureId, pictureUrl, pictureVersion)
    }

    private fun onSyncUnchanged(pictureId: Long?, pictureUrl: String?, pictureVersion: Long?) {
        syncStore.saveState(System.currentTimeMillis(), pictureId, pictureUrl, pictureVersion)
    }

    /**
     * Calls Any.hashCode directly, skipping any override in a subclass.
     */
    fun superHashCode(): Int = super.hashCode()

    private interface PictureState {
        object Idle : PictureState
    }

    private interface UploadResult {
        object PictureForbidden : UploadResult
    }

    private suspend fun storeLocalPicture(path: String, name: String, size: Int) {
        // The record to write is chosen by pictureKey, so this needs doWork to have set it first.
        pictureRepository.saveLocalPicture(pictureKey, path, name, size)
    }

    private suspend fun storeSyncedPicture(path: String, name: String, size: Int, remoteId: Long, version: Long) {
        pictureRepository.saveSyncedPicture(pictureKey, path, name, size, remoteId, version)
    }

    // Only pictures that already carry both remote values are stored as synced.
    private suspend fun storePictureInfo(info: PictureInfo) {
        if (info.remoteId != null && info.version != null) {
            // size is narrowed to Int, and a null name is stored as an empty string.
            storeSyncedPicture(info.path, info.name ?: "", info.size.toInt(), info.remoteId!!, info.version!!)
        }
    }

    /**
     * Takes the first value the repository's flow emits and then cancels collection. Returns null
     * when the flow completes without emitting.
     */
    private suspend fun currentPicture(): PictureRecord? =
        pictureRepository.observePicture(pictureKey).firstOrNull()

    /**
     * Uploads with the stored record's remote id, which is null for a record never synced. Only
     * the forbidden-id reason produces a result; every other outcome returns null. A non-error
     * answer that carries data writes its two values back as the record's remote ids.
     */
    private suspend fun uploadPicture(path: String, name: String, size: Int): UploadResult? {
        val currentRecord = pictureRepository.observePicture(pictureKey).firstOrNull()
        val response = pictureApi.uploadPicture(currentRecord?.remoteId, path, name, size).firstOrNull()
        if (response == null) {
            log
        } else if (!response.isSkipped) {
            // Checked before isError, so a forbidden picture id is reported even when the response
            // is also flagged as an error.
            if (ApiLogMapper.toReason(response.errorCode) == ApiResult.Failure.Reason.MEDIA_FORBIDDEN_PICTURE_ID) {
                return UploadResult.PictureForbidden
            }
            if (response.isError) {
                log
                response.errorCode
            } else if (response.data == null) {
                log
            } else {
                // data's first and second are stored as the record's remote ids. The !! operators
                // require both to be non-null.
                pictureRepository.updateRemoteIds(pictureKey, response.data?.first!!, response.data?.second!!)
            }
        }
        return null
    }

    private interface CheckResult {
        object Pending : CheckResult
    }

    // Runs the check a second time, after the preparation step when the first check asks for it;
    // stops when the first check returns nothing.
    private suspend fun syncPicture(key: String, value: String, mode: Int) {
        // For example, Pending leads prepareSync to upload the stored picture, and the second
        // check then stores the server's info if it is Found. A null result returns without a
        // second check.
        val result = checkPicture(key, value, mode)
        if (result == CheckResult.Pending) {
            prepareSync()
        } else if (result == null) {
            return
        }
        checkPicture(key, value, mode)
    }

    private suspend fun loadPictureStatus(id: Long?): PictureStatus? {
        // Maps the first response from statusSource to a PictureStatus. A missing or loading
        // response gives null. MEDIA_NOT_FOUND gives NotFound, data.first equal to true gives
        // UpToDate, and a non-null data.second gives Found; anything else gives null.
        val response = statusSource().observe(id).firstOrNull()
        if (response == null) {
            log
        } else if (!response.isLoading()) {
            // Tested before isError, so a not-found reason yields NotFound even when the response
            // is also marked as an error.
            if (ApiLogMapper.kindOf(response.errorCode()) == ErrorReasons.Media.Kind.MEDIA_NOT_FOUND) {
                return PictureStatus.NotFound
            }
            if (!response.isError()) {
                if (response.data() == null) {
                    log
                } else {
                    if (response.data()?.first == true) {
                        return PictureStatus.UpToDate
                    }
                    if (response.data()?.second != null) {
                        return PictureStatus.Found(response.data()?.second!!)
                    }
                    log
                }
            } else {
                log
                response.errorCode()
            }
        }
        return null
    }

    private suspend fun sendUploadRequest() {
        // uploadRequest is a lateinit field, so it must be assigned before this runs.
        binder().send(uploadRequest)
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
        // Reads only the first emitted status. No status at all counts as the first run and queues
        // a pass.
        val status = syncStore.statusFlow().firstOrNull()

        if (status == null)
        {
            val next = stepCount + 31
            stepIndex = next % 128
            scheduleSync()
        }
        else if (!status.isActive())
        {
            // While a pass is active nothing happens here. Once it is inactive, a reschedule
            // request queues a pass and clears the request.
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
                    // Scheduling comes before clearing, so the pass is queued before the request
                    // is dropped.
                    scheduleSync()
                    status.clearReschedule()
                }
            }
            else
            {
                // Both log messages are stored encoded and decoded at runtime
                val firstMessage = arrayOfNulls<Any>(1)
                // Same decoder arguments as the marker key in doWork and the stored-key check in
                // runPictureSync.
                decryptCharTable(
                    false,
                    byteArrayOf(0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1,
                        1, 1, 1, 1, 1, 1, 1),
                    intArrayOf(),
                    firstMessage
                )
                // Writes true through AppLogUtils under the first decoded key.
                logUtils.putValue(appContext, (firstMessage[0] as String).intern(), true)

                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val sign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                val secondMessage = arrayOfNulls<Any>(1)
                // complexToFraction(0, 0, 0) is 0, so the sign is 0 and the decoder offset is 1.
                decryptXorString(1 - sign, charArrayOf(), secondMessage)
                logUtils.putValue(appContext, (secondMessage[0] as String).intern(), true)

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

    internal interface SyncAction {
        object Finished : SyncAction
    }

    // Runs one picture sync pass and dispatches on its result.
    private suspend fun runPictureSync() {
        // The start point is chosen in this order. A stored timestamp is used when there is no
        // saved sync state. When neither exists, all pictures are fetched. A pending
        // savedTimestamp comes next, and otherwise the state's timestamp.
        val syncState = loadSyncState()
        val logUtils = this.logUtils
        val storedKeyHolder = arrayOfNulls<Any>(1)
        decryptCharTable(
            false,
            byteArrayOf(
                0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1,
                0, 0, 1, 1, 1, 1, 1, 1, 1, 1
            ),
            intArrayOf(),
            storedKeyHolder
        )
        // Checks whether a value exists under the marker key that doWork writes when the flag is
        // set.
        val hasStoredTimestamp = AppLogUtils.hasValue(logUtils, context, (storedKeyHolder[0] as String).intern())

        if (syncState == null && hasStoredTimestamp) {
            val timestampKeyHolder = arrayOfNulls<Any>(1)
            decryptXorString(-TextUtils.lastIndexOf("", '0'), charArrayOf(), timestampKeyHolder)
            // The decoder arguments match those of the timestamp key that doWork writes.
            val storedTimestamp = AppLogUtils.getLongValue(
                logUtils,
                context,
                (timestampKeyHolder[0] as String).intern()
            )
            // Here only Success updates state, recording the time with no picture values. NoChange
            // leaves both the stored values and the sync state as they are.
            when (val result = syncPictures(storedTimestamp)) {
                is PictureSyncResult.Error -> onSyncError(result.error)
                PictureSyncResult.Success -> onStoredSyncSuccess()
                PictureSyncResult.NoChange -> Unit
            }
            return
        }

        if (syncState == null) {
            // Full fetch with since set to null. Only an Error has an effect here: a reschedule
            // request.
            when (val result = syncAllPictures(this)) {
                is PictureSyncResult.Error -> onSyncError(result.error)
                PictureSyncResult.Success -> Unit
                PictureSyncResult.NoChange -> Unit
            }
            return
        }

        // A pending savedTimestamp takes precedence over timestamp. NoChange then calls
        // clearSavedTimestamp.
        if (syncState.savedTimestamp != null) {
            when (val result = syncPictures(syncState.savedTimestamp)) {
                is PictureSyncResult.Error -> onSyncError(result.error)
                PictureSyncResult.Success -> Unit
                PictureSyncResult.NoChange -> onPendingSyncUnchanged()
            }
            return
        }

        // Regular pass from the state's timestamp. Success and NoChange both save the current time
        // with the loaded picture values, and an Error requests a reschedule.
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

    private interface PictureSignal {
        object Ready : PictureSignal {
            private var flowState: Int = 0

            private var flowStep: Int = 1

            init {
                val step = flowState + 89
                flowStep = step % 128
                val parity = step % 2
            }
        }

    }

    private interface PictureResult {
        object Missing : PictureResult {
            private var flowState: Int = 1
            private var flowStep: Int = 0

            init {
                val step = flowState + 31
                flowStep = step % 128
                val parity = step % 2
            }
        }

        object Empty : PictureResult {
            private var flowState: Int = 0
            private var flowStep: Int = 1

            init {
                val step = flowState + 1
                flowStep = step % 128
                val parity = step % 2
            }
        }

        /**
         * Wraps one Extensions value. For distinct objects, equals and hashCode depend only on
         * that value.
         */
        class Value(
            private val extensions: Extensions
        ) : PictureResult {
            companion object {
                @JvmField
                val emptyBytes: ByteArray = byteArrayOf()
                @JvmField
                val decodeOffset: Int = 63
                private var scratchIndexA: Int = 0
                private var scratchIndexB: Int = 1
                private var flowState: Int = 0
                private var flowStep: Int = 1
                private var keyBits: Long = -4629356618000372315L

                @JvmStatic
                private fun decryptInto(seed: Int, sink: CharArray, output: Array<Any?>) {
                    // Uses the same header scheme as decryptXorString. DecodeState.decryptChars
                    // returns a working array whose first four chars are a header. Each later char
                    // is XORed with the header char at cursor mod 4 and replaced by a reflective
                    // three-long step, and the result is the array without the header.
                    val keepAlive = DecodeState()
                    val working = DecodeState.decryptChars(keyBits xor 0xf17ac0b275acd111uL.toLong(), sink, seed)
                    keepAlive.cursor = 4
                    while (true) {
                        // 14 and 81 are only branch tags. The loop ends once cursor reaches the
                        // array size, and cursor moves only through the second reflective call.
                        if ((if (keepAlive.cursor < working.size) 14 else 81) != 14) {
                            output[0] = String(working, 4, working.size - 4)
                            return
                        }
                        val step = scratchIndexA + 97
                        scratchIndexB = step % 128
                        val stepParity = step % 2
                        keepAlive.offset = keepAlive.cursor - 4
                        val readIndex = keepAlive.cursor
                        // For example, cursor 6 XORs working[6] with working[2] before the
                        // reflective step.
                        val mixed = (working[keepAlive.cursor].code xor working[keepAlive.cursor % 4].code).toLong()
                        val readOffset = keepAlive.offset.toLong()
                        val timings = keyBits
                        val pattern = try {
                            val offsets = arrayOfNulls<Any>(3)
                            offsets[2] = timings
                            offsets[1] = readOffset
                            offsets[0] = mixed
                            var method = ReflectionCache.cache.get(-1162548397)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (Process.myPid() shr 22) + 49,
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 1510
                                ) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), same.toShort(), (same + 1).toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-1162548397, method)
                            }
                            (method as Method).invoke(null, *offsets) as Char
                        } catch (e: Throwable) {
                            // Unwraps the InvocationTargetException in the same way as the other
                            // reflective calls, written out with an explicit null check.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        working[readIndex] = pattern
                        try {
                            val states = arrayOfNulls<Any>(2)
                            states[1] = keepAlive
                            states[0] = keepAlive
                            var method = ReflectionCache.cache.get(1319151859)
                            if (method == null) {
                                val first = Color.argb(0, 0, 0, 0) + 3
                                val length = PointF.length(0.0f, 0.0f)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                    1419 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), same.toShort(), same.toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1319151859, method)
                            }
                            (method as Method).invoke(null, *states)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val offset2 = scratchIndexA + 17
                        scratchIndexB = offset2 % 128
                        val fetchedZ = offset2 % 2
                    }
                }

                @JvmStatic
                private fun decodeMethodName(first: Short, second: Short, seed: Int, out: Array<Any?>) {
                    // The name length is 1 - 2 * second. Both calls pass second 0, so the name is
                    // a single byte, seed * 4 + 102, and emptyBytes is never read.
                    val size = 1 - second * 2
                    var index = 4 - first * 3
                    val bytes = emptyBytes
                    var value = seed * 4 + 102
                    val decoded = ByteArray(size)
                    var position = -1
                    val last = size - 1
                    if (bytes == null) {
                        index++
                        value = last + value
                    }
                    while (true) {
                        position++
                        decoded[position] = value.toByte()
                        if (position == last) {
                            // each byte becomes the char with the same low eight bits
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        val next = bytes[index]
                        index++
                        value += next
                    }
                }
            }

            fun getExtensions(): Extensions {
                val step = flowState + 29
                flowStep = step % 128
                val result: Extensions
                if ((if (step % 2 == 0) 0 else 1) != 0) {
                    result = extensions
                } else {
                    result = extensions
                    val never = 91 / 0
                }
                return result
            }

            override fun equals(other: Any?): Boolean {
                // A non-Value is never equal. Two distinct Values are equal exactly when their
                // Extensions compare equal with equals.
                val slot = flowState + 71
                flowStep = slot % 128
                val slotParity = slot % 2
                if (this === other) {
                    val slotA = flowStep + 5
                    flowState = slotA % 128
                    return (if (slotA % 2 != 0) 86 else 35) != 86
                }
                if ((if (other !is Value) 0 else 1) == 0) {
                    val slotC = flowState + 29
                    flowStep = slotC % 128
                    val fetchedZF = slotC % 2
                    return false
                }
                val value1 = other as Value
                if (extensions != value1.extensions) {
                    val slotB = flowState + 57
                    flowStep = slotB % 128
                    val fetchedZ = slotB % 2
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                // The hash comes from the wrapped Extensions' hashCode, which keeps it consistent
                // with equals for distinct Values.
                val slotA = flowStep + 125
                flowState = slotA % 128
                val fetchedZ = slotA % 2
                val value: Int
                if ((if (fetchedZ != 0) 1 else 0) != 1) {
                    value = extensions.hashCode()
                } else {
                    value = extensions.hashCode()
                    (null as Value?)!!.hashCode()
                }
                val slotB = flowState + 39
                flowStep = slotB % 128
                if ((if (slotB % 2 != 0) 1 else 0) == 1) {
                    return value
                }
                val length = (null as Array<Any>?)!!.size
                return value
            }

            override fun toString(): String {
                val sb = StringBuilder()
                // shr binds more loosely than +, so this is (priority + 20) shr 6. Thread
                // priorities range from -20 to 19, so the sum is 0 to 39 and the result is always
                // 0.
                val shift = Process.getThreadPriority(0) + 20 shr 6
                val array = CharArray(0)
                val pair = arrayOfNulls<Any>(1)
                decryptInto(shift, array, pair)
                // The result is a prefix decoded at runtime, then the Extensions text, then a
                // closing parenthesis.
                val stringPath = sb.append((pair[0] as String).intern())
                    .append(extensions)
                    .append(')')
                    .toString()
                val slotA = flowStep + 17
                flowState = slotA % 128
                if ((if (slotA % 2 != 0) 1 else 0) != 1) {
                    return stringPath
                }
                val maskedBy = 78 / 0
                return stringPath
            }
        }
    }
}
