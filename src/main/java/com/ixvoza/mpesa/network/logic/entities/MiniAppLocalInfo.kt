/*
 * Holds a mini app's two string values, exposes them through accessors and moves them across
 * Android Parcels as two strings, first then second. Equality, hashing, toString and parceling all
 * read the private backing fields directly rather than going through the getters. toString joins
 * the two values with three text pieces that decodeChars builds at run time; decodeChars calls
 * helper methods it finds by reflection and names through decodeString, caching each Method in
 * ReflectionCache. The companion counters are shared by every instance and by the nested Creator's
 * own pair, and almost every member rewrites them on each call. The companion sets the three keys
 * that decodeChars mixes into each output char when the class is first loaded.
 */
package com.ixvoza.mpesa.network.logic.entities

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import o.StreamCipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Both constructor values default to empty strings, so a no-argument instance is valid; the
 * Creator always passes both values read from a Parcel.
 */
class MiniAppLocalInfo(first: String = "", second: String = "") : Parcelable {

    /**
     * Mutable because the first setter can replace it after construction; equals and hashCode read
     * it, so changing it while the object sits in a hash-based collection moves it to a different
     * bucket.
     */
    private var firstValue: String = first

    /**
     * Fixed at construction; the class offers no way to change it.
     */
    private val secondValue: String = second

    /** The mini app's id (o/RVEThreadType.kt keys its infos by it). */
    val appId: String
        get() = first

    /**
     * The getter returns the backing field, and appId reads through this getter, so both always
     * report the same value.
     */
    var first: String
        get() {
            val step = counterA + 61
            counterB = step % 128
            val parity = step % 2
            val value = firstValue
            val check = counterA + 17
            counterB = check % 128
            if (check % 2 == 0) {
                val trap = 5 / 0
            }
            return value
        }
        set(value) {
            // The setter stores the new value into firstValue, which toString, equals, hashCode
            // and writeToParcel then use.
            val step = counterB + 3
            counterA = step % 128
            firstValue = value
            if (step % 2 != 0) {
                val trap = 0 / 0
            }
        }

    /**
     * Read-only view of secondValue; there is no setter, unlike first.
     */
    val second: String
        get() {
            val step = counterB + 97
            counterA = step % 128
            val parity = step % 2
            val value = secondValue
            val check = counterA + 85
            counterB = check % 128
            if (check % 2 != 0) return value
            val length = (null as Array<*>?)!!.size
            return value
        }

