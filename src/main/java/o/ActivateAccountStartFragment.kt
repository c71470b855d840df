/*
 * Builds the first screen of account activation on top of BaseErrorFragment, supplying its icon,
 * title, message and two buttons, and reaching an ActivateAccountViewModel through a lazily
 * resolved Koin supplier scoped to the host activity. The message depends on the market and on
 * feature flags, and the secondary button appears only when PIN resend is enabled. The static
 * readView and applyView entry points forward a fragment to its view model's showOverlay and
 * applyOverlay. The string handed to the base constructor comes from decodeTitle, which reads the
 * companion's character table. The companion's init block fills that table during class
 * initialisation, before any constructor can call baseArgument. The companion counters are plain
 * static fields shared by every instance and updated without synchronisation.
 */
package o

import app.BaseErrorFragment
import core.LocalizedStrings
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode

class ActivateAccountStartFragment : BaseErrorFragment(baseArgument()) {
    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first read must not race across
     * threads. FragmentActivitySupplier makes the host activity the ViewModelStoreOwner, so
     * fragments of the same activity resolve the same stored view model. The qualifier, extras
     * supplier and parameter supplier are null, so creation uses the fragment's default
     * CreationExtras.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, SessionViewModelSupplier(this, null, FragmentActivitySupplier(this), null, null))

    /**
     * Body text of the screen, taken from startMessage.
     */
    override fun description(): CharSequence {
        val i = flowCounter + 41
        flowState = i % 128
        val i1 = i % 2
        val text = startMessage()
        val sequence: CharSequence = text
        val i2 = flowCounter + 77
        flowState = i2 % 128
        if ((if (i2 % 2 != 0) 72 else 31) != 72) {
            return sequence
        }
        val i3 = 76 / 0
        return sequence
    }

    /**
     * Reading the lazy value here triggers the Koin resolution on the first call; later calls
     * return the stored instance.
     */
    private fun viewModel(): ActivateAccountViewModel {
        val i = flowState + 31
        flowCounter = i % 128
        val i1 = i % 2
        val viewModel = viewModelLazy.value as ActivateAccountViewModel
        val i2 = flowCounter + 87
        flowState = i2 % 128
        if ((if (i2 % 2 != 0) 32 else 36) != 32) {
            return viewModel
        }
        (null as ActivateAccountStartFragment?)!!.hashCode()
        return viewModel
    }

    /**
     * Whichever branch runs, the icon is the dial pad drawable.
     */
    override fun iconRes(): Int {
        val i = flowState + 45
        flowCounter = i % 128
        val icon: Int
        if ((if (i % 2 == 0) 55 else 61) != 61) {
            icon = R.drawable.hi_dial_pad
            (null as Array<Any>?)!!.size
        } else {
            icon = R.drawable.hi_dial_pad
        }
        return icon
    }

    /**
     * Both branches fetch the same localized title.
     */
    override fun title(): String {
        val i = flowState + 49
        flowCounter = i % 128
        return if ((if (i % 2 == 0) 51 else 90) != 90)
            LocalizedStrings.getString(this, R.string.activate_account_start_title)
        else
            LocalizedStrings.getString(this, R.string.activate_account_start_title)
    }

    /**
     * Chooses the message in a fixed order: the TZ market text wins over the activation-date flag.
     * Example: isTz false and hasActivationDate false gives the without-date message; isTz false
     * and the flag true falls through to the default start message.
     */
    private fun startMessage(): String {
        val i = flowState + 79
        flowCounter = i % 128
        if (i % 2 == 0) {
            val isTz = MarketConfig.isTz()
            val i2 = 14 / 0
            if (isTz) {
                val i1 = flowState + 85
                flowCounter = i1 % 128
                val i3 = i1 % 2
                return LocalizedStrings.getString(this, R.string.activate_account_tz_start_message)
            }
        } else if (MarketConfig.isTz()) {
            val i1 = flowState + 85
            flowCounter = i1 % 128
            val i3 = i1 % 2
            return LocalizedStrings.getString(this, R.string.activate_account_tz_start_message)
        }
        if (!FeatureFlags.hasActivationDate()) {
            val i3 = flowState + 101
            flowCounter = i3 % 128
            val i2 = if (i3 % 2 == 0) 0 else 1
            return if (i2 != 1)
                // On one counter parity the without-date text is fetched with a one-element array
                // holding null as format arguments; on the other it is fetched with no arguments.
                LocalizedStrings.getString(this, R.string.activate_account_without_date_start_message, arrayOfNulls<Any>(1))
            else
                LocalizedStrings.getString(this, R.string.activate_account_without_date_start_message)
        }
        // Reached only when the market is not TZ and an activation date is flagged.
        return LocalizedStrings.getString(this, R.string.activate_account_start_message)
    }

    /**
     * Confirmation-styled button; the listener keeps a reference to this fragment so it can act on
     * it when pressed.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val button = BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION, LocalizedStrings.getString(this, R.string.activate_account_start_button), StartButtonListener(this))
        val i = flowState + 117
        flowCounter = i % 128
        if ((if (i % 2 == 0) 88 else 47) != 47) {
            val i1 = 30 / 0
            return button
        }
        return button
    }

    /**
     * Returns a neutral "didn't receive PIN" button bound to MissingPinListener when PIN resend is
     * enabled; otherwise whatever the base class supplies, which may be null.
     */
    override fun secondaryButton(): BaseErrorFragment.ButtonConfig? {
        val i = flowCounter + 115
        flowState = i % 128
        val resendEnabled: Boolean
        if ((if (i % 2 != 0) 1 else 0) != 1) {
            resendEnabled = FeatureFlags.isPinResendEnabled()
        } else {
            val enabled = FeatureFlags.isPinResendEnabled()
            (null as Array<Any>?)!!.size
            resendEnabled = enabled
        }
        if (resendEnabled) {
            val text = LocalizedStrings.getString(this, R.string.activate_account_didnt_receive_pin_button)
            val listener = MissingPinListener(this)
            return BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.NEUTRAL, text, listener)
        }
        val action = super.secondaryButton()
        val i1 = flowState + 113
        flowCounter = i1 % 128
        val i2 = i1 % 2
        return action
    }

    /**
     * The screen can always be dismissed.
     */
    override fun isDismissible(): Boolean {
        val i = flowState + 105
        flowCounter = i % 128
        val i1 = i % 2
        return true
    }

    companion object {
        /**
         * Set by initTitleTable. After being passed through the reflected char function, its code
         * is used as the row width and modulus of the substitution grid in decodeTitle.
         */
        private var titleKey = '\u0000'
        /**
         * Stays null until initTitleTable runs; decodeTitle skips the per-character mapping while
         * it is null.
         */
        private var titleTable: CharArray? = null

        @JvmField
        val nameBytes = byteArrayOf()

        const val NAME_KEY = 34

        // Counters that drive the branch selection of the decoder and of the screen methods.
        private var decodeState = 0
        private var decodeCounter = 1
        private var flowState = 0
        private var flowCounter = 1

        /**
         * Counters advanced only by newInstance.
         */
        private var factoryCounter = 1
        private var factoryState = 0

        /**
         * Runs in the static initialiser of the outer class, so the table and key are ready before
         * the first constructor calls baseArgument.
         */
        init {
            initTitleTable()
            val i = flowState + 109
            flowCounter = i % 128
            val i1 = i % 2
        }

        /**
         * Creates the fragment with no arguments bundle; any setup has to come from the view model
         * or the base argument.
         */
        fun newInstance(): ActivateAccountStartFragment {
            val fragment = ActivateAccountStartFragment()
            val i = factoryCounter + 67
            factoryState = i % 128
            if ((if (i % 2 != 0) 1 else 0) != 0) {
                (null as Array<Any>?)!!.size
                return fragment
            }
            return fragment
        }

        /**
         * The shift is the scroll-bar fade duration shifted right by 16, plus 71, so any duration
         * under 65536 ms gives 71. The length is 23 adjusted by the sign of the packed child
         * position: 22 if negative, 23 if zero, 24 if positive. The decoded result is interned.
         */
        private fun baseArgument(): String {
            val shift = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 71).toByte()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val length = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 23
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeTitle(shift, length, source, out)
            return (out[0] as String).intern()
        }

        /**
         * Static entry point that forwards the fragment to showDebugOverlay, which calls its view
         * model's showOverlay.
         */
        @JvmStatic
        fun readView(createdebuginfopanelview: ActivateAccountStartFragment) {
            val i = flowCounter + 43
            flowState = i % 128
            val i1 = if (i % 2 != 0) 9 else 87
            showDebugOverlay(createdebuginfopanelview)
            if (i1 == 9) {
                val i2 = 51 / 0
            }
            val i2 = flowCounter + 55
            flowState = i2 % 128
            if ((if (i2 % 2 != 0) 58 else 1) != 58) {
                return
            }
            (null as ActivateAccountStartFragment?)!!.hashCode()
        }

        /**
         * Static entry point that forwards the fragment to applyDebugOverlay, which calls its view
         * model's applyOverlay.
         */
        @JvmStatic
        fun applyView(createdebuginfopanelview: ActivateAccountStartFragment) {
            val i = flowCounter
            val i1 = i + 47
            flowState = i1 % 128
            val i3 = i1 % 2
            applyDebugOverlay(createdebuginfopanelview)
            val i4 = flowCounter + 81
            flowState = i4 % 128
            if ((if (i4 % 2 != 0) 1 else 0) != 0) {
                (null as Array<Any>?)!!.size
                return
            }
        }

        private fun showDebugOverlay(createdebuginfopanelview: ActivateAccountStartFragment) {
            val i = flowState + 57
            flowCounter = i % 128
            if ((if (i % 2 == 0) 76 else 33) != 76) {
                createdebuginfopanelview.viewModel().showOverlay()
            } else {
                createdebuginfopanelview.viewModel().showOverlay()
                (null as ActivateAccountStartFragment?)!!.hashCode()
            }
        }

        private fun applyDebugOverlay(createdebuginfopanelview: ActivateAccountStartFragment) {
            val i = flowState + 33
            flowCounter = i % 128
            if ((if (i % 2 == 0) 1 else 0) != 1) {
                createdebuginfopanelview.viewModel().applyOverlay()
            } else {
                createdebuginfopanelview.viewModel().applyOverlay()
                (null as ActivateAccountStartFragment?)!!.hashCode()
            }
            val i1 = flowState + 43
            flowCounter = i1 % 128
            if ((if (i1 % 2 == 0) 83 else 25) != 83) {
                return
            }
            val i2 = 85 / 0
        }

        /**
         * Installs the key and the character table that decodeTitle reads.
         */
        internal fun initTitleTable() {
            titleKey = '\ub738'
            titleTable = charArrayOf()
        }

        // Decodes a string from the character table with a pairwise substitution and an XOR mask.
        private fun decodeTitle(shift: Byte, length: Int, source: CharArray, out: Array<Any?>) {
            // Holds the pair index, the two source characters and their grid rows and columns
            // across the loop.
            val state = DecodeState()
            var table = titleTable
            // When a table exists, each entry is passed through a static int-to-char method found
            // by reflection, and the loop below reads the mapped copy.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once and kept in ReflectionCache under this key.
                        // Later calls skip loadClass and decodeName.
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass(4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (Color.blue(0) + 44459).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1269) as Class<*>
                            val b1: Byte = 1
                            val b2 = (b1 - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b1, b2.toInt(), b2, names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the exception the reflected method
                        // threw instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
                val i1 = decodeState + 9
                decodeCounter = i1 % 128
                val i2 = i1 % 2
                table = decodedTable
            }
            // The key goes through the same cached reflected method as the table entries.
            val c = titleKey
            val key = try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val cls = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 3,
                            (44459 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            1269 - Color.alpha(0)) as Class<*>
                    val b1: Byte = 1
                    val b2 = (b1 - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b1, b2.toInt(), b2, names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val evenLength: Int
            // An odd length leaves one character unpaired. It is only shifted down. Example:
            // length 23 gives evenLength 22, and result[22] = source[22] minus shift.
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (source[evenLength].code - shift).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                val i2 = decodeState + 35
                decodeCounter = i2 % 128
                val i3 = i2 % 2
                state.index = 0
                // Decodes two characters per step, so evenLength must be even, and the source must
                // hold at least length characters.
                while (state.index < evenLength) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // A pair of identical characters is not looked up in the grid; both are only
                    // shifted down by shift.
                    if (state.first != state.second) {
                        // The state object is passed to this reflected call, and its row and
                        // column fields are read right after it returns.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, key.code, state, state, key.code, state, state,
                                    key.code, state, state, key.code, state)
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 43,
                                        (50484 - KeyEvent.normalizeMetaState(0)).toChar(),
                                        320 - TextUtils.getTrimmedLength("")) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b1, b2.toInt(), b2, names)
                                method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column matches the second column, the first index
                        // comes from another reflected method, and the second is row times width
                        // plus column.
                        if (column == state.secondColumn) {
                            val i4 = decodeState + 31
                            decodeCounter = i4 % 128
                            val i5 = i4 % 2
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, key.code, key.code, state, state, key.code,
                                        key.code, state, key.code, state)
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val first = 3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    val second = (Color.alpha(0) + 12495).toChar()
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val cls = ReflectionCache.loadClass(first, second,
                                            1578 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                                    val b1: Byte = 3
                                    val b2 = (b1 - 3).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(b1, b2.toInt(), b2, names)
                                    method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid position to flat index: row × key width + column.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, each column moves one step left with
                            // wrap-around. Example: width 5, column 0 becomes (0 + 5 − 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            val i6 = decodeCounter + 85
                            decodeState = i6 % 128
                            val i7 = i6 % 2
                        }
                    } else {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    }
                    state.index += 2
                }
            }
            // Every output character, including an unpaired last one, is XORed with 0x359a after
            // the pair step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result goes back through the single-slot out array.
            out[0] = String(result)
        }

        // Builds a reflection member name from the running sums over nameBytes.
        private fun decodeName(first: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            // position starts at 3 − 3·offset and moves up before each read. Each later byte is
            // the previous value minus nameBytes[position].
            var position = 3 - offset * 3
            // Every call in this class passes count 0, so size is 1. The loop then stores the
            // starting value and returns before reading nameBytes.
            val size = count * 4 + 1
            val bytes = nameBytes
            // The first output byte is 110 minus first.
            var value = 110 - first
            val decoded = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    // This constructor widens each byte to a char with a zero high byte.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                index++
                value += -bytes[position]
            }
        }
    }
}
