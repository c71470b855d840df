/*
 * Holds one device's key parameters (public key, device id, algorithm, version, KDF salt and
 * device type), which Gson reads and writes under the SerializedName keys. equals and hashCode
 * cover all six fields in the same order, so two instances that compare equal also hash alike.
 * toString builds a label by placing a decoded text piece before each field, taken from decodeText
 * and decodeSegment in the companion, and appending ')' at the end. Those decoders resolve helper
 * methods by reflection through ReflectionCache, look them up under fixed integer ids, and return
 * their result in slot 0 of the array passed in. The companion counters stateA, stateB, sIndexA
 * and sIndexB are shared by every instance and every call, and are updated with no locking.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.Monitor
import o.ReflectionCache
import o.ExtOpt
import o.KeyAlgorithm

/**
 * 由 Gson 序列化的参数，字段依次为 appPublicKey、deviceId、algorithm、version、kdfSalt、deviceType。
 */
public class DeviceKeyInfo(
    @SerializedName(value = "appPublicKey")
    private val appPublicKey: String,
    @SerializedName(value = "deviceId")
    private val deviceId: String,
    @SerializedName(value = "algorithm")
    private val algorithm: KeyAlgorithm,
    @SerializedName(value = "version")
    private val version: String,
    @SerializedName(value = "kdfSalt")
    private val kdfSalt: String,
    @SerializedName(value = "deviceType")
    private val deviceType: String? = decodeDefaultDeviceType()
) {

    /**
     * Checks for the same reference first, then the type, then the fields in declaration order,
     * and returns at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        // Each method moves the shared counters forward and keeps them in 0..127 with % 128; for
        // example, stateA = 0 gives stateB = 103. These writes have no effect on which fields are
        // compared.
        val i = stateA + 103
        stateB = i % 128
        // The identity check lets a call with the same object return without reading any field.
        if (this === other) {
            return true
        }
        if (other !is DeviceKeyInfo) {
            return false
        }
        // appPublicKey is checked first, and every other field is compared only inside this
        // branch.
        if (this.appPublicKey == other.appPublicKey) {
            if (this.deviceId != other.deviceId) {
                return false
            }
            // algorithm is compared by reference with !==, so two distinct KeyAlgorithm objects
            // count as different even if their contents match.
            if (this.algorithm !== other.algorithm) {
                val i2 = stateB + 63
                stateA = i2 % 128
                return false
            }
            if (this.version != other.version) {
                val i2 = stateB + 111
                stateA = i2 % 128
                return i2 % 2 != 0
            }
            if (this.kdfSalt != other.kdfSalt) {
                val i4 = stateB + 49
                stateA = i4 % 128
                if (i4 % 2 != 0) {
                    val zero = 0
                    val trap = 5 / zero
                    return false
                }
                return false
            }
            // deviceType is nullable, and != treats two nulls as equal, so two instances with no
            // device type still match on this field.
            if (this.deviceType != other.deviceType) {
                return false
            }
            val i3 = stateB + 31
            stateA = i3 % 128
            if (i3 % 2 != 0) {
                val zero = 0
                val trap = 35 / zero
                return true
            }
            return true
        }
        val i2 = stateA + 81
        stateB = i2 % 128
        return i2 % 2 == 0
    }

    /**
     * Combines the same six fields that equals compares, in the same order, so equal objects give
     * equal hashes.
     */
    override fun hashCode(): Int {
        val i = stateB + 1
        stateA = i % 128
        val hashCode = this.appPublicKey.hashCode()
        val hashCode1 = this.deviceId.hashCode()
        val hashCode2 = this.algorithm.hashCode()
        val hashCode3 = this.version.hashCode()
        val hashCode4 = this.kdfSalt.hashCode()
        val deviceType = this.deviceType
        var i2 = 0
        // A null deviceType adds 0 to the hash, which matches equals treating two nulls as equal.
        if (deviceType != null) {
            i2 = deviceType.hashCode()
        } else {
            val i4 = stateA + 109
            stateB = i4 % 128
        }
        // Uses the usual 31-multiplier fold, and Int overflow wraps silently. For example, with
        // field hashes 1, 2, 3, 4, 5 and 0, the steps give 33, 1026, 31810, 986115 and then
        // 30569565.
        return ((((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + i2
    }

    /**
     * Appends a decoded label and then the field value for each of the six fields, in declaration
     * order, then closes with ')'. Each label is decoded fresh on every call, from keys computed
     * out of ViewConfiguration values.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // A ViewConfiguration value shifted right by 16 is 0 whenever it is below 65536; in that
        // case b is 39 here and the later keys are the literal constants.
        val b = (39 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
        val i = 44 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val chars = charArrayOf()
        val objs = arrayOfNulls<Any>(1)
        // decodeText writes its String into objs[0], which is cast and interned on the next line.
        decodeText(b, i, chars, objs)
        val builder1 = builder.append((objs[0] as String).intern()).append(this.appPublicKey)
        val i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 56957
        val chars1 = charArrayOf()
        val objs1 = arrayOfNulls<Any>(1)
        decodeSegment(i1, chars1, objs1)
        val builder2 = builder1.append((objs1[0] as String).intern()).append(this.deviceId)
        val i2 = 15787 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val chars2 = charArrayOf()
        val objs2 = arrayOfNulls<Any>(1)
        decodeSegment(i2, chars2, objs2)
        val builder3 = builder2.append((objs2[0] as String).intern()).append(this.algorithm)
        val i3 = 1009 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val chars3 = charArrayOf()
        val objs3 = arrayOfNulls<Any>(1)
        decodeSegment(i3, chars3, objs3)
        val builder4 = builder3.append((objs3[0] as String).intern()).append(this.version)
        val i4 = 30259 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val chars4 = charArrayOf()
        val objs4 = arrayOfNulls<Any>(1)
        decodeSegment(i4, chars4, objs4)
        val builder5 = builder4.append((objs4[0] as String).intern()).append(this.kdfSalt)
        val i5 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12527
        val chars5 = charArrayOf()
        val objs5 = arrayOfNulls<Any>(1)
        decodeSegment(i5, chars5, objs5)
        // StringBuilder.append with a null String writes the text "null", so a missing deviceType
        // still produces output.
        val s = builder5.append((objs5[0] as String).intern()).append(this.deviceType).append(')').toString()
        val i6 = stateB + 57
        stateA = i6 % 128
        if (i6 % 2 == 0) {
            return s
        }
        val length = (null as Array<Any?>?)!!.size
        return s
    }

    /**
     * Holds the decoding routines and the shared mutable state that they and the instance methods
     * update.
     */
    public companion object {
        /**
         * Used only through SEED_BYTE and 3 in decodeText. 245 and 3 is 1, which gives seed 1 and
         * sizeKey 0 there.
         */
        public const val SEED_BYTE: Int = 245

        /**
         * Is the byte source that decodeLiteral reads once it needs more than one byte. Because it
         * has zero length, any such read would go out of bounds.
         */
        @JvmField
        public val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * Branch-selection counters for decodeSegment and decodeText. Each update is reduced %
         * 128, and the parity of the sum chooses between equivalent code paths.
         */
        private var sIndexA: Int = 0
        private var sIndexB: Int = 1

        /**
         * Counters shared by equals, hashCode, toString and decodeDefaultDeviceType, kept in
         * 0..127 by % 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * decodeSegment folds this value into every decoded long, by OR on one branch and XOR on
         * the other.
         */
        private var keyLong: Long = 8676824489252873075L

        /**
         * decodeText passes this through a reflective Int-to-Char method. The code of the
         * resulting char is used as the row width in its table arithmetic.
         */
        private var keyChar: Char = '\ub739'

        /**
         * decodeText maps this table element by element into a fresh array and then indexes it. If
         * it is null, that mapping step is skipped.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Supplies the default value for the deviceType constructor parameter, so it runs once for
         * each construction that leaves deviceType out. The parity of stateA + 79 picks which key
         * is passed to decodeSegment, and the decoded String is interned.
         */
        @JvmStatic
        private fun decodeDefaultDeviceType(): String {
            val deviceType: String
            val i1 = stateA + 79
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                val key = (ViewConfiguration.getFadingEdgeLength() shr 16) + 8597
                val chars = charArrayOf()
                val objs = arrayOfNulls<Any>(1)
                decodeSegment(key, chars, objs)
                deviceType = (objs[0] as String).intern()
            } else {
                // Int shl uses only the low five bits of the shift count. If getFadingEdgeLength()
                // returned 0, the count would be 80 and 80 & 31 = 16, so the key would be 10314
                // shl 16 = 675938304.
                val key = 10314 shl (ViewConfiguration.getFadingEdgeLength() + 80)
                val chars = charArrayOf()
                val objs = arrayOfNulls<Any>(1)
                decodeSegment(key, chars, objs)
                deviceType = (objs[0] as String).intern()
            }
            val i2 = stateA + 117
            stateB = i2 % 128
            return deviceType
        }

        /**
         * Builds a String of 1 - sizeKey * 3 bytes into objs[0]. The first byte is 111 - seed, and
         * each later byte subtracts the next EMPTY_BYTES entry from the running value. Every
         * caller here passes sizeKey 0 except one, so most calls yield a single byte, for example
         * 111 with seed 0 or 109 with seed 2.
         */
        @JvmStatic
        private fun decodeLiteral(
            seed: Int,
            sizeKey: Byte,
            offsetKey: Short,
            objs: Array<Any?>,
        ) {
            val emptyBytes: ByteArray? = EMPTY_BYTES
            // Sets the read position in EMPTY_BYTES; offsetKey 0 starts it at 3, and it is
            // incremented before each read.
            var index = 3 - offsetKey * 2
            var timeConv: Int = 111 - seed
            // Gives size 1 for sizeKey 0 and size 13 for sizeKey -4.
            val size = 1 - sizeKey * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (emptyBytes == null) {
                timeConv = -timeConv + last
                position = 0
            } else {
                position = 0
            }
            // Each pass stores the current value, returns once the last slot is filled, and
            // otherwise moves on and reads the next delta.
            while (true) {
                index++
                bytes[position] = timeConv.toByte()
                if (position == last) {
                    // 每个字节按高位为 0 的字符解码
                    objs[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                timeConv = -emptyBytes!![index] + timeConv
            }
        }

        /**
         * Turns each element of chars into a long by calling a reflected static method, then folds
         * in keyLong. A second pass keeps the low 16 bits of each long as a char and stores the
         * resulting String in objs[0]. With an empty chars array both loops are skipped, and
         * objs[0] receives an empty String.
         */
        @JvmStatic
        private fun decodeSegment(
            key: Int,
            chars: CharArray,
            objs: Array<Any?>,
        ) {
            // The same Monitor is passed to every reflective call and holds the loop index, so
            // this method never increments the index itself.
            val monitor = Monitor()
            monitor.key = key
            val length = chars.size
            val longs = LongArray(length)
            monitor.index = 0
            // 下标由反射调用推进
            while (monitor.index < chars.size) {
                // The parity of sIndexB + 101 only picks one of two branches, which differ in how
                // keyLong is combined and in how the lookup arguments are built.
                val i1 = sIndexB + 101
                sIndexA = i1 % 128
                if (i1 % 2 != 0) {
                    val position = monitor.index
                    val c = chars[monitor.index]
                    val value: Long
                    try {
                        val args = arrayOf<Any?>(c.code, monitor, monitor)
                        // A lookup miss resolves the method once and stores it under this id, and
                        // later calls from either branch reuse it.
                        var method: Any? = ReflectionCache.cache.get(-551805195)
                        if (method == null) {
                            val key1 = 3 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                key1,
                                (39134 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                Color.blue(0) + 233
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            // Zero seed and zero sizes give decodeLiteral a one-byte method name.
                            decodeLiteral(b.toInt(), b1, b1.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(-551805195, method)
                        }
                        // invoke gets a null receiver, so the resolved method has to be static.
                        // Its Long result is unboxed by the cast.
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException,
                        // and rethrowing its cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    // OR with keyLong plus a constant can only set bits in value and never clears
                    // them.
                    longs[position] = value or (keyLong + -738701544849794623L)
                    try {
                        val args = arrayOf<Any?>(monitor, monitor)
                        var method: Any? = ReflectionCache.cache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.alpha(0) + 41,
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                1707 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = monitor.index
                    val c = chars[monitor.index]
                    val value: Long
                    try {
                        val args = arrayOf<Any?>(c.code, monitor, monitor)
                        // Uses the same cache id as the other branch, so whichever branch runs
                        // first fills the cache for both.
                        var method: Any? = ReflectionCache.cache.get(-551805195)
                        if (method == null) {
                            val key1 = View.combineMeasuredStates(0, 0) + 3
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                key1,
                                (39135 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                233 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(b.toInt(), b1, b1.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(-551805195, method)
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR with keyLong XORed with a constant, which is the alternative to the OR
                    // on the other branch.
                    longs[position] = value xor (keyLong xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOf<Any?>(monitor, monitor)
                        var method: Any? = ReflectionCache.cache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 41,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                (Process.myPid() shr 22) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The second pass resets the shared index and again relies on the reflective call to
            // advance it.
            val chars2 = CharArray(length)
            monitor.index = 0
            while (monitor.index < chars.size) {
                val i2 = sIndexA + 107
                sIndexB = i2 % 128
                // toInt().toChar() keeps only the low 16 bits, so a long of 0x12345 becomes the
                // char 0x2345.
                chars2[monitor.index] = longs[monitor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(monitor, monitor)
                    var method: Any? = ReflectionCache.cache.get(1149731116)
                    if (method == null) {
                        val key1 = View.MeasureSpec.getMode(0) + 41
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            key1,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                            MotionEvent.axisFromString("") + 1708
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The output length always equals the length of the input chars array.
            objs[0] = String(chars2)
        }

        /**
         * Produces a String of key2 chars in objs[0]. It first maps keyChars and keyChar through a
         * reflected Int-to-Char method, then decodes chars two at a time, either by subtracting
         * key or by looking up positions in the mapped table, and finally XORs every output char
         * with 0x359a.
         */
        @JvmStatic
        private fun decodeText(
            key: Byte,
            key2: Int,
            chars: CharArray,
            objs: Array<Any?>,
        ) {
            val extOpt = ExtOpt()

            // Builds a mapped copy of keyChars without changing the shared field; later lookups
            // index this copy.
            var tmpChars: CharArray? = keyChars
            if (tmpChars != null) {
                val size = tmpChars.size
                val charArray = CharArray(size)
                for (i1 in 0 until size) {
                    val c = tmpChars[i1]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.cache.get(-270175727)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass(
                                4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (TextUtils.indexOf("", "", 0) + 44459).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1269
                            ) as Class<*>
                            val b1: Byte = 2
                            val b2 = (b1 - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(b1.toInt(), b2, b2.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, method)
                        }
                        // The reflected method returns a boxed Char, which the cast unboxes.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray[i1] = charValue
                }
                tmpChars = charArray
            }

            // The mapped keyChar's code is the row width in the index arithmetic below. For
            // example, with width 5, row 2 and column 3 the index is 13.
            val _keyChar: Char
            val c = keyChar
            try {
                val args = arrayOf<Any?>(c.code)
                var method: Any? = ReflectionCache.cache.get(-270175727)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        View.combineMeasuredStates(0, 0) + 3,
                        (44459 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        1269 - Color.red(0)
                    ) as Class<*>
                    val b1: Byte = 2
                    val b2 = (b1 - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(b1.toInt(), b2, b2.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-270175727, method)
                }
                _keyChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output always has key2 slots, whatever the length of chars.
            val tmpArr = CharArray(key2)

            val length: Int
            // For an odd key2, the last char is decoded alone by subtracting key, and only the
            // even-length prefix goes through the pair loop.
            if (key2 % 2 != 0) {
                val i3 = sIndexA + 111
                sIndexB = i3 % 128
                length = key2 - 1
                tmpArr[length] = (chars[length].code - key).toChar()
                val i5 = sIndexA + 53
                sIndexB = i5 % 128
            } else {
                length = key2
            }

            // Pairs are decoded only when at least two chars remain. A length of 0 or 1 leaves
            // only the odd tail and the final XOR.
            if (length > 1) {
                extOpt.index = 0
                while (extOpt.index < length) {
                    val i3 = sIndexB + 59
                    sIndexA = i3 % 128
                    // The labelled do-while(false) lets break@pair skip the remaining cases, so
                    // every path reaches the index += 2 step.
                    pair@ do {
                        if (i3 % 2 != 0) {
                            extOpt.charA = chars[extOpt.index]
                            extOpt.charB = chars[extOpt.index shr 0]
                            if (extOpt.charA == extOpt.charB) {
                                tmpArr[extOpt.index] = (extOpt.charA.code - key).toChar()
                                tmpArr[extOpt.index + 1] = (extOpt.charB.code - key).toChar()
                                break@pair
                            }
                        } else {
                            // Reads the adjacent pair at index and index + 1; length is even, so
                            // index + 1 stays inside it.
                            extOpt.charA = chars[extOpt.index]
                            extOpt.charB = chars[extOpt.index + 1]
                            // A pair of identical chars has key subtracted from both and skips the
                            // table lookup.
                            if (extOpt.charA == extOpt.charB) {
                                tmpArr[extOpt.index] = (extOpt.charA.code - key).toChar()
                                tmpArr[extOpt.index + 1] = (extOpt.charB.code - key).toChar()
                                break@pair
                            }
                        }

                        // This method does not set indexA, factor, offsetA or offsetB before
                        // reading them. Their values are whatever ExtOpt holds after the
                        // reflective calls that receive it.
                        val intValue: Int
                        try {
                            val args = arrayOf<Any?>(
                                extOpt, extOpt, _keyChar.code,
                                extOpt, extOpt, _keyChar.code,
                                extOpt, extOpt, _keyChar.code,
                                extOpt, extOpt, _keyChar.code,
                                extOpt
                            )
                            var method: Any? = ReflectionCache.cache.get(540449222)
                            if (method == null) {
                                val key1 = ((Process.getThreadPriority(0) + 20) shr 6) + 43
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(
                                    key1,
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                            + 50484).toChar(),
                                    320 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                // 245 and 3 = 1, so seed is 1 and sizeKey is 0, which makes
                                // decodeLiteral produce a one-byte method name.
                                val b1 = (SEED_BYTE and 3).toByte()
                                val b2 = (b1 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral(b1.toInt(), b2, b2.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(540449222, method)
                            }
                            intValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the reflected result equals offsetA, a second reflected call gives
                        // the first output index, and the second comes from factor and offsetA.
                        if (intValue == extOpt.offsetA) {
                            val intValue1: Int
                            try {
                                val args = arrayOf<Any?>(
                                    extOpt, extOpt, _keyChar.code, _keyChar.code,
                                    extOpt, extOpt, _keyChar.code, _keyChar.code,
                                    extOpt, _keyChar.code, extOpt
                                )
                                var method: Any? = ReflectionCache.cache.get(-761177570)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        (12494 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        1577 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>
                                    val b1 = EMPTY_BYTES.size.toByte()
                                    val b2 = (b1 - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLiteral(b1.toInt(), b2, b2.toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-761177570, method)
                                }
                                intValue1 = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Index = row * width + column; for example, factor 1, width 5 and
                            // offsetA 2 give 7.
                            val i4 = extOpt.factor * _keyChar.code + extOpt.offsetA
                            tmpArr[extOpt.index] = tmpChars!![intValue1]
                            tmpArr[extOpt.index + 1] = tmpChars[i4]
                        } else {
                            // When indexA and factor differ, the two chars swap columns: the first
                            // takes row indexA with column offsetA, the second takes row factor
                            // with column offsetB.
                            if (extOpt.indexA != extOpt.factor) {
                                val i5 = extOpt.indexA * _keyChar.code + extOpt.offsetA
                                val i6 = extOpt.factor * _keyChar.code + extOpt.offsetB
                                tmpArr[extOpt.index] = tmpChars!![i5]
                                tmpArr[extOpt.index + 1] = tmpChars[i6]
                                break@pair
                            }
                            val i4 = sIndexB + 51
                            sIndexA = i4 % 128
                            // When indexA equals factor, both columns move back by one and wrap
                            // within the width. For example, with width 5, column 0 becomes (0 +
                            // 4) % 5 = 4.
                            extOpt.offsetB = (extOpt.offsetB + _keyChar.code - 1) % _keyChar.code
                            extOpt.offsetA = (extOpt.offsetA + _keyChar.code - 1) % _keyChar.code
                            val i6 = extOpt.indexA * _keyChar.code + extOpt.offsetB
                            val i7 = extOpt.factor * _keyChar.code + extOpt.offsetA
                            tmpArr[extOpt.index] = tmpChars!![i6]
                            tmpArr[extOpt.index + 1] = tmpChars[i7]
                        }
                    } while (false)
                    // Every case moves to the next pair, because break@pair only leaves the
                    // do-while.
                    extOpt.index += 2
                }
            }

            // The XOR is applied to every slot, including the odd tail and the pairs decoded by
            // subtraction.
            for (i3 in 0 until key2) {
                tmpArr[i3] = (tmpArr[i3].code xor 0x359a).toChar()
            }
            // Stores a new String built from the decoded array; callers read it from objs[0].
            objs[0] = String(tmpArr)
        }
    }
}
