/*
 * Shows a dismissible error screen for a failed money request on top of BaseErrorFragment,
 * supplying a warning icon, a localized title and description, and one confirmation button.
 * Pressing the button goes through onConfirmClicked to readActivity, which sets result code 3 on
 * the host activity and finishes it. The string handed to the base constructor comes from the
 * companion decoder: initText calls decryptString, which calls methods found by reflection through
 * ReflectionCache and caches them by integer key, and decryptArray builds those methods' names.
 * The companion also holds shared counters (counterA/counterB for the UI overrides, stateA/stateB
 * for decoding) that each call rewrites modulo 128, and their parity chooses branches, so the
 * order of calls decides which branch runs.
 */
package app

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The companion's init block, and with it initMarkers, runs when the class is initialized, before
 * initText() is evaluated for the superclass constructor, so marker and markerChars are already
 * set when decoding starts.
 */
class RequestMoneyGenericErrorFragment : BaseErrorFragment(initText()) {

    /**
     * Returns the warning drawable. The counter updates wrap at 128: for example, counterA = 126
     * gives counterB = 129 % 128 = 1.
     */
    override fun iconRes(): Int {
        val next = counterA + 3
        counterB = next % 128
        val icon = R.drawable.hi_warning
        val check = counterB + 113
        counterA = check % 128
        if (check % 2 != 0) {
            68 / 0
            return icon
        }
        return icon
    }

    /**
     * Both branches get the text from descriptionText, and the parity of counterB + 89 picks the
     * branch.
     */
    override fun description(): CharSequence {
        val check = counterB + 89
        counterA = check % 128
        val sequence: CharSequence
        if (check % 2 == 0) {
            sequence = descriptionText()
        } else {
            sequence = descriptionText()
            (null as RequestMoneyGenericErrorFragment?)!!.hashCode()
        }
        return sequence
    }

    /**
     * The screen can always be dismissed; the only other effect is the counterB update.
     */
    override fun isDismissible(): Boolean {
        counterB = (counterA + 55) % 128
        return true
    }

    /**
     * Resolves the title through LocalizedStrings, passing this fragment as the first argument.
     */
    override fun title(): String {
        counterA = (counterB + 75) % 128
        val title = LocalizedStrings.getString(
            this,
            R.string.request_money_error_title
        )
        counterB = (counterA + 21) % 128
        return title
    }

    /**
     * Resolves the description string the same way title() does, then updates counterB from
     * counterA.
     */
    private fun descriptionText(): String {
        counterA = (counterB + 89) % 128
        val text = LocalizedStrings.getString(
            this,
            R.string.request_money_error_description
        )
        val check = counterA + 5
        counterB = check % 128
        if (check % 2 == 0) {
            (null as RequestMoneyGenericErrorFragment?)!!.hashCode()
            return text
        }
        return text
    }

    /**
     * The button is of type CONFIRMATION with the localized "ok" label, and its lambda captures
     * this fragment and passes it to onConfirmClicked.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val button = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(
                this,
                R.string.ok
            )
        ) { onConfirmClicked(this) }
        val check = counterA + 7
        counterB = check % 128
        if (check % 2 == 0) {
            (null as Array<Any>?)!!.size
            return button
        }
        return button
    }

    companion object {
        const val cipherSeed: Int = 191

        /**
         * decryptArray reads from this array at offsets starting at 3 - 4 * b2 + 1.
         */
        @JvmField
        val cipherBytes: ByteArray = byteArrayOf()

        /**
         * stateA and stateB are only read and written by decryptString, and counterA and counterB
         * by the fragment overrides and button path. All four are plain static fields, so every
         * instance shares them.
         */
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1

        /**
         * decryptString maps this character through a reflected method to get the grid width used
         * in its index arithmetic.
         */
        private var marker: Char = '\u0000'
        /**
         * When this is non-null, decryptString maps each entry through a reflected method and uses
         * the result as its lookup table.
         */
        private var markerChars: CharArray? = null

        /**
         * create() sets instanceSeed to (instanceCounter + 31) % 128. Nothing shown changes
         * instanceCounter, so each call stores 31.
         */
        private var instanceCounter = 0
        private var instanceSeed = 1

        /**
         * Sets the markers before any decoding can read them.
         */
        init {
            initMarkers()
            counterA = (counterB + 63) % 128
        }

