/*
 * Times how long a mini app is used and reports that time as an analytics event. start() records a
 * wall-clock start, stop() adds the time since then to a running total, and sendEvent() sends the
 * app's name, version and that total to EventTracker. The event name is rebuilt at runtime by
 * decode(). decode() reads masked entries from byteTable or shortTable and calls helper methods
 * found by reflection and cached in ReflectionCache by numeric id. decodeName() builds the names
 * of those helper methods from nameTable.
 */
package common

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache

class MiniAppUsageTracker : BaseTracker() {
    /**
     * Total milliseconds over all start/stop pairs. Nothing here resets it, so repeated sendEvent
     * calls report the growing total.
     */
    private var elapsedTime: Long = 0
    /**
     * Wall-clock millis of the latest start(). If stop() runs before any start(), it measures from
     * 0.
     */
    private var startTime: Long = 0

    fun start() {
        checkState()
        startTime = java.lang.System.currentTimeMillis()
    }

    fun stop() {
        checkState()
        // Adds instead of overwriting. For example, start at 1000, stop at 4000, start at 10000
        // and stop at 12000 give 3000 + 2000 = 5000.
        elapsedTime += java.lang.System.currentTimeMillis() - startTime
    }

    fun sendEvent(miniApp: MiniApp) {
        checkState()
        miniApp.appName
        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
        // Every argument comes from platform calls and fixed offsets. The decoded name is
        // interned, so repeated sends share one String instance.
        val eventName = decode(
            (ViewConfiguration.getTapTimeout() shr 16) + 30417440,
            -619759007 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (1 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)).toByte(),
            TextUtils.getCapsMode("", 0, 0) - 105,
            KeyEvent.normalizeMetaState(0).toShort()
        ).intern()
        val event = MiniAppEvent(eventName)
        // Visits every Param constant in declaration order. The when is used as an expression, so
        // Kotlin forces a branch for each constant.
        MiniAppEvent.Param.values().forEach {
            when (it) {
                MiniAppEvent.Param.AppName -> miniApp.appName
                MiniAppEvent.Param.AppVersion -> miniApp.appVersion
                // Sent as a decimal string, so a total of 5000 becomes "5000".
                MiniAppEvent.Param.ElapsedTime -> elapsedTime.toString()
            }.let { str ->
                event.addParam(it.key, str)
                checkState()
                it.key
            }
        }
        // Sent only after every parameter has been added.
        EventTracker.track(event)
    }

    companion object {
        const val NAME_SEED = 248
        val nameTable: ByteArray = byteArrayOf()

        /**
         * Each table entry and key is XORed with this mask and then narrowed. Only the low 32 bits
         * survive toInt(), and only the low 8 bits survive toByte().
         */
        private const val XOR_MASK = 0x73dbdd700d310ca6L
        private var decodeKey = 221318354
        private var offsetKey = 700565817
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var startKey = -216083819

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Runs lookup only when ReflectionCache has no entry for id, then stores the result. Id
         * 2054213153 is used with two different lookup lambdas, so whichever runs first fills the
         * cache and the other is never run.
         */
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(id, method)
            }
            return method as Method
        }

        // Rebuilds an encoded string char by char from the lookup tables.
        private fun decode(base: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short): String {
            val state = DecoderState()
            val builder = StringBuilder()
            var length = unwrapped {
                val method = cachedMethod(2054213153) {
                    val zero = TypedValue.complexToFloat(0)
                    val owner = ReflectionCache.loadClass(
                        (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1) + 41,
                        (TextUtils.indexOf("", '0', 0) + 56659).toChar(),
                        1371 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    owner.getMethod(
                        decodeName(0, (-1).toByte(), 3),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }
                // Called statically with lengthSeed and decodeKey. The result is the character
                // count, or -1 when the count is stored in the tables instead.
                method.invoke(null, lengthSeed, decodeKey) as Int
            }
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    // Each byte is passed through a one-int reflective method into a copy. Only
                    // the local table points at the copy, and byteTable is left unchanged.
                    val copy = ByteArray(table.size)
                    for (i in table.indices) {
                        val value = table[i]
                        copy[i] = unwrapped {
                            val method = cachedMethod(284324604) {
                                val uptime = SystemClock.uptimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    View.MeasureSpec.getSize(0) + 43,
                                    (50485 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                    AndroidCharacter.getMirror('0').code + 272
                                ) as Class<*>
                                owner.getMethod(decodeName(0, (-1).toByte(), 0), Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, value.toInt()) as Byte
                        }
                    }
                    table = copy
                }
                // The count is read from byteTable at a reflectively computed index, or from
                // shortTable at offset plus the masked offsetKey. In both cases the masked
                // decodeKey is added and the sum is narrowed.
                length = if (table != null) {
                    val tableIndex = unwrapped {
                        val method = cachedMethod(2054213153) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code - 7,
                                (56658 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1371
                            ) as Class<*>
                            owner.getMethod(
                                decodeName(0, (-1).toByte(), 3),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }
                        method.invoke(null, offset, offsetKey) as Int
                    }
                    ((byteTable!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                        (decodeKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (decodeKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Points at the last entry of this string's run. The loop below walks the index
                // downward, so entries are read back to front.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + (if (fromTable) 1 else 0)
                val first = unwrapped {
                    val method = cachedMethod(564501388) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 70,
                            (17356 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 540
                        ) as Class<*>
                        owner.getMethod(
                            decodeName(0, (-1).toByte(), 2),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }
                    // The four-argument reflective method puts the first character in
                    // state.current and returns the builder it was given.
                    method.invoke(null, state, base, startKey, builder)
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (i in table.indices) {
                        copy[i] = (table[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = copy
                }
                // Byte entries are used whenever byteTable exists. shortTable is read only when it
                // does not.
                val useBytes = table != null
                state.position = 1
                // Each character is the previous character plus a delta, where the delta is (entry
                // + shift, narrowed) XOR mask. For example, previous 97 with entry 3, shift 0 and
                // mask 0 gives 100. A wrong delta shifts every character after it.
                while (state.position < length) {
                    if (useBytes) {
                        val b = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((b + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called method from nameTable.
        private fun decodeName(lengthSeed: Int, offset: Byte, valueSeed: Int): String {
            // The first output byte is valueSeed + 97, and each later byte subtracts the next
            // nameTable entry. size is 1 - 2 * lengthSeed, so lengthSeed 0 gives a one-byte name.
            var value = valueSeed + 97
            val size = 1 - lengthSeed * 2
            val table: ByteArray? = nameTable
            var pos = offset + 4
            val out = ByteArray(size)
            val last = size - 1
            var i = 0
            // With no table, the start is lowered by last so that the subtractions that would
            // follow are already counted.
            if (table == null) {
                value = -last + value
            }
            while (true) {
                // pos is advanced before the table read, so the first entry read is at offset + 5.
                pos++
                out[i] = value.toByte()
                val next = i + 1
                // With size 1, this returns right after the first byte, so nameTable is never
                // indexed.
                if (i == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so
                    // negative bytes become chars 128 to 255.
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = table!![pos]
                i = next
                value = -b + value
            }
        }
    }
}
