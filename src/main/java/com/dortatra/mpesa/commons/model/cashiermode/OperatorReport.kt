/*
 * Holds one operator report as seven public fields and lets it travel between Android components
 * as a Parcelable, with equality and hashing over every field. The nested ReportCreator rebuilds
 * an instance by reading the fields back in exactly the order writeToParcel writes them, so the
 * two must change together. toString appends each field after a prefix string built at run time by
 * two companion helpers. Those helpers read keys that the companion's first init block sets
 * through read(). They also resolve further methods by reflection and cache them in
 * ReflectionCache.methods under fixed integer ids.
 */
package com.dortatra.mpesa.commons.model.cashiermode

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.StreamCipherState
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Class to encapsulate operation report
 *
 */
class OperatorReport : Parcelable {

    @JvmField var label: String
    @JvmField var amount: Double
    @JvmField var count: Int
    @JvmField var name: String
    /**
     * The only nullable field; writeToParcel writes it with writeString and readReport reads it
     * back without a non-null assertion, so a null survives a parcel round trip.
     */
    @JvmField var reading: String?
    @JvmField var remark: String
    /**
     * Parcelled as an int, 1 for true and 0 for false; on reading, any nonzero int becomes true.
     */
    @JvmField var writing: Boolean

    /**
     * The parameter order differs from the field declaration order but matches the order used in
     * readReport, which calls this constructor positionally.
     */
    constructor(
        name: String,
        label: String,
        reading: String?,
        amount: Double,
        count: Int,
        remark: String,
        writing: Boolean
    ) {
        this.name = name
        this.label = label
        this.reading = reading
        this.amount = amount
        this.count = count
        this.remark = remark
        this.writing = writing
    }

