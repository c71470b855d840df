/*
 * Models a JSON response whose data holds a version number and a list of entries, each with a
 * fieldName and a value; Gson fills the fields by their serialized names. Each class has its own
 * companion counters, and most methods advance these modulo 128 and branch on their parity.
 * toString in each class builds its fixed label text at run time through its companion's decoder.
 * The decoders find helper methods by reflection, cache them in ReflectionCache.methods under
 * integer keys, and rethrow the underlying cause when a reflective call fails. equals and hashCode
 * compare and combine the nullable fields with Kotlin's null-safe areEqual and a multiplier of 31.
 */
package app

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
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
import o.DecodeState
import o.ShiftDecodeState
import o.XorDecodeState
import o.ReflectionCache

/**
 * Top-level response type; the only state it adds is the nullable data payload, and its counters
 * live in the companion at the bottom of the class.
 */
public class PropertiesResponse : BaseResponse() {
    @SerializedName("data")
    private var data: Version? = null

    @JvmName("MediaBrowserCompat\$SearchResultReceiver")
    fun getData(): Version? {
        // Moves the shared counters along: offsetB + 9 is reduced modulo 128 into offsetA, so from
        // the initial offsetB = 1 the counter is 10 and offsetA becomes 10.
        val counter = offsetB + 9
        offsetA = counter % 128
        // Each branch below assigns the same field, data, to result; the branch choice depends
        // only on the counter's parity.
        val result: Version?
        if (counter % 2 == 0) {
            result = data
        } else {
            result = data
            (null as PropertiesResponse?)!!.superHashCode()
        }
        // The second step feeds offsetA back into offsetB; continuing the trace, 10 + 15 = 25 is
        // stored in offsetB.
        val next = offsetA + 15
        offsetB = next % 128
        return result
    }

    override fun hashCode(): Int {
        // From the initial offsetA = 0 the counter is 73, which is odd, and offsetB takes that
        // value.
        val counter = offsetA + 73
        offsetB = counter % 128
        val current = data
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // A missing payload hashes to 0, so two responses with null data get equal hashes, as
        // equals treats them as equal.
        if (current == null) {
            val next = offsetB + 23
            offsetA = next % 128
            return 0
        }
        // Otherwise the hash comes from Version.hashCode, which combines version and properties.
        val result = current.hashCode()
        val next = offsetA + 47
        offsetB = next % 128
        val last = offsetB + 23
        offsetA = last % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Counter step from offsetB; with the initial offsetB = 1 this gives 84.
        val counter = offsetB + 83
        offsetA = counter % 128
        if (counter % 2 != 0) {
            7 / 0
        }
        // Identity returns true before any field is compared.
        if (this === other) {
            val next = offsetA + 99
            offsetB = next % 128
            return true
        }
        // Any other type, and null, is unequal, because Kotlin's is check fails for a null
        // reference.
        if (other !is PropertiesResponse) {
            return false
        }
        // Intrinsics.areEqual is null-safe: two null payloads are equal, one null payload is
        // unequal, and otherwise Version.equals decides.
        return Intrinsics.areEqual(data, other.data)
    }

    override fun toString(): String {
        // The result has the form decoded label, then data's own toString, then a closing
        // parenthesis.
        val builder = StringBuilder()
        val encoded = charArrayOf()
        // Shifting right by 16 turns any platform value below 65536 into 0, which leaves a length
        // of 34 for such values.
        val length = 34 - (ViewConfiguration.getEdgeSlop() shr 16)
        val prefix = MotionEvent.axisFromString("") + 256
        // MeasureSpec.getSize(0) masks away the mode bits of 0 and gives 0, so transformChars is
        // asked to rotate by 12.
        val offset = View.MeasureSpec.getSize(0) + 12
        // transformChars writes its result into slot 0 of this one-element array instead of
        // returning it.
        val decoded = arrayOfNulls<Any>(1)
        transformChars(encoded, length, false, prefix, offset, decoded)
        // The label is interned. StringBuilder.append(Object) writes "null" for a missing payload,
        // so the text is still built when data is null.
        val text = builder.append((decoded[0] as String).intern()).append(data).append(')').toString()
        val counter = offsetA + 123
        offsetB = counter % 128
        return text
    }

    /**
     * Reaches the inherited hashCode past the override above.
     */
    private fun superHashCode(): Int = super.hashCode()

