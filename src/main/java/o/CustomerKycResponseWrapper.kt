/*
 * Holds a customer KYC response that Gson fills through the SerializedName keys: the wrapper holds
 * an optional payload, and the payload holds an optional CustomerData with first name, last name,
 * photo URL and a nullable nameResolution. Both nested classes override toString. CustomerData
 * also overrides equals and hashCode over the same four fields in the same order.
 * CustomerData.toString builds its label text at runtime through decodeString, which reads from
 * encodedChars and calls helper methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. Most methods also step pairs of private
 * companion counters that are shared by every instance.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Top-level response type; its only added state is the nested payload, which stays null when the
 * JSON has no "customerKycResponse" key.
 */
class CustomerKycResponseWrapper : BaseResponse() {
    @field:SerializedName("customerKycResponse")
    @JvmField
    var customerKycResponse: CustomerKycResponse? = null

    /**
     * Payload level of the response; it carries the customer data under the "data" key and adds
     * nothing else.
     */
    class CustomerKycResponse : BaseResponse.Payload() {
        @field:SerializedName("data")
        @JvmField
        var data: CustomerData? = null

        /**
         * Returns exactly data.toString(); when data is null, Kotlin's nullable toString gives the
         * text "null" rather than throwing.
         */
        override fun toString(): String {
            // This counter arithmetic and the matching steps below only update the companion
            // counters; the returned string is taken from data before and is not changed by them.
            val i = counterA + 9
            counterB = i % 128
            val i1 = i % 2
            val s = data.toString()
            val i2 = counterA + 49
            counterB = i2 % 128
            val i3 = i2 % 2
            return s
        }

        companion object {
            /**
             * These counters live in the companion object, so every CustomerKycResponse instance
             * reads and writes the same two values.
             */
            private var counterB = 1
            private var counterA = 0
        }
    }

