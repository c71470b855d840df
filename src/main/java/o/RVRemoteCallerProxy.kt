/*
 * Decides on each call whether to show a prompt dialog, using the days since a stored timestamp
 * and a stored launch count, both kept through AppLogUtils under keys that decode builds at
 * runtime. showPromptIfDue reads a handled flag, the timestamp and the count, adds one for this
 * launch, and then either resets count and time and shows the IpcMessageHandler dialog, or saves
 * the new count. decode builds each key by reading an input array back to front, mapping each
 * entry through charTable and subtracting a shift returned by a reflected call. buildName produces
 * method names for those reflected calls from byteTable. initKeys must run before decode, and the
 * init block calls it first.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method
import java.util.Date
import app.BaseComponent

/**
 * Singleton whose decoding settings are set by initKeys, while stateA, stateB, indexA and indexB
 * are rewritten modulo 128 as methods run.
 */
object RVRemoteCallerProxy : BaseComponent() {
    /**
     * Passed to the reflected call that produces the shift subtracted from every decoded
     * character.
     */
    private var seedValue: Int = 0
    /**
     * When non-null, decode maps a copy of this table through a reflected call before using it;
     * the field itself is not replaced.
     */
    private var charTable: CharArray? = null
    /**
     * Selects the char-array path in decode, which is only reached when ready is false.
     */
    private var flag: Boolean = false
    /**
     * Selects the byte-array path in decode; it is checked before flag, so it wins when both are
     * true.
     */
    private var ready: Boolean = false
    /**
     * Source bytes for buildName, read from index pos after pos is advanced.
     */
    @JvmField
    val byteTable: ByteArray = byteArrayOf()
    /**
     * Only its lowest bit is used: 207 and 1 is 1, which decode passes to buildName as the seed.
     */
    @JvmField
    val mask: Int = 207
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var indexA: Int = 0
    private var indexB: Int = 1

    /**
     * initKeys runs first so that charTable, seedValue and the path flags are set before any
     * decode call.
     */
    init {
        initKeys()
        TypedValue.complexToFloat(0)
        ExpandableListView.getPackedPositionGroup(0L)
        // indexA is 0 here, so check is 107; 107 % 2 is 1 and the branch below is not taken.
        val check = indexA + 107
        indexB = check % 128
        if (check % 2 == 0) {
            (null as RVRemoteCallerProxy?)!!.superHashCode()
        }
    }

