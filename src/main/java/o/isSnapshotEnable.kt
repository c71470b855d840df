/*
 * A Gson-mapped API response whose payload holds a version number and two lists, with value
 * equality, hash codes and text forms built on top. Gson fills the private fields by their JSON
 * keys, and read-only properties with JVM-renamed getters expose them. Each toString builds its
 * label text at runtime: a companion helper maps a char table through static methods that are
 * found by reflection and cached in the shared ReflectionCache.methods map. It then cuts out a
 * window of that table, and may mix, rotate, reverse and shift the chars.
 */
package o

import app.ApiResponse

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.jvm.JvmName

import kotlin.jvm.internal.Intrinsics
/**
 * Top-level response type; its only own state is the nested payload under the "data" key.
 */
class isSnapshotEnable : ApiResponse() {


    /**
     * Stays null when the JSON has no "data" key, so callers of the getter must handle null.
     */
    @SerializedName("data")
    private var data: IconCompatParcelizer? = null

    /**
     * The JVM getter name is fixed by the annotation, so Java callers must use that exact name and
     * not a derived getter name.
     */
    @get:JvmName("MediaDescriptionCompat")
    val MediaDescriptionCompat: IconCompatParcelizer?
        get() = data

    /**
     * Equals/hashCode
     */
    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits to true before any field comparison.
        if (this === other) return true
        if (other !is isSnapshotEnable) return false
        // Intrinsics.areEqual is null-safe, so two responses with null payloads compare equal.
        return Intrinsics.areEqual(data, other.data)
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, which matches equals treating two null payloads as equal.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The text is a runtime-decoded label, then the payload's own toString, then a closing
        // parenthesis.
        val builder = StringBuilder()
        val bs = byteArrayOf()
        val ints = intArrayOf()
        val outs = arrayOfNulls<Any>(1)
        // decodeText writes its result into the first slot of the one-element outs array, not as a
        // return value.
        decodeText(true, bs, ints, outs)
        // The decoded label is interned before it is appended, so repeated calls share one String
        // instance.
        return builder.append((outs[0] as String).intern()).append(data).append(')').toString()
    }




    /**
     * Nested payload with a version and two typed lists, all nullable and filled only by Gson.
     */
    class IconCompatParcelizer {


        /**
         * Boxed Int, so a missing "version" key leaves null instead of 0.
         */
        @SerializedName("version")
        private var version: Int? = null

        @SerializedName("businesses")
        private var businesses: List<setTarSize>? = null

        @SerializedName("categories")
        private var categories: List<isForceUse>? = null

        @get:JvmName("write")
        val write: Int?
            get() = version

        /**
         * The property name and the JVM getter name differ; Kotlin code uses businessList, while
         * Java sees the annotated name.
         */
        @get:JvmName("MediaBrowserCompat\$CustomActionResultReceiver")
        val businessList: List<setTarSize>?
            get() = businesses

        @get:JvmName("read")
        val read: List<isForceUse>?
            get() = categories

        /**
         * Equals/hashCode
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IconCompatParcelizer) return false
            // Fields are compared in declaration order and the method returns at the first
            // mismatch.
            if (!Intrinsics.areEqual(version, other.version)) {
                return false
            }
            if (!Intrinsics.areEqual(businesses, other.businesses)) {
                return false
            }
            return Intrinsics.areEqual(categories, other.categories)
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier hash; for example version 2 with both lists null gives
            // (2*31+0)*31+0 = 1922.
            var result = version?.hashCode() ?: 0
            // A null list contributes 0, and a non-null list contributes its element-based List
            // hash.
            result = 31 * result + (businesses?.hashCode() ?: 0)
            result = 31 * result + (categories?.hashCode() ?: 0)
            return result
        }

        /**
         * Three decoded labels are each followed by one field, and the result ends with a closing
         * parenthesis.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val ints = intArrayOf()
            val bs = byteArrayOf(0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1)
            val outs = arrayOfNulls<Any>(1)
            // Only this first label is given a flags array, so only it goes through the per-char
            // mixing step.
            decodeChars(false, ints, bs, outs)
            val builder1 = builder.append((outs[0] as String).intern()).append(version)
            val ints1 = intArrayOf()
            val bs1 = byteArrayOf()
            val outs1 = arrayOfNulls<Any>(1)
            // Here reverse is true, so this label's chars are flipped after any rotation.
            decodeChars(true, ints1, bs1, outs1)
            val builder2 = builder1.append((outs1[0] as String).intern()).append(businesses)
            val ints2 = intArrayOf()
            val bs2 = byteArrayOf()
            val outs2 = arrayOfNulls<Any>(1)
            decodeChars(false, ints2, bs2, outs2)
            return builder2.append((outs2[0] as String).intern()).append(categories).append(')').toString()
        }




        /**
         * This companion's decode helpers read decodedChars and ENCODED_BYTES and share cache keys
         * with the outer companion's helpers.
         */
        companion object {
            val ENCODED_BYTES = byteArrayOf()

            /**
             * Only read through bit masks to derive seeds for decodeBytes.
             */
            val ENCODED_LENGTH = 175
            /**
             * Char table that decodeChars maps in full before it cuts out the requested window.
             */
            private var decodedChars = charArrayOf()

            /**
             * Rebuilds an obfuscated string from the char table; the per-char transforms
             * are methods resolved reflectively and cached by id.
             */
            private fun decodeChars(reverse: Boolean, ints: IntArray, flags: ByteArray?, outs: Array<Any?>) {
                // DecodeState2 holds the loop cursor cursorA, which the later stages reuse in
                // turn.
                val state = DecodeState2()
                // ints packs four ints, in order: the window start, the window length, a per-char
                // subtraction and a rotation amount.
                val offset = ints[0]
                val count = ints[1]
                val delta = ints[2]
                val rotation = ints[3]
                val table = decodedChars
                val tableSize = table.size
                val plainTable = CharArray(tableSize)
                var i = 0
                // Every table entry is mapped, not just the window, so the cost grows with the
                // table size.
                while (i < tableSize) {
                    val args = arrayOf<Any?>(table[i].code)
                    plainTable[i] = try {
                        // The resolved Method is cached under a fixed integer key. decodeText uses
                        // the same key, so whichever helper runs first fills the cache for both.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            val classId = Color.rgb(0, 0, 0) + 16777257
                            val key = Drawable.resolveOpacity(0, 0).toChar()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            // The class comes from ReflectionCache.read with three arguments built
                            // from framework calls and constants. The method takes one primitive
                            // int.
                            method = (ReflectionCache.read(classId, key,
                                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1706) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                        // there is one. Callers then see the original exception, not the wrapper.
                        throw e.cause ?: e
                    }
                    i++
                }
                var chars = CharArray(count)
                // Copies count chars starting at offset. offset + count must fit in the table, or
                // arraycopy throws.
                java.lang.System.arraycopy(plainTable, offset, chars, 0, count)
                // Without flags, the mixing stage is skipped and the windowed chars pass straight
                // on.
                if (flags != null) {
                    val mixed = CharArray(count)
                    state.cursorA = 0
                    var previous = '\u0000'
                    // Nothing in this loop body changes cursorA directly; the loop relies on the
                    // reflective step call below.
                    while (state.cursorA < count) {
                        val index = state.cursorA
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = chars[index].code
                        // A flag other than 1 picks one two-int transform, and a flag of 1 picks
                        // the other. Both get the current char and the previous mixed char.
                        if (flags[index].toInt() != 1) {
                            mixed[index] = try {
                                var method = ReflectionCache.methods.get(1704763257)
                                if (method == null) {
                                    val cls = ReflectionCache.read(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (ExpandableListView.getPackedPositionGroup(0L) + 10171).toChar(),
                                            1271 - TextUtils.lastIndexOf("", '0')) as Class<*>
                                    // The seeds for decodeBytes come from masking ENCODED_LENGTH.
                                    // The decoded bytes become the method name that is looked up.
                                    val b = (ENCODED_LENGTH and 1).toByte()
                                    val b1 = (-b).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toShort(), names)
                                    method = cls.getMethod(names[0] as String,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1704763257, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            mixed[index] = try {
                                var method = ReflectionCache.methods.get(-95519441)
                                if (method == null) {
                                    val cls = ReflectionCache.read(2 - TextUtils.lastIndexOf("", '0'),
                                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                            865 - View.MeasureSpec.getSize(0)) as Class<*>
                                    val b: Byte = 0
                                    val b1 = (b - 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toShort(), names)
                                    method = cls.getMethod(names[0] as String,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Chaining: each mixed char becomes the second argument for the next one,
                        // starting from char code 0.
                        previous = mixed[state.cursorA]
                        // Advances the cursor of the decode state.
                        try {
                            val stepArgs = arrayOfNulls<Any>(2)
                            stepArgs[1] = state
                            stepArgs[0] = state
                            // The step method takes the same DecodeState2 instance as both of its
                            // Object parameters.
                            var method = ReflectionCache.methods.get(-599858753)
                            if (method == null) {
                                val cls = ReflectionCache.read(Color.alpha(0) + 3,
                                        (17998 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                        TextUtils.indexOf("", '0', 0, 0) + 1416) as Class<*>
                                val b = (ENCODED_LENGTH and 0x15).toByte()
                                val b1: Byte = -1
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toShort(), names)
                                method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-599858753, method)
                            }
                            (method as Method).invoke(null, *stepArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // From here on the mixed chars replace the plain window.
                    chars = mixed
                }
                // Left rotation by rotation places: with "abcde" and rotation 2, rest is 3,
                // copy[0..2) goes to positions 3–4 and copy[2..5) goes to 0–2, giving "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(count)
                    java.lang.System.arraycopy(chars, 0, copy, 0, count)
                    val rest = count - rotation
                    java.lang.System.arraycopy(copy, 0, chars, rest, rotation)
                    java.lang.System.arraycopy(copy, rotation, chars, 0, rest)
                }
                // Reversal runs after rotation, so the two steps do not commute. For example,
                // "cdeab" becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(count)
                    state.cursorA = 0
                    while (state.cursorA < count) {
                        reversed[state.cursorA] = chars[count - state.cursorA - 1]
                        state.cursorA++
                    }
                    chars = reversed
                }
                // With no positive delta, the chars are emitted unchanged and the shift loop is
                // skipped.
                if (delta <= 0) {
                    outs[0] = java.lang.String(chars)
                    return
                }
                state.cursorA = 0
                while (state.cursorA < count) {
                    // Each char code drops by delta; for example, code 100 with delta 3 becomes
                    // 97.
                    chars[state.cursorA] = (chars[state.cursorA].code - ints[2]).toChar()
                    state.cursorA++
                }
                outs[0] = java.lang.String(chars)
            }

            /**
             * Builds a byte string by running differences: each byte after the first equals the
             * previous value minus the next ENCODED_BYTES entry.
             */
            private fun decodeBytes(valueSeed: Int, indexSeed: Short, lengthSeed: Short, outs: Array<Any?>) {
                val bs = ENCODED_BYTES
                // The length is 1 - 4*lengthSeed, so for example a lengthSeed of -2 gives 9 bytes.
                val length = 1 - lengthSeed * 4
                var value = valueSeed + 112
                var index = indexSeed + 4
                val bs1 = ByteArray(length)
                val last = length - 1
                var pos = 0
                while (true) {
                    // index is advanced before each write, so the first difference is read at
                    // indexSeed + 6.
                    index++
                    bs1[pos] = value.toByte()
                    if (pos == last) {
                        break
                    }
                    pos++
                    value += -bs[index]
                }
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to one char,
                // using its unsigned value in 0–255.
                outs[0] = java.lang.String(bs1, 0)
            }
        }
    }

    /**
     * Outer helpers matching the nested ones; they read the read char table and this companion's
     * ENCODED_BYTES.
     */
    companion object {
        val ENCODED_BYTES = byteArrayOf()
        /**
         * Like the nested constant, this is only used to derive reflective lookup seeds.
         */
        val ENCODED_LENGTH = 72
        private var read = charArrayOf()

        /**
         * Rebuilds an obfuscated string from the char table; the per-char transforms
         * are methods resolved reflectively and cached by id.
         */
        private fun decodeText(reverse: Boolean, flags: ByteArray?, ints: IntArray, outs: Array<Any?>) {
            val state = DecodeState2()
            // Same four-int layout as the nested helper: window start, length, subtraction and
            // rotation.
            val offset = ints[0]
            val count = ints[1]
            val delta = ints[2]
            val rotation = ints[3]
            val table = read
            val tableSize = table.size
            val plainTable = CharArray(tableSize)
            var i = 0
            while (i < tableSize) {
                val args = arrayOf<Any?>(table[i].code)
                plainTable[i] = try {
                    // The cache key matches the nested helper's first transform, so the Method may
                    // already be cached from there.
                    var method = ReflectionCache.methods.get(-147554735)
                    if (method == null) {
                        method = (ReflectionCache.read(40 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                1707 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-147554735, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i++
            }
            var chars = CharArray(count)
            java.lang.System.arraycopy(plainTable, offset, chars, 0, count)
            // The flags and ints parameter order differs from decodeChars, so a call must match
            // this signature.
            if (flags != null) {
                val mixed = CharArray(count)
                state.cursorA = 0
                var previous = '\u0000'
                while (state.cursorA < count) {
                    val index = state.cursorA
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = chars[index].code
                    // The branch test is reversed here relative to decodeChars, but a flag of 1
                    // still picks the method cached under the same key as there.
                    if (flags[index].toInt() == 1) {
                        mixed[index] = try {
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val cls = ReflectionCache.read(3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        TextUtils.indexOf("", "").toChar(),
                                        865 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(b.toInt(), b1.toInt(), (b1 + 5).toByte().toShort(), names)
                                method = cls.getMethod(names[0] as String,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[index] = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val classId = 3 - TextUtils.indexOf("", "", 0, 0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val cls = ReflectionCache.read(classId,
                                        (10172 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1272) as Class<*>
                                val b: Byte = 0
                                val b1 = ENCODED_BYTES.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(b.toInt(), b.toInt(), b1.toShort(), names)
                                method = cls.getMethod(names[0] as String,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // As in decodeChars, the previous mixed char feeds the next transform call.
                    previous = mixed[state.cursorA]
                    // Advances the cursor of the decode state.
                    try {
                        val stepArgs = arrayOfNulls<Any>(2)
                        stepArgs[1] = state
                        stepArgs[0] = state
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val cls = ReflectionCache.read(3 - Gravity.getAbsoluteGravity(0, 0),
                                    (17998 - (android.os.Process.myTid() shr 22)).toChar(),
                                    1463 - AndroidCharacter.getMirror('0').code) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1.toInt(), b1.toShort(), names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Same left rotation as decodeChars; for example, rotation 1 turns "abc" into "bca".
            if (rotation > 0) {
                val copy = CharArray(count)
                java.lang.System.arraycopy(chars, 0, copy, 0, count)
                val rest = count - rotation
                java.lang.System.arraycopy(copy, 0, chars, rest, rotation)
                java.lang.System.arraycopy(copy, rotation, chars, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(count)
                state.cursorA = 0
                while (state.cursorA < count) {
                    reversed[state.cursorA] = chars[count - state.cursorA - 1]
                    state.cursorA++
                }
                chars = reversed
            }
            // A zero or negative shift returns the chars as they are.
            if (delta <= 0) {
                outs[0] = java.lang.String(chars)
                return
            }
            state.cursorA = 0
            while (state.cursorA < count) {
                chars[state.cursorA] = (chars[state.cursorA].code - ints[2]).toChar()
                state.cursorA++
            }
            outs[0] = java.lang.String(chars)
        }

        /**
         * Here the first argument seeds the index, the second the length and the third the
         * starting value, unlike the nested helper's order.
         */
        private fun decodeBytes(indexSeed: Int, lengthSeed: Int, valueSeed: Short, outs: Array<Any?>) {
            // The length is 1 - 2*lengthSeed, so a lengthSeed of 0 gives a single byte and -3
            // gives 7.
            val length = 1 - lengthSeed * 2
            // The starting byte value is 117 minus the third argument, stored in the low 8 bits.
            var value = 117 - valueSeed
            val bs = ENCODED_BYTES
            // The difference index starts at 3*indexSeed + 4 and, unlike the nested helper, it is
            // advanced after each read.
            var index = indexSeed * 3 + 4
            val bs1 = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                bs1[pos] = value.toByte()
                if (pos == last) {
                    break
                }
                // The subtraction result is truncated to a byte when stored, so values wrap modulo
                // 256.
                value += -bs[index]
                index++
                pos++
            }
            // Each byte becomes one char in 0–255, the same as in the nested helper.
            outs[0] = java.lang.String(bs1, 0)
        }
    }
}
