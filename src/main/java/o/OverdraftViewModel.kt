/*
 * Holds the overdraft screen's state as one immutable ViewState inside a MutableStateFlow, which
 * is published read-only as state. setLoadingState marks loading and starts a fee load in
 * viewModelScope, using an OverdraftFeesLoader that is given the same mutable flow. signUp and the
 * two reset methods each change one flag through update. ViewState derives hideFees and firstUse
 * from the OverdraftInformation it starts with. Its companion decodes the text used by
 * defaultHideFees and toString, calling helper methods that are found by reflection and cached by
 * integer key.
 */
package o

import androidx.lifecycle.viewModelScope

import android.content.Context
import com.ixvoza.mpesa.networklayer.entities.OverdraftInformation
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The constructor argument only seeds the first ViewState; later changes to fees and flags come in
 * through copy.
 */
class OverdraftViewModel(overdraftInformation: OverdraftInformation) : RVByteBufferHelper() {

    companion object

    /**
     * Every change goes through update with copy, so each emission is a new ViewState and any
     * field not named in copy is kept.
     */
    private val mutableState = MutableStateFlow(
        ViewState(
            loading = false,
            overdraftInformation = overdraftInformation
        )
    )

    /**
     * Collectors get a read-only view; only this class and the loader that holds mutableState can
     * write to it.
     */
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * Keeps the newest fee load so that a repeated call can cancel it before starting another.
     */
    private var readJob: Job? = null

    fun setLoadingState(activity: Context) {
        // Each public method calls getResolver() from the base class before it touches the state.
        getResolver()
        // loading is set before the coroutine starts, so collectors see it even if the launch is
        // later cancelled; nothing in this method sets it back to false.
        mutableState.update { it.copy(loading = true) }
        // An earlier load is asked to stop before the new one starts; cancellation is cooperative,
        // so the old job may not end at once.
        readJob?.cancel()
        // viewModelScope only exists on a ViewModel, so the base class must be one, and the scope
        // cancels this job when the ViewModel is cleared.
        readJob = viewModelScope.launch {
            // The block runs with the loader as its receiver, and the loader holds mutableState,
            // so results can be written into the same flow that state exposes.
            with(OverdraftFeesLoader(mutableState)) {
                activity.invoke(false)
            }
        }
    }

    /** Signing up from the service info page (o/OverdraftServiceInfoFragment.kt): the overdraft is no longer a first use. */
    fun signUp() {
        getResolver()
        mutableState.update { it.copy(firstUse = false) }
    }

    /**
     * Clears only getFeesSuccess and leaves loading, content and the other flags as they are.
     */
    fun resetGetFeesSuccess() {
        getResolver()
        mutableState.update { it.copy(getFeesSuccess = false) }
    }

    /**
     * Counterpart of resetGetFeesSuccess for getFeesError; the private errorCode keeps its value.
     */
    fun resetGetFeesError() {
        getResolver()
        mutableState.update {
            it.copy(getFeesError = false)
        }
    }

