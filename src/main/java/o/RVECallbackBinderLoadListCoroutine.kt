/*
 * Runs one directory lookup as a coroutine state machine built by hand. invoke casts its arguments
 * and passes them to startInScope. startInScope asks create for a fresh instance with the same
 * mode and binder, then runs that instance's invokeSuspend with Unit. invokeSuspend uses label to
 * tell a first run from a resume, calls the contact or company lookup on the DirectoryLookup taken
 * from the binder, and returns either the list or the suspension marker. An unknown label makes
 * decodeString rebuild an error message, and decodeMethodName supplies the names of the methods it
 * calls reflectively. The companion counters are shared by all instances and are bumped modulo 128
 * on most paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Coroutine body that loads the contact or the company list of [RVECallbackBinder], depending on [mode].
 */
@Suppress("UNCHECKED_CAST")
internal class RVECallbackBinderLoadListCoroutine(
    private val mode: ExtHubContextBinder.Type,
    private val binder: RVECallbackBinder,
    completion: Continuation<in RVECallbackBinderLoadListCoroutine>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. 0 means not started, 1 means waiting on the contact
     * lookup and 2 means waiting on the company lookup. It is set before each lookup call, so a
     * resume lands in the matching branch.
     */
    private var label = 0

    /**
     * On the first run (label 0) this starts a lookup. On a resume (label 1 or 2) it unwraps the
     * value passed in. It returns a List, or COROUTINE_SUSPENDED when the lookup has suspended and
     * will call back later.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        // The counters stay in 0..127 as long as they start non-negative: for example 100 + 85 =
        // 185, and 185 % 128 = 57. No path in this method reads the result back, apart from the
        // next increment.
        val entry = callCounter + 85
        callCounterShadow = entry % 128
        // The lookup's return value is compared with this marker by identity to decide whether to
        // hand control back to the caller.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            val resumed = callCounter + 9
            callCounterShadow = resumed % 128
            // Any label other than 1 or 2 reaches the error path, which builds its message through
            // decodeString rather than from a literal.
            if (state != 1) {
                if (state != 2) {
                    val keyByte = (View.resolveSizeAndState(0, 0, 0) + 102).toByte()
                    val encoded = charArrayOf()
                    val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 47
                    val out = arrayOfNulls<Any>(1)
                    decodeString(keyByte, encoded, length, out)
                    val message = (out[0] as String).intern()
                    throw IllegalStateException(message)
                }
                // A resume from the company lookup carries either the list or a Result.Failure,
                // and a failure's exception is rethrown so it reaches the awaiting caller.
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
                // Label 2 means the company lookup finished, so its delivered value is the final
                // result.
                return outcome as List<*>
            }
            // For label 1 a failure is rethrown here; otherwise control falls through to the final
            // cast, so the contact list is returned.
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
        } else {
            // A first run can be started with a failure already present, and in that case no
            // lookup is begun.
            if (outcome is Result.Failure) {
                val failed = callCounter + 87
                callCounterShadow = failed % 128
                throw outcome.exception
            }
            // Each of the two Type values gets its own lookup on a freshly fetched
            // DirectoryLookup; every other mode returns a new empty ArrayList without suspending.
            when (mode) {
                ExtHubContextBinder.Type.CONTACT -> {
                    val logger: DirectoryLookup = RVECallbackBinder.RemoteActionCompatParcelizer(binder)
                        .getRveLogger()
                    // label must be written before the call, because if findContact suspends, the
                    // resume re-enters invokeSuspend and reads label to know which result it is
                    // receiving.
                    label = 1
                    outcome = DirectoryLookup.DefaultImpls.findContact(logger, this, null)
                    // If findContact returned without suspending, the code leaves the when and
                    // returns the value through the cast at the end.
                    if (outcome === suspended) {
                        val paused = callCounter + 107
                        callCounterShadow = paused % 128
                        return suspended
                    }
                }
                ExtHubContextBinder.Type.COMPANY -> {
                    val logger: DirectoryLookup = RVECallbackBinder.RemoteActionCompatParcelizer(binder)
                        .getRveLogger()
                    // Same order as the contact branch: the label is stored first, so a later
                    // resume takes the label 2 branch.
                    label = 2
                    outcome = DirectoryLookup.DefaultImpls.findCompany(logger, this, null)
                    // A finished company lookup is returned at once; a suspended one returns the
                    // marker, and the list arrives later through the label 2 branch.
                    if (outcome !== suspended) {
                        return outcome as List<*>
                    }
                    return suspended
                }
                else -> return ArrayList<Any?>()
            }
        }
        // Reached by a label 1 resume and by a contact lookup that completed at once; a non-list
        // value makes the cast throw ClassCastException.
        return outcome as List<*>
    }

    /**
     * The scope is handed to create only as its value argument, and create ignores it. The new
     * instance is run with Unit, so it starts in state 0 with its own label.
     */
    private fun startInScope(scope: CoroutineScope, completion: Continuation<in List<StoredEntry>>): Any? {
        val entry = callCounter + 51
        callCounterShadow = entry % 128
        // A fresh instance is needed because label is per-instance state; reusing this object
        // would resume from whatever state it last reached.
        val result = (create(scope, completion) as RVECallbackBinderLoadListCoroutine)
            .invokeSuspend(Unit)
        val exit = callCounter + 79
        callCounterShadow = exit % 128
        return result
    }

    /**
     * Copies mode and binder into a new coroutine tied to completion. value is not used, so every
     * created instance starts with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = RVECallbackBinderLoadListCoroutine(
            mode,
            binder,
            completion as Continuation<in RVECallbackBinderLoadListCoroutine>
        ) as Continuation<Unit>
        // This write goes to callCounter, using callCounterShadow as input. This is the reverse of
        // invokeSuspend, so the two counters feed each other across calls.
        val step = callCounterShadow + 59
        callCounter = step % 128
        return created
    }

    /**
     * Entry point used as Function2: p1 must be a CoroutineScope and p2 a Continuation, otherwise
     * the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = callCounterShadow + 125
        callCounter = entry % 128
        val result = startInScope(p1 as CoroutineScope, p2 as Continuation<in List<StoredEntry>>)
        val exit = callCounterShadow + 123
        callCounter = exit % 128
        if (exit % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 62 / 0
            return result
        }
        return result
    }

    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()
        const val METHOD_NAME_SEED = 28
        /**
         * Pair of counters for decodeString, each advanced modulo 128 from the other.
         */
        private var decodeCounter = 0
        private var decodeCounterShadow = 1
        private var callCounter = 0
        private var callCounterShadow = 1
        /**
         * Raw key character. decodeString passes it through a reflective call to get keyChar, the
         * row width of the character table.
         */
        private var tableKey = '\ub739'
        /**
         * Character table that decodeString maps through a reflective call, entry by entry, before
         * use. A null table skips that step, and later table!! lookups would then throw.
         */
        private var cipherTable: CharArray? = charArrayOf()

        /**
         * Decodes an obfuscated string with the lookup table and the reflective helpers reached through
         * com_alibaba_ariver_engine_api_ExtOpt$14; the result is stored in out[0].
         */
        private fun decodeString(keyByte: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Holds the decoding cursor: write is the pair position in result,
            // RemoteActionCompatParcelizer and read hold the current pair, and the other fields
            // are compared or used as rows and columns.
            val cursor = com_alibaba_ariver_engine_api_ExtOpt()
            var table = cipherTable
            // Each entry is replaced by the Char the cached reflective method returns for its
            // code, so the table used below is a mapped copy, not cipherTable itself.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val entry = table[index]
                    val decodedEntry: Char = try {
                        val args = arrayOf<Any?>(entry.code)
                        // The Method is cached in ReflectionCache under a fixed integer key, so
                        // the class lookup and name decoding run only when no entry exists yet.
                        var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`
                            .get(-270175727)
                        if (method == null) {
                            val nameLength = 3 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val nameSeed = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 44459).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // The three arguments to ReflectionCache.read come from platform calls
                            // with constant inputs; the sign of the degree value adds -1, 0 or 1
                            // to the third.
                            val holder = ReflectionCache.read(
                                nameLength,
                                nameSeed,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1269
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, minusOne.toInt(), (-minusOne).toByte().toInt(), nameOut)
                            method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            // Storing the resolved Method lets later table entries and later calls
                            // reuse it without reflection lookups.
                            ReflectionCache.`PlaybackStateCompat$CustomAction`
                                .put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when present to surface the target's own exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = decodedEntry
                }
                table = decodedTable
            }
            val key = tableKey
            // keyChar is the row width for every table index below: a position is row * keyChar +
            // column.
            val keyChar: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`
                    .get(-270175727)
                if (method == null) {
                    val nameLength = ExpandableListView.getPackedPositionChild(0L) + 4
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val holder = ReflectionCache.read(
                        nameLength,
                        ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 44458).toChar(),
                        1268 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, minusOne.toInt(), (-minusOne).toByte().toInt(), nameOut)
                    method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.`PlaybackStateCompat$CustomAction`
                        .put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // length decides how many characters the final String has, and encoded must hold at
            // least that many entries.
            val result = CharArray(length)
            val count: Int
            // An odd length leaves one character without a partner, so it is handled on its own
            // before the pair loop.
            if (length % 2 != 0) {
                val step = decodeCounter + 73
                decodeCounterShadow = step % 128
                if (step % 2 == 0) {
                    count = length + 12
                    result[count] = (encoded[count].code % keyByte).toChar()
                } else {
                    // Example: length 47 gives count 46, so the last character, at index 46, is
                    // decoded by subtracting keyByte, and the loop covers indices 0 through 45 as
                    // 23 pairs.
                    count = length - 1
                    result[count] = (encoded[count].code - keyByte).toChar()
                }
            } else {
                count = length
            }
            // Characters are processed two at a time; count is even here, so write + 1 never
            // passes count - 1.
            if (count > 1) {
                cursor.write = 0
                while (cursor.write < count) {
                    cursor.RemoteActionCompatParcelizer = encoded[cursor.write]
                    cursor.read = encoded[cursor.write + 1]
                    // Two different characters go through the table; two equal characters skip it
                    // and are each shifted by keyByte.
                    if (cursor.RemoteActionCompatParcelizer != cursor.read) {
                        // The reflective call receives the cursor and keyChar, and its int result
                        // picks one of three ways to place the pair in the table.
                        val pairIndex: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = cursor
                            args[11] = keyChar.code
                            args[10] = cursor
                            args[9] = cursor
                            args[8] = keyChar.code
                            args[7] = cursor
                            args[6] = cursor
                            args[5] = keyChar.code
                            args[4] = cursor
                            args[3] = cursor
                            args[2] = keyChar.code
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`
                                .get(540449222)
                            if (method == null) {
                                val nameLength = 43 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val nameSeed = (Drawable.resolveOpacity(0, 0) + 50484).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val holder = ReflectionCache.read(
                                    nameLength,
                                    nameSeed,
                                    320 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt(), nameOut)
                                method = holder.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.`PlaybackStateCompat$CustomAction`
                                    .put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When the result matches the cursor's SearchResultReceiver column, the
                        // first index comes from a second reflective call and the second is
                        // computed from the cursor.
                        if (pairIndex == cursor.`MediaBrowserCompat$SearchResultReceiver`) {
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = cursor
                                args[9] = keyChar.code
                                args[8] = cursor
                                args[7] = keyChar.code
                                args[6] = keyChar.code
                                args[5] = cursor
                                args[4] = cursor
                                args[3] = keyChar.code
                                args[2] = keyChar.code
                                args[1] = cursor
                                args[0] = cursor
                                var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`
                                    .get(-761177570)
                                if (method == null) {
                                    val nameLength = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                    val nameSeed = (12495 - Color.blue(0)).toChar()
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val holder = ReflectionCache.read(
                                        nameLength,
                                        nameSeed,
                                        1578 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(zero, minusOne.toInt(), (minusOne + 4).toByte().toInt(), nameOut)
                                    method = holder.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.`PlaybackStateCompat$CustomAction`
                                        .put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = cursor.`MediaBrowserCompat$CustomActionResultReceiver` * keyChar.code +
                                cursor.`MediaBrowserCompat$SearchResultReceiver`
                            result[cursor.write] = table!![firstIndex]
                            result[cursor.write + 1] = table[secondIndex]
                        } else if (cursor.IconCompatParcelizer == cursor.`MediaBrowserCompat$CustomActionResultReceiver`) {
                            // Same-row case: both columns step back by one and wrap. Adding
                            // keyChar - 1 before the modulo keeps the value non-negative; for
                            // example, with keyChar 5, column 0 becomes (0 + 4) % 5 = 4.
                            val step = decodeCounterShadow + 85
                            decodeCounter = step % 128
                            cursor.`MediaBrowserCompat$ItemReceiver` =
                                (cursor.`MediaBrowserCompat$ItemReceiver` + keyChar.code - 1) % keyChar.code
                            cursor.`MediaBrowserCompat$SearchResultReceiver` =
                                (cursor.`MediaBrowserCompat$SearchResultReceiver` + keyChar.code - 1) % keyChar.code
                            val firstIndex = cursor.IconCompatParcelizer * keyChar.code +
                                cursor.`MediaBrowserCompat$ItemReceiver`
                            val secondIndex = cursor.`MediaBrowserCompat$CustomActionResultReceiver` * keyChar.code +
                                cursor.`MediaBrowserCompat$SearchResultReceiver`
                            result[cursor.write] = table!![firstIndex]
                            result[cursor.write + 1] = table[secondIndex]
                        } else {
                            // Otherwise each character keeps its row and takes the other
                            // character's column; the pair's columns are exchanged.
                            val firstIndex = cursor.IconCompatParcelizer * keyChar.code +
                                cursor.`MediaBrowserCompat$SearchResultReceiver`
                            val secondIndex = cursor.`MediaBrowserCompat$CustomActionResultReceiver` * keyChar.code +
                                cursor.`MediaBrowserCompat$ItemReceiver`
                            result[cursor.write] = table!![firstIndex]
                            result[cursor.write + 1] = table[secondIndex]
                        }
                    } else {
                        val step = decodeCounter + 13
                        decodeCounterShadow = step % 128
                        // Subtracting keyByte can go below zero; toChar keeps only the low 16
                        // bits, so the result wraps instead of failing.
                        result[cursor.write] = (cursor.RemoteActionCompatParcelizer.code - keyByte).toChar()
                        result[cursor.write + 1] = (cursor.read.code - keyByte).toChar()
                    }
                    // Advances by a full pair, so the next pass reads the next two encoded
                    // characters.
                    cursor.write += 2
                    val step = decodeCounter + 19
                    decodeCounterShadow = step % 128
                }
            }
            // Every character, including one decoded alone for an odd length, is XORed with 0x359a
            // as the last step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The String is built from the whole result array, so slots that no branch filled stay
            // as the zero character.
            out[0] = String(result)
        }

        /** Builds a reflective method name from [methodNameBytes]; the result is stored in out[0]. */
        private fun decodeMethodName(length: Byte, offset: Int, base: Int, out: Array<Any?>) {
            // index starts four past offset and is incremented before each read, so the first byte
            // read is at offset + 5.
            var index = offset + 4
            val bytes: ByteArray? = methodNameBytes
            // The first output byte is 110 - base; each later byte is the previous one minus the
            // next entry in bytes.
            var value = 110 - base
            // The output holds length * 3 + 1 bytes. With length 0 that is one byte, and the loop
            // ends after writing value without reading bytes.
            val size = length * 3 + 1
            val decoded = ByteArray(size)
            var position = -1
            val last = size - 1
            // With no byte source, the starting value is last - index instead of 110 - base; a
            // name longer than one byte would then fail at bytes!!.
            if (bytes == null) {
                val start = index
                index = start
                value = last + -start
            }
            while (true) {
                position++
                index++
                decoded[position] = value.toByte()
                // The check comes after the write and before the next read, so exactly size bytes
                // are produced and bytes is read size - 1 times.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -bytes!![index]
            }
        }
    }
}
