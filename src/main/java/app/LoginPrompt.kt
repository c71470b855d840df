/*
 * Decides whether to show a quick-login bottom sheet, based on a stored last-shown time and a
 * stored attempt counter kept through AppLogUtils. showDialog reads both values under key strings
 * built at run time by decode, increments the counter, and reaches FastLoginBottomSheet only when
 * the day count reaches PromptConfig.minInterval() and the new count reaches
 * PromptConfig.minAttempts(); logEvents then resets the counter and stamps the time. decode
 * rebuilds each key from a character table and key set by initCipher, calling reflected methods
 * through invokeCached, which caches each resolved Method in ReflectionCache.methodCache by
 * integer id.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method
import java.util.Date
import o.AppLogUtils
import o.CipherState
import o.DateUtils
import o.FastLoginBottomSheet
import o.ReflectionCache

object LoginPrompt : LoginCheckBase() {

    /**
     * Byte deltas read by decodeName: after the first character, each further character adds the
     * byte at the current position to a running value.
     */
    @JvmField
    val nameBytes: ByteArray = byteArrayOf()

    /**
     * mapChar passes nameSeed and 3 as the first name argument; with 126 that gives 2, and the
     * second argument becomes 0.
     */
    @JvmField
    val nameSeed: Int = 126

    /**
     * Branch counters in decode are reassigned as (other counter + constant) % 128, so after an
     * update they stay in 0..127; decode tests the parity of the intermediate sum.
     */
    private var branchState = 0

    private var branchSeed = 1

    /**
     * Same pattern for showDialog, logEvents and init.
     */
    private var flowState = 0

    private var flowSeed = 1

    /**
     * Filled by initCipher; decode passes each entry through mapChar before use, and skips the
     * mapping when this is null.
     */
    private var cipherTable: CharArray? = null

    /**
     * Passed through mapChar once per decode call; its code is the row width k for table
     * positions.
     */
    private var cipherKey: Char = '\u0000'

    init {
        // Runs first so the table and key exist before showDialog can call decode.
        initCipher()
        ViewConfiguration.getGlobalActionKeyTimeout()
        SystemClock.currentThreadTimeMillis()
        TextUtils.indexOf("", '0')
        ImageFormat.getBitsPerPixel(0)
        val step = flowState + 15
        flowSeed = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    // Shows the login picker once enough time has passed and enough attempts were counted.
    fun showDialog(context: Context, fragment: FragmentManager) {
        // When no prompt is due, returns without reading or writing either stored value.
        if (!LoginStatus.shouldPrompt()) {
            onLoginCheck()
            ViewConfiguration.getTouchSlop()
            ExpandableListView.getPackedPositionGroup(0L)
            val step = flowSeed + 37
            flowState = step % 128
            return
        }
        // decode writes its result into index 0 of this one-slot array; the string is interned
        // before use as a storage key.
        val lastShownKey = arrayOfNulls<Any>(1)
        decode((Color.red(0) + 33).toByte(), charArrayOf(), View.MeasureSpec.getSize(0) + 16, lastShownKey)
        val lastShown = AppLogUtils.getLongValue(AppLogUtils.INSTANCE, context, (lastShownKey[0] as String).intern())
        // The stored timestamp is turned into a day count that is compared with
        // PromptConfig.minInterval().
        val elapsed = DateUtils.daysFromNow(Date(lastShown))
        val attemptsKey = arrayOfNulls<Any>(1)
        decode(
            (14 - KeyEvent.getDeadChar(0, 0)).toByte(),
            charArrayOf(),
            28 - signOf(SystemClock.elapsedRealtimeNanos()),
            attemptsKey
        )
        // The stored count plus one, so this call counts itself: a stored 2 gives 3.
        val attempts = AppLogUtils.getIntValue(AppLogUtils.INSTANCE, context, (attemptsKey[0] as String).intern()) + 1
        onLoginCheck()
        TextUtils.indexOf("", '0', 0)
        ViewConfiguration.getMaximumDrawingCacheSize()
        Color.blue(0)
        TextUtils.getOffsetAfter("", 0)
        // Both thresholds must hold; if either fails, control falls through to saving the
        // incremented count.
        if (elapsed >= PromptConfig.minInterval()) {
            val step = flowSeed + 49
            flowState = step % 128
            if (attempts >= PromptConfig.minAttempts()) {
                logEvents(context)
                // Returns before the count is saved, because logEvents has just reset it to 0.
                FastLoginBottomSheet.newInstance().show(fragment, null)
                return
            }
        }
        val countKey = arrayOfNulls<Any>(1)
        decode(
            (14 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
            charArrayOf(),
            signOf(SystemClock.elapsedRealtime()) + 26,
            countKey
        )
        // Persists the incremented count, so a stored 2 becomes 3 for the next call.
        AppLogUtils.INSTANCE.putValue(context, (countKey[0] as String).intern(), attempts)
    }

    // Resets the attempt counter and stores the current time as the last prompt time.
    private fun logEvents(context: Context) {
        // Captured before the writes and stored as epoch milliseconds.
        val date = Date()
        onLoginCheck()
        ViewConfiguration.getKeyRepeatDelay()
        View.MeasureSpec.getMode(0)
        val countKey = arrayOfNulls<Any>(1)
        decode(
            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14).toByte(),
            charArrayOf(),
            android.os.Process.getGidForName("") + 28,
            countKey
        )
        // Resetting to 0 makes the next showDialog compute attempts as 1.
        AppLogUtils.INSTANCE.putValue(context, (countKey[0] as String).intern(), 0)
        val timeKey = arrayOfNulls<Any>(1)
        decode((33 - Color.green(0)).toByte(), charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 17, timeKey)
        AppLogUtils.INSTANCE.putValue(context, (timeKey[0] as String).intern(), date.time)
        val step = flowSeed + 33
        flowState = step % 128
        if (step % 2 != 0) {
            val crash = 46 / 0
            return
        }
    }

    // Decodes a protected string of the given length; the result is stored in out[0].
    private fun decode(shift: Byte, data: CharArray, length: Int, out: Array<Any?>) {
        // Carries the pair index, the two characters and row/column fields; the row and column
        // fields are read after the reflected call that receives state, and this method assigns
        // none of them beforehand.
        val state = CipherState()
        var table: CharArray? = cipherTable
        // Builds a mapped copy of the table; cipherTable itself is left unchanged.
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            var i = 0
            while (i < size) {
                val step = branchSeed + 57
                branchState = step % 128
                if (step % 2 != 0) {
                    mapped[i] = mapChar(table[i]) {
                        ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 4,
                            (AndroidCharacter.getMirror('0').code + 44411).toChar(),
                            signOf(AudioTrack.getMaxVolume()) + 1268
                        )
                    }
                    i %= 0
                    continue
                }
                mapped[i] = mapChar(table[i]) {
                    ReflectionCache.loadClass(
                        signOf(ViewConfiguration.getZoomControlsTimeout()) + 2,
                        (-16732757 - Color.rgb(0, 0, 0)).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 1269
                    )
                }
                i++
            }
            table = mapped
        }
        // The mapped key code k is the row width used in every position row * k + col.
        val key = mapChar(cipherKey) {
            ReflectionCache.loadClass(
                3 - Drawable.resolveOpacity(0, 0),
                (signOf(ViewConfiguration.getZoomControlsTimeout()) + 44458).toChar(),
                1269 - KeyEvent.getDeadChar(0, 0)
            )
        }
        // For an odd length the last character is only shifted back by shift and the pairs cover
        // the rest: length 5 gives end 4, pairs (0,1) and (2,3), and index 4 shifted alone.
        val result = CharArray(length)
        val end: Int
        if (length % 2 != 0) {
            end = length - 1
            result[end] = (data[end].code - shift).toChar()
            branchState = (branchSeed + 11) % 128
        } else {
            end = length
        }
        // Pairs are processed only when at least two characters remain; length 1 uses just the
        // single-character path.
        if (end > 1) {
            branchState = (branchSeed + 39) % 128
            state.index = 0
            branchState = (branchSeed + 31) % 128
            while (state.index < end) {
                val step = branchSeed + 51
                branchState = step % 128
                state.first = data[state.index]
                if (step % 2 != 0) {
                    state.second = data[state.index shl 1]
                } else {
                    state.second = data[state.index + 1]
                }
                // An equal pair skips the table and just subtracts shift from both characters.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - shift).toChar()
                    result[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // A distinct pair calls a reflected method with state and k, and its Int
                    // result is compared with state.colSecond.
                    val k = key.code
                    val located = invokeCached(
                        540449222,
                        arrayOf<Any?>(state, state, k, state, state, k, state, state, k, state, state, k, state)
                    ) {
                        val owner = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 43,
                            (50485 - signOf(ViewConfiguration.getScrollFriction())).toChar(),
                            320 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        owner.getMethod(
                            methodName(3, 0),
                            objectType, objectType, intType, objectType, objectType, intType, objectType,
                            objectType, intType, objectType, objectType, intType, objectType
                        )
                    } as Int
                    if (located == state.colSecond) {
                        val column = invokeCached(
                            -761177570,
                            arrayOf<Any?>(state, state, k, k, state, state, k, k, state, k, state)
                        ) {
                            val owner = ReflectionCache.loadClass(
                                3 - signOf(AudioTrack.getMinVolume()),
                                (12495 - signOf(ExpandableListView.getPackedPositionForGroup(0))).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1577
                            ) as Class<*>
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            owner.getMethod(
                                methodName(0, 0),
                                objectType, objectType, intType, intType, objectType, objectType, intType,
                                intType, objectType, intType, objectType
                            )
                        } as Int
                        // Position is row * k + col: with k = 5, rowSecond 2 and colSecond 3, the
                        // second character comes from index 13.
                        val secondPos = state.rowSecond * k + state.colSecond
                        result[state.index] = table!![column]
                        result[state.index + 1] = table[secondPos]
                    } else if (state.rowFirst == state.rowSecond) {
                        branchSeed = (branchState + 55) % 128
                        // Same row: each column moves one left with wraparound; with k = 5, column
                        // 0 becomes 4 and column 3 becomes 2.
                        state.colFirst = (state.colFirst + k - 1) % k
                        state.colSecond = (state.colSecond + k - 1) % k
                        val firstPos = state.rowFirst * k + state.colFirst
                        val secondPos = state.rowSecond * k + state.colSecond
                        result[state.index] = table!![firstPos]
                        result[state.index + 1] = table[secondPos]
                    } else {
                        // Different rows and columns: each character takes its own row with the
                        // other's column.
                        val firstPos = state.rowFirst * k + state.colSecond
                        val secondPos = state.rowSecond * k + state.colFirst
                        result[state.index] = table!![firstPos]
                        result[state.index + 1] = table[secondPos]
                    }
                }
                // Advances by a whole pair.
                state.index += 2
            }
        }
        // Runs on every position, including the shifted tail, as the final step.
        for (i in 0 until length) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    /**
     * Every mapChar call shares one cache id, so only the first call's loadClass lambda runs;
     * later calls reuse that resolved method whatever lambda they pass.
     */
    private fun mapChar(c: Char, loadClass: () -> Any?): Char =
        invokeCached(-270175727, arrayOf<Any?>(c.code)) {
            val owner = loadClass() as Class<*>
            val nameA = (nameSeed and 3).toByte()
            owner.getMethod(methodName(nameA, (nameA - 2).toByte()), Int::class.javaPrimitiveType)
        } as Char

    // Looks up the reflected method under the given id, resolving and caching it on first use.
    private fun invokeCached(id: Int, args: Array<Any?>, resolve: () -> Method): Any? {
        // Resolves only on a cache miss; the method is invoked statically with a null receiver.
        try {
            var method = ReflectionCache.methodCache.get(id)
            if (method == null) {
                method = resolve()
                ReflectionCache.methodCache.put(id, method)
            }
            // Callers cast the result to Int or Char, so a different return type throws
            // ClassCastException.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the underlying cause when there is one, so errors from the invoked method
            // surface instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }

    /**
     * Passes second twice, so decodeName derives both the start position and the length from it.
     */
    private fun methodName(first: Byte, second: Byte): String {
        val name = arrayOfNulls<Any>(1)
        decodeName(first.toShort(), second.toShort(), second.toShort(), name)
        return name[0] as String
    }

    private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
        // The first character is first + 107 and the length is 2 * third + 1: methodName(2, 0)
        // gives value 109 and size 1, so it returns after one character without reading nameBytes.
        var value = first + 107
        val size = third * 2 + 1
        val source: ByteArray? = nameBytes
        var position = second * 4 + 4
        val bytes = ByteArray(size)
        var index = -1
        val last = size - 1
        if (source == null) {
            value += position
            position++
            index = -1
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // Bytes are read as unsigned values 0..255 before becoming characters.
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // value is an Int running sum; toByte keeps only its low 8 bits.
            value += source!![position]
            position++
        }
    }

    /**
     * Returns -1, 0 or 1.
     */
    private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

    /**
     * NaN fails both comparisons and yields -1.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * Called from init; each call replaces the key and any previously set table.
     */
    internal fun initCipher() {
        cipherKey = '\ub73a'
        cipherTable = charArrayOf()
    }
}