    /**
     * Default arguments are evaluated only when the object is constructed. copy() passes the
     * current values, so hideFees and firstUse are not recomputed when overdraftInformation
     * changes through copy. firstUse is true when flag is false.
     */
    data class ViewState(
        val loading: Boolean,
        val overdraftInformation: OverdraftInformation,
        val getFeesSuccess: Boolean = false,
        val content: String = StringUtils2.emptyString(),
        val getFeesError: Boolean = false,
        private var errorCode: String = StringUtils2.emptyString(),
        val hideFees: Boolean = defaultHideFees(overdraftInformation),
        val firstUse: Boolean = !overdraftInformation.flag
    ) {

        companion object {

            /**
             * Name table read by decodeMethodName; it is empty, and with start 0 the decoder
             * returns before it ever indexes this table.
             */
            val methodNameBytes: ByteArray = byteArrayOf()

            /**
             * These constants are folded into every decoded character in decryptXor, each one
             * XORed with KEY_MASK first.
             */
            private val keyInt = -477508964
            private val keyChar = '\uca9c'
            private val keyLong = 4257510697638420002L
            private val shiftXorKey = 1972952861

            private const val KEY_MASK = -0x32773601c763564L

            // Fees are hidden when either fee value is missing or matches the protected marker value.
            private fun defaultHideFees(information: OverdraftInformation): Boolean =
                information.firstValue.isNullOrEmpty() ||
                    information.firstValue == decryptXor(
                        charArrayOf(),
                        charArrayOf('\u8873', '\u3d79'),
                        0,
                        charArrayOf(),
                        26489.toChar()
                    ).intern() ||
                    information.secondValue.isNullOrEmpty() ||
                    information.secondValue == decryptXor(
                        charArrayOf(),
                        charArrayOf('\u8873', '\u3d79'),
                        0,
                        charArrayOf(),
                        26489.toChar()
                    ).intern()

            // Invokes a reflectively loaded helper, caching the resolved method by key.
            private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
                // On a cache miss, lookup runs and its Method is stored under key, so later calls
                // with the same key skip the reflective search; if two threads miss at once, both
                // look up and the later put wins.
                try {
                    var method = ReflectionCache.methodCache.get(key)
                    if (method == null) {
                        method = lookup()
                        ReflectionCache.methodCache.put(key, method)
                    }
                    // A null receiver means the target is invoked as a static method.
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and a throwable with
                    // no cause is rethrown as it is.
                    throw e.cause ?: e
                }
            }

            // Decodes a protected string literal.
            private fun decryptXor(
                table: CharArray,
                encoded: CharArray,
                tableShift: Int,
                seed: CharArray,
                seedMask: Char
            ): String {
                // Works on copies so the caller's arrays stay unchanged. seedCopy[0] is then
                // masked with seedMask and tableCopy[2] is shifted by tableShift, so seed must be
                // non-empty and table must hold at least three entries.
                val state = StreamCipherState()
                val seedCopy = CharArray(seed.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(seed, 0, seedCopy, 0, seed.size)
                System.arraycopy(table, 0, tableCopy, 0, table.size)
                seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
                val decoded = CharArray(encoded.size)
                state.index = 0
                while (state.index < encoded.size) {
                    // The loop counter lives in the StreamCipherState object, so the reflective
                    // helpers that receive it can read and change it; this call and the next each
                    // return an index, one into tableCopy and one into seedCopy.
                    val tableIndex = invokeCached(-1863018288, arrayOf<Any?>(state)) {
                        (ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 2), Any::class.java)
                    } as Int
                    val seedIndex = invokeCached(1841754705, arrayOf<Any?>(state)) {
                        (ReflectionCache.loadClass(87, 6549.toChar(), 452) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                    } as Int
                    // index % 4 cycles over the first four seed entries, so the seed needs at
                    // least four entries once encoded has four characters; the product goes with
                    // the current table character to the next helper.
                    val mixed = seedCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    invokeCached(1039328721, arrayOf<Any?>(state, mixed, tableChar.code)) {
                        (ReflectionCache.loadClass(3, 0.toChar(), 1600) as Class<*>)
                            .getMethod(
                                decodeMethodName(0, 0, 0x36),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                    }
                    val seedMixed = seedCopy[seedIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    // The helper's Char result overwrites the table at seedIndex, so later
                    // positions see the updated table.
                    tableCopy[seedIndex] = invokeCached(447078612, arrayOf<Any?>(seedMixed, nextTableChar.code)) {
                        (ReflectionCache.loadClass(3, 40748.toChar(), 1565) as Class<*>)
                            .getMethod(
                                decodeMethodName(0, 0, 0x37),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                    } as Char
                    seedCopy[seedIndex] = state.key
                    // Only the low 16 bits survive the final toInt().toChar(), so only the low 16
                    // bits of each key term affect the output character.
                    decoded[state.index] = (encoded[state.index].code.toLong()
                        xor seedCopy[seedIndex].code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    // Advanced once per character, after all the helpers have run.
                    state.index++
                }
                return String(decoded)
            }

            private fun advanceShiftState(state: ShiftCipherState) {
                // The same state object is passed as both arguments; this call is what moves the
                // loop index in decryptShift.
                invokeCached(-682232408, arrayOf<Any?>(state, state)) {
                    (ReflectionCache.loadClass(3, 0.toChar(), 1248) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0x18), Any::class.java, Any::class.java)
                }
            }

            // Decodes a protected string literal by offset, rotation and optional reversal.
            private fun decryptShift(
                encoded: CharArray,
                length: Int,
                reverse: Boolean,
                offset: Int,
                rotation: Int
            ): String {
                val state = ShiftCipherState()
                var decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = encoded[state.index]
                    // Each encoded character is shifted up by offset, then passed with shiftXorKey
                    // through a reflective helper whose Char result replaces it.
                    decoded[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val shifted = decoded[position]
                    decoded[position] = invokeCached(1275234762, arrayOf<Any?>(shifted.code, shiftXorKey)) {
                        (ReflectionCache.loadClass(15, 0.toChar(), 1838) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                    // The loop body never increments state.index itself, so the loop only advances
                    // through this helper.
                    advanceShiftState(state)
                }
                // Left-rotates by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                // rotation must not exceed length.
                if (rotation > 0) {
                    state.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
                }
                // Reverses the result after any rotation by reading decoded from the end, so abc
                // becomes cba; this loop also relies on advanceShiftState to move the index.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = decoded[length - state.index - 1]
                        advanceShiftState(state)
                    }
                    decoded = reversed
                }
                return String(decoded)
            }

            // Builds a reflective method name from the name table.
            private fun decodeMethodName(start: Byte, tableOffset: Int, base: Byte): String {
                // With start 0, size is 1 and last is 0, so the loop stores one byte equal to 122
                // - base and returns at once; base 2 gives 120. Each byte is read unsigned through
                // and 0xFF when the string is built.
                var value = 122 - base
                val size = 1 - start * 3
                var index = 3 - tableOffset * 2
                val source = methodNameBytes
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                if (source == null) {
                    position = 0
                    value = index + value
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    }
                    position++
                    value = source[index] + value
                }
            }

        }

        /**
         * Mixes all eight properties in constructor order with the factor 31, counting booleans as
         * 1 or 0, so values equal under the data class equals give equal hashes.
         */
        override fun hashCode(): Int {
            var result = if (loading) 1 else 0
            result = 31 * result + overdraftInformation.hashCode()
            result = 31 * result + (if (getFeesSuccess) 1 else 0)
            result = 31 * result + content.hashCode()
            result = 31 * result + (if (getFeesError) 1 else 0)
            result = 31 * result + errorCode.hashCode()
            result = 31 * result + (if (hideFees) 1 else 0)
            result = 31 * result + (if (firstUse) 1 else 0)
            return result
        }

        override fun toString(): String {
            // Alternates decoded label text with each property in constructor order and ends with
            // a closing parenthesis; every call decodes the labels again, and intern returns
            // shared instances of them.
            return buildString {
                append(decryptXor(charArrayOf(), charArrayOf(), 0, charArrayOf(), 16788.toChar()).intern())
                append(loading)
                append(decryptShift(charArrayOf(), 23, true, 151, 15).intern())
                append(overdraftInformation)
                append(decryptShift(charArrayOf(), 17, true, 145, 10).intern())
                append(getFeesSuccess)
                append(decryptXor(charArrayOf(), charArrayOf(), 0, charArrayOf(), 0.toChar()).intern())
                append(content)
                append(decryptXor(charArrayOf(), charArrayOf(), -1989621634, charArrayOf(), 48941.toChar()).intern())
                append(getFeesError)
                append(decryptXor(charArrayOf(), charArrayOf(), 0, charArrayOf(), 0.toChar()).intern())
                append(errorCode)
                append(decryptXor(charArrayOf(), charArrayOf(), 1750426277, charArrayOf(), 0.toChar()).intern())
                append(hideFees)
                append(decryptShift(charArrayOf(), 11, true, 143, 7).intern())
                append(firstUse)
                append(')')
            }
        }

    }
}
