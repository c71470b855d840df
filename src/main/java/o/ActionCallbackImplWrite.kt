/*
 * A suspending lambda over a FlowCollector that turns each entry of listA into an add-favorite SDK
 * request and each entry of listB into a delete-favorite request, then emits one ResultHolder
 * wrapping a FavoritesResult.Data. invoke casts its two arguments and passes them to
 * invokeCollector, which calls create to build a fresh instance holding the collector and then
 * runs invokeSuspend on that copy. invokeSuspend is a two-state machine keyed on stateIndex: state
 * 0 sends every request and emits, and state 1 only rethrows a failure or returns Unit. Keys and
 * some values placed in each ContentValues come from the companion's decodeString and readString,
 * which build strings through reflected helper methods cached in ReflectionCache. The companion's
 * counters are static, so every instance updates the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import app.EventCatalog
import o.FavoriteEntry as SimpleSortable
import o.ValueResult as ResultHolder
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmetra.configurationmanager.entities.ConfigAction
import com.calmetra.configurationmanager.entities.ConfigActionSet
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Holds the two favorite lists and the callback whose target receives every request. The
 * completion is handed to SuspendLambda with arity 2, matching the collector and continuation that
 * invoke receives.
 */
internal class ActionCallbackImplWrite internal constructor(
    private var listA: List<SimpleSortable>?,
    private var listB: List<SimpleSortable>?,
    private var callback: ActionCallbackImpl,
    completion: Continuation<in ActionCallbackImplWrite>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    // Coroutine label: 0 before the emit, 1 after it
    private var stateIndex: Int = 0
    /**
     * Set only by create on the new copy, so the instance that invoke is called on keeps null
     * here. invokeSuspend reads it once in state 0 as the collector to emit into.
     */
    private var collector: Any? = null

    /**
     * Each cast checks only the class of its argument, so a wrong type fails here with
     * ClassCastException before any request is built.
     */
    override fun invoke(write: Any?, any: Any?): Any? {
        // Counters move by a constant and wrap modulo 128, which keeps them in 0..127; with
        // oddCounter at 1, evenCounter becomes 48.
        val i1 = oddCounter + 47
        evenCounter = i1 % 128
        val result = invokeCollector(
            write as FlowCollector<ResultHolder<FavoritesResult.Data>>,
            any as Continuation<Unit>
        )
        val i4 = evenCounter + 19
        oddCounter = i4 % 128
        return result
    }

    private fun invokeCollector(
        collector: FlowCollector<ResultHolder<FavoritesResult.Data>>,
        filter: Continuation<in Unit>
    ): Any? {
        val i1 = oddCounter + 9
        evenCounter = i1 % 128
        // The copy starts with stateIndex 0, so this run sends the requests. The result is Unit,
        // or COROUTINE_SUSPENDED if emit suspended, in which case the copy resumes itself later.
        val result = (create(collector, filter) as ActionCallbackImplWrite).invokeSuspend(Unit)
        val i3 = oddCounter + 11
        evenCounter = i3 % 128
        return result
    }

    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    public override fun invokeSuspend(obj: Any?): Any? {
        val i = evenCounter + 37
        oddCounter = i % 128
        val suspended: CoroutineSingletons
        val label: Int
        if (i % 2 != 0) {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            label = stateIndex
        } else {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            label = stateIndex
            val unused = 4 / 0
        }
        // A non-zero label means this is a resumption after emit, and obj is emit's outcome.
        if (label != 0) {
            if (label == 1) {
                // A failed emit is rethrown to the caller of resume. Otherwise the lambda finishes
                // with Unit and sends nothing again.
                if (obj is Result.Failure) {
                    val i4 = evenCounter + 53
                    oddCounter = i4 % 128
                    throw obj.exception
                }
                return Unit
            }
            // Any label other than 0 or 1 cannot come from this class, since stateIndex is only
            // ever set to 1, so it is treated as an illegal state.
            throw IllegalStateException(decodeString(Color.rgb(0, 0, 0) + 16781813))
        }
        // A failure passed in on the first run is rethrown before any request is sent.
        if (obj is Result.Failure) {
            throw obj.exception
        }
        val flowCollector = collector as FlowCollector<Any?>?

        val favorites = listA
        // A null listA skips the add loop entirely, and an empty list sends nothing, but the
        // result is still emitted below.
        if (favorites != null) {
            for (favoritePair in favorites) {
                // Each favorite gets its own action set and ContentValues, so no field carries
                // over between entries.
                val configAction = SdkConfigAction()
                configAction.setType(ConfigAction.ActionType.INVOKE_SDK_METHOD)
                configAction.setValue(EventCatalog.Type.REQUEST_ADD_FAVORITE.toString())
                val actionSet =
                    ConfigActionSet(
                        configAction,
                        null,
                        ConfigActionFactory.createAction()
                    )
                val contentValues = ContentValues()
                // The identifier is stored first. Both type branches below keep it, while entries
                // of any other type are dropped by the continue.
                contentValues.put(readString((ViewConfiguration.getTouchSlop() shr 8) + 1), favoritePair.identifier())
                // Only CONTACT and COMPANY entries produce a request. Any other type skips the
                // shared fields below and the dispatch as well.
                when (favoritePair.favoriteType()) {
                    FavoriteType.CONTACT -> {
                        // elapsedRealtime counts milliseconds since boot, so its sign is positive
                        // on a running device and the key argument comes to 48 - 1 = 47. That is
                        // the same argument the COMPANY branch passes, so both branches write the
                        // same key with different values.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        contentValues.put(
                            decodeString(48 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)),
                            readString(1 - TextUtils.indexOf("", ""))
                        )
                        contentValues.put(decodeString(8311 - KeyEvent.keyCodeFromString("")), favoritePair.contactValue())
                    }
                    FavoriteType.COMPANY -> {
                        // View.combineMeasuredStates(0, 0) is 0, giving key argument 47. Thread
                        // priorities run from -20 to 19, so (priority + 20) shr 6 is 0 and the
                        // value argument is 13.
                        contentValues.put(
                            decodeString(47 - View.combineMeasuredStates(0, 0)),
                            decodeString(13 - ((android.os.Process.getThreadPriority(0) + 20) shr 6))
                        )
                        contentValues.put(
                            decodeString((ViewConfiguration.getTouchSlop() shr 8) + 45751),
                            favoritePair.companyValue()
                        )
                        // AudioTrack.getMaxVolume returns 1.0, so its sign term is 1 and the key
                        // argument is 37189.
                        val maxVolume = AudioTrack.getMaxVolume()
                        contentValues.put(
                            decodeString(37190 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)),
                            favoritePair.read()
                        )
                        // Drawable.resolveOpacity returns its first argument when both are equal,
                        // so the key argument is 64301.
                        contentValues.put(decodeString(64301 - Drawable.resolveOpacity(0, 0)), favoritePair.companyExtra())
                    }
                    else -> continue
                }
                // The next two fields are added for both favorite types: write() is stored as its
                // String.valueOf form, and details() is passed through ValueConverter.convert.
                contentValues.put(
                    decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 30169),
                    java.lang.String.valueOf(favoritePair.write())
                )
                contentValues.put(
                    decodeString(Color.argb(0, 0, 0, 0) + 65257), ValueConverter.convert(
                        favoritePair.details()
                    )
                )
                // Dispatches the request right away, inside the loop, so every add is sent before
                // any delete and before the result is emitted.
                NativePermissionExtensionInvoker.read(
                    actionSet,
                    contentValues,
                    null,
                    null,
                    callback.target()
                )
            }
        }
        // Deletes carry only the type marker and the identifier, not the contact or company
        // fields.
        val favoritesToRemove = listB
        if (favoritesToRemove != null) {
            val i3 = oddCounter + 55
            evenCounter = i3 % 128
            // The update of evenCounter above happens once per delete batch, not once per entry.
            for (favoritePair in favoritesToRemove) {
                val configAction = SdkConfigAction()
                configAction.setType(ConfigAction.ActionType.INVOKE_SDK_METHOD)
                configAction.setValue(EventCatalog.Type.REQUEST_DELETE_FAVORITE.toString())
                val actionSet =
                    ConfigActionSet(
                        configAction,
                        null,
                        ConfigActionFactory.createAction()
                    )
                val contentValues = ContentValues()
                val favoriteType = favoritePair.favoriteType()
                if (favoriteType == FavoriteType.CONTACT) {
                    // convertQuartSecToDecDegrees(0) is 0.0, so the key argument is 47 and the
                    // value is readString(1), because TextUtils.getOffsetBefore("", 0) returns 0.
                    // This matches the pair the add path writes for CONTACT.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    contentValues.put(
                        decodeString((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 47),
                        readString(1 - TextUtils.getOffsetBefore("", 0))
                    )
                } else {
                    val i7 = evenCounter + 29
                    oddCounter = i7 % 128
                    // Types other than CONTACT and COMPANY are skipped, so no delete is sent for
                    // them.
                    if (favoriteType != FavoriteType.COMPANY) {
                        continue
                    }
                    val i10 = oddCounter + 1
                    evenCounter = i10 % 128
                    if (i10 % 2 != 0) {
                        val key = decodeString(18 ushr (ViewConfiguration.getScrollDefaultDelay() - 104))
                        val complexToFloat = TypedValue.complexToFloat(1)
                        contentValues.put(
                            key,
                            decodeString((if (complexToFloat > 2.0f) 1 else if (complexToFloat == 2.0f) 0 else -1) * 44)
                        )
                    } else {
                        // For any scroll delay below 65536 the key argument is 47, and
                        // complexToFloat(0) is 0.0, so the value argument is 13. This is the same
                        // pair the add path writes for COMPANY.
                        val key = decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 47)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        contentValues.put(
                            key,
                            decodeString(13 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1))
                        )
                    }
                }
                // KeyEvent.getMaxKeyCode() is far below 65536, so the key argument reduces to 1 -
                // 0 = 1.
                contentValues.put(readString(1 - (KeyEvent.getMaxKeyCode() shr 16)), favoritePair.identifier())
                NativePermissionExtensionInvoker.read(
                    actionSet,
                    contentValues,
                    null,
                    null,
                    callback.target()
                )
            }
        }
        // The emitted data is the same fixed value however many requests were sent. It does not
        // reflect any outcome from NativePermissionExtensionInvoker.
        val params = ResultHolder.of(
            FavoritesResult.Data(
                null,
                false,
                FavoritesResult.AddState(),
                FavoritesResult.RemoveState()
            )
        )
        val filter = this as Continuation<Any?>
        // The label must be set before emit: if emit suspends, the resumption re-enters
        // invokeSuspend and has to land in the state-1 branch instead of sending every request
        // again.
        stateIndex = 1
        // emit is a suspend function, so it is called with this object as its continuation
        val emit = FlowCollector<Any?>::emit as (FlowCollector<Any?>?, Any?, Continuation<Any?>) -> Any?
        if (emit(flowCollector, params, filter) === suspended) {
            // Returning the suspension marker tells the caller to wait. The continuation later
            // calls invokeSuspend again with emit's result.
            return suspended
        }
        return Unit
    }

    /**
     * A new instance copies the lists and the callback and takes the continuation as its
     * completion. This instance is never modified, so each invoke runs on a separate state
     * machine.
     */
    override fun create(obj: Any?, any: Continuation<*>): Continuation<Unit> {
        val write1 = ActionCallbackImplWrite(listA, listB, callback, any as Continuation<in ActionCallbackImplWrite>)
        write1.collector = obj
        val filter1 = write1 as Continuation<Unit>
        val i = oddCounter + 5
        evenCounter = i % 128
        if (i % 2 != 0) {
            (null as ActionCallbackImplWrite?)!!.superHashCode()
            return filter1
        }
        return filter1
    }

    /**
     * Returns the identity-based hash from Any.hashCode, bypassing any override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {

        /**
         * A zero-length array that decodeLiteral reads from. The length also seeds the byte
         * arguments built in read.
         */
        val EMPTY_BYTES = byteArrayOf()
        /**
         * Combined with 0x39 in decodeBytes, 79 and 0x39 gives 9, which is the first argument
         * passed to decodeLiteral.
         */
        const val DECODE_MASK = 79
        /**
         * counterB is only read in this class and counterA is only written. Both are static and
         * shared across all calls.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        /**
         * keyA is mixed by XOR with a second constant in decodeBytes, and keyB is mixed the same
         * way in read. keyB is also passed unchanged to the reflected character method.
         */
        private val keyA = -2144088949694510737L
        private val keyB = 6910890045108973674L

        /**
         * Interning makes repeated calls with the same argument return one shared String instance.
         */
        private fun decodeString(i: Int): String {
            val objArr = arrayOfNulls<Any>(1)
            decodeBytes(i, CharArray(0), objArr)
            return (objArr[0] as String).intern()
        }

        /**
         * Has the same shape as decodeString but goes through the keyed read routine.
         */
        private fun readString(i: Int): String {
            val objArr = arrayOfNulls<Any>(1)
            read(i, CharArray(0), objArr)
            return (objArr[0] as String).intern()
        }

        // Decodes a string literal through helper methods looked up by reflection and cached
        private fun decodeBytes(i: Int, cArr: CharArray, objArr: Array<Any?>) {
            // The state object carries the key and the loop index. Neither loop increments
            // monitor.write itself, so progress depends on the reflected method changing that
            // index on each pass.
            val monitor = CharDecodeState()
            monitor.key = i
            val length = cArr.size
            val ls = LongArray(length)
            monitor.write = 0
            while (monitor.write < cArr.size) {
                val i1 = counterB + 49
                counterA = i1 % 128
                val write1 = monitor.write
                val c = cArr[monitor.write]
                val longValue: Long
                try {
                    // Methods are cached under fixed integer ids. On a miss, the class is resolved
                    // through ReflectionCache.read and the method name is built by decodeLiteral,
                    // so reflection is only done on the first character ever processed.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                            (39182 - AndroidCharacter.getMirror('0').code).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 233
                        ) as Class<*>
                        // DECODE_MASK and 0x39 is 9. With a zero second and third argument,
                        // decodeLiteral builds a one-byte name.
                        val b = (DECODE_MASK and 0x39).toByte()
                        val b1: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toShort(), b1.toInt(), b1.toShort(), nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    // The reflected static method receives the char code and the state object
                    // twice and returns a Long for this position.
                    longValue = (method as Method).invoke(null, c.code, monitor, monitor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException, so the cause
                    // is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                // The raw value is XORed with keyA combined with a fixed mask before being stored
                // by position.
                ls[write1] = longValue xor (keyA xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 41,
                            TextUtils.getTrimmedLength("").toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each stored long to a Char by keeping its low 16 bits.
            val cArr2 = CharArray(length)
            monitor.write = 0
            while (monitor.write < cArr.size) {
                val i1 = counterB + 21
                counterA = i1 % 128
                if (i1 % 2 != 0) {
                    cArr2[monitor.write] = ls[monitor.write].toInt().toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.read(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                1707 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, monitor, monitor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val unused = 68 / 0
                    continue
                }
                cArr2[monitor.write] = ls[monitor.write].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val first = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 40
                        val c = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.read(
                            first,
                            c,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1706
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded characters become the result in slot 0 of the caller's holder array.
            objArr[0] = String(cArr2)
        }

        // Decodes a keyed string literal; the first four chars of the prepared array act as the key
        private fun read(i: Int, cArr: CharArray, objArr: Array<Any?>) {
            // prepare returns the working array. Its first four chars are key material, which is
            // why decoding starts at index 4.
            val timeout = KeyedDecodeState()
            val cs1 = KeyedDecodeState.prepare(keyB xor 0xf17ac0b275acd111UL.toLong(), cArr, i)
            timeout.read = 4
            // The loop, like the one in decodeBytes, relies on the second reflected call to
            // advance timeout.read.
            while (timeout.read < cs1.size) {
                val i1 = counterB + 103
                counterA = i1 % 128
                // offset is the output position, so the fifth char of the array becomes output
                // character 0.
                timeout.offset = timeout.read - 4
                val read1 = timeout.read
                // Each char is XORed with the key char at read % 4, cycling through the four key
                // chars as the index moves.
                val l = (cs1[timeout.read].code xor cs1[timeout.read % 4].code).toLong()
                val l1 = timeout.offset.toLong()
                val l2 = keyB
                val charValue: Char
                try {
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 49,
                            View.resolveSize(0, 0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1510
                        ) as Class<*>
                        val b = EMPTY_BYTES.size.toByte()
                        val b1 = (b - 4).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toShort(), b1.toInt(), b1.toShort(), nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    // The reflected method takes the XORed value, the output position and keyB as
                    // longs and returns the decoded char, which overwrites the input char in
                    // place.
                    charValue = (method as Method).invoke(null, l, l1, l2) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[read1] = charValue
                try {
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            3 - TextUtils.getOffsetBefore("", 0),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1418
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toShort(), b1.toInt(), b1.toShort(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, timeout, timeout)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars so only the decoded text remains.
            val s = String(cs1, 4, cs1.size - 4)
            val i1 = counterB + 25
            counterA = i1 % 128
            objArr[0] = s
        }

        // Builds a short method name from EMPTY_BYTES
        private fun decodeLiteral(s: Short, i: Int, s2: Short, objArr: Array<Any?>) {
            // Output length is s2 * 4 + 1 and the first byte is s + 102. Each later byte subtracts
            // the next source byte, read from index 3 - i * 3 + 1 onward. With s2 = 0 the array
            // holds a single byte and the loop returns before reading any source byte.
            var i1 = s + 102
            val i2 = s2 * 4 + 1
            var i3 = 3 - i * 3
            val bArr: ByteArray? = EMPTY_BYTES
            val bArr2 = ByteArray(i2)
            val i4 = i2 - 1
            var i5 = 0
            if (bArr == null) {
                i1 = -i1 + i3
            }
            while (true) {
                i3++
                bArr2[i5] = i1.toByte()
                if (i5 == i4) {
                    // The deprecated String(bytes, hibyte) constructor builds each char from one
                    // byte, with the high byte set to 0.
                    objArr[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                val b = bArr!![i3]
                i5++
                i1 = -b + i1
            }
        }
    }
}
