/*
 * Holds organisation header fields that Gson maps from JSON and renders them as text in toString.
 * toString appends each field after a label returned by read. read unpacks an embedded character
 * array with stringKey and rewrites each character through two helper methods, which it finds by
 * reflection and keeps in ReflectionCache.methodCache. buildName supplies those helpers' method
 * names from NAME_TABLE. The companion counters are shared mutable state that toString and read
 * update on every call.
 */
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class ReceivedHeaderPoint {

    /**
     * Each property stays null until Gson fills it; toString passes a null property to
     * StringBuilder.append, which writes it as the text null.
     */
    @SerializedName("shortCode")
    var shortCode: String? = null
    @SerializedName("orgFriendlyName")
    var orgFriendlyName: String? = null
    @SerializedName("tillNumber")
    var tillNumber: String? = null
    @SerializedName("avatarUrl")
    var avatarUrl: String? = null
    @SerializedName("orgName")
    var orgName: String? = null
    @SerializedName("jid")
    var jid: String? = null
    override fun toString(): String {
        val builder = StringBuilder()
        // Each label selector comes from the sign of a platform value or from its high 16 bits. So
        // first and second are 0, 1 or 2, and third and fifth are 1 minus a shifted value.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val first = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1
        val withTill = builder.append(read(first, charArrayOf()).intern()).append(tillNumber)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val second = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
        val withShortCode = withTill.append(read(second, charArrayOf()).intern()).append(shortCode)
        val third = 1 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val withOrgName = withShortCode.append(read(third, charArrayOf()).intern()).append(orgName)
        val fourth = 1 - TextUtils.indexOf("", "", 0)
        val withFriendlyName = withOrgName.append(read(fourth, charArrayOf()).intern()).append(orgFriendlyName)
        val fifth = 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val withAvatar = withFriendlyName.append(read(fifth, charArrayOf()).intern()).append(avatarUrl)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // sixth is the negated sign of the packed position, so it is -1, 0 or 1.
        val sixth = -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        // The jid field is followed by a closing parenthesis before the builder is turned into a
        // string.
        val result = withAvatar.append(read(sixth, charArrayOf()).intern()).append(jid).append(')').toString()
        // This counter update does not affect the returned text; with toStringCounter at 1, step
        // is 76 and toStringParity becomes 76.
        val step = toStringCounter + 75
        toStringParity = step % 128
        return result
    }

    // Decodes an embedded string; each character is transformed through reflectively resolved helpers.
    private fun read(s: Int, cArr: CharArray): String {
        val state = StringDecodeState()
        // The unpack key is stringKey XORed with a fixed mask, so changing stringKey changes every
        // label read returns.
        val key = stringKey xor 0xf17ac0b275acd111uL.toLong()
        val decoded = StringDecodeState.unpack(key, cArr, s)
        // The first four unpacked entries serve as a repeating mask and are dropped by the final
        // String constructor, so decoding starts at index 4.
        state.index = 4
        // Nothing in the loop body moves state.index forward except the second reflective helper,
        // which receives state; the loop ends only when that helper advances it.
        while (state.index < decoded.size) {
            val step = decodeCounter + 97
            decodeParity = step % 128
            state.offset = state.index - 4
            val position = state.index
            // For example, at index 5 the character is XORed with decoded[1], and offset is 1.
            val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val currentKey = stringKey
            val charValue: Char
            try {
                // The helper Method is resolved once per integer key and reused from the cache on
                // later characters and calls.
                var charMethod = ReflectionCache.methodCache.get(-1162548397)
                if (charMethod == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 49,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1509
                    ) as Class<*>
                    charMethod = owner.getMethod(
                        buildName(1, 0, 0),
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                    ReflectionCache.methodCache.put(-1162548397, charMethod)
                }
                charValue = (charMethod as Method).invoke(null, mixed, offset, currentKey) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps the helper's exception, so the cause is rethrown to
                // surface the original error.
                throw e.cause ?: e
            }
            // Writes happen only at index 4 and above, so the four mask entries stay unchanged for
            // every later character.
            decoded[position] = charValue
            try {
                var advanceMethod = ReflectionCache.methodCache.get(1319151859)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass(
                        KeyEvent.normalizeMetaState(0) + 3,
                        TextUtils.getTrimmedLength("").toChar(),
                        1417 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    // The second helper takes two Object parameters, and the same state object is
                    // passed for both.
                    advanceMethod = owner.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1319151859, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = String(decoded, 4, decoded.size - 4)
        val step = decodeCounter + 43
        decodeParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Builds a short method name from the name table.
    private fun buildName(s: Short, b: Byte, s1: Short): String {
        // The first byte is s*4+102 and the length is 1-s1*4; for buildName(1, 0, 0) the value is
        // 106 and the length is 1, so a one-byte name is returned without reading the table.
        var value = s * 4 + 102
        val table: ByteArray? = NAME_TABLE
        val length = 1 - s1 * 4
        var position = b * 2 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        // With no table, the start value is lowered by the start position and the position moves
        // one step on.
        if (table == null) {
            value += -position
            position++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            // Each further byte is the previous value minus the next table entry, read from b*2+4
            // onward.
            val next = table!![position]
            index++
            value += -next
            position++
        }
    }

    companion object {
        @JvmField
        val NAME_TABLE = byteArrayOf()
        const val NAME_KEY = 10
        private var decodeCounter = 0
        private var decodeParity = 1
        private var toStringParity = 0
        private var toStringCounter = 1
        /**
         * stringKey feeds both the unpack key and each call to the character helper.
         */
        private var stringKey = -259999042003058366L
    }
}
