/*
 * Shows an onboarding activation error screen with a warning icon, a localized title and
 * data-connection message, and a try-again button that forwards to the hosting activity's
 * OnRetryListener when the activity implements it. The error type is stored in the arguments
 * Bundle by newInstance and read once, lazily, into errorType, which is appended to a
 * runtime-decoded prefix to build the header. The Bundle key, the header prefix and the base-class
 * argument are rebuilt at runtime by three private decoders in the companion object, which work on
 * embedded arrays. Each decoding step calls a static method found by reflection and kept in
 * ReflectionCache under a fixed integer id, so later calls skip the lookup. Arguments must be set
 * before errorType is first read, because the lazy value is computed only once.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharCipherState
import o.LongCipherState
import o.ReflectionCache

/**
 * Screen informing the user that an error has occurred during onboarding activation.
 *
 * Configured with a single string argument holding the error type.
 */
class ActivationErrorFragment : BaseErrorFragment(
    decodeBlocks(Process.getGidForName("") + 21, intArrayOf()).intern()
) {
    /**
     * Holds the encoded arrays, keys and decoders, shared by every instance; none of the decoders
     * touch fragment state.
     */
    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        /**
         * Only the low three bits are used (nameSeed and 7), so 145 gives seed 1 and offset 0 in
         * decodeBlocks.
         */
        @JvmField
        val nameSeed = 145

        /**
         * Source of the round keys for decodeBlocks; if it is null, keys!! throws a
         * NullPointerException before any block is decoded.
         */
        private var blockKeys: IntArray? = intArrayOf()

        private val charNameBytes = byteArrayOf()
        /**
         * Passed to the per-character reflective step, and also xored with a second constant to
         * seed CharCipherState.prepare.
         */
        private val charKey = 1539435180074993929L

        private val tableNameBytes = byteArrayOf()
        private val tableKey = 2648526671446598506L
        /**
         * decodeTable reads the slice from offset up to offset + length of this array.
         */
        private val tableChars = charArrayOf()

        /**
         * Static entry point so the button lambda can reach the private retry logic without
         * needing an instance method.
         */
        @JvmStatic
        fun onTryAgain(changed: ActivationErrorFragment) {
            notifyRetry(changed)
        }

        /**
         * requireActivity throws IllegalStateException when the fragment is detached; the safe
         * cast means that a host activity that does not implement OnRetryListener gets no callback
         * and no error.
         */
        private fun notifyRetry(changed: ActivationErrorFragment) {
            val activity = changed.requireActivity()
            val listener = activity as? OnRetryListener
            listener?.onRetry()
        }

        /**
         * The only factory shown that fills the arguments Bundle; a fragment built with the bare
         * constructor has no arguments, and errorType then falls back to an empty string.
         */
        fun newInstance(errorTypeRaw: String): ActivationErrorFragment {
            val errorFragment = ActivationErrorFragment()
            // Add the Bundle to the Fragment.
            errorFragment.arguments = Bundle().apply {
                // The key's decodeTable arguments work out as follows: any long-press timeout
                // under 65536 ms shifts to 0, giving length 9; Color.rgb(0, 0, 0) is -16777216, so
                // the offset is 0; and converting 0 quarter-seconds gives 0.0, whose
                // compareTo(0.0) is 0, giving seed char 65488.
                putString(
                    decodeTable(
                        9 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        Color.rgb(0, 0, 0) + 16777216,
                        (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 65488).toChar()
                    ).intern(),
                    errorTypeRaw
                )
            }
            return errorFragment
        }

        // Decodes a string stored as 32-bit blocks; the cipher steps are resolved reflectively.
        private fun decodeBlocks(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // This first pass maps every key through a reflective int-to-int method, but its
            // result only supplies keyCount; the keys actually used are mapped again below.
            var keys = blockKeys
            if (keys != null) {
                val mapped = IntArray(keys.size)
                var i = 0
                while (i < keys.size) {
                    val key = keys[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(key)
                        // The class is loaded and the method resolved only when the cache has no
                        // entry; after that, every call reuses the cached Method.
                        var method = ReflectionCache.cache.get(-499357890)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 3,
                                TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                                Color.alpha(0) + 865
                            ) as Class<*>
                            // With nameSeed 145 this gives seed 1 and offset 0, so methodName is
                            // called with lengthSeed 0 and returns a one-byte name.
                            val seed = (nameSeed and 7).toByte()
                            val offset = (seed - 1).toByte()
                            method = cls.getMethod(
                                methodName(seed.toInt(), offset.toInt(), offset.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets the original
                        // exception reach the caller.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    i++
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Rereads blockKeys and maps it again; the method is already cached by the first pass,
            // so this pass skips the lookup.
            var source = blockKeys
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in 0 until source.size) {
                    val key = source[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.cache.get(-499357890)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                4 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                View.MeasureSpec.getMode(0).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 865
                            ) as Class<*>
                            val seed = (nameSeed and 7).toByte()
                            val offset = (seed - 1).toByte()
                            method = cls.getMethod(
                                methodName(seed.toInt(), offset.toInt(), offset.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                source = mapped
            }
            // Copies exactly keyCount mapped keys, so roundKeys has the same length as blockKeys;
            // fewer than 18 entries fails at roundKeys[16] or roundKeys[17].
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            // The loop body never changes state.index itself; it relies on the reflective call at
            // the end of each pass, which receives state. Reads of data[index + 1] and writes at
            // index * 2 through index * 2 + 3 line up only when index advances by two per block.
            state.index = 0
            while (state.index < data.size) {
                // Splits each int into its high and low 16 bits and rejoins them, so left ends up
                // equal to data[index]; for example, 0x12345678 becomes chars 0x1234 and 0x5678,
                // then 0x12345678 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on roundKeys both before the rounds and after each block's output, so the
                // key array is changed again for every block.
                BlockCipherState.rotateKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round xors left with its round key and passes the mixed value, with
                    // state, to a reflective function whose int result becomes the new right half,
                    // while the old right becomes left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.cache.get(222621426)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 41,
                                (806 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                671 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            // Seed 2 with offset 0 again yields lengthSeed 0, so this name is also
                            // a single byte, though it starts from a different value than the
                            // key-mapping name.
                            val seed: Byte = 2
                            val offset = (seed - 2).toByte()
                            method = cls.getMethod(
                                methodName(seed.toInt(), offset.toInt(), offset.toInt()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap and then xors in keys 16 and 17, which are used
                // only here.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Uses ushr so that the high char is taken without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.rotateKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Gets the state object after each block; this is the only shown place where
                // state.index can advance.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache.get(-735829337)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 40,
                            TextUtils.getTrimmedLength("").toChar(),
                            871 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-735829337, method)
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
            return String(output, 0, length)
        }

        // Builds a reflective method name from nameBytes.
        private fun methodName(seed: Int, offset: Int, lengthSeed: Int): String {
            val bytes = nameBytes
            var value = 105 - seed
            var index = offset * 2 + 4
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = bytes[index]
                position++
                index++
                value = next + value
            }
        }

        // Decodes a string stored as characters; the first four characters only seed the decoding.
        private fun decodeChars(length: Int, data: CharArray): String {
            val state = CharCipherState()
            val chars = CharCipherState.prepare(charKey xor -0x0e853f4d8a532eefL, data, length)
            state.index = 4
            while (state.index < chars.size) {
                // offset counts decoded characters from zero; for example, index 5 gives offset 1
                // and is xored with chars[1].
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method = ReflectionCache.cache.get(-1162548397)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            49 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            1509 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        method = cls.getMethod(
                            charMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Decoded chars are written back in place, but the mask slots 0 to 3 are never
                // overwritten, so every position uses the original mask.
                chars[position] = decoded
                // As in decodeBlocks, the loop counter is advanced only through this reflective
                // call on state.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache.get(1319151859)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2,
                            (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1418
                        ) as Class<*>
                        // valueSeed 1 lowers the first byte by 4 compared with the call above, so
                        // the two lookups ask for different one-byte names.
                        method = cls.getMethod(charMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1319151859, method)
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
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from charNameBytes.
        private fun charMethodName(seed: Int, offset: Int, valueSeed: Int): String {
            val length = 1 - seed * 2
            var index = offset * 2 + 4
            var value = 106 - valueSeed * 4
            val bytes = charNameBytes
            val result = ByteArray(length)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = bytes[index]
                index++
                value += -next
            }
        }

        // Decodes a string from a slice of tableChars.
        private fun decodeTable(length: Int, offset: Int, seed: Char): String {
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val source = tableChars[offset + state.index]
                val expanded = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.cache.get(45042844)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 3,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            MotionEvent.axisFromString("") + 1572
                        ) as Class<*>
                        method = cls.getMethod(tableMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The position is passed as a long, so the same source char decodes differently at
                // different indices.
                val index = state.index.toLong()
                val key = tableKey
                val decoded = try {
                    val args = arrayOf<Any?>(expanded, index, key, seed.code)
                    var method = ReflectionCache.cache.get(1271561666)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 10171).toChar(),
                            1271 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        method = cls.getMethod(
                            tableMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[position] = decoded
                // Both loops advance state.index through this cached step; the second loop finds
                // it already cached unless length is 0.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 26,
                            (26879 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-214946341, method)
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
            // toInt().toChar() keeps only the low 16 bits of each decoded long.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (Process.myPid() shr 22) + 26,
                            (Gravity.getAbsoluteGravity(0, 0) + 26878).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-214946341, method)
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
            return String(chars)
        }

        // Builds a reflective method name from tableNameBytes.
        private fun tableMethodName(seed: Int, offset: Int, valueSeed: Int): String {
            var index = offset * 2 + 4
            var value = 121 - valueSeed * 2
            val length = seed * 4 + 1
            val bytes = tableNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = bytes[index]
                position++
                index++
                value = next + value
            }
        }
    }

    /**
     * Computed on first access and then kept, so changing the arguments later has no effect;
     * missing arguments or a missing key both give an empty string.
     */
    private val errorType: String by lazy {
        val arguments = arguments
        arguments?.getString(decodeChars(48 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern()) ?: ""
    }

    override fun headerConfig(): BaseErrorFragment.HeaderConfig {
        // Thread CPU time is never negative, so compareTo(-1L) is 1 and the prefix length is 6;
        // the prefix is decoded again on every call.
        val prefix = decodeBlocks(7 - SystemClock.currentThreadTimeMillis().compareTo(-1L), intArrayOf()).intern()
        return BaseErrorFragment.HeaderConfig(
            "$prefix$errorType",
            null,
            false
        )
    }

    /**
     * Returns true unconditionally, so the screen can always be dismissed.
     */
    override fun isDismissible(): Boolean = true

    override fun iconRes(): Int = R.drawable.hi_warning

    /**
     * The title and description come from fixed resources; the error type appears only in the
     * header text.
     */
    override fun title(): String {
        return LocalizedStrings.getString(
            this,
            R.string.onboarding_activation_error_title
        )
    }

    override fun description(): CharSequence {
        return LocalizedStrings.getString(
            this,
            R.string.onboarding_activation_data_connection_error_message
        )
    }

    /**
     * The click lambda captures this fragment, so the retry goes to whatever activity it is
     * attached to when the button is tapped.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(
                this,
                R.string.dialog_button_try_again
            ),
            {
                ActivationErrorFragment.onTryAgain(this)
            }
        )
    }
}
