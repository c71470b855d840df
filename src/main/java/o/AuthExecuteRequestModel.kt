/*
 * Base fragment whose screens take a title, a menu item and a boolean flag from the fragment
 * arguments, and whose toolbar up arrow steps back. Each argument value is read lazily by its own
 * loader object. Each loader rebuilds its bundle key at runtime with a small decoder, and the
 * decoder's helper routines are resolved by reflection and cached through invokeCipherStep.
 * Subclasses supply defaultTitleResId and may override handleBackPressed. onCreate enables the
 * options menu so that onOptionsItemSelected receives the home item. title() calls
 * requireArguments, so it must not be read before arguments are attached; menuItem() and
 * argumentFlag() tolerate missing arguments.
 */
package o

import core.LocalizedStrings
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.lang.reflect.Method
import base.BaseFragment

/**
 * Abstract so that every screen has to name a fallback title resource for TitleLoader.
 */
abstract class AuthExecuteRequestModel : BaseFragment {

    companion object

    override fun baseFlag(): Boolean = false

    /**
     * TitleLoader uses this id when the arguments carry a title id of 0 or none at all.
     */
    abstract fun defaultTitleResId(): Int

    /** The title shown when the arguments name none. */
    protected fun defaultTitle(): String = getString(defaultTitleResId())

    /** The toolbar's up arrow. */
    protected fun toolbarNavigation(): Int = com.ixvoza.mpesa.R.drawable.si_arrow_left

    /** The up arrow's step back; true when the screen handled it itself. */
    open fun handleBackPressed(): Boolean = false

    constructor(model: String, flag: Int) : super(model, flag)

    /**
     * Nothing shown here assigns it, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customActionContent: ScopeContent
        protected set

    /**
     * Passed to lazy as its initializer, so the parcelable is fetched at most once, on the first
     * menuItem() call. The result is null when the fragment has no arguments or nothing is stored
     * under the key.
     */
    private class MenuItemLoader(private val model: AuthExecuteRequestModel) : () -> MenuItems.MenuItem? {
        override fun invoke(): MenuItems.MenuItem? = remoteActionItem()

        /**
         * Thread CPU time is never below -1, so Long.compare returns 1 and the key length passed
         * to decode is 1 + 11 = 12.
         */
        private fun remoteActionItem(): MenuItems.MenuItem? = model.arguments?.getParcelable(
            decode(java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 11, intArrayOf(
            )).intern())

