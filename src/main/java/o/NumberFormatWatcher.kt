/*
 * Reformats a number field as the user types, so digits fill in from the right behind a fixed
 * count of fraction digits. At construction the watcher compiles a parameter pattern and reads one
 * entry from the module's transformation parameters. If that entry matches, a DecimalFormat is
 * built from the digit count and separator it captures. On each text change the separator is
 * stripped, the number is divided by ten to the power of the fraction digits, and the result is
 * written back. The pattern text and parameter key come from unscrambleChunk, which needs the
 * companion's key characters set first and calls helpers found by reflection and cached in
 * ReflectionCache.
 */
package o

import android.graphics.PointF
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule
import java.lang.reflect.Method
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

class NumberFormatWatcher(
        module: ConfigInputModule<*>,
        binder: ScreenFieldBinder
) : InputModuleWatcher(module, binder) {

    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)
        const val DECODE_MASK = 171

        /**
         * Only the low 16 bits of this constant matter, because each use XORs it with a key
         * character and truncates the result to Int and then to Char.
         */
        private val KEY_MIX = 0xb3fcee75591c3e98uL.toLong()

        /**
         * These key characters feed every round of unscrambleChunk, so they must hold their values
         * before any instance builds its pattern.
         */
        private var charKeyA: Char = '\u0000'
        private var charKeyB: Char = '\u0000'
        private var charKeyC: Char = '\u0000'
        private var keyBase: Char = '\u0000'

        /**
         * Returns the parsed count, or 0 for unparseable, zero or negative text, and createFormat
         * treats 0 as no format.
         */
        private fun parseDigits(raw: String?): Int {
            val number = StringUtils2.toIntOrNull(raw)
            var digits = 0
            if (number != null && number.toInt() > 0) {
                digits = number.toInt()
            }
            return digits
        }

        /**
         * Only the first character is kept, so ", " gives ','. Empty text gives the NUL char,
         * which createFormat rejects.
         */
        private fun firstChar(raw: String?): Char {
            val out = StringUtils2.orEmpty(raw)
            if (out.length <= 0) {
                return '\u0000'
            }
            return out[0]
        }

        // Builds a format with a fixed number of fraction digits and the given decimal separator.
        private fun createFormat(
                decimalDigits: String?,
                separatorRaw: String?
        ): DecimalFormat? {
            val digits = parseDigits(decimalDigits)
            val separator = firstChar(separatorRaw)
            // Both checks must pass. Digits "2" with separator "," give a format fixed at two
            // fraction digits with a comma, while "0" or an empty separator gives null and input
            // stays as typed.
            if (digits <= 0) {
                return null
            }
            if (separator != '\u0000') {
                val symbols = DecimalFormatSymbols()
                symbols.decimalSeparator = separator
                // A zero-length vector has length 0, so the pattern length passed to
                // unscrambleChunk works out to 4.
                val length = PointF.length(0.0f, 0.0f)
                val patternLength = 4 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val holder = arrayOfNulls<Any>(1)
                unscrambleChunk(patternLength, charArrayOf(), holder)
                val pattern = (holder[0] as String).intern()
                val format = DecimalFormat(pattern, symbols)
                // Equal minimum and maximum pin the output to exactly that many fraction digits,
                // and formatValue reads maximumFractionDigits back as the shift.
                format.minimumFractionDigits = digits
                format.maximumFractionDigits = digits
                return format
            }
            return null
        }

        private fun toDecimal(raw: String, decimalSeparator: Char): BigDecimal {
            var value = BigDecimal(0)
            try {
                // Quoting makes a separator such as '.' match literally rather than any character.
                // Every occurrence is removed, so "12,34" with ',' parses as 1234.
                val pattern = Pattern.quote(Character.toString(decimalSeparator))
                val normalized = StringUtils2.orEmpty(raw).replace(pattern.toRegex(), "")
                value = BigDecimal(normalized)
            } catch (e: Exception) {
                // Input that cannot be parsed counts as zero.
            }
            return value
        }

        /**
         * Walks data two characters at a time and passes each pair through 16 rounds, in which
         * each half is updated from the other using a running sum, a key character and a reflected
         * helper. It stores each pair and finally puts the first length characters, as a String,
         * into resultHolder[0].
         */
        private fun unscrambleChunk(length: Int, data: CharArray, resultHolder: Array<Any?>) {
            val state = DecodeState()
            val out = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            // The loop reads data[index + 1], so data is expected to hold an even number of
            // characters.
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // The sum starts at 58224 and drops by 40503 after every round, so each round
                // mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (charKeyA.code.toLong() xor KEY_MIX).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val key = keyBase
                    val updatedRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, key.code)
                        // The helper is looked up under a fixed key and loaded only on a miss. The
                        // other half of the round uses the same key, so whichever runs first fills
                        // the cache for both.
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaded = ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 3,
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 40747).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1565
                            ) as Class<*>
                            val b: Byte = 0
                            // b and b1 reduce to 0 and 1, so decodeName gets b = 0, i = 1 and i1 =
                            // 0.
                            val b1 = (b + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), nameHolder)
                            method = loaded.getMethod(
                                    nameHolder[0] as String,
                                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception, so its cause is rethrown
                        // when present to surface the real error.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = updatedRight

                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (charKeyB.code.toLong() xor KEY_MIX).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyRight = charKeyC
                    val updatedLeft = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, keyRight.code)
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loaded = ReflectionCache.loadClass(
                                    3 - (android.os.Process.myTid() shr 22),
                                    (40748 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1566
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), nameHolder)
                            method = loaded.getMethod(
                                    nameHolder[0] as String,
                                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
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
                    block[0] = updatedLeft
                    sum -= 40503
                }

                out[state.index] = block[0]
                out[state.index + 1] = block[1]
                // The dynamically loaded helper moves the state on to the next character pair.
                try {
                    // Nothing else in the loop changes state.index, so the while loop relies on
                    // this call to advance it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-935861298]
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                                22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                1603 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Unlike the round helper, this name is built with i = 0, so it differs
                        // from the one decoded above.
                        decodeName(b, b1.toInt(), b1.toInt(), nameHolder)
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
            }
            resultHolder[0] = String(out, 0, length)
        }

        /**
         * Builds a helper method name of b * 2 + 1 bytes. With b = 0, as at every call here, the
         * name is a single byte of value i + 114, and the loop returns before reading source.
         */
        private fun decodeName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            val length = b * 2 + 1
            var position = 4 - i1 * 2
            val source = EMPTY_BYTES
            var value = i + 114
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value += position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Uses the String constructor that takes a high byte, here 0, so each byte
                    // becomes one character.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[position]
                position++
            }
        }

        private fun initKeyChars() {
            charKeyA = '\u0d6b'
            charKeyB = '\u2b1f'
            charKeyC = '\u857f'
            keyBase = '\uea9f'
        }

        /**
         * Runs when the companion is first used, before any instance exists, so the key characters
         * are ready for the first unscrambleChunk call.
         */
        init {
            initKeyChars()
        }
    }

    /**
     * Stays null unless the transformation parameters supply a matching spec, and while it is null
     * formatValue returns input as typed.
     */
    private var decimalFormat: DecimalFormat? = null
    /**
     * Must be compiled before applyTransformationParams runs, which the order inside the init
     * block ensures.
     */
    private val inputPattern: Pattern

    init {
        // View.resolveSize(0, 0) returns 0, so the pattern is built from 11 characters.
        val patternLength = View.resolveSize(0, 0) + 11
        val holder = arrayOfNulls<Any>(1)
        unscrambleChunk(patternLength, charArrayOf(), holder)
        inputPattern = Pattern.compile((holder[0] as String).intern())
        applyTransformationParams(module.transformationParams)
    }

    private fun applyTransformationParams(params: Map<String, String>?) {
        // An empty map means no format, so decimalFormat keeps its null default.
        if (ListUtils.mapSize(params) <= 0) {
            return
        }
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0, so the parameter key is 7 characters long.
        val keyLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 7
        val holder = arrayOfNulls<Any>(1)
        unscrambleChunk(keyLength, charArrayOf(), holder)
        val value = params!![(holder[0] as String).intern()]
        if (TextUtils.isEmpty(value)) {
            return
        }
        val matcher = inputPattern.matcher(value)
        // The value must match the whole pattern and yield exactly two groups. Group 1 is the
        // fraction-digit count and group 2 the separator text, and both go to createFormat.
        if (matcher.matches()) {
            if (matcher.groupCount() == 2) {
                decimalFormat = createFormat(matcher.group(1), matcher.group(2))
            }
        }
    }

    // Reads the input as a whole number of the smallest unit and shifts it by the fraction digits.
    private fun formatValue(input: String): String {
        // With two digits and ',', typing "12,345" gives 12345, which divided by "100.0" is 123.45
        // and is then formatted with two fraction digits and a comma.
        val format = decimalFormat
        if (format != null) {
            val targetDigits = format.maximumFractionDigits
            val rawValue = toDecimal(input, format.decimalFormatSymbols.decimalSeparator)
            // For two digits the divisor text is "100.0". Dividing an integer by a power of ten
            // terminates, so BigDecimal.divide has an exact result.
            val raised = java.lang.Double.toString(Math.pow(10.0, targetDigits.toDouble()))
            return format.format(rawValue.divide(BigDecimal(raised)))
        }
        return input
    }

    override fun afterTextChanged(editable: Editable?) {
        try {
            // A null editable throws here and is swallowed by the catch, while the finally block
            // still forwards to the base watcher.
            val raw = editable!!.toString()
            val formatted = formatValue(raw)
            // Replacing only when the text differs, ignoring case, leaves already formatted text
            // alone rather than rewriting it on every change.
            if (!raw.equals(formatted, true)) {
                TextReplacer.replaceText(formatted, editable, inputView, this)
            }
        } catch (e: Exception) {
            // Formatting failures leave the text as typed.
        } finally {
            // The base watcher runs on every change, whether formatting succeeded, was skipped or
            // failed.
            super.afterTextChanged(editable)
        }
    }
}
