/*
 * Builds and sends a usage-count event for the current component. launch looks up the holder and
 * its usage counter, and it returns quietly when either is missing or the counter is inactive.
 * Otherwise it creates an event named by a run-time decoded string. With an empty argument the
 * event carries the current count; otherwise the counter is advanced and the argument itself is
 * attached. Every key and name comes from decode, which drives helper methods that are located by
 * reflection and cached in ReflectionCache across calls.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import app.NamedTrackingEvent as BaseDecoder

/**
 * The private constructor means instances come only from launch, which fills and sends each one.
 */
class UsageCountEvent private constructor(string: String) : BaseDecoder(string) {

    /**
     * Pairs str with a decoded key through append. Both launch branches call this first, so this
     * entry precedes the branch-specific one.
     */
    private fun emitFirst(str: String?) {
        val index = remoteIndex + 115
        iconIndex = index % 128
        val result = arrayOfNulls<Any>(1)
        decode(charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 1, charArrayOf(), TextUtils.getOffsetAfter("", 0).toChar(), result)
        append((result[0] as String).intern(), str)
        val index2 = remoteIndex + 61
        iconIndex = index2 % 128
        if (index2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The counter's parity chooses one of two mask expressions for decode. Either way, the
     * resulting key is paired with str.
     */
    private fun emitSecond(str: String?) {
        val index = remoteIndex + 105
        iconIndex = index % 128
        val result = arrayOfNulls<Any>(1)
        if (index % 2 != 0) {
            val size = View.resolveSizeAndState(0, 1, 0)
            decode(charArrayOf(), charArrayOf(), size, charArrayOf(), ((ViewConfiguration.getKeyRepeatTimeout() shl 13) + 46382).toChar(), result)
        } else {
            val size = View.resolveSizeAndState(0, 0, 0)
            decode(charArrayOf(), charArrayOf(), size, charArrayOf(), (46382 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), result)
        }
        append((result[0] as String).intern(), str)
    }

    /**
     * Pairs a decoded key with the count as decimal text; for example, a count of 7 is attached as
     * "7".
     */
    private fun emitIndex(i: Int) {
        val index = remoteIndex + 53
        iconIndex = index % 128
        val result = arrayOfNulls<Any>(1)
        decode(charArrayOf(), charArrayOf(), 1700876985 - KeyEvent.normalizeMetaState(0), charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), result)
        append((result[0] as String).intern(), i.toString())
        val index2 = remoteIndex + 65
        iconIndex = index2 % 128
    }

    companion object {
        /**
         * decode XORs every key field with this mask before use, so the stored key values never
         * enter the output directly.
         */
        private const val KEY_MASK = -0x032773601c763564L

        /**
         * Filled by initKeys from the companion init block. Because decode reads these for every
         * output char, decode depends on that init having run first.
         */
        private var longKey: Long = 0L
        private var intKey = 0
        private var charKey = '\u0000'

        /**
         * Source of the byte deltas that decodeMethodName subtracts when it builds names longer
         * than one byte.
         */
        @JvmField
        val nameTable = byteArrayOf()

        @JvmField
        val nameSeed = 105

        // Counters that only steer the control flow
        private var decodeState = 0
        private var decodeSeed = 1
        private var iconIndex = 0
        private var remoteIndex = 1

        init {
            initKeys()
            ViewConfiguration.getKeyRepeatDelay()
            ViewConfiguration.getPressedStateDuration()
            ViewConfiguration.getLongPressTimeout()
            ViewConfiguration.getTouchSlop()
            PointF.length(0.0f, 0.0f)
            Process.myTid()
            TextUtils.indexOf("", "")
            MotionEvent.axisFromString("")
            PointF.length(0.0f, 0.0f)
            ViewConfiguration.getWindowTouchSlop()
            ViewConfiguration.getMaximumFlingVelocity()
            View.resolveSize(0, 0)
            TextUtils.indexOf("", '0', 0, 0)
            ExpandableListView.getPackedPositionType(0L)
            val index = iconIndex + 55
            remoteIndex = index % 128
        }

        @JvmStatic
        fun launch(str: String?) {
            val index = iconIndex + 35
            remoteIndex = index % 128
            // The holder and the counter are looked up fresh on each launch, so no event state
            // survives between calls.
            val holder = ComponentHolder.current()
            if (index % 2 == 0) {
                throw ArithmeticException("divide by zero")
            }
            if (holder == null) {
                return
            }
            // A null usage counter ends launch without building or sending anything.
            val counter = holder.usageCounter() ?: return
            // An inactive counter also returns before anything is built, so updateCount never runs
            // in that case.
            if (!counter.isActive()) {
                val index2 = remoteIndex + 117
                iconIndex = index2 % 128
                Process.getElapsedCpuTime()
                ViewConfiguration.getPressedStateDuration()
                TextUtils.indexOf("", "", 0)
                KeyEvent.getModifierMetaStateMask()
                return
            }
            val count = counter.currentCount()
            val nameResult = arrayOfNulls<Any>(1)
            decode(charArrayOf(), charArrayOf(), TextUtils.getTrimmedLength(""), charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16).toChar(), nameResult)
            val event = UsageCountEvent((nameResult[0] as String).intern())
            val keyResult = arrayOfNulls<Any>(1)
            // TextUtils.isEmpty treats null and "" alike, so both report the unchanged count. Any
            // other str first stores count + 1; for example, 4 becomes 5, and the event then
            // carries str instead of the count.
            if (TextUtils.isEmpty(str)) {
                decode(charArrayOf(), charArrayOf(), Drawable.resolveOpacity(0, 0) + 2025580430, charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), keyResult)
                event.emitFirst((keyResult[0] as String).intern())
                event.emitIndex(count)
            } else {
                counter.updateCount(count + 1)
                decode(charArrayOf(), charArrayOf(), -1204430501 - (Process.myTid() shr 22), charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), keyResult)
                event.emitFirst((keyResult[0] as String).intern())
                event.emitSecond(str)
            }
            ViewConfiguration.getJumpTapTimeout()
            Color.blue(0)
            TextUtils.lastIndexOf("", '0', 0)
            AndroidCharacter.getMirror('0')
            // Sending happens only after all entries are appended, so the event goes out complete.
            EventSender.send(event)
        }

        // Decodes an obfuscated string and stores it in result[0]
        private fun decode(keys: CharArray, encoded: CharArray, offset: Int, seed: CharArray, mask: Char, result: Array<Any?>) {
            // state holds charPoint, the output position, and carry. The reflected helpers read
            // and update this object, so it links every step of one decode.
            val state = StringCodingUtils()
            val seedLength = seed.size
            val table = CharArray(seedLength)
            val keysLength = keys.size
            val working = CharArray(keysLength)
            // Working copies leave the caller's arrays unchanged. XORing table[0] with mask and
            // shifting working[2] by offset are what make calls that share the same arrays produce
            // different output.
            System.arraycopy(seed, 0, table, 0, seedLength)
            System.arraycopy(keys, 0, working, 0, keysLength)
            table[0] = (table[0].code xor mask.code).toChar()
            working[2] = (working[2].code + offset).toChar()
            val outputLength = encoded.size
            val output = CharArray(outputLength)
            state.charPoint = 0
            // One output char is produced per encoded char, so the output length always equals
            // encoded.size.
            while (state.charPoint < outputLength) {
                val step = decodeSeed + 33
                decodeState = step % 128
                val first: Int = try {
                    // Each helper is cached under a fixed int key. The first lookup loads the
                    // class and resolves a decoded method name, and every later iteration and call
                    // reuses the cached Method.
                    var method: Any? = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - TextUtils.indexOf("", "", 0),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 10171).toChar(),
                            1272 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(2, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so the helper's own
                    // exception reaches the caller; a throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method: Any? = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            87 - Gravity.getAbsoluteGravity(0, 0),
                            (Process.getGidForName("") + 6550).toChar(),
                            451 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // charPoint % 4 cycles through table indices 0 to 3; for example, charPoint 6
                // reads table[2]. This requires a seed of at least four chars.
                val mixed = table[state.charPoint % 4].code * 32718
                val current = working[first]
                try {
                    var method: Any? = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            1600 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(54, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = table[second].code * 32718
                val current2 = working[first]
                val replaced: Char = try {
                    var method: Any? = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            2 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40748).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1565
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(55, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[447078612] = method
                    }
                    (method as Method).invoke(null, mixed2, current2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into working and table makes each char depend on all earlier ones,
                // so the chars must be decoded strictly in order.
                working[second] = replaced
                table[second] = state.carry
                val position = state.charPoint
                val encodedChar = encoded[state.charPoint]
                // Each output char is table[second] XOR the encoded char XOR three mask-adjusted
                // key terms, cut to 16 bits by the final toInt().toChar().
                output[position] = (table[second].code.toLong() xor encodedChar.code.toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.charPoint++
                val step2 = decodeSeed + 79
                decodeState = step2 % 128
            }
            result[0] = String(output)
        }

        // Builds a method name from nameTable and stores it in result[0]
        private fun decodeMethodName(i: Int, b: Byte, b1: Byte, result: Array<Any?>) {
            // value starts at 122 - i, position at 4 - 3 * b1, and length at 1 - 3 * b. Every call
            // here passes b = 0, so length is 1: the loop stores a single byte equal to 122 - i
            // and returns before reading nameTable.
            var value = 122 - i
            val table = nameTable
            var position = 4 - b1 * 3
            val length = 1 - b * 3
            val bytes = ByteArray(length)
            var count = 0
            if (table == null) {
                value += -position
                position++
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // For longer names, each following byte is the previous value minus the nameTable
                // entry at the advancing position.
                value += -table[position]
                position++
                count = next
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // These three values are the ones decode XORs with KEY_MASK. Calling this again resets
            // them to the same constants.
            intKey = -477508964
            charKey = '\u1e23'
            longKey = -227277162837063012L
        }
    }
}
