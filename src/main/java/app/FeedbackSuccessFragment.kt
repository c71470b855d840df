/*
 * Shows the confirmation screen after a feedback or problem report is sent, supplying the icon,
 * texts and a Done button to BaseErrorFragment. The FeedbackType argument written by newInstance
 * selects the title, and both the Done button and the system back press send an Exit event to the
 * activity-scoped FeedbackViewModel. The companion keeps step counters that most methods advance
 * modulo 128, plus a cipher table and key that initCipher fills during class initialization.
 * decode turns the title passed to the base constructor into text by applying reflectively loaded
 * char and index functions, cached in ReflectionCache, together with a pair substitution and a
 * final XOR.
 */
package app

import o.FeedbackType
import core.LocalizedStrings
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.ixvoza.mpesa.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The base-constructor argument comes from decode writing into a one-slot array, and the result is
 * interned. Because it sits in the superclass call, decode runs once for every instance
 * constructed.
 */
class FeedbackSuccessFragment : BaseErrorFragment(
    arrayOfNulls<Any>(1).also {
        /**
         * TextUtils.indexOf on an empty string returns -1, so the shift is 49; View.resolveSize(0,
         * 0) with an unspecified spec returns 0, so the length is 21.
         */
        decode((TextUtils.indexOf("", '0') + 50).toByte(), 21 - View.resolveSize(0, 0), charArrayOf(), it)
    }.let { (it[0] as String).intern() }
) {

    // Read from the arguments on every access; requireArguments throws when no Bundle was set, so
    // instances need to come from newInstance.
    private val type: FeedbackType get() = requireArguments().getSerializable(ARG_TYPE) as FeedbackType

    // Scoped to the host activity rather than to this fragment, so Exit events reach the model
    // that the activity holds.
    private val viewModelLazy: Lazy<FeedbackViewModel> = activityViewModel()

    // Resolves the lazy on each access, creating the model on first use, and advances both flow
    // counters.
    private val viewModel: FeedbackViewModel
        get() {
            val step = flowCounterB + 33
            flowCounterA = step % 128
            val model = viewModelLazy.value
            val next = flowCounterA + 17
            flowCounterB = next % 128
            return model
        }

    // Enabled from construction and registered in onAttach, so a back press sends Exit to the view
    // model instead of the default back behaviour.
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onEvent(FeedbackContract.Event.Exit())
            val step = backCounterA + 73
            // The remainder keeps backCounterB within 0..127.
            backCounterB = step % 128
        }
    }

    // showContent runs only after the base class has finished its own onViewCreated work.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val step = flowCounterB + 39
        flowCounterA = step % 128
        super.onViewCreated(view, savedInstanceState)

        showContent()
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    // Registers the back callback once the fragment is attached; the cast throws
    // ClassCastException if the host is not a ComponentActivity.
    override fun onAttach(context: Context) {
        val step = flowCounterB + 19
        flowCounterA = step % 128
        super.onAttach(context)

        val activity = requireActivity()
        if (step % 2 != 0) {
            val trap = 77 / 0
        }
        (activity as ComponentActivity).onBackPressedDispatcher.addCallback(
            this.onBackPressedCallback
        )
        val next = flowCounterB + 37
        flowCounterA = next % 128
    }

    // Uses the same tick icon for both feedback types.
    override fun iconRes(): Int {
        val step = flowCounterB + 45
        flowCounterA = step % 128
        val icon = R.drawable.hi_tick_outline
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val next = flowCounterA + 103
        flowCounterB = next % 128
        if (next % 2 == 0) {
            val trap = 36 / 0
        }
        return icon
    }

    // The when expression covers FEEDBACK and REPORT_PROBLEM, and each gets its own success title
    // resource.
    override fun title(): String {
        val title = when (this.type) {
            FeedbackType.FEEDBACK -> {
                val text = LocalizedStrings.getString(this, R.string.user_feedback_submit_success_title)
                val step = flowCounterB + 113
                flowCounterA = step % 128
                text
            }

            FeedbackType.REPORT_PROBLEM -> {
                val step = flowCounterA + 69
                flowCounterB = step % 128
                LocalizedStrings.getString(this, R.string.user_feedback_submit_success_title_report_problem)
            }
        }
        val step = flowCounterA + 89
        flowCounterB = step % 128
        return title
    }

    // One subtitle resource is shared by both feedback types.
    override fun subtitle(): String {
        val step = flowCounterA + 33
        flowCounterB = step % 128
        return LocalizedStrings.getString(this, R.string.user_feedback_submit_success_subtitle)
    }

    // Both branches take their text from descriptionText, so the result does not depend on the
    // counter's parity.
    override fun description(): CharSequence {
        val step = flowCounterA + 125
        flowCounterB = step % 128
        val description: CharSequence
        if (step % 2 != 0) {
            description = this.descriptionText()
        } else {
            description = this.descriptionText()
            (null as FeedbackSuccessFragment?)!!.hashCode()
        }
        return description
    }

    private fun descriptionText(): String {
        val step = flowCounterA + 125
        flowCounterB = step % 128
        return LocalizedStrings.getString(this, R.string.user_feedback_submit_success_description)
    }

    // A CONFIRMATION-type "Done" button whose click sends the same Exit event as a back press, so
    // both ways out go through the view model.
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val button = BaseErrorFragment.ButtonConfig(
            type = BaseErrorFragment.ButtonType.CONFIRMATION,
            text = LocalizedStrings.getString(this, R.string.form_done),
            onClick = {
                val step = flowCounterA + 71
                flowCounterB = step % 128
                viewModel.onEvent(FeedbackContract.Event.Exit())
                if (step % 2 == 0) {
                    val trap = 93 / 0
                }
            }
        )
        val step = flowCounterA + 81
        flowCounterB = step % 128
        if (step % 2 == 0) {
            val trap = 41 / 0
        }
        return button
    }

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and the type getter, which reads it.
         */
        private const val ARG_TYPE = "type"

        /**
         * Byte source that buildName adds up into method names; it is empty here.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 117

        /**
         * Advanced inside decode's loops and kept within 0..127 by the remainder.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Step counters; on some parities a branch throws.
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Read and written only by the back callback.
         */
        private var backCounterA = 1
        private var backCounterB = 0

        /**
         * Updated only by newInstance.
         */
        private var factoryCounterA = 0
        private var factoryCounterB = 1

        /**
         * Filled by initCipher; decode maps each table entry and the key through a reflective char
         * function before using them.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey: Char = '\u0000'

        /**
         * Companion initialization completes before any constructor can call decode, so
         * cipherTable and cipherKey are set by the time decode reads them.
         */
        init {
            initCipher()
            val step = flowCounterB + 27
            flowCounterA = step % 128
            if (step % 2 != 0) {
                val trap = 3 / 0
            }
        }

        /**
         * Stores the type under ARG_TYPE so that the type getter, and title through it, can read
         * it back.
         */
        fun newInstance(type: FeedbackType): FeedbackSuccessFragment {
            val fragment = FeedbackSuccessFragment().apply { arguments = bundleOf(ARG_TYPE to type) }
            val step = factoryCounterA + 101
            factoryCounterB = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return fragment
        }

        /**
         * Sets the key character and an empty table, so decode's table-mapping loop has no entries
         * to process.
         */
        internal fun initCipher() {
            cipherKey = '\ub73a'
            cipherTable = charArrayOf()
        }

        // Decodes an encrypted string (pair substitution over the cipher table, then XOR) into out[0].
        private fun decode(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var index = 0
                while (index < size) {
                    val entry = table[index]
                    val decodedEntry = try {
                        val args = arrayOf<Any?>(entry.code)
                        // The Method is looked up once and cached under an integer id; later
                        // calls, including the key mapping below, reuse it.
                        var method = ReflectionCache.cache.get(-270175727)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44459).toChar(),
                                1269 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 2, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException raised by Method.invoke so the
                        // caller sees the underlying exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedEntry
                    index++
                    val step = decodeCounterB + 45
                    decodeCounterA = step % 128
                }
                // From here on, decode works with the mapped table rather than the stored one.
                table = decodedTable
            }
            // The key goes through the same cached char function as the table entries, so
            // whichever branch loads the method first, both share it.
            val keyEntry = cipherKey
            val key = try {
                val args = arrayOf<Any?>(keyEntry.code)
                // Same cache id as the table loop, so this lookup only runs when the table loop
                // did not already fill the entry.
                var method = ReflectionCache.cache.get(-270175727)
                if (method == null) {
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ReflectionCache.loadClass(
                        (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 2,
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 44459).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1269
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 2, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last char has no partner and is only shifted; e.g. length 21
            // gives pairedLength 20 and result[20] = data[20] - shift.
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 == 0) {
                pairedLength = length
            } else {
                pairedLength = length - 1
                result[pairedLength] = (data[pairedLength].code - shift).toChar()
            }
            // Pairs are processed only when at least one full pair exists.
            if (pairedLength > 1) {
                state.position = 0
                val step = decodeCounterB + 117
                decodeCounterA = step % 128
                while (state.position < pairedLength) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // Identical chars in a pair skip the grid lookup and are only shifted down.
                    if (state.first != state.second) {
                        // The value returned from the call on state and key is compared with
                        // state.secondColumn to choose the same-column case.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            // A separate cache id holds this thirteen-parameter method apart from
                            // the char function.
                            var method = ReflectionCache.cache.get(540449222)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    43 - TextUtils.indexOf("", "", 0),
                                    (ExpandableListView.getPackedPositionGroup(0L) + 50484).toChar(),
                                    View.combineMeasuredStates(0, 0) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 3, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val columnStep = decodeCounterB + 29
                            decodeCounterA = columnStep % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                // A third cache id holds the eleven-parameter method that supplies
                                // the first grid index.
                                var method = ReflectionCache.cache.get(-761177570)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        Color.blue(0) + 3,
                                        (12495 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                        1576 - TextUtils.indexOf("", '0')
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid index is row * width + column; e.g. row 2, column 3 with
                            // key.code 5 gives 13.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = decodeCounterB + 59
                            decodeCounterA = rowStep % 128
                            // Adding key.code - 1 modulo key.code moves one column left with
                            // wraparound; with width 5, column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else {
                            // When the rows and columns both differ, the two chars swap columns
                            // and each keeps its own row.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        }
                    } else {
                        // Identical pairs are shifted by the same amount as an odd trailing char.
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    }
                    state.position += 2
                }
            }
            var position = 0
            while (position < length) {
                // The XOR is applied to every position, including the trailing odd char, after
                // substitution.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
                val step = decodeCounterB + 107
                decodeCounterA = step % 128
            }
            // The caller reads the string from out[0].
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun buildName(count: Int, offset: Byte, seed: Byte, out: Array<Any?>) {
            // Bytes are produced as a running sum: the first is seed + 107, and each later one
            // adds the next source byte.
            val source = nameBytes
            // With count 0, as in every call here, size is 1, so only the first byte is written
            // and the loop returns before reading source.
            val size = count * 4 + 1
            var position = 3 - offset * 2
            var value = seed + 107
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value = size + position
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == size) {
                    // The hibyte constructor maps each byte to a char whose high byte is 0, so
                    // every byte becomes a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The position advances before each read, so the first source byte used is the one
                // at 4 - offset * 2.
                value = source[position] + value
            }
        }
    }
}
