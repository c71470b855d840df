/*
 * NodeList is a lock-free list head that serves as an Incomplete state, reports itself as its own
 * list and can render its JobNode entries as text. toString returns either the inherited text or
 * that listing, depending on DEBUG, and the listing ends with a suffix that decode produces.
 * decode builds a String by passing each char through methods looked up by reflection and cached
 * by integer id in ReflectionCache, with a DecodeMonitor carrying the key and index between calls.
 * Companion counters are updated by most members, and isActive reads them.
 */
package kotlinx.coroutines

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import o.DecodeMonitor
import o.ReflectionCache

/** @suppress **/
public class NodeList internal constructor() : LockFreeLinkedListHead(), Incomplete {

    /**
     * The result depends only on the counter: tickState + 99 is even exactly when tickState is
     * odd, so with the initial tickState of 1 this returns true.
     */
    override val isActive: Boolean
        get() {
            val i = tickState + 99
            // Taking % 128 keeps each counter in 0..127 however often it is advanced.
            tickCount = i % 128
            return i % 2 == 0
        }

    /**
     * The head is itself the list, so this always returns this; the counter updates do not affect
     * the result.
     */
    override val list: NodeList
        get() {
            val i = tickState + 79
            tickCount = i % 128
            val i2 = tickState + 53
            tickCount = i2 % 128
            return this
        }

    /**
     * With state "Active" the text starts as "List{Active}[", then the JobNode entries follow,
     * separated by ", ", then the decoded suffix.
     */
    public fun getString(state: String): String {
        val builder = StringBuilder()
        builder.append("List{")
        builder.append(state)
        builder.append("}[")
        val node: LockFreeLinkedListNode = this
        // The list is circular, so the walk starts at the node after the head and stops when it
        // comes back to the head; an empty list yields no entries.
        var next = node.next as LockFreeLinkedListNode
        var first = true
        while (next != node) {
            val i1 = tickCount + 109
            tickState = i1 % 128
            // Nodes that are not JobNode are skipped, and the first flag keeps a separator from
            // coming before the first entry.
            if (next is JobNode) {
                val i3 = tickCount + 105
                tickState = i3 % 128
                if (first) {
                    first = false
                } else {
                    builder.append(", ")
                    val i5 = tickState + 125
                    tickCount = i5 % 128
                }
                builder.append(next)
            }
            next = next.nextNode
        }
        // The key passed to decode depends on the window touch slop shifted right by 8 bits, so it
        // is computed on every call.
        val key = (ViewConfiguration.getWindowTouchSlop() shr 8) + 24329
        val chars = charArrayOf('\ue8d1')
        val out = arrayOfNulls<Any>(1)
        decode(key, chars, out)
        // intern returns the canonical instance of the decoded text before it is appended.
        return builder.append((out[0] as String).intern()).toString()
    }

    /**
     * Both branches return the inherited text when DEBUG is false and otherwise fall through to
     * the listing built by getString.
     */
    public override fun toString(): String {
        val i = tickCount + 83
        tickState = i % 128
        val s: String
        if (i % 2 == 0) {
            val debug = DEBUG
            val trap = 81 / 0
            if (!debug) {
                s = super.toString()
                val i3 = tickState + 91
                tickCount = i3 % 128
                return s
            }
        } else if (!DEBUG) {
            s = super.toString()
            val i3 = tickState + 91
            tickCount = i3 % 128
            return s
        }
        // Only reached when DEBUG is true; the counters are advanced again after the listing is
        // built.
        s = getString("Active")
        val i3 = tickCount + 69
        tickState = i3 % 128
        val i5 = tickState + 91
        tickCount = i5 % 128
        return s
    }

