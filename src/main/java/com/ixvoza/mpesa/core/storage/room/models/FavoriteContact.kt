/*
 * Holds one favourite contact or business as a Parcelable data class and converts it to and from
 * the ContactInfo binder type used elsewhere. Either secondary constructor fills it from a
 * ContactInfo or a FavouriteBusiness, and toBinder turns it back into a ContactInfo, storing enum
 * values as their names in plain String fields. equals and hashCode are written out by hand over
 * the same fourteen properties. toString joins a label and a value for each field, with every
 * label built at run time by the companion's helpers, which find static methods by reflection and
 * cache them.
 */
package com.ixvoza.mpesa.core.storage.room.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.ContactInfo
import o.ExtHubContextBinder
import o.DecodeState
import o.PairDecodeState
import o.ReflectionCache
import o.StringUtils2
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteContact (
    var name: String = StringUtils2.emptyString(),
    var phone: String? = null,
    var accountNumber: String? = null,
    var id: Long? = null,
    var email: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var type: String? = null,
    var category: String? = null,
    var status: Int? = null,
    var favorite: Boolean = false,
    var note: String? = null,
    var priority: Int? = null,
    var createdAt: String? = null
) : Parcelable {

    /**
     * Starts from all defaults, then copies only the non-null values of the binder, so a null
     * source field leaves the default of null in place.
     */
    constructor(binder: ContactInfo) : this() {
        // name is non-null here, so a missing binder name falls back to an empty string.
        name = binder.name ?: ""
        binder.phone?.let { phone = it }
        binder.accountNumber?.let { accountNumber = it }
        binder.id?.let { id = it }
        binder.type?.let { type = it }
        binder.nickname?.let { nickname = it }
        binder.avatar?.let { avatar = it }
        // The category enum is kept as its constant name, which toBinder maps back to a constant
        // through the Category enum.
        category = binder.category.name
        binder.status?.let { status = it }
        binder.priority?.let { priority = it }
        binder.note?.let { note = it }
        binder.createdAt?.let { createdAt = it }
        // email holds the binder's kind as text; toBinder matches that text against the Type
        // constant names, so a kind whose toString differs from its name comes back as null.
        if (binder.kind != null) {
            email = binder.kind.toString()
        }
        // favorite is copied without a null check.
        favorite = binder.favorite
    }

    /** A favourite business as stored (app/EditFavouriteBusinessFragment.kt's arguments): its name, number and account. */
    constructor(business: app.FavouriteBusiness) : this() {
        // The FavouriteBusiness number is stored in phone and its account in accountNumber.
        name = business.name
        phone = business.number
        accountNumber = business.account
        // Every business built this way is tagged with the Business category and marked as a
        // favourite.
        category = ExtHubContextBinder.Category.Business.name
        favorite = true
    }

    /**
     * Rebuilds a ContactInfo from the stored fields; it mirrors the ContactInfo constructor above,
     * except that active is derived from status here rather than copied.
     */
    fun toBinder(): ContactInfo {
        // phone is passed to the ContactInfo constructor and is also set again as a property on
        // the next line.
        val binder = ContactInfo(phone)
        binder.name = name
        binder.phone = phone
        binder.accountNumber = accountNumber
        binder.id = id
        binder.type = type
        // Turns the email text back into a Type constant by exact name match; no match, or a null
        // email, gives a null kind.
        binder.kind = ExtHubContextBinder.Type.values().firstOrNull { it.name == email }
        binder.nickname = nickname
        binder.avatar = avatar
        binder.status = status
        val categoryName = category
        // Unknown category names fall back to Business
        val match = ExtHubContextBinder.Category::class.java.enumConstants?.firstOrNull { it.name == categoryName }
        binder.category = match ?: ExtHubContextBinder.Category.Business
        // Only status 2 marks the binder inactive: status 1 or null gives active true, status 2
        // gives false.
        binder.active = status == null || status != 2
        binder.priority = priority
        binder.favorite = favorite
        binder.note = note
        binder.createdAt = createdAt
        return binder
    }

    /**
     * Compares all fourteen properties, in the same set that hashCode folds, so equal objects
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is FavoriteContact &&
                this.name == other.name &&
                this.phone == other.phone &&
                this.accountNumber == other.accountNumber &&
                this.id == other.id &&
                this.email == other.email &&
                this.nickname == other.nickname &&
                this.avatar == other.avatar &&
                this.type == other.type &&
                this.category == other.category &&
                this.status == other.status &&
                this.favorite == other.favorite &&
                this.note == other.note &&
                this.priority == other.priority &&
                this.createdAt == other.createdAt
    }

    /**
     * Folds each field as result = 31 * result + hash, with null counted as 0; name "A" (hash 65)
     * followed by a null phone gives 31 * 65 + 0 = 2015 after two steps, and later steps may
     * overflow Int and wrap.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // The Boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (favorite) 1 else 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a label and then a value for each field in declaration order, and closes with ')';
     * every label comes from decodeLabel or decodePairs and is interned before it is appended.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val out0 = arrayOfNulls<Any>(1)
        // The offset argument is built from platform calls in the expression rather than written
        // as a literal.
        decodeLabel(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null, out0)
        builder.append((out0[0] as String).intern()).append(name)
        val out1 = arrayOfNulls<Any>(1)
        decodeLabel(null, byteArrayOf(), 127 - View.resolveSizeAndState(0, 0, 0), null, out1)
        builder.append((out1[0] as String).intern()).append(phone)
        val out2 = arrayOfNulls<Any>(1)
        decodePairs((ViewConfiguration.getLongPressTimeout() shr 16) + 9, charArrayOf(), out2)
        builder.append((out2[0] as String).intern()).append(accountNumber)
        val out3 = arrayOfNulls<Any>(1)
        decodePairs(TextUtils.getCapsMode("", 0, 0) + 17, charArrayOf(), out3)
        builder.append((out3[0] as String).intern()).append(id)
        val out4 = arrayOfNulls<Any>(1)
        decodePairs(((Process.getThreadPriority(0) + 20) shr 6) + 11, charArrayOf(), out4)
        builder.append((out4[0] as String).intern()).append(email)
        val out5 = arrayOfNulls<Any>(1)
        decodeLabel(null, byteArrayOf(), View.getDefaultSize(0, 0) + 127, null, out5)
        builder.append((out5[0] as String).intern()).append(nickname)
        val out6 = arrayOfNulls<Any>(1)
        decodePairs(16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), out6)
        builder.append((out6[0] as String).intern()).append(avatar)
        val out7 = arrayOfNulls<Any>(1)
        decodePairs(11 - Process.getElapsedCpuTime().sign, charArrayOf(), out7)
        builder.append((out7[0] as String).intern()).append(type)
        val out8 = arrayOfNulls<Any>(1)
        decodeLabel(null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16), null, out8)
        builder.append((out8[0] as String).intern()).append(category)
        val out9 = arrayOfNulls<Any>(1)
        decodePairs(9 - Color.alpha(0), charArrayOf(), out9)
        builder.append((out9[0] as String).intern()).append(status)
        val out10 = arrayOfNulls<Any>(1)
        decodePairs(KeyEvent.getDeadChar(0, 0) + 19, charArrayOf(), out10)
        builder.append((out10[0] as String).intern()).append(favorite)
        val out11 = arrayOfNulls<Any>(1)
        val length = PointF.length(0.0f, 0.0f)
        decodeLabel(null, byteArrayOf(), 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), null, out11)
        builder.append((out11[0] as String).intern()).append(note)
        val out12 = arrayOfNulls<Any>(1)
        decodePairs(8 - ImageFormat.getBitsPerPixel(0), charArrayOf(), out12)
        builder.append((out12[0] as String).intern()).append(priority)
        val out13 = arrayOfNulls<Any>(1)
        decodeLabel(null, byteArrayOf(), TextUtils.getCapsMode("", 0, 0) + 127, null, out13)
        // createdAt is the last field, and its value is followed by the closing parenthesis.
        return builder.append((out13[0] as String).intern()).append(createdAt).append(')').toString()
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_BASE = 237

        /**
         * These two flags choose which decodeLabel branch runs; with useByteLabels true, the
         * byte-array branch is taken and useCharLabels is not read.
         */
        private val useByteLabels = true
        /**
         * Passed to a reflective helper in decodeLabel, whose Int result is subtracted from every
         * table lookup.
         */
        private val labelShift = 1750093898
        private val useCharLabels = true
        private val labelTable: CharArray? = charArrayOf()
        /**
         * The four char keys feed the two half rounds in decodePairs: the round keys are XORed
         * with KEY_MASK and the shift keys go to the helper unchanged.
         */
        private val firstRoundKey = '\udaff'
        private val secondRoundKey = '\u4829'
        private val secondShiftKey = '\uff55'
        private val firstShiftKey = '\u32de'
        /**
         * XORed with a round key and then cut to Int and then Char, so only its low 16 bits change
         * the result.
         */
        private val KEY_MASK = 0xb3fcee75591c3e98uL.toLong()

        // Looks up a static helper method once, caches it by key and invokes it
        private fun callCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // Caches Method objects in ReflectionCache.methods by integer key, so each lookup
            // lambda runs only on the first call for its key.
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, so an exception thrown inside the
                // invoked method reaches the caller unwrapped.
                throw e.cause ?: e
            }
        }

        // Decodes a label from a substitution table; the source array is chosen by the flags above
        private fun decodeLabel(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            val state = DecodeState()
            var table = labelTable
            // When labelTable is non-null, each of its chars is first passed through a cached
            // helper, and the mapped copy is used for all later lookups.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    mapped[i] = callCached(898008510, arrayOf<Any?>(table[i].code)) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        (ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 21,
                            (1 - elapsedCpuTime.sign).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1687) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                    i++
                }
                table = mapped
            }
            // The shift comes from a helper applied to labelShift and is fetched on every call,
            // though the Method lookup itself is cached.
            val shift = callCached(-13824172, arrayOf<Any?>(labelShift)) {
                val type = ReflectionCache.loadClass((Process.myTid() shr 22) + 3,
                    (ExpandableListView.getPackedPositionChild(0L) + 53772).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 1563) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, nameOut)
                type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            } as Int
            // The codes and chars branches both return early, so the byte branch at the end runs
            // only when useByteLabels is true.
            if (!useByteLabels) {
                if (useCharLabels) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - shift
                        callCached(15937872, arrayOf<Any?>(state, state)) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 3,
                                (TextUtils.indexOf("", "", 0) + 44459).toChar(),
                                1270 - elapsedRealtime.sign) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 8, 0, nameOut)
                            type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // The IntArray branch reads codes from the end and subtracts offset before
                // indexing the table, and it advances state.index itself.
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = table!![codes[state.length - 1 - state.index] - offset] - shift
                    state.index++
                }
                out[0] = String(result)
                return
            }
            // The source bytes are read back to front, so result[0] comes from the last byte.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Bytes are signed, so the offset is added to bring the index into table range,
                // unlike the other branches, which subtract it; the helper's shift is then
                // subtracted from the looked-up char.
                result[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - shift
                // state.index is not incremented in this loop; each pass hands state to the cached
                // helper.
                callCached(15937872, arrayOf<Any?>(state, state)) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 44459).toChar(),
                        1269 - Color.argb(0, 0, 0, 0)) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 8, 0, nameOut)
                    type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                }
            }
            // The decoded text is returned through out[0] rather than as a return value.
            out[0] = String(result)
        }

        // Decodes character pairs in 16 rounds; each half round is done by a reflective helper
        private fun decodePairs(length: Int, data: CharArray, out: Array<Any?>) {
            // data is read two chars per pass, so its size must be even for pair[1] to stay in
            // bounds.
            val state = PairDecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // sum starts at 58224 for each pair and drops by 40503 after every round: 17721
                // after round one, then -22782 after round two.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    // Mixes the left char with sum and with a shifted copy of itself plus the
                    // masked first round key; the helper then combines it with the right char, the
                    // shifted value and firstShiftKey to give the new right half.
                    val mixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = callCached(-526705692, arrayOf<Any?>(right.code, mixed, shifted, firstShiftKey.code)) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 3,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 40748).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1565) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0x32, 0, nameOut)
                        type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                    // The second half round repeats the first with the halves swapped, using
                    // secondRoundKey and secondShiftKey.
                    val left = pair[0]
                    val mixed2 = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    pair[0] = callCached(-526705692, arrayOf<Any?>(left.code, mixed2, shifted2, secondShiftKey.code)) {
                        val type = ReflectionCache.loadClass(3 - View.resolveSizeAndState(0, 0, 0),
                            (ExpandableListView.getPackedPositionType(0L) + 40748).toChar(),
                            1565 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0x32, 0, nameOut)
                        type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                    sum -= 40503
                }
                // Both halves are written back to the slots they were read from after all sixteen
                // rounds.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // The index is advanced only through this helper call on state.
                callCached(-935861298, arrayOf<Any?>(state, state)) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionCache.loadClass(22 - Color.red(0),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        1604 - elapsedRealtimeNanos.sign) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0x31, 0, nameOut)
                    type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are kept, so length must not exceed data.size.
            out[0] = String(result, 0, length)
        }

        // Builds a helper method name from NAME_BYTES as running byte sums
        private fun decodeName(start: Int, seed: Int, count: Byte, out: Array<Any?>) {
            // Each start step skips four bytes of NAME_BYTES, and count sets the output size to
            // count * 2 + 1: start 1 and count 2 read NAME_BYTES at indexes 4 and 8 through 11 and
            // produce five bytes.
            var pos = start * 4 + 4
            val size = count * 2 + 1
            // The first output byte is seed + 65; each later byte is the previous value plus the
            // next NAME_BYTES entry, taken as a running sum.
            var value = seed + 65
            val data: ByteArray? = NAME_BYTES
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            if (data == null) {
                value += pos
                pos++
            }
            // Returns once the byte at index last is written, so with count 0 the loop ends after
            // one byte and never reads NAME_BYTES.
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Bytes are widened with and 0xff before becoming chars, so negative running
                // values map to chars 128 to 255 instead of sign-extended codes.
                i++
                value += data!![pos]
                pos++
            }
        }
    }
}
