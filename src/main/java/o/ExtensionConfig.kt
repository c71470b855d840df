/*
 * ExtensionConfig holds one required flag and three optional settings, and gives value-based
 * toString and hashCode. toString makes four calls to decode, one per label. Each call writes its
 * label into a one-slot array. toString appends each label followed by a field value and ends with
 * ')'. decode runs a per-character loop whose mixing steps are methods found by reflection. Their
 * names come from decodeName, and they are cached in ReflectionCache.methodCache under fixed
 * integer keys, so each lookup happens once. The shown code only reads the companion's seed fields
 * and never writes them.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The three optional fields default to null. The data class still generates equals, copy and
 * componentN, while toString and hashCode are written out below.
 */
data class ExtensionConfig(
    val enabled: Boolean,
    val flag: Boolean? = null,
    val extensions: Extensions? = null,
    val name: String? = null
) {

    override fun toString(): String {
        val builder = StringBuilder()
        // When elapsedRealtime is positive, the sign term is 1 and the offset passed is 0. A zero
        // value would give -1.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // decode returns nothing and writes its result into out[0], so each label comes back
        // through a one-element array.
        val firstLabel = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            charArrayOf(),
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
            charArrayOf(),
            (KeyEvent.getModifierMetaStateMask().toByte() + 24595).toChar(),
            firstLabel
        )
        // intern swaps in the pooled instance of the label. A null flag, extensions or name is
        // appended as the text "null".
        val withEnabled = builder.append((firstLabel[0] as String).intern()).append(enabled)
        // A minimum volume of 0.0 makes the sign term 0, so the offset is -2055650926. A positive
        // value would subtract one more.
        val minVolume = AudioTrack.getMinVolume()
        val secondLabel = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            charArrayOf(),
            -2055650926 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            charArrayOf(),
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            secondLabel
        )
        val withFlag = withEnabled.append((secondLabel[0] as String).intern()).append(flag)
        val thirdLabel = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getScrollDefaultDelay() shr 16,
            charArrayOf(),
            KeyEvent.normalizeMetaState(0).toChar(),
            thirdLabel
        )
        val withExtensions = withFlag.append((thirdLabel[0] as String).intern()).append(extensions)
        val fourthLabel = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            charArrayOf(),
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            fourthLabel
        )
        return withExtensions.append((fourthLabel[0] as String).intern()).append(name).append(')').toString()
    }

    /**
     * The fields are combined with multiplier 31, nulls count as 0, and overflow wraps silently.
     * For example, enabled=true with the rest null gives ((1*31+0)*31+0)*31+0 = 29791.
     */
    override fun hashCode(): Int {
        val enabledHash = if (enabled) 1 else 0
        val flagHash = flag?.hashCode() ?: 0
        val extensionsHash = extensions?.hashCode() ?: 0
        val nameHash = name?.hashCode() ?: 0
        return ((enabledHash * 31 + flagHash) * 31 + extensionsHash) * 31 + nameHash
    }

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        /**
         * decode ORs this value into decodeName's start argument: 16 or 0x26 gives 54, and 16 or
         * 0x27 gives 55.
         */
        const val NAME_SHIFT = 16

        private var seedA: Int = -477508964
        private var seedChar: Char = '\ucb19'
        private var seedLong: Long = -227277162837063012L

        // 0xfcd88c9fe389ca9c as a signed long
        private const val MIX_KEY = -0x32773601c763564L

        // Decodes one label; the mixing steps are looked up reflectively and cached.
        private fun decode(key: CharArray, data: CharArray, offset: Int, seed: CharArray, mask: Char, out: Array<Any?>) {
            // decode works on copies, so the caller's seed and key arrays stay unchanged. For each
            // data index, two reflected calls pick a key index and a slot. A third call acts on
            // the state, and a fourth yields a replacement key char. The result is stored in
            // keyCopy, and state.current goes into seedCopy. The output char then comes from
            // XOR-mixing that seed slot with the data char.
            val state = CipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            // Adding an Int to a Char shifts its code, so keyCopy[2] depends on the caller's
            // offset.
            keyCopy[2] = keyCopy[2] + offset
            val length = data.size
            val output = CharArray(length)
            // The reflected methods receive the whole state object, so they can read state.index
            // as well as the loop.
            state.index = 0
            while (state.index < length) {
                val keyIndex = try {
                    val args = arrayOf<Any?>(state)
                    // On a cache miss, the class comes from ReflectionCache.loadClass and the name
                    // from decodeName, and the method is then stored. Later iterations and later
                    // decode calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                            (10171 - KeyEvent.keyCodeFromString("")).toChar(),
                            Color.argb(0, 0, 0, 0) + 1272
                        ) as Class<*>
                        // With offset 0 and count 0, decodeName builds a one-character name from
                        // start alone and never reads NAME_BYTES.
                        val first: Byte = 2
                        val second = (first - 2).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // surfaces the original exception. A throwable without a cause is rethrown as
                    // it is.
                    throw e.cause ?: e
                }
                // This call returns the slot that this round overwrites in both seedCopy and
                // keyCopy.
                val nextIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so
                        // classArg is 87.
                        val classArg = 86 - TextUtils.indexOf("", '0', 0)
                        val realtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classArg,
                            ((if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 6548).toChar(),
                            Process.getGidForName("") + 453
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The largest char code times 32718 is 65535*32718 = 2144174130, which stays below
                // Int.MAX_VALUE and cannot overflow.
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                // The return value is discarded, so this call has effect only through the state
                // object. state.current is read after it.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = mixed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 4,
                            Color.argb(0, 0, 0, 0).toChar(),
                            1600 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val first = (NAME_SHIFT or 0x26).toByte()
                        val second: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot index comes from the second reflected call, not from state.index.
                val seedMixed = seedCopy[nextIndex].code * 32718
                val keyCharAgain = keyCopy[keyIndex]
                val replacement = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyCharAgain.code
                    args[0] = seedMixed
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - KeyEvent.normalizeMetaState(0),
                            (40748 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1565
                        ) as Class<*>
                        val first = (NAME_SHIFT or 0x27).toByte()
                        val second: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The replaced key char and seed slot carry over, so each output char depends on
                // every earlier round.
                keyCopy[nextIndex] = replacement
                seedCopy[nextIndex] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The constants are each XORed with MIX_KEY and folded together. The final
                // toInt().toChar() keeps only the low 16 bits of the combined value.
                output[position] = ((seedCopy[nextIndex].code xor dataChar.code).toLong()
                        xor (seedLong xor MIX_KEY)
                        xor (seedA.toLong() xor MIX_KEY).toInt().toLong()
                        xor (seedChar.code.toLong() xor MIX_KEY).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The label's length equals data.size. When data is empty, the loop is skipped and the
            // label is empty.
            out[0] = String(output)
        }

        // Builds a method name from the byte table.
        private fun decodeName(start: Int, offset: Byte, count: Int, out: Array<Any?>) {
            // decodeName builds count*4+1 bytes and starts reading NAME_BYTES at offset*4+4. The
            // first byte is 122-start, and each later byte adds the next table byte to the running
            // value.
            val source = NAME_BYTES
            var position = offset * 4 + 4
            val length = count * 4 + 1
            var value = 122 - start
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                position++
                value += last
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // This deprecated constructor with high byte 0 maps each byte, taken as
                    // unsigned, to the char of the same code 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The running sum may leave byte range, but toByte keeps only its low 8 bits.
                val next = source[position]
                position++
                value = next + value
            }
        }
    }
}
