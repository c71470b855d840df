/*
 * Shows an error screen for a failed request on top of BaseErrorFragment. It supplies a title, a
 * description, a warning icon and two buttons whose handlers set a result code on the host
 * activity and then finish it. newInstance stores a request type in the argument bundle, and
 * requestType reads it back once. That type picks the secondary button label and the retry result
 * code. Every bundle key and compared string is built at runtime by the companion decoders. Those
 * decoders call helper methods found by reflection and cached in ReflectionCache.methodCache.
 */
package app

import o.StringUtils2
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import core.localizedString
import o.BlockCursor
import o.CharDecoderState
import o.StringDecoderState
import o.ReflectionCache

/**
 * A simple fragment subclass.
 * Use the [RequestErrorFragment.Companion.newInstance] factory method to
 * create an instance of this fragment.
 */
class RequestErrorFragment(): BaseErrorFragment(
        decodeString(
                KeyEvent.keyCodeFromString("") + 1434212415,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 67,
                ((ViewConfiguration.getScrollBarSize() shr 8) + 47).toShort(),
                floatSign(AudioTrack.getMaxVolume()) + 1769365192,
                (-18 - Drawable.resolveOpacity(0, 0)).toByte()).intern()) {

    /**
     * Resolves through requestErrorDescription, so the localized text is looked up again on each
     * call rather than stored.
     */
    override fun description(): CharSequence = requestErrorDescription

    /**
     * Lazy, so the bundle is read only on first access and later changes to arguments are not
     * seen. If arguments is null, the elvis gives an empty string. If only the key is missing,
     * getString returns the StringUtils2 default instead.
     */
    private val requestType by lazy {
        arguments?.getString(
                decodeBlocks(20 - TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern(),
                StringUtils2.emptyString()) ?: ""
    }

    /**
     * Returns a string resource id rather than text, so that secondaryButton can localize it. Two
     * decoded request types share the request-money cancel label, and every other type gets the
     * generic cancel-payment title.
     */
    private val cancelButtonText: Int
        get() {
            val type = requestType
            // The when branch lists two values separated by a comma and matches if requestType
            // equals either one. Both strings are decoded again each time the getter runs.
            when (type) {
                decodeString(
                        KeyEvent.keyCodeFromString("") + 1434212413,
                        -81 - View.resolveSizeAndState(0, 0, 0),
                        (111 - AndroidCharacter.getMirror('0').code).toShort(),
                        1769365218 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                        (55 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()).intern(),
                decodeString(
                        1434212462 - AndroidCharacter.getMirror('0').code,
                        -82 - floatSign(AudioTrack.getMaxVolume()),
                        (108 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 1769365229,
                        (-15 - ExpandableListView.getPackedPositionType(0L)).toByte()).intern() -> {
                    return com.ixvoza.mpesa.R.string.request_money_cancel_request_button
                }
            }
            // Reached for any unmatched type, including the empty string produced when the
            // fragment has no arguments.
            return com.ixvoza.mpesa.R.string.error_transaction_generic_cancel_payment_title
        }

    override fun iconRes(): Int = com.ixvoza.mpesa.R.drawable.hi_warning

    /**
     * The title is the generic connection-error text whatever the request type is.
     */
    override fun title(): String = localizedString(this@RequestErrorFragment, com.ixvoza.mpesa.R.string.generic_connection_error_title)
    private val requestErrorDescription: String
        get() = localizedString(this@RequestErrorFragment, com.ixvoza.mpesa.R.string.error_request_generic_description)

    /**
     * The "try again" button reports result code 5 when requestType equals the decoded string, and
     * 1 otherwise, then closes the activity.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
                BaseErrorFragment.ButtonType.CONFIRMATION,
                localizedString(this@RequestErrorFragment, com.ixvoza.mpesa.R.string.error_transaction_generic_try_again)) {
            // requireActivity throws IllegalStateException if the fragment is detached when
            // clicked, whereas secondaryButton uses safe calls and does nothing in that case.
            val activity = requireActivity()
            val type = requestType
            if (type == decodeString(
                            KeyEvent.keyCodeFromString("") + 1434212413,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 81,
                            (ExpandableListView.getPackedPositionType(0L) + 63).toShort(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1769365218,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 55).toByte()).intern()) {
                activity.setResult(5)
            } else {
                activity.setResult(1)
            }
            // finish comes after setResult so that the caller receives the chosen code.
            activity.finish()
        }
    }

    /**
     * The neutral button always reports result code 2. Its label comes from cancelButtonText, so
     * it follows the same request type as the primary button.
     */
    override fun secondaryButton(): BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.NEUTRAL, localizedString(this@RequestErrorFragment, cancelButtonText)) {
            activity?.setResult(2)
            activity?.finish()
        }

    override fun isDismissible(): Boolean = true

    companion object {

        /**
         * XORed with the salts and with every table entry in decodeString to recover the working
         * values.
         */
        private const val TABLE_MASK = 0x73dbdd700d310ca6L
        private val BLOCK_MASK = 0xb3fcee75591c3e98uL.toLong()
        private val CHAR_MASK = 0xf5bf9adbd83219c1uL.toLong()

        /**
         * lengthSalt and offsetSalt are either passed to the reflective length helper or XORed
         * with TABLE_MASK. seedSalt is passed only to the first-character helper.
         */
        private val lengthSalt = 221318395
        private val offsetSalt = -1682395668
        private val seedSalt = -1481464653
        /**
         * byteTable is non-null, so decodeString takes its byte branches. shortTable is read only
         * on paths where byteTable is null.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /**
         * Round keys for decodeBlocks. A and B are XORed with BLOCK_MASK and narrowed to a Char in
         * the mixing steps, while C and D are passed unchanged to the reflective round helper.
         */
        private val BLOCK_KEY_A = '\ud70c'
        private val BLOCK_KEY_B = '\ube17'
        private val BLOCK_KEY_C = '\u506b'
        private val BLOCK_KEY_D = '\ud50a'

        /**
         * Combined with CHAR_MASK and XORed onto each value that decodeChars gets from its helper.
         */
        private val CHAR_KEY = -6197866185835050830L

        /**
         * Step tables for the three name builders. When count is 0, each builder returns after
         * writing one byte and never indexes these arrays.
         */
        private val NAME_DATA = byteArrayOf()
        private val BLOCK_NAME_DATA = byteArrayOf()
        private val CHAR_NAME_DATA = byteArrayOf()

        /**
         * Stores the argument under a key produced by decodeChars and returns the fragment. Using
         * the no-argument constructor plus a bundle lets the framework recreate the fragment with
         * its arguments intact.
         */
        fun newInstance(argument: String): RequestErrorFragment {
            val fragment = RequestErrorFragment()
            val bundle = Bundle()
            bundle.putString(decodeChars(60589 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)), charArrayOf()).intern(), argument)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns the sign of value as -1, 0 or 1. For example, complexToFraction(0, 0f, 0f) gives
         * 0.0f, which yields 0. NaN yields -1 because both comparisons are false.
         */
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Looks up a reflective helper once, caches it by key and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The cache is keyed by the int, so the lookup lambda runs only the first time a key
            // is seen. A null receiver means the method is invoked as static. Method.invoke wraps
            // a helper's exception in InvocationTargetException, and rethrowing the cause surfaces
            // the original. A lookup failure such as NoSuchMethodException has no cause and is
            // rethrown as is.
            try {
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Rebuilds an encoded string from the byte/short tables, one character at a time.
        private fun decodeString(seed: Int, lengthKey: Int, delta: Short, offset: Int, mask: Byte): String {
            // The state object's index, current, previous and count fields are shared between this
            // loop and the reflective first-character helper.
            val state = StringDecoderState()
            val builder = StringBuilder()
            // The length comes from a helper given lengthKey and lengthSalt. A result of -1 means
            // the real length must instead be read from a table.
            var length = invokeCached(2054213153, {
                (ReflectionCache.loadClass(Color.red(0) + 41,
                        (56658 - (Process.myPid() shr 22)).toChar(),
                        1371 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                        .getMethod(methodName(0, 0, 3), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, lengthKey, lengthSalt) as Int
            val fromTable = length == -1
            // The entries are passed through a helper into a new array. The result is then used
            // only to choose between the short and byte sources below.
            if (fromTable) {
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = invokeCached(284324604, {
                            (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 43,
                                    (50484 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                    TextUtils.indexOf("", '0') + 321) as Class<*>)
                                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }, table[index].toInt()) as Byte
                    }
                    table = decoded
                }
                if (table == null) {
                    // In the short path, the entry at offset plus the unmasked offsetSalt is
                    // unmasked, the unmasked lengthSalt is added, and the sum is truncated to a
                    // Short.
                    length = ((shortTable!![offset + (offsetSalt.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK).toInt().toShort()
                            + (lengthSalt.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                } else {
                    val source = byteTable
                    // This uses the same cache key as the length lookup, so whichever lambda runs
                    // first supplies the method for both calls. Here it maps offset and offsetSalt
                    // to a byte position.
                    val position = invokeCached(2054213153, {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        (ReflectionCache.loadClass(42 - elapsedRealtimeNanos.compareTo(0L),
                                (Color.blue(0) + 56658).toChar(),
                                Color.red(0) + 1371) as Class<*>)
                                .getMethod(methodName(0, 0, 3), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, offset, offsetSalt) as Int
                    length = ((source!![position].toLong() xor TABLE_MASK).toInt().toByte()
                            + (lengthSalt.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                }
            }
            // A zero or negative length skips decoding, and the empty builder is returned.
            if (length > 0) {
                // Points at the last stored character, which is then walked downward. The position
                // is shifted by one when the length came from the table.
                state.index = offset + length - 2 + (offsetSalt.toLong() xor TABLE_MASK).toInt() + (if (fromTable) 1 else 0)
                // The helper writes the first character into state.current from seed and seedSalt
                // and returns the builder it was given.
                val first = invokeCached(564501388, {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (ReflectionCache.loadClass(70 - (ViewConfiguration.getTapTimeout() shr 16),
                            (17357 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            540 - globalActionKeyTimeout.compareTo(0L)) as Class<*>)
                            .getMethod(methodName(0, 0, 2), Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                }, state, seed, seedSalt, builder)
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                // The XORed copy is tested only for null to set fromBytes. The loop reads
                // byteTable directly and applies the mask itself.
                var masked: ByteArray? = byteTable
                if (masked != null) {
                    val size = masked.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (masked[index].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    masked = copy
                }
                val fromBytes = masked != null
                state.count = 1
                // Each further character is the previous code plus ((entry + delta), truncated,
                // XOR mask). For example, previous 97, entry 3, delta 0 and mask 0 give 100.
                while (state.count < length) {
                    if (!fromBytes) {
                        // The post-decrement reads the current entry and then moves index back one
                        // for the next character.
                        val value = (shortTable!![state.index--].toLong() xor TABLE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor TABLE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds an ISO-8859-1 name of count*4+1 bytes. The first byte is seed+97, and each
         * following byte subtracts the next NAME_DATA entry from the one before. With count 0 it
         * returns a single character.
         */
        private fun methodName(count: Int, start: Short, seed: Byte): String {
            val size = count * 4 + 1
            var position = 4 - start * 4
            var value = seed + 97
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -NAME_DATA[position] + value
                position++
                index++
            }
        }

        // Decodes character pairs with 16 rounds of a reflective block cipher step.
        private fun decodeBlocks(length: Int, data: CharArray): String {
            // Decodes data two chars at a time with 16 rounds per pair and copies the first length
            // chars out. data needs an even size, or reading pair[1] runs past the end.
            val cursor = BlockCursor()
            val out = CharArray(data.size)
            cursor.offset = 0
            val pair = CharArray(2)
            while (cursor.offset < data.size) {
                // Reset for every pair, so each pair goes through the same sequence of round
                // constants.
                var sum = 58224
                pair[0] = data[cursor.offset]
                pair[1] = data[cursor.offset + 1]
                for (round in 0 until 16) {
                    val right = pair[1]
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) + (BLOCK_KEY_A.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = invokeCached(-526705692, {
                        (ReflectionCache.loadClass(3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (40748 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                1565 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod(blockMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, right.code, mixed, shifted, BLOCK_KEY_D.code) as Char
                    val left = pair[0]
                    val mixedBack = (pair[1].code + sum) xor ((pair[1].code shl 4) + (BLOCK_KEY_B.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shiftedBack = pair[1].code ushr 5
                    pair[0] = invokeCached(-526705692, {
                        (ReflectionCache.loadClass(3 - KeyEvent.keyCodeFromString(""),
                                (ExpandableListView.getPackedPositionType(0L) + 40748).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1565) as Class<*>)
                                .getMethod(blockMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, left.code, mixedBack, shiftedBack, BLOCK_KEY_C.code) as Char
                    // The sum drops by 40503 each round, giving each of the 16 rounds a different
                    // additive constant.
                    sum -= 40503
                }
                out[cursor.offset] = pair[0]
                out[cursor.offset + 1] = pair[1]
                // The helper receives the cursor twice. This call is the only place in the loop
                // that changes cursor.offset, so the loop depends on it to advance.
                invokeCached(-935861298, {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    (ReflectionCache.loadClass(elapsedRealtime.compareTo(0L) + 21,
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 1604) as Class<*>)
                            .getMethod(blockMethodName(0, 0, 1), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(out, 0, length)
        }

        /**
         * Builds a name of 1-count*2 bytes, starting at 115-seed and adding BLOCK_NAME_DATA steps.
         * A positive count makes the size negative, and the ByteArray constructor throws.
         */
        private fun blockMethodName(count: Byte, start: Int, seed: Int): String {
            val size = 1 - count * 2
            var value = 115 - seed
            var position = 4 - start * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val step = BLOCK_NAME_DATA[position]
                position++
                value += step
            }
        }

        // Decodes each character through a reflective helper and the stored long key.
        private fun decodeChars(key: Int, data: CharArray): String {
            // Works in two passes. The first turns each char into a long through a helper and XORs
            // it with the key pair. The second narrows the longs to chars. In both passes the
            // reflective call keyed 1149731116 is what moves state.index forward.
            val state = CharDecoderState()
            state.key = key
            val length = data.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val value = invokeCached(-551805195, {
                    (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                            (39134 - View.MeasureSpec.getMode(0)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 233) as Class<*>)
                            .getMethod(charMethodName(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, data[state.index].code, state, state) as Long
                // CHAR_KEY xor CHAR_MASK is recomputed on every iteration. The stored value is the
                // helper's result XORed with that combined key.
                values[position] = value xor (CHAR_KEY xor CHAR_MASK)
                invokeCached(1149731116, {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (ReflectionCache.loadClass(41 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            1708 - globalActionKeyTimeout.compareTo(0L)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(1149731116, {
                    (ReflectionCache.loadClass(41 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            1707 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(chars)
        }

        /**
         * Builds a name of count*3+1 bytes whose first byte is seed*3+111. Each later byte
         * subtracts the next CHAR_NAME_DATA entry, starting at start*2+4.
         */
        private fun charMethodName(count: Byte, seed: Byte, start: Short): String {
            val size = count * 3 + 1
            var position = start * 2 + 4
            var value = seed * 3 + 111
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -CHAR_NAME_DATA[position]
                position++
                index++
            }
        }
    }
}
