/*
 * Shows a dismissible error screen saying no network was detected, with a title that depends on a
 * boolean argument and a done button that closes the hosting activity. newInstance stores that
 * boolean in the arguments bundle under a key built at runtime by decodeDelta. The lazy
 * hasMultipleNetworks property reads it back under a key built by decodePair, and the superclass
 * constructor argument comes from decodeRotating. Each decoder writes its string into slot 0 of a
 * one-element array. The decoders reach helper methods through reflection and cache each Method in
 * ReflectionCache.methodCache under an integer key.
 */
package app

import core.LocalizedStrings
import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DeltaCipherState
import o.IndexState
import o.ReflectionCache
import o.PairCipherState

/**
 * The superclass argument is built in the companion by decodeSuperArgument before any instance
 * state exists, so it can only use companion fields, which the companion's init block has already
 * set.
 */
public class NoDetectedNetworkFragment : BaseErrorFragment(decodeSuperArgument()) {
    /**
     * Computed once, on first access from title() or finishWithResult, and then reused; it stays
     * false when the fragment has no arguments bundle.
     */
    private val hasMultipleNetworks: Boolean by lazy {
        var z: Boolean = false
        val arguments: Bundle? = this.arguments
        if (arguments != null) {
            // The signum of this packed position, plus 16, sets how many characters decodePair
            // produces for the bundle key.
            val packed: Long = ExpandableListView.getPackedPositionForGroup(0)
            val obj: Array<Any?> = arrayOfNulls(1)
            decodePair(
                (104 - TextUtils.indexOf("", "", 0)).toByte(),
                charArrayOf(),
                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 16,
                obj
            )
            // Bundle.getBoolean returns false when the key is absent, so a fragment built without
            // newInstance reports a single network.
            z = arguments.getBoolean((obj[0] as String).intern())
        }
        z
    }

