/*
 * Models a JSON response that Gson fills through @SerializedName fields: the outer object wraps an
 * optional Data, which holds a version number and a nullable list of translation items. The
 * accessors, equals and hashCode read these fields, and most of them also move two static counters
 * per companion through values modulo 128, whose parity picks some branches. Each toString takes
 * its label text from private routines in the matching companion object. Those routines read
 * static tables and call helper methods that ReflectionCache loads once per integer key and then
 * keeps in methodCache, so later calls reuse the same Method objects.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.TranslationItem as Translation
import java.lang.reflect.Method
import o.DecodeCounter
import o.DecodeState4
import o.ReflectionCache

/**
 * Extends BaseModel. The only instance state is the nested data object, and both equality and
 * hashing depend on it alone.
 */
class TranslationsResponse : BaseModel() {

    /**
     * No member of this class assigns this field, so it stays null unless the parsed JSON carries
     * a matching object.
     */
    @SerializedName("data")
    private var data: Data? = null

    /**
     * Returns the data field without copying it. With the starting indexB of 1, i is 122, so
     * indexA becomes 122, the parity check passes because 122 is even, and indexB then becomes
     * (122 + 97) % 128 = 91.
     */
    fun data(): Data? {
        val i = indexB + 121
        indexA = i % 128
        val result = this.data
        if (i % 2 != 0) {
            // guard branch, not taken while the counters keep their parity
            throw NullPointerException()
        }
        val i1 = indexA + 97
        indexB = i1 % 128
        return result
    }

