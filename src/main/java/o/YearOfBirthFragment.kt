/*
 * Shows the year-of-birth step of account activation on top of BaseInputFragment. setupViews fills
 * the labels, limits the field to maxLength characters and attaches an InputWatcher that reports
 * completeness. Submit and invalid-input callbacks go to a YearOfBirthViewModel that DataLoader
 * resolves lazily, and the ViewModel's message and event streams are observed once the view
 * exists. The companion builds the string passed to the base constructor by mapping character
 * pairs through a grid table and calling static helpers found by reflection.
 */
package o

import core.LocalizedStrings
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

class YearOfBirthFragment : BaseInputFragment(decode(62, 28, charArrayOf()).intern()) {
    /**
     * Deferred so the localized text is fetched only when an invalid-input message is first
     * needed, then reused.
     */
    private val lazyLookup = lazy { LocalizedStrings.getString(this, R.string.activate_account_yob_incorrect_date_label) }
    /**
     * Shared by the length filter and by InputWatcher's completeness check, so changing it changes
     * both.
     */
    internal val maxLength: Int = 4
    /**
     * NONE mode does no locking; the ViewModel is resolved on the first read of ui and that
     * instance is kept.
     */
    private val lazyUi =
        lazy(LazyThreadSafetyMode.NONE, DataLoader(this, null, ActivityProvider(this), null, null))

    override fun invalidInputMessage(): String {
        return lazyLookup.value
    }

    private val ui: YearOfBirthViewModel
        get() = lazyUi.value as YearOfBirthViewModel

    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment survives.
        ui.message.observe(viewLifecycleOwner) { showMessage(it) }
        ui.events.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })
    }

    override fun setupViews() {
        // The binding label lets the watcher below receive the binding itself rather than the
        // input view that the inner run makes the receiver.
        binding().run binding@{
            setTitle.text = LocalizedStrings.getString(this@YearOfBirthFragment, R.string.activate_account_yob_title)
            setSubtitle.text = LocalizedStrings.getString(this@YearOfBirthFragment, R.string.activate_account_yob_message)
            inputText.label.text = LocalizedStrings.getString(this@YearOfBirthFragment, R.string.activate_account_yob_label)
            inputText.input.run {
                hint = LocalizedStrings.getString(this@YearOfBirthFragment, R.string.activate_account_yob_placeholder)
                inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
                // The filter drops characters typed beyond maxLength, so the text can reach that
                // length but never exceed it.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
                addTextChangedListener(InputWatcher(this@binding, this@YearOfBirthFragment))
            }
            setFieldError.text = LocalizedStrings.getString(this@YearOfBirthFragment, R.string.activate_account_yob_button)
        }
    }

    override fun onSubmit(message: String) {
        ui.submit(message)
    }

    override fun onInvalidInput() {
        ui.handleFailure(YearOfBirthViewModel.Failure.InvalidDateOfBirth)
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val cipherKey = '\ub738'
        private val cipherTable = charArrayOf()

        fun newInstance(): YearOfBirthFragment = YearOfBirthFragment()

        /**
         * Builds a string of the given length from data: characters are handled in pairs as
         * described below, then every character is XORed with a fixed mask. The table and key are
         * rebuilt from the companion's stored values through decodeChar on every call.
         */
        private fun decode(shift: Int, length: Int, data: CharArray): String {
            val state = CipherState()
            val table = CharArray(cipherTable.size)
            for (index in cipherTable.indices) {
                table[index] = decodeChar(cipherTable[index])
            }
            val key = decodeChar(cipherKey).code
            val out = CharArray(length)
            // A lone trailing character is only shifted; the rest is decoded in pairs through the table.
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                out[pairedLength] = data[pairedLength] - shift
            } else {
                pairedLength = length
            }
            // With length 0 or 1 there is no pair, so only the lone-character step and the mask
            // apply.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal characters skips the table, and both characters are just
                    // shifted.
                    if (state.first == state.second) {
                        out[state.index] = state.first - shift
                        out[state.index + 1] = state.second - shift
                    } else {
                        val objectType: Class<*> = Any::class.java
                        val intType: Class<*> = Int::class.java
                        // The value this helper returns is computed from the state and key, and it
                        // chooses among the three table cases below.
                        val column = invokeHidden(
                            540449222, 43, 50484.toChar(), 320, 0,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf(state, state, key, state, state, key, state, state, key, state, state, key, state)
                        ) as Int
                        if (column == state.secondColumn) {
                            val firstIndex = invokeHidden(
                                -761177570, 3, 12495.toChar(), 1577, 3,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                ),
                                arrayOf(state, state, key, key, state, state, key, key, state, key, state)
                            ) as Int
                            // Cells are numbered row by row, so index = row * key + column; with
                            // key 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * key + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask applies to every position, including characters that were only shifted.
            for (index in 0 until length) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Maps one stored character through a reflected helper that takes its code as an Int; the
         * result must be a Char or the cast throws.
         */
        private fun decodeChar(c: Char): Char {
            return invokeHidden(
                -270175727, 3, 44459.toChar(), 1269, 1,
                arrayOf<Class<*>>(Int::class.java),
                arrayOf<Any?>(c.code)
            ) as Char
        }

        // Looks up (and caches) a static helper method on a class provided at runtime, then calls it.
        private fun invokeHidden(
            cacheKey: Int,
            classId: Int,
            classSeed: Char,
            classOffset: Int,
            nameSeed: Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // Methods are cached by the caller-supplied key, so each distinct key must always
                // describe the same class, name and parameter types.
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classId, classSeed, classOffset) as Class<*>
                    method = owner.getMethod(methodName(nameSeed, -1, 0), *parameterTypes)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                // The null receiver means the target method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                // rethrown when present.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of length 1 - 2 * half. Each byte after the first adds the negated next
         * entry of methodNameBytes, starting at index start + 5. With half 0, the loop stores only
         * the first byte, 110 minus seed, and returns before reading methodNameBytes.
         */
        private fun methodName(seed: Byte, start: Int, half: Int): String {
            var index = start + 4
            val length = 1 - half * 2
            val source = methodNameBytes
            var value = 110 - seed
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff turns each byte into an unsigned character code from 0 to
                    // 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -source[index] + value
                position = next
            }
        }
    }
}
