/*
 * Shows an error screen with an icon, title, description and two buttons, and reports the user's
 * choice to the hosting activity as a result code before closing it. BaseErrorFragment reads the
 * overridden getters; the confirmation button calls the companion confirm and the neutral button
 * calls cancel. Each of these passes the fragment to a private helper that sets the result on the
 * activity and finishes it. The text passed to the superclass constructor is built by initialText
 * through decodeString. decodeString maps pairs of chars through a lookup table and then XORs
 * every char. Companion counters shared by all methods change on most calls, and their parity
 * picks between branches.
 */
package app

import core.LocalizedStrings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * The superclass constructor argument is evaluated on every construction, so initialText and
 * decodeString run before any override here is called.
 */
class VicinityCheckErrorFragment : BaseErrorFragment(initialText()) {

    // The guard counters only steer opaque branches; the throwing branches are not taken at runtime.
    override fun iconRes(): Int {
        val i2 = guardA + 89
        guardB = i2 % 128
        // The icon id is read once into i3 and returned unchanged; the counter arithmetic around
        // it does not affect the value.
        val i3 = R.drawable.hi_location
        val i4 = guardA + 61
        guardB = i4 % 128
        if (i4 % 2 == 0) {
            (null as VicinityCheckErrorFragment?)!!.hashCode()
        }
        return i3
    }

    override fun title(): String {
        val i2 = guardB + 49
        guardA = i2 % 128
        // Both branches look up the same title resource; they differ only in whether a one-element
        // varargs array is passed to LocalizedStrings.getString.
        return if (i2 % 2 != 0) {
            LocalizedStrings.getString(this, R.string.error_screen_vicinity_check_title, *arrayOfNulls<Any>(1))
        } else {
            LocalizedStrings.getString(this, R.string.error_screen_vicinity_check_title)
        }
    }

