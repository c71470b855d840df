/*
 * Holds an optional list of AppEntry values and a label, compares and hashes by both fields, and
 * builds its text form from two strings produced at runtime. toString calls decode twice, once for
 * the text before the items and once for the separator, then appends the items, the label and a
 * closing parenthesis. decode runs a 16-round transform over pairs of chars, and each half-round
 * calls a static method that is looked up by reflection through ReflectionCache and cached under
 * an integer key. The method names come from decodeString, and the four key chars in the companion
 * are shared by every decode call.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * The no-argument constructor is the only one used in the shown code, and it leaves both fields
 * null.
 */
class DefaultAppFactoryImpl private constructor(
    val items: List<AppEntry>?,
    val label: String?
) {

    constructor() : this(null, null)

    /**
     * The identity check comes first, then both fields are compared with ==, which also treats two
     * null fields as equal.
     */
    override fun equals(other: Any?): Boolean = 
        if (this === other) true
        else when (other) {
            is DefaultAppFactoryImpl -> (
                this.items == other.items &&
                this.label == other.label
            )
            else -> false
        }

    /**
     * Null fields count as 0, so this stays consistent with equals; for example, an instance with
     * both fields null hashes to 0.
     */
    override fun hashCode(): Int =
        31 * (this.items?.hashCode() ?: 0) +
        (this.label?.hashCode() ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The timeout's sign is subtracted from 38, so a positive timeout gives 37, zero gives 38
        // and a negative value gives 39.
        val prefixLength = 38 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val prefixText = arrayOfNulls<Any>(1)
        decode(prefixLength, charArrayOf(), prefixText)
        val withItems = builder.append((prefixText[0] as String).intern()).append(items)
        // toByte keeps only the low 8 bits of the mask before it is subtracted from 11.
        val separatorLength = 11 - KeyEvent.getModifierMetaStateMask().toByte()
        val separatorText = arrayOfNulls<Any>(1)
        decode(separatorLength, charArrayOf(), separatorText)
        // The pieces are appended in this order: prefix, items, separator, label, ')'; intern
        // returns the canonical instance of each decoded string.
        return withItems.append((separatorText[0] as String).intern()).append(label).append(')').toString()
    }

    // Decrypts char pairs in 16 rounds each; the round functions are looked up reflectively and cached
    private fun decode(length: Int, input: CharArray, output: Array<Any?>) {
        val s = DecodeState()
        val result = CharArray(input.size)
        s.index = 0
        val buffer = CharArray(2)

        // Input is consumed two chars per step, so its length must be even for the read at index +
        // 1.
        while (s.index < input.size) {
            buffer[0] = input[s.index]
            buffer[1] = input[s.index + 1]

            // sum falls by 40503 after each round, so it is 17721 after the first of the 16
            // rounds.
            var sum = 58224
            val DELTA2 = 40503

            for (i in 0..0xf) {
                val right = buffer[1]
                // The key char is xored with a long constant, truncated to Int and then to Char,
                // which keeps its low 16 bits before it is added to the shifted left half.
                val midRight = (buffer[0].code + sum) xor
                        ((buffer[0].code shl 4) + (keyCharA.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                val xorRight = buffer[0].code ushr 5

                // The cached method takes the right half, the mixed value, the shifted value and
                // keyCharD as ints, and its Char result replaces the right half.
                val firstShift = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyCharD.code
                    args[2] = xorRight
                    args[1] = midRight
                    args[0] = right.code
                    // Both half-rounds share this cache key, so whichever runs first loads and
                    // stores the method, and every later lookup reuses it.
                    var method = ReflectionCache.methodCache.get(-526705692)
                    if (method == null) {
                        // Color.blue(0) is 0, so this is 3; with a positive CPU time the char is
                        // 40748, and the zero degrees give 1565, matching the second branch.
                        val loaderKind = 3 - Color.blue(0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val clazz = ReflectionCache.loadClass(
                            loaderKind,
                            (40749 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1565
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameStart = (nameSeed + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // decodeString sizes its result as 1 minus four times its third argument,
                        // so a third argument of 0 yields a one-byte name.
                        decodeString(nameSeed.toInt(), nameStart, nameStart, methodName)
                        method = clazz.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-526705692, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap exceptions thrown inside the target, so the cause is
                    // rethrown to surface the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    // Without a cause, for example after a failed lookup, the exception is
                    // rethrown unchanged.
                    throw e
                }
                // The second half-round reads this updated right half, so the two halves must stay
                // in this order.
                buffer[1] = firstShift

                val left = buffer[0]
                val midRight2 = (buffer[1].code + sum) xor
                        ((buffer[1].code shl 4) + (keyCharB.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                val xorRight2 = buffer[1].code ushr 5

                val secondShift = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyCharC.code
                    args[2] = xorRight2
                    args[1] = midRight2
                    args[0] = left.code
                    var method = ReflectionCache.methodCache.get(-526705692)
                    if (method == null) {
                        val loaderKind = TextUtils.getTrimmedLength("") + 3
                        val loaderChar = (40748 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val clazz = ReflectionCache.loadClass(
                            loaderKind,
                            loaderChar,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1565
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameStart = (nameSeed + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(nameSeed.toInt(), nameStart, nameStart, methodName)
                        method = clazz.getMethod(
                            methodName[0] as String,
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
                buffer[0] = secondShift

                // sum is lowered only after both halves have used it in the same round.
                sum -= DELTA2
            }
            result[s.index] = buffer[0]
            result[s.index + 1] = buffer[1]

            // advances the decode state to the next pair
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = s
                args[0] = s
                // This call uses its own cache key, and the loop ends only because the invoked
                // method moves s.index forward.
                var method = ReflectionCache.methodCache.get(-935861298)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 22,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        1603 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val nameSeed: Byte = -1
                    val nameStart = (-nameSeed).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameStart, (nameStart - 1).toByte(), methodName)
                    // The lookup uses two Object parameters, matching the two references to s
                    // passed in args.
                    method = clazz.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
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
        // Only the first length chars of result are kept, and the caller reads slot 0 and casts it
        // to String.
        output[0] = String(result, 0, length)
    }

    companion object {
        /**
         * decodeString reads this shared array as its source of byte differences.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        const val DECODE_MASK = 0xAE
        /**
         * These are mutable vars shared by all instances, so changing one alters every later
         * decode.
         */
        private  var keyCharA = 0x692f.toChar()
        private  var keyCharB = 0x1d7e.toChar()
        private  var keyCharC = 0xb6a8.toChar()
        private  var keyCharD = 0x7fb2.toChar()

        /**
         * The first byte is 115 minus decodeIndexB, and each later byte subtracts the next entry
         * of out; the result ends after 1 - 4 * decodeIndexC bytes.
         */
        private fun decodeString(decodeIndexA: Int, decodeIndexB: Byte, decodeIndexC: Byte, parameters: Array<Any?>) {
            var DELTA4 = 115 - decodeIndexB
            var keyIndex = decodeIndexA + 4
            val C3 = 1 - decodeIndexC * 4
            val out = EMPTY_BYTES
            val result = ByteArray(C3)
            val leftIndex = C3 - 1
            var INIT_SUM: Int
            // EMPTY_BYTES is non-null, so INIT_SUM starts at 0 and DELTA4 keeps its starting
            // value.
            if (out == null) {
                INIT_SUM = 0
                DELTA4 = -keyIndex + DELTA4
            } else {
                INIT_SUM = 0
            }

            while (true) {
                keyIndex += 1
                // DELTA4 is stored as a byte, keeping its low 8 bits, and a one-byte result
                // returns here before out is ever indexed.
                result[INIT_SUM] = DELTA4.toByte()
                if (INIT_SUM == leftIndex) {
                    // each byte becomes one char with a zero high byte
                    parameters[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                INIT_SUM += 1
                // keyIndex was already advanced at the top of the loop, so each byte uses the next
                // offset into out.
                DELTA4 += -out[keyIndex]
            }
        }

    }

}
