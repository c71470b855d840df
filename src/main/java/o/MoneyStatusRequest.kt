/*
 * Serializes a status and a requestMoneyId for the request type it reports, both as a JSON body
 * and as a text form. The keys and literal text pieces come from the companion's decode routine at
 * run time. toJson and toString call decode once per piece, passing an offset and a one-slot array
 * that receives the string. decode builds characters from an index array, a character table and a
 * key, and fetches its helper routines by reflection. It caches each Method in
 * ReflectionCache.methodCache under a fixed integer, and decodeName builds some of the method
 * names from nameBytes.
 */
package o

import app.BaseRequest

import app.EventCatalog

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import java.util.HashMap
import kotlin.math.sign
import org.json.JSONObject

/**
 * status is a var and is read at serialization time, so changing it after construction changes
 * later toJson and toString output.
 */
class MoneyStatusRequest(@JvmField @field:SerializedName("status") var status: String, @JvmField @field:SerializedName("requestMoneyId") val requestMoneyId : String): BaseRequest() {

    override  fun getRequestType(): EventCatalog.Type {

        return EventCatalog.Type.CM_UPDATE_REQUEST_MONEY_STATUS

    }

    override fun toJson(): String {
        // Copies baseParams into a new HashMap and adds extraParams on top, so an extra entry
        // replaces a base entry with the same key.
        val map = HashMap(baseParams())
        map.putAll(extraParams())
        // Removing null from the values view drops every entry whose value is null; this runs
        // before the two request fields are added.
        map.values.removeAll(setOf(null))

        val statusKey = arrayOfNulls<Any>(1)
        // decode writes the key into statusKey[0]; while useBytes is true the byte array given
        // here is the index source and the ints and chars arguments are ignored.
        decode(null, byteArrayOf(), 128 - ViewConfiguration.getZoomControlsTimeout().sign, null, statusKey)

        // The two fields are put last, so they replace any base or extra entry with the same
        // decoded key.
        map[(statusKey[0] as String).intern()] = this.status

        val idKey = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), View.resolveSize(0, 0) + 127, null, idKey)

        map[(idKey[0] as String).intern()] = this.requestMoneyId

        return JSONObject(map).toString()

    }

    override  fun toString(): String {

        val sb = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // toString joins prefix, status, separator, requestMoneyId, suffix, the BaseRequest text
        // and a closing brace; each literal piece comes from its own decode call with its own
        // offset.
        decode(null, byteArrayOf(), 127 - KeyEvent.keyCodeFromString(""), null, prefix)

        sb.append((prefix[0] as String).intern())
        sb.append(this.status)
        val maxVolume = AudioTrack.getMaxVolume()
        val separator = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), 128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), null, separator)

        sb.append((separator[0] as String).intern())
        sb.append(this.requestMoneyId)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), null, suffix)

        sb.append((suffix[0] as String).intern())
        sb.append(super.toString())
        sb.append('}')

        return sb.toString()

    }

    companion object {

        /**
         * decodeName reads these bytes from its start position onward, so a name of n bytes needs
         * n minus one bytes from that position.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 151

        /**
         * decode reads bytes when useBytes is true, otherwise chars when useChars is true,
         * otherwise ints; the chosen array must be non-null or its !! throws NullPointerException.
         */
        private var useBytes = true
        /**
         * Passed to a reflected static int method; its result is subtracted from every decoded
         * character.
         */
        private var decodeKey = 1750093902
        private var useChars = true
        /**
         * When non-null, decode maps each character through a reflected method into a local copy
         * and indexes that copy; this field is not reassigned.
         */
        private var decodeTable: CharArray? = charArrayOf()

        // Decodes a string from the given index array (ints, bytes or chars) into out[0].
        private fun decode(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // cursor holds index and length so the reflected step method, which receives the
            // cursor object, can see and move the loop position.
            val cursor = DecodeCursor()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val value = try {
                        // The Method is resolved once per cache id and reused on later calls.
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(AndroidCharacter.getMirror('0').code - 28,
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 1687) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the original; failures without a cause
                        // are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }

            // key is computed once per decode call from decodeKey through a method whose name
            // comes from decodeName(0, 0, 0).
            val key = try {
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val classIndex = ExpandableListView.getPackedPositionChild(0L) + 4
                    val classTag = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 53771).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectionCache.resolveClass(classIndex, classTag,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1562) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output position i takes bytes[length-1-i], so input is read back to front: for three
            // bytes, result[0] comes from bytes[2] and result[2] from bytes[0].
            if (useBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // Nothing in this loop body increments cursor.index; the loop relies on the
                // reflected call with the cursor to advance it.
                while (cursor.index < cursor.length) {
                    // The signed byte plus offset must land inside the table or
                    // ArrayIndexOutOfBoundsException is thrown; with an empty input the loop never
                    // runs, so table!! is only reached when there is something to decode.
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.resolveClass(4 - uptimeMillis.sign,
                                (TextUtils.lastIndexOf("", '0') + 44460).toChar(),
                                TextUtils.indexOf("", "", 0) + 1269) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            if (useChars) {
                val length = chars!!.size
                cursor.length = length
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // This branch subtracts offset from the char code instead of adding it,
                    // shifting the index the opposite way to the byte branch.
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            // Same cache id as the byte branch, so whichever branch runs first
                            // resolves the Method and the other reuses it.
                            val owner = ReflectionCache.resolveClass(3 - KeyEvent.normalizeMetaState(0),
                                (44459 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                TextUtils.indexOf("", '0') + 1270) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Fallback when neither flag is set; it subtracts offset like the char branch and
            // advances the cursor directly rather than through reflection.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from nameBytes into out[0].
        private fun decodeName(sizeFactor: Int, startFactor: Int, seedFactor: Int, out: Array<Any?>) {
            // Output length is sizeFactor*3+1 and the running value starts at seedFactor*8+65;
            // each output byte is that value truncated to a byte, and each later byte adds the
            // next source byte to it.
            var position = startFactor * 3 + 4
            val source: ByteArray? = nameBytes
            var value = seedFactor * 8 + 65
            val size = sizeFactor * 3 + 1
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                value += position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // The end check comes before any source read, so for sizeFactor 0 the single byte
                // is the starting value and nameBytes is never read.
                if (index == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into
                    // the char whose code is byte and 0xff, with no charset decoding.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = source!![position]
                position++
                value += next
            }
        }
    }

}
