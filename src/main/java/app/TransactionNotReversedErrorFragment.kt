/*
 * Shows a dismissible error screen for a transaction that was not reversed. Its title and
 * description come from localized strings, and it uses a warning icon. Its one confirmation button
 * sets result code 5 on the host activity and finishes it. The companion builds the base-class
 * argument at construction time. It runs a table-driven pair cipher whose helper methods are
 * looked up by reflection and cached in ReflectionCache.
 */
package app

import core.LocalizedStrings
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * decodeBaseArgument runs before the base constructor. It depends on the companion initializer
 * having filled the cipher tables, which class initialization does before the first constructor
 * call.
 */
class TransactionNotReversedErrorFragment : BaseErrorFragment(decodeBaseArgument()) {
    override fun title(): String = LocalizedStrings.getString(this, R.string.error_transaction_not_reversed_title)

    override fun iconRes(): Int = R.drawable.hi_warning

    /**
     * Clicking the button goes through onCloseClicked, which ends the host activity instead of
     * only dismissing the fragment.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION, LocalizedStrings.getString(this, R.string.ott_msisdn_error_button), { onCloseClicked(this) })

    override fun description(): CharSequence = descriptionText()

    override fun isDismissible(): Boolean = true

    private fun descriptionText(): String = LocalizedStrings.getString(this, R.string.error_transaction_not_reversed_description)

    companion object {
        // decodeMethodName reads this as its byte source. It subtracts one byte from its running
        // value for each output character after the first.
        @JvmField
        val NAME_KEY = byteArrayOf()

        const val NAME_SEED = 145

        // decryptString passes this seed through a reflective helper, and the helper's result
        // becomes the row width of the character table.
        private var tableWidthSeed: Char = '\u0000'
        // When this is non-null, each character is mapped through a helper before use. When it is
        // null, the table stays null and only unpaired or equal-pair characters can be decoded
        // without it.
        private var cipherTable: CharArray? = null

        // This runs during class initialization, so both fields are set before decodeBaseArgument
        // is evaluated for any instance.
        init {
            initCipherTables()
        }

        fun newInstance(): TransactionNotReversedErrorFragment = TransactionNotReversedErrorFragment()

        @JvmStatic
        fun onCloseClicked(call: TransactionNotReversedErrorFragment) {
            close(call)
        }

        // The result must be set before finish() for the activity to deliver it. If the fragment
        // is detached, getActivity() returns null and both calls are skipped.
        private fun close(call: TransactionNotReversedErrorFragment) {
            val activity = call.getActivity()
            activity?.setResult(5)
            call.getActivity()?.finish()
        }

        private fun initCipherTables() {
            tableWidthSeed = '\ub739'
            cipherTable = charArrayOf()
        }

        // The shift and length are computed from platform calls at runtime. decryptString always
        // writes out[0] on a normal return, so the cast only fails if it throws.
        private fun decodeBaseArgument(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString((KeyEvent.normalizeMetaState(0) + 87).toByte(), 35 - View.MeasureSpec.getSize(0), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0] using the character table and reflective helpers.
        private fun decryptString(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The helpers read and write this shared state object. It holds the current pair
            // position, the two characters and their rows and columns.
            val state = CipherState()
            var table = cipherTable
            // This builds a transformed copy of the table, one helper call per character. The
            // stored cipherTable is left unchanged.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(table[index].code)
                        // On a cache miss, the class is loaded with computed arguments and the
                        // method is found by its decoded name, then cached. Later iterations and
                        // calls skip the reflective lookup.
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 44459).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1270
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 2, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Throwing the cause unwraps the reflection wrapper, so callers see the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }

            // width is the row length of the table, and every lookup indexes it as row * width +
            // column.
            val width: Int
            try {
                val args = arrayOf<Any?>(tableWidthSeed.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 3
                    val maxVolume = AudioTrack.getMaxVolume()
                    val loaded = ReflectionCache.loadClass(
                        classIndex,
                        (44460 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        TextUtils.indexOf("", "", 0) + 1269
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 2, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                width = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairLength: Int
            // For an odd length, the last character is only shifted and not paired. For example,
            // length 5 gives pairLength 4, so result[4] = encoded[4] - shift and the pairs are
            // (0,1) and (2,3).
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = encoded[pairLength] - shift.toInt()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // When both characters of a pair are equal, each is simply shifted down and
                    // the table is not used.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = state.firstChar - shift.toInt()
                        result[state.position + 1] = state.secondChar - shift.toInt()
                    } else {
                        val column: Int
                        try {
                            // This helper receives the state and width and returns a column value.
                            // Comparing that value with state.secondColumn selects the same-column
                            // case; otherwise the row fields it leaves in state decide between the
                            // same-row and rectangle cases.
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val loaded = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "") + 43,
                                    ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 50484).toChar(),
                                    MotionEvent.axisFromString("") + 321
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 3, name)
                                method = loaded.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case, a second helper computes the first character's
                        // table index. The second character is read directly at secondRow * width
                        // + secondColumn.
                        if (column == state.secondColumn) {
                            val index: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val loaded = ReflectionCache.loadClass(
                                        3 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                        (12495 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                        (Process.myTid() shr 22) + 1577
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = loaded.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                index = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![index]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, each column moves one step left and wraps
                            // around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // In the rectangle case, the two columns are swapped. With width 5,
                            // (row 1, column 2) and (row 3, column 0) read indices 1*5+0 = 5 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The XOR is applied to every output character, including the unpaired last one and
            // equal-pair characters, after all the pair steps are done.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively looked-up method into out[0].
        private fun decodeMethodName(first: Int, second: Int, offset: Short, out: Array<Any?>) {
            // The output length depends only on second. With second 0 the length is 1, so the loop
            // writes one byte and returns before reading source.
            val length = 1 - second * 3
            val source: ByteArray? = NAME_KEY
            // position is incremented before each read. Starting at 3 - first * 4, the first byte
            // read is at index 4 - first * 4.
            var position = 3 - first * 4
            var value = offset + 107
            val result = ByteArray(length)
            // A null source lowers the starting value by the output length. In that case the loop
            // cannot go past the first byte without failing on source!!.
            if (source == null) {
                value = -length + value
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == length) {
                    // Masking with 0xff maps each signed byte to a character in 0..255, so
                    // negative bytes do not become high code points.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source!![position]
                index = next
                // Each later byte is the previous value minus the next source byte. The chain
                // depends on every earlier byte in order.
                value = -b + value
            }
        }
    }
}
