/*
 * Models a JSON API reply holding a nested business record, which Gson fills through the
 * SerializedName keys, and gives each level a readable toString. BusinessInfoLookupResponse holds
 * one BusinessInfo, whose toString delegates to its BusinessDetails. BusinessDetails.toString
 * joins its fields with separator strings that buildString produces at run time. buildString calls
 * four helper methods by reflection, caching each in ReflectionCache.methodCache under a fixed int
 * key, with decodeBytes supplying their names. Static counters in the companions are shared by all
 * instances and are updated on each call.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * Top-level reply; businessInfo stays null when the JSON has no businessInfoResponse key.
 */
class BusinessInfoLookupResponse : BaseApiResponse() {
    @SerializedName("businessInfoResponse")
    @JvmField
    var businessInfo: BusinessInfo? = null

    class BusinessInfo : BaseApiResult() {
        companion object {
            /**
             * Counters shared by every BusinessInfo instance; each update is taken modulo 128,
             * keeping them in 0 to 127.
             */
            private var sequenceG = 1
            private var sequenceH = 0
        }

        @SerializedName("data")
        @JvmField
        var data: BusinessDetails? = null

        override fun toString(): String {
            sequenceH = (sequenceG + 55) % 128
            // A null data still produces text here, because Kotlin's toString on a nullable
            // receiver returns "null".
            val text = data.toString()
            val next = sequenceH + 89
            sequenceG = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }
    }

    class BusinessDetails {
        companion object {
            @JvmField
            val encodedTable = byteArrayOf()

            @JvmField
            val encodedKey: Int = 97

            /**
             * Counters shared by every BusinessDetails instance; each update is taken modulo 128.
             */
            private var counterA = 0
            private var counterB = 1
            private var counterC = 0
            private var counterD = 1
            /**
             * Read only when mixing each output char in buildString, where each is first XORed
             * with key.
             */
            private var seedInt = -477508964
            private var seedChar = '\uc955'
            private var seedLong = -227277162837063012L
        }

        @SerializedName("nameResolution")
        @JvmField
        var nameResolution: UpdateAppException? = null

        @SerializedName("vicinity")
        @JvmField
        var vicinity: Boolean? = null

        @SerializedName("businessName")
        @JvmField
        var businessName: String? = ""

        @SerializedName("shortCode")
        @JvmField
        val shortCode: String? = ""

        @SerializedName("businessPhotoURL")
        @JvmField
        val businessPhotoURL: String? = ""

        /**
         * Appends businessName, shortCode, businessPhotoURL, vicinity and nameResolution in that
         * order, with a buildString result between each pair; getCapsMode on an empty string with
         * no requested modes returns 0, so the offset here is -1752903339.
         */
        override fun toString(): String {
            val builder = StringBuilder().append(businessName)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val out = arrayOfNulls<Any>(1)
            buildString(
                charArrayOf(),
                charArrayOf(),
                TextUtils.getCapsMode("", 0, 0) - 1752903339,
                charArrayOf(),
                (zoomControlsTimeout.sign + 18357).toChar(),
                out
            )
            val builder1 = builder.append((out[0] as String).intern()).append(shortCode)
            val out1 = arrayOfNulls<Any>(1)
            // A pid shifted right by 22 is 0 for any pid below 4194304, giving the same offset as
            // the first call; lastIndexOf on an empty string returns -1, so the mask char is
            // 18358.
            buildString(
                charArrayOf(),
                charArrayOf(),
                (Process.myPid() shr 22) - 1752903339,
                charArrayOf(),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 18359).toChar(),
                out1
            )
            val builder2 = builder1.append((out1[0] as String).intern()).append(businessPhotoURL)
            val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
            val maxVolume = AudioTrack.getMaxVolume()
            // Sign of the max volume computed by hand; with the usual 1.0f it is 1, giving mask
            // 18358, and a positive zoom timeout makes the offset -1752903339.
            val maxVolumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            val out2 = arrayOfNulls<Any>(1)
            buildString(
                charArrayOf(),
                charArrayOf(),
                -1752903338 - zoomControlsTimeout1.sign,
                charArrayOf(),
                (maxVolumeSign + 18357).toChar(),
                out2
            )
            val builder3 = builder2.append((out2[0] as String).intern()).append(vicinity)
            val out3 = arrayOfNulls<Any>(1)
            // The scroll delay shifted right by 16 is 0 for delays below 65536, and argb of all
            // zeros is 0, so this call also gets mask 18358.
            buildString(
                charArrayOf(),
                charArrayOf(),
                -1752903339 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                charArrayOf(),
                (Color.argb(0, 0, 0, 0) + 18358).toChar(),
                out3
            )
            val str = builder3.append((out3[0] as String).intern()).append(nameResolution).toString()
            val next = counterC + 113
            counterD = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }

