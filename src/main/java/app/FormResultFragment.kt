/*
 * Shows the result step of a form inside a parent fragment and wires its footer and back
 * navigation to a FormViewModel resolved from that parent. The secondary footer button offers a
 * restart-payment action unless the transaction type stored in the arguments is
 * ReverseTransaction. In that case the button gets no style, an empty label and no callback. The
 * companion's newInstance builds the argument bundle. Its keys, and the name passed to the base
 * class, are produced at runtime by two decryption routines whose step functions are loaded
 * reflectively and cached in ReflectionCache by integer id.
 */
package app

import core.putEnum

import o.StringUtils2
import org.koin.androidx.viewmodel.resolveViewModel
import common.TransactionType
import core.LocalizedStrings
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.math.sign
import o.BlockCipherState
import o.StreamCipherState
import o.ReflectionCache
import org.koin.android.ext.android.getKoinScope

/**
 * The string handed to BaseFormFragment comes from decryptBlocks, whose length argument is 32
 * minus the process id shifted right by 22, and is interned so equal results share one instance.
 */
class FormResultFragment : BaseFormFragment(decryptBlocks(32 - (android.os.Process.myPid() shr 22), charArrayOf()).intern()) {
    // Shared with the parent fragment, which owns the view model store.
    private val viewModel: FormViewModel by lazy {
        // requireParentFragment throws IllegalStateException if this fragment is not nested in
        // another fragment, so the lazy value must first be read only after attachment.
        val fragment = requireParentFragment()
        val ownerProducer: () -> Fragment = { fragment }
        val viewModelStore = ownerProducer().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The view model is keyed to the parent's store, extras and Koin scope, so requests from
        // that store for FormViewModel resolve to one object rather than one per child fragment.
        resolveViewModel(FormViewModel::class, viewModelStore, null, extras, null, scope, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both branches call the base setup. For SendToMany, applyBulkStyle runs first so its
        // styling is already applied when the base class builds the view.
        if (viewModel.transactionType() != TransactionType.SendToMany) {
            super.onViewCreated(view, savedInstanceState)
        } else {
            applyBulkStyle()
            super.onViewCreated(view, savedInstanceState)
        }
    }

    override fun secondaryAction(): FormFooter.Action {
        // Null arguments make transactionType null, which falls to the else branch and shows the
        // restart action. A missing key makes Bundle.getInt return 0, selecting the first
        // TransactionType constant.
        val transactionType = arguments?.let {
            var type = TransactionType.ReverseTransaction
            val index = it.getInt(decryptBlocks((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25, charArrayOf()).intern())
            // A negative stored index keeps ReverseTransaction as the default. Any other value is
            // used directly as an ordinal into values().
            if (index >= 0) {
                type = TransactionType.values()[index]
            }
            type
        }

        return when (transactionType) {
            // A null callback and Style.NONE leave the secondary button without a handler for
            // reversals.
            TransactionType.ReverseTransaction -> FormFooter.Action(FormFooter.Style.NONE, StringUtils2.emptyString(), null)
            else -> FormFooter.Action(
                FormFooter.Style.NEUTRAL,
                LocalizedStrings.getString(this, R.string.form_restart_payment),
                {
                    // prepareNavigation runs before the view model is told to restart, matching
                    // the order used by onNavigateBack.
                    prepareNavigation()
                    viewModel.restartPayment()
                }
            )
        }
    }

    override fun onNavigateBack() {
        prepareNavigation()
        viewModel.navigateBack()
    }

    /**
     * Unlike the other actions, completing the form does not call prepareNavigation first.
     */
    override fun primaryAction(): FormFooter.Action = FormFooter.Action(
        FormFooter.Style.CONFIRMATION,
        LocalizedStrings.getString(this, R.string.form_done),
        { viewModel.completeForm() }
    )

    companion object {
        // Keys of the block cipher that protects this fragment's own strings.
        private const val ROUND_KEY_A = '\u1f6c'
        private const val ROUND_KEY_B = '\u2a4f'
        private const val ROUND_KEY_C = '\u8d70'
        private const val ROUND_KEY_D = '\u9b95'
        // Each round key is XORed with this mask as a Long and then narrowed to Int and Char
        // before use, so only the low 16 bits of the result take part in a round.
        private val ROUND_KEY_MASK = 0xb3fcee75591c3e98uL.toLong()

        // Keys of the stream cipher that protects the argument keys.
        private const val STREAM_KEY_INT = -477508964
        private const val STREAM_KEY_CHAR = '\u814f'
        private const val STREAM_KEY_LONG = -227277162837063012L
        // The stream keys are combined with this mask in the same way, and the combined value is
        // the same for every character decrypted.
        private val STREAM_KEY_MASK = 0xfcd88c9fe389ca9cuL.toLong()

        // Step table read by decodeBlockMethodName: each byte read is subtracted from the running
        // value to give the next byte of a method name.
        @JvmField
        val blockMethodNames = byteArrayOf()

        // Step table read by decodeStreamMethodName in the same subtract-per-byte way.
        @JvmField
        val streamMethodNames = byteArrayOf()

        // The two argument keys are derived anew on each call. Interning them lets repeated calls
        // reuse one string per key.
        fun newInstance(hasForm: Boolean, whereTo: TransactionType) = FormResultFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    decryptStream(
                        charArrayOf(),
                        charArrayOf(),
                        -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                        charArrayOf(),
                        (ExpandableListView.getPackedPositionForChild(0, 0).sign + 14313).toChar()
                    ).intern(),
                    hasForm
                )
                this.putEnum(
                    decryptStream(
                        charArrayOf(),
                        charArrayOf(),
                        -1261150850 - android.os.Process.getGidForName(""),
                        charArrayOf(),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    ).intern(),
                    whereTo
                )
            }
        }

