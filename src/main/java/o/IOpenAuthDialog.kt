/*
 * Holds an error record that Gson fills from the JSON keys type, flow, errorCode, errorDescription
 * and errorSource, exposes the private fields through read-only getters and turns the record into
 * an ActionNotification. Equality and hashing cover all five fields. toString appends each field
 * after a label that decodeChars builds at run time. decodeChars adds an offset to each character,
 * passes it through a method found by reflection and cached in ReflectionCache.methods, and may
 * then rotate and reverse the text. decodeName supplies the name of the cursor-advancing method
 * the first time that method is needed.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.ActionNotification

import java.lang.reflect.Method

class IOpenAuthDialog {
    @SerializedName("errorDescription")
    @JvmField
    var errorDescription: String? = null

    @SerializedName("errorSource")
    @JvmField
    var errorSource: String? = null

    /**
     * These are read-only views over private fields that only Gson fills, so each stays null
     * unless the JSON carried its key.
     */
    public val type: ActionType?
        public get() = actionType

    public val flowState: AuthFlow?
        public get() = flow

    public val errorCodeValue: String?
        public get() = errorCode

    /** A pushed action in this form (o/MessagingService.java): its type's action, its flow as the screen, its description as the title. */
    public val notification: ActionNotification
        /**
         * When flow is null the screen argument is null rather than a name.
         */
        public get() = ActionNotification(errorDescription, ActionNotification.Action(ActionNotification.typeOf(actionType), null, flow?.name))

    /**
     * Type and flow are compared by identity (===) and the three strings by content (==).
     */
    public override fun equals(other: Any?): Boolean = this === other || other is IOpenAuthDialog && actionType === other.actionType && flow === other.flow && errorCode == other.errorCode && errorDescription == other.errorDescription && errorSource == other.errorSource

    /**
     * The fields are folded with multiplier 31 and a null field counts as 0, so a record with
     * every field null hashes to 0.
     */
    public override fun hashCode(): Int = ((((31 * (type?.hashCode() ?: 0) + (flow?.hashCode() ?: 0)) * 31 + (errorCode?.hashCode() ?: 0)) * 31 + (errorDescription?.hashCode() ?: 0)) * 31 + (errorSource?.hashCode() ?: 0))

    public override fun toString(): String {
        // Each label from decodeChars is interned and then followed by its field's value. The
        // closing ')' is appended literally at the end.
        val builder = StringBuilder()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        var part = arrayOfNulls<Any>(1)
        // Each sign test on a platform value yields -1, 0 or 1, which moves the rotation argument
        // by one.
        decodeChars(false, charArrayOf(), (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32, Color.argb(0, 0, 0, 0) + 147, Color.green(0) + 41, part)
        builder.append((part[0] as String).intern()).append(actionType)

        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        part = arrayOfNulls<Any>(1)
        decodeChars(false, charArrayOf(), 3 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1), 129 - (ViewConfiguration.getEdgeSlop() shr 16), View.resolveSize(0, 0) + 7, part)
        builder.append((part[0] as String).intern()).append(flow)

        val maxVolume = AudioTrack.getMaxVolume()
        part = arrayOfNulls<Any>(1)
        decodeChars(false, charArrayOf(), 12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), 136 - (ViewConfiguration.getLongPressTimeout() shr 16), TextUtils.getTrimmedLength("") + 12, part)
        builder.append((part[0] as String).intern()).append(errorCode)

        part = arrayOfNulls<Any>(1)
        decodeChars(true, charArrayOf(), 1 - Color.argb(0, 0, 0, 0), 144 - Color.red(0), View.resolveSizeAndState(0, 0, 0) + 19, part)
        builder.append((part[0] as String).intern()).append(errorDescription)

        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        part = arrayOfNulls<Any>(1)
        decodeChars(true, charArrayOf(), 6 - Gravity.getAbsoluteGravity(0, 0), 141 - View.getDefaultSize(0, 0), (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 13, part)
        return builder.append((part[0] as String).intern()).append(errorSource).append(')').toString()
    }

    @SerializedName("type")
    private var actionType: ActionType? = null

    @SerializedName("errorCode")
    private var errorCode: String? = null

    @SerializedName("flow")
    private var flow: AuthFlow? = null

    public companion object {
        const val NAME_SEED = 45

        /**
         * decodeName reads this array as the increments between successive bytes, but only for
         * names longer than one character.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        /**
         * This key is passed as the second int argument, beside each character code, to the
         * reflected mixing method.
         */
        private const val DECODE_KEY = 1972952839

        // Offsets every char, mixes it through a reflectively loaded method, then optionally rotates and reverses the result.
        private fun decodeChars(reverse: Boolean, source: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
            // The cursor carries the index, the current char and the shift. The loop never
            // increments index itself, so the reflected call must advance it or the loop would not
            // end.
            val cursor = DecodeCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // The offset is added to the char code, and toChar keeps only the low 16 bits.
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val shifted = result[position]
                val mixed = try {
                    // The cache is checked first. Only on a miss is the class loaded and the
                    // method resolved, and it is stored under the same key so later characters
                    // skip reflection.
                    var method = ReflectionCache.methods[1275234762]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(16 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                View.combineMeasuredStates(0, 0).toChar(), 1837 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1275234762] = method
                    }
                    (method as Method).invoke(null, shifted.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception.
                    throw e.cause ?: e
                }
                result[position] = mixed
                // The resolved method advances the cursor
                try {
                    var method = ReflectionCache.methods[-682232408]
                    if (method == null) {
                        val classKey = 2 - KeyEvent.getModifierMetaStateMask().toByte()
                        val classChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cursorClass = ReflectionCache.loadClass(classKey, classChar,
                                1248 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero, nameOut)
                        method = cursorClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-682232408] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation: with length 5 and shift 2, "abcde" becomes "cdeab". The
            // copy keeps the two arraycopy calls from reading slots they have already overwritten.
            // A shift greater than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            // The reversed text goes into a new array so that result stays intact while it is read
            // backwards. Index again moves only through the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        var method = ReflectionCache.methods[-682232408]
                        if (method == null) {
                            val cursorClass = ReflectionCache.loadClass(3 - View.resolveSize(0, 0), (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    View.resolveSize(0, 0) + 1248) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), zero, nameOut)
                            method = cursorClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-682232408] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The single-slot array serves as an out-parameter for the built string.
            out[0] = String(result)
        }

        private fun decodeName(start: Byte, seed: Short, size: Byte, out: Array<Any?>) {
            val source = nameBytes
            // Reading starts at nameBytes[start * 3 + 4]. The first byte is 98 - 2 * seed, and
            // each later byte adds the next source entry, so the bytes are running sums.
            var index = start * 3 + 4
            var value = 98 - seed * 2
            // With size 0, length is 1 and last is 0, so the loop stores the first value and
            // returns before reading source. The all-zero arguments passed from decodeChars take
            // this path.
            val length = 1 - size * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Same as String(bytes, 0): each byte becomes the char with the same low eight bits
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // value is an Int, but toByte keeps only its low eight bits, so the stored bytes
                // wrap around.
                val step = source[index]
                position++
                index++
                value += step
            }
        }
    }
}
