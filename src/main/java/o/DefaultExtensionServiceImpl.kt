/*
 * Holds a boolean flag, a changeable nullable token and a nullable label as a value object with
 * hand-written hashCode, equals and toString. hashCode folds the three fields together with the
 * multiplier 31, and equals compares them one by one in the same order. toString puts separator
 * text from the companion's decode before each field and closes with a parenthesis. decode runs
 * two passes over a char array, each char going through methods that are loaded by reflection and
 * kept in ReflectionCache, and decodeName builds the method name that the first lookup needs.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

public final class DefaultExtensionServiceImpl {
    public val flag: Boolean

    /**
     * Because token is a var and feeds both hashCode and equals, changing it while the object sits
     * in a hash-based collection leaves the object filed under its old hash.
     */
    public var token: ExtensionResult.Kind?

    public val label: String?

    constructor(flag: Boolean = false, token: ExtensionResult.Kind? = null, label: String? = null) {
        this.flag = flag
        this.token = token
        this.label = label
    }

    constructor() : this(flag = false, token = null, label = null)

    /**
     * Folds flag, then token, then label as ((flagBit * 31) + tokenHash) * 31 + labelHash. For
     * example, flag true with a null token and a null label gives (1 * 31 + 0) * 31 + 0 = 961, and
     * flag false with the same nulls gives 0.
     */
    override fun hashCode(): Int {
        var trueBit: Int = 1
        val flagBit: Int = if (flag) 1 else 0
        return run {
            // flagBit is already 0 or 1, so this yields the same value; a set flag counts as 1.
            val flagHash: Int = if (flagBit != 0) trueBit else flagBit
            val result: Int = flagHash
            val scaled: Int = result * 31
            val currentToken: ExtensionResult.Kind? = token
            // A null token adds nothing at this step.
            val tokenHash: Int = if (currentToken == null) 0 else currentToken.hashCode()
            val withToken: Int = scaled + tokenHash
            val scaledAgain: Int = withToken * 31
            val currentLabel: String? = label
            var noHash: Int = 0
            // A null label likewise adds 0.
            var labelHash: Int = if (currentLabel != null) currentLabel.hashCode() else noHash
            return@run scaledAgain + labelHash
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is DefaultExtensionServiceImpl) {
            return if (flag != other.flag) {
                false
            } else if (token !== other.token) {
                false
            } else if (label != other.label) {
                false
            } else {
                true
            }
        } else {
            return false
        }
    }

    /**
     * Appends, in order, a decoded separator, flag, another, token, a third, label and then ')'.
     * Each separator is decoded into a one-slot array that is read back and interned.
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        val minVolume: Float = AudioTrack.getMinVolume()
        val first: Array<Any?> = arrayOfNulls(1)
        decode((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 9151, charArrayOf(), first)
        // decode always sets slot 0 unless it throws, so this cast sees the String it stored.
        builder.append((first[0] as String).intern())
        builder.append(flag)
        val second: Array<Any?> = arrayOfNulls(1)
        decode((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38113, charArrayOf(), second)
        builder.append((second[0] as String).intern())
        builder.append(token)
        val third: Array<Any?> = arrayOfNulls(1)
        decode(ExpandableListView.getPackedPositionGroup(0L) + 20849, charArrayOf(), third)
        builder.append((third[0] as String).intern())
        builder.append(label)
        builder.append(')')
        return builder.toString()
    }

    companion object {
        @JvmField
        public val key: ByteArray = byteArrayOf()

        public const val seed: Int = 244

        /**
         * Each long from the first pass in decode is XORed with this value XOR a fixed constant.
         */
        private var keyMask: Long = 8099629488692844285L

        /**
         * Seeds a CipherState with seedKey, fills a long per input char in a first pass, then
         * turns those longs into chars in a second pass and stores the String in out[0].
         */
        private fun decode(seedKey: Int, chars: CharArray, out: Array<Any?>) {
            val state: CipherState = CipherState()
            state.key = seedKey
            val length: Int = chars.size
            val mixed: LongArray = LongArray(length)
            state.index = 0

            // Nothing in this loop body moves state.index, so the loop depends on the second
            // invoked method to advance it past the end.
            while (state.index < chars.size) {
                // The index is read before the calls, which receive state and may move it, so the
                // result lands at the right slot.
                val position: Int = state.index
                val c: Char = chars[state.index]
                val value: Long = try {
                    val args: Array<Any?> = arrayOf(c.code, state, state)
                    // The Method is looked up once under this int key and reused on every later
                    // char and call.
                    var method: Any? = ReflectionCache.cache.get(-551805195)
                    if (method == null) {
                        val offset: Int = Gravity.getAbsoluteGravity(0, 0) + 3
                        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                        val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
                        val cipherClass: Class<*> = ReflectionCache.loadClass(
                            offset,
                            (elapsedRealtime.sign + 39133).toChar(),
                            234 - elapsedRealtimeNanos.sign
                        ) as Class<*>
                        val firstByte: Byte = -1
                        val secondByte: Byte = (firstByte + 1).toByte()
                        val name: Array<Any?> = arrayOfNulls(1)
                        // With half 0 the name is one byte long, so only the starting value is
                        // written and the key table is never read.
                        decodeName(firstByte.toInt(), secondByte.toInt(), secondByte.toInt(), name)
                        method = cipherClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present, otherwise the exception itself.
                    throw e.cause ?: e
                }
                mixed[position] = value xor (keyMask xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    val args: Array<Any?> = arrayOf(state, state)
                    var method: Any? = ReflectionCache.cache.get(1149731116)
                    if (method == null) {
                        val offset: Int = View.resolveSizeAndState(0, 0, 0) + 41
                        val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            offset,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            1707 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // toInt then toChar keeps only the low 16 bits, so 0x10041L becomes 65601 and then the
            // char with code 0x41.
            val decoded: CharArray = CharArray(length)
            // The index must go back to 0 because the first pass left it at or past the end.
            state.index = 0

            while (state.index < chars.size) {
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val args: Array<Any?> = arrayOf(state, state)
                    // Shares its cache key with the first pass, so whichever pass stores the
                    // method first supplies it to the other.
                    var method: Any? = ReflectionCache.cache.get(1149731116)
                    if (method == null) {
                        val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            zoomControlsTimeout.sign + 40,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            1707 - Color.blue(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Builds half * 2 + 1 bytes, starting at base * 4 + 111; each later byte adds the table
         * entry at a running position that begins at start + 5, and the bytes then become chars.
         */
        private fun decodeName(start: Int, base: Int, half: Int, out: Array<Any?>) {
            var current: Int = base * 4 + 111
            val table: ByteArray = key
            var position: Int = start + 4
            val size: Int = half * 2 + 1
            val bytes: ByteArray = ByteArray(size)
            val last: Int = size - 1
            var index: Int = 0

            // The loop stops only after the byte at last is written, so the table is read once
            // between each pair of consecutive bytes.
            while (true) {
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                current += table[position]
            }
        }
    }
}
