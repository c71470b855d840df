/*
 * Holds a server public key that Gson fills from the serverPublicKey JSON field and exposes
 * through the KeyPayload override; equals and hashCode both go through that getter, so they agree.
 * toString puts text built at runtime by decodeChars in front of the key: decodeChars slices a
 * char table and runs it through reflected static methods, and decodeString builds the names of
 * some of those methods from encodedBytes. Each Method is resolved on first use and stored in
 * ReflectionCache.methodCache under a fixed int key. The companion counters are shared by all
 * instances and are rewritten as a side effect of most calls, and some branches depend on their
 * parity.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class ServerPublicKeyResponse : KeyPayload() {
    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()
        @JvmField
        val seedLength: Int = 14
        /**
         * Rolling counters kept in 0..127 by the % 128 on every write; decodeChars tests the
         * parity of sums of sequenceA and sequenceB to pick branches, so which branch runs depends
         * on calls made earlier.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        /**
         * Updated by the getter, equals, hashCode and toString; only the getter branches on them.
         */
        private var accessRound: Int = 0
        private var accessSeed: Int = 1
        /**
         * Char table that decodeChars translates char by char through a reflected method on every
         * call, before it takes its slice.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Builds a string from the encoded tables: per-char lookup, chaining, rotation, reversal and shift.
        private fun decodeChars(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // decodeState.index is the cursor of the mixing, reversal and final passes, and the
            // same object is passed twice to a reflected call after each mixed char.
            val decodeState = DecodeState()
            // params layout: [0] start offset in the char table, [1] output length, [2] gate (when
            // positive) and amount subtracted in the last pass, [3] rotation length, [4]
            // left-shift count used by the last pass.
            val init = params[0]
            val expectedLength = params[1]
            val expectedLengthByPaddingLength = params[2]
            val paddingLength = params[3]
            var encodedCharsList = encodedChars

            if (encodedCharsList != null) {
                // The parity of sequenceA + 15 sets the first table index translated: 1 when even,
                // 0 when odd.
                val round = sequenceA + 15
                sequenceB = round % 128
                val size: Int
                val decodedChars: CharArray
                var position: Int
                if (round % 2 == 0) {
                    size = encodedCharsList.size
                    decodedChars = CharArray(size)
                    position = 1
                } else {
                    size = encodedCharsList.size
                    decodedChars = CharArray(size)
                    position = 0
                }

                // Both branches call the same cached single-int method under key -147554735 and
                // store its Char at the current index; only the arguments used to resolve the
                // class differ.
                while (position < size) {
                    val step = sequenceB + 113
                    sequenceA = step % 128
                    if (step % 2 != 0) {
                        val current = encodedCharsList[position]
                        val charValue = try {
                            val args = arrayOf<Any?>(current.code)
                            var method = ReflectionCache.methodCache[-147554735]
                            if (method == null) {
                                val classId = 41 - TextUtils.getOffsetBefore("", 0)
                                val classKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                                // AudioTrack.getMaxVolume() is positive, so the sign term is 1 and
                                // the id is 1707, the same value as the other branch's 1707 -
                                // Color.green(0).
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    classId, classKey,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1706
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-147554735] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Errors are unwrapped: when the throwable has a cause, such as the
                            // target exception inside an InvocationTargetException, that cause is
                            // rethrown; otherwise the throwable itself is. Every reflected call
                            // here follows this pattern.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedChars[position] = charValue
                        position %= 1
                        continue
                    }
                    val current = encodedCharsList[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache[-147554735]
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, so adding 16777216 yields 0 as the
                            // char key.
                            method = (ReflectionCache.loadClass(
                                android.os.Process.getGidForName("") + 42,
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                1707 - Color.green(0)
                            ) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-147554735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedChars[position] = charValue
                    position++
                }
                // Only this local reference is replaced; encodedChars keeps its untranslated
                // contents for the next call.
                encodedCharsList = decodedChars
            }

            // Copies params[1] chars from offset params[0]; arraycopy throws
            // IndexOutOfBoundsException if that range runs past the table.
            var decoded = CharArray(expectedLength)
            System.arraycopy(encodedCharsList, init, decoded, 0, expectedLength)
            // Chaining: flags[i] == 1 selects one reflected two-int method and any other value
            // selects a second one; each gets the current char and the previous output char, which
            // starts at code 0. flags needs at least expectedLength entries.
            if (flags != null) {
                val mixed = CharArray(expectedLength)
                decodeState.index = 0
                var previous = '\u0000'
                while (decodeState.index < expectedLength) {
                    if (flags[decodeState.index].toInt() == 1) {
                        val round = sequenceA + 9
                        sequenceB = round % 128
                        val position = decodeState.index
                        val current = decoded[decodeState.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[-95519441]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    3 - TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    864 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>
                                // The method name comes from decodeString: -1 and 5 is 5, so the
                                // count argument 5 - 5 is 0 and the name is one byte long.
                                val first: Byte = -1
                                val second = (first.toInt() and 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(first.toShort(), second.toInt(), (second - 5).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-95519441] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[position] = charValue
                    } else {
                        val position = decodeState.index
                        val current = decoded[decodeState.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[1704763257]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0) + 3,
                                    (10171 - TextUtils.indexOf("", "", 0)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 1272
                                ) as Class<*>
                                val count = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString((-1).toShort(), count.toInt(), (count - 4).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1704763257] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[position] = charValue
                    }
                    // Each mixed char feeds the next position, so a change to one output char
                    // changes the inputs of all later ones.
                    previous = mixed[decodeState.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method = ReflectionCache.methodCache[-599858753]
                        if (method == null) {
                            val classId = 3 - View.getDefaultSize(0, 0)
                            val classKey = (TextUtils.indexOf("", "") + 17998).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                classId, classKey,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1414
                            ) as Class<*>
                            // first + 1 is 0, so base and count are both 0 and decodeString again
                            // yields a one-byte name.
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), second.toInt(), second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-599858753] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val endRound = sequenceA + 111
                    sequenceB = endRound % 128
                }
                // The mixed array replaces the raw slice for the steps below.
                decoded = mixed
            }

            var next: Int
            if (paddingLength <= 0) {
                next = 0
            } else {
                // Rotates left by paddingLength. With expectedLength 5, paddingLength 2 and
                // "abcde", split is 3: the first copy puts "ab" at 3..4 and the second puts "cde"
                // at 0..2, giving "cdeab".
                val copy = CharArray(expectedLength)
                next = 0
                System.arraycopy(decoded, 0, copy, 0, expectedLength)
                val split = expectedLength - paddingLength
                System.arraycopy(copy, 0, decoded, split, paddingLength)
                System.arraycopy(copy, paddingLength, decoded, 0, split)
            }

            // Reversal: position i takes the char at expectedLength - 1 - i, so "cdeab" becomes
            // "baedc".
            if (reverse) {
                val reversed = CharArray(expectedLength)
                while (true) {
                    decodeState.index = next
                    if (decodeState.index >= expectedLength) {
                        break
                    }
                    reversed[decodeState.index] = decoded[expectedLength - decodeState.index - 1]
                    next = decodeState.index + 1
                }
                decoded = reversed
            }

            // The final pass runs only when params[2] is positive. The branch for each char
            // follows the parity of sequenceB + 45, and the even path subtracts params[2] from the
            // char code, so 'e' (101) minus 4 gives 'a' (97).
            if (expectedLengthByPaddingLength > 0) {
                var position = 0
                while (true) {
                    decodeState.index = position
                    if (decodeState.index >= expectedLength) {
                        break
                    }
                    val round = sequenceB + 45
                    sequenceA = round % 128
                    if (round % 2 != 0) {
                        decoded[decodeState.index] = (decoded[decodeState.index].code shl params[4]).toChar()
                        position = decodeState.index / 0
                        continue
                    }
                    decoded[decodeState.index] = (decoded[decodeState.index].code - params[2]).toChar()
                    position = decodeState.index + 1
                }
            }
            // The result goes out through element 0 of the caller's array.
            out[0] = String(decoded)
        }

        /**
         * Builds count * 2 + 1 bytes. The first is 117 - base, and each next one adds the
         * encodedBytes entry at the following index, starting at offset + 5 because index is
         * raised before it is read; values wrap to a byte when stored.
         */
        private fun decodeString(offset: Short, base: Int, count: Int, out: Array<Any?>) {
            var index = offset + 4
            val size = count * 2 + 1
            val source: ByteArray? = encodedBytes
            var value = 117 - base
            val decodedBytes = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                decodedBytes[position] = value.toByte()
                if (++position == size) {
                    // The String(byte[], int) constructor with high byte 0 maps each byte to the
                    // char with the same low 8 bits, so the result has exactly size chars.
                    out[0] = java.lang.String(decodedBytes, 0).toString()
                    return
                }
                value += source!![index]
            }
        }
    }

    /**
     * Gson writes this field by reflection; reading it before deserialization throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("serverPublicKey")
    private lateinit var publicKey: String

    override val serverPublicKey: String
        get() {
            // The counter writes are side effects; on the path that returns, the value is the
            // Gson-filled field.
            accessRound = (accessSeed + 89) % 128
            val key = publicKey
            val round = accessSeed + 109
            accessRound = round % 128
            if (round % 2 != 0) {
                // Opaque branch: dereferences a null array
                throw NullPointerException()
            }
            return key
        }

    /**
     * Identity returns true at once. Otherwise only another ServerPublicKeyResponse with an equal
     * key matches, so a different KeyPayload type with the same key is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            accessRound = (accessSeed + 27) % 128
            return true
        }
        if (other !is ServerPublicKeyResponse) {
            accessRound = (accessSeed + 5) % 128
            return false
        }
        // Reading through KeyPayload still dispatches to the other instance's overriding getter.
        val content: KeyPayload = other
        return serverPublicKey == content.serverPublicKey
    }

    /**
     * Hashes the same key that equals compares, so equal objects get equal hash codes.
     */
    override fun hashCode(): Int {
        accessSeed = (accessRound + 93) % 128
        val hashCode = serverPublicKey.hashCode()
        accessRound = (accessSeed + 57) % 128
        return hashCode
    }

    /**
     * The result is the decoded prefix, interned, then the key, then ')'; decodeChars takes the
     * prefix's offset and length from the params it is given.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val flags = byteArrayOf()
        val params = intArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(false, flags, params, decoded)
        val text = builder.append((decoded[0] as String).intern()).append(serverPublicKey).append(')').toString()
        accessRound = (accessSeed + 17) % 128
        return text
    }
}
