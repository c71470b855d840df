/*
 * Holds a model whose customerDetails carries one msisdn string, read and written by Gson under
 * the keys in the annotations. The nested class bases equality and hashing on msisdn alone. Its
 * equals, hashCode and toString advance static step counters in the companion. toString builds its
 * text by calling decode, which maps encoded codes through a character table and a key, each
 * passed through methods found by reflection and cached in ReflectionCache. Those method names
 * come from buildName, and all counters and cached lookups are shared by every instance.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * The name goes to BaseModel, and JvmField exposes the details to Java as a plain field.
 */
class CustomerDetailsModel(name:String,
    @JvmField @SerializedName("customerDetails") val customerDetails: CustomerDetailsModel.CustomerDetails
): BaseModel(name) {

    class CustomerDetails(
        @JvmField @SerializedName("msisdn") val msisdn: String
    ){
        override fun equals(other: Any?): Boolean {
            // missingProperty is odd, so adding 97 gives an even value, and mod 128 keeps
            // callCounter in 0..127.
            callCounter = (missingProperty + 97) % 128
            return if (this === other){
                // Only the identity case updates missingProperty; even plus 53 is odd, so its
                // parity holds.
                missingProperty = (callCounter + 53) % 128
                true
            }else if(other !is CustomerDetailsModel.CustomerDetails){
                false
            } else {
                // Distinct instances compare by string content, which matches hashCode hashing
                // only msisdn.
                msisdn == other.msisdn
            }
        }

        override fun hashCode(): Int {
            // callCounter is even, so step is odd, for example 0 + 113 = 113, and the hash is
            // taken in the else branch.
            val step = callCounter + 113
            missingProperty = step % 128
            val hash: Int
            // The counters keep fixed parities, so the throwing branches below never run.
            if (step % 2 == 0) {
                hash = msisdn.hashCode()
                val quotient = 41 / 0
            } else {
                hash = msisdn.hashCode()
            }
            // check is odd as well (0 + 69 = 69), so the method returns at the next line.
            val check = callCounter + 69
            missingProperty = check % 128
            if (check % 2 != 0) {
                return hash
            }
            val missing: Array<Any>? = null
            missing!!.size
            return hash
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val encoded = byteArrayOf()
            // Shifting the thread id right by 22 bits gives 0 for any id below 4194304, so offset
            // is then 127.
            val offset = (android.os.Process.myTid() shr 22) + 127
            val out = arrayOfNulls<Any>(1)
            // Only byte codes are passed, so decode takes its byte path and leaves the result in
            // out[0].
            decode(null, encoded, offset, null, out)
            // The decoded prefix is interned, so equal prefixes share one pooled instance, and
            // then msisdn and a closing parenthesis follow it.
            val text = builder.append((out[0] as java.lang.String).intern()).append(msisdn).append(')').toString()
            // odd + 123 is even, so callCounter keeps its parity for the next call.
            callCounter = (missingProperty + 123) % 128
            return text
        }
companion object{
    @JvmField
    val NAME_BYTES = byteArrayOf()
    const val NAME_BASE = 140
    // Step counters: evenCounter and callCounter stay even, oddCounter and missingProperty stay odd.
    private var evenCounter = 0
    private var oddCounter = 1
    private var callCounter = 0
    private var missingProperty = 1
    /**
     * No line assigns decodeBytes after this, so every decode call returns from the byte path.
     */
    private var decodeBytes = true
    private var decodeKey = 1750093980
    private var decodeChars = true
    /**
     * decode maps a local copy of this table on each call and never writes the mapped copy back to
     * the field.
     */
    private var decodeTable: CharArray? = charArrayOf()

    // Turns the encoded input into text; the table entries and the key are mapped through reflected helpers.
    private fun decode(codes: IntArray?, byteCodes: ByteArray?, offset: Int, charCodes: CharArray?, out: Array<Any?>) {
        // The cursor holds the length and position that the loops share with the reflected helper.
        val cursor = DecodeCursor()
        var table = decodeTable
        // A null table skips the mapping, and the later paths then dereference it with table!!.
        if (table != null) {
            val length = table.size
            val decodedTable = CharArray(length)
            var index = 0
            while (index < length) {
                val step = evenCounter + 45
                oddCounter = step % 128
                // evenCounter is always even here, so step is odd and each entry goes through this
                // branch and index++.
                if (step % 2 != 0) {
                    val entry = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry.code)
                        // The lookup is cached under a fixed key, so the class load and getMethod
                        // run only on the first miss.
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 20,
                                TextUtils.indexOf("", "").toChar(),
                                1687 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so the cause is rethrown when present and the original exception
                        // otherwise.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = value
                    index++
                    continue
                }
                val entry = table[index]
                val value = try {
                    val args = arrayOf<Any?>(entry.code)
                    var method = ReflectionCache.methods.get(898008510)
                    if (method == null) {
                        val classId = 19 - KeyEvent.getModifierMetaStateMask().toByte()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 1687
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(898008510, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodedTable[index] = value
                index *= 1
            }
            val doneStep = evenCounter + 83
            oddCounter = doneStep % 128
            // Only the local variable takes the mapped table, leaving decodeTable as it was.
            table = decodedTable
        }
        // The key goes through its own reflected method once per call, and the result is
        // subtracted from every table code below.
        val key = decodeKey
        val keyValue = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(-13824172)
            if (method == null) {
                val classId = 2 - TextUtils.lastIndexOf("", '0', 0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val type = ReflectionCache.loadClass(
                    classId,
                    (53772 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                    1562 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // With a length argument of 0, buildName returns a one-character name.
                buildName(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-13824172, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        if (decodeBytes) {
            val step = evenCounter + 67
            oddCounter = step % 128
            // byteCodes must be non-null on this path, and toString always passes an array.
            cursor.length = byteCodes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Input is read back to front: with length 3, index 0 reads byteCodes[2]. Each
                // byte plus offset picks a table entry, for example byte 5 with offset 127 picks
                // table[132], and keyValue is subtracted from that entry's code.
                decoded[cursor.index] = (table!![byteCodes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                // The loop never changes cursor.index itself; instead it passes the cursor as both
                // arguments to the reflected helper cached under 15937872.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 4,
                            (44459 - Color.blue(0)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1269
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // odd + 39 is even, so evenCounter keeps its parity across iterations.
                val tick = oddCounter + 39
                evenCounter = tick % 128
            }
            out[0] = String(decoded)
            return
        }
        // This path is reached only when decodeBytes is false, and charCodes must then be
        // non-null.
        if (decodeChars) {
            val length = charCodes!!.size
            cursor.length = length
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= cursor.length) {
                    out[0] = String(decoded)
                    return
                }
                val step = oddCounter + 43
                evenCounter = step % 128
                // oddCounter is always odd, so step is even and each character takes the else
                // branch below.
                if (step % 2 != 0) {
                    decoded[cursor.index] = (table!![charCodes[(cursor.length shr 0) - cursor.index].code * offset].code shl keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val classId = 2 - ExpandableListView.getPackedPositionChild(0L)
                            val marker = (44458 - TextUtils.lastIndexOf("", '0')).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                classId,
                                marker,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1268
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    // As on the byte path, characters are read in reverse, but here offset is
                    // subtracted from the char code before indexing the table.
                    decoded[cursor.index] = (table!![charCodes[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - View.combineMeasuredStates(0, 0),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 44459).toChar(),
                                1269 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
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
                val tick = evenCounter + 61
                oddCounter = tick % 128
            }
        }
        // Unlike the other paths, this loop advances cursor.index itself through next.
        cursor.length = codes!!.size
        val decoded = CharArray(cursor.length)
        var next = 0
        while (true) {
            cursor.index = next
            if (cursor.index >= cursor.length) {
                break
            }
            // For example, codes [10, 20] with offset 5 read 20 first at index 0 and use
            // table[15].
            decoded[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
            next = cursor.index + 1
        }
        out[0] = String(decoded)
    }

    // Builds a reflected method name from NAME_BYTES.
    private fun buildName(first: Short, second: Short, lengthUnits: Int, out: Array<Any?>) {
        // position starts at 4 when second is 0 and at 1 when second is 1.
        var position = 4 - second * 3
        val data: ByteArray? = NAME_BYTES
        // The first byte is 65 when first is 0 and 73 when first is 1.
        var value = first * 8 + 65
        // Each unit adds 4 bytes to one base byte; every call here passes 0, giving a single byte.
        val size = lengthUnits * 4 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        // When data is null, the first value comes from the start position plus last and position
        // moves one step forward.
        if (data == null) {
            val start = position
            position++
            value = start + last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            // The loop stops right after writing index last, so a size-1 name reads nothing from
            // NAME_BYTES.
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one character in 0..255.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value plus the next delta, and toByte keeps only its
            // low 8 bits.
            val delta = data!![position]
            position++
            value += delta
            index = nextIndex
        }
    }
}

    }
}