    companion object {
        /**
         * XORed with stored table values; after the toInt/toByte/toShort truncations only its low
         * 32, 8 or 16 bits affect the result.
         */
        private const val DELTA_MASK = 0x73dbdd700d310ca6L

        /**
         * Set by initRotatingCipher and mixed into every character that decodeRotating produces.
         */
        private var rotatingKey: Long = 0L
        /**
         * lateinit, so reading it before initRotatingCipher has run throws
         * UninitializedPropertyAccessException; the companion init block guarantees the order.
         */
        private lateinit var rotatingChars: CharArray
        /**
         * Supplies the per-byte increments that rotatingMethodName adds after the first byte of a
         * name longer than one byte.
         */
        private val rotatingMethodNameBytes: ByteArray = byteArrayOf()

        /**
         * When non-null, each char is passed through a reflected method before use, and the mapped
         * copy becomes the square lookup table in decodePair.
         */
        private var pairTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected method as the table entries; the resulting char code
         * is the number of columns of the table.
         */
        private var pairSize: Char = '\ub738'
        private val pairMethodNameBytes: ByteArray = byteArrayOf()

        /**
         * Read by decodeDelta only when deltaBytes is null; it plays the same role with 16-bit
         * entries.
         */
        private var deltaShorts: ShortArray? = null
        /**
         * deltaSeed, deltaOffset and deltaStep are stored masked; decodeDelta XORs them with
         * DELTA_MASK or passes them to reflected helpers.
         */
        private var deltaSeed: Int = 221318354
        private var deltaOffset: Int = 1739929661
        private var deltaBytes: ByteArray? = byteArrayOf()
        private var deltaStep: Int = -493282355
        private val deltaMethodNameBytes: ByteArray = byteArrayOf()

        /**
         * Runs before any companion function is called, so decodeSuperArgument and the decoders
         * always see rotatingKey and rotatingChars set.
         */
        init {
            initRotatingCipher()
        }

        /**
         * The key written here comes from decodeDelta, while hasMultipleNetworks reads its key
         * through decodePair; both must produce the same string for the flag to round-trip.
         */
        public fun newInstance(hasMultipleNetworks: Boolean): NoDetectedNetworkFragment {
            val fragment: NoDetectedNetworkFragment = NoDetectedNetworkFragment()
            val bundle: Bundle = Bundle()
            val zoomTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
            val obj: Array<Any?> = arrayOfNulls(1)
            decodeDelta(
                274196738 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1787049115,
                (-82 - TextUtils.getCapsMode("", 0, 0)).toByte(),
                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 118,
                (AndroidCharacter.getMirror('0').code - 32).toShort(),
                obj
            )
            bundle.putBoolean((obj[0] as String).intern(), hasMultipleNetworks)
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * Activity.setResult must come before finish for the caller to receive code 19. If the
         * fragment is detached, getActivity returns null and neither step happens.
         */
        @JvmStatic
        private fun finishWithResult(fragment: NoDetectedNetworkFragment) {
            if (fragment.hasMultipleNetworks) {
                val activity: Activity? = fragment.getActivity()
                activity?.setResult(19)
            }
            val activity2: Activity? = fragment.getActivity()
            activity2?.finish()
        }

        @JvmStatic
        public fun onConfirm(fragment: NoDetectedNetworkFragment) {
            finishWithResult(fragment)
        }

        /**
         * Overwrites the key and replaces rotatingChars with a fresh array; the companion init
         * block calls it once at class load.
         */
        @JvmStatic
        internal fun initRotatingCipher() {
            rotatingKey = 8149195155838970998L
            rotatingChars = charArrayOf()
        }

        /**
         * The three decodeRotating arguments are the character count, the seed and the start
         * offset into rotatingChars, each derived from platform calls.
         */
        private fun decodeSuperArgument(): String {
            val obj: Array<Any?> = arrayOfNulls(1)
            decodeRotating(
                25 - (Process.myPid() shr 22),
                (-16722256 - Color.rgb(0, 0, 0)).toChar(),
                15 - Process.getGidForName(""),
                obj
            )
            return (obj[0] as String).intern()
        }

        // Looks up a method through the registry cache and invokes it statically, unwrapping the cause on failure
        private inline fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes rotatingChars starting at offset into out[0]
        private fun decodeRotating(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
            val state = IndexState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // Captured before the reflected calls, which take state and may move state.index,
                // so the result lands in the slot whose input was read.
                val position: Int = state.index
                // offset plus length must stay within rotatingChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded: Char = rotatingChars[offset + state.index]
                val widened = invokeCached(45042844, {
                    val pointLength: Float = PointF.length(0.0f, 0.0f)
                    val target = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0, 0) + 3,
                        Color.green(0).toChar(),
                        1571 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    ) as Class<*>
                    target.getMethod(rotatingMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val index: Long = state.index.toLong()
                val key: Long = rotatingKey
                // The widened char, its position, rotatingKey and the seed are combined into one
                // Long; the same char at different positions can therefore decode differently.
                val mixed = invokeCached(1271561666, {
                    val maxVolume: Float = AudioTrack.getMaxVolume()
                    val target = ReflectionCache.loadClass(
                        3 - View.MeasureSpec.getSize(0),
                        (10172 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        AndroidCharacter.getMirror('0').code + 1224
                    ) as Class<*>
                    target.getMethod(
                        rotatingMethodName(0, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, widened, index, key, seed.code) as Long
                values[position] = mixed
                invokeCached(-214946341, {
                    val actionTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
                    val target = ReflectionCache.loadClass(
                        View.MeasureSpec.getSize(0) + 26,
                        (26879 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 1813
                    ) as Class<*>
                    target.getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits of each Long survive toInt().toChar(); for example,
                // 0x1_0041 becomes 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(-214946341, {
                    val maxVolume: Float = AudioTrack.getMaxVolume()
                    val target = ReflectionCache.loadClass(
                        Color.rgb(0, 0, 0) + 16777242,
                        (26877 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        1813 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    target.getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            out[0] = String(chars)
        }

        /**
         * Builds a name of i*2+1 bytes. The first byte is 121 - b*2, and each later byte adds the
         * next increment from rotatingMethodNameBytes, starting at index 4 - s*3. With i = 0 the
         * loop returns after one byte without reading the increments, so (1, 0, 0) yields the
         * single byte 119.
         */
        private fun rotatingMethodName(b: Int, s: Int, i: Int): String {
            var value = 121 - b * 2
            val source: ByteArray? = rotatingMethodNameBytes
            val size = i * 2 + 1
            var position = 4 - s * 3
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            // Taken only when rotatingMethodNameBytes is null; it shifts the start index by one
            // and raises the first byte by last.
            if (source == null) {
                position++
                value += last
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // The !! relies on source being non-null whenever a second byte is needed.
                val step = source!![position]
                position++
                value += step
            }
        }

        // Decodes cs pairwise against a square table of pairSize columns into out[0]
        private fun decodePair(b: Byte, cs: CharArray, i: Int, out: Array<Any?>) {
            val state = PairCipherState()
            var table: CharArray? = pairTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i1 in 0 until length) {
                    val c: Char = table[i1]
                    val charValue = invokeCached(-270175727, {
                        val maxVolume: Float = AudioTrack.getMaxVolume()
                        val target = ReflectionCache.loadClass(
                            4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (Color.blue(0) + 44459).toChar(),
                            1269 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        val first: Byte = pairMethodNameBytes[0]
                        target.getMethod(
                            pairMethodName(0, first.toInt(), (first - 2).toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                    }, c.code) as Char
                    mapped[i1] = charValue
                }
                table = mapped
            }
            // Uses the same cached method as the table mapping, so the column count is transformed
            // exactly like the table entries.
            val size = invokeCached(-270175727, {
                val target = ReflectionCache.loadClass(
                    2 - TextUtils.indexOf("", '0', 0, 0),
                    (44458 - TextUtils.lastIndexOf("", '0')).toChar(),
                    1269 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ) as Class<*>
                val first: Byte = pairMethodNameBytes[0]
                target.getMethod(
                    pairMethodName(0, first.toInt(), (first - 2).toByte().toInt()),
                    Int::class.javaPrimitiveType
                )
            }, pairSize.code) as Char
            val result = CharArray(i)
            val evenLength: Int
            // An odd length leaves one trailing char that is not paired; it is decoded by
            // subtracting b. For example, i = 17 gives evenLength 16 and result[16] = cs[16] - b.
            if (i % 2 != 0) {
                evenLength = i - 1
                result[evenLength] = (cs[evenLength].code - b).toChar()
            } else {
                evenLength = i
            }
            // Lengths 0 and 1 have no pair to decode, so the loop is skipped and only the XOR
            // below applies.
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - b).toChar()
                        result[state.index + 1] = (state.second.code - b).toChar()
                    } else {
                        // This reflected call receives state several times with the column count;
                        // it must fill row1, col1, row2 and col2 in state, which the branches
                        // below read, and returns a column compared with col2.
                        val column = invokeCached(540449222, {
                            val target = ReflectionCache.loadClass(
                                42 - TextUtils.lastIndexOf("", '0'),
                                (50484 - View.MeasureSpec.getSize(0)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 320
                            ) as Class<*>
                            target.getMethod(
                                pairMethodName(0, 3, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        }, state, state, size.code, state, state, size.code, state, state, size.code,
                            state, state, size.code, state) as Int
                        // When the returned column equals col2, the first index comes from another
                        // reflected call and the second from row2*size+col2.
                        if (column == state.col2) {
                            val shifted = invokeCached(-761177570, {
                                val degrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val target = ReflectionCache.loadClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3,
                                    (12495 - View.combineMeasuredStates(0, 0)).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1577
                                ) as Class<*>
                                target.getMethod(
                                    pairMethodName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, size.code, size.code, state, state, size.code, size.code,
                                state, size.code, state) as Int
                            val second = state.row2 * size.code + state.col2
                            result[state.index] = table!![shifted]
                            result[state.index + 1] = table[second]
                        } else if (state.row1 != state.row2) {
                            val first = state.row1 * size.code + state.col2
                            val second = state.row2 * size.code + state.col1
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else {
                            // Same row: both columns step one to the left with wraparound. Adding
                            // size before the modulo keeps the value non-negative; with 5 columns,
                            // col 0 becomes (0+5-1)%5 = 4.
                            state.col1 = (state.col1 + size.code - 1) % size.code
                            state.col2 = (state.col2 + size.code - 1) % size.code
                            val first = state.row1 * size.code + state.col1
                            val second = state.row2 * size.code + state.col2
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }
            // Applied to all i chars, including the odd trailing one, after the table step.
            for (i2 in 0 until i) {
                result[i2] = (result[i2].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Same scheme as rotatingMethodName: the first byte is i + 107, and later bytes add
         * increments from pairMethodNameBytes starting at 4 - s1*3. Every call here passes s = 0,
         * so the name is one byte.
         */
        private fun pairMethodName(s: Int, i: Int, s1: Int): String {
            var position = 4 - s1 * 3
            val size = s * 4 + 1
            var value = i + 107
            val source: ByteArray? = pairMethodNameBytes
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                value = last + position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                position++
                value += step
            }
        }

        // Decodes a run of characters, each stored as a masked delta to the previous one, into out[0]
        private fun decodeDelta(i: Int, i1: Int, b: Byte, i2: Int, s: Short, out: Array<Any?>) {
            val state = DeltaCipherState()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and must be read from
            // deltaBytes or deltaShorts.
            var length = invokeCached(2054213153, {
                val target = ReflectionCache.loadClass(
                    TextUtils.indexOf("", "") + 41,
                    (ExpandableListView.getPackedPositionType(0L) + 56658).toChar(),
                    1371 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) as Class<*>
                target.getMethod(deltaMethodName(3, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, i2, deltaSeed) as Int
            val fromBytes: Int = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                var bytes: ByteArray? = deltaBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i5 in bytes.indices) {
                        decoded[i5] = invokeCached(284324604, {
                            val target = ReflectionCache.loadClass(
                                KeyEvent.keyCodeFromString("") + 43,
                                (50484 - (Process.myPid() shr 22)).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 320
                            ) as Class<*>
                            target.getMethod(deltaMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }, bytes[i5].toInt()) as Byte
                    }
                    bytes = decoded
                }
                // Whether deltaBytes is non-null decides which table the length comes from; the
                // index and the entry are read from deltaBytes as stored.
                if (bytes != null) {
                    val source: ByteArray? = deltaBytes
                    val index = invokeCached(2054213153, {
                        val fraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val target = ReflectionCache.loadClass(
                            89 - AndroidCharacter.getMirror('0').code,
                            (56658 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 1372
                        ) as Class<*>
                        target.getMethod(deltaMethodName(3, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, i1, deltaOffset) as Int
                    // The masked byte plus the masked seed is truncated to a byte, so a length
                    // from this branch lies in -128..127.
                    length = ((source!![index].toLong() xor DELTA_MASK).toInt().toByte() +
                            (deltaSeed.toLong() xor DELTA_MASK).toInt()).toByte().toInt()
                } else {
                    // Reading deltaShorts at i1 plus the unmasked deltaOffset gives a length in
                    // -32768..32767 after the toShort truncation.
                    length = ((deltaShorts!![i1 + (deltaOffset.toLong() xor DELTA_MASK).toInt()].toLong() xor DELTA_MASK)
                        .toInt().toShort() + (deltaSeed.toLong() xor DELTA_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // The start index is one larger when the length came from the byte table.
                state.position = i1 + length - 2 + (deltaOffset.toLong() xor DELTA_MASK).toInt() +
                        (if (fromBytes != 0) 1 else 0)
                // The helper receives state, i, deltaStep and the builder, returns the builder and
                // must set state.current, which becomes the first char appended.
                val started = invokeCached(564501388, {
                    val target = ReflectionCache.loadClass(
                        69 - ImageFormat.getBitsPerPixel(0),
                        (17357 - Color.argb(0, 0, 0, 0)).toChar(),
                        -16776677 - Color.rgb(0, 0, 0)
                    ) as Class<*>
                    target.getMethod(
                        deltaMethodName(2, 0, 0),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                }, state, i, deltaStep, builder)
                (started as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes: ByteArray? = deltaBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i4 in bytes.indices) {
                        decoded[i4] = (bytes[i4].toLong() xor DELTA_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Decides per call whether deltas are read from bytes or from shorts; it does not
                // change inside the loop.
                val useBytes: Boolean = bytes != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val b1: Byte = (deltaBytes!![state.position--].toLong() xor DELTA_MASK).toInt().toByte()
                        // The delta is (entry + s), truncated to a byte, XOR b. For example,
                        // previous code 100, truncated sum 5 and b = 1 give 5 xor 1 = 4, so the
                        // next char code is 104.
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1: Short = (deltaShorts!![state.position--].toLong() xor DELTA_MASK).toInt().toShort()
                        // Same as the byte path, but the sum is truncated to 16 bits, which allows
                        // larger deltas.
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds a name of 1 - i2*3 bytes starting at i + 97. Later bytes subtract increments from
         * deltaMethodNameBytes. Every call here passes i2 = 0, so one byte is returned without
         * reading the increments; deltaMethodName(3, 0, 0) yields the single byte 100.
         */
        private fun deltaMethodName(i: Int, i1: Int, i2: Int): String {
            val source: ByteArray? = deltaMethodNameBytes
            val size = 1 - i2 * 3
            var value = i + 97
            var position = 3 - i1 * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + -last
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -source!![position]
            }
        }
    }

    /**
     * Always returns the plural message, whatever hasMultipleNetworks holds.
     */
    public override fun description(): CharSequence {
        return noNetworksMessage()
    }

    public override fun iconRes(): Int {
        return R.drawable.hi_network_tower
    }

    /**
     * Reading hasMultipleNetworks here triggers its lazy key decode on first use and picks the
     * plural or singular title resource.
     */
    public override fun title(): String {
        val fragment: Fragment = this
        val i: Int
        if (hasMultipleNetworks) {
            i = R.string.error_no_detected_networks_title
        } else {
            i = R.string.error_no_detected_network_title
        }
        return LocalizedStrings.getString(fragment, i)
    }

    private fun noNetworksMessage(): String {
        val fragment: Fragment = this
        val string: String
        string = LocalizedStrings.getString(fragment, R.string.error_no_detected_networks_message)
        return string
    }

    /**
     * Returning true lets the base fragment dismiss this screen.
     */
    public override fun isDismissible(): Boolean {
        return true
    }

    /**
     * The callback calls onConfirm, which sets result 19 only for the plural case and then
     * finishes the activity.
     */
    public override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val type: BaseErrorFragment.ButtonType = BaseErrorFragment.ButtonType.CONFIRMATION
        val text: String
        text = LocalizedStrings.getString(this, R.string.form_done)
        return BaseErrorFragment.ButtonConfig(type, text) { onConfirm(this) }
    }
}
