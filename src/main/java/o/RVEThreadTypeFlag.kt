/*
 * Implements a menu-selection check that decodes a string at run time, passes it through
 * addContentView and ResourceOptions.isEnabled, and only then asks ActionConfig.checkAction.
 * Alongside it sit three private decoders: decodeKeys runs packed ints through a 16-round Feistel
 * cipher keyed from keyTable, mixChars offsets, mixes, rotates and reverses chars, and
 * decodeLiteral builds the short method names used for reflective lookups. Most per-char and
 * per-block steps call static methods found by reflection and memoised in ReflectionCache.cache
 * under fixed integer keys, so each is resolved once and then reused. The decoders and the check
 * share counters in the companion object, and ItemTypeMapping maps ListItemType ordinals to small
 * codes.
 */
package o

import android.content.Context
import android.graphics.Color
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
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import java.lang.reflect.Method
import o.rve.Binder

/**
 * Extends BaseProvider and implements Binder; the decoders keep their working state in the
 * companion object rather than in instance fields.
 */
class RVEThreadTypeFlag(
    private val appContext: Context,
    private val pendingMap: Map<String, String>,
    private val itemNames: List<String>
) : BaseProvider(), Binder {

    /**
     * Returns true only when the decoded name is enabled in ResourceOptions and
     * ActionConfig.checkAction() also passes; every exit sets lastSlot to (indexBase + 105) % 128.
     */
    override fun onMenuItemSelected(): Boolean {
        // The parity of indexBase + 9 picks which decode length is used; with indexBase 0, step is
        // 9, which is odd, so lastSlot becomes 9 and the first branch runs.
        val step = indexBase + 9
        lastSlot = step % 128
        var flag = false
        if (step % 2 != 0) {
            val output = arrayOfNulls<Any>(1)
            // The length is 18 minus the key repeat timeout shifted right by 16, so any timeout
            // below 65536 ms gives 18.
            decodeKeys(18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), IntArray(0), output)
            // intern() returns the pooled instance of the decoded string before addContentView
            // sees it; a disabled result ends the check early with false.
            if (!ResourceOptions.isEnabled(addContentView((output[0] as String).intern()))) {
                lastSlot = (indexBase + 105) % 128
                return flag
            }
        } else {
            val output = arrayOfNulls<Any>(1)
            // Here the length is 118 minus the timeout modulo 3, which gives 116 to 118 for a
            // non-negative timeout.
            decodeKeys(118 - ViewConfiguration.getKeyRepeatTimeout() % 3, IntArray(0), output)
            if (!ResourceOptions.isEnabled(addContentView((output[0] as String).intern()))) {
                lastSlot = (indexBase + 105) % 128
                return flag
            }
        }
        // Reached only when the decoded name is enabled, so the final answer is whatever
        // checkAction reports.
        if (ActionConfig.Companion.checkAction()) {
            flag = true
        }
        lastSlot = (indexBase + 105) % 128
        return flag
    }

    // Decodes a char array: offsets and mixes each char, rotates the result and optionally reverses it.
    private fun mixChars(reverse: Boolean, obfChars: CharArray, rotation: Int, charOffset: Int, charCount: Int, output: Array<Any?>) {
        // state carries the loop index, the current char and the rotation amount, and the same
        // object is handed to the reflective helpers below.
        val state = CharShiftState()
        var srcChars = CharArray(charCount)
        state.index = 0
        // Nothing in this loop increments state.index; it can only end if the helper invoked with
        // (state, state) advances it.
        while (state.index < charCount) {
            state.current = obfChars[state.index]
            // Each source char is shifted by charOffset first; for example, code 65 with
            // charOffset 3 becomes 68 before mixing.
            srcChars[state.index] = (charOffset + state.current.code).toChar()
            val position = state.index
            val currentChar = srcChars[position]
            val seed = seedValue
            // The shifted char code and seedValue go to a static method reached by reflection, and
            // its Char result replaces the entry at position.
            val mixedChar: Char = try {
                // The Method is looked up only on a cache miss and stored under this key, so later
                // chars and later calls skip the class load.
                var method = ReflectionCache.cache[1275234762]
                if (method == null) {
                    val classId = View.getDefaultSize(0, 0) + 15
                    val maxVolume = AudioTrack.getMaxVolume()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        classId,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1838
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[1275234762] = method
                }
                (method as Method).invoke(null, currentChar.code, seed) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown when present to give callers the original error; other failures,
                // such as a missing method, propagate unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            srcChars[position] = mixedChar
            try {
                // This is the same cache slot as in the reverse loop below, so whichever path
                // resolves it first fills it for both.
                var method = ReflectionCache.cache[-682232408]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        KeyEvent.keyCodeFromString("") + 1248
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The helper's name is produced by decodeLiteral, which for these arguments
                    // yields a one-char string.
                    decodeLiteral(0, 7, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[-682232408] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Rotates left by rotation: for "abcde" with rotation 2, "cde" moves to the front and "ab"
        // to the end, giving "cdeab". A rotation larger than charCount makes arraycopy throw.
        if (rotation > 0) {
            state.shift = rotation
            val tempChars = CharArray(charCount)
            System.arraycopy(srcChars, 0, tempChars, 0, charCount)
            System.arraycopy(tempChars, 0, srcChars, charCount - state.shift, state.shift)
            System.arraycopy(tempChars, state.shift, srcChars, 0, charCount - state.shift)
            // counterA later feeds the branch parity in decodeKeys; it has no effect on this
            // method's output.
            counterA = (counterB + 47) % 128
        }

        // Reversal runs after rotation, so "cdeab" becomes "baedc"; as in the first loop,
        // state.index moves only through the reflective helper.
        if (reverse) {
            val reversedChars = CharArray(charCount)
            state.index = 0
            while (state.index < charCount) {
                counterA = (counterB + 17) % 128
                reversedChars[state.index] = srcChars[charCount - state.index - 1]
                try {
                    var method = ReflectionCache.cache[-682232408]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.red(0) + 3,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            Color.red(0) + 1248
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0, 7, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-682232408] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            srcChars = reversedChars
        }

        // The result is handed back through output[0] rather than a return value, in the same way
        // as the other decoders.
        output[0] = String(srcChars)
    }

    // Block-decrypts packed chars with the key table and keeps the first `length` chars.
    private fun decodeKeys(length: Int, source: IntArray, outputArr: Array<Any?>) {
        // blockBuffer holds the block index and the left and right halves, and is passed to the
        // reflective round and per-block helpers.
        val blockBuffer = CipherState()
        val tempBytes = CharArray(4)
        val resultChars = CharArray(source.size * 2)
        // Each keyTable entry is first run through a static int-to-int method; this transformed
        // copy is used only to size expandedKey.
        var keys = keyTable
        if (keys != null) {
            counterA = (counterB + 43) % 128
            val tableSize = keys.size
            val transformedKeys = IntArray(tableSize)
            counterB = (counterA + 17) % 128
            var keyIndex = 0
            while (keyIndex < tableSize) {
                val step = counterA + 79
                counterB = step % 128
                // Both branches resolve the same cached method and store its result for
                // keys[keyIndex]; they differ in how the loadClass arguments are computed and in
                // how keyIndex moves on.
                if (step % 2 == 0) {
                    val key = keys[keyIndex]
                    val transformed: Int = try {
                        var method = ReflectionCache.cache[-499357890]
                        if (method == null) {
                            val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(
                                classId,
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                TextUtils.getTrimmedLength("") + 865
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 1, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-499357890] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformedKeys[keyIndex] = transformed
                    keyIndex *= 0
                    continue
                }
                val key = keys[keyIndex]
                val transformed: Int = try {
                    var method = ReflectionCache.cache[-499357890]
                    if (method == null) {
                        val classId = View.getDefaultSize(0, 0) + 3
                        val minVolume = AudioTrack.getMinVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 864
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-499357890] = method
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                transformedKeys[keyIndex] = transformed
                keyIndex++
            }
            keys = transformedKeys
        }
        // keyTable must be set before this runs, since keys!! throws a NullPointerException while
        // it is null.
        val keyCount = keys!!.size
        val expandedKey = IntArray(keyCount)
        // keyTable is transformed a second time into a fresh array, and these values, not the ones
        // above, become the working key.
        var freshKeys = keyTable
        if (freshKeys != null) {
            val freshCount = freshKeys.size
            val converted = IntArray(freshCount)
            for (keyIndex in 0 until freshCount) {
                val key = freshKeys[keyIndex]
                val transformed: Int = try {
                    var method = ReflectionCache.cache[-499357890]
                    if (method == null) {
                        val classId = Color.alpha(0) + 3
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            android.os.Process.getGidForName("") + 866
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-499357890] = method
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                converted[keyIndex] = transformed
            }
            freshKeys = converted
        }
        // expandedKey takes the first keyCount transformed entries; the rounds read indexes 0 to
        // 17, so the table needs at least 18 entries.
        System.arraycopy(freshKeys, 0, expandedKey, 0, keyCount)
        blockBuffer.index = 0

        // Each block consumes two source ints, and the loop relies on the helper called at the end
        // of each block to advance blockBuffer.index.
        while (blockBuffer.index < source.size) {
            counterB = (counterA + 59) % 128

            // Each int is split into its high and low 16 bits, so 0x12345678 gives chars 0x1234
            // and 0x5678, and the pairs are rebuilt into the 32-bit left and right halves.
            tempBytes[0] = (source[blockBuffer.index] shr 16).toChar()
            tempBytes[1] = source[blockBuffer.index].toChar()
            tempBytes[2] = (source[blockBuffer.index + 1] shr 16).toChar()
            tempBytes[3] = source[blockBuffer.index + 1].toChar()

            blockBuffer.left = (tempBytes[0].code shl 16) + tempBytes[1].code
            blockBuffer.right = (tempBytes[2].code shl 16) + tempBytes[3].code

            CipherState.expandKey(expandedKey)
            // Sixteen Feistel rounds: left is combined with the round key, fed to roundFunction,
            // mixed by the reflective helper, and then the halves trade places.
            for (roundCounter in 0 until 16) {
                blockBuffer.left = blockBuffer.left xor expandedKey[roundCounter]

                val roundValue = CipherState.roundFunction(blockBuffer.left)
                val mixed: Int = try {
                    var method = ReflectionCache.cache[222621426]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 41,
                            (View.MeasureSpec.getMode(0) + 806).toChar(),
                            AndroidCharacter.getMirror('0').code + 623
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0, 2, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache[222621426] = method
                    }
                    (method as Method).invoke(null, blockBuffer, roundValue, blockBuffer, blockBuffer) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                blockBuffer.left = blockBuffer.right
                blockBuffer.right = mixed
            }

            // Undoes the last round's swap, then combines the halves with key entries 16 and 17.
            val tempSwap = blockBuffer.left
            blockBuffer.left = blockBuffer.right
            blockBuffer.right = tempSwap
            blockBuffer.right = blockBuffer.right xor expandedKey[16]
            blockBuffer.left = blockBuffer.left xor expandedKey[17]

            // Splits each 32-bit half back into two chars; toChar keeps only the low 16 bits of
            // each shifted value.
            tempBytes[0] = (blockBuffer.left ushr 16).toChar()
            tempBytes[1] = blockBuffer.left.toChar()
            tempBytes[2] = (blockBuffer.right ushr 16).toChar()
            tempBytes[3] = blockBuffer.right.toChar()

            CipherState.expandKey(expandedKey)
            // resultChars holds two chars per source int, so the block starting at int index i
            // fills chars 2i to 2i+3.
            resultChars[blockBuffer.index * 2] = tempBytes[0]
            resultChars[blockBuffer.index * 2 + 1] = tempBytes[1]
            resultChars[blockBuffer.index * 2 + 2] = tempBytes[2]
            resultChars[blockBuffer.index * 2 + 3] = tempBytes[3]
            try {
                var method = ReflectionCache.cache[-735829337]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0) + 42,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        871 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[-735829337] = method
                }
                (method as Method).invoke(null, blockBuffer, blockBuffer)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Only the first length chars are kept; a length above twice source.size makes the String
        // constructor throw.
        outputArr[0] = String(resultChars, 0, length)
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    // Builds a short string from the byte table, walking it by running differences.
    private fun decodeLiteral(offset3: Short, offset1: Short, offset2: Byte, outputArr: Array<Any?>) {
        // EMPTY_BYTES2 is a non-null val, so only the else branch below runs.
        val table = EMPTY_BYTES2
        var position = 3 - offset3 * 4
        var decodeValue = 105 - offset1
        // With offset2 zero the output holds one byte, so the loop returns on its first pass and
        // never indexes the table; that byte is 105 minus offset1, for example 103 when offset1 is
        // 2.
        val size = 1 - offset2 * 2
        val decodedText = ByteArray(size)
        val maxIndex = size - 1
        var writeIndex: Int

        if (table == null) {
            writeIndex = 0
            decodeValue = position + -decodeValue
        } else {
            writeIndex = 0
        }

        while (true) {
            position++
            decodedText[writeIndex] = decodeValue.toByte()
            val nextIndex = writeIndex + 1
            if (writeIndex == maxIndex) {
                // The String constructor with a high byte of 0 maps each byte to the char with the
                // same low 8 bits, so byte -1 becomes char 255.
                outputArr[0] = java.lang.String(decodedText, 0).toString()
                return
            }
            // For longer outputs, each later byte is the previous value minus the next table
            // delta.
            val delta = table[position]
            writeIndex = nextIndex
            decodeValue += -delta
        }
    }

    /**
     * Maps each ListItemType ordinal to a small code: BANK to 1, BUSINESS to 2, BUSINESS_CATEGORY
     * to 3, MINI_APP to 4, and 0 for any other constant.
     */
    class ItemTypeMapping {
        companion object {
            private var base = 0
            private var cursor = 0

            @JvmField
            val codes: IntArray

            init {
                cursor = 1
                // The array is sized from the enum seen at run time, so it has one slot per
                // constant that enum actually has.
                val arr = IntArray(ConfigDynamicListModule.ListItemType.values().size)
                // Each assignment has its own try, so a constant missing from the enum at run time
                // raises NoSuchFieldError only for its own slot, which stays 0, while the others
                // are still filled.
                try {
                    arr[ConfigDynamicListModule.ListItemType.BANK.ordinal] = 1
                    cursor = (base + 19) % 128
                } catch (unused1: NoSuchFieldError) {
                }
                try {
                    arr[ConfigDynamicListModule.ListItemType.BUSINESS.ordinal] = 2
                } catch (unused2: NoSuchFieldError) {
                }
                try {
                    arr[ConfigDynamicListModule.ListItemType.BUSINESS_CATEGORY.ordinal] = 3
                } catch (unused3: NoSuchFieldError) {
                }
                try {
                    arr[ConfigDynamicListModule.ListItemType.MINI_APP.ordinal] = 4
                    cursor = (base + 37) % 128
                } catch (unused4: NoSuchFieldError) {
                }
                codes = arr
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_BYTES2: ByteArray = byteArrayOf()
        /**
         * indexBase sets the parity in onMenuItemSelected; counterA, counterB and lastSlot are
         * each written as a value modulo 128 as the methods run.
         */
        private var indexBase = 0
        private var counterA = 0
        private var counterB = 0
        private var lastSlot = 1
        /**
         * seedValue is passed along with every char to the mixing method in mixChars.
         */
        private var seedValue = 0
        /**
         * keyTable is the source of the cipher keys in decodeKeys and must be non-null before that
         * method runs.
         */
        private var keyTable: IntArray? = null
    }
}
