/*
 * Wraps a string as a value object whose equality and hash follow the wrapped text, while every
 * member also advances counters shared through the companion. toString builds its output from a
 * prefix produced by decode. decode turns a key array into characters through an alphabet table, a
 * reflected per-character mapping, and a reflected shift computed from decodeSeed. The reflected
 * methods are resolved on first use and stored in ReflectionCache.methods under fixed keys, and
 * decodeName supplies the names for the shift and cursor methods. The useByteKey and useCharKey
 * flags choose which key array decode reads.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * When no string is passed, value comes from defaultValue, which takes it from TokenSource.next().
 */
class StringToken(private val value: String = defaultValue()) {

    /**
     * Exposes value read-only; each read also advances callStep from callState.
     */
    val text: String
        get() {
            val step = callState + 75
            callStep = step % 128
            if (step % 2 != 0) {
                val result = value
                val unused = 97 / 0
                return result
            }
            return value
        }

    /**
     * The same instance is equal at once; otherwise equality needs another StringToken with an
     * equal value, so two tokens built from the same text compare equal.
     */
    override fun equals(other: Any?): Boolean {
        var j: Int
        if (other === this) {
            j = callStep + 25
            callState = j % 128
            return true
        } else if (other !is StringToken) {
            return false
        } else if (value != other.value) {
            return false
        } else {
            j = callState + 51
            callStep = j % 128
            if (j % 2 != 0) {
                val unused = 58 / 0
            }
            return true
        }
    }

    /**
     * The result is value.hashCode(), which matches equals because that compares only value;
     * tokens made from the same string therefore land in the same hash bucket.
     */
    override fun hashCode(): Int {
        var j: Int
        j = callState + 13
        callStep = j % 128
        val hashCode: Int
        if (j % 2 == 0) {
            hashCode = value.hashCode()
        } else {
            hashCode = value.hashCode()
            (null as StringToken?)!!.hashCode()
        }
        j = callState + 33
        callStep = j % 128
        return hashCode
    }

    /**
     * Decodes a prefix into out[0] and returns prefix + value + ')', interning the prefix first.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The offset is 128 minus the sign of elapsedRealtime, so an uptime above zero gives 127
        // and an uptime of zero gives 128.
        val offset = 128 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        // Only the byte key is passed, so this call relies on useByteKey staying true, since the
        // other paths dereference chars or ints with !!.
        decode(null, byteArrayOf(), offset, null, out)
        val result = builder.append((out[0] as String).intern()).append(value).append(')').toString()

        val j = callStep + 53
        callState = j % 128
        if (j % 2 == 0) {
            (null as StringToken?)!!.hashCode()
        }
        return result
    }

    companion object {
        /**
         * Source for decodeName, where each byte after the first is subtracted from the running
         * value to give the next output byte.
         */
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        const val NAME_LIMIT = 127

        // Step counters of the string decoder
        private var decodeStep = 0
        private var decodeState = 1

        // Step counters of the instance members
        private var callStep = 0
        /**
         * Both pairs advance as (other + k) % 128, so they stay in 0..127, and members branch on
         * their parity; they are shared by every instance.
         */
        private var callState = 1

        /**
         * useByteKey takes precedence over useCharKey in decode, and when both are false decode
         * reads the int key.
         */
        private var useByteKey = true
        /**
         * Passed as the only argument to the reflected shift method, whose result is subtracted
         * from every decoded char code.
         */
        private var decodeSeed = 1750093946
        private var useCharKey = true
        /**
         * Lookup table indexed by a key value plus or minus offset; decode maps a local copy on
         * each call and never writes back to this field.
         */
        private var alphabet: CharArray? = charArrayOf()

        private fun defaultValue(): String {
            val step = callStep + 77
            callState = step % 128
            if (step % 2 == 0) {
                val result = TokenSource.next()
                val unused = 69 / 0
                return result
            }
            return TokenSource.next()
        }

        // Decodes a string from one of the given keys into out[0]
        private fun decode(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // The byte and char loops change cursor.index only through the reflected call below,
            // which receives this cursor.
            val cursor = DecodeCursor()
            var table = alphabet
            if (table != null) {
                // Maps every alphabet char through a reflectively resolved method
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // After the first successful lookup the Method is cached under this key,
                        // so later calls skip loadClass and getMethod.
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 20,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                AndroidCharacter.getMirror('0').code + 1639
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so an InvocationTargetException surfaces as the
                        // exception the target method threw.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                // Only the local table is replaced, so alphabet keeps its unmapped chars for the
                // next call.
                table = mapped
            }

            val seed = decodeSeed
            // Computed once per call and subtracted from every output char.
            val shift: Int = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val first = 3 - Color.red(0)
                    val c = (53771 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        first, c,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1562
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // With b = 0, decodeName builds a one-byte name, so its loop ends after the
                    // first store.
                    decodeName(b, b1, (b1 - 1).toByte().toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteKey) {
                val step = decodeStep + 25
                decodeState = step % 128
                val result: CharArray
                // The parity of the counter chooses whether filling begins at index 0 or 1; when
                // it begins at 1, result[0] stays the zero char.
                if (step % 2 == 0) {
                    cursor.length = bytes!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 1
                } else {
                    cursor.length = bytes!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 0
                }
                while (cursor.index < cursor.length) {
                    // Characters come out in reverse key order, so for a key of length 3,
                    // result[0] reads bytes[2]; that byte plus offset indexes table, and shift is
                    // subtracted from the char found there.
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        // The same cursor fills both argument slots, and the loop ends only once
                        // this call brings index up to length.
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                Color.argb(0, 0, 0, 0) + 3,
                                (44507 - AndroidCharacter.getMirror('0').code).toChar(),
                                1268 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            // Here both bytes are 0, so decodeName again yields a single byte.
                            decodeName(b, b1, b1.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The byte path returns here, so useCharKey and the int key are not consulted.
                out[0] = String(result)
                return
            }

            if (useCharKey) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Unlike the byte path, offset is subtracted from the key char's code before
                    // indexing table.
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 3,
                                (44459 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                KeyEvent.normalizeMetaState(0) + 1269
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result1 = String(result)
                // decodeStep is advanced from decodeState only after the char path has filled its
                // result.
                val step = decodeState + 1
                decodeStep = step % 128
                if (step % 2 == 0) {
                    out[0] = result1
                    return
                }
                val unused = (null as Array<Any?>?)!!.size
                out[0] = result1
                return
            }

            // Fallback used when both flags are false; index is advanced locally, so no reflection
            // runs inside this loop.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from NAME_BYTES into out[0]
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            // The output length is 1 - 3*b and the first value is 73 - 8*b1, so b = 0 gives
            // exactly one byte.
            val length = 1 - b * 3
            // Position starts at 3 - 4*i and is pre-incremented, so the first source byte read
            // sits at 4 - 4*i.
            var position = 3 - i * 4
            val source: ByteArray? = NAME_BYTES
            var current = 73 - b1 * 8
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                current = last + -current
            }
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    // String(byte[], hibyte) with hibyte 0 turns each byte into the char with the
                    // same low eight bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                current += -source!![position]
            }
        }
    }
}