        // Decodes the encrypted chars in encoded and stores the resulting string in out[0].
        private fun buildString(
            keyTable: CharArray, encoded: CharArray, offset: Int, seed: CharArray, mask: Char, out: Array<Any?>
        ) {
            // cipherState carries the loop index into every reflected helper; its keyValue is read
            // back after the third helper has run.
            val cipherState = CipherState()
            // Working copies, so the caller's seed and keyTable arrays are not changed by the
            // in-place updates below.
            val state = CharArray(seed.size)
            val table = CharArray(keyTable.size)
            System.arraycopy(seed, 0, state, 0, seed.size)
            System.arraycopy(keyTable, 0, table, 0, keyTable.size)
            state[0] = (state[0].code xor mask.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            // The unsigned literal is reinterpreted as a negative Long with the same 64 bits.
            val key = 0xfcd88c9fe389ca9cUL.toLong()
            val result = CharArray(encoded.size)
            cipherState.index = 0
            // One output char per encoded char; an empty encoded array yields an empty string
            // without resolving any helper.
            while (cipherState.index < encoded.size) {
                counterB = (counterA + 119) % 128
                val tableIndex = try {
                    // On a cache miss the class comes from ReflectionCache.loadClass and the name
                    // from decodeBytes, and the Method is stored under the same key, so later
                    // iterations and calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - View.combineMeasuredStates(0, 0),
                            (10171 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            View.combineMeasuredStates(0, 0) + 1272
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0x35, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, or the caught
                    // throwable when it has no cause.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(
                            packedPositionForChild.sign + 88,
                            (Drawable.resolveOpacity(0, 0) + 6549).toChar(),
                            451 - Process.getGidForName("")
                        ) as Class<*>
                        val base = (-encodedTable[2]).toByte().toInt()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, base, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 selects among the first four state chars, so positions 0, 4 and 8 all
                // read state[0].
                val scaled = state[cipherState.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            packedPositionForGroup.sign.toChar(),
                            1601 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, cipherState, scaled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled2 = state[keyIndex].code * 32718
                val tableChar2 = table[tableIndex]
                val nextChar = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (TextUtils.indexOf("", '0') + 40749).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1565
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, scaled2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated at keyIndex, so later iterations read the new chars.
                table[keyIndex] = nextChar
                state[keyIndex] = cipherState.keyValue
                val index = cipherState.index
                val encodedChar = encoded[cipherState.index]
                // XORs the updated state char with the encoded char and with each seed XORed with
                // key; the toInt and toChar steps cut seedInt's term to 32 bits and seedChar's to
                // 16 before mixing, and the final toChar keeps the low 16 bits.
                result[index] = ((state[keyIndex].code xor encodedChar.code).toLong()
                        xor (seedLong xor key)
                        xor (seedInt.toLong() xor key).toInt().toLong()
                        xor (seedChar.code.toLong() xor key).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.index++
            }
            val decryptedResult = String(result)
            val next = counterA + 33
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // out[0] is written only after the loop finishes.
            out[0] = decryptedResult
        }

        // Rebuilds a reflective method name from encodedTable and stores it in out[0].
        private fun decodeBytes(position: Int, count: Short, base: Int, out: Array<Any?>) {
            // With position 0, index starts at 3 and is incremented before any table read, so the
            // first byte read is at index 4.
            var index = 3 - position * 3
            val table = encodedTable
            // count 0 gives length 1, so the loop stores one char and returns before reading
            // table; count -1 gives 5, and any positive count gives a negative size, which throws
            // NegativeArraySizeException.
            val length = 1 - count * 4
            var value = base + 67
            val chars = CharArray(length)
            var written: Int
            if (table == null) {
                written = 0
                value = -index + value
            } else {
                written = 0
            }
            while (true) {
                index++
                chars[written] = (value and 0xff).toChar()
                if (++written == length) {
                    out[0] = String(chars)
                    return
                }
                // Each following char is the running value minus the next table byte, with only
                // the low 8 bits kept when stored.
                value = -table[index] + value
            }
        }
    }
}
