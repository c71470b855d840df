/*
 * Provides a second mutable property reference over a ValueHolder receiver, with the same read and
 * write path as BlockValueReference. Its name and signature are built by decodeString, which uses
 * a Monitor to carry both the key and the cursor. In a first pass, each input character is sent,
 * with the Monitor, to a reflectively found helper that returns a Long. That Long is combined with
 * a value derived from keyLong, and a second helper is then called to advance the cursor. A second
 * pass keeps the low 16 bits of each Long as a character. The parity of the shared counter decides
 * whether each character is combined with AND or with XOR.
 */
package runtime

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.Monitor
import o.ReflectionCache

/**
 * As in the sibling reference, the bound receiver o1 fixes which ValueHolder get and set act on.
 */
internal class XorValueReference(o1: Any?) :
    MutablePropertyReference0Impl(o1, ValueHolder::class.java, propertyName(), propertySignature(), 0) {

    /**
     * The receiver must be a ValueHolder. The stored Int is returned boxed.
     */
    override fun get(): Any? {
        // With remoteActionIndex at its initial 1, i is 116, so customActionIndex becomes 116. i1
        // is not used.
        val i = remoteActionIndex + 115
        customActionIndex = i % 128
        val i1 = i % 2
        val integer = ValueHolder.getValue(receiver as ValueHolder)
        val i2 = remoteActionIndex + 53
        customActionIndex = i2 % 128
        if (i2 % 2 != 0) {
            (null as XorValueReference?)!!.superHashCode()
            return integer
        }
        return integer
    }

    /**
     * o1 must be a Number, and its value is truncated by toInt before it is stored.
     */
    override fun set(o1: Any?) {
        // With customActionIndex at 0, remoteActionIndex becomes 45. The later step adds 51 to
        // customActionIndex, and its parity decides whether set returns early.
        val i = customActionIndex + 45
        remoteActionIndex = i % 128
        val i1 = i % 2
        ValueHolder.setValue(receiver as ValueHolder, (o1 as Number).toInt())
        val i2 = customActionIndex + 51
        remoteActionIndex = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        val length = (null as Array<Any>?)!!.size
    }

    /**
     * This lets code call the hashCode inherited from the property reference superclass.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {

        @JvmField
        val encodedBytes = byteArrayOf()

        @JvmField
        val seedValue = 183

        private var cursor = 0

        private var nextCursor = 1

        private var customActionIndex = 0

        private var remoteActionIndex = 1

        /**
         * keyLong never changes in the shown code. It is combined with one of two fixed constants
         * depending on the branch taken in decodeString.
         */
        private var keyLong = -2486264777362486071L

        private fun propertyName(): String {
            val i = TextUtils.indexOf("", "") + 34913
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(i, cs, os)
            return (os[0] as String).intern()
        }

        private fun propertySignature(): String {
            val i1 = 62459 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(i1, cs1, os1)
            return (os1[0] as String).intern()
        }

        // Builds a string from the shared byte table, one step per output byte.
        private fun decodeBytes(b: Byte, s: Short, b1: Byte, os: Array<Any?>) {
            // i is the table index, starting at s + 4, and the value starts at b * 3 + 111. The
            // output length is 1 - b1 * 3. Callers pass b1 + 1 with b1 = -1, which is 0, so the
            // length is one byte.
            var i = s + 4
            val i1 = 1 - b1 * 3
            var i2 = b * 3 + 111
            val bs = encodedBytes
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4: Int
            if (bs == null) {
                i2 += i
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                // The index advances before the end check, so table reads start one entry after
                // the initial index.
                bs1[i4] = i2.toByte()
                i++
                if (i4 == i3) {
                    // hibyte 0 maps each byte to a char whose code is the byte's unsigned value.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i4++
                i2 += bs[i]
            }
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            // The Monitor holds the key i and the cursor, and both helpers receive it, so any
            // position change they make is seen by the loop condition.
            val monitor = Monitor()
            monitor.key = i
            val length = cs.size
            val ls = LongArray(length)
            monitor.cursor = 0
            // The cursor is only read here and written by the helper cached under 1149731116, so
            // that helper must advance it or the loop does not end.
            while (monitor.cursor < cs.size) {
                val i2 = cursor + 59
                nextCursor = i2 % 128
                // Even parity takes this path, which ends with continue. Odd parity falls through
                // to the equivalent path below. Each character therefore goes through exactly one
                // of the two paths.
                if (i2 % 2 == 0) {
                    val index = monitor.cursor
                    val c = cs[monitor.cursor]
                    val longValue: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = monitor
                        args[1] = monitor
                        args[0] = c.code
                        // The per-character helper is cached under -551805195. Both branches share
                        // that id, so it is resolved only once.
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 3,
                                (TextUtils.getCapsMode("", 0, 0) + 39134).toChar(),
                                232 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toShort(), (b1 + 1).toByte(), nameHolder)
                            method = type.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        // The helper's boxed result must be a Long, or the cast fails.
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // In this branch the Long is masked with AND against keyLong minus a constant,
                    // whereas the other branch uses XOR.
                    ls[index] = longValue and (keyLong - -738701544849794623L)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = monitor
                        args[0] = monitor
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            val i3 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 41
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                i3,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                1707 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                        // Skips the odd-parity copy below, so the cursor advances only once for
                        // this character.
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val index = monitor.cursor
                val c = cs[monitor.cursor]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = monitor
                    args[1] = monitor
                    args[0] = c.code
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.red(0) + 3,
                            (39134 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 233
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toShort(), (b1 + 1).toByte(), nameHolder)
                        method = type.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // In the odd-parity path, the Long is XORed with keyLong, which is itself XORed
                // with a fixed constant.
                ls[index] = longValue xor (keyLong xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = monitor
                    args[0] = monitor
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 42,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            -16775509 - Color.rgb(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
            // The output has the same length as the input, unlike the sibling decoder, where the
            // key sets the length.
            val cs1 = CharArray(length)
            // The cursor is reset so the second pass walks ls from the start. It again relies on
            // the helper to advance.
            monitor.cursor = 0
            while (monitor.cursor < cs.size) {
                // toInt then toChar keeps only the low 16 bits of each Long.
                cs1[monitor.cursor] = ls[monitor.cursor].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = monitor
                    args[0] = monitor
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 40,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                            1707 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second pass updates cursor from nextCursor. Since the first pass does the
                // reverse, every call changes the parity that the next decodeString call will see.
                val i2 = nextCursor + 119
                val i3 = i2 % 128
                cursor = i3
                val i4 = i2 % 2
            }
            // The result is delivered through slot 0 of the caller's array, as the property
            // builders expect.
            os[0] = String(cs1)
        }
    }
}
