/*
 * Provides a zero-argument function reference whose invoke casts its bound receiver to
 * PlayerController, passes it to PlayerController.runAction and returns Unit. The reference's name
 * and signature strings are built at construction by decodeByte2. decodeByte2 walks encodedChars
 * and turns each char into a Long through methods that ReflectionCache loads and caches by integer
 * key, then narrows each Long to a char. decodeByte1 builds the helper method names from
 * ENCODED_DATA as running byte sums. The companion counters are stepped modulo 128 on each call,
 * and their parity picks branches.
 */
package o

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Arity 0 and flags 0 go to FunctionReferenceImpl. firstName and secondName are evaluated for
 * every instance, so each construction reruns decodeByte2; only the reflective Method lookups
 * inside it are cached.
 */
internal class PlayerActionReference(obj: Any?) : FunctionReferenceImpl(0, obj, PlayerController::class.java, PlayerActionReference.firstName(), PlayerActionReference.secondName(), 0), Function0<Any?> {

    public override fun invoke(): Any? {
        // Each counter step adds a constant and keeps the result in 0..127 by taking it modulo
        // 128; for example, flowCounter 60 plus 75 gives 135, stored as 7.
        val i = flowCounter + 75
        flowState = i % 128
        // The reference's work happens here; invoke itself hands back Unit on both of its paths.
        touchReceiver()
        val unitValue = Unit
        val i1 = flowCounter + 85
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            (null as PlayerActionReference?)!!.hashCode()
            return unitValue
        }
        return unitValue
    }

    fun touchReceiver() {
        val i1 = flowCounter + 1
        flowState = i1 % 128
        if (i1 % 2 != 0) {
            // receiver is the obj given to the constructor, and the cast fails unless it is a
            // PlayerController.
            PlayerController.runAction(this.receiver as PlayerController)
        } else {
            PlayerController.runAction(this.receiver as PlayerController)
            throw ArithmeticException("/ by zero")
        }
        // Here the roles swap, with flowState feeding flowCounter.
        val i2 = flowState + 43
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {

        val ENCODED_DATA: ByteArray

        const val DATA_TAG: Int = 157

        /**
         * decodeByte2's loops step these the same modulo-128 way, writing decodeState from
         * decodeCounter.
         */
        private var decodeState: Int = 0

        private var decodeCounter: Int = 1

        private var flowCounter: Int = 0

        private var flowState: Int = 1

        /**
         * Passed unchanged as the key argument of the second reflective helper for every char.
         */
        private var decodeKey: Long = 7435927005811034889L

        /**
         * Source chars for decodeByte2, which reads the entries from streamType up to streamType +
         * maxKeyCode - 1.
         */
        private var encodedChars: CharArray = CharArray(0)

        private fun firstName(): String {
            val b1 = 14 - TextUtils.getTrimmedLength("")
            val scrollBarSize = ViewConfiguration.getScrollBarSize()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The key char is 61089 plus the sign of elapsedRealtime as -1, 0 or 1, so a positive
            // clock gives code 61090.
            val read = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 61089).toChar()
            // intern returns the pooled instance, so equal names share one String object.
            val intern = decodeByte2(b1, scrollBarSize shr 8, read).intern()
            return intern
        }

        private fun secondName(): String {
            val maxVolume1 = AudioTrack.getMaxVolume()
            // The length is 16 plus the sign of the maximum volume, giving 17 when it is positive.
            val b1 = (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 16
            val scrollBarSize1 = ViewConfiguration.getScrollBarSize()
            // A right shift by 8 or 16 yields 0 for any value below 256 or 65536, which leaves the
            // offset at 14 and the key at 57384.
            val b2 = 14 - (scrollBarSize1 shr 8)
            val longPressTimeout = ViewConfiguration.getLongPressTimeout()
            val read = (57384 - (longPressTimeout shr 16)).toChar()
            val intern = decodeByte2(b1, b2, read).intern()
            return intern
        }

        // Decodes maxKeyCode chars of encodedChars starting at streamType, using reflectively loaded helpers and the given key.
        private fun decodeByte2(maxKeyCode: Int, streamType: Int, read: Char): String {
            // holder.find is the loop index and is passed to the third reflective method. Nothing
            // else in this loop changes it, so advancing the loop rests on that call.
            val holder = MutableDeclaration()
            val values = LongArray(maxKeyCode)
            holder.find = 0
            while (holder.find < maxKeyCode) {
                val step = decodeCounter + 19
                decodeState = step % 128
                val position = holder.find
                val encodedChar = encodedChars[streamType + holder.find]
                val charValue: Long
                try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    // Each helper Method is looked up once, then served from
                    // ReflectionCache.methods by its integer key.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val count = 3 - View.resolveSize(0, 0)
                        val seed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(count, seed,
                                1572 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                        method = cls.getMethod(decodeByte1(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    // In the first stage, the char's code is mapped to a Long.
                    charValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException. Rethrowing the
                    // cause surfaces the helper's own exception, or the original throwable when
                    // there is no cause.
                    throw e.cause ?: e
                }
                val index = holder.find.toLong()
                val key = decodeKey
                val decodedValue: Long
                try {
                    // The second stage combines the first-stage value with the position, decodeKey
                    // and the key char's code.
                    val args = arrayOf<Any?>(charValue, index, key, read.code)
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val count = 4 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        val seed = (10171 - View.MeasureSpec.getSize(0)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass(count, seed,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1271) as Class<*>
                        method = cls.getMethod(decodeByte1(0, 0, 0), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    decodedValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the position captured before the helper calls, not at
                // holder.find's current value.
                values[position] = decodedValue
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val count = (ViewConfiguration.getJumpTapTimeout() shr 16) + 26
                        val seed = (26878 - View.combineMeasuredStates(0, 0)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(count, seed,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to a char; toInt().toChar() keeps the low 16 bits,
            // so 0x10041 becomes 'A'.
            val charArray = CharArray(maxKeyCode)
            // find is reset before reuse, since the first pass left it at or past maxKeyCode.
            holder.find = 0
            while (holder.find < maxKeyCode) {
                val step = decodeCounter + 69
                decodeState = step % 128
                val position = holder.find
                val valueIndex = holder.find
                charArray[position] = values[valueIndex].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(25 - ImageFormat.getBitsPerPixel(0),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 26878).toChar(),
                                1812 - KeyEvent.normalizeMetaState(0)) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(charArray)
        }

        // Builds a string from ENCODED_DATA as running sums of byte deltas.
        private fun decodeByte1(short: Short, minutes: Int, hours: Byte): String {
            var index = minutes * 4 + 4
            var ch = 121 - hours * 2
            val array = ENCODED_DATA
            // The output length is 1 - 3 * short. With short 0, as in both calls here, the loop
            // stores one byte and returns before reading ENCODED_DATA.
            val length = 1 - short * 3
            val list = ByteArray(length)
            var position: Int
            if (array == null) {
                val start = index
                index++
                position = 0
                ch = length + start
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // Each stored byte is the running sum so far, and the next delta is added only
                // when more bytes remain.
                list[position] = ch.toByte()
                if (next == length) {
                    // The hibyte constructor builds each char with the byte as its low 8 bits and
                    // 0 as its high byte.
                    return java.lang.String(list, 0).toString()
                }
                val delta = array[index]
                index++
                position = next
                ch += delta
            }
        }

        init {
            // ENCODED_DATA is a val, so it is assigned exactly once here, when the companion
            // initializes and before decodeByte1 can read it.
            ENCODED_DATA = byteArrayOf()
        }
    }
}