        // Decrypts pairs of chars in 16 rounds each; the round and advance steps are looked up reflectively.
        private fun decryptBlocks(length: Int, encrypted: CharArray): String {
            // Walks the input two chars at a time, so the loop reads encrypted[index + 1] and
            // needs an even number of chars. The index is moved forward only by the reflected
            // advance method.
            val state = BlockCipherState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // Each pair starts its 16 rounds from the same sum. Every round first derives a
                // new right char from the left one with keys A and B, then a new left char from
                // that right one with keys C and D.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    val leftMix = (block[0].code + sum) xor ((block[0].code shl 4) + (ROUND_KEY_A.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                    val leftShift = block[0].code ushr 5
                    block[1] = try {
                        // On a cache miss the class is loaded, its static four-int method is
                        // fetched and stored under this id, and later lookups skip the load. The
                        // null receiver in invoke means the method is static.
                        var roundMethod = ReflectionCache.methods.get(-526705692)
                        if (roundMethod == null) {
                            val roundClass = ReflectionCache.loadClass(
                                -16777213 - Color.rgb(0, 0, 0),
                                (View.MeasureSpec.getMode(0) + 40748).toChar(),
                                1565 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            roundMethod = roundClass.getMethod(
                                decodeBlockMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, right.code, leftMix, leftShift, ROUND_KEY_B.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException, so
                        // the cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val rightMix = (block[1].code + sum) xor ((block[1].code shl 4) + (ROUND_KEY_C.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                    val rightShift = block[1].code ushr 5
                    block[0] = try {
                        // This lookup uses the same id as the first half. That half has just
                        // stored a method under it in the same round, so this branch finds it
                        // cached.
                        var roundMethod = ReflectionCache.methods.get(-526705692)
                        if (roundMethod == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val roundClass = ReflectionCache.loadClass(
                                currentThreadTimeMillis.compareTo(-1L).sign + 2,
                                (40749 - elapsedRealtimeNanos.sign).toChar(),
                                -16775651 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            roundMethod = roundClass.getMethod(
                                decodeBlockMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, left.code, rightMix, rightShift, ROUND_KEY_D.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum drops after both halves, and Int arithmetic lets it go negative. For
                    // example, 58224 becomes 17721 after one round and -22782 after two.
                    sum -= 40503
                }
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                try {
                    var advanceMethod = ReflectionCache.methods.get(-935861298)
                    if (advanceMethod == null) {
                        val advanceClass = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 22,
                            ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
                            1603 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        // The advance method takes the state object as both arguments and returns
                        // nothing used here, so its effect on state.index is what ends the loop.
                        advanceMethod = advanceClass.getMethod(decodeBlockMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. length must not exceed encrypted.size, or the
            // String constructor throws StringIndexOutOfBoundsException.
            return String(decrypted, 0, length)
        }

        // Builds a reflected method name from the block cipher's table, one byte per step.
        private fun decodeBlockMethodName(start: Short, extra: Int, offset: Byte): String {
            // With extra 0, as in every call here, the name is one byte long, and the loop returns
            // before any table byte is read.
            val length = extra * 3 + 1
            val table = blockMethodNames
            var value = 115 - offset
            // index is incremented before each table read, so with start 0 the first byte read
            // would be at position 4.
            var index = 3 - start * 3
            val name = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                name[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the name has
                    // exactly length chars.
                    return String(name, Charsets.ISO_8859_1)
                }
                val step = table[index]
                position = next
                value = -step + value
            }
        }

        // Decrypts a string against a keystream whose steps are looked up reflectively.
        private fun decryptStream(keyTable: CharArray, encrypted: CharArray, keyOffset: Int, seed: CharArray, seedMask: Char): String {
            val state = StreamCipherState()
            val registers = CharArray(seed.size)
            val table = CharArray(keyTable.size)
            // seed and keyTable are copied so the caller's arrays are never changed. seed needs at
            // least one element and keyTable at least three for the next two writes.
            System.arraycopy(seed, 0, registers, 0, seed.size)
            System.arraycopy(keyTable, 0, table, 0, keyTable.size)
            registers[0] = (registers[0].code xor seedMask.code).toChar()
            // keyOffset is narrowed to a Char, so only its low 16 bits are added to table[2], and
            // the sum wraps within Char range.
            table[2] = (table[2].code + keyOffset.toChar().code).toChar()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            while (state.index < encrypted.size) {
                // first and second are indexes into table and registers, each computed by a
                // reflected function of the current state and fetched on first use like the block
                // routine's methods.
                val first = try {
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val methodClass = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (View.MeasureSpec.getSize(0) + 10171).toChar(),
                            1271 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        method = methodClass.getMethod(decodeStreamMethodName(0, 0, 2), Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val methodClass = ReflectionCache.loadClass(
                            86 - TextUtils.indexOf("", '0'),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 6549).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 453
                        ) as Class<*>
                        method = methodClass.getMethod(decodeStreamMethodName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The register is chosen by index modulo 4, so up to four seed entries feed this
                // product as positions advance.
                val mixed = registers[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val methodClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                            View.MeasureSpec.getSize(0).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 1601
                        ) as Class<*>
                        method = methodClass.getMethod(
                            decodeStreamMethodName(0, 0, 0x36),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = registers[second].code * 32718
                // table is not written between the two reads, so this is the same char as
                // tableChar.
                val nextTableChar = table[first]
                val updated = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val methodClass = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 3,
                            (40748 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            1565 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        method = methodClass.getMethod(
                            decodeStreamMethodName(0, 0, 0x37),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, nextMixed, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and register written at the second index feed later characters, so
                // each output char depends on every char processed before it.
                table[second] = updated
                registers[second] = state.current
                val position = state.index
                val encryptedChar = encrypted[state.index]
                // The decrypted char is the new register value XORed with the input char and with
                // the constant folded from the stream keys. Converting to Int and then Char keeps
                // only the low 16 bits.
                decrypted[position] = ((registers[second].code xor encryptedChar.code).toLong()
                        xor (STREAM_KEY_LONG xor STREAM_KEY_MASK)
                        xor (STREAM_KEY_INT.toLong() xor STREAM_KEY_MASK).toInt().toLong()
                        xor (STREAM_KEY_CHAR.code.toLong() xor STREAM_KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(decrypted)
        }

        // Builds a reflected method name from the stream cipher's table, one byte per step.
        private fun decodeStreamMethodName(start: Int, extra: Int, offset: Int): String {
            // With start 0, as in every call here, the name is one byte long.
            val length = 1 - start * 4
            val table = streamMethodNames
            var index = 3 - extra * 2
            var value = 122 - offset
            val name = ByteArray(length)
            // position starts at -1 because it is incremented before each write, so the first byte
            // lands at 0.
            var position = -1
            val last = length - 1
            if (table == null) {
                position = -1
                value = -last + value
            }
            while (true) {
                position++
                name[position] = value.toByte()
                if (position == last) {
                    return String(name, Charsets.ISO_8859_1)
                }
                // index is advanced before the table read, so with extra 0 the first byte read
                // would be at position 4. With length 1 the method returns before reaching this
                // read.
                index++
                value = -table[index] + value
            }
        }
    }
}