    /**
     * Folds every field with the usual multiply-by-31 step, so any field change normally changes
     * the hash; for example, writing adds 1 when true and 0 when false, and count is added as is.
     * amount is hashed through toBits so the hash agrees with the compareTo test in equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (reading?.hashCode() ?: 0)
        result = 31 * result + amount.toBits().hashCode()
        result = 31 * result + count
        result = 31 * result + remark.hashCode()
        result = 31 * result + if (writing) 1 else 0
        return result
    }

    /**
     * Only another OperatorReport can be equal, and only when all seven fields match; the identity
     * check returns early for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is OperatorReport) {
            if (name != other.name) return false
            if (label != other.label) return false
            if (reading != other.reading) return false
            // compareTo is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
            // which is how the toBits hash in hashCode treats them; using == would let equal
            // objects hash differently.
            if (amount.compareTo(other.amount) != 0) return false
            if (count != other.count) return false
            if (remark != other.remark) return false
            if (writing != other.writing) return false

            return true
        }
        return false
    }

    /**
     * Each segment allocates a one-slot array, lets a helper write the prefix String into slot 0,
     * then casts, interns and appends it followed by the field. Both helpers set slot 0 on every
     * normal return, so the casts see a String. The result ends with a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Each long query result is reduced to -1, 0 or 1 before an offset is added, so the key
        // can vary by at most one; a positive timeout gives 1 + 34654 = 34655.
        val firstShift = ViewConfiguration.getTouchSlop() shr 8
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val firstKey =
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 34654).toChar()
        val beforeName = arrayOfNulls<Any>(1)
        decodeCharsWithKey(charArrayOf(), charArrayOf(), firstShift, charArrayOf(), firstKey, beforeName)
        builder.append((beforeName[0] as String).intern()).append(name)

        val beforeLabel = arrayOfNulls<Any>(1)
        CatchWhenFalse(byteArrayOf(), null, TextUtils.getOffsetAfter("", 0) + 127, null, beforeLabel)
        builder.append((beforeLabel[0] as String).intern()).append(label)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val beforeReading = arrayOfNulls<Any>(1)
        CatchWhenFalse(
            byteArrayOf(),
            null,
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 127,
            null,
            beforeReading
        )
        // StringBuilder.append on a null reading appends the text null instead of throwing.
        builder.append((beforeReading[0] as String).intern()).append(reading)

        // amountShift and amountKey come from ExpandableListView static helpers applied to 0 and
        // added to fixed offsets, then go to decodeCharsWithKey.
        val amountShift = -317768286 - ExpandableListView.getPackedPositionType(0L)
        val amountKey = (ExpandableListView.getPackedPositionGroup(0L) + 46140).toChar()
        val beforeAmount = arrayOfNulls<Any>(1)
        decodeCharsWithKey(charArrayOf(), charArrayOf(), amountShift, charArrayOf(), amountKey, beforeAmount)
        builder.append((beforeAmount[0] as String).intern()).append(amount)

        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val beforeCount = arrayOfNulls<Any>(1)
        // Here the comparison is against -1 rather than 0, so the offset 126 plus the sign gives
        // 127 whenever the thread time is above -1.
        CatchWhenFalse(
            byteArrayOf(),
            null,
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 126,
            null,
            beforeCount
        )
        builder.append((beforeCount[0] as String).intern()).append(count)

        val remarkShift = TextUtils.indexOf("", '0') - 430090479
        val remarkKey = TextUtils.indexOf("", "", 0).toChar()
        val beforeRemark = arrayOfNulls<Any>(1)
        decodeCharsWithKey(charArrayOf(), charArrayOf(), remarkShift, charArrayOf(), remarkKey, beforeRemark)
        builder.append((beforeRemark[0] as String).intern()).append(remark)

        val beforeWriting = arrayOfNulls<Any>(1)
        // The i argument is 127 minus the process id shifted right by 22 bits.
        CatchWhenFalse(byteArrayOf(), null, 127 - (android.os.Process.myPid() shr 22), null, beforeWriting)
        return builder.append((beforeWriting[0] as String).intern()).append(writing).append(')').toString()
    }

    /**
     * Returns 0 because the parcel holds only strings, a double and ints, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order name, label, reading, amount, count, remark, writing is the read order in
     * readReport; changing one without the other scrambles the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.label)
        dest.writeString(this.reading)
        dest.writeDouble(this.amount)
        dest.writeInt(this.count)
        dest.writeString(this.remark)
        dest.writeInt(if (this.writing) 1 else 0)
    }

    class ReportCreator : Parcelable.Creator<OperatorReport> {

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator.newArray expects.
         */
        private fun newReports(size: Int): Array<OperatorReport?> {
            return arrayOfNulls(size = size)
        }

