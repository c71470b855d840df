/*
 * Handles the result of an activity launch on behalf of a JsTimers instance. handleResult checks
 * whether the result code is -1, which is Activity.RESULT_OK, and in either case calls
 * timers.onResultReceived, gets a binder from JsTimers.getBinder, writes a pair of strings built
 * by decodeChars to it, then calls JsTimers.write. decodeChars builds each string one character at
 * a time by calling static methods found through reflection and kept in
 * ReflectionCache.methodCache under integer keys, and decodeBytes produces the names of two of
 * those methods. All instances share the companion's counters, which the methods advance modulo
 * 128 and whose parity picks branches.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method
import androidx.activity.result.ActivityResultCallback

/**
 * Keeps no state of its own beyond the JsTimers it reports to; every counter it touches lives in
 * the companion object and is shared across instances.
 */
internal class CustomActionResultReceiver(private val timers: JsTimers) : ActivityResultCallback<ActivityResult> {

    /**
     * Sets remoteCounter to (iconCounter + 55) mod 128, delegates to handleResult, then sets
     * iconCounter to (remoteCounter + 63) mod 128. Starting from the initial values, iconCounter 1
     * gives remoteCounter 56, and the later step gives 56 + 63 = 119, which is odd, so the branch
     * below is skipped.
     */
    override fun onActivityResult(activityResult: ActivityResult?) {
        val i = iconCounter + 55
        remoteCounter = i % 128
        val i1 = i % 2
        // handleResult dereferences the result with !!, so a null result ends in a
        // NullPointerException before any write happens.
        handleResult(activityResult as ActivityResult?)
        val i2 = remoteCounter + 63
        iconCounter = i2 % 128
        if (i2 % 2 == 0) {
            // always throws NullPointerException
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Both paths notify timers first, then fetch the binder, build two strings, and pass them to
     * binder.write before JsTimers.write(timers) runs. The paths differ only in the length, offset
     * and seed arguments given to decodeChars.
     */
    private fun handleResult(activityResult: ActivityResult?) {
        val i = remoteCounter + 101
        iconCounter = i % 128
        val isOk: Boolean
        // The parity of remoteCounter + 101 picks the branch. With remoteCounter at 56, i is 157,
        // which is odd, so the first branch runs and iconCounter becomes 29.
        if (i % 2 != 0) {
            isOk = activityResult!!.resultCode == -1
        } else {
            val resultCode = activityResult!!.resultCode
            // always throws NullPointerException
            (null as Array<Any>?)!!.size
            isOk = resultCode == -1
        }
        // Any result code other than -1 comes here, including a cancelled result whose code is 0.
        if (!isOk) {
            timers.onResultReceived()
            ViewConfiguration.getScrollFriction()
            KeyEvent.getModifierMetaStateMask()
            TextUtils.getOffsetAfter("", 0)
            val binder = JsTimers.getBinder(timers)
            // The first string's length and offset are derived from platform values at call time
            // rather than written as literals.
            val i1 = (ViewConfiguration.getTouchSlop() shr 8) + 18
            val i2 = 45 - ExpandableListView.getPackedPositionType(0L)
            val c = TextUtils.getCapsMode("", 0, 0).toChar()
            val objArr = arrayOfNulls<Any>(1)
            // decodeChars returns nothing; it stores the built String in objArr[0], and the cast
            // on the next line depends on that store.
            decodeChars(i1, i2, c, objArr)
            // intern returns the pooled instance, so equal strings built on repeated calls share
            // one object.
            val str = (objArr[0] as String).intern()
            val i3 = 4 - ExpandableListView.getPackedPositionChild(0L)
            val i4 = (ViewConfiguration.getLongPressTimeout() shr 16) + 117
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // Folds the sign of the packed group position into -1, 0 or 1 and adds it to 28876 to
            // form the seed char for the second string.
            val c1 = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 28876).toChar()
            val objArr2 = arrayOfNulls<Any>(1)
            decodeChars(i3, i4, c1, objArr2)
            // Passes the first built string as the first argument and the second built string as
            // the second.
            binder.write(str, (objArr2[0] as String).intern())
            // Sets iconCounter to (remoteCounter + 29) mod 128, for example 56 + 29 = 85, before
            // the final write.
            val i5 = remoteCounter + 29
            iconCounter = i5 % 128
            val i6 = i5 % 2
            JsTimers.write(timers)
            // Returning here keeps the RESULT_OK sequence below from also running.
            return
        }
        // RESULT_OK path: the same notify, build, write sequence, with different decodeChars
        // inputs, so a different pair of strings is written.
        timers.onResultReceived()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        View.combineMeasuredStates(0, 0)
        ExpandableListView.getPackedPositionChild(0L)
        val binder = JsTimers.getBinder(timers)
        val i1 = TextUtils.getOffsetBefore("", 0) + 18
        val i2 = Color.alpha(0) + 45
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Folds the sign of the nanoseconds since boot into -1, 0 or 1; 1 minus that sign becomes
        // the seed char's code.
        val c = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
        val objArr3 = arrayOfNulls<Any>(1)
        decodeChars(i1, i2, c, objArr3)
        val str2 = (objArr3[0] as String).intern()
        val i3 = 4 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // Compares against -1 rather than 0, so any non-negative thread time counts as greater and
        // gives 64 - 1 = 63.
        val i4 = 64 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val c1 = ((ViewConfiguration.getScrollBarSize() shr 8) + 28161).toChar()
        val objArr4 = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c1, objArr4)
        binder.write(str2, (objArr4[0] as String).intern())
        JsTimers.write(timers)
    }