    override fun description(): CharSequence {
        // Both branches take the text from descriptionText, so the resource used is the same
        // whichever way the parity of i3 falls.
        val i2 = guardA
        val i3 = i2 + 65
        guardB = i3 % 128
        val sequence: CharSequence
        if (i3 % 2 == 0) {
            sequence = descriptionText()
            29 / 0
        } else {
            sequence = descriptionText()
        }
        val i4 = guardB + 15
        guardA = i4 % 128
        if (i4 % 2 != 0) {
            (null as VicinityCheckErrorFragment?)!!.hashCode()
        }
        return sequence
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        // The lambda captures this fragment and hands it to the companion confirm, so a press on
        // this button ends in confirmAndFinish.
        val button = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.error_edit_agent_id_title)
        ) { confirm(this) }
        val i2 = guardA
        val i3 = i2 + 49
        guardB = i3 % 128
        return button
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        // Pressing this neutral button runs the companion cancel with this fragment, which ends in
        // cancelAndFinish.
        val button = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL,
            LocalizedStrings.getString(this, R.string.error_screen_vicinity_check_cancel_withdraw_button)
        ) { cancel(this) }
        val i2 = guardA
        val i3 = i2 + 105
        guardB = i3 % 128
        return button
    }

    override fun isDismissible(): Boolean {
        // guardB is written twice and only the second write, guardA + 121 modulo 128, remains;
        // with guardA at 0 it becomes 121.
        val i2 = guardA
        val i3 = i2 + 25
        guardB = i3 % 128
        val i4 = i2 + 121
        guardB = i4 % 128
        return true
    }

    private fun descriptionText(): String {
        val i2 = guardB + 91
        guardA = i2 % 128
        // Mirrors title: either call reads the same description resource, with or without a
        // one-element varargs array.
        return if (i2 % 2 != 0) {
            LocalizedStrings.getString(this, R.string.error_screen_vicinity_check_description, *arrayOfNulls<Any>(1))
        } else {
            LocalizedStrings.getString(this, R.string.error_screen_vicinity_check_description)
        }
    }

    /**
     * Holds the static state that every instance shares: the guard and decode counters, plus the
     * key and table that decodeString reads.
     */
    companion object Creator {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        const val DECODE_MASK = 249
        /**
         * Each counter update stores a sum modulo 128, so these counters stay in 0..127; for
         * example guardA 0 plus 89 stores 89 in guardB.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var guardA: Int = 0
        private var guardB: Int = 1
        /**
         * Lookup table indexed as row * width + column in decodeString; while it is null, the
         * per-char mapping pass at the start of decodeString is skipped.
         */
        private var decodedChars: CharArray? = null
        /**
         * Passed through a reflected call in decodeString to produce charValue, which becomes the
         * width of the lookup grid.
         */
        private var xorKey: Char = '\u0000'
        private var guardC: Int = 1
        private var guardD: Int = 0

        /**
         * Runs initDecodeTable before the first instance is built, because initialText in the
         * constructor argument needs xorKey and decodedChars already set.
         */
        init {
            initDecodeTable()
            val i2 = guardA + 93
            guardB = i2 % 128
            if (i2 % 2 == 0) {
                (null as VicinityCheckErrorFragment?)!!.hashCode()
            }
        }

        /**
         * Returns a new instance; only guardC and guardD are changed here, not the counters the
         * other methods use.
         */
        fun create(): VicinityCheckErrorFragment {
            val proxy = VicinityCheckErrorFragment()
            val i2 = guardC + 119
            guardD = i2 % 128
            if (i2 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return proxy
        }

        @JvmStatic
        fun cancel(proxy: VicinityCheckErrorFragment) {
            val i2 = guardA + 95
            guardB = i2 % 128
            val i3 = if (i2 % 2 == 0) 71 else 95
            // The parity marker i3 is chosen before this call, so the result code is set and the
            // activity finished before i3 is checked.
            cancelAndFinish(proxy)
            if (i3 == 71) {
                39 / 0
            }
        }

        @JvmStatic
        fun confirm(proxy: VicinityCheckErrorFragment) {
            val i2 = guardA + 123
            guardB = i2 % 128
            // Both branches call confirmAndFinish first, so the result is set and the activity
            // closed whatever the parity.
            if (i2 % 2 != 0) {
                confirmAndFinish(proxy)
            } else {
                confirmAndFinish(proxy)
                (null as VicinityCheckErrorFragment?)!!.hashCode()
            }
        }

        // Sets result code 3 on the host activity and closes it.
        private fun confirmAndFinish(proxy: VicinityCheckErrorFragment) {
            val i2 = guardB + 95
            guardA = i2 % 128
            if (i2 % 2 == 0) {
                // proxy.activity is null when the fragment is not attached to an activity; the
                // safe call then skips setResult.
                val fragmentActivity = proxy.activity
                fragmentActivity?.setResult(3)
            } else {
                val fragmentActivity = proxy.activity
                (null as VicinityCheckErrorFragment?)!!.hashCode()
                fragmentActivity?.setResult(3)
            }
            // The activity is read again instead of reusing the earlier value, and finish is only
            // called when it is non-null.
            val fragmentActivity2 = proxy.activity
            if (fragmentActivity2 != null) {
                val i3 = guardA + 5
                guardB = i3 % 128
                if (i3 % 2 != 0) {
                    fragmentActivity2.finish()
                } else {
                    fragmentActivity2.finish()
                    (null as VicinityCheckErrorFragment?)!!.hashCode()
                }
            }
        }

        // Sets result code 1 on the host activity and closes it.
        private fun cancelAndFinish(proxy: VicinityCheckErrorFragment) {
            val i2 = guardB + 11
            guardA = i2 % 128
            // The activity is captured before the parity check; when it is null, setResult is
            // skipped and the later safe call also skips finish.
            val fragmentActivity = proxy.activity
            if (i2 % 2 != 0) {
                71 / 0
            }
            if (fragmentActivity != null) {
                val i3 = guardA + 71
                guardB = i3 % 128
                fragmentActivity.setResult(1)
                val i4 = guardA + 71
                guardB = i4 % 128
            }
            // A fresh read of proxy.activity is used for finish, matching the pattern in
            // confirmAndFinish.
            val fragmentActivity2 = proxy.activity
            fragmentActivity2?.finish()
            val i5 = guardB + 35
            guardA = i5 % 128
            if (i5 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        private fun initialText(): String {
            // View.resolveSize(0, 0) is 0, so b is 119; getFadingEdgeLength shifted right by 16 is
            // 0 for any value below 65536, so i is 23.
            val b = (View.resolveSize(0, 0) + 119).toByte()
            val i = 23 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(b, i, cs, os)
            // decodeString writes its result into slot 0 of os; interning means equal texts share
            // one String instance.
            return (os[0] as String).intern()
        }

        // Decodes character pairs against the lookup table, then XORs every char with a fixed mask.
        private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            // DecodeState carries the current pair: its index, the two chars, and the row and
            // column fields that the three branches below read.
            val state = DecodeState()
            // When a table exists, each of its chars is mapped through the cached reflected
            // method, and the mapped copy replaces the local table for later lookups; the field
            // itself stays unchanged.
            var table = decodedChars
            if (table != null) {
                val i2 = decodeIndexA + 97
                decodeIndexB = i2 % 128
                val length = table.size
                val cs2 = CharArray(length)
                var i3 = 0
                while (i3 < length) {
                    val c = table[i3]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        // Methods are cached in ReflectionCache.methods under a fixed int key, so
                        // loading the class and building the name only happen on the first lookup.
                        var method = ReflectionCache.methods[-270175727]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                                (44459 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                1269 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 + 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeMethodName(b1.toShort(), b2.toShort(), (b2 - 1).toShort(), os2)
                            // getMethod asks for a single primitive int parameter, and invoke is
                            // called with a null receiver, so the target has to be a static
                            // method.
                            method = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-270175727] = method
                        }
                        (method as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original, and e itself is used when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                    cs2[i3] = charValue
                    i3++
                }
                table = cs2
            }
            // The key goes through the same cached method as the table chars, and the resulting
            // charValue is the width in every row * width + column index below.
            val key = xorKey
            val charValue = try {
                val os1 = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods[-270175727]
                if (method == null) {
                    // With zero input, getMode and getSize return 0, so these arguments match the
                    // table loop; the sign of scrollFriction plus 1268 gives 1269 when friction is
                    // positive.
                    val i1 = View.MeasureSpec.getMode(0) + 3
                    val c = (View.MeasureSpec.getSize(0) + 44459).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val cls = ReflectionCache.loadClass(
                        i1,
                        c,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1268
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 + 1).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeMethodName(b1.toShort(), b2.toShort(), (b2 - 1).toShort(), os2)
                    method = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-270175727] = method
                }
                (method as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // cs2 holds i chars. When i is odd, the last char is left unpaired and only shifted
            // down by b, which leaves an even count i1 for the pair loop; i = 23 gives i1 = 22, or
            // 11 pairs.
            val cs2 = CharArray(i)
            val i1: Int
            if (i % 2 != 0) {
                i1 = i - 1
                cs2[i1] = cs[i1] - b.toInt()
            } else {
                i1 = i
            }
            // Pairs are read two chars at a time from index 0; when i1 is 0 or 1, nothing is
            // paired.
            if (i1 > 1) {
                state.index = 0
                val i2 = decodeIndexA + 95
                decodeIndexB = i2 % 128
                while (state.index < i1) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // A pair of equal chars bypasses the table, and each char is shifted down by
                    // b.
                    if (state.first == state.second) {
                        cs2[state.index] = state.first - b.toInt()
                        cs2[state.index + 1] = state.second - b.toInt()
                    } else {
                        // The reflected 13-argument call receives the shared state and the width;
                        // its int result, compared with secondColumn, selects one of three cases.
                        val intValue = try {
                            val os1 = arrayOf<Any?>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            var method = ReflectionCache.methods[540449222]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionType(0L) + 43,
                                    (50484 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                    320 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val os2 = arrayOfNulls<Any>(1)
                                decodeMethodName(b1.toShort(), b2.toShort(), b2.toShort(), os2)
                                method = cls.getMethod(
                                    os2[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods[540449222] = method
                            }
                            (method as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the first case a second reflected call gives the table index for the
                        // first char, while the second char's index is computed from secondRow and
                        // secondColumn.
                        if (intValue == state.secondColumn) {
                            val i4 = decodeIndexA + 91
                            decodeIndexB = i4 % 128
                            val intValue1 = try {
                                val os1 = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                var method = ReflectionCache.methods[-761177570]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        KeyEvent.getModifierMetaStateMask().toByte() + 4,
                                        (12495 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                        TextUtils.indexOf("", '0', 0, 0) + 1578
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = (b1 + 3).toByte()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1.toShort(), b2.toShort(), (b2 - 3).toShort(), os2)
                                    method = cls.getMethod(
                                        os2[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[-761177570] = method
                                }
                                (method as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With width 6, secondRow 2 and secondColumn 3, i6 is 2 * 6 + 3 = 15.
                            val i6 = state.secondRow * charValue.code + state.secondColumn
                            cs2[state.index] = table!![intValue1]
                            cs2[state.index + 1] = table[i6]
                        } else if (state.firstRow == state.secondRow) {
                            val i4 = decodeIndexA + 13
                            decodeIndexB = i4 % 128
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val i6 = state.firstRow * charValue.code + state.firstColumn
                            val i7 = state.secondRow * charValue.code + state.secondColumn
                            cs2[state.index] = table!![i6]
                            cs2[state.index + 1] = table[i7]
                        } else {
                            // Otherwise each char takes the other's column within its own row;
                            // with width 6, rows 1 and 3 and columns 2 and 4, the indices are
                            // 1*6+4 = 10 and 3*6+2 = 20.
                            val i4 = state.firstRow * charValue.code + state.secondColumn
                            val i5 = state.secondRow * charValue.code + state.firstColumn
                            cs2[state.index] = table!![i4]
                            cs2[state.index + 1] = table[i5]
                        }
                    }
                    // Moves to the next pair; because i1 is even, the index + 1 read never goes
                    // past i1 - 1.
                    state.index += 2
                }
            }
            // The XOR covers all i chars, including the odd tail char written before the pair
            // loop.
            for (i2 in 0 until i) {
                val i3 = decodeIndexA + 47
                decodeIndexB = i3 % 128
                cs2[i2] = (cs2[i2].code xor 0x359a).toChar()
            }
            val s = String(cs2)
            val i2 = decodeIndexB + 89
            decodeIndexA = i2 % 128
            if (i2 % 2 != 0) {
                (null as VicinityCheckErrorFragment?)!!.hashCode()
            }
            // os[0] is the only output; callers cast it to String.
            os[0] = s
        }

        // Builds the reflective method name from the byte table.
        private fun decodeMethodName(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            // i is the read offset into bs, i2 is the running byte value, and i1 is the output
            // length, which is always odd; s = 0 gives one byte.
            var i = 3 - s2 * 3
            val i1 = s * 2 + 1
            var i2 = 110 - s1
            val bs = EMPTY_BYTES
            val bs1 = ByteArray(i1)
            var i3 = -1
            val i4 = i1 - 1
            if (bs == null) {
                i2 += i
                i3 = -1
            }
            // Each pass writes the running value and returns once slot i4 is filled; the next byte
            // of bs is added only when more slots remain, so a one-byte output never reads bs.
            while (true) {
                i3++
                bs1[i3] = i2.toByte()
                i++
                if (i3 == i4) {
                    // The java.lang.String(bytes, hibyte) constructor puts hibyte, here 0, into
                    // each char's high byte, so every byte maps to a char in 0..255.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i2 = bs[i] + i2
            }
        }

        @JvmStatic
        internal fun initDecodeTable() {
            xorKey = '\ub738'
            decodedChars = charArrayOf()
        }
    }
}
