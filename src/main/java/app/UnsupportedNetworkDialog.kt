/*
 * Shows a non-dismissable error fragment saying that the user's network cannot carry the attempted
 * transaction. The fragment tag and the two argument keys are built at runtime by companion
 * decoders, which route their per-character work through methods loaded by reflection and kept in
 * ReflectionCache. networkName and transactionType read the fragment arguments lazily, so the
 * arguments must be attached before description() first runs, as newInstance does. Each of the two
 * buttons finishes the hosting activity with its own result code, 1 or 3, so the caller can tell
 * which one was pressed.
 */
package app

import o.StringUtils2
import core.LocalizedStrings
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.KeyStreamState
import o.PairDecodeState
import o.RotateDecodeState
import o.ReflectionCache

/**
 * Dialog shown to users to inform them that the network they are on doesn't support the
 * transaction they're attempting to do.
 */
class UnsupportedNetworkDialog :
        BaseErrorFragment(
                decodeTag(
                        (105 - signOf(TypedValue.complexToFraction(0, 0f, 0f))).toByte(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 31,
                        charArrayOf()
                ).intern()
        ) {

    /**
     * Resolved once, on first access. If the fragment has no arguments, the elvis operator yields
     * an empty string. If the key is absent, the value is whatever StringUtils2.emptyString()
     * returns.
     */
    private val networkName: String by lazy {
        // The key is decoded each time this initializer runs, which happens only once per fragment
        // instance.
        arguments?.getString(
                decodeNetworkKey(
                        true,
                        charArrayOf(),
                        16 - signOf(TypedValue.complexToFloat(0)),
                        131 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        15 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                ).intern(),
                StringUtils2.emptyString()
        ) ?: ""
    }

    /**
     * If the arguments or the key are missing, PAY_PERSON is used, so buildMessage then picks the
     * send-money text.
     */
    private val transactionType: MoveMoneyFormType by lazy {
        val name = arguments?.getString(
                decodeTypeKey(
                        charArrayOf(),
                        charArrayOf(),
                        647513582 + TextUtils.indexOf("", '0', 0, 0),
                        charArrayOf(),
                        View.combineMeasuredStates(0, 0).toChar()
                ).intern(),
                MoveMoneyFormType.PAY_PERSON.name
        ) ?: MoveMoneyFormType.PAY_PERSON.name
        // valueOf has no fallback: a stored name that matches no MoveMoneyFormType constant throws
        // IllegalArgumentException the first time the message is built.
        MoveMoneyFormType.valueOf(name)
    }

    override fun title(): String =
            LocalizedStrings.getString(this, R.string.error_transaction_unsupported_network_title)

    override fun iconRes(): Int =
            R.drawable.hi_warning

    /**
     * The text depends on the lazily read transactionType and networkName, so the arguments must
     * already be set when this is called.
     */
    override fun description(): CharSequence {
        return buildMessage()
    }

    /**
     * If the fragment is detached, activity is null and the click does nothing; because
     * isDismissible is false, the dialog then stays open.
     */
    override fun secondaryButton(): BaseErrorFragment.ButtonConfig =
            BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.NEUTRAL, LocalizedStrings.getString(this, R.string.error_transactions_ok_title)) {
                // Result code 1 marks this neutral OK button, as opposed to code 3 from the
                // primary button.
                activity?.setResult(1)
                activity?.finish()
            }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig =
            BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION, LocalizedStrings.getString(this, R.string.error_account_edit_number_title)) {
                // Result code 3 lets the launching screen handle the primary action apart from the
                // plain acknowledgement.
                activity?.setResult(3)
                activity?.finish()
            }

    /**
     * Returning false tells the base fragment this error cannot be dismissed, so the user has to
     * pick one of the two buttons.
     */
    override fun isDismissible(): Boolean = false

    /**
     * Both branches insert networkName into their localized format string.
     */
    private fun buildMessage(): String =
            when (transactionType) {
                // Only TOP_UP gets the airtime wording; every other type, including the PAY_PERSON
                // default, gets the send-money wording.
                MoveMoneyFormType.TOP_UP -> LocalizedStrings.getString(this, R.string.error_transaction_unsupported_network_airtime_description, networkName)
                else -> LocalizedStrings.getString(this, R.string.error_transaction_unsupported_network_sendmoney_description, networkName)
            }

    companion object {
        /**
         * Passed through the same cached method as each table character; the code of the resulting
         * char becomes the grid width n in decodeTag.
         */
        private const val CHAR_SEED = '\ub739'
        private val charTable = charArrayOf()

        /**
         * Sent as the second int argument with every character that decodeNetworkKey maps.
         */
        private const val NETWORK_KEY_SEED = 1972952894

        /**
         * TYPE_KEY_INT, TYPE_KEY_CHAR and TYPE_KEY_LONG are each xored with KEY_MASK in the last
         * step of decodeTypeKey; being constant, together they act as one fixed mask on every
         * output char.
         */
        private const val TYPE_KEY_INT = -477508964
        private const val TYPE_KEY_CHAR = '\u042d'
        private const val TYPE_KEY_LONG = -227277162837063012L
        private val KEY_MASK = 0xfcd88c9fe389ca9cuL.toLong()

        /**
         * Holds the step values that the three method-name builders read, starting at a position
         * derived from their parameters.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Sets the arguments before returning, so the lazy properties find the network name and
         * type when the message is built.
         */
        fun newInstance(args: Bundle): UnsupportedNetworkDialog {
            val dialog = UnsupportedNetworkDialog()
            dialog.arguments = args
            return dialog
        }

        /**
         * NaN fails both comparisons and gives -1; signOf(0f) is 0 and signOf(2.5f) is 1.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Same result as java.lang.String(bytes, 0): every byte becomes the low half of a char.
        private fun asciiString(bytes: ByteArray): String =
                String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Looks the method up once, caches it, and rethrows the cause of any failure.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // The cache is keyed by the caller's int, so call sites that pass the same key,
                // such as -682232408 in decodeNetworkKey, share one Method object.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // Invoked with a null receiver, so every looked-up method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failure inside the invoked method arrives as InvocationTargetException; its
                // cause is rethrown. A throwable that has no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds the name byte by byte: the first byte comes from base, and each later byte is the
         * previous one minus the next step in nameBytes. With sizeParam 0, size is 1, so the loop
         * returns after one byte and never reads nameBytes.
         */
        private fun tagMethodName(base: Int, sizeParam: Int, positionParam: Int): String {
            var position = 4 - positionParam * 3
            var value = base + 107
            val size = 1 - sizeParam * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, so value may wrap without failing.
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return asciiString(bytes)
                }
                val step = nameBytes[position]
                position++
                index = next
                // The subtraction runs in Int; any wrap is cut back to 8 bits at the next store.
                value = -step + value
            }
        }

        /**
         * Same scheme as tagMethodName, except that the start byte is valueParam * 2 + 98 and the
         * length is 1 - sizeParam * 3. With sizeParam 0 the name is a single byte.
         */
        private fun networkKeyMethodName(sizeParam: Int, positionParam: Int, valueParam: Int): String {
            var position = positionParam * 3 + 4
            val size = 1 - sizeParam * 3
            var value = valueParam * 2 + 98
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The exit is checked after the store, so the byte at index size - 1 is always
                // written before returning.
                if (next == size) {
                    return asciiString(bytes)
                }
                val step = nameBytes[position]
                position++
                index = next
                value = -step + value
            }
        }

        /**
         * Unlike the other two builders, this one adds each step and grows the length with
         * sizeParam: sizeParam 0 gives 1 byte, sizeParam 1 gives 4 bytes.
         */
        private fun typeKeyMethodName(positionParam: Int, sizeParam: Int, valueParam: Int): String {
            var value = 122 - valueParam
            val size = sizeParam * 3 + 1
            var position = 4 - positionParam * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return asciiString(bytes)
                }
                // Read only when more bytes remain, so a one-byte name never touches nameBytes.
                val step = nameBytes[position]
                index++
                position++
                value = step + value
            }
        }

        // Decodes the dialog tag: characters are handled in pairs against a remapped table,
        // then every character is xored with a fixed value.
        private fun decodeTag(shift: Byte, length: Int, data: CharArray): String {
            // The row and column fields of state are never computed in this method; they are read
            // after reflected calls that receive state as arguments.
            val state = PairDecodeState()
            var table = charTable
            val mapped = CharArray(table.size)
            // Remaps every table character through cached method -270175727 before any pair is
            // decoded, so lookups at firstPosition and secondPosition read the remapped chars.
            for (k in table.indices) {
                mapped[k] = invokeCached(-270175727, table[k].code) {
                    (ReflectionCache.load((ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                            (Drawable.resolveOpacity(0, 0) + 44459).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 1269) as Class<*>)
                            .getMethod(tagMethodName(2, 0, 0), Int::class.javaPrimitiveType)
                } as Char
            }
            table = mapped
            // The same method applied to CHAR_SEED gives n, the row width used in every row * n +
            // column index.
            val size = invokeCached(-270175727, CHAR_SEED.code) {
                (ReflectionCache.load(3 - KeyEvent.getDeadChar(0, 0),
                        (44458 - TextUtils.lastIndexOf("", '0')).toChar(),
                        1268 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                        .getMethod(tagMethodName(2, 0, 0), Int::class.javaPrimitiveType)
            } as Char
            val n = size.code
            val out = CharArray(length)
            var pairedLength = length
            // An odd last character has no partner, so it is only shifted back. For example, with
            // length 5, pairedLength becomes 4 and out[4] is data[4] minus shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                out[pairedLength] = (data[pairedLength].code - shift).toChar()
            }
            // With pairedLength 0, the pair loop is skipped and only the final xor runs.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Two equal characters cannot be placed as a pair, so each is shifted like an
                    // unpaired character.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - shift).toChar()
                        out[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = invokeCached(540449222, state, state, n, state, state, n, state, state, n, state, state, n, state) {
                            (ReflectionCache.load(TextUtils.getOffsetBefore("", 0) + 43,
                                    (50484 - signOf(TypedValue.complexToFloat(0))).toChar(),
                                    320 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                    .getMethod(tagMethodName(3, 0, 0), Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                        } as Int
                        // A column match reported by the reflected call selects this branch; the
                        // first position also comes from a reflected call, while the second uses
                        // row * n + column directly.
                        if (column == state.secondColumn) {
                            val firstPosition = invokeCached(-761177570, state, state, n, n, state, state, n, n, state, n, state) {
                                (ReflectionCache.load((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                                        (12495 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1577) as Class<*>)
                                        .getMethod(tagMethodName(0, 0, 0), Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                            } as Int
                            // For example, with n 5, secondRow 1 and secondColumn 2, the position
                            // is 1 * 5 + 2 = 7.
                            val secondPosition = state.secondRow * n + state.secondColumn
                            out[state.index] = table[firstPosition]
                            out[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one to the left and wrap around. Adding
                            // n - 1 instead of subtracting 1 keeps the value non-negative: column
                            // 0 with n 5 gives (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + n - 1) % n
                            state.secondColumn = (state.secondColumn + n - 1) % n
                            val firstPosition = state.firstRow * n + state.firstColumn
                            val secondPosition = state.secondRow * n + state.secondColumn
                            out[state.index] = table[firstPosition]
                            out[state.index + 1] = table[secondPosition]
                        } else {
                            // Rows and columns both differ: each character takes its own row and
                            // the other character's column, the opposite corners of their
                            // rectangle.
                            val firstPosition = state.firstRow * n + state.secondColumn
                            val secondPosition = state.secondRow * n + state.firstColumn
                            out[state.index] = table[firstPosition]
                            out[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Steps by two because each pass writes both out[index] and out[index + 1].
                    state.index += 2
                }
            }
            for (k in 0 until length) {
                // Applied after all branches, including shifted and unpaired characters, so every
                // output char passes through the same xor.
                out[k] = (out[k].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Decodes the argument key of the network name: shifts each character, then rotates
        // and optionally reverses the result.
        private fun decodeNetworkKey(reverse: Boolean, data: CharArray, rotation: Int, offset: Int, length: Int): String {
            // The shift loop never increments state.index itself; the loop moves on only through
            // changes that the reflected call on state makes.
            val state = RotateDecodeState()
            var out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // The character code plus offset is stored first, then replaced by the cached
                // method's result for that code and NETWORK_KEY_SEED.
                out[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                out[position] = invokeCached(1275234762, out[position].code, NETWORK_KEY_SEED) {
                    (ReflectionCache.load(15 - TextUtils.getTrimmedLength(""),
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            1838 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // The result is ignored; the call matters only for its effect on state.
                invokeCached(-682232408, state, state) {
                    (ReflectionCache.load(2 - ExpandableListView.getPackedPositionChild(0L),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            1248 - (Process.myTid() shr 22)) as Class<*>)
                            .getMethod(networkKeyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Rotates left by rotation. With length 5 and rotation 2, copy[0..1] lands at
            // out[3..4] and copy[2..4] at out[0..2], so abcde becomes cdeab. A rotation greater
            // than length gives arraycopy a negative length and throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                // The snapshot is needed because out is overwritten in place while its old
                // contents are still being read.
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, out, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so the two steps combine in that fixed order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    // This loop also has no increment of its own; its progress relies on the same
                    // cached call acting on state.
                    invokeCached(-682232408, state, state) {
                        (ReflectionCache.load(2 - TextUtils.indexOf("", '0', 0),
                                signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                                1248 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>)
                                .getMethod(networkKeyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                // The reversed array replaces out only once it is fully filled.
                out = reversed
            }
            return String(out)
        }

        // Decodes the argument key of the transaction type with a key stream built from the
        // given key and table.
        private fun decodeTypeKey(table: CharArray, data: CharArray, tableShift: Int, key: CharArray, keyMask: Char): String {
            val state = KeyStreamState()
            // Key and table are copied, so the caller's arrays stay unchanged while the copies are
            // modified below. This needs a non-empty key and a table of at least three chars, or
            // the next lines throw.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Only the first key char is mixed with keyMask; the remaining key chars are used as
            // given.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            // tableShift is cut to a 16-bit char before it is added to the third table entry.
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val out = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                // Both indices come from reflected methods that read only state, so they change as
                // state advances.
                val first = invokeCached(-1863018288, state) {
                    (ReflectionCache.load(Color.rgb(0, 0, 0) + 16777219,
                            (TextUtils.lastIndexOf("", '0') + 10172).toChar(),
                            1272 - signOf(AudioTrack.getMinVolume())) as Class<*>)
                            .getMethod(typeKeyMethodName(0, 0, 2), Any::class.java)
                } as Int
                val second = invokeCached(1841754705, state) {
                    (ReflectionCache.load(87 - (ViewConfiguration.getTapTimeout() shr 16),
                            (6549 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            451 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                            .getMethod(typeKeyMethodName(0, 0, 0), Any::class.java)
                } as Int
                // index % 4 cycles through only the first four key chars here; the result is
                // discarded, and the call matters for what it leaves in state.
                invokeCached(1039328721, state, keyCopy[state.index % 4].code * 32718, tableCopy[first].code) {
                    (ReflectionCache.load(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2,
                            (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                            1601 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)) as Class<*>)
                            .getMethod(typeKeyMethodName(0, 0, 0x36), Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                // The table entry at second is replaced by the result computed from the key char
                // at second and the table char at first.
                tableCopy[second] = invokeCached(447078612, keyCopy[second].code * 32718, tableCopy[first].code) {
                    (ReflectionCache.load(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 4,
                            (40748 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1565) as Class<*>)
                            .getMethod(typeKeyMethodName(0, 0, 0x37), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                } as Char
                // state.value is never assigned in this method; it is read after the reflected
                // call above, which receives state.
                keyCopy[second] = state.value
                val position = state.index
                // Each output char is the updated key char xor the data char xor the fixed
                // constant mask; only the low 16 bits survive the final toChar.
                out[position] = ((keyCopy[second].code xor data[state.index].code).toLong()
                        xor (TYPE_KEY_LONG xor KEY_MASK)
                        xor (TYPE_KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (TYPE_KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                        .toInt().toChar()
                // This is the only place the loop index moves forward, so the loop runs exactly
                // data.size times.
                state.index++
            }
            return String(out)
        }
    }
}