    /**
     * The result is prefix, firstValue, separator, secondValue, suffix, in that order, with each
     * of the three fixed pieces produced by decodeChars.
     */
    override fun toString(): String {
        // Each piece gets its own table, data, shift, keys and mask; decodeChars writes the
        // resulting String into slot 0 of the one-element out array, which is then cast and
        // interned.
        val prefixTable = charArrayOf()
        val prefixData = charArrayOf()
        val prefixShift = Color.argb(0, 0, 0, 0)
        val prefixKeys = charArrayOf()
        val prefixMask = ((ViewConfiguration.getLongPressTimeout() shr 16) + 58510).toChar()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(prefixTable, prefixData, prefixShift, prefixKeys, prefixMask, prefixOut)
        val builder = StringBuilder().append((prefixOut[0] as String).intern()).append(firstValue)
        val separatorTable = charArrayOf()
        val separatorData = charArrayOf()
        val separatorShift = 1465058202 - TextUtils.indexOf("", "", 0)
        val separatorKeys = charArrayOf()
        val separatorMask = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeChars(separatorTable, separatorData, separatorShift, separatorKeys, separatorMask, separatorOut)
        val withSecond = builder.append((separatorOut[0] as String).intern()).append(secondValue)
        val suffixTable = charArrayOf()
        val suffixData = charArrayOf('\u0086', '\u40ca')
        val suffixShift = -1 - ImageFormat.getBitsPerPixel(0)
        val suffixKeys = charArrayOf()
        val suffixMask = (57900 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(suffixTable, suffixData, suffixShift, suffixKeys, suffixMask, suffixOut)
        val text = withSecond.append((suffixOut[0] as String).intern()).toString()
        val step = counterB + 63
        counterA = step % 128
        val parity = step % 2
        return text
    }

    /**
     * The value returned depends on the parity of the shared counter rather than on the instance's
     * contents.
     */
    override fun describeContents(): Int {
        val step = counterB + 83
        counterA = step % 128
        val parity = step % 2
        val zero = 0
        val result = if (parity != 0) 1 else 0
        val check = counterB + 71
        counterA = check % 128
        val trap = if (check % 2 != 0) 1 else zero
        if (trap != 1) return result
        (null as MiniAppLocalInfo?)!!.hashCode()
        return result
    }

    override fun equals(other: Any?) = if (this === other) {
        val step = counterA + 9
        counterB = step % 128
        val parity = step % 2
        true
    } else if (other !is MiniAppLocalInfo) {
        val step = counterA + 61
        counterB = step % 128
        val parity = step % 2
        false
    } else if (firstValue != other.firstValue) {
        val step = counterA + 101
        counterB = step % 128
        step % 2 == 0
    } else if (secondValue != other.secondValue) {
        val step = counterB + 107
        counterA = step % 128
        val parity = step % 2
        false
    } else {
        true
    }

    /**
     * Mixes the two backing-field hashes, so two objects whose fields hold equal strings take the
     * same branch for a given counter state.
     */
    override fun hashCode(): Int {
        val step = counterB + 105
        counterA = step % 128
        val hash = if (step % 2 == 0) {
            firstValue.hashCode() * 31 + secondValue.hashCode()
        } else {
            firstValue.hashCode() / 82 * secondValue.hashCode()
        }
        val check = counterB + 115
        counterA = check % 128
        if (check % 2 != 0) {
            val trap = 94 / 0
        }
        return hash
    }

    /**
     * Writes firstValue then secondValue; Creator.fromParcel reads them back in that same order,
     * so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = counterA + 3
        counterB = step % 128
        if (step % 2 != 0) {
            parcel.writeString(firstValue)
            parcel.writeString(secondValue)
        } else {
            parcel.writeString(firstValue)
            parcel.writeString(secondValue)
            val trap = 36 / 0
        }
        val check = counterA + 25
        counterB = check % 128
        val checkParity = check % 2
    }

    companion object {

        /**
         * The three keys start zeroed and are set by initKeys when the class is loaded, before
         * decodeChars can run.
         */
        private var xorKeyInt: Int = 0

        private var xorKeyLong: Long = 0

        private var xorKeyChar: Char = '\u0000'

        /**
         * Byte source that decodeString reads deltas from.
         */
        @JvmField
        val encodedBytes = byteArrayOf()

        @JvmField
        val paddingSeed = 165

        /**
         * stateA and stateB are advanced only inside decodeChars, apart from the other counter
         * pair.
         */
        private var stateA = 0

        private var stateB = 1

        /**
         * Shared by all instances; each member adds its own constant and keeps the result in the
         * range 0 to 127 with % 128.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * Declared before CREATOR, so the keys are in place by the time any Creator or instance
         * exists.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MiniAppLocalInfo> = Creator()

        init {
            val step = counterB + 55
            counterA = step % 128
            val parity = step % 2
        }

        private fun initKeys() {
            xorKeyInt = -477508964
            xorKeyChar = '\uca9c'
            xorKeyLong = 1140169497442235027L
        }

    }

    // Decodes the given char tables into a string stored in out[0].
    private fun decodeChars(table: CharArray, data: CharArray, shift: Int, keys: CharArray, mask: Char, out: Array<Any?>)
    {
        // StreamCipherState carries the loop index and the key produced each round; it is handed
        // to each reflective helper.
        val state = StreamCipherState()
        val keyCount = keys.size
        val keyBuf = CharArray(keyCount)
        val tableCount = table.size
        val tableBuf = CharArray(tableCount)
        // keys and table are copied into new buffers so the caller's arrays are never modified by
        // the rounds below.
        System.arraycopy(keys, 0, keyBuf, 0, keyCount)
        System.arraycopy(table, 0, tableBuf, 0, tableCount)
        // Only the first key char is combined with mask, and only table slot 2 is offset by shift.
        keyBuf[0] = (keyBuf[0].code xor mask.code).toChar()
        tableBuf[2] = tableBuf[2] + shift
        val dataCount = data.size
        // The output has one char per data char.
        val output = CharArray(dataCount)
        state.index = 0
        val step = stateA + 23
        stateB = step % 128
        val parity = step % 2
        while (true) {
            // The exit check comes first, so empty data yields an empty string without any
            // reflective call.
            if (state.index >= dataCount) {
                out[0] = String(output)
                return
            }
            val loopStep = stateB + 79
            stateA = loopStep % 128
            val loopParity = loopStep % 2
            // The first helper, given the state, returns an Int used as the index of the source
            // char in tableBuf.
            val sourceIndex: Int = try {
                val args: Array<Any?> = arrayOf(state)
                // The Method is cached under a fixed integer id; on a miss the class comes from
                // ReflectionCache.loadClass, the method name from decodeString, and the method is
                // resolved with one Object parameter, then stored so later rounds and calls skip
                // the lookup.
                val method: Method =
                    (ReflectionCache.customActionCache[-1863018288] ?: run {
                        val cls: Class<*> = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (10171 - Color.green(0)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1272
                        ) as Class<*>
                        val lengthSeed: Byte = 0
                        val startSeed: Byte = lengthSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(lengthSeed.toInt(), startSeed.toShort(), (startSeed + 2).toByte(), nameOut)
                        val name = nameOut[0] as String
                        val parameterTypes: Array<Class<*>> =
                            arrayOf(Any::class.java)
                        val result: Method = cls.getMethod(name, *parameterTypes)
                        ReflectionCache.customActionCache[-1863018288] = result
                        result
                    }) as Method
                method.invoke(null, *args)
            }
            catch (t: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the original error.
                throw (t.cause ?: t)
            } as Int
            // The second helper returns the slot in tableBuf and keyBuf that this round
            // overwrites.
            val targetIndex: Int = try {
                val args: Array<Any?> = arrayOf(state)
                val method: Method =
                    (ReflectionCache.customActionCache[1841754705] ?: run {
                        val cls: Class<*> = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 88,
                            (6549 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            View.MeasureSpec.getMode(0) + 452
                        ) as Class<*>
                        val lengthSeed: Byte = 0
                        val startSeed: Byte = lengthSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(lengthSeed.toInt(), startSeed.toShort(), startSeed, nameOut)
                        val name = nameOut[0] as String
                        val parameterTypes: Array<Class<*>> =
                            arrayOf(Any::class.java)
                        val result: Method = cls.getMethod(name, *parameterTypes)
                        ReflectionCache.customActionCache[1841754705] = result
                        result
                    }) as Method
                method.invoke(null, *args)
            }
            catch (t: Throwable) {
                throw (t.cause ?: t)
            } as Int
            // The key char chosen by index % 4 cycles through the first four key slots, for
            // example round 6 uses slot 2.
            val rotated = keyBuf[state.index % 4].code * 32718
            val sourceChar = tableBuf[sourceIndex]
            // The third helper takes the state, this scaled key and the source char; its return
            // value is not used, and state.key is read further down once the fourth helper has
            // run.
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = sourceChar.code
                args[1] = rotated
                args[0] = state
                val method: Method =
                    (ReflectionCache.customActionCache[1039328721] ?: run {
                        val cls: Class<*> = ReflectionCache.loadClass(
                            3 - Drawable.resolveOpacity(0, 0),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1600 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val lengthSeed: Byte = 0
                        val startSeed: Byte = lengthSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(lengthSeed.toInt(), startSeed.toShort(), (startSeed.toInt() or 0x36).toByte(), nameOut)
                        val name = nameOut[0] as String
                        val parameterTypes: Array<Class<*>> =
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        val result: Method = cls.getMethod(name, *parameterTypes)
                        ReflectionCache.customActionCache[1039328721] = result
                        result
                    }) as Method
                method.invoke(null, *args)
            }
            catch (t: Throwable) {
                throw (t.cause ?: t)
            }
            // Same scaling as above, but applied to the key at the target slot.
            val slotMixed = keyBuf[targetIndex].code * 32718
            val slotSource = tableBuf[sourceIndex]
            val args = arrayOfNulls<Any>(2)
            args[1] = slotSource.code
            args[0] = slotMixed
            // The fourth helper takes two Ints and returns the Char written into the table at the
            // target slot.
            val newChar: Char = try {
                val method: Method =
                    (ReflectionCache.customActionCache[447078612] ?: run {
                        val cls: Class<*> = ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 3,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 40748).toChar(),
                            TextUtils.indexOf("", "", 0) + 1565
                        ) as Class<*>
                        val lengthSeed: Byte = 0
                        val startSeed: Byte = lengthSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(lengthSeed.toInt(), startSeed.toShort(), (startSeed.toInt() or 0x37).toByte(), nameOut)
                        val name = nameOut[0] as String
                        val decodeStringPool: Array<Class<*>> =
                            arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        val result: Method = cls.getMethod(name, *decodeStringPool)
                        ReflectionCache.customActionCache[447078612] = result
                        result
                    }) as Method
                method.invoke(null, *args)
            }
            catch (t: Throwable) {
                throw (t.cause ?: t)
            } as Char
            tableBuf[targetIndex] = newChar
            // The key slot takes state.key, and the output char below is derived from that new
            // key.
            keyBuf[targetIndex] = state.key
            val index = state.index
            val dataChar = data[state.index]
            // The output char is the new key xor the data char, further xored with each of the
            // three companion keys after each is xored with the same 64-bit constant and narrowed
            // to Int or Char.
            output[index] = ((keyBuf[targetIndex].code xor dataChar.code).toLong() xor (xorKeyLong xor 0xfcd88c9fe389ca9cuL.toLong()) xor (xorKeyInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong() xor (xorKeyChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt()
                .toChar().code.toLong()).toInt().toChar()
            // Advancing the index drives both the loop exit and the key slot chosen next round.
            state.index++
        }
    }

    // Builds a string from encodedBytes as running sums and stores it in out[0].
    private fun decodeString(deltaCount: Int, startValue: Short, runLength: Byte, out: Array<Any?>)
    {
        // Reads deltas from the companion's encodedBytes.
        val bytes = encodedBytes
        // startValue picks a block of four bytes past the first four; startValue 2 starts reading
        // at byte 12.
        var currentIndex = startValue * 4 + 4
        // Output length is deltaCount * 2 + 1; deltaCount 3 gives 7 bytes.
        val buffer = ByteArray(deltaCount * 2 + 1)
        var bufferIndex = 0
        // The first output byte is this value, written before any delta is read.
        var currentValue = 122 - runLength
        if (bytes == null) {
            currentIndex++
            currentValue = buffer.size + currentValue
        }
        // Each later byte is the previous value plus the next delta, so a buffer of n bytes reads
        // n - 1 deltas from consecutive positions.
        while (true) {
            bufferIndex++
            buffer[(bufferIndex - 1)] = currentValue.toByte()
            if (bufferIndex == buffer.size) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
                // buffer size.
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            val decodedByte = bytes[currentIndex]
            currentIndex++
            currentValue = decodedByte + currentValue
        }
    }

    /**
     * Separate from the outer counters, the Creator updates its own counterC and counterD pair.
     */
    class Creator : Parcelable.Creator<MiniAppLocalInfo> {

        /**
         * Delegates to fromParcel; the object is built before the counter steps that follow.
         */
        override fun createFromParcel(parcel: Parcel): MiniAppLocalInfo {
            val step = counterC + 109
            counterD = step % 128
            val parity = step % 2
            val info = fromParcel(parcel)
            val check = counterC + 57
            counterD = check % 128
            return if (check % 2 != 0) {
                val trap = 85 / 0
                info
            } else {
                info
            }
        }

        /**
         * Returns an array of nulls of the requested size for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<MiniAppLocalInfo?> {
            val step = counterD + 81
            counterC = step % 128
            val parity = step % 2
            val array = createArray(size)
            val check = counterC + 31
            counterD = check % 128
            val checkParity = check % 2
            return array
        }

        private fun fromParcel(parcel: Parcel): MiniAppLocalInfo {
            // Reads first then second, matching writeToParcel; a null string in the Parcel makes
            // !! throw NullPointerException instead of creating an instance.
            val platformAppInfo = MiniAppLocalInfo(parcel.readString()!!, parcel.readString()!!)
            val step = counterD + 31
            counterC = step % 128
            val parity = step % 2
            return platformAppInfo
        }

        private fun createArray(size: Int): Array<MiniAppLocalInfo?> {
            val step = counterC + 101
            counterD = step % 128
            val parity = step % 2
            // Every slot starts null; a size of 0 yields an empty array.
            val array = arrayOfNulls<MiniAppLocalInfo?>(size)
            val check = counterD + 89
            counterC = check % 128
            if (check % 2 == 0) {
                val length = (null as Array<*>?)!!.size
            }
            return array
        }

        companion object {

            /**
             * counterC starts at 1 and counterD at 0, mirroring the outer pair's starting values.
             */
            private var counterC = 1

            private var counterD = 0
        }
    }
}
