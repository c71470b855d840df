/*
 * Models a request item as an owner plus eight optional strings, with value-style equality,
 * hashing and a text form. equals and hashCode read the fields directly. toString interleaves the
 * fields with labels produced at run time by decodeText or decodeSegment. Those two routines call
 * helper methods found by reflection, and each Method is cached in ReflectionCache.methodCache
 * under a fixed int key, so later calls skip the class load and the name building done by
 * decodeLiteral from ENCODED_BYTES. A nested Priority class carries a loan's three identifiers and
 * a mutable active flag.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Every property is a val, so an instance does not change after construction; owner is required
 * and the eight strings default to null.
 */
class SimpleSortable(
    val owner: MismatchMethodException,
    val text: String? = null,
    val searchResult: String? = null,
    val mediaItem: String? = null,
    val writeText: String? = null,
    val metadata: String? = null,
    val remoteAction: String? = null,
    val iconCompat: String? = null,
    val description: String? = null
) : app.RequestItem {

    companion object {
        /**
         * These three fields are each XORed with the same 64-bit mask inside decodeText before
         * they touch a character, so only their masked values feed the output; no shown code
         * reassigns them.
         */
        private var resultWrapper: Int = -477508964
        private var queueItem: Char = '\u550e'
        private var itemReceiver: Long = -227277162837063012L

        // Decodes an encoded string into decodedMessage[0].
        private fun decodeText(
            fileName_path: CharArray,
            lineNumber_path: CharArray,
            i: Int,
            className_path: CharArray,
            invokedFunctionMessage: Char,
            decodedMessage: Array<Any?>
        ) {

            // cipherState carries the loop index plus a prev char that the reflective helpers set;
            // the loop reads cipherState.prev after those calls, so it is shared state between
            // this method and the helpers.
            val cipherState = CipherState()
            val length: Int = className_path.size
            val toCharArray = CharArray(length)
            val length2: Int = fileName_path.size
            val charArray = CharArray(length2)
            // Both key arrays are copied first, so the key changes below and the write-backs
            // inside the loop never reach the caller's arrays.
            className_path.copyInto(toCharArray, 0, 0, length)
            fileName_path.copyInto(charArray, 0, 0, length2)
            // The first key char is XORed with invokedFunctionMessage and the third char of the
            // second copy is shifted by i, so className_path needs at least one element and
            // fileName_path at least three.
            toCharArray[0] = (toCharArray[0].code xor invokedFunctionMessage.code).toChar()
            charArray[2] = (charArray[2].code + i).toChar()

            val length3: Int = lineNumber_path.size
            val data = CharArray(length3)
            // The loop runs once per char of lineNumber_path, so the decoded string has exactly
            // that length.
            cipherState.index = 0
            while (cipherState.index < length3) {
                val className = try {
                    // On a cache miss this loads a class from three computed arguments, builds the
                    // member name with decodeLiteral, looks up a one-argument method and stores
                    // it, so later passes reuse the cached Method.
                    var method: Any? = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.red(0) + 3,
                            (10171 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            1272 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val b: Byte = 2
                        val b1 = (b - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toInt(), b1, (b1 - 1).toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's exception, so its cause is rethrown to
                    // surface the helper's own error; if there is no cause, the caught throwable
                    // itself is rethrown.
                    throw e.cause ?: e
                }
                val functionName = try {
                    var method: Any? = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 86,
                            ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 6549).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 452
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toInt(), b1, (b1 - 1).toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is chosen by index mod 4, so indices 0 to 3 repeat and the key copy
                // needs four chars once index reaches 3; its code is scaled by 32718 before being
                // passed on.
                val extractLiteral = toCharArray[cipherState.index % 4].code * 32718
                val extractLiteral1 = charArray[className].code
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - View.combineMeasuredStates(0, 0),
                            TextUtils.getTrimmedLength("").toChar(),
                            View.combineMeasuredStates(0, 0) + 1600
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(54, b, (b - 1).toShort(), name)
                        // This three-argument helper returns nothing used here; its effect is the
                        // update to cipherState, whose prev is read a few lines below.
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, cipherState, extractLiteral, extractLiteral1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val extractLiteral2 = toCharArray[functionName].code * 32718
                val extractLiteral3 = charArray[className].code
                // The two-argument helper returns a Char, which is written back into the second
                // copy at the position it names.
                val playbackStateCustomAction = try {
                    var method: Any? = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            android.os.Process.getGidForName("") + 4,
                            (View.combineMeasuredStates(0, 0) + 40748).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1565
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(55, b, (b - 1).toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, extractLiteral2, extractLiteral3)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The write-backs change the arrays that later passes read, so the order of passes
                // matters and each output char depends on all earlier ones.
                charArray[functionName] = (playbackStateCustomAction as Char)
                toCharArray[functionName] = cipherState.prev
                // The output char XORs the updated key char, the input char and the three masked
                // fields, then keeps the low 16 bits through toInt().toChar(); a value of 0x12345,
                // for example, becomes 0x2345.
                data[cipherState.index] = (toCharArray[functionName].code.toLong()
                        xor lineNumber_path[cipherState.index].code.toLong()
                        xor (itemReceiver xor 0xfcd88c9fe389ca9cUL.toLong())
                        xor (resultWrapper.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong()
                        xor (queueItem.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.index++
            }
            // The result is handed back through the single slot of decodedMessage rather than
            // returned.
            decodedMessage[0] = String(data)

        }

        // Decodes an encoded string into decodedMessage[0], dropping its first four chars.
        private fun decodeSegment(i: Int, s: CharArray, decodedMessage: Array<Any?>) {
            val hashMap = ProtobufC()
            // transform receives the masked token, the input chars and i, and returns the char
            // array the loop rewrites in place.
            val transform = ProtobufC.transform(token xor 0xf17ac0b275acd111UL.toLong(), s, i)
            // The first four chars act as a key, so decoding starts at position 4 and offset
            // counts payload chars from zero.
            hashMap.position = 4
            while (hashMap.position < transform.size) {
                hashMap.offset = hashMap.position - 4
                // Each payload char is XORed with the key char at position mod 4, which repeats
                // every four positions.
                val xor = (transform[hashMap.position].code xor transform[hashMap.position % 4].code).toLong()
                val readBlueValue = hashMap.offset.toLong()
                val readAlphaValue = token
                val playbackStateCustomAction = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            49 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            Color.blue(0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1511
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(16, b, (b - 1).toShort(), name)
                        method = cls.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, xor, readBlueValue, readAlphaValue)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transform[hashMap.position] = (playbackStateCustomAction as Char)
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val position = 51 - AndroidCharacter.getMirror('0').code
                        val marker = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            position,
                            marker,
                            1418 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(20, b, (b - 1).toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, hashMap, hashMap)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are left out of the result, so a transformed array of ten chars
            // yields a six-char string.
            decodedMessage[0] = String(
                transform, 4, transform.size - 4)

        }

        const val KEY_SEED = 164

        /**
         * JvmField exposes the table as a plain static field; decodeLiteral reads it by index.
         */
        @JvmField
        val ENCODED_BYTES = byteArrayOf()

        /**
         * token is passed masked to transform and unmasked as the third argument of the per-char
         * helper.
         */
        private var token: Long = -5011922620566742024L

        // Builds a short reflective member name from ENCODED_BYTES into decodedMessage[0].
        private fun decodeLiteral(dataSource: Int, txtFmt: Byte, resourceId: Short, decodedMessage: Array<Any?>) {
            // The first output byte is 122 minus dataSource, and each later byte subtracts the
            // next table entry from the previous one, narrowed to eight bits by toByte().
            var keyLeft = 122 - dataSource
            val bytes = ENCODED_BYTES
            // keyRight is incremented before each table read, so the first index read is
            // resourceId + 5; the callers pass -1, which starts the reads at index 4.
            var keyRight = resourceId + 4
            // With txtFmt 0 the result is one byte and the loop returns on its first pass without
            // reading the table; with txtFmt 2 it builds five bytes and reads four entries.
            val size = txtFmt * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var result_l = 0

            while (true) {
                keyRight++
                result[result_l] = keyLeft.toByte()
                if (result_l == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size chars.
                    decodedMessage[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                result_l++
                keyLeft += -(bytes[keyRight])
            }
        }
    }

    /**
     * Each field is folded in with the factor 31 and a null field adds 0. Equal items share an
     * owner instance, so they produce the same hash, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (searchResult?.hashCode() ?: 0)
        result = 31 * result + (mediaItem?.hashCode() ?: 0)
        result = 31 * result + (writeText?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (remoteAction?.hashCode() ?: 0)
        result = 31 * result + (iconCompat?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }
    /**
     * Labels and fields alternate in declaration order and a closing ')' ends the text. Every call
     * decodes all nine labels again, since nothing caches them, and a null field is appended as
     * the text "null".
     */
    override fun toString(): String {
        val ordinal = StringBuilder()

        val decodedMessage = arrayOfNulls<Any>(1)
        // The numeric and char arguments come from platform calls shifted or offset by constants,
        // so each label depends on the values those calls return on the running device.
        decodeText(charArrayOf(), charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), decodedMessage)
        // Each decoded label is interned, so repeated toString calls share one String instance per
        // distinct label.
        val apiVersion = ordinal.append((decodedMessage[0] as String).intern()).append(owner)

        val decodedMessage2 = arrayOfNulls<Any>(1)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        decodeText(charArrayOf(), charArrayOf(), (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1646902113, charArrayOf(), (ExpandableListView.getPackedPositionType(0L) + 42418).toChar(), decodedMessage2)
        val apiVersion2 = apiVersion.append((decodedMessage2[0] as String).intern()).append(text)
        val measureSpec = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1
        val decodedMessage3 = arrayOfNulls<Any>(1)
        // The three middle labels go through decodeSegment rather than decodeText, each with its
        // own computed integer argument.
        decodeSegment(measureSpec, charArrayOf(), decodedMessage3)
        val apiVersion3 = apiVersion2.append((decodedMessage3[0] as String).intern()).append(searchResult)
        val decodedMessage4 = arrayOfNulls<Any>(1)
        decodeSegment(-KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), decodedMessage4)
        val apiVersion4 = apiVersion3.append((decodedMessage4[0] as String).intern()).append(mediaItem)
        val decodedMessage5 = arrayOfNulls<Any>(1)
        decodeSegment(View.getDefaultSize(0, 0) + 1, charArrayOf(), decodedMessage5)
        val apiVersion5 = apiVersion4.append((decodedMessage5[0] as String).intern()).append(writeText)
        val decodedMessage6 = arrayOfNulls<Any>(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        decodeText(charArrayOf(), charArrayOf(), -1465213609 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 29689).toChar(), decodedMessage6)
        val apiVersion6 = apiVersion5.append((decodedMessage6[0] as String).intern()).append(metadata)
        val decodedMessage7 = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), charArrayOf(), (android.os.Process.myPid() shr 22) - 415230043, charArrayOf(), (37118 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), decodedMessage7)
        val apiVersion7 = apiVersion6.append((decodedMessage7[0] as String).intern()).append(remoteAction)
        val decodedMessage8 = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), charArrayOf(), KeyEvent.normalizeMetaState(0), charArrayOf(), (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), decodedMessage8)
        val apiVersion8 = apiVersion7.append((decodedMessage8[0] as String).intern()).append(iconCompat)
        val decodedMessage9 = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), charArrayOf(), 1102802275 - ImageFormat.getBitsPerPixel(0), charArrayOf(), Color.red(0).toChar(), decodedMessage9)
        // The last field is followed by a literal ')' before the builder is turned into the
        // returned string.
        val toString = apiVersion8.append((decodedMessage9[0] as String).intern()).append(description).append(')').toString()
        return toString
    }

	override fun equals(other: Any?): Boolean {
		if (this === other ) return true
		if (other !is SimpleSortable) return false

		// owner is compared by identity rather than equals, so two items whose owners are distinct
		// but equal instances still count as unequal.
		if (owner !== other.owner) return false
		if (text != other.text) return false
		if (searchResult != other.searchResult) return false
		if (mediaItem != other.mediaItem) return false
		if (writeText != other.writeText) return false
		if (metadata != other.metadata) return false
		if (remoteAction != other.remoteAction) return false
		if (iconCompat != other.iconCompat) return false
		if (description != other.description) return false

		return true
	}

    /**
     * The loan that a loan-details request asks for (o/ChannelProducer.kt puts its three values in
     * the request; the loans' extension manager opens its flows on it).
     */
    class Priority(private val loanId: String?, private val accountId: String?, private val loanType: String?) {
        fun getLoanId(): String? = loanId

        fun getAccountId(): String? = accountId

        fun getLoanType(): String? = loanType

        /** Whether the entry is the active one (o/AccessControllerSettings.kt marks its own). */
        private var active = false

        fun isActive(): Boolean = active

        /**
         * The setter only stores the value; marking one entry active does not clear the flag on
         * any other Priority.
         */
        fun setActive(active: Boolean) {
            this.active = active
        }
    }
}
