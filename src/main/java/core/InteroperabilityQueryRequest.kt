/*
 * Holds subscriber, SIM and device identifiers for a request of type INTEROPERABILITY_QUERY_OTT
 * and turns them into a JSON body. toJson starts from baseParams(), adds each field under a key
 * string built at runtime by encodeInts or encodeChars, drops null values and serializes the map
 * with JSONObject, while toString serializes the object with Gson. The key builders get helper
 * methods by reflection, cache them in ReflectionCache.methods under fixed integer keys and take
 * their names from decryptString. Every method updates the companion counters sequenceA/B or
 * offsetA/B modulo 128, and several branches are picked by their parity, so the path taken depends
 * on earlier calls by any instance.
 */
package core

import app.BaseRequest

import app.EventCatalog

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import java.util.HashMap
import o.IndexCipherState
import o.CipherState
import o.ReflectionCache

class InteroperabilityQueryRequest(
    @JvmField @SerializedName("msisdn") val msisdn: String,
    @JvmField @SerializedName("requestTimestamp") val requestTimestamp: String,
    @JvmField @SerializedName("fcmToken") val fcmToken: String,
    @JvmField @SerializedName("appVersion") val appVersion: String,
    @JvmField @SerializedName("configVersion") val configVersion: String,
    @JvmField @SerializedName("imei") val imei: String,
    @JvmField @SerializedName("deviceBrandModel") val deviceBrandModel: String,
    @JvmField @SerializedName("imsi") val imsi: String,
    @JvmField @SerializedName("iccid") val iccid: String
) : BaseRequest() {

    override fun toString(): String {
        // Gson reads the fields by reflection, so names come from @SerializedName; unlike toJson,
        // this string does not go through baseParams() or the runtime-built keys.
        val json = Gson().toJson(this)
        // With the initial offsetB of 1 the counter is 34, so offsetA becomes 34 and the even
        // value skips the branch below; the parity depends on whatever last wrote offsetB.
        val counter = offsetB + 33
        offsetA = counter % 128
        if (counter % 2 != 0) {
            // Throws ArithmeticException on this path
            val unused = 75 / 0
        }
        // The Gson string is returned only when the counter was even.
        return json
    }

    override fun getRequestType(): EventCatalog.Type {
        // offsetA starts at 0, giving 73 and offsetB 73; then 73 + 71 = 144 gives offsetA 16. The
        // counters never affect the returned value.
        var counter = offsetA + 73
        offsetB = counter % 128
        // The type is a constant, the same for every instance and every call.
        val type = EventCatalog.Type.INTEROPERABILITY_QUERY_OTT
        counter = offsetB + 71
        offsetA = counter % 128
        return type
    }

    override fun toJson(): String {

        // Copying baseParams() into a fresh HashMap leaves the base map untouched; a field whose
        // key string equals a base key overwrites that base entry.
        val map = HashMap<String, String?>(baseParams())

        // Each key is produced into a one-slot array: the builder writes a String into slot 0, and
        // the caller casts and interns it so the map key is the pooled String instance.
        val msisdnKey = arrayOfNulls<Any>(1)
        // The first argument is the key length, a constant adjusted by a platform call; encodeInts
        // cuts its output to that many chars.
        encodeInts(6 - Color.blue(0), intArrayOf(), msisdnKey)
        map[(msisdnKey[0] as String).intern()] = msisdn

        val timestampKey = arrayOfNulls<Any>(1)
        // For encodeChars the first argument is an offset subtracted from chars that bypass the
        // grid, and the second is the length of the key string.
        encodeChars(
            (Color.alpha(0) + 118).toByte(),
            KeyEvent.getModifierMetaStateMask().toByte() + 17,
            charArrayOf(),
            timestampKey
        )
        map[(timestampKey[0] as String).intern()] = requestTimestamp

        // Only the sign of the scroll friction is used: it maps to 1, 0 or -1 and is subtracted
        // from the constant to form the offset.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fcmTokenKey = arrayOfNulls<Any>(1)
        encodeChars(
            (70 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
            TextUtils.getOffsetBefore("", 0) + 8,
            charArrayOf(),
            fcmTokenKey
        )
        map[(fcmTokenKey[0] as String).intern()] = fcmToken

        val appVersionKey = arrayOfNulls<Any>(1)
        encodeChars(
            (104 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
            KeyEvent.getDeadChar(0, 0) + 10,
            charArrayOf(),
            appVersionKey
        )
        map[(appVersionKey[0] as String).intern()] = appVersion

        val configVersionKey = arrayOfNulls<Any>(1)
        // Shifting the platform delay right by 16 leaves only its upper bits in the length
        // adjustment.
        encodeInts(13 - (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf(), configVersionKey)
        map[(configVersionKey[0] as String).intern()] = configVersion

        val imeiKey = arrayOfNulls<Any>(1)
        encodeChars(
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 108).toByte(),
            TextUtils.indexOf("", '0', 0) + 5,
            charArrayOf(),
            imeiKey
        )
        map[(imeiKey[0] as String).intern()] = imei

        val deviceBrandModelKey = arrayOfNulls<Any>(1)
        encodeInts(16 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), deviceBrandModelKey)
        map[(deviceBrandModelKey[0] as String).intern()] = deviceBrandModel

        val imsiKey = arrayOfNulls<Any>(1)
        encodeChars(
            (13 - KeyEvent.keyCodeFromString("")).toByte(),
            KeyEvent.getDeadChar(0, 0) + 4,
            charArrayOf(),
            imsiKey
        )
        map[(imsiKey[0] as String).intern()] = imsi

        // The signs of the maximum and minimum AudioTrack volume each become 1, 0 or -1, adjusting
        // the offset and the length for the iccid key.
        val maxVolume = AudioTrack.getMaxVolume()
        val minVolume = AudioTrack.getMinVolume()
        val iccidKey = arrayOfNulls<Any>(1)
        encodeChars(
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 45).toByte(),
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
            charArrayOf(),
            iccidKey
        )
        map[(iccidKey[0] as String).intern()] = iccid

        // Drop entries without a value
        map.values.removeAll(Collections.singleton(null))
        // JSONObject copies the map; HashMap order is not fixed, so the order of keys in the body
        // text can vary.
        val body = JSONObject(map).toString()
        // The counter update comes after serialization and does not alter the body.
        val counter = offsetA + 35
        offsetB = counter % 128
        return body

    }

    /**
     * All state here is shared by every instance and every call: the four counters steer branch
     * choices, and intTable, charSeed and charTable feed the key builders.
     */
    companion object {
        /**
         * Byte source read by decryptString; since every call there builds a single byte, that
         * method returns before reading it.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        /**
         * NAME_SEED is masked to derive decryptString arguments: 141 and 0x17 is 5, and 141 and 3
         * is 1.
         */
        @JvmField
        val NAME_SEED: Int = 141

        /**
         * Counters kept modulo 128; the key builders read sequenceA to write sequenceB, and the
         * block loop in encodeInts writes sequenceA, so each call shifts later parity tests.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * offsetA and offsetB are used only by toString, getRequestType and toJson.
         */
        private var offsetA = 0
        private var offsetB = 1
        /**
         * intTable holds the round keys for encodeInts; it is nullable and, as initialised, empty.
         */
        private var intTable: IntArray? = intArrayOf()
        /**
         * charSeed is passed through the -270175727 helper to give keyChar, the row width of the
         * encodeChars grid.
         */
        private var charSeed = '\ub739'
        /**
         * charTable is the grid alphabet for encodeChars, mapped char by char before use; a grid
         * index is row * keyChar + column.
         */
        private var charTable: CharArray? = charArrayOf()

        // Turns packed int data into a string of `length` chars through a 16-round block cipher
        private fun encodeInts(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the halves left and right and the block position index, and is handed
            // to the reflective helpers as an argument.
            val state = CipherState()
            // block holds one 64-bit block as four 16-bit chars.
            val block = CharArray(4)
            // Two chars come from each input int, so the output has data.size * 2 chars before it
            // is cut to length.
            val result = CharArray(data.size * 2)
            // Every key is mapped through the reflective one-int helper -499357890; if intTable is
            // null, keys stays null and the !! below throws NullPointerException.
            var keys = intTable
            if (keys != null) {
                val count = keys.size
                val mapped = IntArray(count)
                var index = 0
                while (index < count) {
                    val counter = sequenceA + 57
                    sequenceB = counter % 128
                    // Parity of sequenceA + 57 picks the path: with sequenceA 0 the counter is 57,
                    // odd, so the lower path runs and advances index.
                    if (counter % 2 == 0) {
                        val key = keys[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // On a cache miss the class comes from ReflectionCache.resolveClass
                            // and the method name from decryptString; the Method is stored so
                            // later calls skip the lookup.
                            var method = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (-1 - MotionEvent.axisFromString("")).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 865
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decryptString(6, zero.toInt(), zero.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps an exception thrown by the helper in
                            // InvocationTargetException; rethrowing its cause lets callers see the
                            // helper's own exception, while a failure without a cause is rethrown
                            // as is.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                        // the index does not advance on this path
                        continue
                    }
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val classLength = 3 - TextUtils.getOffsetBefore("", 0)
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.resolveClass(
                                classLength,
                                (-1 - packedChild.compareTo(0L)).toChar(),
                                865 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decryptString(6, zero.toInt(), zero.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                    index++
                }
                // keys now holds the mapped values; only its size is used afterwards.
                keys = mapped
            }
            // roundKeys has as many entries as intTable; the rounds read indices 0 to 15 and the
            // final step 16 and 17, so a non-empty data needs at least 18 keys.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // The table is mapped a second time, independently, and this copy is what fills
            // roundKeys.
            var keyCopy = intTable
            if (keyCopy != null) {
                val copySize = keyCopy.size
                val mapped = IntArray(copySize)
                var index = 0
                while (index < copySize) {
                    val key = keyCopy[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                Color.red(0) + 865
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decryptString(6, zero.toInt(), zero.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                    index++
                }
                keyCopy = mapped
            }
            // keyCopy and keys both come from the same intTable, so copying size entries fills
            // roundKeys exactly.
            System.arraycopy(keyCopy, 0, roundKeys, 0, size)
            // Blocks take two ints at a time, so data.size must be even; an odd size makes
            // data[state.index + 1] run past the end.
            state.index = 0
            while (state.index < data.size) {
                var counter = sequenceB + 33
                sequenceA = counter % 128
                // Each int splits into its high and low 16 bits; for example 0x00410042 gives the
                // chars 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The chars rejoin into 32-bit halves, so for the example int left is 0x00410042
                // again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // CipherState.applyKey gets roundKeys before the rounds and again once the output
                // block is formed.
                CipherState.applyKey(roundKeys)
                counter = sequenceB + 103
                sequenceA = counter % 128
                var round = 0
                // Each pass combines left with roundKeys[round], runs it through
                // CipherState.roundFunction and the reflective four-argument helper, then moves
                // right into left and the helper result into right.
                while (true) {
                    // After the rounds, the swap undoes the last exchange, then right is XORed
                    // with roundKeys[16] and left with roundKeys[17].
                    if (round >= 16) {
                        val swapped = state.left
                        state.left = state.right
                        state.right = swapped
                        state.right = state.right xor roundKeys[16]
                        val last = state.left
                        state.left = roundKeys[17] xor last
                        // ushr keeps the high half unsigned when the output words are split back
                        // into chars.
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherState.applyKey(roundKeys)
                        // The four chars go to result from state.index * 2, the two-chars-per-int
                        // position of this block.
                        result[state.index * 2] = block[0]
                        result[state.index * 2 + 1] = block[1]
                        result[state.index * 2 + 2] = block[2]
                        result[state.index * 2 + 3] = block[3]
                        // Once the block is written, the two-argument helper -735829337 is passed
                        // state twice, and break then leaves the round loop.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-735829337)
                            if (method == null) {
                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.resolveClass(
                                    packedChild.compareTo(0L) + 42,
                                    packedGroup.compareTo(0L).toChar(),
                                    871 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                val first = (NAME_SEED and 0x17).toByte()
                                val second = (first - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decryptString(first.toInt(), second.toInt(), second.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-735829337, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        break
                    }
                    // Parity of sequenceA + 117 picks how left meets the round key: an even value
                    // uses AND, an odd one XOR.
                    val step = sequenceA + 117
                    sequenceB = step % 128
                    if (step % 2 == 0) {
                        state.left = state.left and roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val value = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods.get(222621426)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    41 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (805 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 671
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decryptString(7, zero.toInt(), zero.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        state.left = state.right
                        state.right = value
                        // Adding 102 puts round at 102 or more, so the next pass goes straight to
                        // the final step; from round 0 the rounds end after one pass.
                        round += 102
                        continue
                    }
                    // On the XOR path round rises by one per pass, giving 16 passes before the
                    // final step.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val classLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 41
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.resolveClass(
                                classLength,
                                (805 - packedChild.compareTo(0L)).toChar(),
                                671 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decryptString(7, zero.toInt(), zero.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
            }
            // Only the first length chars form the key string; String throws
            // StringIndexOutOfBoundsException if length exceeds result.size.
            out[0] = String(result, 0, length)
        }

        // Turns char pairs into a string through a substitution table, then removes the 0x359a mask
        private fun encodeChars(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // state carries the pair position index, the two char codes first and second, and
            // their grid rows and columns for the reflective helpers.
            val state = IndexCipherState()
            // Each alphabet char is mapped through the reflective one-int helper -270175727 into a
            // new array.
            var alphabet = charTable
            if (alphabet != null) {
                val counter = sequenceA + 93
                sequenceB = counter % 128
                val size: Int
                val mapped: CharArray
                var index: Int
                // Parity of sequenceA + 93 sets the start index; an even counter starts at 1,
                // which leaves mapped[0] as the zero char.
                if (counter % 2 == 0) {
                    size = alphabet.size
                    mapped = CharArray(size)
                    index = 1
                } else {
                    size = alphabet.size
                    mapped = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val step = sequenceA + 19
                    sequenceB = step % 128
                    // Parity of sequenceA + 19 chooses the path; with sequenceA 0 it is 19, odd,
                    // so the advancing path runs.
                    if (step % 2 == 0) {
                        val ch = alphabet[index]
                        val value = try {
                            val args = arrayOf<Any?>(ch.code)
                            var method = ReflectionCache.methods.get(-270175727)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (TextUtils.lastIndexOf("", '0', 0) + 44460).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 1269
                                ) as Class<*>
                                val first = (NAME_SEED and 3).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decryptString(first.toInt(), second.toInt(), second.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                        // the index does not advance on this path
                        continue
                    }
                    val ch = alphabet[index]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                3 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (Color.blue(0) + 44459).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1269
                            ) as Class<*>
                            val first = (NAME_SEED and 3).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptString(first.toInt(), second.toInt(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                    index++
                }
                // alphabet is the mapped table used for grid lookups; if charTable is null, the !!
                // lookups throw only when a pair of unequal chars reaches them.
                alphabet = mapped
            }
            // keyChar, charSeed mapped through the same helper, is the grid width, so an alphabet
            // index is row * width + column.
            val seed = charSeed
            val keyChar = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val type = ReflectionCache.resolveClass(
                        3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 44459).toChar(),
                        1268 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>
                    val first = (NAME_SEED and 3).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptString(first.toInt(), second.toInt(), second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // An odd length leaves the last char without a partner, so only the offset is
            // subtracted from it; length 5 gives evenLength 4 and result[4] = data[4] - offset.
            val result = CharArray(length)
            val evenLength: Int
            if (length % 2 == 0) {
                evenLength = length
            } else {
                evenLength = length - 1
                result[evenLength] = (data[evenLength].code - offset).toChar()
            }
            // Pairs are handled only when at least one full pair exists; data must hold at least
            // length chars, as chars are read up to that position.
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    val counter = sequenceA + 117
                    sequenceB = counter % 128
                    state.first = data[state.index].code
                    state.second = data[state.index + 1].code
                    // A pair of equal chars skips the grid, and the offset is subtracted from
                    // both.
                    if (state.first == state.second) {
                        result[state.index] = (state.first - offset).toChar()
                        result[state.index + 1] = (state.second - offset).toChar()
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, which the thirteen-argument helper 540449222
                        // receives along with keyChar; its Int result is the value compared next.
                        val row = try {
                            val key = keyChar.code
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state, state, key, state, state, key, state
                            )
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val classLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 43
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.resolveClass(
                                    classLength,
                                    (50485 - elapsedRealtime.compareTo(0L)).toChar(),
                                    320 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decryptString(first.toInt(), second.toInt(), second.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When that result equals secondColumn, the eleven-argument helper
                        // -761177570 gives the first output index and the second comes from the
                        // second char's own row and column.
                        if (row == state.secondColumn) {
                            val column = try {
                                val key = keyChar.code
                                val args = arrayOf<Any?>(
                                    state, state, key, key, state, state, key, key, state, key, state
                                )
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val classLength = 3 - TextUtils.indexOf("", "", 0)
                                    val classKey = (View.combineMeasuredStates(0, 0) + 12495).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val type = ReflectionCache.resolveClass(
                                        classLength,
                                        classKey,
                                        1578 - elapsedRealtimeNanos.compareTo(0L)
                                    ) as Class<*>
                                    val first: Byte = 3
                                    val second = (first - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decryptString(first.toInt(), second.toInt(), second.toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = alphabet!![column]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = sequenceA + 123
                            sequenceB = step % 128
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every char, including the odd leftover and equal pairs, is XORed with 0x359a; the
            // loop runs over the full length, so no char is left unmasked.
            var i6 = 0
            while (i6 < length) {
                result[i6] = (result[i6].code xor 0x359a).toChar()
                i6++
            }
            out[0] = String(result)
        }

        // Builds a method name from EMPTY_BYTES
        private fun decryptString(base: Int, lengthSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            // Bytes come from running subtraction: the first is 110 - base, and each later byte
            // subtracts the next source byte from the previous value.
            val source = EMPTY_BYTES
            var current = 110 - base
            var position = 4 - offsetSeed * 4
            // size is 1 - 2 * lengthSeed; every call passes 0, so one byte is written and the loop
            // returns before reading source.
            val size = 1 - lengthSeed * 2
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                current = -size + position
                position++
            }
            while (true) {
                // toByte keeps the low 8 bits, so a value outside the byte range wraps around.
                bytes[index] = current.toByte()
                if (++index == size) {
                    // each byte becomes the char with the same unsigned value
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = source[position]
                position++
                current = -b + current
            }
        }
    }
}
