/*
 * Holds the list of business entries that Gson maps from the JSON key "businessList", and gives it
 * value equality, hashing and a text form. toString builds its text prefix by passing a char array
 * through decodeChars. decodeChars works on the input two chars at a time over 16 rounds, and each
 * round calls helpers that it finds by reflection and caches in ReflectionCache.methodCache.
 * decryptString produces the method names that are passed to getMethod. The companion's counters
 * and state fields are shared by every instance and updated modulo 128 by equals, hashCode,
 * toString and the decode loop, with no locking.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * businessList is the only constructor property and the only value that equals and hashCode look
 * at.
 */
class BusinessListResponse(@SerializedName("businessList") @JvmField val businessList: List<BusinessEntry>) {
    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        @JvmField
        val KEY_SEED = 238
        /**
         * stateA and stateB are only ever set to a value modulo 128 of a small non-negative sum,
         * so after their first update they stay within 0..127.
         */
        private var stateA = 0
        private var stateB: Int = 1
        /**
         * counterA and counterB follow the same modulo-128 pattern, updated from equals, hashCode
         * and toString.
         */
        private var counterA = 0
        private var counterB: Int = 1
        /**
         * Each key word is XORed with a fixed 64-bit constant and narrowed to a char before it is
         * added to the left-shifted half. The tweak words go to the reflected helper as its fourth
         * argument.
         */
        private var firstKey = '\u76cc'
        private var secondKey = '\uba4e'
        private var secondTweak = '\u2f4d'
        private var firstTweak = '\uc331'

        // Decodes the chars pairwise in 16 rounds; the round helpers are looked up by reflection and cached.
        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The output array has the same size as the input, and each decoded pair is written
            // back at the positions it was read from.
            val decoded = CharArray(encoded.size)
            // This method never advances state.index itself. The loop relies on the reflected
            // two-argument call made after each pair to move the index forward.
            val state = DecodeState()
            state.index = 0
            val pair = CharArray(2)
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                // Reads index + 1 on every pass, so encoded is expected to have an even size.
                pair[1] = encoded[state.index + 1]
                // sum drops by 40503 each round, so after 16 rounds it has fallen by 648048, from
                // 58224 to -589824, with no Int overflow.
                var sum = 58224
                var round = 0
                // Each round first replaces pair[1] using pair[0], then replaces pair[0] using the
                // new pair[1], so the two half-steps must stay in this order.
                while (round < 16) {
                    val step = stateA + 39
                    stateB = step % 128
                    val parity = step % 2
                    val high = pair[1]
                    // The helper receives the old pair[1], this mix of pair[0] with sum and the
                    // first key, pair[0] shifted right by 5, and the first tweak. Its result
                    // becomes the new pair[1].
                    val mixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val tweak = firstTweak
                    val charValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = tweak.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = high.code
                        // Both half-steps share this cache key, so whichever runs first loads the
                        // class and method, and every later round reuses the cached Method.
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                3 - View.getDefaultSize(0, 0),
                                (MotionEvent.axisFromString("") + 40749).toChar(),
                                1565 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val one = 1.toByte()
                            val zero = (one - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            // start is 1 here and 0 at the per-pair lookup, so the two lookups ask
                            // for different method names.
                            decryptString(one.toShort(), zero.toShort(), zero, nameHolder)
                            method = loaded.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // An exception raised inside the invoked method arrives wrapped, so
                        // rethrowing the cause surfaces the helper's own exception. Any other
                        // throwable that has a cause is also replaced by that cause.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[1] = charValue
                    val low = pair[0]
                    // Mirrors the first half-step with pair[1], the second key and the second
                    // tweak, and its result becomes the new pair[0].
                    val mixed2 = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val tweak2 = secondTweak
                    val charValue2 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = tweak2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = low.code
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val classId = TextUtils.indexOf("", "") + 3
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loaded = ReflectionCache.loadClass(
                                classId,
                                (40749 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                View.getDefaultSize(0, 0) + 1565
                            ) as Class<*>
                            val one = 1.toByte()
                            val zero = (one - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decryptString(one.toShort(), zero.toShort(), zero, nameHolder)
                            method = loaded.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = charValue2
                    sum -= 40503
                    round++
                    val step2 = stateA + 11
                    stateB = step2 % 128
                    val parity2 = step2 % 2
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // A separate cached method takes two Object parameters and is given the same
                    // DecodeState for both, after the pair has been stored.
                    var method = ReflectionCache.methodCache[-935861298]
                    if (method == null) {
                        val classId = 22 - (android.os.Process.myTid() shr 22)
                        val keyChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaded = ReflectionCache.loadClass(
                            classId,
                            keyChar,
                            1604 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decryptString(zero.toShort(), zero.toShort(), zero, nameHolder)
                        method = loaded.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step3 = stateB + 33
                stateA = step3 % 128
                val parity3 = step3 % 2
            }
            // Keeps only the first length decoded chars.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from EMPTY_BYTES.
        private fun decryptString(start: Short, offset: Short, count: Byte, out: Array<Any?>) {
            // With offset 0, position starts at 3, and the first increment makes it 4 before any
            // read. value starts at start + 114.
            var position = 3 - offset * 4
            var value = start + 114
            val source = EMPTY_BYTES
            // count 0, which every call here passes, gives a one-byte result. The loop writes
            // bytes[0] and returns at once, before source is ever indexed.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value += position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = source[position] + value
            }
        }
    }

    override fun equals(obj: Any?): Boolean {
        val step = counterB + 19
        counterA = step % 128
        if (step % 2 != 0) {
            val trap = 3 / 0
        }
        // Identity is checked first, then the type, then list equality. List equality compares
        // elements in order using each BusinessEntry's equals.
        if (this === obj) {
            val step2 = counterB + 9
            counterA = step2 % 128
            val parity = step2 % 2
            return true
        }
        if (obj !is BusinessListResponse) {
            return false
        }
        return businessList == obj.businessList
    }

    override fun hashCode(): Int {
        val step = counterA + 87
        counterB = step % 128
        val hashCode: Int
        if (step % 2 == 0) {
            // Both branches take businessList.hashCode(), so equal lists give equal hashes, which
            // matches equals.
            hashCode = this.businessList.hashCode()
            val length = (null as Array<Any>?)!!.size
        } else {
            hashCode = this.businessList.hashCode()
        }
        val step2 = counterB + 27
        counterA = step2 % 128
        if (step2 % 2 != 0) {
            (null as BusinessListResponse?)!!.superHashCode()
            return hashCode
        }
        return hashCode
    }

    override fun toString(): String {
        // The output is the decoded prefix, then the list's own toString, then a closing
        // parenthesis.
        val builder = StringBuilder()
        val length = Color.blue(0) + 33
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeChars(length, encoded, out)
        // intern() returns the pooled instance of the decoded prefix, so repeated calls share one
        // string object for it.
        val result = builder.append((out[0] as String).intern()).append(this.businessList)
            .append(')').toString()
        val step = counterA + 83
        counterB = step % 128
        val parity = step % 2
        return result
    }

    /**
     * Returns Object's identity-based hash, which differs between two instances that hold equal
     * lists.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

}
