/*
 * A bound callable reference that forwards a KeyedPair<String, String> to
 * NetworkTypeTracker.handlePair, passing the bound receiver as the tracker. The name and signature
 * strings given to FunctionReferenceImpl come from referenceName and referenceSignature. These run
 * before the superclass constructor on every construction, and each decodes a slice of cipherTable
 * in decodeString. decodeString turns each char into a Long through reflectively resolved helpers,
 * cached in ReflectionCache.CACHE by integer key, and then narrows each Long back to a char.
 * Counters in the companion are stepped modulo 128 and decide, by parity, whether some calls
 * return or throw.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.jvm.internal.SuspendFunction

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
/**
 * The arguments are arity 2, the bound receiver, NetworkTypeTracker as the owner class, the
 * decoded name and signature, and the flag value 4. intern makes repeated decodes of the same text
 * share one String instance.
 */
internal class NetworkTypeFieldCodec(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, NetworkTypeTracker::class.java, referenceName(), referenceSignature(), 4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * The completion parameter is not passed on: handlePair receives only the receiver and the
     * pair, and its return value is this method's outcome.
     */
    private fun callTarget(pair: KeyedPair<String, String>?, completion: Continuation<in String>?): Any? {
        val step = guardShadow + 57
        guardCounter = step % 128
        val outcome: Any?
        if (step % 2 == 0) {
            // receiverOf returns the bound receiver given to the constructor. A null receiver
            // reaches handlePair as null.
            outcome = NetworkTypeTracker.handlePair(receiverOf(this) as NetworkTypeTracker?, pair)
        } else {
            outcome = NetworkTypeTracker.handlePair(receiverOf(this) as NetworkTypeTracker?, pair)
            // Deliberate fault on an odd guard step.
            throw NullPointerException()
        }
        val next = guardShadow + 35
        guardCounter = next % 128
        if (next % 2 != 0) {
            // Deliberate fault on an odd guard step.
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    /**
     * p1 must be a KeyedPair (or null) and p2 a continuation. The casts throw ClassCastException
     * on other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = guardCounter + 79
        guardShadow = step % 128
        val outcome = callTarget(p1 as KeyedPair<String, String>?, p2 as Continuation<in String>?)
        val next = guardShadow + 93
        guardCounter = next % 128
        return outcome
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 151

        // Opaque guard counters stepped on every call.
        private var decodeGuard = 0
        private var decodeShadow = 1
        private var guardCounter = 0
        private var guardShadow = 1
        private var cipherKey = -3767377513438170532L
        private var cipherTable = charArrayOf()

        /**
         * Reads the receiver stored by FunctionReferenceImpl and steps the counters around the
         * read.
         */
        private fun receiverOf(codec: NetworkTypeFieldCodec): Any? {
            val step = guardShadow + 77
            guardCounter = step % 128
            val target = codec.receiver
            val next = guardCounter + 13
            guardShadow = next % 128
            return target
        }

        /**
         * The length, start index and key are each computed from platform query results at call
         * time and then passed to decodeString.
         */
        private fun referenceName(): String {
            val length = TextUtils.lastIndexOf("", '0', 0) + 20
            val start = ExpandableListView.getPackedPositionType(0L)
            val cpuTime = Process.getElapsedCpuTime()
            val key = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, start, key, decoded)
            return (decoded[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val length = 52 - View.MeasureSpec.getSize(0)
            val start = TextUtils.indexOf("", "") + 19
            val key = View.MeasureSpec.getSize(0).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, start, key, decoded)
            return (decoded[0] as String).intern()
        }

        // Decodes length chars of cipherTable from start into out[0] through reflective helpers.
        private fun decodeString(length: Int, start: Int, key: Char, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val mixed = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val ch = cipherTable[start + cursor.index]
                val value = try {
                    val args = arrayOf<Any?>(ch.code)
                    var method: Any? = ReflectionCache.CACHE.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            3 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            1571 - Color.alpha(0)
                        ) as Class<*>
                        // Example: nameSeed 151 is odd, so seed is 1 and adjusted is 0. decodeName
                        // then uses length 0 * 3 + 1 = 1, emits a single byte and reads no table
                        // entries.
                        val seed = (nameSeed and 1).toByte()
                        val adjusted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, adjusted, adjusted, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.CACHE.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // The helper's own exception is rethrown in place of Method.invoke's wrapper,
                    // as at every reflective call in this class.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The position is passed as a Long together with cipherKey and the char code of
                // key. This matches the (long, long, long, int) signature looked up below.
                val index = cursor.index.toLong()
                val cipher = cipherKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = cipher
                    args[1] = index
                    args[0] = value
                    var method: Any? = ReflectionCache.CACHE.get(1271561666)
                    if (method == null) {
                        val classIndex = KeyEvent.normalizeMetaState(0) + 3
                        val classKey = (10171 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.resolveClass(
                            classIndex, classKey,
                            1273 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seed, seed, name)
                        method = owner.getMethod(
                            name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.CACHE.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The combined Long is kept whole until the second pass narrows it.
                mixed[position] = decoded
                // The resolved helper advances the cursor.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.CACHE.get(-214946341)
                    if (method == null) {
                        // The name passed to getMethod is a literal, not decoded by decodeName.
                        method = (ReflectionCache.resolveClass(
                            26 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (26878 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            1811 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.CACHE.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeShadow + 43
                decodeGuard = step % 128
            }
            // The second pass resets the shared cursor to 0 and relies on the same advancing
            // helper, which is looked up under the same cache key as in the first pass.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits. For example, 65601L (0x10041)
                // becomes the char 0x0041.
                chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.CACHE.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (26877 - TextUtils.indexOf("", '0', 0)).toChar(),
                            1812 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.CACHE.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeGuard + 59
                decodeShadow = step % 128
            }
            out[0] = String(chars)
        }

        // Builds a reflective member name from nameBytes into out[0].
        private fun decodeName(valueSeed: Byte, offsetSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            val table = nameBytes
            var current = 121 - valueSeed * 2
            var position = offsetSeed * 4 + 4
            val length = lengthSeed * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            // A null table moves the start value forward by length - 1 and skips one table
            // position.
            if (table == null) {
                current += last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // Bytes map to chars as unsigned 0..255 values.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                current += table[position]
                position++
            }
        }
    }
}
