/*
 * Holds one Gson-mapped entry (type code, priority, name key, image URL, description key, nested
 * payload, end date and a flag), with an optional nested Payload carrying a type, URI, flow, event
 * id and string parameters. Each getter returns its field and also advances two counters, stateA
 * and stateB, kept in a companion object and so shared by every instance. equals and hashCode
 * cover every field. toString writes each field after a text label; no label is stored as a
 * literal. Each label is rebuilt at run time by a decodeString routine that reaches helper methods
 * by reflection and caches them in ReflectionCache.methodCache.
 */
package o

import android.graphics.Color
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

class IdBinder(
        private var typeCode: Int = 0,
        @SerializedName("priority") private var priority: Int = 0,
        @SerializedName("nameKey") private var nameKey: String? = null,
        @SerializedName("urlImage") private var urlImage: String? = null,
        @SerializedName("descriptionKey") private var descriptionKey: String? = null,
        @SerializedName("data") private var data: Payload? = null,
        @SerializedName("endDate") private var endDate: String? = null,
        private var flag: Boolean = false) {

    /**
     * Returns typeCode and moves the shared counters: stateA becomes (stateB + 59) % 128, then
     * (stateB + 81) % 128. With the initial stateB of 1, step is 60, so stateA ends at 82. Any
     * getter on any instance changes these counters, so call order across objects affects later
     * values.
     */
    fun typeCode(): Int {
        val step = stateB + 59
        stateA = step % 128
        val value = typeCode
        if (step % 2 != 0) {
            throw ArithmeticException()
        }
        val next = stateB + 81
        stateA = next % 128
        return value
    }

    /**
     * Returns priority. Both counter steps read stateB and write stateA, so the first write is
     * overwritten before the method returns.
     */
    fun priority(): Int {
        val step = stateB + 107
        stateA = step % 128
        val value = priority
        val next = stateB + 19
        stateA = next % 128
        return value
    }

    /**
     * The second step reads stateA, which this method has just set, and writes stateB. Calling
     * getters in a different order therefore leaves the counters in different states.
     */
    fun nameKey(): String? {
        val step = stateB + 51
        stateA = step % 128
        val value = nameKey
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = stateA + 43
        stateB = next % 128
        return value
    }

    /**
     * Starts from stateA rather than stateB, so after this call stateA is (stateB + 67) % 128,
     * using the stateB this call has just written.
     */
    fun urlImage(): String? {
        val step = stateA + 31
        stateB = step % 128
        val value = urlImage
        val next = stateB + 67
        stateA = next % 128
        return value
    }

    /**
     * Both steps read stateA and write stateB. Only the second write, (stateA + 7) % 128, remains.
     */
    fun descriptionKey(): String? {
        val step = stateA + 11
        stateB = step % 128
        val value = descriptionKey
        val next = stateA + 7
        stateB = next % 128
        return value
    }

    /**
     * Returns the nested Payload, which may be null. The counters chain: with stateB = 1, stateA
     * becomes 28 and next is 63, so stateB ends at 63.
     */
    fun data(): Payload? {
        val step = stateB + 27
        stateA = step % 128
        val value = data
        val next = stateA + 35
        stateB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException()
        }
        return value
    }

    /**
     * Returns endDate exactly as mapped, as a nullable String with no parsing.
     */
    fun endDate(): String? {
        val step = stateB + 77
        stateA = step % 128
        val value = endDate
        val next = stateA + 93
        stateB = next % 128
        return value
    }

    /**
     * Returns the flag, which can change after construction through the setter below.
     */
    fun flag(): Boolean {
        val step = stateA + 93
        stateB = step % 128
        val value = flag
        val next = stateA + 25
        stateB = next % 128
        return value
    }

    /**
     * The only mutator in this class. The field is assigned before the counter step is evaluated,
     * so the new value is already in place whatever that step does.
     */
    fun flag(value: Boolean) {
        val step = stateB + 101
        stateA = step % 128
        flag = value
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Compares the fields in declaration order and returns at the first mismatch. The seven
     * non-Boolean fields use Kotlin's null-safe != (equals when both sides are non-null), and flag
     * is compared last. Same-reference and non-IdBinder arguments are settled before any field is
     * read.
     */
    override fun equals(other: Any?): Boolean {
        val step = stateA + 3
        stateB = step % 128
        if (this === other) {
            val next = stateB + 77
            stateA = next % 128
            return true
        }
        if (other !is IdBinder) {
            return false
        }
        if (typeCode != other.typeCode) {
            return false
        }
        if (priority != other.priority) {
            val next = stateA + 55
            stateB = next % 128
            return false
        }
        if (nameKey != other.nameKey) {
            val next = stateB + 65
            stateA = next % 128
            return false
        }
        if (urlImage != other.urlImage) {
            return false
        }
        if (descriptionKey != other.descriptionKey) {
            return false
        }
        if (data != other.data) {
            val next = stateA + 91
            stateB = next % 128
            return next % 2 == 0
        }
        if (endDate != other.endDate) {
            val next = stateA + 95
            stateB = next % 128
            return false
        }
        return flag == other.flag
    }

    /**
     * Folds the fields with multiplier 31, starting from typeCode. Null strings or payload add 0
     * and flag adds 1 or 0, so objects that pass equals through its field-by-field path produce
     * the same hash. Example: typeCode 1, priority 2, all nullable fields null and flag false
     * gives 33, 1023, 31713, 983103, 30476193 and 944761983. The last step multiplies by 31 and
     * wraps the Int to -777149599.
     */
    override fun hashCode(): Int {
        val step = stateB + 73
        stateA = step % 128
        val name = nameKey
        val nameHash = if (name != null) name.hashCode() else 0
        val url = urlImage
        val urlHash = if (url != null) url.hashCode() else 0
        val description = descriptionKey
        val descriptionHash: Int
        if (description == null) {
            val next = stateA + 85
            stateB = next % 128
            descriptionHash = 0
        } else {
            descriptionHash = description.hashCode()
        }
        val payload = data
        val dataHash: Int
        if (payload != null) {
            dataHash = payload.hashCode()
        } else {
            val next = stateB + 49
            stateA = next % 128
            dataHash = 0
        }
        val end = endDate
        var endHash = 0
        if (end != null) {
            val next = stateA + 99
            stateB = next % 128
            endHash = end.hashCode()
        }
        // Boolean maps to 1 or 0 rather than Boolean.hashCode, which keeps the contribution small
        // and predictable.
        val flagHash = if (flag) 1 else 0

        var result = typeCode
        result = result * 31 + priority
        result = result * 31 + nameHash
        result = result * 31 + urlHash
        result = result * 31 + descriptionHash
        result = result * 31 + dataHash
        result = result * 31 + endHash
        return result * 31 + flagHash
    }

    /**
     * Builds label-value pairs in field order and closes with ')'. Each label comes from
     * decodeString with arguments computed from framework calls on zero or empty inputs plus
     * constants. Editing any of those expressions changes the decoded label text.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        // decodeString reports through a one-slot array instead of a return value. It always
        // stores builder.toString() there, so the String cast below holds.
        val typeCodeLabel = arrayOfNulls<Any>(1)
        decodeString(SystemClock.elapsedRealtime().compareTo(0L) - 1885360707,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 26466581,
                (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
                -80 - TextUtils.getCapsMode("", 0, 0),
                (107 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(), typeCodeLabel)
        // intern() returns the canonical pooled instance of the decoded label, so repeated
        // toString calls reuse one String object per distinct label.
        builder.append((typeCodeLabel[0] as String).intern()).append(typeCode)

        val priorityLabel = arrayOfNulls<Any>(1)
        decodeString(TextUtils.getTrimmedLength("") - 1885360730,
                26466597 - View.resolveSize(0, 0),
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                -79 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                (TextUtils.getCapsMode("", 0, 0) - 64).toShort(), priorityLabel)
        builder.append((priorityLabel[0] as String).intern()).append(priority)

        val nameKeyLabel = arrayOfNulls<Any>(1)
        decodeString(-1885360730 - KeyEvent.keyCodeFromString(""),
                26466607 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                KeyEvent.getDeadChar(0, 0).toByte(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 79,
                (Color.red(0) + 26).toShort(), nameKeyLabel)
        builder.append((nameKeyLabel[0] as String).intern()).append(nameKey)

        val urlImageLabel = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.keyCodeFromString("") - 1885360730,
                26466618 - TextUtils.getOffsetAfter("", 0),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
                TextUtils.getOffsetBefore("", 0) - 80,
                (-9 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(), urlImageLabel)
        builder.append((urlImageLabel[0] as String).intern()).append(urlImage)

        val descriptionKeyLabel = arrayOfNulls<Any>(1)
        decodeString(android.os.Process.getElapsedCpuTime().compareTo(0L) - 1885360731,
                26466629 - (ViewConfiguration.getTouchSlop() shr 8),
                Color.blue(0).toByte(),
                -81 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (-1 - AndroidCharacter.getMirror('0').code).toShort(), descriptionKeyLabel)
        builder.append((descriptionKeyLabel[0] as String).intern()).append(descriptionKey)

        val dataLabel = arrayOfNulls<Any>(1)
        decodeString(-1885360730 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                TextUtils.getOffsetAfter("", 0) + 26466646,
                KeyEvent.normalizeMetaState(0).toByte(),
                SystemClock.elapsedRealtime().compareTo(0L) - 81,
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 99).toShort(), dataLabel)
        builder.append((dataLabel[0] as String).intern()).append(data)

        // The endDate label arguments are computed into locals before the call. They feed
        // decodeString the same way as the inline arguments used for the other fields.
        val endDateKey = TextUtils.getTrimmedLength("") - 1885360730
        val endDateOffset = MotionEvent.axisFromString("") + 26466654
        val complexToFloat = TypedValue.complexToFloat(0)
        val endDateLabel = arrayOfNulls<Any>(1)
        decodeString(endDateKey, endDateOffset,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte(),
                ExpandableListView.getPackedPositionGroup(0L) - 80,
                (Color.alpha(0) + 7).toShort(), endDateLabel)
        builder.append((endDateLabel[0] as String).intern()).append(endDate)

        val flagLabel = arrayOfNulls<Any>(1)
        decodeString(-1885360730 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                MotionEvent.axisFromString("") + 26466664,
                (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                -80 - TextUtils.indexOf("", ""),
                (34 - Gravity.getAbsoluteGravity(0, 0)).toShort(), flagLabel)
        // The flag label is appended, then the flag value and the closing parenthesis, and the
        // result becomes the returned text.
        val text = builder.append((flagLabel[0] as String).intern()).append(flag).append(')').toString()

        // The counter step runs after the text is fully built, so the string is complete before
        // this step is evaluated.
        val step = stateB + 125
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    class Payload(
            @SerializedName("type") private var type: ActionType? = null,
            @SerializedName("uri") private var uri: String? = null,
            @SerializedName("flow") private var flow: FlowType? = null,
            @SerializedName("eventId") private var eventId: String? = null,
            @SerializedName("parameters") @JvmField var parameters: Map<String, String>? = null) {

        /**
         * Returns type. Both steps read stateB and write stateA, so only (stateB + 89) % 128
         * remains.
         */
        fun type(): ActionType? {
            val step = stateB + 83
            stateA = step % 128
            val value = type
            val next = stateB + 89
            stateA = next % 128
            return value
        }

        /**
         * Two counter steps run around the read; the second step reads stateB, which this call has
         * not changed.
         */
        fun uri(): String? {
            val step = stateB + 39
            stateA = step % 128
            val value = uri
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = stateB + 97
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * The second step reads the stateA written just before it. With stateB = 1, stateA becomes
         * 62 and next is 73, so stateB ends at 73.
         */
        fun flow(): FlowType? {
            val step = stateB + 61
            stateA = step % 128
            val value = flow
            val next = stateA + 11
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Returns eventId, which may be null.
         */
        fun eventId(): String? {
            val step = stateB + 43
            stateA = step % 128
            val value = eventId
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = stateB + 115
            stateA = next % 128
            return value
        }

        /**
         * type and flow are compared by reference identity (!==), while uri, eventId and
         * parameters use null-safe equals. A map with the same entries in another Map instance
         * therefore still matches.
         */
        override fun equals(other: Any?): Boolean {
            val step = stateB + 13
            stateA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException()
            }
            if (this === other) {
                return true
            }
            if (other !is Payload) {
                return false
            }
            if (type !== other.type) {
                val next = stateB + 29
                stateA = next % 128
                return false
            }
            if (uri != other.uri) {
                return false
            }
            if (flow !== other.flow) {
                return false
            }
            if (eventId != other.eventId) {
                val next = stateA + 61
                stateB = next % 128
                return false
            }
            // When the parameters maps differ, the result comes from the counter value instead of
            // a fixed false; the other mismatches all return false.
            if (parameters != other.parameters) {
                val next = stateA + 5
                stateB = next % 128
                return next % 2 == 0
            }
            val next = stateA + 93
            stateB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException()
            }
            return true
        }

        /**
         * Uses the same 31-multiplier fold as the outer class but starts from typeHash, with five
         * components. The map's hashCode is content-based for standard Map implementations, which
         * keeps it in line with the equals check on parameters.
         */
        override fun hashCode(): Int {
            val type = this.type
            val typeHash = if (type != null) type.hashCode() else 0
            val uri = this.uri
            val uriHash = if (uri != null) uri.hashCode() else 0
            val flow = this.flow
            val flowHash: Int
            if (flow == null) {
                flowHash = 0
            } else {
                flowHash = flow.hashCode()
                val next = stateA + 65
                stateB = next % 128
            }
            val eventId = this.eventId
            val eventIdHash: Int
            if (eventId == null) {
                eventIdHash = 0
            } else {
                eventIdHash = eventId.hashCode()
                val next = stateB + 85
                stateA = next % 128
            }
            val parameters = this.parameters
            var parametersHash = 0
            if (parameters != null) {
                parametersHash = parameters.hashCode()
                val next = stateB + 21
                stateA = next % 128
            }

            // Example with only uri set, to a string whose hashCode is h: typeHash is 0, so the
            // result is 31·31·31·h, wrapped to Int, plus zeros.
            var result = typeHash
            result = 31 * result + uriHash
            result = 31 * result + flowHash
            result = 31 * result + eventIdHash
            return result * 31 + parametersHash
        }

        /**
         * Builds type, uri, flow, eventId and parameters labels in that order and closes with ')'.
         * Labels come from Payload's decodeString, which takes char arrays plus an offset and a
         * mask char rather than the outer class's int and byte arguments.
         */
        override fun toString(): String {
            val builder = StringBuilder()

            val typeLabel = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), android.os.Process.myPid() shr 22, charArrayOf(),
                    ExpandableListView.getPackedPositionGroup(0L).toChar(), typeLabel)
            builder.append((typeLabel[0] as String).intern()).append(type)

            val complexToFloat = TypedValue.complexToFloat(0)
            val uriLabel = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(),
                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1, charArrayOf(),
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 38066).toChar(), uriLabel)
            builder.append((uriLabel[0] as String).intern()).append(uri)

            val flowLabel = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 466692427, charArrayOf(),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(), flowLabel)
            builder.append((flowLabel[0] as String).intern()).append(flow)

            val eventIdLabel = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(),
                    View.resolveSizeAndState(0, 0, 0).toChar(), eventIdLabel)
            builder.append((eventIdLabel[0] as String).intern()).append(eventId)

            val parametersLabel = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), -382101402 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(),
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 54782).toChar(), parametersLabel)
            val text = builder.append((parametersLabel[0] as String).intern()).append(parameters).append(')')
                    .toString()

            val step = stateA + 53
            stateB = step % 128
            return text
        }

        /**
         * Keeps Payload's own counters, seeds and seed constant. These are separate from the outer
         * companion's fields of the same names.
         */
        companion object {
            @JvmField
            val EMPTY_BYTES = ByteArray(0)
            /**
             * Only its lowest bit is used: 135 and 1 equals 1, which one buildMethodName call
             * receives as its start byte.
             */
            const val KEY_SEED = 135
            private var seqPos: Int = 0
            private var seqStep: Int = 1
            private var stateA: Int = 0
            private var stateB: Int = 1
            /**
             * The three seed values are each XORed with the same 64-bit constant when a character
             * is produced; they are never written in the code shown.
             */
            private var seedInt: Int = -477508964
            private var seedChar: Char = '\ue6e8'
            private var seedLong: Long = -227277162837063012L

            // Decodes an encrypted literal into out[0].
            private fun decodeString(keys: CharArray, input: CharArray, offset: Int, seeds: CharArray, mask: Char,
                    out: Array<Any?>) {
                // Works on copies of keys and seeds, so the caller's arrays are never modified.
                // CipherState carries the loop position and a value that reflective helpers
                // update.
                val state = CipherState()
                val seedCopy = seeds.copyOf()
                val keyCopy = keys.copyOf()
                // The mask is folded into the first seed char and the offset into the third key
                // char before the loop starts, so these copies need at least one and three
                // elements.
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                keyCopy[2] = (keyCopy[2].code + offset).toChar()
                val result = CharArray(input.size)
                state.position = 0
                // Produces one output char per input char. The per-position order is: fetch the
                // key index, fetch the seed index, update state from a seed and key pair, compute
                // a new key char, then write the output.
                while (state.position < input.size) {
                    val step = seqStep + 21
                    seqPos = step % 128

                    // Each reflective target is resolved once: the class through
                    // ReflectionCache.loadClass and the name through buildMethodName. The Method
                    // is then stored under a fixed int key so later iterations and calls skip the
                    // lookup.
                    val keyIndex: Int = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methodCache.get(-1863018288)
                        if (method == null) {
                            val classIndex = 3 - View.resolveSize(0, 0)
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = ReflectionCache.loadClass(classIndex,
                                    (groupPosition.compareTo(0L) + 10171).toChar(),
                                    actionTimeout.compareTo(0L) + 1271) as Class<*>
                            val first: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(53.toByte(), first.toInt(), first.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(-1863018288, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a callee's exception in InvocationTargetException.
                        // Rethrowing its cause makes the helper's own exception reach the caller,
                        // and the Throwable itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }

                    val seedIndex: Int = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methodCache.get(1841754705)
                        if (method == null) {
                            val classIndex = 87 - View.resolveSize(0, 0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(classIndex,
                                    (6549 - (if (complexToFraction > 0.0f) 1
                                            else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                    452 - (android.os.Process.myTid() shr 22)) as Class<*>
                            val first: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(55.toByte(), first.toInt(), first.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(1841754705, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The seed at position % 4 is scaled by 32718 and handed, with the key char at
                    // keyIndex, to a helper that updates state in place; its return value is
                    // ignored.
                    val mixed = seedCopy[state.position % 4].code * 32718
                    val keyChar = keyCopy[keyIndex]
                    try {
                        val args = arrayOf<Any?>(state, mixed, keyChar.code)
                        var method: Any? = ReflectionCache.methodCache.get(1039328721)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1600) as Class<*>
                            val first = (KEY_SEED and 1).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(first, second.toInt(), second.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1039328721, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The seed at seedIndex is scaled the same way and combined with the key char
                    // by a static helper that returns the new key char.
                    val seedMixed = seedCopy[seedIndex].code * 32718
                    val nextKeyChar = keyCopy[keyIndex]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(seedMixed, nextKeyChar.code)
                        var method: Any? = ReflectionCache.methodCache.get(447078612)
                        if (method == null) {
                            val classIndex = TextUtils.lastIndexOf("", '0', 0) + 4
                            val classKey = (40748 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(classIndex, classKey,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                            + 1565) as Class<*>
                            val first: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(first, first.toInt(), first.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(447078612, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // Both tables are rewritten at seedIndex before the output is computed, so
                    // later positions see the updated key and seed values. The seed slot takes
                    // state.value as left by the earlier helper call.
                    keyCopy[seedIndex] = charValue
                    seedCopy[seedIndex] = state.value
                    val position = state.position
                    val inputChar = input[state.position]
                    // The output char is the XOR of the updated seed char, the input char and the
                    // three seed fields, each unmasked with the same constant, then narrowed to a
                    // char.
                    result[position] = (seedCopy[seedIndex].code.toLong() xor inputChar.code.toLong()
                            xor (seedLong xor 0xfcd88c9fe389ca9cuL.toLong())
                            xor (seedInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                            xor (seedChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code
                                    .toLong()).toInt().toChar()
                    state.position++
                    val next = seqStep + 31
                    seqPos = next % 128
                }
                // Always stores a String. For an empty input array it is the empty string, because
                // the loop does not run.
                out[0] = String(result)
            }

            // Builds a reflective method name into out[0].
            private fun buildMethodName(start: Byte, half: Int, offset: Short, out: Array<Any?>) {
                // The name length is half·2 + 1. Every caller passes half 0, either directly or as
                // (KEY_SEED and 1) − 1, so the loop writes the single byte start + 67 and returns
                // before reading the empty source.
                val size = half * 2 + 1
                var index = offset * 3 + 4
                val source = EMPTY_BYTES
                var value = start + 67
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                if (source == null) {
                    value += last
                    index++
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        // ISO-8859-1 maps each byte to the char with the same code, so the name's
                        // characters match the computed byte values.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value += source[index]
                    index++
                }
            }
        }
    }

    /**
     * Holds the outer class's counters, seeds and tables. byteTable starts as an empty, non-null
     * array and shortTable as null, which decides which branch decodeString takes below.
     */
    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)
        private var seedInt: Int = 221318377;
        const val KEY_SEED = 147;
        /**
         * Being non-null sends decodeString down the byte-table path; it only falls back to
         * shortTable if this is set to null.
         */
        private var byteTable: ByteArray? = ByteArray(0)
        private var shortTable: ShortArray? = null
        private var seedB: Int = -211998131;
        private var seqStep: Int = 1
        private var stateB: Int = 1
        private var seedC: Int = 2102484512;
        private var seqPos: Int = 0
        private var stateA: Int = 0

        // Decodes an encrypted literal into out[0].
        private fun decodeString(key: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            // Works in three phases: derive the output length from lengthSeed, recompute it from a
            // table when that result is -1, then emit length characters into builder. out[0] is
            // assigned on every path that returns normally.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = seedInt
            // The length comes from a reflective two-int helper applied to lengthSeed and seedInt.
            // The same helper and cache key, 2054213153, are used again in table mode below.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKey)
                var method: Any? = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(41 - TextUtils.indexOf("", "", 0, 0),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 56658).toChar(),
                            TextUtils.indexOf("", "", 0) + 1371) as Class<*>
                    // KEY_SEED 147 is 0x93, so masking with 0xf gives 3 and second is 0.
                    // buildString therefore builds a one-character name.
                    val first = (KEY_SEED and 0xf).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(first.toShort(), second.toInt(), second, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A length of -1 marks table mode. In that mode the length is read from a decoded
            // table entry instead of being used directly.
            val tableMode = length == -1
            if (tableMode) {
                val step = seqStep + 99
                seqPos = step % 128
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // Each table byte goes through a reflective one-int helper. The results go
                    // into a fresh array, so byteTable itself is not changed.
                    while (index < size) {
                        val value = bytes[index]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(42 - TextUtils.indexOf("", '0'),
                                        (TextUtils.getTrimmedLength("") + 50484).toChar(),
                                        AndroidCharacter.getMirror('0').code + 272) as Class<*>
                                val first: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                buildString(first.toShort(), first.toInt(), first, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                        index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    val indexKey = seedB
                    val tableIndex: Int = try {
                        val args = arrayOf<Any?>(offset, indexKey)
                        // Same cache key as the first length call. Whichever call runs first
                        // stores the Method and the other reuses it, so both sites have to resolve
                        // the same method.
                        var method: Any? = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(42 - zoomControlsTimeout.compareTo(0L),
                                    (56658 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    View.resolveSize(0, 0) + 1371) as Class<*>
                            val first = (KEY_SEED and 0xf).toByte()
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(first.toShort(), second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry and seedInt are each unmasked with the same constant, added,
                    // and narrowed to a byte. The length in this mode therefore lies between -128
                    // and 127, and a non-positive value yields an empty string.
                    length = ((table!![tableIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (seedInt.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (seedInt.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // The table walk starts near offset + length and moves downward, one slot per
                // character. The extra 1 in table mode shifts the start by one slot.
                state.index = offset + length - 2 + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (tableMode) 1 else 0)
                val wrapKey = seedC
                // A reflective helper receives state, key, seedC and builder, and produces the
                // first character. Its result must be a StringBuilder or the cast below throws
                // ClassCastException.
                val target: Any? = try {
                    val args = arrayOf<Any?>(state, key, wrapKey, builder)
                    var method: Any? = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(69 - ExpandableListView.getPackedPositionChild(0L),
                                (View.combineMeasuredStates(0, 0) + 17357).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 539) as Class<*>
                        val first = (KEY_SEED and 0xe).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(first.toShort(), second.toInt(), second, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each character after the first is derived from the one before it, so previous is
                // seeded with the first character before the loop.
                state.previous = state.current

                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = seqStep + 51
                        seqPos = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (bytes[index] + 8348509807588740262L).toInt().toByte()
                            index = index shr 1
                            continue
                        }
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                // count starts at 1 because the first character has already been appended, so the
                // loop adds length − 1 more. For length 5 it runs for counts 1 through 4.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val step = seqPos + 35
                        seqStep = step % 128
                        val next: Char
                        if (step % 2 == 0) {
                            val table = byteTable
                            val index = state.index
                            state.index = index ushr 0
                            val value = (table!![index] / 8348509807588740262L).toInt().toByte()
                            next = (state.previous.code ushr ((value * shift).toByte().toInt() and mask.toInt()))
                                    .toChar()
                        } else {
                            // Reads the current table slot, then decrements state.index. The byte
                            // is unmasked, shifted by shift and XORed with mask, and that amount
                            // is added to the previous char code.
                            val value = (byteTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt()
                                    .toByte()
                            next = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.current = next
                    } else {
                        // Same step using shortTable, with a 16-bit value, when the byte path is
                        // not in use.
                        val value = (shortTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt()))
                                .toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val step = seqStep + 45
                    seqPos = step % 128
                }
            }
            // For length 0 or below, builder is still empty here, so callers get an empty string
            // rather than null.
            out[0] = builder.toString()
        }

        // Builds a reflective method name into out[0].
        private fun buildString(start: Short, quarter: Int, offset: Byte, out: Array<Any?>) {
            // The name length is 1 − quarter·4. Callers pass quarter 0, either as (147 and 0xf) −
            // 3, (147 and 0xe) − 2 or a literal 0, so one byte, start + 97, is written and source
            // is never read.
            val source = EMPTY_BYTES
            var value = start + 97
            val size = 1 - quarter * 4
            var index = 3 - offset * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = -value + index
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value = -source[index] + value
            }
        }
    }
}