        /**
         * The !! on name, label and remark throws NullPointerException if the parcel holds null in
         * those slots; writeToParcel writes those fields from non-null properties.
         */
        private fun readReport(parcel: Parcel): OperatorReport {
            return OperatorReport(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun createFromParcel(parcel: Parcel): OperatorReport {
            return readReport(parcel)
        }

        override fun newArray(size: Int): Array<OperatorReport?> {
            return newReports(size)
        }
    }

    companion object {
        /**
         * Read by decodeText and assigned only in the last init block.
         */
        @JvmField val encodedBytes: ByteArray

        const val seed = 92

        /**
         * Character table that CatchWhenFalse indexes; when null, the conversion step there is
         * skipped and the table stays null.
         */
        private var ratingChars: CharArray? = null

        private var queueItemFlag: Boolean = false
        private var mediaDescriptionKey: Long = 0L
        private var mediaMetadataKey: Char = '\u0000'
        private var resultReceiverKey: Int = 0
        private var itemReceiverKey: Int = 0
        private var resultWrapperFlag: Boolean = false

        init {
            // Companion initializers run in textual order, so read() sets every key before CREATOR
            // is created and before encodedBytes is assigned.
            read()
        }

        // Builds a string from the given arrays and keys and stores it in output[0]
        private fun decodeCharsWithKey(
            token: CharArray,
            fakeText: CharArray,
            shift: Int,
            hashCodeArgs: CharArray,
            intBased: Char,
            output: Array<Any?>
        ) {
            // Works on copies of hashCodeArgs and token, so the caller's arrays stay unchanged.
            // The first key char is XORed with intBased and the third token char is raised by
            // shift before the loop.
            val state = StreamCipherState()
            val fakeHashCode = hashCodeArgs.copyOf()
            val fakeToken = token.copyOf()
            fakeHashCode[0] = (fakeHashCode[0].code xor intBased.code).toChar()
            fakeToken[2] = fakeToken[2] + shift
            val fc = fakeText.size
            val decoded = CharArray(fc)
            state.index = 0
            // For each position of fakeText, two reflected calls return indices from state, a
            // third updates state, and a fourth mixes a product with a token char. The mixed char
            // and state.key are written back into the copies, so later positions depend on earlier
            // ones.
            while (state.index < fc) {
                val tokenIndex = try {
                    // Cache pattern used by every reflected call here: look up the method by a
                    // fixed id; on a miss, load the class through ReflectionCache.findClass, build
                    // its name with decodeText, resolve it with getMethod, and store it, so later
                    // calls skip the lookup.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val loaded = ReflectionCache.findClass(
                            3 - Color.green(0),
                            (10171 - (android.os.Process.myPid() shr 22)).toChar(),
                            MotionEvent.axisFromString("") + 1273
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeText(2, 0, 0, methodName)
                        method = loaded.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause so an exception raised inside the invoked method surfaces
                    // as itself instead of wrapped in an InvocationTargetException.
                    throw e.cause ?: e
                }
                val fakeTokenIndex = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val classIndex = View.resolveSize(0, 0) + 87
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = ReflectionCache.findClass(
                            classIndex,
                            (6550 - (if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 452
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, methodName)
                        method = loaded.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 keeps this read inside the first four key chars; index 5 reads
                // slot 1.
                val product = fakeHashCode[state.index % 4].code * 32718
                val tokenChar = fakeToken[tokenIndex]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val loaded = ReflectionCache.findClass(
                            3 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            1600 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeText(54, 0, 0, methodName)
                        method = loaded.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, product, tokenChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedProduct = fakeHashCode[fakeTokenIndex].code * 32718
                val mixedTokenChar = fakeToken[tokenIndex]
                val mixed = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val classIndex = 3 - (ViewConfiguration.getTouchSlop() shr 8)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = ReflectionCache.findClass(
                            classIndex,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 40748).toChar(),
                            1564 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeText(55, 0, 0, methodName)
                        method = loaded.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixedProduct, mixedTokenChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                fakeToken[fakeTokenIndex] = mixed
                // The key slot just used is replaced by the current state.key, so the next read of
                // that slot sees the updated value.
                fakeHashCode[fakeTokenIndex] = state.key
                val textChar = fakeText[state.index]
                // The key char and text char are XORed together with the three companion keys,
                // each first XORed with the same 64-bit mask. Narrowing to Int and then to Char
                // keeps only the low 16 bits of the result.
                decoded[state.index] = ((fakeHashCode[fakeTokenIndex].code xor textChar.code).toLong()
                        xor (mediaDescriptionKey xor 0xfcd88c9fe389ca9cuL.toLong())
                        xor (itemReceiverKey.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                        xor (mediaMetadataKey.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong())
                    .toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Sets slot 0 only after every position is filled; an exception from a reflected call
            // leaves the slot unset.
            output[0] = String(decoded)
        }

        // Builds a string from one of the given arrays and the rating table and stores it in output[0]
        private fun CatchWhenFalse(
            value: ByteArray?,
            value2: IntArray?,
            i: Int,
            value3: CharArray?,
            output: Array<Any?>
        ) {
            // Chooses among three sources by the two companion flags: resultWrapperFlag true uses
            // the byte array; otherwise queueItemFlag true uses the char array, and neither uses
            // the int array. Only the chosen array is dereferenced with !!.
            val state = DecodeState()
            var fakeToken = ratingChars
            if (fakeToken != null) {
                val length = fakeToken.size
                val converted = CharArray(length)
                // Each table char is mapped through a one-int reflected method into a new array;
                // ratingChars itself is not modified.
                for (index in 0 until length) {
                    val c = fakeToken[index]
                    converted[index] = try {
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.findClass(
                                19 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.getTrimmedLength("").toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1688
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                fakeToken = converted
            }
            // The shift subtracted from every output char comes from a reflected call on
            // resultReceiverKey, resolved once and cached.
            val shift = try {
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val classIndex = KeyEvent.keyCodeFromString("") + 3
                    val classKey = (53770 - MotionEvent.axisFromString("")).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val loaded = ReflectionCache.findClass(
                        classIndex,
                        classKey,
                        1561 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeText(57, 0, 0, methodName)
                    method = loaded.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, resultReceiverKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // read() sets resultWrapperFlag to true, so with those keys the byte path at the end
            // runs.
            if (!resultWrapperFlag) {
                if (queueItemFlag) {
                    val chars = value3!!
                    state.length = chars.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Reads the source from its last element to its first, so the output is
                        // reversed; this path subtracts i from the element code to find the table
                        // index.
                        decoded[state.index] =
                            (fakeToken!![chars[state.length - 1 - state.index].code - i].code - shift).toChar()
                        // No statement in this loop increments state.index, so the loop ends only
                        // through the reflected call receiving state changing it.
                        try {
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val classIndex = 3 - Color.green(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val loaded = ReflectionCache.findClass(
                                    classIndex,
                                    (44460 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    1269 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeText(49, 0, 0, methodName)
                                method = loaded.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    output[0] = String(decoded)
                    return
                }
                val ints = value2!!
                state.length = ints.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Like the char path, this path subtracts i, but it advances state.index
                    // itself.
                    decoded[state.index] = (fakeToken!![ints[state.length - 1 - state.index] - i].code - shift).toChar()
                    state.index++
                }
                output[0] = String(decoded)
                return
            }
            val bytes = value!!
            state.length = bytes.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Bytes are signed, so the index is the byte plus i; with i = 127, a byte of -100
                // reads table index 27.
                decoded[state.index] = (fakeToken!![bytes[state.length - 1 - state.index] + i].code - shift).toChar()
                try {
                    var method = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val loaded = ReflectionCache.findClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2,
                            (44459 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            View.MeasureSpec.getSize(0) + 1269
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeText(49, 0, 0, methodName)
                        method = loaded.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            output[0] = String(decoded)
        }

        // Builds a method name from encodedBytes and stores it in output[0]
        private fun decodeText(src: Byte, dest0: Short, dest1: Byte, output: Array<Any?>) {
            // Output length is 1 - 2 * dest0, and each byte after the first adds encodedBytes at
            // the next position, starting at index 4 when dest1 is 0.
            var a = 3 - (dest1 * 4)
            val text = encodedBytes
            // With dest0 = 0, as in every call here, size is 1, so the loop stores a single byte
            // and returns before reading encodedBytes.
            val size = 1 - (dest0 * 2)
            var text1 = 122 - src
            val fakeText1 = ByteArray(size)
            var fakeTextIndex = 0
            while (true) {
                val nextIndex = fakeTextIndex + 1
                fakeText1[fakeTextIndex] = text1.toByte()
                if (nextIndex == size) {
                    // Masking with 0xff turns each signed byte into a char from 0 to 255 instead
                    // of sign-extending negative values.
                    output[0] = String(CharArray(size) { (fakeText1[it].toInt() and 0xff).toChar() })
                    return
                }
                a++
                text1 += text[a]
                fakeTextIndex = nextIndex
            }
        }

        /**
         * Sets the keys used to build the text of [toString].
         */
        private fun read() {
            // Sets every key and flag that decodeCharsWithKey and CatchWhenFalse read; it runs
            // once, from the companion's first init block.
            itemReceiverKey = -477508964
            mediaMetadataKey = '\u5e51'
            mediaDescriptionKey = -227277162837063012L
            resultWrapperFlag = true
            resultReceiverKey = 1750094281
            queueItemFlag = true
            ratingChars = charArrayOf()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OperatorReport> = ReportCreator()

        init {
            encodedBytes = byteArrayOf()
        }
    }

}