    /**
     * The primary constructor is private, so outside code can only create an instance through the
     * no-argument constructor or through reflection, as a deserializer does.
     */
    class CustomerData private constructor(
        @field:SerializedName("firstName") @JvmField val firstName: String,
        @field:SerializedName("lastName") @JvmField val lastName: String,
        @field:SerializedName("customerPhotoUrl") @JvmField val customerPhotoUrl: String,
        @field:SerializedName("nameResolution") @JvmField val nameResolution: UpdateAppException?
    ) {
        /**
         * Default state for deserialization is three empty strings and a null nameResolution, so a
         * freshly built instance compares equal to any other default instance.
         */
        constructor() : this("", "", "", null)

        /**
         * Equality is decided first by identity, then by type, then field by field in the order
         * firstName, lastName, customerPhotoUrl, nameResolution. The first mismatch returns false.
         * For example, two instances that differ only in customerPhotoUrl pass the first two field
         * checks and return false at the third.
         */
        override fun equals(other: Any?): Boolean {
            val i = counterA + 37
            counterB = i % 128
            val i1 = i % 2
            if (this === other) {
                return true
            }
            if (other !is CustomerData) {
                val i2 = counterA + 103
                counterB = i2 % 128
                // counterA stays even, so this is always false
                return i2 % 2 == 0
            }
            if (firstName != other.firstName) {
                return false
            }
            if (lastName != other.lastName) {
                val i2 = counterB + 79
                counterA = i2 % 128
                val i3 = i2 % 2
                return false
            }
            if (customerPhotoUrl != other.customerPhotoUrl) {
                return false
            }
            // Kotlin's != here is null-safe: two null nameResolution values count as equal, and
            // otherwise the left value's equals decides.
            if (nameResolution != other.nameResolution) {
                return false
            }
            return true
        }

        /**
         * Combines the four fields with the usual 31-multiplier scheme, so instances that equals
         * accepts get the same hash. For example, field hashes 1, 2 and 3 with a null
         * nameResolution give ((1*31+2)*31+3)*31+0 = 31806.
         */
        override fun hashCode(): Int {
            val i = counterB + 61
            counterA = i % 128
            val i1 = i % 2
            val hashCode = firstName.hashCode()
            val hashCode1 = lastName.hashCode()
            val hashCode2 = customerPhotoUrl.hashCode()
            val scene = nameResolution
            val i2: Int
            // A null nameResolution adds 0 to the combination, matching the null-safe comparison
            // in equals.
            if (scene == null) {
                val i3 = counterA + 37
                counterB = i3 % 128
                val i4 = i3 % 2
                i2 = 0
            } else {
                i2 = scene.hashCode()
            }
            // The multiplications can overflow Int, and that wrapping is accepted as part of the
            // hash value.
            val i3 = ((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + i2
            val i5 = counterA + 113
            counterB = i5 % 128
            if (i5 % 2 == 0) {
                val i6 = 33 / 0
                return i3
            }
            return i3
        }

        /**
         * Builds the text as four runtime-produced labels, each followed by a field value, and
         * ends with a closing parenthesis. Each label comes from one decodeString call whose
         * length, offset and key character are computed from Android API calls just before it.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // The label length is 31 minus the sign of the process CPU time, which is 30 whenever
            // that time is positive.
            val i = 31 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            // Shifting the fading edge length right by 16 gives an offset of 0 for any length
            // below 65536.
            val i1 = ViewConfiguration.getFadingEdgeLength() shr 16
            val c = KeyEvent.normalizeMetaState(0).toChar()
            val os = arrayOfNulls<Any>(1)
            decodeString(i, i1, c, os)
            // The decoded label is interned before it is appended, so repeated calls share one
            // String instance for the same text.
            val builder1 = builder.append((os[0] as String).intern()).append(firstName)
            // Color.blue(0) is 0, and lastIndexOf on an empty string finds nothing and gives -1,
            // so this label is read with length 11 from offset 30 of encodedChars.
            val i2 = Color.blue(0) + 11
            val i3 = TextUtils.lastIndexOf("", '0', 0) + 31
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val c1 = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 42605).toChar()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(i2, i3, c1, os1)
            val builder2 = builder1.append((os1[0] as String).intern()).append(lastName)
            val i4 = (ViewConfiguration.getEdgeSlop() shr 16) + 19
            val i5 = (ViewConfiguration.getLongPressTimeout() shr 16) + 41
            val c2 = (53716 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
            val os2 = arrayOfNulls<Any>(1)
            decodeString(i4, i5, c2, os2)
            val builder3 = builder2.append((os2[0] as String).intern()).append(customerPhotoUrl)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i6 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 16
            val i7 = 60 - TextUtils.getTrimmedLength("")
            val c3 = TextUtils.getOffsetBefore("", 0).toChar()
            val os3 = arrayOfNulls<Any>(1)
            decodeString(i6, i7, c3, os3)
            // StringBuilder writes "null" for a null nameResolution; otherwise it uses that
            // object's own toString.
            val s = builder3.append((os3[0] as String).intern()).append(nameResolution).append(')')
                .toString()
            val i8 = counterA + 63
            counterB = i8 % 128
            val i9 = i8 % 2
            return s
        }

        companion object {
            @JvmField
            val NAME_BYTES = byteArrayOf()

            @JvmField
            val CODEC_SEED = 44

            /**
             * These step counters are separate from the equals/hashCode/toString counters, and
             * only decodeString updates them.
             */
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var counterA = 0
            private var counterB = 1
            /**
             * This key is read on each character and passed as the third argument of the second
             * reflective helper.
             */
            private var decodeKey = 1455167697800797908L
            /**
             * Source characters for every label; each decodeString call reads length characters
             * starting at offset.
             */
            private var encodedChars = charArrayOf()

            // Decodes an obfuscated string from encodedChars through reflectively loaded helpers.
            private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                // Nothing in the loop body changes holder.value directly. The index moves only
                // when the reflective helper is called with holder as both arguments, so both
                // loops depend on that call advancing it.
                val holder = IndexHolder()
                // Holds one intermediate long for each output character; the second loop turns
                // them into chars.
                val values = LongArray(length)
                holder.value = 0
                val i2 = decodeCounterA + 113
                decodeCounterB = i2 % 128
                val i3 = i2 % 2
                // For each position, the encoded char goes through a one-argument helper, the
                // result is combined with the position, decodeKey and the key char by a
                // four-argument helper, the value is stored, and the index is advanced.
                while (holder.value < length) {
                    val i4 = decodeCounterB + 21
                    decodeCounterA = i4 % 128
                    // Both branches make the same three calls in the same order. They differ only
                    // in the arithmetic used to build the loadClass arguments when a method is not
                    // cached yet.
                    if (i4 % 2 != 0) {
                        val index = holder.value
                        val encoded = encodedChars[offset + holder.value]
                        val longValue: Long = try {
                            val args = arrayOf<Any?>(encoded.code)
                            // On a cache miss, the owning class is loaded through
                            // ReflectionCache.loadClass and the method name is built by
                            // decodeName. The result is then stored under this key, so later
                            // characters skip the lookup.
                            var method = ReflectionCache.methodCache.get(45042844)
                            if (method == null) {
                                val i5 = TextUtils.indexOf("", '0', 0, 0) + 4
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = ReflectionCache.loadClass(
                                    i5,
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    1619 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1, (b1 - 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(45042844, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            // Unwraps the reflection wrapper so that callers see the helper's own
                            // exception; if there is no cause, the wrapper itself is rethrown.
                            throw e.cause ?: e
                        }
                        val position = holder.value.toLong()
                        val decodeKeyValue = decodeKey
                        val longValue1: Long = try {
                            // The argument order matches the parameter types passed to getMethod
                            // below (long, long, long, int): mapped value, position, decodeKey,
                            // key code.
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = decodeKeyValue
                            args[1] = position
                            args[0] = longValue
                            var method = ReflectionCache.methodCache.get(1271561666)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    3 - Color.red(0),
                                    (10171 - Color.argb(0, 0, 0, 0)).toChar(),
                                    1272 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1, (b1 - 1).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1271561666, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The slot index is read before the advancing call, so each value goes
                        // into the position it was computed for.
                        values[index] = longValue1
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = holder
                            args[0] = holder
                            var method = ReflectionCache.methodCache.get(-214946341)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    26 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26878).toChar(),
                                    1812 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = holder.value
                        val encoded = encodedChars[offset + holder.value]
                        val longValue: Long = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectionCache.methodCache.get(45042844)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    3 - ExpandableListView.getPackedPositionGroup(0L),
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 1571
                                ) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1, (b1 - 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(45042844, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val position = holder.value.toLong()
                        val decodeKeyValue = decodeKey
                        val longValue1: Long = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = decodeKeyValue
                            args[1] = position
                            args[0] = longValue
                            var method = ReflectionCache.methodCache.get(1271561666)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code - 45,
                                    (10170 - TextUtils.indexOf("", '0')).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1272
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1, (b1 - 1).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1271561666, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[index] = longValue1
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = holder
                            args[0] = holder
                            var method = ReflectionCache.methodCache.get(-214946341)
                            if (method == null) {
                                val i5 = 26 - View.combineMeasuredStates(0, 0)
                                val c2 = (TextUtils.getCapsMode("", 0, 0) + 26878).toChar()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    i5,
                                    c2,
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1812
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Each long is cut to its low 16 bits on the way to a char. For example, 65601L
                // becomes Int 65601, and 65601 - 65536 = 65 gives the char 'A'.
                val chars = CharArray(length)
                // The index is reset because the first loop left it at length; the same advancing
                // helper drives this second pass.
                holder.value = 0
                while (holder.value < length) {
                    chars[holder.value] = values[holder.value].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 27,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 26878).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The method returns Unit, so the result is handed back through out[0], and
                // callers cast it to String.
                out[0] = String(chars)
            }

            // Builds a reflective method name from NAME_BYTES.
            private fun decodeName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
                // The index into NAME_BYTES starts at i + 4 and is incremented before each read,
                // so the first byte read is at i + 5.
                var i1 = i + 4
                // The output length is 1 - b1*3. Both callers pass b1 as 0, which gives a one-byte
                // name.
                val i2 = 1 - b1 * 3
                val bs = NAME_BYTES
                var i3 = 121 - b * 2
                // The last index is one less than the length, and reaching it ends the loop.
                val bs1 = ByteArray(i2)
                val i4 = i2 - 1
                val i5: Int
                if (bs == null) {
                    i3 += -i4
                    i5 = 0
                } else {
                    i5 = 0
                }
                var pos = i5
                // Each pass writes the current running byte. Unless the last slot has been
                // reached, it then subtracts the next NAME_BYTES entry to get the following byte.
                // A one-byte name therefore returns on the first pass without reading NAME_BYTES.
                while (true) {
                    i1++
                    bs1[pos] = i3.toByte()
                    if (pos == i4) {
                        // same result as the String(byte[], 0) constructor
                        out[0] = String(bs1, Charsets.ISO_8859_1)
                        // The name is returned through out[0], matching the out-array convention
                        // of decodeString.
                        return
                    }
                    val b2 = bs[i1]
                    pos++
                    i3 += -b2
                }
            }
        }
    }
}
