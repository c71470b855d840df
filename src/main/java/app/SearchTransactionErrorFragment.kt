/*
 * Shows an error screen for a failed transaction search, supplying the title, description, warning
 * icon and two buttons to BaseErrorFragment from string resources. Each button sets a result code
 * on the hosting activity and then finishes it, so the caller learns which choice was made. The
 * name passed to the base constructor is built when the companion loads. decodeName remaps a
 * character table through reflectively resolved methods, subtracts a key derived from seed and
 * reads its input in reverse. decodeMethodName builds those methods' names from running sums over
 * payload, and initCharTable must set the shared state before any of this runs.
 */
package app

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.DrawableRes
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import core.localizedString
import o.DecodeCursor
import o.ReflectionCache

/**
 * The base constructor receives the string produced by decodeInitialName, so constructing the
 * fragment depends on the companion's decoding finishing without an exception.
 */
class SearchTransactionErrorFragment : BaseErrorFragment(decodeInitialName()) {

    /**
     * The description comes from a private helper, which keeps the resource lookup apart from the
     * override.
     */
    override fun description(): CharSequence = resultReceiverText()

    @DrawableRes override fun iconRes(): Int = R.drawable.hi_warning

    override fun title(): String = localizedString(R.string.error_search_transaction_title)

    private fun resultReceiverText() = localizedString(R.string.error_search_transaction_description)

    /**
     * Confirmation button: the activity is sent result code 14 and closed; if the fragment is
     * detached, activity is null and the safe calls skip both steps.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            localizedString(R.string.error_search_transaction_edit)) {
        // setResult is called before finish so the code is in place when the activity closes and
        // reports back to its caller.
        activity?.setResult(14)
        activity?.finish()
    }

    /**
     * Neutral "try again" button: it reports result code 2 instead, letting the caller tell a
     * retry apart from an edit.
     */
    override fun secondaryButton(): BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL,
            localizedString(R.string.error_transaction_generic_try_again)) {
        activity?.setResult(2)
        activity?.finish()
    }

    override fun isDismissible(): Boolean = true

    companion object {
        fun newInstance(): SearchTransactionErrorFragment = SearchTransactionErrorFragment()

        /**
         * flagB, seed, flagA and charTable are shared state that decodeName reads on every call;
         * initCharTable assigns them.
         */
        private var flagB = false
        private var seed = 0
        private var flagA = false
        private var charTable: CharArray? = null

        /**
         * Runs when the companion is first used, before decodeInitialName, so decodeName sees the
         * assigned flags and table.
         */
        init {
            initCharTable()
        }

        /**
         * Both flags end up true, and decodeName tests flagB first and returns inside that branch,
         * so the byte input is the one used.
         */
        private fun initCharTable() {
            flagB = true
            seed = 1750094077
            flagA = true
            charTable = charArrayOf()
        }

        /**
         * Source of the running deltas read by decodeMethodName.
         */
        @JvmField
        val payload = byteArrayOf()
        const val purpose = 31

        private fun decodeInitialName(): String {
            // A one-slot array serves as the output parameter, because decodeName returns nothing
            // and writes its string into out[0].
            val out = arrayOfNulls<Any>(1)
            decodeName(null, Gravity.getAbsoluteGravity(0, 0) + 127, byteArrayOf(), null, out)
            // Interning makes equal names share one String instance.
            return (out[0] as String).intern()
        }

        // Decodes an encoded string into out[0], reading from ints, bytes or chars depending on the flags
        private fun decodeName(
            ints: IntArray?,
            offset: Int,
            bytes: ByteArray?,
            chars: CharArray?,
            out: Array<Any?>
        ) {
            // The cursor holds the loop index and length, and it is also handed to a reflective
            // call inside the byte and char loops.
            val cursor = DecodeCursor()
            var table: CharArray? = charTable
            // When a table exists, every character is mapped through a reflectively invoked static
            // method, and decoding uses the mapped copy.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val value: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached under integer keys, so class loading and getMethod
                        // happen only on the first lookup.
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 20,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                1687 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so rethrowing the cause lets
                        // callers see the original error.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                // Only the local variable is replaced; the charTable field keeps its unmapped
                // contents.
                table = mapped
            }

            val seedValue = seed
            // The subtraction key is not seed itself but the result of passing seed to another
            // reflectively resolved static method.
            val key: Int = try {
                val args = arrayOf<Any?>(seedValue)
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 53771).toChar(),
                        (Process.myTid() shr 22) + 1562
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toShort(), b1, b1.toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte branch: the loop contains no increment of its own, and the reflective call is
            // the only step that receives cursor, so that call is what has to move cursor.index
            // toward cursor.length.
            if (flagB) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    // The input is read back to front: with three bytes, index 0 reads bytes[2]. A
                    // signed byte b selects table[b + offset], so with offset 127 a byte of -27
                    // reads table[100].
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - key
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                3 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                ((Process.myPid() shr 22) + 44459).toChar(),
                                1269 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toShort(), b1, (b1 - 1).toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Char branch: like the byte branch, except that offset is subtracted from the
            // character code rather than added.
            if (flagA) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - key
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val first = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 2
                            val second = ((ViewConfiguration.getLongPressTimeout() shr 16) + 44459).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass(
                                first,
                                second,
                                1270 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toShort(), b1, (b1 - 1).toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Fallback when both flags are false: it reads ints in reverse and increments the
            // cursor itself, so no reflective call is needed.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - key
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the running sums over payload into out[0]
        private fun decodeMethodName(lengthUnits: Short, start: Byte, offsetUnits: Short, out: Array<Any?>) {
            // Every call here passes 0 for lengthUnits, which gives length 1 and last 0, so the
            // loop writes one byte and returns before it reads payload.
            val length = lengthUnits * 4 + 1
            val source: ByteArray? = payload
            // The start position in payload moves back two bytes for each unit of offsetUnits.
            var pos = 4 - offsetUnits * 2
            var value = start * 8 + 65
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = last + pos
                pos++
                index = -1
            }
            // Each pass stores the current value and then adds the next payload byte, so every
            // output byte is a running sum of the start value and the deltas.
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor widens each byte into a char whose high byte is
                    // zero, so each output byte yields exactly one character.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![pos]
                pos++
                value += delta
            }
        }
    }
}
