/*
 * Presents an invalid-amount error screen on top of BaseErrorFragment by supplying its title,
 * icon, message, dismissibility and two buttons, each of which ends the host activity with its own
 * result code. The text passed to the base constructor is built by the companion's decode
 * function, which maps a character table and a key through static methods looked up by reflection,
 * undoes a pairwise grid substitution over the input characters and writes the string into a
 * one-slot array. Names for those reflective lookups come from buildMethodName, which expands
 * NAME_DATA into bytes. Resolved methods are kept in ReflectionCache.methodCache under fixed
 * integer ids. The companion's init runs initCipher before the constructor argument calls decode,
 * so cipherTable and cipherKey are set before decode reads them.
 */
package payment

import core.LocalizedStrings
import app.BaseErrorFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.PlayfairState
import o.ReflectionCache

/**
 * Shows the invalid amount error and lets the user either edit the amount or cancel the payment.
 */
class ErrorInvalidAmountFragment : BaseErrorFragment(
    arrayOfNulls<Any>(1).also { decoded ->
        decode(
            (39 - TypedValue.complexToFloat(0).compareTo(0.0f)).toByte(),
            12 - TextUtils.lastIndexOf("", '0', 0, 0),
            charArrayOf(),
            decoded,
        )
    }[0].let { (it as String).intern() }
) {
    // Looked up on each call through LocalizedStrings with the fragment as context, so the title
    // follows the current locale instead of a cached value.
    override fun title(): String {
        return LocalizedStrings.getString(this, R.string.error_invalid_amount_title)
    }

    override fun iconRes(): Int {
        return R.drawable.hi_warning
    }

    // The confirmation button sends the user back to change the amount by closing the activity
    // with a result the caller can tell apart from cancellation.
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.error_invalid_amount_edit_amount),
        ) {
            // setResult has to come before finish so the code is delivered to the caller. Both
            // calls are skipped by the safe call if the fragment is no longer attached to an
            // activity.
            activity?.setResult(4)
            activity?.finish()
        }
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL,
            LocalizedStrings.getString(this, R.string.error_invalid_amount_cancel_payment),
        ) {
            // The neutral button uses a different result code from the edit action, so the caller
            // can tell a cancelled payment from a request to change the amount.
            activity?.setResult(1)
            activity?.finish()
        }
    }

    // Returning true lets the base fragment allow dismissal without either button, in which case
    // neither result code above is set here.
    override fun isDismissible(): Boolean {
        return true
    }

    override fun description(): CharSequence {
        return LocalizedStrings.getString(this, R.string.error_invalid_amount_message)
    }

    companion object {
        /**
         * Byte steps read by buildMethodName: after the first byte, each name byte is the previous
         * byte minus the next entry from this array.
         */
        @JvmField
        val NAME_DATA = byteArrayOf()

        @JvmField
        val NAME_DATA_SEED = 233

        /**
         * Characters that decode maps one by one through the reflected method to build the lookup
         * grid. When this is null, decode skips the mapping and table stays null.
         */
        private var cipherTable: CharArray? = null
        /**
         * Raw key character that decode maps through the same reflected method. The code of the
         * mapped character is the grid width used in all row and column arithmetic.
         */
        private var cipherKey = '\u0000'

        init {
            // Runs when the companion is first initialised, which happens before the constructor
            // argument calls decode, so the table and key are ready.
            initCipher()
        }

        fun newInstance(): ErrorInvalidAmountFragment {
            return ErrorInvalidAmountFragment()
        }

        @JvmStatic
        internal fun initCipher() {
            // Sets both cipher inputs together. Calling this again resets them to these values for
            // any later decode.
            cipherKey = '\ub738'
            cipherTable = charArrayOf()
        }

        // Decodes an obfuscated string: a pair cipher over the cipher table, then XOR with 0x359a.
        private fun decode(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // Scratch state shared with the reflected calls. Its index, pair characters and row
            // and column fields carry values between this loop and those calls.
            val state = PlayfairState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is resolved once and then stored under this id, so later
                        // table entries and the key lookup below reuse it without calling
                        // getMethod again.
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                3 - packedPositionForGroup.compareTo(0L),
                                (zoomControlsTimeout.compareTo(0L) + 44458).toChar(),
                                1270 - scrollFriction.compareTo(0.0f),
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(zero.toInt(), zero.toShort(), (zero + 1).toByte().toInt(), name)
                            // The method takes one primitive int and is invoked statically with a
                            // null receiver. Its result is cast to Char.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything thrown by the target in an exception whose
                        // cause is the real error. Rethrowing the cause surfaces that error to the
                        // caller, and a failure with no cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                    index++
                }
                // From here on, lookups by grid index read the mapped characters, not the raw
                // cipherTable.
                table = mapped
            }

            // Same cached method id and class lookup as for the table entries, applied to
            // cipherKey. The resulting key.code is the grid width.
            val key = try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (Process.myTid() shr 22) + 3,
                        (Color.red(0) + 44459).toChar(),
                        TextUtils.indexOf("", "", 0) + 1269,
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(zero.toInt(), zero.toShort(), (zero + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val decoded = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one trailing character outside the pairs. For example, with
            // length 5 the pairs cover indices 0 to 3 and index 4 is decoded only by subtracting
            // shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (data[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // With a length of 0 or 1 no pairs exist, and only the single-character shift and the
            // final XOR apply.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Two equal characters are not looked up in the grid. Each is only shifted
                    // down by shift.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val position = try {
                            // The reflected call receives the shared state and the key width
                            // several times. Its Int result is compared with state.secondColumn to
                            // choose among the three branches below.
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state,
                            )
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                    44 - zoomControlsTimeout.compareTo(0L),
                                    (50484 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    320 - ExpandableListView.getPackedPositionGroup(0L),
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(zero.toInt(), zero.toShort(), zero.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The row and column fields of state are not set in this file before these
                        // branches read them. They hold whatever the reflected calls, which
                        // receive state, leave there.
                        if (position == state.secondColumn) {
                            // The first character's grid index comes from another reflected call.
                            // The second keeps its own row and column, giving index secondRow *
                            // width + secondColumn.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state,
                                )
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val length0 = PointF.length(0.0f, 0.0f)
                                    val type = ReflectionCache.loadClass(
                                        4 - scrollFriction.compareTo(0.0f),
                                        (12495 - length0.compareTo(0.0f)).toChar(),
                                        1576 - ImageFormat.getBitsPerPixel(0),
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    buildMethodName(zero.toInt(), zero.toShort(), (zero + 3).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both letters move one column back
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle: swap the columns
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Pairs never overlap. Each step consumes two characters, and the loop stops
                    // at pairEnd, so it never reads the odd trailing character.
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // The mask is applied to every output position after all pairs are done, including
                // the trailing odd character and the equal-pair characters.
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The result goes back through the array slot because the function returns Unit. The
            // constructor argument reads slot 0 and interns it.
            out[0] = String(decoded)
        }

        // Builds a reflected method name from NAME_DATA.
        private fun buildMethodName(offset: Int, lengthSeed: Short, base: Int, out: Array<Any?>) {
            // The name length is derived from lengthSeed. With lengthSeed 0 it is 1 - 0 = 1, so
            // only the start byte is written and the run block returns early.
            val length = 1 - lengthSeed * 2
            val source: ByteArray? = NAME_DATA
            // Read position in NAME_DATA. With offset 0 it starts at 4, and it advances by one for
            // each byte written after the first.
            var position = 4 - offset * 4
            val start = 110 - base
            val name = ByteArray(length)
            var current = length - 1
            run {
                var step: Int
                var written: Int
                val last: Int
                if (source == null) {
                    step = start
                    written = 0
                    last = current
                } else {
                    val at = 0
                    // The first byte is start itself, which is 110 minus base, so the callers'
                    // base arguments of 1, 0 and 3 give different starting bytes.
                    name[at] = start.toByte()
                    written = at + 1
                    if (at == current) {
                        return@run
                    }
                    // The first step is read before the loop. Inside the loop each step is
                    // subtracted from the running value, and then the next step is read from the
                    // advanced position.
                    step = source[position].toInt()
                    last = current
                    current = start
                }
                while (true) {
                    position++
                    val at = written
                    current += -step
                    name[at] = current.toByte()
                    written = at + 1
                    // The loop stops after writing index length - 1, so exactly length bytes are
                    // produced and the trailing step read is skipped.
                    if (at == last) {
                        break
                    }
                    step = source!![position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to one character with the same value, so the name keeps
            // exactly length characters.
            out[0] = String(name, Charsets.ISO_8859_1)
        }
    }
}
