/*
 * Builds the content of an error screen for an invalid phone number: a dial-pad icon, a localized
 * title and description, a confirmation button, and dismissibility. The button's action sets
 * result code 3 on the host activity and finishes it. Most overrides advance two companion
 * counters, stateA and stateB, modulo 128, and several branches test their parity. The string
 * passed to BaseErrorFragment comes from decodeConstructorArgument, which gathers small integers
 * from platform calls and hands them to decodeInto. decodeInto reads key1, key2, key3 and
 * byteTable, so the companion init block must run initTables before any decoding.
 */
package app

import core.LocalizedStrings
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DecodeState4
import o.ReflectionCache

/**
 * The superclass argument is evaluated on every construction, so decodeConstructorArgument and its
 * reflective helpers run once per instance, not once per class.
 */
class InvalidMsisdnFragment : BaseErrorFragment(decodeConstructorArgument()) {

    override fun iconRes(): Int {
            // The counters only chain into each other. Right after class init (stateA 12, stateB
            // 1), this gives stateB (12+67)%128 = 79 and then stateA (79+39)%128 = 118; the
            // returned resource id does not depend on them.
            stateB = (stateA + 67) % 128

            val hiDialPad: Int = (R.drawable.hi_dial_pad)
            stateA = (stateB + 39) % 128
            return hiDialPad
        }

    override fun title(): String {
        stateB = (stateA + 107) % 128
        val title = LocalizedStrings.getString(this, R.string.error_invalid_msisdn_title)
        val counter = stateB + 57
        // Because 128 is even, stateA keeps the parity of the unreduced counter while staying
        // within 0..127.
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return title
    }

    override fun description(): CharSequence {
            val counter = stateB + 73
            stateA = counter % 128
            val sequence: CharSequence
            if (counter % 2 != 0) {
                // Both branches obtain the text from descriptionText, which advances the counters
                // again on top of this method's own update.
                sequence = descriptionText()
                // Always throws
                val ignored = 34 / 0
            } else {
                sequence = descriptionText()
            }
            return sequence
        }