        /**
         * Factory that builds a fresh fragment through the no-argument constructor.
         */
        fun create(): RequestMoneyGenericErrorFragment {
            val instance = RequestMoneyGenericErrorFragment()

            val newValue: Int = instanceCounter + 31

            instanceSeed = newValue % 128
            return instance
        }

        /**
         * Button handler; the counter updates wrap around readActivity and do not affect what it
         * does.
         */
        fun onConfirmClicked(fragment: RequestMoneyGenericErrorFragment) {
            counterA = (counterB + 13) % 128
            readActivity(fragment)
            counterB = (counterA + 65) % 128
        }

        // Sets result code 3 on the hosting activity and closes it.
        private fun readActivity(fragment: RequestMoneyGenericErrorFragment) {
            (fragment.getActivity())?.also {
                counterB = (counterA + 23) % 128
                it.setResult(3)
            }
            (fragment.getActivity())?.also {
                it.finish()
                counterA = (counterB + 49) % 128
            }
        }

        // Decodes the string passed to the base fragment's constructor.
        private fun initText(): String {
            // With a zero measure spec (UNSPECIFIED) both View helpers return the given size 0, so
            // b is 95 and length is 21.
            val b = (View.getDefaultSize(0, 0) + 95).toByte()
            val length = View.resolveSize(0, 0) + 21
            val replaceValue = CharArray(0)
            val decrypted = arrayOfNulls<Any>(1)

            decryptString(b, length, replaceValue, decrypted)

            // The decoded text is interned before it goes to the base constructor.
            return (decrypted[0] as String).intern()
        }

        internal fun initMarkers() {
            marker = '\ub738'
            markerChars = charArrayOf()
        }