        companion object {
            private val methodNameBytes = byteArrayOf()
            private const val METHOD_NAME_SEED = 122
            private val decodeString = intArrayOf()

            /** Decodes the argument key from its block-encoded form. */
            private fun decode(numChars: Int, chars: IntArray): String {
                // Each Int in chars packs two 16-bit chars, which is why output is twice
                // chars.size. The result is cut to numChars at the end.
                val state = BlockCipherState()
                val block = CharArray(4)
                val output = CharArray(chars.size * 2)
                val keys = IntArray(decodeString.size)
                for (k in decodeString.indices) {
                    // Builds the round keys: each decodeString entry goes through a one-Int
                    // reflected method. The lookup lambda runs only on a cache miss, so its
                    // loadClass arguments are evaluated once per key.
                    keys[k] = invokeCipherStep(-499357890, arrayOf<Any?>(decodeString[k])) {
                        (ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 3,
                            Color.alpha(0).toChar(), TextUtils.indexOf("", '0') + 866) as Class<*>)
                            .getMethod(decodeMethodName(1, -1, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
                state.index = 0
                while (state.index < chars.size) {
                    // Splits two packed Ints into four chars, high half first.
                    block[0] = (chars[state.index] shr 16).toChar()
                    block[1] = chars[state.index].toChar()
                    block[2] = (chars[state.index + 1] shr 16).toChar()
                    block[3] = chars[state.index + 1].toChar()
                    // Rejoins the halves into two 32-bit words, e.g. chars 0x0041 and 0x0042 give
                    // left = 0x00410042.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.mixKeys(keys)
                    // Sixteen Feistel-style rounds: left is xored with a round key, scrambled and
                    // combined with the state by a reflected four-argument method, then the halves
                    // trade places.
                    for (step in 0 until 16) {
                        state.left = state.left xor keys[step]
                        val scrambled = BlockCipherState.scramble(state.left)
                        val next = invokeCipherStep(222621426, arrayOf<Any?>(state, scrambled, state, state)) {
                            val classIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41
                            val maxVolume = AudioTrack.getMaxVolume()
                            (ReflectionCache.loadClass(classIndex, (807 - floatSign(maxVolume)).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 671) as Class<*>)
                                .getMethod(decodeMethodName(0, -1, 0), Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                        } as Int
                        state.left = state.right
                        state.right = next
                    }
                    // The extra swap cancels the trade made in the last round, before the two
                    // whitening keys are applied.
                    val swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.mixKeys(keys)
                    // Writing at index*2 through index*2+3 places each block's four chars directly
                    // after the previous block's only if the reflected step below advances index
                    // by two per block.
                    output[state.index * 2] = block[0]
                    output[state.index * 2 + 1] = block[1]
                    output[state.index * 2 + 2] = block[2]
                    output[state.index * 2 + 3] = block[3]
                    // Moves the state on to the next block.
                    invokeCipherStep(-735829337, arrayOf<Any?>(state, state)) {
                        val classIndex = 41 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectionCache.loadClass(classIndex,
                            (-1 - java.lang.Long.signum(packedPosition)).toChar(),
                            872 - java.lang.Long.signum(elapsedNanos)) as Class<*>
                        // 122 and 7 is 2, so seed is 2, offset is -1 and count is 0.
                        // decodeMethodName then builds a one-byte name.
                        val seed = (METHOD_NAME_SEED and 7).toByte()
                        val offset = (seed - 3).toByte()
                        loaded.getMethod(decodeMethodName(seed.toInt(), offset, (offset + 1).toByte()),
                            Any::class.java, Any::class.java)
                    }
                }
                // If numChars is larger than output, the String constructor throws an
                // IndexOutOfBoundsException.
                return String(output, 0, numChars)
            }

            // Builds a method name of 1 - count*4 bytes: count 0 gives 1 byte and count -1 gives
            // 5. The first byte is seed+103, and each later byte adds methodNameBytes at a
            // position pre-incremented from offset+4.
            private fun decodeMethodName(seed: Int, offset: Byte, count: Byte): String {
                val length = 1 - count * 4
                var value = seed + 103
                var position = offset + 4
                val bytes = ByteArray(length)
                var index = 0
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    // The return comes before the table read, so an n-byte name reads only n-1
                    // table entries, and a one-byte name reads none.
                    if (index == length - 1) {
                        return asciiString(bytes)
                    }
                    value += methodNameBytes[position]
                    index++
                }
            }
        }
    }

    /**
     * The default lazy is synchronized, so concurrent first reads still run the loader once. The
     * loader holds a reference to this fragment.
     */
    private val iconMapping = lazy(MenuItemLoader(this))
    protected fun menuItem(): MenuItems.MenuItem? = iconMapping.value

    /**
     * Yields false when the arguments are null, and Bundle.getBoolean also yields false when the
     * key is absent.
     */
    private class FlagLoader(private val model: AuthExecuteRequestModel) : () -> Boolean {
        override fun invoke(): Boolean = remoteActionFlag()
        private fun remoteActionFlag(): Boolean = model.arguments?.getBoolean(
            decode(charArrayOf(), charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(),
                KeyEvent.normalizeMetaState(0).toChar()).intern())
            ?: false

        companion object {
            private val methodNameBytes = byteArrayOf()
            private const val KEY_INT = -477508964
            private const val KEY_CHAR = '\ufe60'
            private const val KEY_LONG = -227277162837063012L
            /**
             * The unsigned literal is reinterpreted bit for bit as a signed Long so that it can be
             * xored with the other Long keys.
             */
            private val keyMask = 0xfcd88c9fe389ca9cUL.toLong()

            /** Decodes the argument key from its stream-encoded form. */
            private fun decode(table: CharArray, data: CharArray, adjust: Int, key: CharArray, mask: Char): String {
                val state = StreamCipherState()
                // Working on copies keeps the caller's arrays untouched while key and table chars
                // are overwritten during decoding.
                val keyChars = key.copyOf()
                val tableChars = table.copyOf()
                keyChars[0] = (keyChars[0].code xor mask.code).toChar()
                tableChars[2] = tableChars[2] + adjust
                val output = CharArray(data.size)
                state.index = 0
                while (state.index < data.size) {
                    // Two reflected one-argument calls derive the table and key indices for this
                    // position from the shared state.
                    val first = invokeCipherStep(-1863018288, arrayOf<Any?>(state)) {
                        val classIndex = 3 - View.MeasureSpec.getMode(0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        (ReflectionCache.loadClass(classIndex, (java.lang.Long.signum(timeout) + 10170).toChar(),
                            1272 - TextUtils.getTrimmedLength("")) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 2), Any::class.java)
                    } as Int
                    val second = invokeCipherStep(1841754705, arrayOf<Any?>(state)) {
                        (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 87,
                            (6548 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 452 - Color.red(0)) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                    } as Int
                    // Updates the state from a key char scaled by 32718 and a table char. Its
                    // result is read back through state.current below.
                    invokeCipherStep(1039328721,
                        arrayOf<Any?>(state, keyChars[state.index % 4].code * 32718, tableChars[first].code)) {
                        (ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            1599 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0x36), Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                    }
                    val updated = invokeCipherStep(447078612,
                        arrayOf<Any?>(keyChars[second].code * 32718, tableChars[first].code)) {
                        (ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (40748 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            TextUtils.getTrimmedLength("") + 1565) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0x37), Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                    } as Char
                    tableChars[second] = updated
                    keyChars[second] = state.current
                    // Every constant term folds to a single value. The .toInt() and .toChar()
                    // conversions keep only the low 32 and then the low 16 bits, so only the low
                    // 16 bits of the whole xor reach the output char.
                    output[state.index] = (keyChars[second].code.toLong() xor data[state.index].code.toLong() xor
                        (KEY_LONG xor keyMask) xor
                        (KEY_INT.toLong() xor keyMask).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                return String(output)
            }

            /**
             * Unlike the other name builders, this one subtracts table bytes: it starts from 122 -
             * base and reads from position 4 - offset*2 onward. count 0 gives a one-byte name that
             * reads no table entry.
             */
            private fun decodeMethodName(offset: Int, count: Short, base: Short): String {
                var position = 3 - offset * 2
                val length = 1 - count * 2
                var value = 122 - base
                val bytes = ByteArray(length)
                var index = 0
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    if (index == length - 1) {
                        return asciiString(bytes)
                    }
                    value -= methodNameBytes[position]
                    index++
                }
            }
        }
    }

    /**
     * Read through argumentFlag(); like the other loaders it runs once, on first access.
     */
    private val remoteActionMapping = lazy(FlagLoader(this))
    protected fun argumentFlag(): Boolean = remoteActionMapping.value

    private class TitleLoader(private val model: AuthExecuteRequestModel) : () -> String {
        override fun invoke(): String = this.read()

        private fun read(): String {
            // Throws IllegalStateException if the fragment has no arguments, unlike the other two
            // loaders.
            val args = model.requireArguments()
            // makeMeasureSpec(0, 0) is 0, so offset is 76. Any tap timeout below 65536 ms shifts
            // to 0, which makes the key length 12.
            val resourceId = args.getInt(decode((76 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), charArrayOf(),
                12 - (ViewConfiguration.getTapTimeout() shr 16)).intern(), 0)
            // Bundle.getInt returns the default 0 when the key is missing, so 0 means that no
            // title resource was passed.
            return if (resourceId != 0) {
                LocalizedStrings.getString(model, resourceId)
            } else {
                LocalizedStrings.getString(model, model.defaultTitleResId())
            }
        }

        companion object {
            private val methodNameBytes = byteArrayOf()
            private const val ENCODED_WIDTH = '\ub73f'
            private val decodeString = charArrayOf()

            /** Decodes the argument key from its pair-encoded form. */
            private fun decode(offset: Byte, chars: CharArray, length: Int): String {
                // Decodes chars two at a time over a square table of width columns, in the manner
                // of a Playfair grid.
                val state = PairCipherState()
                val table = CharArray(decodeString.size)
                for (k in decodeString.indices) {
                    table[k] = invokeCipherStep(-270175727, arrayOf<Any?>(decodeString[k].code)) {
                        val complex = TypedValue.complexToFloat(0)
                        (ReflectionCache.loadClass(3 - floatSign(complex),
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 44459).toChar(),
                            1269 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>)
                            .getMethod(decodeMethodName(0, -1, 1), Int::class.javaPrimitiveType)
                    } as Char
                }
                // The grid width is run through the same cached method as the table chars; key
                // -270175727 is shared, so the second call reuses the cached Method.
                val width = (invokeCipherStep(-270175727, arrayOf<Any?>(ENCODED_WIDTH.code)) {
                    (ReflectionCache.loadClass(Color.red(0) + 3, (TextUtils.indexOf("", '0') + 44460).toChar(),
                        1269 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                        .getMethod(decodeMethodName(0, -1, 1), Int::class.javaPrimitiveType)
                } as Char).code
                val output = CharArray(length)
                var pairedLength = length
                // With an odd length, the last char is handled alone by subtracting offset, and
                // only the even prefix is paired.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    output[pairedLength] = (chars[pairedLength].code - offset).toChar()
                }
                // A length of 1 leaves pairedLength at 0, so the loop is skipped.
                if (pairedLength > 1) {
                    state.index = 0
                    while (state.index < pairedLength) {
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                        // A pair of equal chars has no distinct grid positions, so both chars are
                        // just shifted back by offset.
                        if (state.first == state.second) {
                            output[state.index] = (state.first.code - offset).toChar()
                            output[state.index + 1] = (state.second.code - offset).toChar()
                        } else {
                            // The reflected call fills the row and column fields of state for both
                            // chars and returns the first char's column.
                            val column = invokeCipherStep(540449222, arrayOf<Any?>(state, state, width, state, state,
                                width, state, state, width, state, state, width, state)) {
                                (ReflectionCache.loadClass(42 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (View.resolveSize(0, 0) + 50484).toChar(),
                                    321 - floatSign(AudioTrack.getMaxVolume())) as Class<*>)
                                    .getMethod(decodeMethodName(0, -1, 0), Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                            } as Int
                            if (column == state.secondColumn) {
                                val firstIndex = invokeCipherStep(-761177570, arrayOf<Any?>(state, state, width,
                                    width, state, state, width, width, state, width, state)) {
                                    (ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                        (12494 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                        1577 - View.getDefaultSize(0, 0)) as Class<*>)
                                        .getMethod(decodeMethodName(0, -1, 3), Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                } as Int
                                val secondIndex = state.secondRow * width + state.secondColumn
                                output[state.index] = table[firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns step one to the left with wraparound,
                                // e.g. width 5 and column 0 give (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                output[state.index] = table[state.firstRow * width + state.firstColumn]
                                output[state.index + 1] = table[state.secondRow * width + state.secondColumn]
                            } else {
                                // Different row and column: each char takes the other's column in
                                // its own row, the opposite corners of their rectangle.
                                output[state.index] = table[state.firstRow * width + state.secondColumn]
                                output[state.index + 1] = table[state.secondRow * width + state.firstColumn]
                            }
                        }
                        state.index += 2
                    }
                }
                // A final xor with a fixed mask is applied to every char, including an odd
                // trailing one.
                for (k in 0 until length) {
                    output[k] = (output[k].code xor 0x359a).toChar()
                }
                return String(output)
            }

            /**
             * Writes the first byte as 110 - base before any table read, then advances position
             * from offset+4 and adds table bytes. count 0 gives a single byte.
             */
            private fun decodeMethodName(count: Int, offset: Int, base: Byte): String {
                var position = offset + 4
                val length = 1 - count * 2
                var value = 110 - base
                val bytes = ByteArray(length)
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == length - 1) {
                        return asciiString(bytes)
                    }
                    position++
                    value += methodNameBytes[position]
                    index++
                }
            }
        }
    }

    private val titleMapping = lazy(TitleLoader(this))
    protected fun title(): String = titleMapping.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment would not receive onOptionsItemSelected for the toolbar's
        // home item.
        setHasOptionsMenu(true)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The subclass gets the first chance to act; the activity's own back step runs
                // only when handleBackPressed returns false. The home item is consumed in both
                // cases.
                if (!handleBackPressed()) requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}

/** Invokes the cipher step cached under [key], resolving it with [lookup] on first use. */
private fun invokeCipherStep(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    // Exceptions from both the lookup and the invocation pass through the catch below.
    try {
        var method = ReflectionCache.methods[key]
        if (method == null) {
            method = lookup()
            ReflectionCache.methods[key] = method
        }
        // The null receiver means the resolved method has to be static, or Method.invoke throws
        // NullPointerException.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Unwraps InvocationTargetException so that callers see the called method's own exception.
        // A Throwable without a cause is rethrown as is.
        throw e.cause ?: e
    }
}

/**
 * NaN fails both tests and maps to -1, while -0.0f equals 0.0f and maps to 0.
 */
private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/** Builds a string whose chars are the unsigned values of [bytes]. */
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
