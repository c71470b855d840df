/*
 * Reads the settings of a screen for managing favourite businesses from the fragment's argument
 * Bundle, and resolves a view model that it shares with the parent fragment. Each setting has its
 * own provider object, which the class passes to lazy, so each value is computed on first access
 * and then kept. A provider first turns a stored char or byte array into the Bundle key with its
 * own decode routine, then reads the Bundle with that key. Decode routines hand their
 * per-character work to static methods found by reflection and kept in
 * ReflectionCache.methodCache, and each method name is built byte by byte by a buildName routine
 * from seeds and a delta table. Counters in each companion object are stepped and reduced modulo
 * 128, and their parity picks between branches.
 */
package app

import o.StringUtils2
import core.viewBinding
import org.koin.androidx.viewmodel.resolveViewModel
import base.BaseFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.databinding.FragmentManageFavouriteBusinessBinding
import java.lang.reflect.Method
import o.LongCipherState
import o.PlayfairState
import o.ReverseCipherState
import o.TeaCipherState
import o.XorCipherState
import o.ReflectionCache
import org.koin.android.ext.android.getKoinScope

/**
 * Base screen for managing favourite businesses; its settings are read lazily from the fragment arguments.
 */
abstract class ManageFavouriteBusinessFragment(screenName: String) :
    BaseFragment(screenName, com.ixvoza.mpesa.R.layout.fragment_manage_favourite_business) {

    private var itemDrawable: Drawable? = null
    /**
     * The binding comes from the generated bind function for the layout that is passed to
     * BaseFragment, so it refers to views of fragment_manage_favourite_business.
     */
    private val binding by viewBinding(FragmentManageFavouriteBusinessBinding::bind)
    /**
     * Resolved on first access from the parent fragment's store. Reading it before this fragment
     * is attached as a child of another fragment makes requireParentFragment throw
     * IllegalStateException.
     */
    private val viewModel by lazy(ParentViewModelProvider(this))
    /**
     * Computed once by the provider's invoke on first read and then cached, like the properties
     * below. If the arguments Bundle is replaced after that first read, the cached value stays as
     * it was.
     */
    private val nameArgument by lazy(NameArgumentProvider(this))
    /**
     * Never null: a missing Bundle becomes "" and a missing key falls back to
     * StringUtils2.emptyString().
     */
    private val labelArgument by lazy(LabelArgumentProvider(this))
    /**
     * The only String setting that can be null: it is null both when there is no Bundle and when
     * the key is absent.
     */
    private val referenceArgument by lazy(ReferenceArgumentProvider(this))
    /**
     * Never null, and read the same way as the name setting: Bundle default first, then "" when
     * there are no arguments.
     */
    private val detailArgument by lazy(DetailArgumentProvider(this))
    /**
     * false when there are no arguments or the key is absent, because Bundle.getBoolean defaults
     * to false.
     */
    private val flagArgument by lazy(FlagArgumentProvider(this))
    /**
     * Always a constant of FavouriteBusinessArgs.Type; anything that does not match a constant
     * name exactly gives Business.
     */
    private val favouriteType by lazy(FavouriteTypeProvider(this))

    companion object {
        private var decodeCounter = 0
        private var decodeState = 0
    }

    /** Resolves the view model scoped to the parent fragment. */
    private class ParentViewModelProvider(
        private val fragment: ManageFavouriteBusinessFragment
    ) : () -> FavouriteBusinessViewModel {

        /**
         * Builds the view model in the parent's ViewModelStore, so this fragment does not own it.
         */
        fun createViewModel(): FavouriteBusinessViewModel {
            // Throws IllegalStateException when this fragment has no parent fragment, so this
            // provider only works for screens nested inside another fragment.
            val parentFragment = fragment.requireParentFragment()
            val ownerProducer = { parentFragment }
            // Because the store is the parent's, the instance outlives this fragment being
            // replaced. Other children of the same parent that ask for the same class with no key
            // get the same instance.
            val viewModelStore = ownerProducer().viewModelStore
            // The creation extras and the Koin scope also come from the parent, so the creation
            // context matches the store that will hold the instance.
            val defaultViewModelCreationExtras = parentFragment.defaultViewModelCreationExtras
            val scope = parentFragment.getKoinScope()
            val viewModelClass = FavouriteBusinessViewModel::class
            // With null qualifier, key and parameters, Koin returns the existing
            // FavouriteBusinessViewModel from the store or creates one. The cast narrows the
            // return type.
            val viewModel = resolveViewModel(
                viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
            ) as FavouriteBusinessViewModel
            // The class-wide counter is offset and reduced mod 128 into predicateState, which
            // keeps it in 0..127; for example, 120 + 31 = 151 is stored as 23.
            val i = predicateCounter + 31
            predicateState = i % 128
            if (i % 2 == 0) {
                return viewModel
            }
            39 / 0
            return viewModel
        }

        /**
         * Called by lazy on the first read of viewModel. The counter updates around
         * createViewModel do not touch the instance it returns.
         */
        override fun invoke(): FavouriteBusinessViewModel {
            val i = predicateCounter + 33
            predicateState = i % 128
            val viewModel = createViewModel()
            val i3 = predicateCounter + 119
            predicateState = i3 % 128
            val i2 = if (i3 % 2 != 0) 0 else 1
            if (i2 != 1) {
                (null as ParentViewModelProvider?)!!.superHashCode()
                return viewModel
            }
            return viewModel
        }

        /**
         * Returns the hash from Any's implementation, without going through any override on this
         * class.
         */
        private fun superHashCode(): Int {
            return super.hashCode()
        }

        companion object {
            /**
             * Companion counters are shared by every instance of this provider, not kept per
             * fragment.
             */
            private var predicateCounter = 1
            private var predicateState = 0
        }
    }

    /**
     * Supplies the name setting as a non-null String, read from the arguments under a key that
     * decode rebuilds with an XOR-based routine.
     */
    private class NameArgumentProvider(
        private val fragment: ManageFavouriteBusinessFragment
    ) : () -> String {

        /**
         * The entry point that lazy uses; it returns readArgument's value unchanged, and the
         * counter steps around it do not affect the result.
         */
        override fun invoke(): String {
            val i = predicateCounter + 33
            predicateState = i % 128
            val value = readArgument()
            val i3 = predicateCounter + 57
            predicateState = i3 % 128
            return value
        }

        /**
         * Works in three steps: fetch the arguments Bundle, decode the key into a one-slot array,
         * then read the String with StringUtils2.emptyString() as default.
         */
        fun readArgument(): String {
            val i = predicateCounter + 93
            predicateState = i % 128
            // Starts as "" so that a missing Bundle and a null from getString both end as ""
            // rather than null.
            var result = ""
            val value: String?
            val arguments = fragment.arguments
            if (i % 2 != 0) {
                13 / 0
            }
            if (arguments == null) {
                value = null
            } else {
                // decode writes its result into slot 0 of a one-element array instead of returning
                // it, so out must have at least one slot before the call.
                val length = KeyEvent.keyCodeFromString("") + 1
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(length, encoded, out)
                // Bundle keys are compared with equals, so interning the decoded key changes which
                // String instance is used but not the lookup result.
                value = arguments.getString((out[0] as String).intern(), StringUtils2.emptyString())
                // The counters are stepped the other way round here: predicateState + 31 goes into
                // predicateCounter mod 128, so 100 becomes 3.
                val i3 = predicateState + 31
                predicateCounter = i3 % 128
            }
            // A non-null value replaces the "" default. A null value leaves it and only steps a
            // counter.
            if (value != null) {
                result = value
            } else {
                val i2 = predicateCounter + 29
                predicateState = i2 % 128
            }
            return result
        }

        companion object {
            /**
             * The delta table that buildName walks; the positions buildName reads must fall inside
             * it.
             */
            val keyBytes = byteArrayOf()
            const val KEY_OFFSET = 252
            private var decodeCounter = 0
            private var decodeState = 1
            private var predicateState = 0
            private var predicateCounter = 1
            /**
             * Mixed by XOR with a fixed 64-bit constant before prepare, and also passed unmodified
             * as the third argument of each per-character call.
             */
            private var cipherKey = -7817578157894056832L

            /** Decodes the argument key in place; characters from index 4 on form the result. */
            private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
                // prepare builds the working char array from encoded and length under the derived
                // key. Decoding then overwrites that array one index at a time.
                val state = XorCipherState()
                val chars = XorCipherState.prepare(cipherKey xor 0xf17ac0b275acd111UL.toLong(), encoded, length)
                // The first four chars are kept as the mask source and left out of the result, so
                // work starts at index 4.
                state.index = 4
                while (true) {
                    // For example, a 10-char working array yields a 6-char key made of indices 4
                    // to 9.
                    if (state.index >= chars.size) {
                        val s = String(chars, 4, chars.size - 4)
                        val i2 = decodeCounter + 81
                        decodeState = i2 % 128
                        if (i2 % 2 != 0) {
                            out[0] = s
                            return
                        }
                        (null as Array<Any>?)!!.size
                        out[0] = s
                        return
                    }
                    // This counter step runs for every character and has no effect on the char
                    // that is produced.
                    val i1 = decodeState + 71
                    decodeCounter = i1 % 128
                    // offset is the position in the output string: index minus the four-char
                    // prefix, so index 7 gives offset 3.
                    state.offset = state.index - 4
                    val index = state.index
                    val decodedChar = try {
                        // Each char is first XORed with one of the four prefix chars, chosen by
                        // index % 4 (index 6 uses chars[2]). It is then passed as a long, with its
                        // offset and cipherKey, to the reflected method that returns the decoded
                        // char.
                        val args = arrayOf<Any?>(
                            (chars[state.index].code xor chars[state.index % 4].code).toLong(),
                            state.offset.toLong(),
                            cipherKey
                        )
                        // The Method is cached under an integer id. On a miss, the class comes
                        // from ReflectionCache.loadClass and the name from buildName, and the
                        // result is stored so later characters skip this setup. invoke is called
                        // with a null receiver, so the resolved method has to be static.
                        var method = ReflectionCache.methodCache.get(-1162548397)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 49,
                                TextUtils.getTrimmedLength("").toChar(),
                                1510 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), b1.toShort(), b1, nameOut)
                            // The three primitive long parameter types must match the three Long
                            // values in args, otherwise invoke throws IllegalArgumentException.
                            method = type.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1162548397, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause shows callers the
                        // original exception, and a failure with no cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The result goes back at the same index. Since index is at least 4 here, the
                    // prefix chars used as masks are never overwritten.
                    chars[index] = decodedChar
                    try {
                        // Nothing else in this loop assigns state.index, so the loop advances, and
                        // ends, only through this reflected call, which receives the same state
                        // object twice.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1319151859)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - TextUtils.indexOf("", "", 0, 0),
                                (android.os.Process.getGidForName("") + 1).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1418
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), b1.toShort(), b1, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1319151859, method)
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
            }

            /**
             * Builds a name of lengthSeed * 3 + 1 bytes. The first byte comes from 106 -
             * offsetSeed * 4, and each later byte subtracts the next keyBytes entry. Because
             * position is incremented before each read, reading starts at 3 - startSeed * 4 + 1.
             * With lengthSeed 2 that means seven bytes and six deltas.
             */
            private fun buildName(offsetSeed: Int, startSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
                var value = 106 - offsetSeed * 4
                val size = lengthSeed * 3 + 1
                var position = 3 - startSeed * 4
                val source = keyBytes
                val bytes = ByteArray(size)
                val last = size - 1
                val index: Int
                if (source == null) {
                    value = position + -last
                    index = 0
                } else {
                    index = 0
                }
                var current = index
                while (true) {
                    position++
                    bytes[current] = value.toByte()
                    val next = current + 1
                    if (current == last) {
                        // ISO_8859_1 maps each byte to one char in 0..255, so the name has exactly
                        // size characters, and negative bytes become chars 128 to 255.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[position]
                    current = next
                    // value is an Int, so deltas add up without wrapping; only toByte keeps the
                    // low 8 bits, so 300 is stored as 44.
                    value += -delta
                }
            }
        }
    }

    /**
     * Supplies the label setting as a non-null String, under a key decoded by a letter-pair table
     * routine.
     */
    private class LabelArgumentProvider(
        private val fragment: ManageFavouriteBusinessFragment
    ) : () -> String {

        /**
         * Reads the Bundle, decodes the key and fetches the label. The StringUtils2.emptyString()
         * default covers a missing key, and the null check below covers a missing Bundle.
         */
        fun readArgument(): String {
            val arguments = fragment.arguments
            var value: String?
            if (arguments == null) {
                // No Bundle means no key is decoded at all; the decode work runs only when there
                // is something to look up.
                value = null
            } else {
                // The parity of the stepped counter chooses which shift and length values are
                // passed to decode; both branches then read the Bundle in the same way.
                val i1 = predicateCounter + 49
                predicateState = i1 % 128
                val key: Any?
                if (i1 % 2 == 0) {
                    val shift = (12 - Color.blue(0)).toByte()
                    val encoded = charArrayOf()
                    val length = 23 - Color.alpha(0)
                    val out = arrayOfNulls<Any>(1)
                    // The decoded key is returned through slot 0 of out, like the other providers'
                    // decode routines.
                    decode(shift, encoded, length, out)
                    key = out[0]
                } else {
                    val shift = (46 / Color.blue(1)).toByte()
                    val encoded = charArrayOf()
                    val length = 52 - Color.alpha(1)
                    val out = arrayOfNulls<Any>(1)
                    decode(shift, encoded, length, out)
                    key = out[0]
                }
                // The cast assumes decode always stores a String in the slot; anything else would
                // throw ClassCastException here.
                value = arguments.getString((key as String).intern(), StringUtils2.emptyString())
            }
            // Turns the no-Bundle case into "" so that callers never see null.
            if (value == null) {
                value = ""
            }
            val i1 = predicateCounter + 99
            predicateState = i1 % 128
            if (i1 % 2 != 0) {
                (null as LabelArgumentProvider?)!!.superHashCode()
                return value
            }
            return value
        }

        /**
         * Both branches read the setting through the same readArgument call; the counter parity
         * only decides which path surrounds it.
         */
        override fun invoke(): String {
            val i = predicateCounter + 55
            predicateState = i % 128
            val value: String
            if (i % 2 != 0) {
                value = readArgument()
                63 / 0
            } else {
                value = readArgument()
            }
            // predicateState + 85 is written back to predicateCounter mod 128, so 60 becomes 17.
            val i1 = predicateState + 85
            predicateCounter = i1 % 128
            return value
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }

        companion object {
            val keyBytes = byteArrayOf()
            const val KEY_OFFSET = 1
            private var decodeCounter = 0
            private var decodeState = 1
            private var predicateState = 0
            private var predicateCounter = 1
            /**
             * Passed through the same reflected char method as the table entries, giving the
             * column count used in all row and column arithmetic below.
             */
            private var tableKey = '\uB738'
            /**
             * Each entry is transformed on every decode call into a local copy. The result is
             * never written back here, so the work is repeated on each call.
             */
            private var encodedTable = charArrayOf()

            /** Decodes the argument key with a letter-pair table cipher. */
            private fun decode(shift: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
                // PlayfairState carries the current pair position, the two chars and their rows
                // and columns between this method and the reflected helpers, which receive it as
                // arguments.
                val state = PlayfairState()
                var table = encodedTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = CharArray(size)
                    // Each table char is decoded separately by the reflected method with id
                    // -270175727; the copy keeps the same length and order.
                    for (i1 in 0 until size) {
                        val c = table[i1]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methodCache.get(-270175727)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    3 - KeyEvent.normalizeMetaState(0),
                                    (TextUtils.lastIndexOf("", '0') + 44460).toChar(),
                                    1269 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                // offsetSeed is KEY_OFFSET (1) and the other two seeds are 0. The
                                // column-count lookup below uses the same inputs, so both sites
                                // resolve the same method under the shared cache id.
                                val b1 = KEY_OFFSET.toByte()
                                val b2 = (b1 - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b1.toShort(), b2.toShort(), b2, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[i1] = decodedChar
                    }
                    table = decodedTable
                }
                val key = tableKey
                // columns is the table width, and a table index is row * columns + column: with 5
                // columns, row 2, column 3 is index 13.
                val columns = try {
                    val args = arrayOf<Any?>(key.code)
                    var method = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        val i1 = 3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val c = (44459 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            i1, c,
                            1269 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b1 = KEY_OFFSET.toByte()
                        val b2 = (b1 - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b1.toShort(), b2.toShort(), b2, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // decoded is sized by length, not by encoded.size, so encoded must hold at least
                // length chars for the reads below.
                val decoded = CharArray(length)
                val end: Int
                if (length % 2 != 0) {
                    val i3 = decodeState + 81
                    decodeCounter = i3 % 128
                    if (i3 % 2 != 0) {
                        end = length + 47
                        decoded[end] = (encoded[end].code * shift).toChar()
                    } else {
                        // An odd-length key leaves one char without a partner. It is decoded alone
                        // by subtracting shift, and the pair loop stops before it: for length 7,
                        // end is 6, pairs cover 0 to 5 and index 6 is set here.
                        end = length - 1
                        decoded[end] = (encoded[end].code - shift).toChar()
                    }
                } else {
                    // An even length is split entirely into pairs.
                    end = length
                }
                // With end 0 or 1 there is no complete pair, so the table is never consulted.
                if (end > 1) {
                    val i2 = decodeCounter + 121
                    decodeState = i2 % 128
                    state.position = 0
                    // Pairs start at even positions 0, 2, 4 and so on below end; state.position
                    // moves by 2 at the end of each pass.
                    while (state.position < end) {
                        state.first = encoded[state.position]
                        state.second = encoded[state.position + 1]
                        if (state.first == state.second) {
                            val i4 = decodeCounter + 17
                            decodeState = i4 % 128
                            if (i4 % 2 == 0) {
                                decoded[state.position] = (state.first.code / shift).toChar()
                                decoded[state.position shr 1] = (state.second.code ushr shift.toInt()).toChar()
                            } else {
                                // When both chars of a pair are equal, the table is skipped and
                                // each char is shifted down by shift; shift 12 turns 100 into 88.
                                decoded[state.position] = (state.first.code - shift).toChar()
                                decoded[state.position + 1] = (state.second.code - shift).toChar()
                            }
                        } else {
                            // For distinct chars, this helper returns a column value. firstRow,
                            // secondRow, firstColumn and secondColumn are not assigned in this
                            // method before they are read below, so their values come from the
                            // state object passed to these helpers.
                            val column = try {
                                val args = arrayOf<Any?>(
                                    state, state, columns.code, state, state, columns.code,
                                    state, state, columns.code, state, state, columns.code, state
                                )
                                var method = ReflectionCache.methodCache.get(540449222)
                                if (method == null) {
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val i4 = 43 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                    val c = ((ViewConfiguration.getTapTimeout() shr 16) + 50484).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val type = ReflectionCache.loadClass(
                                        i4, c,
                                        321 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val b1 = (KEY_OFFSET - 1).toByte()
                                    val b2: Byte = b1
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(b1.toShort(), b2.toShort(), b2, nameOut)
                                    // The requested parameter types must line up with the 13
                                    // arguments above: three Any, Any, Int groups followed by a
                                    // final Any.
                                    method = type.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(540449222, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // When the returned column equals secondColumn, the first output char
                            // comes from the index returned by a second reflected helper. The
                            // second output char comes from the second char's own row and column.
                            if (column == state.secondColumn) {
                                val i4 = decodeCounter + 29
                                decodeState = i4 % 128
                                val tableIndex = try {
                                    val args = arrayOf<Any?>(
                                        state, state, columns.code, columns.code, state, state,
                                        columns.code, columns.code, state, columns.code, state
                                    )
                                    var method = ReflectionCache.methodCache.get(-761177570)
                                    if (method == null) {
                                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                                        val type = ReflectionCache.loadClass(
                                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2,
                                            (12496 - (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1)).toChar(),
                                            AndroidCharacter.getMirror('0').code + 1529
                                        ) as Class<*>
                                        val b1 = (KEY_OFFSET + 2).toByte()
                                        val b2 = (b1 - 3).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        buildName(b1.toShort(), b2.toShort(), b2, nameOut)
                                        method = type.getMethod(
                                            nameOut[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // With 5 columns, secondRow 1 and secondColumn 4 give index 9.
                                val i6 = state.secondRow * columns.code + state.secondColumn
                                decoded[state.position] = table[tableIndex]
                                decoded[state.position + 1] = table[i6]
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one step left and wrap around.
                                // Adding columns before subtracting 1 keeps the value
                                // non-negative, so with 5 columns, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                                state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                                val i6 = state.firstRow * columns.code + state.firstColumn
                                val i7 = state.secondRow * columns.code + state.secondColumn
                                decoded[state.position] = table[i6]
                                decoded[state.position + 1] = table[i7]
                                // A counter step only; it does not change the chars already
                                // written for this pair.
                                val i8 = decodeState + 21
                                decodeCounter = i8 % 128
                            } else {
                                // In every other case the two chars swap columns and keep their
                                // rows. With 5 columns, positions (1,0) and (3,4) give indices
                                // 1*5+4 = 9 and 3*5+0 = 15.
                                val i6 = state.firstRow * columns.code + state.secondColumn
                                val i7 = state.secondRow * columns.code + state.firstColumn
                                decoded[state.position] = table[i6]
                                decoded[state.position + 1] = table[i7]
                            }
                        }
                        // Both output slots of the pair are filled by now, so the next pass can
                        // start two chars further on.
                        state.position += 2
                    }
                }
                // The closing XOR runs over every one of the length chars, including a lone
                // trailing char, so each char passes through it exactly once. Applying the same
                // XOR twice gives back the input.
                for (i2 in 0 until length) {
                    decoded[i2] = (decoded[i2].code xor 0x359a).toChar()
                }
                // The key has exactly length chars, whatever the size of encoded.
                out[0] = String(decoded)
            }

            /**
             * Builds 1 - lengthSeed * 3 bytes, so size grows as lengthSeed goes negative
             * (lengthSeed -1 gives 4). The first byte is 110 - offsetSeed, and each later byte
             * adds keyBytes[position], reading from startSeed * 3 + 4 onward.
             */
            private fun buildName(offsetSeed: Short, lengthSeed: Short, startSeed: Byte, out: Array<Any?>) {
                var position = startSeed * 3 + 4
                var value = 110 - offsetSeed
                val size = 1 - lengthSeed * 3
                val source = keyBytes
                val bytes = ByteArray(size)
                var index: Int
                if (source == null) {
                    value += position
                    position++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    // The size check comes after each write, so a size of 1 writes one byte and
                    // reads no delta.
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Deltas are added here, where the name provider's builder subtracts them;
                    // value stays an Int and only its low 8 bits are stored.
                    value += source[position]
                    position++
                    index = next
                }
            }
        }
    }

    /**
     * Supplies the reference setting. Unlike the other String settings it can be null, which the
     * nullable return type carries through lazy.
     */
    private class ReferenceArgumentProvider(
        private val fragment: ManageFavouriteBusinessFragment
    ) : () -> String? {

        /**
         * Passes readArgument's result through as it is, null included; the counters are stepped
         * after the read and do not change it.
         */
        override fun invoke(): String? {
            val i = predicateCounter + 43
            predicateState = i % 128
            val value = readArgument()
            val i1 = predicateState + 45
            predicateCounter = i1 % 128
            if (i1 % 2 != 0) {
                return value
            }
            (null as ReferenceArgumentProvider?)!!.superHashCode()
            return value
        }

        /**
         * Returns null when there is no Bundle or when the decoded key is absent, since getString
         * is called here without a default.
         */
        fun readArgument(): String? {
            val i = predicateState + 11
            predicateCounter = i % 128
            var value: String? = null
            val arguments = fragment.arguments
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            if (arguments == null) {
                // The early return keeps the value null for a fragment created without arguments,
                // and skips decoding.
                return value
            }
            // The parity of this counter step chooses between two length values for decode. Offset
            // and key char are computed the same way in both branches.
            val i2 = predicateState + 87
            predicateCounter = i2 % 128
            val key: Any?
            if (i2 % 2 != 0) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val length = 21 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val offset = TextUtils.indexOf("", "")
                val c = (Color.red(0) + 37986).toChar()
                val out = arrayOfNulls<Any>(1)
                decode(length, offset, c, out)
                key = out[0]
            } else {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val length = 123 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val offset = TextUtils.indexOf("", "")
                val c = (37986 shr Color.red(0)).toChar()
                val out = arrayOfNulls<Any>(1)
                decode(length, offset, c, out)
                key = out[0]
            }
            // Bundle.getString with no default returns null for a missing key, or for a value
            // stored under a different type, and that null reaches the caller.
            value = arguments.getString((key as String).intern())
            return value
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }

        companion object {
            val keyBytes = byteArrayOf()
            const val KEY_OFFSET = 247
            private var decodeCounter = 0
            private var decodeState = 1
            private var predicateState = 0
            private var predicateCounter = 1
            private var cipherKey = 734116372371829982L
            /**
             * Read from offset onward, so offset + length must not go past its end.
             */
            private var encodedChars = charArrayOf()

            /** Decodes the argument key through a per-character long transform. */
            private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                // Decoding takes two passes: the first maps each source char to a long through two
                // reflected steps, the second narrows the longs to chars.
                val state = LongCipherState()
                val values = LongArray(length)
                state.index = 0
                val i2 = decodeCounter + 87
                decodeState = i2 % 128
                while (state.index < length) {
                    val index = state.index
                    // The source index is offset + state.index, so a non-zero offset skips the
                    // start of encodedChars.
                    val c1 = encodedChars[offset + state.index]
                    val longValue = try {
                        val args = arrayOf<Any?>(c1.code)
                        var method = ReflectionCache.methodCache.get(45042844)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                3 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 1572
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), b1, (b1 + 1).toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position = state.index.toLong()
                    val currentKey = cipherKey
                    val longValue1 = try {
                        // The second step combines the first step's long with the char's position,
                        // cipherKey and the key char's code. Argument order and types must match
                        // the Long, Long, Long, Int signature requested below.
                        val args = arrayOf<Any?>(longValue, position, currentKey, key.code)
                        var method = ReflectionCache.methodCache.get(1271561666)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2 - TextUtils.indexOf("", '0'),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10171).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1273
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), b1, b1.toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The result is stored at the index captured before the calls, because the
                    // next reflected call is what moves state.index.
                    values[index] = longValue1
                    try {
                        // As in the name provider, nothing else in this loop assigns state.index,
                        // so this call on the state object is what moves the loop towards length.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                26 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (26878 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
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
                // The second pass builds chars from the longs. toInt then toChar keeps only the
                // low 16 bits, so 0x10041 becomes 0x0041.
                val chars = CharArray(length)
                // Reset because the first pass left the index at or past length.
                state.index = 0
                while (state.index < length) {
                    val i4 = decodeState + 15
                    decodeCounter = i4 % 128
                    if (i4 % 2 != 0) {
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-214946341)
                            if (method == null) {
                                val i5 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 26
                                val c1 = (Color.argb(0, 0, 0, 0) + 26878).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    i5, c1,
                                    1813 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        (null as ReferenceArgumentProvider?)!!.superHashCode()
                        continue
                    }
                    // Same narrowing as the other branch. The index is again advanced by the
                    // reflected helper cached under -214946341, which is the same id the first
                    // pass uses.
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 27,
                                (ExpandableListView.getPackedPositionChild(0L) + 26879).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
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
                // The key has length chars, one per long produced in the first pass.
                out[0] = String(chars)
            }

            /**
             * Builds 1 - lengthSeed * 4 bytes. The first byte is 121 - valueSeed * 2, and each
             * later byte adds keyBytes[position], reading from 4 - startSeed * 3 onward.
             */
            private fun buildName(lengthSeed: Int, startSeed: Byte, valueSeed: Short, out: Array<Any?>) {
                val size = 1 - lengthSeed * 4
                val source = keyBytes
                var position = 4 - startSeed * 3
                var value = 121 - valueSeed * 2
                val bytes = ByteArray(size)
                var index: Int
                if (source == null) {
                    position++
                    index = 0
                    value = size + value
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    // The pre-increment makes index count the bytes already written, so the method
                    // returns as soon as size bytes exist; with size 1, no delta is read.
                    if (++index == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[position]
                    position++
                    value = delta + value
                }
            }
        }
    }

    /**
     * Supplies the detail setting as a non-null String; its key is decoded by a 16-round routine
     * that works on pairs of chars.
     */
    private class DetailArgumentProvider(
        private val fragment: ManageFavouriteBusinessFragment
    ) : () -> String {

        /**
         * Same shape as the name reader: decode the key, read it with StringUtils2.emptyString()
         * as default, and map null to "".
         */
        fun readArgument(): String {
            val arguments = fragment.arguments
            var result = ""
            val value: String?
            if (arguments == null) {
                // No Bundle means no decoding; the null value then leaves result at "".
                value = null
                val i = predicateState + 23
                predicateCounter = i % 128
            } else {
                // length caps how many decoded chars form the key; the decode loop itself runs
                // over all of encoded.
                val length = 23 - TextUtils.indexOf("", "")
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(length, encoded, out)
                value = arguments.getString((out[0] as String).intern(), StringUtils2.emptyString())
            }
            if (value == null) {
                val i = predicateState + 93
                predicateCounter = i % 128
            } else {
                result = value
            }
            return result
        }

        /**
         * Both branches call readArgument once, so the setting is read the same way whatever the
         * counter parity.
         */
        override fun invoke(): String {
            val i = predicateCounter + 95
            predicateState = i % 128
            val value: String
            if (i % 2 != 0) {
                value = readArgument()
                17 / 0
            } else {
                value = readArgument()
            }
            return value
        }

        companion object {
            val keyBytes = byteArrayOf()
            const val KEY_OFFSET = 146
            private var decodeCounter = 0
            private var decodeState = 1
            private var predicateState = 0
            private var predicateCounter = 1
            /**
             * Four 16-bit round keys. firstKey and thirdKey enter the shifted terms computed
             * inline, while secondKey and fourthKey go to the reflected combining step.
             */
            private var firstKey = '\u2F6B'
            private var thirdKey = '\uCBD7'
            private var fourthKey = '\uE9C5'
            private var secondKey = '\uB475'

            /** Decodes the argument key two characters at a time over 16 rounds. */
            private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
                // TeaCipherState holds the block index that the reflected advance call moves
                // forward.
                val state = TeaCipherState()
                // The output is sized to all of encoded and cut down to length only when the
                // string is built.
                val decoded = CharArray(encoded.size)
                state.index = 0
                // Holds the two chars of the current pair, reused for every pair.
                val block = CharArray(2)
                // Each pass reads encoded[index] and encoded[index + 1], so index + 1 must be in
                // range for every index the loop reaches.
                while (state.index < encoded.size) {
                    val i1 = decodeState + 85
                    decodeCounter = i1 % 128
                    if (i1 % 2 != 0) {
                        block[1] = encoded[state.index]
                        block[1] = encoded[state.index + 1]
                    } else {
                        // Loads the pair: the first char into block[0], its neighbour into
                        // block[1].
                        block[0] = encoded[state.index]
                        block[1] = encoded[state.index + 1]
                    }
                    // sum starts at 58224 and falls by 40503 each round as a plain Int with no
                    // masking: 17721 after round one, -22782 after round two.
                    var sum = 58224
                    var round = 0
                    while (true) {
                        // After 16 rounds the pair is written back at its own positions and the
                        // state is advanced; the break starts the next pair with a fresh sum.
                        if (round >= 16) {
                            decoded[state.index] = block[0]
                            decoded[state.index + 1] = block[1]
                            // Nothing else in the outer loop assigns state.index, so this
                            // reflected call, given the state object twice, is what moves on to
                            // the next pair.
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methodCache.get(-935861298)
                                if (method == null) {
                                    val i4 = 21 - ImageFormat.getBitsPerPixel(0)
                                    val c = TextUtils.getCapsMode("", 0, 0).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val type = ReflectionCache.loadClass(
                                        i4, c,
                                        1603 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(b, b1.toInt(), b1.toInt(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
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
                            val i4 = decodeCounter + 55
                            decodeState = i4 % 128
                            break
                        }
                        // Round step for block[1]. It combines block[0] plus sum with block[0]
                        // shifted left by 4 plus a key term. XORing firstKey's code with the
                        // 64-bit constant and narrowing through toInt and toChar leaves that term
                        // in 0..65535.
                        val c = block[1]
                        val i4 = (block[0].code + sum) xor
                                ((block[0].code shl 4) + (firstKey.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                        // An unsigned shift, so the high bits fill with zeros even when block[0]
                        // is large.
                        val i5 = block[0].code ushr 5
                        val c1 = secondKey
                        val charValue = try {
                            // The reflected method receives the old block[1], the two terms and
                            // secondKey's code, and returns the new block[1] as a char, which
                            // keeps each half within 16 bits.
                            val args = arrayOf<Any?>(c.code, i4, i5, c1.code)
                            var method = ReflectionCache.methodCache.get(-526705692)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3,
                                    (40747 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    Color.alpha(0) + 1565
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b, b1.toInt(), (b1 + 1).toByte().toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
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
                        // block[1] is replaced before block[0]'s step, which reads the new value,
                        // so the two halves must be updated in this order.
                        block[1] = charValue
                        val c2 = block[0]
                        // The mirror step for block[0], using the new block[1], thirdKey in the
                        // shifted term and fourthKey in the reflected call.
                        val i6 = (block[1].code + sum) xor
                                ((block[1].code shl 4) + (thirdKey.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                        val i7 = block[1].code ushr 5
                        val c3 = fourthKey
                        val charValue1 = try {
                            val args = arrayOf<Any?>(c2.code, i6, i7, c3.code)
                            var method = ReflectionCache.methodCache.get(-526705692)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    3 - View.MeasureSpec.getSize(0),
                                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40748).toChar(),
                                    1565 - KeyEvent.getDeadChar(0, 0)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b, b1.toInt(), (b1 + 1).toByte().toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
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
                        // The round ends with block[0] replaced, sum lowered and the round count
                        // raised; the next round reads both new halves.
                        block[0] = charValue1
                        sum -= 40503
                        round++
                    }
                }
                // Only the first length chars form the key; a length larger than encoded.size
                // would make this constructor throw IndexOutOfBoundsException.
                out[0] = String(decoded, 0, length)
            }

            /**
             * Builds lengthSeed * 2 + 1 bytes, starting from valueSeed + 114 and subtracting
             * keyBytes entries read from 4 - startSeed * 4 onward. The call sites pass valueSeed 0
             * or 1, so their first bytes differ by one.
             */
            private fun buildName(startSeed: Byte, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
                val source = keyBytes
                var value = valueSeed + 114
                val size = lengthSeed * 2 + 1
                var position = 4 - startSeed * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (source == null) {
                    index = 0
                    var nextPosition = position
                    nextPosition++
                    value = position + -value
                    position = nextPosition
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    // This check comes before index++, so exactly size bytes are written and the
                    // last one never reads a delta.
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    val delta = source[position]
                    position++
                    value += -delta
                }
            }
        }
    }

    /**
     * Supplies the flag setting as a Boolean, with its key decoded by the same letter-pair scheme
     * as the label.
     */
    private class FlagArgumentProvider(
        private val fragment: ManageFavouriteBusinessFragment
    ) : () -> Boolean {

        /**
         * Returns readArgument's value unchanged; the counter steps after it do not touch the
         * flag.
         */
        override fun invoke(): Boolean {
            val i = predicateCounter + 9
            predicateState = i % 128
            val flag = readArgument()
            val i2 = predicateState + 21
            predicateCounter = i2 % 128
            if (i2 % 2 == 0) {
                (null as Array<Any>?)!!.size
                return flag
            }
            return flag
        }

        /**
         * Starts from false and overwrites it only when a Bundle exists.
         */
        fun readArgument(): Boolean {
            val i = predicateCounter + 5
            predicateState = i % 128
            val arguments = fragment.arguments
            var flag = false
            if (arguments != null) {
                // shift is stored in a Byte, so the subtraction is taken modulo 256 when it is
                // narrowed.
                val shift = (70 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte()
                val encoded = charArrayOf()
                val length = Color.red(0) + 27
                val out = arrayOfNulls<Any>(1)
                decode(shift, encoded, length, out)
                // getBoolean without a default returns false for a missing key, which matches the
                // no-Bundle result.
                flag = arguments.getBoolean((out[0] as String).intern())
                val i3 = predicateCounter + 9
                predicateState = i3 % 128
            }
            return flag
        }

        companion object {
            val keyBytes = byteArrayOf()
            const val KEY_OFFSET = 170
            private var decodeCounter = 0
            private var decodeState = 1
            private var predicateState = 0
            private var predicateCounter = 1
            /**
             * The same value as the label provider's key, but held in this companion object, so
             * the two providers keep separate copies.
             */
            private var tableKey = '\uB738'
            private var encodedTable = charArrayOf()

            /** Decodes the argument key with a letter-pair table cipher. */
            private fun decode(shift: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
                // Same pair-table scheme as the label reader, with its own counters and cache
                // lookups.
                val state = PlayfairState()
                var table = encodedTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = CharArray(size)
                    var i1 = 0
                    while (i1 < size) {
                        val c = table[i1]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methodCache.get(-270175727)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    KeyEvent.getDeadChar(0, 0) + 3,
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 44459).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1269
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameOut = arrayOfNulls<Any>(1)
                                // Table entries and the column count both use buildName inputs 0,
                                // 0, 2, so they resolve one method and share cache id -270175727.
                                buildName(b1.toShort(), b2.toInt(), (b2 + 2).toByte().toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[i1] = decodedChar
                        i1++
                    }
                    table = decodedTable
                }
                val key = tableKey
                // The column count comes from tableKey through the same reflected method, so it is
                // derived afresh on every call.
                val columns = try {
                    val args = arrayOf<Any?>(key.code)
                    var method = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 4,
                            (44458 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            1269 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b1.toShort(), b2.toInt(), (b2 + 2).toByte().toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val decoded = CharArray(length)
                val end: Int
                // An odd length makes the last char a single: it is shifted down by shift and left
                // out of the pairs; for length 27, pairs cover 0 to 25 and index 26 is set here.
                if (length % 2 != 0) {
                    end = length - 1
                    decoded[end] = (encoded[end].code - shift).toChar()
                } else {
                    end = length
                }
                // Fewer than two chars before end means no pair and no table lookup.
                if (end > 1) {
                    state.position = 0
                    while (state.position < end) {
                        val i2 = decodeState + 57
                        decodeCounter = i2 % 128
                        if (i2 % 2 != 0) {
                            state.first = encoded[state.position]
                            state.second = encoded[state.position % 1]
                        } else {
                            state.first = encoded[state.position]
                            state.second = encoded[state.position + 1]
                        }
                        // Equal chars in a pair bypass the table and are each lowered by shift.
                        if (state.first == state.second) {
                            decoded[state.position] = (state.first.code - shift).toChar()
                            decoded[state.position + 1] = (state.second.code - shift).toChar()
                        } else {
                            // The reflected helper returns the column value compared below. The
                            // row and column fields of state read afterwards are not assigned in
                            // this method, so they come from the state object passed to these
                            // helpers.
                            val column = try {
                                val args = arrayOf<Any?>(
                                    state, state, columns.code, state, state, columns.code,
                                    state, state, columns.code, state, state, columns.code, state
                                )
                                var method = ReflectionCache.methodCache.get(540449222)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val type = ReflectionCache.loadClass(
                                        44 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                        (android.os.Process.getGidForName("") + 50485).toChar(),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 320
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(b1.toShort(), b2.toInt(), (b2 + 3).toByte().toInt(), nameOut)
                                    method = type.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(540449222, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // The branches are nested the other way round from the label reader,
                            // but the three cases are the same: a different column leads to the
                            // same-row shift or the column swap, and an equal column leads to a
                            // second helper's index.
                            if (column != state.secondColumn) {
                                if (state.firstRow == state.secondRow) {
                                    // The left step with wrap-around: with 6 columns, column 0
                                    // becomes 5 and column 4 becomes 3.
                                    state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                                    state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                                    val i3 = state.firstRow * columns.code + state.firstColumn
                                    val i4 = state.secondRow * columns.code + state.secondColumn
                                    decoded[state.position] = table[i3]
                                    decoded[state.position + 1] = table[i4]
                                    val i5 = decodeCounter + 15
                                    decodeState = i5 % 128
                                } else {
                                    // The columns are swapped while the rows are kept: with 6
                                    // columns, (0,2) and (2,5) give indices 5 and 14.
                                    val i3 = state.firstRow * columns.code + state.secondColumn
                                    val i4 = state.secondRow * columns.code + state.firstColumn
                                    decoded[state.position] = table[i3]
                                    decoded[state.position + 1] = table[i4]
                                }
                            } else {
                                val tableIndex = try {
                                    val args = arrayOf<Any?>(
                                        state, state, columns.code, columns.code, state, state,
                                        columns.code, columns.code, state, columns.code, state
                                    )
                                    var method = ReflectionCache.methodCache.get(-761177570)
                                    if (method == null) {
                                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        val type = ReflectionCache.loadClass(
                                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 3,
                                            (12495 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                            TextUtils.lastIndexOf("", '0') + 1578
                                        ) as Class<*>
                                        val b1: Byte = 0
                                        val b2: Byte = b1
                                        val nameOut = arrayOfNulls<Any>(1)
                                        buildName(b1.toShort(), b2.toInt(), b2.toInt(), nameOut)
                                        method = type.getMethod(
                                            nameOut[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // The second char keeps its own cell: with 6 columns, secondRow 3
                                // and secondColumn 1 give 19.
                                val i3 = state.secondRow * columns.code + state.secondColumn
                                decoded[state.position] = table[tableIndex]
                                decoded[state.position + 1] = table[i3]
                            }
                        }
                        // Moves to the next pair; the counter step that follows does not change
                        // the position.
                        state.position += 2
                        val i3 = decodeCounter + 29
                        decodeState = i3 % 128
                    }
                }
                // Every one of the length chars, the lone trailing one included, is XORed once
                // with the same 16-bit value.
                for (i2 in 0 until length) {
                    val i3 = decodeCounter + 105
                    decodeState = i3 % 128
                    decoded[i2] = (decoded[i2].code xor 0x359a).toChar()
                }
                out[0] = String(decoded)
            }

            /**
             * Builds lengthSeed * 2 + 1 bytes starting from valueSeed + 107. position is
             * incremented before each delta is read, so the first delta comes from index 3 -
             * startSeed * 2 + 1.
             */
            private fun buildName(startSeed: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
                var value = valueSeed + 107
                val size = lengthSeed * 2 + 1
                var position = 3 - startSeed * 2
                val source = keyBytes
                val bytes = ByteArray(size)
                var index: Int
                if (source == null) {
                    index = 0
                    value = position + value
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    position++
                    if (next == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // The delta is added, and only the low 8 bits of the Int value are kept when
                    // the next byte is written.
                    val delta = source[position]
                    index = next
                    value += delta
                }
            }
        }
    }

    /**
     * Supplies the favourite type as a FavouriteBusinessArgs.Type constant and never returns null.
     */
    private class FavouriteTypeProvider(
        private val fragment: ManageFavouriteBusinessFragment
    ) : () -> FavouriteBusinessArgs.Type {

        /**
         * Both branches call readArgument once; the counter parity does not change which type is
         * returned.
         */
        override fun invoke(): FavouriteBusinessArgs.Type {
            val i1 = predicateCounter + 125
            predicateState = i1 % 128
            val type: FavouriteBusinessArgs.Type
            if (i1 % 2 == 0) {
                type = readArgument()
            } else {
                type = readArgument()
                (null as Array<Any>?)!!.size
            }
            return type
        }

        /** Maps the stored name to a type constant; falls back to Business. */
        fun readArgument(): FavouriteBusinessArgs.Type {
            // Looks up a constant name in the Bundle, matches it against the enum's constants and
            // falls back to Business.
            val i = predicateCounter + 29
            predicateState = i % 128
            val arguments = fragment.arguments
            // Stays null unless a constant's name matches, which is what triggers the fallback.
            var match: Enum<*>? = null
            val name: String?
            if (arguments != null) {
                val bytes = byteArrayOf()
                // While reverseMode is true, decode returns from its first branch, which reads
                // only bytes and offset, so the null codes and chars passed here are not
                // dereferenced.
                val offset = 127 - (KeyEvent.getMaxKeyCode() shr 16)
                val out = arrayOfNulls<Any>(1)
                decode(null, bytes, offset, null, out)
                // getString without a default gives null for a missing key, which can match no
                // constant.
                name = arguments.getString((out[0] as String).intern())
            } else {
                name = null
            }
            // For an enum class this lists the constants in declaration order; the null guard
            // skips the loop for a class with no constants.
            val enumConstants: Array<out Enum<*>>? = FavouriteBusinessArgs.Type::class.java.enumConstants
            if (enumConstants != null) {
                val i2 = predicateCounter + 91
                predicateState = i2 % 128
                val length = enumConstants.size
                var index = 0
                while (index < length) {
                    val i5 = predicateState + 47
                    predicateCounter = i5 % 128
                    val constant = enumConstants[index]
                    // The comparison with Enum.name is exact and case-sensitive, and a null name
                    // matches nothing.
                    if (constant.name == name) {
                        match = constant
                        // Stops at the first match; constant names are unique, so at most one can
                        // match.
                        break
                    }
                    val i7 = predicateState + 59
                    predicateCounter = i7 % 128
                    if (i7 % 2 == 0) {
                        index += 28
                        continue
                    }
                    index++
                }
            }
            // No Bundle, a missing key and an unknown name all end here as Business.
            var type = match as FavouriteBusinessArgs.Type?
            if (type == null) {
                type = FavouriteBusinessArgs.Type.Business
            }
            val i2 = predicateState + 27
            predicateCounter = i2 % 128
            if (i2 % 2 == 0) {
                49 / 0
                return type
            }
            return type
        }

        companion object {
            val keyBytes = byteArrayOf()
            const val KEY_OFFSET = 85
            private var decodeCounter = 0
            private var decodeState = 1
            private var predicateState = 0
            private var predicateCounter = 1
            /**
             * reverseMode is checked first and wins when it is true; charMode is consulted only
             * when reverseMode is false, and codes are used when both are false.
             */
            private var reverseMode = true
            private var cipherKey = 1750093992
            private var charMode = true
            private var encodedTable = charArrayOf()

            /** Decodes the argument key by reading table indices in reverse order. */
            private fun decode(codes: IntArray?, bytes: ByteArray, offset: Int, chars: CharArray?, out: Array<Any?>) {
                // ReverseCipherState carries the length and index shared with the reflected
                // advance call.
                val state = ReverseCipherState()
                var table = encodedTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = CharArray(size)
                    var i1 = 0
                    while (i1 < size) {
                        // Each table entry is decoded on its own by the reflected method with id
                        // 898008510 into a same-sized copy.
                        val c = table[i1]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methodCache.get(898008510)
                            if (method == null) {
                                val i2 = 20 - Color.green(0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                    i2,
                                    (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                    TextUtils.indexOf("", '0') + 1688
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(898008510, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[i1] = decodedChar
                        i1++
                    }
                    table = decodedTable
                }
                // shift is derived once per call from cipherKey and then subtracted from every
                // char looked up in the table.
                val key = cipherKey
                val shift = try {
                    val args = arrayOf<Any?>(key)
                    var method = ReflectionCache.methodCache.get(-13824172)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2,
                            (53770 - TextUtils.indexOf("", '0')).toChar(),
                            1561 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b.toShort(), b1, b1.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-13824172, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // This branch walks bytes, so its output length is bytes.size whatever offset is.
                if (reverseMode) {
                    val i2 = decodeCounter + 21
                    decodeState = i2 % 128
                    state.length = bytes.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Output position i takes input bytes[length - 1 - i], so the input is
                        // read back to front: with 3 bytes, result[0] uses bytes[2]. Each byte is
                        // signed (-128 to 127) and offset is added before the lookup, so byte +
                        // offset must be a valid table index; byte -5 with offset 100 reads
                        // table[95].
                        result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                        // Nothing else in this loop assigns state.index, so this reflected call,
                        // given the state object twice, is what moves it forward.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(15937872)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    KeyEvent.getDeadChar(0, 0) + 3,
                                    (ExpandableListView.getPackedPositionGroup(0L) + 44459).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1269
                                ) as Class<*>
                                // KEY_OFFSET and 3 is 1, since 85 is binary 1010101, so buildName
                                // gets valueSeed 1 and 0 for the other two seeds.
                                val b = (KEY_OFFSET and 3).toByte()
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1, b1.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(15937872, method)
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
                    out[0] = String(result)
                    return
                }
                // Reached only when reverseMode is false; it reads chars, which must then be
                // non-null.
                if (charMode) {
                    val i4 = decodeCounter + 93
                    decodeState = i4 % 128
                    val result: CharArray
                    if (i4 % 2 != 0) {
                        // !! throws NullPointerException if chars is null, so callers that reach
                        // this branch must pass an array.
                        state.length = chars!!.size
                        result = CharArray(state.length)
                        state.index = 0
                    } else {
                        state.length = chars!!.size
                        result = CharArray(state.length)
                        state.index = 1
                    }
                    while (state.index < state.length) {
                        val i5 = decodeCounter + 9
                        decodeState = i5 % 128
                        if (i5 % 2 == 0) {
                            result[state.index] =
                                (table[chars!![(state.length % 0) shr state.index].code + offset].code shr shift).toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methodCache.get(15937872)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3,
                                        (44459 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                        1269 - (android.os.Process.myTid() shr 22)
                                    ) as Class<*>
                                    val b = (KEY_OFFSET and 3).toByte()
                                    val b1 = (b - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(b.toShort(), b1, b1.toInt(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(15937872, method)
                                }
                                (method as Method).invoke(null, *args)
                                continue
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        // chars is read back to front, and offset is subtracted from each char
                        // code before the table lookup, where the byte path adds it.
                        result[state.index] =
                            (table[chars!![state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(15937872)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
                                    (TextUtils.lastIndexOf("", '0', 0) + 44460).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 1269
                                ) as Class<*>
                                val b = (KEY_OFFSET and 3).toByte()
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1, b1.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(15937872, method)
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
                    out[0] = String(result)
                    return
                }
                // The last fallback, used when both flags are false. codes must be non-null and is
                // read in reverse with offset subtracted, and here the index moves forward locally
                // rather than through a reflected call.
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            /**
             * Builds 1 - lengthSeed * 3 bytes. The first byte is valueSeed * 8 + 65, and each
             * later byte adds keyBytes entries read from startSeed * 4 + 4 onward.
             */
            private fun buildName(valueSeed: Short, lengthSeed: Byte, startSeed: Int, out: Array<Any?>) {
                val source = keyBytes
                val size = 1 - lengthSeed * 3
                var value = valueSeed * 8 + 65
                var position = startSeed * 4 + 4
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (source == null) {
                    value = last + position
                    position++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    // Only the low 8 bits of value are stored; the running Int total keeps growing
                    // across deltas.
                    bytes[index] = value.toByte()
                    // The check on last comes before any delta is read, so a size of 1 returns
                    // after a single byte.
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    val delta = source[position]
                    position++
                    value += delta
                }
            }
        }
    }
}