    companion object {
        /**
         * decodeName reads from this table, but with the arguments passed in this file it returns
         * before indexing it.
         */
        @JvmField
        public val decodeTable: ByteArray = byteArrayOf()

        public const val DECODE_SEED: Int = 55

        // Counters advanced by the decoder
        private var decodeTickCount = 0
        private var decodeTickState = 1

        // Counters advanced by the list members; isActive is derived from them
        private var tickCount = 0
        private var tickState = 1

        /**
         * Mixed into every decoded value, by xor in one branch and through integer division in the
         * other.
         */
        private var decodeKey = -2464819757203590835L

        // Decodes an obfuscated string through reflectively loaded helpers
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // The monitor carries the key and the current index into each reflective call, which
            // receives it as both object arguments.
            val monitor = DecodeMonitor()
            monitor.key = key
            val length = chars.size
            val values = LongArray(length)
            monitor.index = 0
            // Nothing in this method increments monitor.index, so the loop advances only through
            // the method invoked under id 1149731116.
            while (monitor.index < chars.size) {
                val i1 = decodeTickState + 57
                decodeTickCount = i1 % 128
                // The parity of decodeTickState + 57 picks which of the two ways each value is
                // combined with decodeKey.
                if (i1 % 2 == 0) {
                    val index = monitor.index
                    val c = chars[monitor.index]
                    val longValue: Long = try {
                        // Each Method is looked up once and then reused from the cache by its id;
                        // both loops share id 1149731116.
                        var method = ReflectionCache.methodCache.get(-551805195)
                        if (method == null) {
                            val i2 = 3 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                i2,
                                (39134 - packedPositionForGroup.compareTo(0L)).toChar(),
                                233 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), b1, nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-551805195, method)
                        }
                        (method as Method).invoke(null, c.code, monitor, monitor) as Long
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures, so the underlying cause is rethrown when
                        // there is one and the wrapper itself otherwise.
                        throw e.cause ?: e
                    }
                    // This branch xors the returned long with decodeKey xored with a fixed
                    // constant.
                    values[index] = longValue xor (decodeKey xor -0x0a40652427cde63fL)
                    try {
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "") + 41,
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                1707 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, monitor, monitor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // continue skips the second branch so that each index is handled only once per
                    // pass.
                    continue
                }
                val index = monitor.index
                val c = chars[monitor.index]
                val longValue: Long = try {
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 39134).toChar(),
                            View.getDefaultSize(0, 0) + 233
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, c.code, monitor, monitor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This branch multiplies instead, by the integer quotient of decodeKey and a fixed
                // constant.
                values[index] = longValue * (decodeKey / -738701544849794623L)
                try {
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val i2 = 41 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val c1 = Color.alpha(0).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            i2,
                            c1,
                            1708 - globalActionKeyTimeout.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns the combined values into chars and advances the index through
            // the same cached method.
            val result = CharArray(length)
            monitor.index = 0
            val i1 = decodeTickCount + 21
            decodeTickState = i1 % 128
            while (monitor.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[monitor.index] = values[monitor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val i3 = 40 - TextUtils.lastIndexOf("", '0', 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            i3,
                            (elapsedRealtime.compareTo(0L) - 1).toChar(),
                            1708 - elapsedCpuTime.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = decodeTickState + 27
                decodeTickCount = i3 % 128
            }
            // The caller receives the text through the one-element out array.
            out[0] = String(result)
        }

        // Builds a method name from the decode table
        private fun decodeName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            // For the call here (s = -1, s1 = 0, b = 0), i starts at 111 - 0 * 2 = 111, the array
            // length is 0 * 3 + 1 = 1 and i4 is 0. The first iteration therefore writes that one
            // byte and returns.
            var i = 111 - s1 * 2
            val bs = decodeTable
            val i1 = b * 3 + 1
            var i2 = s + 4
            val bs1 = ByteArray(i1)
            var i3 = -1
            val i4 = i1 - 1
            if (bs == null) {
                i = i2 + -i4
                i3 = -1
            }
            while (true) {
                i3++
                bs1[i3] = i.toByte()
                if (i3 == i4) {
                    // With a high byte of 0, this String constructor maps each byte to a char
                    // between 0 and 255.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i2++
                i += -bs[i2]
            }
        }
    }
}