    /**
     * Counts a launch and shows the prompt dialog once enough days and launches have passed,
     * unless it was already handled.
     */
    fun showPromptIfDue(context: Context, fragmentManager: FragmentManager) {
        val entry = indexA + 29
        indexB = entry % 128
        // When the feature is disabled it returns before any read or write, so this launch is not
        // counted.
        if (!PromptFeature.isEnabled()) {
            syncState()
            ViewConfiguration.getJumpTapTimeout()
            return
        }
        val handledKey = arrayOfNulls<Any>(1)
        // decode writes the key into handledKey[0]; the offset here is 0 + 127 = 127.
        decode(null, byteArrayOf(), Color.green(0) + 127, null, handledKey)
        // A missing entry counts as not handled because of the false default.
        val alreadyHandled = AppLogUtils.INSTANCE.getBoolean(context, (handledKey[0] as String).intern(), false)
        val timeKey = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, null, timeKey)
        val lastReset = AppLogUtils.getLongValue(AppLogUtils.INSTANCE, context, (timeKey[0] as String).intern())
        // Whole days between the stored reset time and now, compared below with minDays.
        val daysPassed = DateUtils.daysFromNow(Date(lastReset))
        val countKey = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), (android.os.Process.myPid() shr 22) + 127, null, countKey)
        // The stored count plus one for this launch; this value is saved below unless the dialog
        // is shown.
        val launchCount = AppLogUtils.getIntValue(AppLogUtils.INSTANCE, context, (countKey[0] as String).intern()) + 1
        syncState()
        TextUtils.getOffsetAfter("", 0)
        TextUtils.getOffsetBefore("", 0)
        // All three conditions must hold: enough days, enough launches and no handled flag. For
        // example, with minDays 3 and minLaunches 5, four days and a stored count of 4 give
        // launchCount 5, so the dialog shows.
        if (daysPassed >= PromptConfig.instance.minDays()) {
            val check = indexB + 47
            indexA = check % 128
            val reached: Boolean
            // Both branches compare launchCount with minLaunches in the same way.
            if (check % 2 != 0) {
                val minLaunches = PromptConfig.instance.minLaunches()
                val length = (null as Array<Any?>?)!!.size
                reached = launchCount >= minLaunches
            } else {
                reached = launchCount >= PromptConfig.instance.minLaunches()
            }
            if (reached && !alreadyHandled) {
                // The reset happens before show, and the return skips the save below, so the
                // incremented count is not written back.
                resetCounter(context)
                IpcMessageHandler.newInstance().show(fragmentManager, null)
                return
            }
        }
        val saveKey = arrayOfNulls<Any>(1)
        // TextUtils.indexOf returns -1 for the empty string, so the offset is 127.
        decode(null, byteArrayOf(), TextUtils.indexOf("", '0', 0) + 128, null, saveKey)
        // Stored boxed as an Integer, which getIntValue reads back on the next call.
        AppLogUtils.INSTANCE.putValue(context, (saveKey[0] as String).intern(), Integer.valueOf(launchCount))
        val exit = indexB + 49
        indexA = exit % 128
    }

    /** Sets the launch counter back to zero and stores the current time. */
    private fun resetCounter(context: Context) {
        // The time is captured once, before the writes, so the stored value is the moment the
        // reset began.
        val now = Date()
        syncState()
        ViewConfiguration.getPressedStateDuration()
        val countKey = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), TextUtils.getOffsetBefore("", 0) + 127, null, countKey)
        // The counter is zeroed first, then the timestamp is written, each under its own decoded
        // key.
        AppLogUtils.INSTANCE.putValue(context, (countKey[0] as String).intern(), Integer.valueOf(0))
        val timeKey = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), KeyEvent.normalizeMetaState(0) + 127, null, timeKey)
        AppLogUtils.INSTANCE.putValue(context, (timeKey[0] as String).intern(), java.lang.Long.valueOf(now.time))
        val exit = indexA + 31
        indexB = exit % 128
    }

    /** Decodes an encoded string from one of the given arrays and stores it in out[0]. */
    private fun decode(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
        // Holds length and index, and is passed as both arguments to the reflected step call in
        // the byte and char paths.
        val state = DecodeState()
        var table = charTable
        // Each table character is replaced by a reflected static call on its code, building a
        // mapped copy for this call only.
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            var i = 0
            while (i < length) {
                val c = table[i]
                val mappedChar: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is looked up once and then kept in ReflectionCache.cache under a
                    // fixed key, so later calls skip loadClass and getMethod.
                    var method = ReflectionCache.cache[898008510]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            AndroidCharacter.getMirror('0').code + 1639
                        ) as Class<*>).getMethod("", Integer.TYPE)
                        ReflectionCache.cache[898008510] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the exception thrown by the invoked method, so callers see it rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
                mapped[i] = mappedChar
                i++
                val step = stateA + 11
                stateB = step % 128
            }
            table = mapped
        }
        val key = seedValue
        // The shift comes from seedValue through a reflected call whose name buildName produces.
        val shift: Int = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.cache[-13824172]
            if (method == null) {
                val cls = ReflectionCache.loadClass(
                    TextUtils.lastIndexOf("", '0', 0) + 4,
                    (Color.blue(0) + 53771).toChar(),
                    Color.rgb(0, 0, 0) + 16778778
                ) as Class<*>
                // first is 1 and second is 0, so buildName makes a name of length 0 * 2 + 1 = 1.
                val first = (mask and 1).toByte()
                val second = (first - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                buildName(first.toInt(), second.toShort(), second.toShort(), nameOut)
                method = cls.getMethod(nameOut[0] as String, Integer.TYPE)
                ReflectionCache.cache[-13824172] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Byte path: result[i] is the table entry at bytes[length - 1 - i] + offset, minus shift,
        // so the output is the input reversed and mapped.
        if (ready) {
            val step = stateB + 75
            stateA = step % 128
            // bytes must not be null on this path.
            val length = bytes!!.size
            state.length = length
            val result = CharArray(state.length)
            state.index = 0
            // state.index is not incremented in this loop; the loop relies on the reflected call
            // that receives state to advance it.
            while (true) {
                if (state.index >= state.length) {
                    // Once index reaches length, the collected characters become the string in
                    // out[0].
                    val text = String(result)
                    val end = stateB + 123
                    stateA = end % 128
                    if (end % 2 == 0) {
                        out[0] = text
                        return
                    }
                    val trap = 61 / 0
                    out[0] = text
                    return
                }
                // With length 3, index 0 reads bytes[2] and index 2 reads bytes[0].
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[15937872]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0) + 3,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 44459).toChar(),
                            -16775947 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second.toShort(), second.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[15937872] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Char path: it reads chars back to front like the byte path, but subtracts offset from
        // each char code before the table lookup.
        if (flag) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = stateB + 95
                stateA = step % 128
                // The parity of stateB + 95 picks between two lookup formulas for the current
                // position.
                if (step % 2 != 0) {
                    result[state.index] =
                        (table!![chars[(state.length shr 0) - state.index].code shr offset].code + shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache[15937872]
                        if (method == null) {
                            val first = View.getDefaultSize(0, 0) + 3
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionCache.loadClass(
                                first,
                                (44460 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                1269 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val second: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(zero.toInt(), second.toShort(), second.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache[15937872] = method
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Mirrors the byte path, with char codes in place of bytes.
                result[state.index] =
                    (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[15937872]
                    if (method == null) {
                        val first = KeyEvent.normalizeMetaState(0) + 3
                        val c = (TextUtils.getCapsMode("", 0, 0) + 44459).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            first, c,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1268
                        ) as Class<*>
                        val zero: Byte = 0
                        val second: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(zero.toInt(), second.toShort(), second.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[15937872] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Int path, used when neither ready nor flag is set; here the loop advances state.index
        // itself.
        state.length = codes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            val step = stateB + 121
            stateA = step % 128
            // For codes of length 2, result[0] comes from codes[1] and result[1] from codes[0].
            result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
            state.index++
        }
        out[0] = String(result)
    }

    /** Builds a method name from the byte table and stores it in out[0]. */
    private fun buildName(seed: Int, start: Short, size: Short, out: Array<Any?>) {
        // Each output byte after the first is the previous value minus the next src byte.
        val src: ByteArray? = byteTable
        var value = 73 - seed * 8
        var pos = 3 - start * 3
        // The length is always odd: a size of 0 gives one byte, and a size of 1 gives three.
        val length = size * 2 + 1
        val newByteArray = ByteArray(length)
        val last = length - 1
        var i: Int
        // A null source flips the starting value and adds last.
        if (src == null) {
            value = -value + last
            i = 0
        } else {
            i = 0
        }
        while (true) {
            newByteArray[i] = value.toByte()
            pos++
            val next = i + 1
            // With length 1 the loop ends after writing the first byte, so src is never read.
            if (i == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into a char
                // from 0 to 255.
                out[0] = java.lang.String(newByteArray, 0).toString()
                return
            }
            value = -src!![pos] + value
            i = next
        }
    }

    /**
     * Sets ready, so decode takes the byte-array path, and supplies the seed and the table that
     * decode reads.
     */
    internal fun initKeys() {
        ready = true
        seedValue = 1750093989
        flag = true
        charTable = charArrayOf()
    }

    private fun superHashCode(): Int = super.hashCode()
}
