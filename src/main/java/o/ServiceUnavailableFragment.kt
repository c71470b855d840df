/*
 * Shows a service-unavailable error screen by filling the BaseErrorFragment hooks with a localized
 * title and message, a warning icon and a confirmation button, and closes the hosting activity
 * with a result code when the user confirms. The string handed to the base constructor comes from
 * the companion's decrypt, which runs 16 rounds over each pair of chars using keys that the
 * companion's init block sets. Each round's mixing step and the cursor advance are static methods
 * resolved by reflection, named through decodeName and kept in ReflectionCache.methodCache, so
 * each lookup happens once per id.
 */
package o


import app.BaseErrorFragment
import core.LocalizedStrings
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

// The base class argument is kept encrypted and decoded on construction.
class ServiceUnavailableFragment : BaseErrorFragment(
    arrayOfNulls<Any>(1).also { decrypt(Color.alpha(0) + 23, charArrayOf(), it) }.let { (it[0] as String).intern() }
) {

    // Sets resultCode on the hosting activity and then finishes it, and requireActivity throws if
    // the fragment is not attached. The OK button passes 1 and the done menu action passes 16.
    private fun finishWithResult(resultCode: Int) {
        requireActivity().apply {
            setResult(resultCode)
            finish()
        }
    }

    // Supplies the body text returned by description, looked up through LocalizedStrings against
    // this fragment.
    private fun unavailableMessage(): String {
        return LocalizedStrings.getString(
            this,
            com.ixvoza.mpesa.R.string.ds_service_unavailable_message
        )
    }

    override fun title(): String {
        return LocalizedStrings.getString(
            this,
            com.ixvoza.mpesa.R.string.ds_service_unavailable_title
        )
    }

    override fun description(): CharSequence {
        return unavailableMessage()
    }

    override fun iconRes(): Int {
        return com.ixvoza.mpesa.R.drawable.hi_warning
    }

    // A CONFIRMATION button labelled with the localized OK text, whose click runs
    // finishWithResult(1) and so closes the whole activity rather than only this fragment.
    override fun primaryButton(): BaseErrorFragment.ButtonConfig =
        BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(
                this,
                com.ixvoza.mpesa.R.string.dialog_popup_ok_label
            )
        ) { finishWithResult(1) }

    override fun isDismissible(): Boolean {
        return true
    }

    // Consumes only the action_done item, closing the activity with result 16; every other item
    // falls through to the superclass handler.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId() == com.ixvoza.mpesa.R.id.action_done) {
            true -> {
                finishWithResult(16)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * JvmField exposes the array as a plain static field, and decodeName reads it as its byte
         * source.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_SEED = 114

        /**
         * The four keys stay at NUL until initKeys assigns them; decrypt reads rightKey and
         * rightExtraKey in the first half-round and leftKey and leftExtraKey in the second.
         */
        private var leftKey = '\u0000'
        private var rightKey = '\u0000'
        private var leftExtraKey = '\u0000'
        private var rightExtraKey = '\u0000'

        /**
         * Runs when the companion is initialized, before any instance is built, so the decrypt
         * call made for the superclass constructor argument finds the keys already set.
         */
        init {
            initKeys()
        }

        /**
         * Internal, so code elsewhere in the module can reset the keys to these fixed values;
         * decrypt uses whatever values are current.
         */
        internal fun initKeys() {
            rightKey = '\u5ece'
            leftKey = '\uaa99'
            leftExtraKey = '\u463c'
            rightExtraKey = '\ueda6'
        }

        fun newInstance(): ServiceUnavailableFragment {
            return ServiceUnavailableFragment()
        }

        // Decodes the input two chars at a time with 16 rounds; the round function and the
        // cursor step are methods looked up by reflection and cached.
        private fun decrypt(length: Int, input: CharArray, out: Array<Any?>) {
            // The cursor's position is never incremented in this method: the reflective step
            // method at the end of each pass must advance it, or the loop does not end.
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads the chars at position and position + 1, so the input needs an even
            // number of chars.
            while (cursor.position < input.size) {
                // sum restarts for each pair and drops by 40503 per round, running 58224, 17721,
                // -22782 and so on, and ends at 58224 - 16 * 40503 = -589824 as an Int.
                var sum = 58224
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    // Adds sum to the left half and xors that with the left half shifted left by 4
                    // plus a key char; the toInt().toChar() chain keeps only the low 16 bits of
                    // rightKey xored with the 64-bit constant.
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (rightKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val rightExtra = rightExtraKey
                    // The new right half is returned by the reflective round method, which gets
                    // the old right half, mixedLeft, shiftedLeft and rightExtraKey as four ints in
                    // that order.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightExtra.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both half-rounds share id -526705692, so after the first resolution
                        // every later round and pair reuses the cached Method and skips class
                        // loading and getMethod.
                        var method: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            // The three loadClass arguments are computed from platform calls at
                            // run time.
                            val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val roundClass = ReflectionCache.loadClass(
                                3 - ExpandableListView.getPackedPositionGroup(0L),
                                (40796 - AndroidCharacter.getMirror('0').code).toChar(),
                                1565 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // With seed 0, decodeName produces a single byte: length is 0 * 2 + 1
                            // = 1, and the byte 115 - 0 is written before the loop returns, so no
                            // source byte is read.
                            decodeName(0, 0, 0, nameOut)
                            method = roundClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // error, and an exception without a cause is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half is replaced before mixedRight is computed, so the second
                    // half-round mixes the new value.
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (leftKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val leftExtra = leftExtraKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftExtra.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val roundClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                                (40748 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                1565 - Color.alpha(0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = roundClass.getMethod(
                                nameOut[0] as String,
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
                    block[0] = newLeft
                    sum -= 40503
                }
                // The decoded pair goes to the same indices it was read from, before the step
                // method moves the cursor.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                // Advances the cursor through a second reflective static method that receives the
                // same cursor as both arguments, cached under its own id -935861298.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methodCache.get(-935861298)
                    if (method == null) {
                        val stepClass = ReflectionCache.loadClass(
                            22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            TextUtils.indexOf("", "").toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 1604
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // A shift of 1 makes the single name byte 114 instead of 115, so the step
                        // method is looked up under a different name from the round method.
                        decodeName(0, 0, 1, nameOut)
                        method = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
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
            // Keeps the first length chars of the decoded buffer, 23 for the constructor's call,
            // so length must not exceed the input size.
            out[0] = String(output, 0, length)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(seed: Int, offset: Byte, shift: Int, out: Array<Any?>) {
            // seed sets the name length to seed * 2 + 1, so seed 0 gives 1 byte and seed 1 gives
            // 3.
            val length = seed * 2 + 1
            var value = 115 - shift
            val source = NAME_BYTES
            // With offset 0, index starts at 3, and because it is incremented before each read,
            // the first source byte read is at index 4.
            var index = 3 - offset * 2
            val result = ByteArray(length)
            var pos: Int
            if (source == null) {
                pos = 0
                value = -length + value
            } else {
                pos = 0
            }
            // Each byte after the first is the previous value minus the next source byte, stored
            // with toByte so only the low 8 bits are kept.
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == length) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 makes one char per
                    // byte, each with a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val b = source[index]
                pos = next
                value = -b + value
            }
        }
    }
}