    /**
     * Nested payload type holding a version number and a property list. Its companion has its own
     * counters and decoder state, which are separate from the outer class's.
     */
    class Version {
        // Filled from the JSON key "version"; a boxed Int so that an absent key stays null.
        @SerializedName("version")
        private var version: Int? = null

        // Filled from the JSON key "properties"; Gson builds the list with Property elements.
        @SerializedName("properties")
        private var properties: List<Property>? = null

        @JvmName("RemoteActionCompatParcelizer")
        fun getVersion(): Int? {
            // Uses Version's own counters: from offsetB = 1 the counter is 28, which is even, so
            // the first branch returns version directly.
            val counter = offsetB + 27
            offsetA = counter % 128
            if (counter % 2 == 0) {
                return version
            }
            val result = version
            (null as Version?)!!.superHashCode()
            return result
        }

        @JvmName("read")
        fun getProperties(): List<Property>? {
            // From offsetA = 0 this stores 3 in offsetB, and the next step stores 3 + 33 = 36 in
            // offsetA.
            val counter = offsetA + 3
            offsetB = counter % 128
            // The stored list reference is returned; no copy is made here.
            val result = properties
            val next = offsetB + 33
            offsetA = next % 128
            return result
        }

        override fun equals(other: Any?): Boolean {
            // An object is always equal to itself, and this check runs before the field
            // comparison.
            if (this === other) {
                val counter = offsetB + 115
                offsetA = counter % 128
                return true
            }
            // Non-Version arguments, including null, are unequal.
            if (other !is Version) {
                val counter = offsetB + 51
                offsetA = counter % 128
                return false
            }
            // version is compared first, so a version mismatch returns false without looking at
            // properties.
            if (Intrinsics.areEqual(version, other.version)) {
                // List equality compares elements pairwise with Property.equals, so the same
                // entries in a different order count as different.
                if (!Intrinsics.areEqual(properties, other.properties)) {
                    val counter = offsetA + 113
                    offsetB = counter % 128
                    if (counter % 2 == 0) {
                        (null as Version?)!!.superHashCode()
                        return false
                    }
                    return false
                }
                val counter = offsetB + 59
                offsetA = counter % 128
                if (counter % 2 != 0) {
                    (null as Version?)!!.superHashCode()
                    return true
                }
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            val counter = offsetB + 105
            offsetA = counter % 128
            val currentVersion = version
            val versionHash: Int
            // A null version contributes 0 to the hash.
            if (currentVersion == null) {
                versionHash = 0
            } else {
                versionHash = currentVersion.hashCode()
                val next = offsetA + 115
                offsetB = next % 128
            }
            val currentProperties = properties
            // Standard 31-based combination: version 3 with null properties gives 3 * 31 + 0 = 93.
            return versionHash * 31 + (if (currentProperties != null) currentProperties.hashCode() else 0)
        }

        override fun toString(): String {
            // Builds two decoded labels, one followed by version and one by properties, then a
            // closing parenthesis.
            val builder = StringBuilder()
            val firstIndices = byteArrayOf()
            // TextUtils.indexOf finds no '0' in an empty string and returns -1, so firstOffset is
            // 127. decodeName adds this to every index byte before it looks up keyChars.
            val firstOffset = 126 - TextUtils.indexOf("", '0')
            val firstText = arrayOfNulls<Any>(1)
            // The byte array and offset go into the slots that decodeName's reverseA path reads,
            // as currentChar and length2; the int and char array inputs are passed as null.
            decodeName(null, firstIndices, firstOffset, null, firstText)
            val withVersion = builder.append((firstText[0] as String).intern()).append(version)
            val secondIndices = byteArrayOf()
            // The offset comes from the platform meta-state mask truncated to a signed byte, plus
            // 128.
            val secondOffset = KeyEvent.getModifierMetaStateMask().toByte() + 128
            val secondText = arrayOfNulls<Any>(1)
            decodeName(null, secondIndices, secondOffset, null, secondText)
            // append(Object) writes "null" for a missing list; otherwise it uses the list's own
            // toString, which lists each Property.toString.
            val text = withVersion.append((secondText[0] as String).intern()).append(properties).append(')')
                .toString()
            // The counter moves only after the text is built, so a failure while building it
            // leaves the counters untouched.
            val counter = offsetB + 125
            offsetA = counter % 128
            return text
        }

        // Reaches the inherited hashCode past Version's override.
        private fun superHashCode(): Int = super.hashCode()

        companion object {
            @JvmField
            val nameBytes = byteArrayOf()
            const val keyLength: Int = 246
            // stateA and stateB are advanced only inside decodeName. offsetA and offsetB are
            // advanced by Version's instance methods.
            private var stateA = 0
            private var stateB = 1
            private var offsetA = 0
            private var offsetB = 1
            // reverseA and reverseB choose which index source decodeName reads: currentChar,
            // startIndex or accumulator, in that order of precedence.
            private var reverseA = true
            // decodeName passes seed to a reflective method, and the int it returns is subtracted
            // from every looked-up char.
            private var seed = 1750093986
            private var reverseB = true
            // Lookup table of characters that decodeName indexes into. It is mapped char by char
            // into a fresh array on every call.
            private var keyChars: CharArray? = charArrayOf()

            // Decodes a string by looking up characters of [keyChars] through one of the index arrays.
            @JvmStatic
            private fun decodeName(
                accumulator: IntArray?,
                currentChar: ByteArray?,
                length2: Int,
                startIndex: CharArray?,
                outputChar: Array<Any?>,
            ) {
                // Carries the index and length that the reflective step method receives; the same
                // object is passed as both of its arguments.
                val textHelper4 = DecodeState()
                var chars = keyChars
                // When keyChars is present, each char goes through a one-argument reflective
                // method into a new array, and keyChars itself is left as it is.
                if (chars != null) {
                    val counter = stateA + 109
                    stateB = counter % 128
                    val length = chars.size
                    val decoded = CharArray(length)
                    // The start position depends on counter parity. Starting at 1 leaves
                    // decoded[0] as the zero char.
                    val start = if (counter % 2 == 0) 1 else 0
                    for (position in start until length) {
                        val keyChar = chars[position]
                        val charValue = try {
                            // Each reflective method is looked up once: on a cache miss the class
                            // is loaded, getMethod runs, and the result is stored under the same
                            // key for later calls.
                            var method: Any? = ReflectionCache.methods.get(898008510)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code - 28,
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    1687 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methods.put(898008510, method)
                            }
                            (method as Method).invoke(null, keyChar.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by its target in
                            // InvocationTargetException; rethrowing the cause brings back the
                            // original exception, and other failures are rethrown as they are.
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    chars = decoded
                }
                // intRes is computed once per call from seed and is the amount subtracted from
                // every output char in all three paths.
                val intRes = try {
                    var method: Any? = ReflectionCache.methods.get(-13824172)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val keyClass = ReflectionCache.loadClass(
                            4 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (53771 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            Color.rgb(0, 0, 0) + 16778778
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        // The name for getMethod comes from decodeBytes, which writes it into
                        // name[0].
                        decodeBytes(first, second.toShort(), second, name)
                        method = keyClass.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-13824172, method)
                    }
                    (method as Method).invoke(null, seed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Reads currentChar from its last byte to its first, adds length2 to pick a char
                // from chars, and subtracts intRes. For example, with currentChar = [2, 5] and
                // length2 = 3, output 0 uses chars[8] and output 1 uses chars[5].
                if (reverseA) {
                    textHelper4.length = currentChar!!.size
                    val decoded = CharArray(textHelper4.length)
                    textHelper4.index = 0
                    // The loop body never increments index itself. Only the reflective step call
                    // on textHelper4 can move it forward, and the loop ends once it reaches
                    // length.
                    while (textHelper4.index < textHelper4.length) {
                        decoded[textHelper4.index] =
                            (chars!![currentChar[textHelper4.length - 1 - textHelper4.index] + length2].code - intRes).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val stateClass = ReflectionCache.loadClass(
                                    51 - AndroidCharacter.getMirror('0').code,
                                    (44459 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                    1268 - TextUtils.lastIndexOf("", '0')
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first, second.toShort(), (second - 1).toByte(), name)
                                method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, textHelper4, textHelper4)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output has exactly as many chars as there are index bytes.
                    outputChar[0] = String(decoded)
                    return
                }

                // This path takes its indices from the char codes of startIndex instead of from
                // bytes.
                if (reverseB) {
                    val counter = stateA + 99
                    stateB = counter % 128
                    textHelper4.length = startIndex!!.size
                    val decoded = CharArray(textHelper4.length)
                    textHelper4.index = 0
                    while (textHelper4.index < textHelper4.length) {
                        val step = stateB + 99
                        stateA = step % 128
                        // On even steps, the startIndex char read from the end, minus length2,
                        // selects a char from chars, and intRes is subtracted from it.
                        if (step % 2 == 0) {
                            decoded[textHelper4.index] =
                                (chars!![startIndex[textHelper4.length - 1 - textHelper4.index].code - length2].code - intRes).toChar()
                            try {
                                var method: Any? = ReflectionCache.methods.get(15937872)
                                if (method == null) {
                                    val stateClass = ReflectionCache.loadClass(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 44459).toChar(),
                                        1269 - (ViewConfiguration.getScrollBarSize() shr 8)
                                    ) as Class<*>
                                    val first = 0.toByte()
                                    val second = (first + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(first, second.toShort(), (second - 1).toByte(), name)
                                    method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(15937872, method)
                                }
                                (method as Method).invoke(null, textHelper4, textHelper4)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // continue skips the other form of the update for this position.
                            continue
                        }
                        decoded[textHelper4.index] =
                            (chars!![startIndex[(textHelper4.length shl 1) ushr textHelper4.index].code * length2].code * intRes).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val stateClass = ReflectionCache.loadClass(
                                    KeyEvent.getDeadChar(0, 0) + 3,
                                    (AndroidCharacter.getMirror('0').code + 44411).toChar(),
                                    TextUtils.indexOf("", "") + 1269
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first, second.toShort(), (second - 1).toByte(), name)
                                method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, textHelper4, textHelper4)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    outputChar[0] = String(decoded)
                    return
                }

                // Last path: indices come from the int array accumulator, which must be non-null
                // here.
                textHelper4.length = accumulator!!.size
                val decoded = CharArray(textHelper4.length)
                textHelper4.index = 0
                while (textHelper4.index < textHelper4.length) {
                    val step = stateB + 19
                    stateA = step % 128
                    val next: Int
                    if (step % 2 != 0) {
                        decoded[textHelper4.index] =
                            (chars!![accumulator[textHelper4.length / 1 * textHelper4.index] - length2].code % intRes).toChar()
                        next = textHelper4.index shl 0
                    } else {
                        // In this form accumulator is read from its end, length2 is subtracted to
                        // find the chars position, and index advances by one per char.
                        decoded[textHelper4.index] =
                            (chars!![accumulator[textHelper4.length - 1 - textHelper4.index] - length2].code - intRes).toChar()
                        next = textHelper4.index + 1
                    }
                    textHelper4.index = next
                }
                outputChar[0] = String(decoded)
            }

            // Rebuilds a reflective method name from [nameBytes].
            @JvmStatic
            private fun decodeBytes(sizeKey: Byte, valueKey: Short, indexKey: Byte, transformedText: Array<Any?>) {
                // Start index, output size and first byte are all derived from the keys. For
                // example, sizeKey 1 and valueKey 2 give 3 bytes starting from value 81.
                var index = 4 - indexKey * 2
                val source = nameBytes
                val size = sizeKey * 2 + 1
                var value = valueKey * 8 + 65
                val bytes = ByteArray(size)
                var position: Int
                if (source == null) {
                    index++
                    value = size + value
                    position = 0
                } else {
                    position = 0
                }
                // Each pass writes the running value as one byte, then adds the next delta from
                // source. So n bytes use n - 1 deltas, read from the starting index onward.
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == size) {
                        // ISO_8859_1 maps each byte to exactly one char, so the string length
                        // equals size.
                        transformedText[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[index]
                    index++
                    value += delta
                    position = next
                }
            }
        }
    }

    /**
     * One property entry, pairing a fieldName with its string value. Its companion holds a
     * separate set of counters and key tables.
     */
    class Property {
        /**
         * Filled from the JSON key "value"; may be null.
         */
        @SerializedName("value")
        private var value: String? = null

        /**
         * Filled from the JSON key "fieldName"; hashCode below needs it to be non-null.
         */
        @SerializedName("fieldName")
        private var fieldName: String? = null

        @JvmName("read")
        fun getFieldName(): String? {
            // Uses Property's own counters: from offsetA = 0 the counter is 95, which is odd, so
            // the else branch assigns fieldName.
            val counter = offsetA + 95
            offsetB = counter % 128
            val result: String?
            if (counter % 2 == 0) {
                result = fieldName
                42 / 0
            } else {
                result = fieldName
            }
            return result
        }

        @JvmName("write")
        fun getValue(): String? {
            // From offsetB = 1 the counter is 38, which is even, so result is assigned in the else
            // branch and offsetA becomes 38.
            val counter = offsetB + 37
            offsetA = counter % 128
            val result: String?
            if (counter % 2 != 0) {
                result = value
                (null as Property?)!!.superHashCode()
            } else {
                result = value
            }
            // Continuing the trace, 38 + 89 = 127 is odd, so the final return is reached.
            val next = offsetA + 89
            offsetB = next % 128
            if (next % 2 == 0) {
                81 / 0
                return result
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            // From offsetA = 0 the counter is 111.
            val counter = offsetA + 111
            offsetB = counter % 128
            if (counter % 2 != 0) {
                if (this === other) {
                    return true
                }
            } else {
                0 / 0
                if (this === other) {
                    return true
                }
            }
            if (other !is Property) {
                val next = offsetB + 55
                offsetA = next % 128
                return next % 2 != 0
            }
            // fieldName is compared before value, and either comparison treats two nulls as equal.
            if (!Intrinsics.areEqual(fieldName, other.fieldName)) {
                return false
            }
            if (!Intrinsics.areEqual(value, other.value)) {
                val next = offsetB + 77
                offsetA = next % 128
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // fieldName must be non-null: the !! throws NullPointerException for an entry without
            // one, while a null value only contributes 0.
            val hashCode = fieldName!!.hashCode()
            val currentValue = value
            var valueHashCode = 0
            if (currentValue != null) {
                valueHashCode = currentValue.hashCode()
                val counter = offsetA + 51
                offsetB = counter % 128
            } else {
                val counter = offsetA + 53
                offsetB = counter % 128
            }
            // For example, fieldName "ab" hashes to 97 * 31 + 98 = 3105, and with a null value the
            // result is 3105 * 31 = 96255.
            return hashCode * 31 + valueHashCode
        }

        override fun toString(): String {
            // The text has the form: first label, fieldName, second label, value, then a closing
            // parenthesis.
            val sb = StringBuilder()
            // TextUtils.indexOf returns -1 for an empty string, so firstLength is -556253166.
            val firstLength = TextUtils.indexOf("", '0') - 556253165
            val firstIndex = KeyEvent.keyCodeFromString("") + 886087207
            val firstBits = (KeyEvent.getMaxKeyCode() shr 16).toByte()
            val firstSecondLength = -20 - KeyEvent.getModifierMetaStateMask().toByte()
            // Color.argb with all zero channels packs to 0, so the first previousSpecialBits
            // argument is 0.
            val firstExtra = Color.argb(0, 0, 0, 0).toShort()
            val firstText = arrayOfNulls<Any>(1)
            // decodeString writes its text into firstText[0]; the same call pattern produces the
            // second label below.
            decodeString(firstLength, firstIndex, firstBits, firstSecondLength, firstExtra, firstText)
            val withName = sb.append((firstText[0] as String).intern()).append(fieldName)
            val secondLength = ExpandableListView.getPackedPositionChild(0L) - 556253201
            val secondIndex = 886087225 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            // Color.red(0) extracts the red channel of 0, which is 0, so specialBits is 0 for the
            // second label.
            val secondBits = Color.red(0).toByte()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // Only the sign of the CPU time is used, as -1, 0 or 1, so the argument is -28, -29 or
            // -30.
            val secondSecondLength = -29 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val secondExtra =
                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toShort()
            val secondText = arrayOfNulls<Any>(1)
            decodeString(secondLength, secondIndex, secondBits, secondSecondLength, secondExtra, secondText)
            // append(Object) writes "null" for missing fields, so the text is built even when both
            // fields are null.
            val text = withName.append((secondText[0] as String).intern()).append(value).append(')').toString()
            val counter = offsetB + 5
            offsetA = counter % 128
            if (counter % 2 == 0) {
                return text
            }
            (null as Array<Any>?)!!.size
            return text
        }

        /**
         * Reaches the inherited hashCode past Property's override.
         */
        private fun superHashCode(): Int = super.hashCode()

        companion object {
            // Table of short keys used by decodeString when byteKeys is null or when counter
            // parity selects shorts.
            private var shortKeys: ShortArray? = null

            @JvmField
            val encodedBytes = byteArrayOf()
            const val keyLength: Int = 152
            private var stateA = 0
            private var stateB = 1
            private var offsetA = 0
            private var offsetB = 1
            // mask1 is passed raw to the count method. In the table arithmetic, both masks are
            // first XORed with a 64-bit constant and truncated to Int.
            private var mask1 = 221318272
            private var mask2 = -971084417
            // Byte key table read by decodeString. Its entries are XORed with the same constant
            // and truncated before use.
            private var byteKeys: ByteArray? = byteArrayOf()
            // Passed as the key argument to the reflective builder call that produces the first
            // char.
            private var seed = 739691672

            // Decodes a string as a chain of character deltas taken from the masked key tables.
            @JvmStatic
            private fun decodeString(
                textLength: Int,
                firstTextIndex: Int,
                specialBits: Byte,
                secondTextLength: Int,
                previousSpecialBits: Short,
                transformedText: Array<Any?>,
            ) {
                // Carries length, count, currentChar and previousChar between this method and the
                // reflective builder method.
                val textHelper = XorDecodeState()
                val stringResult = StringBuilder()
                val mask = mask1
                // count comes from a two-int reflective method applied to secondTextLength and
                // mask1. A result of -1 means the count must come from the key tables instead.
                var count = try {
                    var method: Any? = ReflectionCache.methods.get(2054213153)
                    if (method == null) {
                        val maskClass = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 41,
                            (56657 - TextUtils.lastIndexOf("", '0')).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1371
                        ) as Class<*>
                        val first = 3.toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second, (second - 1).toByte().toInt(), name)
                        method = maskClass.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2054213153, method)
                    }
                    (method as Method).invoke(null, secondTextLength, mask) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // fromTable records that the count came from a table, and it later adds 1 to the
                // starting table position.
                val fromTable = if (count == -1) 1 else 0
                if (fromTable != 0) {
                    val counter = stateA + 13
                    stateB = counter % 128
                    // byteKeys is mapped byte by byte through a reflective method into a copy, and
                    // byteKeys itself is left as it is.
                    var bytes = byteKeys
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        for (position in 0 until length) {
                            val keyByte = bytes[position]
                            val byteValue = try {
                                var method: Any? = ReflectionCache.methods.get(284324604)
                                if (method == null) {
                                    val classIndex = -16777173 - Color.rgb(0, 0, 0)
                                    val classKey = (ImageFormat.getBitsPerPixel(0) + 50485).toChar()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val byteClass = ReflectionCache.loadClass(
                                        classIndex,
                                        classKey,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 319
                                    ) as Class<*>
                                    val first = 0.toByte()
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(first.toShort(), second, (second - 1).toByte().toInt(), name)
                                    method = byteClass.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(284324604, method)
                                }
                                (method as Method).invoke(null, keyByte.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = byteValue
                        }
                        bytes = decoded
                    }
                    // With a byte table, a reflective call on firstTextIndex and mask2 gives the
                    // table index. The count is that entry's XORed low byte plus the masked mask1,
                    // truncated to a signed byte, so it ranges from -128 to 127.
                    if (bytes != null) {
                        val next = stateA + 81
                        stateB = next % 128
                        val keys = byteKeys
                        val keyMask = mask2
                        val keyIndex = try {
                            var method: Any? = ReflectionCache.methods.get(2054213153)
                            if (method == null) {
                                val maskClass = ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 42,
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 56658).toChar(),
                                    1370 - MotionEvent.axisFromString("")
                                ) as Class<*>
                                val first = 3.toByte()
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first.toShort(), second, (second - 1).toByte().toInt(), name)
                                method = maskClass.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(2054213153, method)
                            }
                            (method as Method).invoke(null, firstTextIndex, keyMask) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        count = ((keys!![keyIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                + (mask1.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                    } else {
                        // Without a byte table, shortKeys is indexed by firstTextIndex plus the
                        // masked mask2, and the sum is truncated to a short.
                        count = ((shortKeys!![firstTextIndex + (mask2.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                                xor 0x73dbdd700d310ca6L).toInt().toShort()
                                + (mask1.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or below skips all decoding, so nothing is appended and the
                // result is empty.
                if (count > 0) {
                    val counter = stateB + 91
                    stateA = counter % 128
                    // Sets the starting table position. For example, firstTextIndex 10, count 4, a
                    // masked mask2 of m and no table count give 12 + m.
                    textHelper.length = firstTextIndex + count - 2 +
                            (mask2.toLong() xor 0x73dbdd700d310ca6L).toInt() + (if (fromTable != 0) 1 else 0)
                    val key = seed
                    // The reflective builder receives the state holder, textLength, seed and the
                    // shared builder. Its return value is cast to StringBuilder and receives
                    // textHelper.currentChar as the first char.
                    val appended = try {
                        var method: Any? = ReflectionCache.methods.get(564501388)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            val pointLength = PointF.length(0.0F, 0.0F)
                            val builderClass = ReflectionCache.loadClass(
                                70 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1),
                                ((if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) + 17357).toChar(),
                                KeyEvent.keyCodeFromString("") + 539
                            ) as Class<*>
                            val first = 2.toByte()
                            val second = (first - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toShort(), second, (second - 1).toByte().toInt(), name)
                            method = builderClass.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(564501388, method)
                        }
                        (method as Method).invoke(null, textHelper, textLength, key, stringResult)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(textHelper.currentChar)
                    // previousChar starts the delta chain: each later char is the previous char
                    // plus one key-derived delta.
                    textHelper.previousChar = textHelper.currentChar
                    // This XORed copy is used below only through its null check; the loop reads
                    // byteKeys again and applies its own XOR.
                    var bytes = byteKeys
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        for (position in 0 until length) {
                            decoded[position] = (bytes[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    val useBytes: Int
                    if (bytes != null) {
                        val next = stateB + 13
                        stateA = next % 128
                        // When a byte table exists, counter parity chooses between the byte and
                        // short tables. Without one, shorts are always used.
                        useBytes = if (next % 2 == 0) 1 else 0
                    } else {
                        useBytes = 0
                    }
                    // count starts at 1 because the first char has already been appended, so the
                    // loop adds count - 1 more chars.
                    textHelper.count = 1
                    val step = stateB + 29
                    stateA = step % 128
                    while (textHelper.count < count) {
                        if (useBytes != 0) {
                            val keyByte =
                                (byteKeys!![textHelper.length--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            // The key plus previousSpecialBits is truncated to a signed byte,
                            // XORed with specialBits, and added to the previous char. For example,
                            // key 3, previousSpecialBits 2 and specialBits 1 give 5 xor 1 = 4, so
                            // 'a' (97) becomes 101.
                            textHelper.currentChar = (textHelper.previousChar.code +
                                    ((keyByte + previousSpecialBits).toByte().toInt() xor specialBits.toInt())).toChar()
                        } else {
                            val keyShort =
                                (shortKeys!![textHelper.length--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            // Same chain as in the byte branch, but the sum is truncated to a
                            // short instead of a byte.
                            textHelper.currentChar = (textHelper.previousChar.code +
                                    ((keyShort + previousSpecialBits).toShort().toInt() xor specialBits.toInt())).toChar()
                        }
                        stringResult.append(textHelper.currentChar)
                        textHelper.previousChar = textHelper.currentChar
                        textHelper.count++
                    }
                }
                // The full chain is stored in slot 0, or an empty string when count was not
                // positive.
                transformedText[0] = stringResult.toString()
            }

            // Rebuilds a reflective method name from [encodedBytes].
            @JvmStatic
            private fun decodeBytes(s: Short, xorKey: Byte, offset: Int, transformedText: Array<Any?>) {
                // The first byte is s + 97 and the length is xorKey * 3 + 1, so xorKey 1 gives 4
                // bytes.
                var value = s + 97
                val source = encodedBytes
                val size = xorKey * 3 + 1
                var index = offset + 4
                val bytes = ByteArray(size)
                var position = -1
                val last = size - 1
                if (source == null) {
                    value = -last + index
                    position = -1
                }
                // index is incremented before each read, so the first delta comes from offset + 5,
                // and each delta is subtracted from the running value.
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    index++
                    if (position == last) {
                        // Decoded as ISO_8859_1, so each byte becomes exactly one char.
                        transformedText[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value = -source[index] + value
                }
            }
        }
    }

    companion object {
        /**
         * Delta table read by decodeText: each entry is added to the running value to produce the
         * next name byte.
         */
        @JvmField
        val nameBytes = byteArrayOf()
        const val keyLength: Int = 17
        private var stateA = 0
        private var stateB = 1
        private var offsetA = 0
        private var offsetB = 1
        /**
         * Passed with each shifted char to the reflective per-char method in transformChars.
         */
        private var seed = 1972953011

        // Shifts, rotates and optionally reverses [userInputChars]; helper methods are resolved through ReflectionCache.
        @JvmStatic
        private fun transformChars(
            userInputChars: CharArray,
            length: Int,
            isReversed: Boolean,
            prefix: Int,
            offset: Int,
            transformedText: Array<Any?>,
        ) {
            // Carries index, length and currentChar; the reflective step method receives this
            // object as both arguments.
            val textHelper3 = ShiftDecodeState()
            var encrypted = CharArray(length)
            textHelper3.index = 0
            // The loop never increments index itself. It advances only through the reflective step
            // call at the end of each pass.
            while (textHelper3.index < length) {
                val counter = stateB + 125
                stateA = counter % 128
                // userInputChars is read at index, so it must hold at least length chars.
                textHelper3.currentChar = userInputChars[textHelper3.index]
                // prefix is added to the char code and the sum is truncated to a 16-bit char. For
                // example, prefix 256 and 'a' (97) give 353.
                encrypted[textHelper3.index] = (prefix + textHelper3.currentChar.code).toChar()
                val position = textHelper3.index
                val formattedChar = encrypted[position]
                // The shifted char and seed go through a cached two-int reflective method, and its
                // char result replaces the shifted value at the same position.
                val charValue = try {
                    var method: Any? = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        val classIndex = Gravity.getAbsoluteGravity(0, 0) + 15
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1).toChar(),
                            (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 1838
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, formattedChar.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                encrypted[position] = charValue
                // Step call that moves textHelper3 on; its method name comes from decodeText.
                try {
                    var method: Any? = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val stateClass = ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 3,
                            View.MeasureSpec.getMode(0).toChar(),
                            TextUtils.indexOf("", '0') + 1249
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeText(first, second.toInt(), second, name)
                        method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, textHelper3, textHelper3)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by offset. For example, "abcde" with offset 2 copies "ab" to the end
            // and "cde" to the front, giving "cdeab". offset must not exceed length, or arraycopy
            // throws.
            if (offset > 0) {
                textHelper3.length = offset
                val shiftedChars = CharArray(length)
                System.arraycopy(encrypted, 0, shiftedChars, 0, length)
                System.arraycopy(shiftedChars, 0, encrypted, length - textHelper3.length, textHelper3.length)
                System.arraycopy(shiftedChars, textHelper3.length, encrypted, 0, length - textHelper3.length)
            }
            // Reversal runs after the rotation, so the two steps combine in that order.
            if (isReversed) {
                val counter = stateB + 85
                stateA = counter % 128
                val reversedChars = CharArray(length)
                textHelper3.index = 0
                while (textHelper3.index < length) {
                    // Position i takes the char at length - i - 1; this loop also depends on the
                    // step call to advance index.
                    reversedChars[textHelper3.index] = encrypted[length - textHelper3.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val stateClass = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1248
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeText(first, second.toInt(), second, name)
                            method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, textHelper3, textHelper3)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                encrypted = reversedChars
            }
            // The result goes into slot 0, and callers read it back from there.
            transformedText[0] = String(encrypted)
        }

        // Rebuilds a reflective method name from [nameBytes].
        @JvmStatic
        private fun decodeText(
            key1: Byte,
            key2: Int,
            key3: Byte,
            transformedText: Array<Any?>,
        ) {
            // key3 moves the start index by 4 per unit and key1 lowers the first byte by 3 per
            // unit. key2 sets the size to 2 * key2 + 1, so key2 = 2 gives 5 bytes built from 4
            // deltas.
            var index = 4 - key3 * 4
            var value = 98 - key1 * 3
            val source = nameBytes
            val size = key2 * 2 + 1
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                value = last + index
                index++
                position = -1
            }
            // Writes the running value as a byte, stops once the last position is filled, and
            // otherwise adds the next delta from nameBytes.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    transformedText[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                index++
                value += delta
            }
        }
    }
}
