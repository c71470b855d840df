/*
 * Exposes broadcast actions as Kotlin flows and builds matching broadcast PendingIntents. The
 * action strings and a log message are produced at run time by char-decoding helpers in the
 * companion object. observeAction registers a receiver for actionName(actionId) and emits true on
 * each broadcast. createPendingIntent targets that same action string, so firing the PendingIntent
 * for an id wakes the flow observed for that id. The receiver is kept in one shared field, which
 * unregister clears. The decoders read tables set up in the companion init and find helper methods
 * by reflection, caching each Method in ReflectionCache under a fixed integer key.
 */
package app

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.io.Serializable
import java.lang.reflect.Method
import o.CipherState
import o.ShiftState
import o.ReflectionCache

public class BroadcastActionManager {
    /**
     * Holds only the receiver from the latest observeAction call. A second call overwrites it, and
     * unregister then reaches only that newest receiver.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * PendingIntent flags. The second bit is OR-ed in only on API 23 and later; older versions get
     * the first bit alone.
     */
    private val flags = if (Build.VERSION.SDK_INT >= 23)
        134217728 or 67108864 else 134217728

    /**
     * Cold flow: each collection registers a fresh receiver and emits true once per matching
     * broadcast. Stopping collection does not unregister it; the caller must call unregister with
     * a Context that can unregister it.
     */
    fun observeAction(context: Context, actionId: Int): Flow<Boolean> =
        callbackFlow {

            val action = actionName(actionId)
            // Assigned to the shared field so that unregister can find it later.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // trySend does not suspend. Its result is ignored, so a value the channel
                    // can't take is dropped rather than blocking onReceive.
                    this@callbackFlow.channel.trySend(true)
                }
            }

            // Single-slot out array. decodeShifted writes the decoded message into index 0, and
            // the cast below relies on that being a String.
            val message = arrayOfNulls<Any>(1)
            decodeShifted(
                true,
                charArrayOf(),
                TextUtils.indexOf("", "", 0) + 17,
                106 - View.resolveSizeAndState(0, 0, 0),
                54 - TextUtils.indexOf("", "", 0, 0),
                message
            )
            // The logged text is the decoded prefix followed by the numeric id, for example prefix
            // + "7" when actionId is 7.
            Logger.log((message[0] as String).intern() + actionId)

            // The filter matches only the exact action built from actionId, the same string
            // createPendingIntent puts on its Intent.
            context.registerReceiver(
                receiver,
                IntentFilter(action)
            )

            // Keeps the producer alive until the collector cancels. The empty block does no
            // cleanup, so the registration outlives the collection.
            awaitClose { }
        }


    fun unregister(context: Context) {
        // Does nothing when no receiver is stored, so repeated calls are harmless. Clearing the
        // field afterwards prevents unregistering the same receiver twice.
        receiver?.let {
            context.unregisterReceiver(it)
            receiver = null
        }
    }

    fun createPendingIntent(
        payload: Map<String, Serializable>,
        context: Context,
        actionId: Int
    ): PendingIntent {
        // Uses the same action name as observeAction, so the broadcast reaches a receiver
        // registered for this actionId.
        val intent = Intent(actionName(actionId))
        // Every map entry becomes an extra under its own key. An empty map yields an Intent with
        // only the action.
        for (key in payload.keys) {
            intent.putExtra(key, payload[key])
        }
        // Request code and action together decide which PendingIntent is returned, and extras play
        // no part in that match. Two calls with the same actionId therefore resolve to one
        // PendingIntent, while different ids give distinct ones.
        return PendingIntent.getBroadcast(context, 90091, intent, flags)
    }

    companion object {
        /**
         * Lookup table for decodeChars. It stays null until initDecodeTables runs in the companion
         * init.
         */
        private var iconChars: CharArray? = null
        /**
         * XOR mask applied to every output char as the last step of decodeChars.
         */
        private const val DECODE_MASK = 0x359a
        /**
         * Passed as the second int argument to the reflected per-char transform in decodeShifted.
         */
        private const val SHIFT_KEY = 1972952888
        /**
         * Its code is passed through a reflected call to obtain the table width used in
         * decodeChars.
         */
        private var charConst = '\u0000'

        /**
         * Runs once, on first use of the companion. The tables must be filled before actionName or
         * any decoder reads them. The platform calls after it have their results discarded.
         */
        init {
            initDecodeTables()
            KeyEvent.getMaxKeyCode()
            ImageFormat.getBitsPerPixel(0)
            ViewConfiguration.getMinimumFlingVelocity()
            ViewConfiguration.getJumpTapTimeout()
        }

        /**
         * Builds the broadcast action for an id as a decoded prefix followed by the decimal id.
         */
        private fun actionName(
            i: Int
        ): String {
            val obj = arrayOfNulls<Any>(1)
            // The key, length and empty input array are computed here. The decoded prefix comes
            // back in obj[0].
            decodeChars(
                (29 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                charArrayOf(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 14,
                obj
            )
            // The interned prefix is concatenated with the id. The final string is a new
            // concatenation, not itself interned.
            return (obj[0]!!).toString().intern() + i
        }

        // Pairwise table cipher over the lookup table, finished with an XOR mask.
        private fun decodeChars(
            key: Byte,
            chars: CharArray,
            length: Int,
            obj: Array<Any?>
        ) {
            // Carries the current pair index plus the chars, rows and columns that the reflected
            // helpers read and fill.
            val state = CipherState()
            // When the table exists, each char is mapped through the reflected method into a new
            // array. iconChars itself is left unchanged.
            var table = iconChars
            if (table != null) {
                val decoded = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val charValue = try {
                        val args = arrayOf<Any?>(table[i].code)
                        // Method lookups are cached by integer key, so reflection runs only on the
                        // first miss. Later calls reuse the stored Method.
                        var method = ReflectionCache.methods[-270175727]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.alpha(0) + 3,
                                (44459 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                1269 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesShort(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-270175727] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                    i++
                }
                table = decoded
            }

            // Uses the same cache key as the table mapping above, so whichever lookup runs first
            // serves both. Its result, keyChar.code, acts as the row width of the table.
            val keyChar = try {
                val args = arrayOf<Any?>(charConst.code)
                var method = ReflectionCache.methods[-270175727]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val classIndex = 4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val classKey = (44459 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                    val maxVolume1 = AudioTrack.getMaxVolume()
                    val type = ReflectionCache.loadClass(
                        classIndex,
                        classKey,
                        (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 1268
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesShort(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-270175727] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves one trailing char with no partner. It is decoded alone by
            // subtracting key, and pairs stop before it.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are handled two chars at a time, with state.index stepping by 2 until pairEnd.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // A pair of identical chars is not looked up in the table; each char just has
                    // key subtracted.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The reflected call fills row and column fields in state and returns a
                        // column. Comparing that column with secondColumn selects one of three
                        // cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state
                            )
                            var method = ReflectionCache.methods[540449222]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.loadClass(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 43,
                                    (Gravity.getAbsoluteGravity(0, 0) + 50484).toChar(),
                                    View.MeasureSpec.getMode(0) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesShort(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods[540449222] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column != state.secondColumn) {
                            // Same row: both columns move one step left, wrapping at the width.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                                state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                                val first = state.firstRow * keyChar.code + state.firstColumn
                                val second = state.secondRow * keyChar.code + state.secondColumn
                                result[state.index] = table!![first]
                                result[state.index + 1] = table[second]
                            } else {
                                // Different rows and columns: the columns are swapped, taking the
                                // opposite corners of the rectangle. With width 5, (row 1, col 2)
                                // and (row 3, col 0) give indexes 1*5+0 = 5 and 3*5+2 = 17.
                                val first = state.firstRow * keyChar.code + state.secondColumn
                                val second = state.secondRow * keyChar.code + state.firstColumn
                                result[state.index] = table!![first]
                                result[state.index + 1] = table[second]
                            }
                        } else {
                            // Same column: a reflected helper computes the first index from state
                            // and the width. The second index is read directly from state's row
                            // and column.
                            val first = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                var method = ReflectionCache.methods[-761177570]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        3 - (KeyEvent.getMaxKeyCode() shr 16),
                                        (12495 - (android.os.Process.myPid() shr 22)).toChar(),
                                        1577 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytesShort(0, 0, 3, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[-761177570] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    // Advances to the next pair. The loop condition guarantees index + 1 is still
                    // below pairEnd.
                    state.index += 2
                }
            }
            // The mask is XOR-ed into every char of the result, paired chars and the odd trailing
            // one alike.
            for (i2 in 0 until length) {
                result[i2] = (result[i2].code xor DECODE_MASK).toChar()
            }
            obj[0] = String(result)
        }

        // Shifts each char, optionally rotates and reverses the result.
        private fun decodeShifted(
            reverse: Boolean,
            chars: CharArray,
            rotation: Int,
            shift: Int,
            length: Int,
            obj: Array<Any?>
        ) {
            // The loop below has no increment of its own. It advances only through the reflected
            // call that receives state.
            val state = ShiftState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The shift is added to the char code, and the sum is narrowed to a Char, so it
                // wraps modulo 65536.
                result[state.index] = (shift + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                // The shifted char is passed with SHIFT_KEY to a cached reflected method, whose
                // returned char replaces it in place.
                val charValue = try {
                    val args = arrayOf<Any?>(c.code, SHIFT_KEY)
                    var method = ReflectionCache.methods[1275234762]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 15,
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1837
                        ) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1275234762] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-682232408]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - (android.os.Process.myTid() shr 22),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            1248 - Color.red(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-682232408] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by the given amount. With length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation of 0 or less skips this step.
            if (rotation > 0) {
                state.offset = rotation
                // The copy is needed because the two arraycopy calls write back into result while
                // reading the original order.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            // Reversal runs after rotation, so the order of these two steps affects the output.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the end. As in the shift loop, advancing depends on the reflected
                    // call that takes state.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[-682232408]
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 3,
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1248
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-682232408] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            obj[0] = String(result)
        }

        /**
         * Builds a string one char at a time: it emits the low byte of the running value, then
         * adjusts the value by table entries. Callers pass 0 for every argument, and the result is
         * used as a reflected method name.
         */
        private fun decodeBytes(count: Int, length: Int, arbitrary: Byte, obj: Array<Any?>) {
            val bytesToDecode = byteArrayOf()
            var length = length * 2 + 98
            var arbitrary = arbitrary * 4 + 4
            val stringBuilder = StringBuilder()
            // The char count is n = 1 - 2 * count. With count 0, n is 1, so the loop emits one
            // char and breaks before reading the byte table.
            val n = 1 - count * 2
            var i = 0
            while (true) {
                // Only the low 8 bits of the running value become the char code, giving a value
                // from 0 to 255.
                stringBuilder.append((length.toByte().toInt() and 0xff).toChar())
                if (i == n - 1) {
                    break
                }
                i++
                length -= bytesToDecode[arbitrary]
                arbitrary++
            }
            obj[0] = stringBuilder.toString()
        }

        /**
         * Same scheme as decodeBytes, with a different start value and an index that advances
         * before each table read. The length argument lowers the start value, so callers get
         * different one-char names from different length values.
         */
        private fun decodeBytesShort(count: Int, arbitrary: Short, length: Short, obj: Array<Any?>) {
            var length = 110 - length
            val bytesToDecode = byteArrayOf()
            var arbitrary = 3 - arbitrary * 3
            val stringBuilder = StringBuilder()
            // With count 0, n is 1, so exactly one char is emitted and the empty table is never
            // indexed.
            val n = 1 - count * 4
            var i = 0
            while (true) {
                stringBuilder.append((length.toByte().toInt() and 0xff).toChar())
                if (i == n - 1) {
                    break
                }
                i++
                arbitrary++
                length += -bytesToDecode[arbitrary]
            }
            obj[0] = stringBuilder.toString()
        }

        /**
         * Sets the width seed and the lookup table that decodeChars reads. It must run before any
         * decoder, which the companion init ensures.
         */
        private fun initDecodeTables() {
            charConst = '\ub738'
            iconChars = charArrayOf()
        }
    }
}