    /**
     * Fetches the localized invalid-number description; it is reached only through description.
     */
    private fun descriptionText(): String {
        stateB = (stateA + 73) % 128
        val text = LocalizedStrings.getString(
                this,
                R.string.error_invalid_msisdn_description
        )
        stateA = (stateB + 41) % 128
        return text
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {

        // The button is a CONFIRMATION type with the localized edit label, and its lambda routes
        // through start so the host activity gets result 3 before finishing.
        return BaseErrorFragment.ButtonConfig(
                BaseErrorFragment.ButtonType.CONFIRMATION,
                LocalizedStrings.getString(this, R.string.error_invalid_msisdn_edit)
        ) { start(this) }.also {
            // The also block runs after the ButtonConfig is built, so the counter update happens
            // whether or not the button is ever pressed.
            val counter = stateB + 51
            stateA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    override fun isDismissible(): Boolean {

            stateB = (stateA + 85) % 128
            stateA = (stateB + 51) % 128

            // The result is fixed; the counter updates before it have no influence on it.
            return true
        }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        /**
         * unpackString has a parameter with the same name, so inside that method the parameter
         * shadows this constant.
         */
        const val salt: Int = 213

        /**
         * decodeInto reads from this table only when byteTable is null. Nothing in this file
         * assigns it, so that path dereferences null with !!.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        /**
         * key1, key2 and key3 are each XORed with the same 64-bit mask and narrowed to Int before
         * use as offsets or arguments.
         */
        private var key1: Int = 0
        private var key2: Int = 0
        private var key3: Int = 0
        /**
         * stateA and stateB are the shared counters advanced by the overrides and by start and
         * finishWithResult.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0
        /**
         * counterA and counterB are advanced only inside decodeInto's byte-copy loop and the
         * useBytes choice.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * factoryState is only read, in create, so factoryCounter is set to (1+103)%128 = 104 on
         * every call.
         */
        private var factoryState: Int = 1
        private var factoryCounter: Int = 0

        /**
         * Must run before decodeInto, which dereferences byteTable and uses all three keys.
         */
        private fun initTables() {
            key1 = 221318336
            key2 = -593086547
            byteTable = byteArrayOf()
            key3 = -570024542
        }

        /**
         * After this block, stateA is (1+11)%128 = 12 and stateB is 1. These are the starting
         * values for every counter chain above.
         */
        init {
            stateA = 0
            stateB = 1

            initTables()
            stateA = (stateB + 11) % 128
        }

        /**
         * Each argument mixes a constant with a platform value. For example, initKey adds the sign
         * of the thread CPU time (-1, 0 or 1) to the constant. lengthKey subtracts the key-repeat
         * timeout shifted right by 16, which is 0 for any timeout under 65536 ms, leaving -83.
         */
        private fun decodeConstructorArgument(): String {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val initKey = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 751365956
            val lengthKey = -83 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val addend = (-46 - Process.getGidForName("")).toShort()
            val tableIndex = KeyEvent.keyCodeFromString("") + 778618101
            val xorMask = ((ViewConfiguration.getJumpTapTimeout() shr 16) - 83).toByte()
            val result = arrayOfNulls<Any>(1)
            decodeInto(initKey, lengthKey, addend, tableIndex, xorMask, result)

            // decodeInto always stores a String in result[0], and interning lets equal decoded
            // values share one instance.
            return (result[0] as String).intern()
        }

        /**
         * Builds a fresh fragment on each call; the factory counters do not affect the returned
         * instance.
         */
        fun create(): InvalidMsisdnFragment {
            val setting = InvalidMsisdnFragment()
            factoryCounter = (factoryState + 103) % 128

            return setting
        }

        @JvmStatic
        fun start(setting: InvalidMsisdnFragment) {
            // finishWithResult runs between two stateA updates, so stateA ends at (stateB+97)%128
            // regardless of what finishWithResult did to it.
            stateA = (stateB + 125) % 128
            finishWithResult(setting)
            stateA = (stateB + 97) % 128

        }

        /**
         * Uses safe calls on activity, so a fragment that is not attached skips both setResult and
         * finish.
         */
        private fun finishWithResult(setting: InvalidMsisdnFragment) {
            val counter = stateB + 1
            stateA = counter % 128

            if (counter % 2 != 0) {
                val activity = setting.activity
                // Always throws
                val ignored = 56 / 0
                activity?.setResult(3)
            } else {
                val activity = setting.activity
                activity?.setResult(3)
            }
            // Reads activity again instead of reusing the earlier value, so finish is skipped if
            // the fragment is no longer attached.
            val current = setting.activity
            if (current != null) {
                val step = stateA + 57
                stateB = step % 128
                if (step % 2 != 0) {
                    current.finish()
                } else {
                    current.finish()
                    throw NullPointerException()
                }
            }
        }

        // Decodes an encoded string into out[0], using reflected helper methods cached by id.
        private fun decodeInto(initKey: Int, lengthKey: Int, addend: Short, tableIndex: Int, xorMask: Byte, out: Array<Any?>) {
            // decodeState4 is the running cursor. index walks backward through a table, position
            // counts emitted characters, and previous and current hold the last two characters.
            val decodeState4 = DecodeState4()
            val sb = StringBuilder()
            val firstKey = key1
            // The length helper is looked up by reflection once and cached under id 2054213153.
            // Later calls, including the table-position lookup below, reuse the same Method
            // object.
            var length = try {
                val args = arrayOf<Any?>(lengthKey, firstKey)
                var method: Any? = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 56658).toChar(),
                            1371 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackString(0, 0, 3, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in an InvocationTargetException, so
                // rethrowing the cause gives the caller the helper's own exception. Anything
                // without a cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A helper result of -1 selects the fallback, which reads the length from a table.
            // That fallback also shifts the start index by one below.
            val wasMissing = length == -1
            if (wasMissing) {
                // After this copy, only whether bytes is null is used, to choose between the
                // short-table and byte-table formulas.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (position in 0 until size) {
                        val element = bytes[position]
                        val value = try {
                            val args = arrayOf<Any?>(element.toInt())
                            var method: Any? = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val cls = ReflectionCache.loadClass(
                                        first,
                                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 50483).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackString(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[position] = value
                    }
                    bytes = copy
                }
                if (bytes == null) {
                    // Both the table index and the stored entry are unmasked with the 64-bit
                    // constant. The sum is then narrowed to Short, so the length falls between
                    // -32768 and 32767.
                    length = ((shortTable!![tableIndex + (key2.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (key1.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val secondKey = key2
                    // Uses the same cached two-int helper as the length lookup, here to turn
                    // tableIndex and key2 into a byteTable position.
                    val position = try {
                        val args = arrayOf<Any?>(tableIndex, secondKey)
                        var method: Any? = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 41,
                                    (TextUtils.lastIndexOf("", '0') + 56659).toChar(),
                                    View.MeasureSpec.getMode(0) + 1371
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, 0, 3, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Narrowing to Byte limits this length to -128..127, and any non-positive
                    // result yields an empty string.
                    length = ((table!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (key1.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                }
            }
            // For a length of zero or less, nothing is appended and out[0] receives the empty
            // builder's text.
            if (length > 0) {
                // The index starts at the far end of the run and is decremented per character.
                // wasMissing adds one to account for the table-derived length.
                decodeState4.index = tableIndex + length - 2 + (key2.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (wasMissing) 1 else 0)
                val thirdKey = key3
                // The third cached helper (id 564501388) receives the cursor, initKey, key3 and
                // the builder. Whatever it leaves in decodeState4.current becomes the first
                // appended character.
                val target = try {
                    val args = arrayOf<Any?>(decodeState4, initKey, thirdKey, sb)
                    var method: Any? = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val first = 70 - TextUtils.indexOf("", "")
                        val uptime = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                                first,
                                (17358 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 540
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, 2, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (target as StringBuilder).append(decodeState4.current)
                decodeState4.previous = decodeState4.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (position in 0 until size) {
                        val step = counterA + 93
                        counterB = step % 128
                        if (step % 2 == 0) {
                            copy[position] = (bytes[position] / 8348509807588740262L).toInt().toByte()
                        } else {
                            copy[position] = (bytes[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        }
                    }
                    bytes = copy
                }
                // useBytes decides whether the loop below reads byteTable or shortTable.
                val useBytes: Boolean
                if (bytes != null) {
                    counterA = (counterB + 93) % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // Position starts at 1 because one character is already appended, so the loop adds
                // length-1 more. A length of 3 runs positions 1 and 2, giving 3 characters in
                // total.
                decodeState4.position = 1
                while (decodeState4.position < length) {
                    if (useBytes) {
                        // Each character is a difference from the previous one. With previous 'a'
                        // (97), an unmasked entry of 5, addend 2 and xorMask 0, the next code is
                        // 97+7 = 104, which is 'h'.
                        val value = (byteTable!![decodeState4.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        decodeState4.current = (decodeState4.previous.code +
                                ((value + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![decodeState4.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        decodeState4.current = (decodeState4.previous.code +
                                ((value + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    sb.append(decodeState4.current)
                    decodeState4.previous = decodeState4.current
                    decodeState4.position++
                }
            }
            out[0] = sb.toString()

        }

        // Builds the name of a reflected method into out[0].
        private fun unpackString(encodedShort: Short, salt: Int, mask: Byte, out: Array<Any?>) {
            var value = mask + 97
            var sourceIndex = 3 - salt * 2
            val length = encodedShort * 4 + 1
            val source = encodedBytes
            val chars = ByteArray(length)
            val last = length - 1
            var i = 0
            if (source == null) {
                value = last - sourceIndex
            }
            while (true) {
                // The source index is advanced before each read, so the first difference read
                // comes from index 4 - salt*2.
                sourceIndex++
                chars[i] = value.toByte()
                if (i == last) {
                    // One char per byte, high byte 0
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next source byte, narrowed to
                // Byte when stored.
                i++
                value += -source[sourceIndex]
            }
        }
    }
}
