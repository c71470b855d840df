/*
 * Holds an identity, a reply handler and an optional secret key and key parameters, and returns
 * them through getters. Each getter and toString also moves the shared static counters accessState
 * and accessParity, keeping them in 0..127 with modulo 128. toString builds its format template
 * with decode, then fills in the identity's value. decode runs each encoded character through
 * methods that ReflectionCache.customActions looks up once and then caches. decodeName builds the
 * names of those methods from a byte table.
 */
package core

import o.RemoteReplyHandler
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import javax.crypto.spec.SecretKeySpec
import o.LoopCounter
import o.ReflectionCache

class CipherContext(
    private val _uri: Identity,
    private val _intent: RemoteReplyHandler,
    private val objInputV: SecretKeySpec?,
    private val objInputA: KeyParams?
) {

    /**
     * Passes null for the key and the parameters, so secretKey and keyParams return null on
     * objects built this way.
     */
    constructor(auiRequest: Identity, auiResult: RemoteReplyHandler) : this(
        auiRequest,
        auiResult,
        null,
        null
    )

    /**
     * Returns _uri and moves both counters. Example: with accessState 0, step is 117, so
     * accessParity becomes 117. nextStep is then 222, so accessState becomes 94, and because 222
     * is even the value is returned at once.
     */
    val identity: Identity
        get() {
            val step = accessState + 117
            accessParity = step % 128
            val parity = step % 2
            val value = _uri
            val nextStep = accessParity + 105
            accessState = nextStep % 128
            if ((if (nextStep % 2 != 0) 1 else 44) != 1) {
                return value
            }
            (null as CipherContext?)!!.hashCode()
            return value
        }

    /**
     * Writes only accessParity, twice, and the second write wins. With accessState 0 it ends at
     * 41, and accessState does not change.
     */
    val replyHandler: RemoteReplyHandler
        get() {
            val step = accessState + 25
            accessParity = step % 128
            val parity = step % 2
            val handler = _intent
            val nextStep = accessState + 41
            accessParity = nextStep % 128
            val nextParity = nextStep % 2
            return handler
        }

    /**
     * Returns null for objects made with the two-argument constructor.
     */
    val secretKey: SecretKeySpec?
        get() {
            val step = accessState + 7
            accessParity = step % 128
            val parity = step % 2
            val key = objInputV
            val nextStep = accessParity + 31
            accessState = nextStep % 128
            val nextParity = nextStep % 2
            return key
        }

    /**
     * Unlike the other getters, this one starts from accessParity and writes accessState first.
     */
    val keyParams: KeyParams?
        get() {
            val step = accessParity + 45
            accessState = step % 128
            val params: KeyParams?
            if ((if (step % 2 != 0) 1 else 0) != 0) {
                params = objInputA
                (null as CipherContext?)!!.hashCode()
            } else {
                params = objInputA
            }
            val nextStep = accessState + 25
            accessParity = nextStep % 128
            val nextParity = nextStep % 2
            return params
        }

    /**
     * Formats the identity's value into a template that decode builds, then moves the counters as
     * the getters do.
     */
    override fun toString(): String {
        val step = accessParity + 37
        accessState = step % 128
        val parity = step % 2
        val args = arrayOf<Any?>(_uri.value())
        val count = 34 - TextUtils.lastIndexOf("", '0', 0)
        val offset = KeyEvent.getDeadChar(0, 0)
        val key = KeyEvent.keyCodeFromString("").toChar()
        val out = arrayOfNulls<Any>(1)
        // decode leaves the template in out[0], and the next line reads it from there.
        decode(count, offset, key, out)
        // The template is interned, and it uses the default locale for formatting, with the
        // identity's value as its only argument.
        val text = String.format((out[0] as String).intern(), *args)
        val nextStep = accessState + 123
        accessParity = nextStep % 128
        if ((if (nextStep % 2 == 0) 62 else 94) != 94) {
            val zero = 0 / 0
            return text
        }
        return text
    }

    companion object {
        /**
         * This is the byte table that decodeName subtracts from as it walks.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        const val SEED: Int = 106

        /**
         * Read as the base for each second-loop pass of decode, where the result goes to
         * decodeParity.
         */
        private var decodeState: Int = 0

        private var decodeParity: Int = 1

        /**
         * Shared by every instance, so calls on any object change the counter values that the next
         * getter starts from.
         */
        private var accessState: Int = 0

        private var accessParity: Int = 1

        /**
         * Passed as the seed to the second reflective call for every character.
         */
        private var decodeKey: Long = -1792097183804233748L

        /**
         * decode reads count entries from here starting at offset, so offset + count must not pass
         * the end of the array.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Decodes [count] characters of the encoded table, starting at [offset], into out[0].
        private fun decode(count: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Only the reflective advance call at the end of each pass changes counter.index in
            // the first loop, so the loop ends only when that call brings the index to count.
            val counter = LoopCounter()
            val values = LongArray(count)
            counter.index = 0
            // Keeps looping while counter.index is below count, because the marker 5 differs from
            // 32.
            while ((if (counter.index < count) 5 else 32) != 32) {
                val position = counter.index
                val encoded = encodedChars[offset + counter.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The method is cached under a fixed key. On first use it is found through
                    // findCustomClassMethod and a name from decodeName, then stored so that later
                    // characters skip the lookup.
                    var method = ReflectionCache.customActions[45042844]
                    if (method == null) {
                        val loaderArg = (ViewConfiguration.getTouchSlop() shr 8) + 3
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.findCustomClassMethod(
                            loaderArg,
                            (timeout.compareTo(0L) - 1).toChar(),
                            View.combineMeasuredStates(0, 0) + 1571
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.customActions[45042844] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Throws the cause when there is one, so callers see the invoked method's own
                    // exception rather than its reflective wrapper.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = decodeKey
                // Combines the first result with the character's position, decodeKey and the key
                // character.
                val decoded: Long = try {
                    val args = arrayOf<Any?>(mixed, index, seed, key.code)
                    var method = ReflectionCache.customActions[1271561666]
                    if (method == null) {
                        val loaderArg = 3 - KeyEvent.getDeadChar(0, 0)
                        val marker = (10170 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val uptime = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.findCustomClassMethod(
                            loaderArg,
                            marker,
                            1273 - uptime.compareTo(0L)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.customActions[1271561666] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was read before the advance call, so each result lands at its own
                // index.
                values[position] = decoded
                // Advances the counter through a cached reflective call.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    // The advance method shares its cache key with both advance calls in the
                    // second loop, so whichever call runs first fills the entry for the others.
                    var method = ReflectionCache.customActions[-214946341]
                    if (method == null) {
                        val loaderArg = 26 - TextUtils.getCapsMode("", 0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.findCustomClassMethod(
                            loaderArg,
                            (26879 - timeout.compareTo(0L)).toChar(),
                            1812 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.customActions[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored Long into a character.
            val chars = CharArray(count)
            counter.index = 0
            while ((if (counter.index < count) 0 else 1) != 1) {
                // The parity of step picks the branch: an odd step takes the first branch and an
                // even step takes the second.
                val step = decodeState + 95
                decodeParity = step % 128
                if ((if (step % 2 == 0) 1 else 0) != 1) {
                    // Narrowing keeps the low 16 bits, so 0x10041L becomes 65601 as an Int and
                    // then char 0x0041.
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.customActions[-214946341]
                        if (method == null) {
                            method = (ReflectionCache.findCustomClassMethod(
                                26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (AndroidCharacter.getMirror('0').code + 26830).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.customActions[-214946341] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.customActions[-214946341]
                        if (method == null) {
                            method = (ReflectionCache.findCustomClassMethod(
                                25 - Process.getGidForName(""),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 26878).toChar(),
                                TextUtils.indexOf("", "") + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.customActions[-214946341] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val zero = 38 / 0
                }
                // Moves decodeParity on after every character, whichever branch ran.
                val nextStep = decodeState + 13
                decodeParity = nextStep % 128
                val nextParity = nextStep % 2
            }
            // The caller reads the decoded string from out[0].
            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table into out[0].
        private fun decodeName(shift: Int, size: Int, start: Int, out: Array<Any?>) {
            val table = EMPTY_BYTES
            val length = size * 3 + 1
            var value = 121 - start * 2
            var index = 3 - shift * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // table is the non-null EMPTY_BYTES, so this case takes the second branch, and
            // position starts at 0 with value and index as computed above.
            if (table == null) {
                value = last + -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // The check runs after the write, so the last byte is stored before the string is
                // made.
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the name has exactly length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // index is incremented before it is read, so the first entry read is one past the
                // computed start.
                index++
                position++
                value += -table[index]
            }
        }
    }
}