        // Decodes a string by pairwise substitution over a character table, then applies an XOR mask.
        @Suppress("NOTHING_TO_INLINE")
        private inline fun decryptString(
            b: Byte,
            dec: Int,
            chars: CharArray,
            decrypted: Array<Any?>
        ) {
            // The CipherState carries the pair position, the two characters, and row and column
            // values; it is passed to the reflected helpers and read back afterwards.
            val state: CipherState = CipherState()
            var table: CharArray? = markerChars

            // Each table entry is replaced with the char that the reflected Int-to-Char method
            // returns for its code. The transformed copy then becomes the lookup table.
            if (table != null) {
                val seed = stateA + 85
                stateB = seed % 128
                val size = table.size
                val decoded = CharArray(size)
                var i = if (seed % 2 == 0) 1 else 0
                while (i < size) {
                    stateA = (stateB + 21) % 128
                    val c = table[i]
                    val value: Char = try {
                        // The method is looked up once, with its name built by decryptArray, and
                        // cached under this key; the replacement lookup below shares the same key
                        // and so reuses it.
                        var method = ReflectionCache.methodCache[-270175727]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (44459 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1269
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decryptArray(b1, b2, (b2 + 1).toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-270175727] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the helper's own exception; any other failure is
                        // rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i] = value
                    i++
                }
                stateB = (stateA + 55) % 128
                table = decoded
            }

            // The marker's code goes through the same cached method; the char returned acts as the
            // grid width, since indices below are computed as row * width + column.
            val replacement: Char = try {
                var method = ReflectionCache.methodCache[-270175727]
                if (method == null) {
                    val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 3
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val cls = ReflectionCache.loadClass(
                        classId,
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 44458).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 1269
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val name = arrayOfNulls<Any>(1)
                    decryptArray(b1, b2, (b2 + 1).toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-270175727] = method
                }
                (method as Method).invoke(null, marker.code) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The output has dec characters; the pair loop and the final mask pass both stay below
            // dec.
            val result = CharArray(dec)

            var c: Int = dec
            // For an odd length, the last character is decoded on its own by subtracting b, which
            // leaves an even count for the pairs. For example, dec = 21 decodes index 20 here, and
            // the pairs then cover 0..19.
            if (dec % 2 != 0) {
                result[--c] = chars[c].code.minus(b).toChar()
            }
            if (c > 1) {
                stateA = (stateB + 57) % 128
                state.index = 0
                stateB = (stateA + 109) % 128

                // Decodes two characters per iteration, starting at state.index.
                while (state.index < c) {
                    val step = stateB + 69
                    stateA = step % 128
                    run pair@{
                        if (step % 2 != 0) {
                            state.first = chars[state.index]
                            state.second = chars[state.index % 0]
                            if (state.first == state.second) {
                                result[state.index] = state.first.code.minus(b).toChar()
                                result[state.index + 1] = state.second.code.minus(b).toChar()
                                return@pair
                            }
                        } else {
                            // A pair of identical characters skips the table: each one is shifted
                            // down by b.
                            state.first = chars[state.index]
                            state.second = chars[state.index + 1]
                            if (state.first == state.second) {
                                result[state.index] = state.first.code.minus(b).toChar()
                                result[state.index + 1] = state.second.code.minus(b).toChar()
                                return@pair
                            }
                        }

                        // A reflected helper (key 540449222) gets the state and the grid width,
                        // and its Int result is compared with state.col2 to choose one of the
                        // three mappings below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, replacement.code,
                                state, state, replacement.code,
                                state, state, replacement.code,
                                state, state, replacement.code,
                                state
                            )
                            var method = ReflectionCache.methodCache[540449222]
                            if (method == null) {
                                val classId = 43 - TextUtils.getTrimmedLength("")
                                val classKey = (TextUtils.indexOf("", '0', 0) + 50485).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val cls = ReflectionCache.loadClass(
                                    classId,
                                    classKey,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 321
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decryptArray(b1, b2, b2.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[540449222] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }

                        if (column == state.col2) {
                            // In this case, a second reflected helper (key -761177570) gives the
                            // first table index, and the second index is computed directly. For
                            // example, with width 5, row2 = 2 and col2 = 3, it is 2 * 5 + 3 = 13.
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, replacement.code, replacement.code,
                                    state, state, replacement.code, replacement.code,
                                    state, replacement.code, state
                                )
                                var method = ReflectionCache.methodCache[-761177570]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        View.combineMeasuredStates(0, 0) + 3,
                                        (12495 - View.MeasureSpec.getSize(0)).toChar(),
                                        1577 - (Process.myPid() shr 22)
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decryptArray(b1, b2, (b2 + 3).toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-761177570] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.row2 * replacement.code + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same row: both columns move one step left and wrap. With width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
                            state.col1 = (state.col1 + replacement.code - 1) % replacement.code
                            state.col2 = (state.col2 + replacement.code - 1) % replacement.code
                            val firstIndex = state.row1 * replacement.code + state.col1
                            val secondIndex = state.row2 * replacement.code + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // Different rows and columns: each character takes its own row and the
                            // other character's column, which swaps the corners of the rectangle.
                            val firstIndex = state.row1 * replacement.code + state.col2
                            val secondIndex = state.row2 * replacement.code + state.col1
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Moves to the next pair; this runs for the equal-character early exit as
                    // well.
                    state.index += 2
                }
            }
            // stateB does not change inside this loop, so step, and with it the branch, is the
            // same on every iteration. On the odd path, index 0 and every 56th index after it are
            // ANDed with the mask. On the even path, every character is XORed.
            var i = 0
            while (i < dec) {
                val step = stateB + 115
                stateA = step % 128
                if (step % 2 != 0) {
                    result[i] = (result[i].code and 0x34ae).toChar()
                    i += 56
                    continue
                }
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            // The decoded string is returned through decrypted[0], the single-slot out array.
            val s = String(result)
            val check = stateA + 53
            stateB = check % 128
            if (check % 2 == 0) {
                73 / 0
                decrypted[0] = s
                return
            }
            decrypted[0] = s
        }

        // Builds a byte string from running sums over cipherBytes.
        private fun decryptArray(b: Byte, b2: Byte, rem: Short, decrypted: Array<Any?>) {
            // d is the running byte value. off = 2 * b + 1 is the output length, and index is the
            // base offset into cipherBytes.
            var d = 110 - rem
            val off: Int = b * 2 + 1
            val index: Int = 3 - b2 * 4
            val newArray = ByteArray(off)
            var arrIdx = 0

            // The first byte is d, and each later byte adds the next cipherBytes entry. For
            // example, with b = 1, b2 = 0 and rem = 0, the bytes are 110, 110 + cipherBytes[4],
            // and that sum + cipherBytes[5]. With b = 0 the loop stops after one byte and never
            // reads cipherBytes.
            while (true) {
                arrIdx++
                newArray[arrIdx - 1] = d.toByte()
                if (arrIdx == off) break
                d += cipherBytes[index + arrIdx]
            }

            // toByte() keeps only the low 8 bits of d, and ISO-8859-1 turns each byte into exactly
            // one char.
            decrypted[0] = String(newArray, Charsets.ISO_8859_1)
        }
    }
}
