/*
 * Builds the JSON body of the add-favourite request and its Gson text form. toJson merges
 * BaseRequest's base and extra parameters, then adds each field under a key string built at
 * runtime by decodeChars or decodeKey. Both builders look up static methods by reflection, keep
 * the Method objects in ReflectionCache.methodCache under fixed ids so later calls reuse them, and
 * move their state objects forward through advanceChars or advanceLongs. decodeName supplies two
 * of the method names used for those lookups.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import kotlin.math.sign
import o.CharDecodeState
import o.LongDecodeState
import o.ReflectionCache

/**
 * Every field except favouriteType may be null, and a null field is left out of the toJson output.
 */
class AddFavoriteRequest(
    @SerializedName("favouriteType")
    private val favouriteType: String,
    @SerializedName("id")
    private val id: String?,
    @SerializedName("favouriteName")
    private val favouriteName: String?,
    @SerializedName("favouriteMsisdn")
    private val favouriteMsisdn: String?,
    @SerializedName("favouriteShortCode")
    private val favouriteShortCode: String?,
    @SerializedName("favouriteBillReferenceNumber")
    private val favouriteBillReferenceNumber: String?,
    @SerializedName("organizationType")
    private val organizationType: String?,
    @SerializedName("tillNumber")
    private val tillNumber: String?
) : BaseRequest() {

    override fun getRequestType(): EventCatalog.Type {
        return EventCatalog.Type.REQUEST_ADD_FAVORITE
    }

    /**
     * Order matters: extraParams overwrite baseParams on duplicate keys, and the field entries
     * below overwrite both.
     */
    override fun toJson(): String {
        val hashMap = HashMap<String, Any?>(baseParams()).apply {
            putAll(extraParams())
        }

        // intern() makes each key one canonical String instance, so repeated calls yield the same
        // object for equal keys.
        hashMap[decodeChars(
            true,
            charArrayOf(),
            TextUtils.indexOf("", "", 0, 0) + 8,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 110,
            (ViewConfiguration.getLongPressTimeout() shr 16) + 13
        ).intern()] = favouriteType
        hashMap[decodeKey(
            25621 - (ViewConfiguration.getScrollBarSize() shr 8),
            charArrayOf('\uFCEB', '\u98F3')
        ).intern()] = id
        hashMap[decodeKey(6197 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern()] =
            favouriteName
        hashMap[decodeKey(64891 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern()] =
            favouriteMsisdn
        hashMap[decodeChars(
            true,
            charArrayOf(),
            ViewConfiguration.getGlobalActionKeyTimeout().sign + 4,
            (ViewConfiguration.getScrollBarSize() shr 8) + 107,
            Color.red(0) + 18
        ).intern()] = favouriteShortCode
        hashMap[decodeChars(
            false,
            charArrayOf(),
            4 - View.MeasureSpec.makeMeasureSpec(0, 0),
            105 - TextUtils.indexOf("", '0', 0),
            28 - KeyEvent.normalizeMetaState(0)
        ).intern()] = favouriteBillReferenceNumber
        hashMap[decodeKey(TextUtils.lastIndexOf("", '0', 0, 0) + 192, charArrayOf()).intern()] = organizationType
        hashMap[decodeKey(28051 - TextUtils.indexOf("", "", 0), charArrayOf()).intern()] = tillNumber

        // Entries without a value are left out of the body
        hashMap.values.removeAll(Collections.singleton(null))

        return JSONObject(hashMap).toString()
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {

        /**
         * Table of byte steps read by decodeName from index 4 onward.
         */
        @JvmField
        val KEY_BYTES = byteArrayOf()

        const val KEY_TAG = 140

        /**
         * Passed as the second argument to the per-character method in decodeChars.
         */
        private val CHAR_KEY = 1972952875
        /**
         * Used only as LONG_KEY xor LONG_MASK in decodeKey.
         */
        private val LONG_KEY = -4502630564828617405L
        private val LONG_MASK = 0xf5bf9adbd83219c1uL.toLong()

        // Runs a reflective call and rethrows the underlying cause of a failure
        private inline fun <T> unwrapping(block: () -> T): T {
            // Method.invoke wraps a failure in an exception whose cause is the real error, so the
            // cause is rethrown. An exception with no cause is rethrown as it is.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Each input char is shifted by shift, then replaced by the reflective method's result.
         * The output is then rotated left by rotation and reversed if reverse is set.
         * Precondition: rotation must not exceed size, or the array copies throw.
         */
        private fun decodeChars(reverse: Boolean, input: CharArray, rotation: Int, shift: Int, size: Int): String {
            val state = CharDecodeState()
            var output = CharArray(size)
            state.index = 0
            // This loop never changes state.index itself; it ends only because advanceChars moves
            // the state forward.
            while (state.index < size) {
                state.current = input[state.index]
                output[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val current = output[position]
                output[position] = unwrapping {
                    // The class arguments are used only when nothing is cached under this id yet.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 15,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1838
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, current.code, CHAR_KEY) as Char
                }
                advanceChars(
                    state,
                    3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    View.getDefaultSize(0, 0).toChar(),
                    1248 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                )
            }

            // Left rotation, for example size 5, rotation 2: "abcde" becomes "cdeab". The last two
            // copies read from temp, so they don't overwrite chars still to be moved.
            if (rotation > 0) {
                state.offset = rotation
                val temp = CharArray(size)
                System.arraycopy(output, 0, temp, 0, size)
                System.arraycopy(temp, 0, output, size - state.offset, state.offset)
                System.arraycopy(temp, state.offset, output, 0, size - state.offset)
            }
            // Reads output from the end, for example "cdeab" becomes "baedc". state.index is reset
            // first because the first loop left it at size.
            if (reverse) {
                val reversed = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    reversed[state.index] = output[size - state.index - 1]
                    advanceChars(
                        state,
                        3 - View.getDefaultSize(0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1248
                    )
                }
                output = reversed
            }
            return String(output)
        }

        // Moves the char decoder to its next position through the cached runtime method
        private fun advanceChars(state: CharDecodeState, classId: Int, classKey: Char, classOffset: Int) {
            // classId, classKey and classOffset matter only on the first call; after that the
            // method cached under -682232408 is reused and they are ignored.
            unwrapping {
                var method = ReflectionCache.methodCache.get(-682232408)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classId, classKey, classOffset) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        /**
         * The first loop maps each char, with the state, to a Long through a reflective method and
         * XORs it with a fixed mask. The second loop keeps the low 16 bits of each value as a
         * char. An empty input skips both loops and makes no reflective lookup.
         */
        private fun decodeKey(seed: Int, input: CharArray): String {
            val state = LongDecodeState()
            state.seed = seed
            val length = input.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < input.size) {
                val position = state.index
                val current = input[state.index]
                val mixed = unwrapping {
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 3,
                            (39134 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            View.combineMeasuredStates(0, 0) + 233
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                }
                // LONG_KEY xor LONG_MASK is the same constant on every pass. Only the low 16 bits
                // of the result reach the output.
                values[position] = mixed xor (LONG_KEY xor LONG_MASK)
                advanceLongs(
                    state,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 41,
                    (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar(),
                    View.getDefaultSize(0, 0) + 1707
                )
            }
            val output = CharArray(length)
            // Reset needed because the first loop leaves state.index at input.size.
            state.index = 0
            while (state.index < input.size) {
                // toInt().toChar() truncates, for example 0x10041 becomes char code 0x41.
                output[state.index] = values[state.index].toInt().toChar()
                // The sign of the scroll friction gives 39, 40 or 41 here. If the first loop ran,
                // the method cached from it is reused and these arguments are ignored.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                advanceLongs(
                    state,
                    (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 40,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    SystemClock.uptimeMillis().sign + 1706
                )
            }
            return String(output)
        }

        // Moves the long decoder to its next position through the cached runtime method
        private fun advanceLongs(state: LongDecodeState, classId: Int, classKey: Char, classOffset: Int) {
            // Shares the cache id 1149731116 across both loops of decodeKey, so only the first
            // call's class arguments take effect.
            unwrapping {
                var method = ReflectionCache.methodCache.get(1149731116)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classId, classKey, classOffset) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1149731116, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        // Builds a runtime method name from the key table
        private fun decodeName(offset: Int, lengthSeed: Int, valueSeed: Int): String {
            // lengthSeed 0 gives length 1, so the loop stores only the starting value and returns
            // before reading KEY_BYTES. Any positive lengthSeed gives a negative size, and
            // ByteArray then throws.
            val length = 1 - lengthSeed * 2
            val table = KEY_BYTES
            var position = offset * 3 + 4
            // Starting code of the first char: valueSeed 0 gives 98 and valueSeed 1 gives 111.
            var value = valueSeed * 13 + 98
            val outputBuffer = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                outputBuffer[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char code from 0 to 255.
                    return String(CharArray(length) { (outputBuffer[it].toInt() and 0xff).toChar() })
                }
                // Each further char is the previous code plus the next table byte, so codes build
                // up step by step.
                value += table[position]
                position++
            }
        }
    }

}