    /**
     * Mutable static state shared by every instance and every call; none of these fields is
     * guarded by a lock.
     */
    companion object {
        @JvmField
        val ENCODED_BYTES = byteArrayOf()
        const val KEY = 104
        /**
         * cursorA and cursorB are updated inside decodeChars modulo 128, and the parity of each
         * update picks the branch taken next.
         */
        private var cursorA = 0
        private var cursorB = 1
        /**
         * remoteCounter and iconCounter are advanced by onActivityResult and handleResult in the
         * same modulo-128 way.
         */
        private var remoteCounter = 0
        private var iconCounter = 1
        /**
         * Passed unchanged as the third argument of the four-argument per-character call; no code
         * shown here reassigns it.
         */
        private var seed = 6008993051232597692L
        /**
         * Source characters that decodeChars reads starting at its offset argument.
         */
        private var chars = CharArray(0)

        /** Decodes [length] characters of [chars] starting at [offset] through reflectively resolved helpers. */
        private fun decodeChars(length: Int, offset: Int, seed0: Char, decoded: Array<Any?>) {
            // The holder is passed by reference to the reflective method cached under -214946341.
            // This method only ever resets index to 0, so both loops rely on that call to advance
            // the index and end.
            val indexHolder = IndexHolder()
            // Phase one fills one long per output character; phase two narrows each long to a
            // char.
            val jArr = LongArray(length)
            indexHolder.index = 0
            // Each pass either computes one more value or, once index reaches length, runs phase
            // two and returns.
            while (true) {
                val index = indexHolder.index
                if (index >= length) {
                    val cs = CharArray(length)
                    indexHolder.index = 0
                    // toInt().toChar() keeps the low 16 bits, so for example 0x10041L becomes 'A'
                    // (0x41).
                    while (indexHolder.index < length) {
                        cs[indexHolder.index] = jArr[indexHolder.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = indexHolder
                            args[0] = indexHolder
                            // Three call sites share cache key -214946341, so whichever runs first
                            // resolves the method and the others reuse it.
                            var method: Any? = ReflectionCache.methodCache.get(-214946341)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(25 - ExpandableListView.getPackedPositionChild(0L),
                                        ((ViewConfiguration.getEdgeSlop() shr 16) + 26878).toChar(),
                                        TextUtils.lastIndexOf("", '0') + 1813) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (cause: Throwable) {
                            // Rethrows the cause when there is one, so a failure inside the
                            // invoked method reaches callers as its own exception rather than
                            // wrapped by Method.invoke; otherwise rethrows the exception as
                            // caught.
                            val cause2 = cause.cause
                            if (cause2 != null) {
                                throw cause2
                            }
                            throw cause
                        }
                        val i3 = cursorA + 61
                        cursorB = i3 % 128
                        val i4 = i3 % 2
                    }
                    val str = String(cs)
                    val i3 = cursorB + 111
                    cursorA = i3 % 128
                    // The parity of cursorB + 111 decides whether the string is stored at once or
                    // only after the statement that follows the existing comment.
                    if (i3 % 2 == 0) {
                        decoded[0] = str
                        return
                    }
                    // always throws NullPointerException
                    (null as Any?)!!.hashCode()
                    decoded[0] = str
                    return
                }
                // The parity of cursorA + 17 picks which of the two per-character paths runs for
                // this index.
                val i3 = cursorA + 17
                cursorB = i3 % 128
                if (i3 % 2 != 0) {
                    // The index is captured before the calls because the third call is expected to
                    // change indexHolder.index, and the result must land at the original slot.
                    val position = indexHolder.index
                    val c1 = chars[offset + indexHolder.index]
                    val longValue: Long = try {
                        // Boxes the character code as an Int for the static one-int method, whose
                        // name decodeBytes supplies; its return value is cast to Long.
                        val args = arrayOf<Any?>(c1.code)
                        var method: Any? = ReflectionCache.methodCache.get(45042844)
                        if (method == null) {
                            val c2 = ReflectionCache.resolveClass(3 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 1571) as Class<*>
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            val names = arrayOfNulls<Any>(1)
                            // A count of 0 makes decodeBytes produce a one-character name, taken
                            // from its starting value without reading ENCODED_BYTES.
                            decodeBytes(b, b1.toInt(), (b1 + 1).toByte().toShort(), names)
                            method = c2.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (cause: Throwable) {
                        val cause2 = cause.cause
                        if (cause2 != null) {
                            throw cause2
                        }
                        throw cause
                    }
                    // The index, the shared seed and seed0's code join the previous result as the
                    // four arguments.
                    val l = indexHolder.index.toLong()
                    val seedValue = seed
                    val longValue1: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed0.code
                        args[2] = seedValue
                        args[1] = l
                        args[0] = longValue
                        var method: Any? = ReflectionCache.methodCache.get(1271561666)
                        if (method == null) {
                            val c2 = ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0) + 3,
                                    (10170 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    View.MeasureSpec.getSize(0) + 1272) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toInt(), (b1 + 1).toByte().toShort(), names)
                            method = c2.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (cause: Throwable) {
                        val cause2 = cause.cause
                        if (cause2 != null) {
                            throw cause2
                        }
                        throw cause
                    }
                    // Stores the transformed value at the slot captured before any call could move
                    // the index.
                    jArr[position] = longValue1
                    // This call receives the holder in both argument positions and is what moves
                    // the loop to the next index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexHolder
                        args[0] = indexHolder
                        var method: Any? = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            // Runs only on a cache miss; the class arguments are computed again
                            // here, but the result goes under the same key as the other two sites.
                            val i4 = 26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val c2 = (TextUtils.indexOf("", "", 0, 0) + 26878).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.resolveClass(i4, c2,
                                    1813 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (cause: Throwable) {
                        val cause2 = cause.cause
                        if (cause2 != null) {
                            throw cause2
                        }
                        throw cause
                    }
                } else {
                    val position = indexHolder.index
                    val c1 = chars[offset shr indexHolder.index]
                    val longValue: Long = try {
                        val args = arrayOf<Any?>(c1.code)
                        var method: Any? = ReflectionCache.methodCache.get(45042844)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val i4 = 4 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            val c2 = (-1 - android.os.Process.getGidForName("")).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c3 = ReflectionCache.resolveClass(i4, c2,
                                    1572 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toInt(), (b1 + 1).toByte().toShort(), names)
                            method = c3.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (cause: Throwable) {
                        val cause2 = cause.cause
                        if (cause2 != null) {
                            throw cause2
                        }
                        throw cause
                    }
                    val l = indexHolder.index.toLong()
                    val seedValue = seed
                    val longValue1: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed0.code
                        args[2] = seedValue
                        args[1] = l
                        args[0] = longValue
                        var method: Any? = ReflectionCache.methodCache.get(1271561666)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c2 = ReflectionCache.resolveClass(4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 10171).toChar(),
                                    1271 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toInt(), (b1 + 1).toByte().toShort(), names)
                            method = c2.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (cause: Throwable) {
                        val cause2 = cause.cause
                        if (cause2 != null) {
                            throw cause2
                        }
                        throw cause
                    }
                    jArr[position] = longValue1
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexHolder
                        args[0] = indexHolder
                        var method: Any? = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (TextUtils.indexOf("", "", 0, 0) + 26878).toChar(),
                                    1811 - android.os.Process.getGidForName("")) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (cause: Throwable) {
                        val cause2 = cause.cause
                        if (cause2 != null) {
                            throw cause2
                        }
                        throw cause
                    }
                }
            }
        }

        /** Decodes a method name from [ENCODED_BYTES]. */
        private fun decodeBytes(startIndex: Byte, keyIndex: Int, count: Short, decoded: Array<Any?>) {
            // The output length is 1 - 2 * count: a count of 0 gives 1 byte, -1 gives 3, and any
            // positive count gives a negative size that ByteArray rejects.
            val length = 1 - count * 2
            var i2 = keyIndex + 4
            // The first output byte is 121 - 2 * startIndex; each later byte is the previous value
            // minus the next table entry.
            var i3 = 121 - startIndex * 2
            val bArr = ENCODED_BYTES
            val bArr2 = ByteArray(length)
            val last = length - 1
            var i4: Int
            if (bArr == null) {
                i3 += -i2
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                // i2 is incremented before the table is read, so the first entry used is at
                // keyIndex + 5, and only length - 1 entries are read in total.
                i2++
                bArr2[i4] = i3.toByte()
                if (i4 == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so
                    // negative bytes become chars 128 to 255.
                    decoded[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bArr[i2]
                i4++
                i3 += -b1
            }
        }
    }
}
