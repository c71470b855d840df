/*
 * Turns a form type plus a list of server field definitions into FormField models for the UI.
 * buildFields calls ensureReady first. For PhoneNumberVerification it ignores the definitions and
 * builds a fixed phone, birthdate and amount set from the Binder's settings. For TierUpgrade and
 * KycUpdate it maps each definition through mapField, and for any other type it returns an empty
 * list. The ids and labels of the fixed set come from decodeString, which reads the companion's
 * character table through reflected methods that ReflectionCache caches. Its counters decodeIndexA
 * and decodeIndexB are shared by every call.
 */
package app

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit
import o.Binder
import o.DecodeCursor
import o.FormType
import o.InputPatterns
import o.ReflectionCache

/**
 * The binder supplies configSettings and phoneNumber, which set the limits and prefilled value of
 * the phone-verification fields.
 */
class FormFieldMapper(binder: Binder) : BaseFormMapper() {
    companion object {
        /**
         * Source characters for decodeString. When non-null, each char is first passed through a
         * reflected single-int method, and then a slice of the result is taken. It is a mutable,
         * nullable var, and a null value skips that conversion.
         */
        private var cipherTable: CharArray? = charArrayOf()

        /**
         * decodeBytes reads this table as running increments, and its size also feeds one of the
         * decodeBytes calls in decodeString.
         */
        @JvmField val EMPTY_BYTES = byteArrayOf()
        @JvmField val DECODE_MASK = 0x7F
        /**
         * decodeIndexA and decodeIndexB are kept across decodeString calls and updated modulo 128.
         * The parity of decodeIndexB picks the rotation branch, so results can depend on earlier
         * calls.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1

        // Builds a reflection member name from the EMPTY_BYTES table.
        private fun decodeBytes(b: Byte, i: Int, s: Short): String {
            var index = i + 4
            var value = 117 - s
            val source: ByteArray? = EMPTY_BYTES
            val size = b * 4 + 1
            val bArr = ByteArray(size)
            var position = -1
            val length2 = size - 1
            // Without a table, the starting value is shifted by the index instead.
            if (source == null) {
                position = -1
                value = index + value
            }
            while (true) {
                position++
                index++
                bArr[position] = value.toByte()
                // The return comes right after the last slot is filled, so the table read below
                // happens only for sizes above one.
                if (position == length2) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low eight bits.
                    return java.lang.String(bArr, 0).toString()
                }
                value = source!![index] + value
            }
        }

        // Decodes an obfuscated string: slice of the cipher table, optional masking, rotation, reversal and shift.
        private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?): String {
            // The cursor carries the loop position and is passed to the reflected step call below.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (position in 0 until size) {
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each reflected Method is looked up once under a fixed key and then
                        // reused from ReflectionCache.methodCache.
                        var method: Any? = ReflectionCache.methodCache[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 41,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 1708) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-147554735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so the callee's own exception reaches the
                        // caller.
                        throw e.cause ?: e
                    }
                    converted[position] = charValue
                }
                table = converted
            }
            var decoded = CharArray(length)
            // offset + length must lie within the table, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, decoded, 0, length)
            if (mask != null) {
                val out = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 routes this position to one reflected two-int method, and
                    // any other byte routes it to a second one. Both get the current char and the
                    // previous output char.
                    if (mask[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = decoded[cursor.index]
                        out[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache[-95519441]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val classId = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2
                                val key = TextUtils.indexOf("", "").toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cls = ReflectionCache.loadClass(classId, key,
                                        865 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                method = cls.getMethod(decodeBytes(b, b1.toInt(), (b1.toInt() and 5).toByte().toShort()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-95519441] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = decoded[cursor.index]
                        out[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache[1704763257]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(3 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                        (TextUtils.indexOf("", '0') + 10172).toChar(),
                                        KeyEvent.getDeadChar(0, 0) + 1272) as Class<*>
                                val b: Byte = 0
                                val tableSize = EMPTY_BYTES.size.toByte()
                                method = cls.getMethod(decodeBytes(b, (b - 1).toByte().toInt(), tableSize.toShort()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1704763257] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The next position's call receives this output char, so each result chains on
                    // the one before it.
                    previous = out[cursor.index]
                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this reflected call advances it.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.methodCache[-599858753]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                                    (17998 - (android.os.Process.myTid() shr 22)).toChar(),
                                    1415 - TextUtils.indexOf("", "", 0)) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            method = cls.getMethod(decodeBytes(b, b1.toInt(), (b1 + 1).toByte().toShort()),
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-599858753] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = out
            }
            // The counter update runs only when rotation > 0. Starting from decodeIndexB = 1, the
            // counter is 110 and even, and decodeIndexA becomes 110.
            if (rotation > 0) {
                val counter = decodeIndexB + 109
                decodeIndexA = counter % 128
                if (counter % 2 == 0) {
                    // Even branch: a left rotation by rotation places. For example, "abcde" with
                    // rotation 2 becomes "cdeab".
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, decoded, split, rotation)
                    System.arraycopy(copy, rotation, decoded, 0, split)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 1, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length / rotation, rotation)
                    System.arraycopy(copy, rotation, decoded, 0, length % rotation)
                }
            }
            // Reverses the chars in place order and also sets decodeIndexB. If decodeIndexA is
            // 110, decodeIndexB becomes 143 % 128 = 15.
            if (reverse) {
                val out = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    out[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
                val counter = decodeIndexA + 33
                decodeIndexB = counter % 128
                decoded = out
            }
            // Subtracts params[2] from each char code. For example, 'd' with shift 3 becomes 'a'.
            // Every step also resets decodeIndexB from decodeIndexA + 23.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val counter = decodeIndexA + 23
                    decodeIndexB = counter % 128
                    decoded[cursor.index] = (decoded[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            return String(decoded)
        }

        /**
         * Added to the current time to give the default birthdate, so it starts at one day before
         * now. As a public var it can be changed from Java or Kotlin callers.
         */
        @JvmField var birthdateOffsetMillis: Long = -TimeUnit.HOURS.toMillis(24)

        /**
         * Passes an empty definition list. Only PhoneNumberVerification yields fields here, and
         * TierUpgrade or KycUpdate return an empty list.
         */
        @JvmStatic
        fun buildDefaultFields(prepare: FormFieldMapper, receiver: FormType): List<FormField> {
            return prepare.buildFields(receiver, emptyList())
        }

        /**
         * Matches tag.type() against enum names exactly and case-sensitively. An unknown or
         * missing name falls back to Alphanumeric.
         */
        private fun mapField(tag: FieldDefinition): FormField {
            val fieldType = enumValues<FieldDefinition.FieldType>().firstOrNull { it.name == tag.type() }
                    ?: FieldDefinition.FieldType.Alphanumeric
            return when (fieldType) {
                FieldDefinition.FieldType.Numeric -> {
                    // Every text field built here allows 0 to 512 characters.
                    FormField.TextField(tag.id(), tag.isRequired(), minLength = 0, maxLength = 512, label = tag.label(), inputKind = InputKind.Numeric, pattern = InputPatterns.numeric(), masked = false, value = tag.value(), regex = tag.regex())
                }
                FieldDefinition.FieldType.Calendar -> {
                    val dateMillis: Long
                    // A non-numeric value counts as 0.
                    val offset = tag.value().toLongOrNull() ?: 0L
                    // A positive value gives DynamicForward with the date set to now, ignoring the
                    // offset. Zero or negative gives DynamicBackward with now + offset. For
                    // example, "-86400000" gives one day ago and "5000" gives now.
                    val dynamicForwardDate =
                            if (offset > 0) {
                                DateInput.Config.Mode.DynamicForward
                            } else {
                                DateInput.Config.Mode.DynamicBackward
                            }

                    if (dynamicForwardDate == DateInput.Config.Mode.DynamicForward) {
                        dateMillis = Calendar.getInstance().timeInMillis
                    } else {
                        dateMillis = Calendar.getInstance().timeInMillis + (tag.value().toLongOrNull() ?: 0L)
                    }

                    FormField.DateField(tag.id(), tag.isRequired(), date = dateMillis, mode = dynamicForwardDate, label = tag.label(), placeholder = tag.placeholder(), regex = tag.regex())
                }
                FieldDefinition.FieldType.DropdownInput -> {
                    val list = tag.fields()
                    // Takes the first child whose type is Dropdown. If there is none, the dropdown
                    // gets an empty id, is not required and has no options.
                    val dropdownField = list.firstOrNull { it.type() == FieldDefinition.FieldType.Dropdown.name }
                    val list2 = tag.fields()
                    FormField.DropdownInputField(tag.id(),
                            tag.isRequired(),
                            dropdown = FormField.DropdownField(
                                    dropdownField?.id().orEmpty(),
                                    dropdownField?.isRequired() == true,
                                    label = dropdownField?.label().orEmpty(),
                                    placeholder = dropdownField?.placeholder().orEmpty(),
                                    options = dropdownField?.options()
                                            ?: emptyList()
                            ),
                            inputs = list2.firstOrNull { it.type() == FieldDefinition.FieldType.Alphanumeric.name }
                                    ?.fields()
                                    ?.map {
                                        // Each input takes its label from FieldLists.secondary of
                                        // the tag's children, not from the input's own definition.
                                        FormField.TextField(
                                                it.id(),
                                                it.isRequired(),
                                                minLength = 0,
                                                maxLength = 512,
                                                label = FieldLists.secondary(tag.fields()).label(),
                                                inputKind = InputKind.Description,
                                                masked = false,
                                                value = it.value(),
                                                regex = it.regex()
                                        )
                                    } ?: emptyList()
                    )
                }
                FieldDefinition.FieldType.MultipleFields -> {
                    // The two sub-fields come from FieldLists.primary and FieldLists.secondary of
                    // the children, in that order.
                    val internal = FieldLists.primary(tag.fields())
                    val internal2 = FieldLists.secondary(tag.fields())

                    FormField.MultipleTextField(tag.id(),
                            tag.isRequired(),
                            first = FormField.TextField(
                                    internal.id(),
                                    internal.isRequired(),
                                    minLength = 0,
                                    maxLength = 512,
                                    label = internal.label(),
                                    inputKind = InputKind.Description,
                                    masked = false,
                                    value = internal.value(),
                                    regex = internal.regex()
                            ),
                            second = FormField.TextField(
                                    internal2.id(),
                                    internal2.isRequired(),
                                    minLength = 0,
                                    maxLength = 512,
                                    label = internal2.label(),
                                    inputKind = InputKind.Description,
                                    masked = false,
                                    value = internal2.value(),
                                    regex = internal2.regex()
                            )
                    )
                }
                FieldDefinition.FieldType.Alphanumeric -> {
                    FormField.TextField(tag.id(),
                            tag.isRequired(),
                            minLength = 0,
                            maxLength = 512,
                            label = tag.label(),
                            inputKind = InputKind.Description,
                            masked = false,
                            value = tag.value(),
                            regex = tag.regex()
                    )
                }
                FieldDefinition.FieldType.Dropdown -> {
                    FormField.DropdownField(tag.id(), tag.isRequired(), label = tag.label(), placeholder = tag.placeholder(), options = tag.options())
                }
                FieldDefinition.FieldType.Document -> {
                    FormField.DocumentField(tag.id(),
                            tag.isRequired(),
                            label = tag.label(),
                            placeholder = tag.placeholder(),
                            isSignature = tag.id() == FieldDefinition.FieldId.Signature.identifier,
                            attributes = tag.attributes().associate { it.key() to it.value() },
                            regex = tag.regex()
                    )
                }
                FieldDefinition.FieldType.MultipleDropdowns -> {
                    val internal = FieldLists.primary(tag.fields())
                    val internal2 = FieldLists.secondary(tag.fields())

                    FormField.MultipleDropdownField(tag.id(),
                            tag.isRequired(),
                            first = FormField.DropdownField(internal.id(),
                                    internal.isRequired(),
                                    label = internal.label(),
                                    placeholder = internal.placeholder(),
                                    options = internal.options()
                            ),
                            second = FormField.DropdownField(internal2.id(),
                                    internal2.isRequired(),
                                    label = internal2.label(),
                                    placeholder = internal2.placeholder(),
                                    options = internal2.options()
                            )
                    )
                }
            }
        }
    }