    /**
     * Equal when the other object is the same instance, or is a TranslationsResponse whose data
     * compares equal. Kotlin's == on the nullable field treats two nulls as equal and otherwise
     * calls Data.equals.
     */
    override fun equals(other: Any?): Boolean {
        val i = indexB + 67
        indexA = i % 128
        if (i % 2 != 0) {
            // guard branch, not taken while the counters keep their parity
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        // Any other type, including null, falls through to the final false after the counter
        // updates.
        if (other is TranslationsResponse) {
            if (data == other.data) {
                return true
            }
            val i1 = indexB + 25
            indexA = i1 % 128
            return false
        }
        val i1 = indexA + 45
        indexB = i1 % 128
        val i2 = indexA + 121
        indexB = i2 % 128
        return false
    }

    /**
     * Matches equals: a null data hashes to 0, so two responses that both lack data get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        val i = indexB + 65
        indexA = i % 128
        val value = this.data
        if (value != null) {
            return value.hashCode()
        }
        val i1 = indexA + 39
        indexB = i1 % 128
        return 0
    }

    /**
     * Builds the text from a decoded prefix, the data object's own toString and a closing
     * parenthesis. Each of the five decodeSegment arguments mixes a constant with a platform
     * query, and the prefix is read back from the one-slot output array.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction, as 1, 0 or -1, is subtracted from the constant to give
        // the starting cursor index.
        val cursorIndex = 180174981 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val state = (ViewConfiguration.getEdgeSlop() shr 16).toShort()
        val incrementKey = -1013456401 - (Process.myPid() shr 22)
        val cursorB = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 17
        val key = TextUtils.indexOf("", "", 0, 0).toByte()
        val output = arrayOfNulls<Any>(1)
        decodeSegment(cursorIndex, state, incrementKey, cursorB, key, output)
        // The cast fails if decodeSegment left the slot empty. intern() returns the canonical
        // String instance for the decoded prefix.
        val result = builder.append((output[0] as String).intern()).append(data).append(')').toString()
        val i = indexA + 109
        indexB = i % 128
        return result
    }

    /**
     * Nested (not inner) class: its indexA and indexB calls resolve to its own companion's
     * counters, not the outer class's.
     */
    class Data {

        /**
         * Stays 0 when the JSON omits the field, because Gson leaves the initializer's value in
         * place.
         */
        @SerializedName("version")
        private var version: Int = 0

        /**
         * Stays null when the JSON omits the list, and the accessor then returns null as well.
         */
        @SerializedName("translations")
        private var translations: List<Translation>? = null

        /**
         * Returns the version after two counter steps. With indexA at 0, i is 61 and i1 is 23,
         * both odd, so neither guard throws. If i1 comes out even, the method throws
         * ArithmeticException in place of returning.
         */
        fun version(): Int {
            val i = indexA + 61
            indexB = i % 128
            val value = version
            if (i % 2 == 0) {
                // guard branch, not taken while the counters keep their parity
                throw NullPointerException()
            }
            val i1 = indexA + 23
            indexB = i1 % 128
            // This guard reads i1, which depends on indexA as it stands after the first step.
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        /**
         * Returns the list as stored, or null when the JSON had no translations field.
         */
        fun translations(): List<Translation>? {
            val i = indexB + 123
            indexA = i % 128
            val list = translations
            if (i % 2 != 0) {
                // guard branch, not taken while the counters keep their parity
                throw NullPointerException()
            }
            return list
        }

        /**
         * Two Data objects are equal when their versions match and their lists compare equal
         * through List.equals, element by element in order. A null list equals only another null
         * list.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val i = indexB + 25
                indexA = i % 128
                return true
            }
            if (other is Data) {
                if (version == other.version) {
                    return translations == other.translations
                }
                // Only reached when the type matches but the versions differ, and it still ends in
                // false.
                val i = indexB + 63
                indexA = i % 128
                if (i % 2 != 0) {
                    // guard branch, not taken while the counters keep their parity
                    throw NullPointerException()
                }
            }
            return false
        }

        /**
         * Combines the fields as version * 31 + list hash. For example, version 3 with a null list
         * gives 93, and version 0 with a null list gives 0, which keeps equal objects on equal
         * hash codes.
         */
        override fun hashCode(): Int {
            val i = version
            val list = translations
            var listHash = 0
            if (list != null) {
                listHash = list.hashCode()
            } else {
                // Both counter updates read indexB, so indexA ends up as (indexB + 3) % 128. The
                // first assignment is overwritten.
                val i1 = indexB + 107
                indexA = i1 % 128
                val i2 = indexB + 3
                indexA = i2 % 128
            }
            return i * 31 + listHash
        }

        /**
         * Two decodeChars calls produce the labels that go before version and before the list. The
         * list prints through its own toString, and a closing parenthesis ends the text.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val ints = intArrayOf()
            val flags = byteArrayOf()
            val output = arrayOfNulls<Any>(1)
            decodeChars(true, ints, flags, output)
            val builder1 = builder.append((output[0] as String).intern()).append(version)
            val ints1 = intArrayOf()
            val flags1 = byteArrayOf()
            val output1 = arrayOfNulls<Any>(1)
            decodeChars(true, ints1, flags1, output1)
            val result = builder1.append((output1[0] as String).intern()).append(translations).append(')').toString()
            val i = indexA + 77
            indexB = i % 128
            return result
        }

        companion object {
            @JvmField
            val keyBytes: ByteArray = byteArrayOf()
            @JvmField
            val keyLength: Int = 60
            /**
             * slotA and slotB are a separate counter pair that only the decode routines advance.
             */
            private var slotA: Int = 0
            private var slotB: Int = 1
            private var indexA: Int = 0
            private var indexB: Int = 1
            /**
             * Source table for decodeChars. When it is non-null, every char is passed through a
             * helper before any slicing takes place.
             */
            private var encodedChars: CharArray? = charArrayOf()

            // Rebuilds a string from the encoded char table; ints holds start, count, offset and rotation.
            private fun decodeChars(reverse: Boolean, ints: IntArray, flags: ByteArray?, output: Array<Any?>) {
                val counter = DecodeCounter()
                val start = ints[0]
                val count = ints[1]
                val offset = ints[2]
                val rotation = ints[3]
                // The whole table is mapped first and only then sliced, so the cost grows with the
                // table size, not with count.
                var source = encodedChars
                if (source != null) {
                    val length = source.size
                    val decoded = CharArray(length)
                    for (index in 0 until length) {
                        val c = source[index]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            // On a cache miss, the helper's class is loaded by
                            // ReflectionCache.loadClass from a key, a char and an int built from
                            // platform calls. The found Method is then stored under the same
                            // constant key, so later chars skip the lookup.
                            var method: Any? = ReflectionCache.methodCache.get(-147554735)
                            if (method == null) {
                                val classKey = 41 - TextUtils.getCapsMode("", 0, 0)
                                val classChar = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(classKey, classChar,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1707) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-147554735, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the helper's own exceptions in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // original exception type.
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    }
                    source = decoded
                }
                var chars = CharArray(count)
                // Takes count chars from position start. System.arraycopy throws
                // IndexOutOfBoundsException when start + count runs past the mapped table.
                System.arraycopy(source, start, chars, 0, count)
                // A flag of 1 at a position selects one two-argument helper, and any other flag
                // value selects the other. Both receive the current char and the char decoded just
                // before it, so positions must be handled strictly in order, from 0 upward.
                if (flags != null) {
                    val decoded = CharArray(count)
                    counter.index = 0
                    var previous = '\u0000'
                    while (true) {
                        if (counter.index >= count) {
                            chars = decoded
                            break
                        }
                        if (flags[counter.index] == 1.toByte()) {
                            val position = counter.index
                            val current = chars[counter.index]
                            decoded[position] = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                // This lookup and the one in the else branch use different cache
                                // keys and different loaded classes, so the two flag values never
                                // share a helper.
                                var method: Any? = ReflectionCache.methodCache.get(-95519441)
                                if (method == null) {
                                    val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                                    val loaded = ReflectionCache.loadClass(classKey,
                                        (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                        866 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1)) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val position = counter.index
                            val current = chars[counter.index]
                            decoded[position] = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methodCache.get(1704763257)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(3 - KeyEvent.keyCodeFromString(""),
                                        (10171 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1272) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 1, 0, name)
                                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1704763257, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i = slotB + 29
                            slotA = i % 128
                        }
                        // The value fed to the next position is the decoded char, not the source
                        // char. Changing it would alter every later char in the chain.
                        previous = decoded[counter.index]
                        // advances counter.index
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = counter
                            args[0] = counter
                            var method: Any? = ReflectionCache.methodCache.get(-599858753)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val classKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3
                                val classChar = (17998 - TextUtils.getOffsetAfter("", 0)).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val loaded = ReflectionCache.loadClass(classKey, classChar,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1414) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 5, 0, name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-599858753, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i = slotB + 97
                        slotA = i % 128
                    }
                }
                // For a left rotation by rotation places, the else branch copies the first
                // rotation chars to the end and the rest to the front. For example, count 5 and
                // rotation 2 turn "abcde" into "cdeab", which needs rotation to be no larger than
                // count.
                if (rotation > 0) {
                    val i = slotB + 101
                    slotA = i % 128
                    if (i % 2 != 0) {
                        val rotated = CharArray(count)
                        System.arraycopy(chars, 0, rotated, 1, count)
                        System.arraycopy(rotated, 0, chars, count shl rotation, rotation)
                        System.arraycopy(rotated, rotation, chars, 0, count % rotation)
                    } else {
                        val rotated = CharArray(count)
                        System.arraycopy(chars, 0, rotated, 0, count)
                        val split = count - rotation
                        System.arraycopy(rotated, 0, chars, split, rotation)
                        System.arraycopy(rotated, rotation, chars, 0, split)
                    }
                }
                // Reverses the slice in place of the rotated one: with count 3, position 0 takes
                // chars[2] and position 2 takes chars[0].
                if (reverse) {
                    val reversed = CharArray(count)
                    counter.index = 0
                    while (counter.index < count) {
                        reversed[counter.index] = chars[count - counter.index - 1]
                        counter.index++
                    }
                    chars = reversed
                }
                // Subtracts ints[2], which equals offset, from each char code. For example, a char
                // with code 100 and an offset of 3 becomes code 97.
                if (offset > 0) {
                    counter.index = 0
                    while (counter.index < count) {
                        chars[counter.index] = chars[counter.index] - ints[2]
                        counter.index++
                    }
                }
                // The result goes into output[0]; callers read it back and cast it to String.
                output[0] = String(chars)
            }

            // Builds a reflective method name from keyBytes.
            private fun decodeMethodName(start: Byte, base: Byte, offset: Short, output: Array<Any?>) {
                // The name length is 1 - start * 4 bytes. With start 0, as in every call here,
                // that is a single byte of value base + 112, and the loop returns before reading
                // keyBytes.
                var source = 4 - offset * 4
                var value = base + 112
                val bytes = keyBytes
                val size = 1 - start * 4
                val decoded = ByteArray(size)
                val last = size - 1
                var written: Int
                if (bytes == null) {
                    val previous = source
                    source++
                    written = 0
                    value = last + previous
                } else {
                    written = 0
                }
                // For longer names, each later byte is the previous byte plus the next delta from
                // keyBytes. For example, a start of 112 with deltas 3 and -1 gives 112, 115 and
                // 114.
                while (true) {
                    decoded[written] = value.toByte()
                    val next = written + 1
                    if (written == last) {
                        // ISO_8859_1 maps each byte to exactly one char with the same code from 0
                        // to 255, so the name has as many chars as decoded has bytes.
                        output[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = bytes[source]
                    source++
                    written = next
                    value += delta
                }
            }
        }
    }

    companion object {
        @JvmField
        val keyLength: Int = 148
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()
        /**
         * These counters belong to the outer class and are separate from the Data companion's
         * counters with the same names.
         */
        private var slotA: Int = 0
        private var slotB: Int = 1
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * The seeds and keyValue are read by decodeSegment. The seeds are XORed with the same long
         * constant before use.
         */
        private var seedValue2: Int = 221318325
        private var seedValue: Int = -126635046
        /**
         * This byte table is both the source of the length lookup and the stream of encoded chars
         * in decodeSegment.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var keyValue: Int = 827921140
        private var shortTable: ShortArray? = null

        // Builds a reflective method name from keyBytes.
        private fun decodeString(start: Short, offset: Byte, base: Short, output: Array<Any?>) {
            // Works like decodeMethodName, except that the length is start * 4 + 1, the first byte
            // is base + 97, and each later byte subtracts its delta in place of adding it.
            val bytes = keyBytes
            val size = start * 4 + 1
            var value = offset * 4 + 4
            var delta = base + 97
            val decoded = ByteArray(size)
            var written: Int
            var source: Int
            var done = false
            if (bytes == null) {
                written = 0
                source = value
            } else {
                source = value
                value = delta
                // With start 0, size is 1, so done is set right after this first byte and keyBytes
                // is never read. Every call in this class passes 0 here.
                decoded[0] = value.toByte()
                written = 1
                if (written == size) {
                    done = true
                } else {
                    delta = bytes[source].toInt()
                }
            }
            if (!done) {
                while (true) {
                    // For example, a first byte of 100 followed by deltas 2 and -5 gives 100, 98
                    // and 103.
                    value -= delta
                    source++
                    decoded[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    delta = bytes[source].toInt()
                }
            }
            output[0] = String(decoded, Charsets.ISO_8859_1)
        }

        // Decodes a string segment from the encoded tables through reflectively resolved helpers.
        private fun decodeSegment(cursorIndex: Int, state: Short, incrementKey: Int, cursorB: Int, key: Byte, output: Array<Any?>) {
            val cursor = DecodeState4()
            val outputBuffer = StringBuilder()
            val seed = seedValue2
            // The first helper call takes cursorB and seedValue2 and returns a length. A result of
            // -1 means the real length must instead be read from a table.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = cursorB
                var method: Any? = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val classKey = 41 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val classChar = (View.MeasureSpec.makeMeasureSpec(0, 0) + 56658).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val loaded = ReflectionCache.loadClass(classKey, classChar,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1371) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 3, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable records which path was taken. It later adds 1 to the start position and
            // decides whether the slot counters move.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Maps encodedBytes byte by byte through a one-argument helper. Both parity
                // branches use cache key 284324604, so whichever branch misses first stores the
                // Method and the other branch then reuses it.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val i = slotA + 95
                        slotB = i % 128
                        if (i % 2 != 0) {
                            val current = bytes[index]
                            decoded[index] = try {
                                val args = arrayOf<Any?>(current.toInt())
                                var method: Any? = ReflectionCache.methodCache.get(284324604)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 43,
                                        (Color.green(0) + 50484).toChar(),
                                        320 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 0, name)
                                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            index++
                            continue
                        }
                        val current = bytes[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val classKey = 43 - View.resolveSizeAndState(0, 0, 0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val loaded = ReflectionCache.loadClass(classKey,
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 50483).toChar(),
                                    319 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0, name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index = index ushr 0
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val tableSeed = seedValue
                    // The same two-int helper as the first call, now given cursorIndex and
                    // seedValue, returns the index of the byte that stores the length.
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableSeed
                        args[0] = cursorIndex
                        var method: Any? = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 42,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 56658).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 1371) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 3, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and seedValue2 are each XORed with the constant and added,
                    // then narrowed to Byte, so this path yields a length from -128 to 127.
                    length = ((table!![tableIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (seedValue2.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // The short table path narrows the sum to Short in the same way, which allows
                    // lengths up to 32767.
                    length = ((shortTable!![cursorIndex + (seedValue.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (seedValue2.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so the result is an empty string.
            if (length > 0) {
                // Derives the start position from cursorIndex, the length and the unmasked
                // seedValue. The cursor then moves backward one slot per char.
                val position = cursorIndex + length - 2 + (seedValue.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val adjust: Int
                if (fromTable != 0) {
                    val i = slotB + 1
                    slotA = i % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                cursor.cursorA = position + adjust
                val stepKey = keyValue
                // The four-argument helper receives the cursor, incrementKey, keyValue and the
                // output buffer. Its return value is cast to StringBuilder, which throws
                // ClassCastException if it is anything else, and cursor.cursorB is appended to it
                // as the first char.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = outputBuffer
                    args[2] = stepKey
                    args[1] = incrementKey
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(70 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (17356 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            539 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 2, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.cursorB)
                // Every later char is built from the one before it, so previousChar must be set
                // before the loop starts.
                cursor.previousChar = cursor.cursorB
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val i = slotB + 9
                        slotA = i % 128
                        if (i % 2 != 0) {
                            decoded[index] = (bytes[index] + 8348509807588740262L).toInt().toByte()
                            index--
                            continue
                        }
                        // Each byte is XORed with the low byte of the constant. Only whether the
                        // result is null matters below, because the loop reads encodedBytes
                        // directly.
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                // The loop starts at 1 because the first char is already in place, so the text
                // ends up with exactly length chars. A length of 4, for example, adds three chars
                // here.
                cursor.sequenceIndex = 1
                while (cursor.sequenceIndex < length) {
                    val i = slotA + 77
                    slotB = i % 128
                    if (useBytes == 0) {
                        // Each step reads the slot at cursorA and then moves cursorA down by one.
                        // The masked value plus state is narrowed, XORed with key and added to the
                        // previous char code. For example, a previous code of 65 and a mixed term
                        // of 2 give 67.
                        val value = (shortTable!![cursor.cursorA--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        cursor.cursorB = (cursor.previousChar.code + ((value + state).toShort().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![cursor.cursorA--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        cursor.cursorB = (cursor.previousChar.code + ((value + state).toByte().toInt() xor key.toInt())).toChar()
                    }
                    // The loop appends to outputBuffer directly, which is the builder passed to
                    // the helper, so the first char and the loop chars end up in the same text.
                    outputBuffer.append(cursor.cursorB)
                    cursor.previousChar = cursor.cursorB
                    cursor.sequenceIndex++
                }
            }
            // Holds an empty string when length was zero or negative. Otherwise it holds the first
            // char from the helper followed by the loop's chars.
            output[0] = outputBuffer.toString()
        }
    }
}