    private val binder: Binder = binder;

    /**
     * ensureReady runs before any field is built. The output follows the order of tags, with one
     * field per definition.
     */
    fun buildFields(receiver: FormType, tags: List<FieldDefinition>): List<FormField> {
        ensureReady()
        val actions = mutableListOf<FormField>()

        when (receiver) {

            // For this type the tags list is ignored entirely.
            FormType.PhoneNumberVerification -> {
                actions.addAll(buildPhoneVerificationFields())
            }

            FormType.TierUpgrade, FormType.KycUpdate -> {
                for (tag in tags) {
                    actions.add(mapField(tag))
                }
            }

            else -> {
            }
        }


        return actions;
    }

    private fun buildPhoneVerificationFields(): List<FormField> {

        // Builds three fields in order. The phone field is prefilled with binder.phoneNumber and
        // capped at maxContactLength. The birthdate field defaults to now + birthdateOffsetMillis.
        // The amount field starts at BigDecimal.ZERO, is capped at maxAmountLength and uses the
        // default currency. Decoded ids and labels are interned, so equal strings share one
        // instance.
        return listOf(FormField.PhoneField(decodeString(false, intArrayOf(), byteArrayOf()).intern(), minLength = 0, maxLength = binder.configSettings.maxContactLength, value = ContactValue(binder.phoneNumber), label = decodeString(true, intArrayOf(), byteArrayOf()).intern(), acceptedChars = binder.configSettings.contactAcceptedChars), FormField.DateField(decodeString(false, intArrayOf(), byteArrayOf()).intern(), false, false, date = Calendar.getInstance().timeInMillis + birthdateOffsetMillis, mode = DateInput.Config.Mode.Birthdate), FormField.AmountField(decodeString(true, intArrayOf(), byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0)).intern(), false, false, 0, binder.configSettings.maxAmountLength, null, BigDecimal.ZERO, FormatSettings.defaultCurrency))
    }
}
