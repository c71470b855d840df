/*
 * Holds a flag, an optional list of whiteScreenPage and a mutable title, and gives them
 * value-style equality, hashing and a labelled text form. The getters, the constructor defaults,
 * hashCode, toString and some equals paths update the companion's shared tickA and tickB counters.
 * Several of these then throw or return depending on whether a counter sum is odd or even, so
 * results depend on the order of calls across all instances. toString takes its labels from
 * decodeString, which reaches helper methods through reflection and keeps each Method in
 * ReflectionCache.methods under a fixed integer key.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Default arguments run blocks that update tickA or tickB before yielding false or null, so
 * constructing with defaults shifts the counters that later getter calls test.
 */
class PrepareSPACallbackImpl(
        private val enabledFlag: Boolean = run { tickA = (tickB + 9) % 128; false },
        private val pageList: List<whiteScreenPage>? = run { tickB = (tickA + 79) % 128; null },
        @JvmField var title: String? = null) {

    // Returns enabledFlag only when tickB + 85 is even. With tickB at 1 the sum is 86 and the flag
    // is returned, while an odd sum throws NullPointerException. The getter writes tickA but only
    // reads tickB, so repeated calls give the same outcome until another member changes tickB.
    val enabled: Boolean
        get() {
            tickA = (tickB + 63) % 128
            val value = enabledFlag
            val next = tickB + 85
            tickA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    // Same pattern as enabled, using tickB + 47: a tickB of 1 gives 48, which is even, so pageList
    // is returned, while an odd sum throws ArithmeticException.
    val pages: List<whiteScreenPage>?
        get() {
            tickA = (tickB + 89) % 128
            val value = pageList
            val next = tickB + 47
            tickA = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    companion object {
        @JvmField
        val emptyBytes = byteArrayOf()
        @JvmField
        val keyLength = 26

        // Rolling counters; their parity picks which branch runs.
        private var stateA = 0
        private var stateB = 1
        private var tickA = 0
        private var tickB = 1
        /**
         * Combined by xor with a fixed constant before CipherCursor.decode, and also passed
         * unchanged to the per-character method.
         */
        private var secretKey = -7520208645543041044L

        // Decodes an obfuscated string into result[0].
        private fun decodeString(offset: Int, chars: CharArray, result: Array<Any?>) {
            val cursor = CipherCursor()
            // The first four decoded chars act only as a rolling key: each later char is xored
            // with decoded[index % 4], and the returned string leaves those four out.
            val decoded = CipherCursor.decode(secretKey xor 0xf17ac0b275acd111uL.toLong(), chars, offset)
            cursor.index = 4
            while (cursor.index < decoded.size) {
                stateA = (stateB + 107) % 128
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val offsetValue = cursor.offset.toLong()
                val key = secretKey
                val value = try {
                    // On a cache miss the owner class comes from ReflectionCache.loadClass and the
                    // method name from decodeText, and the Method is stored under this key so
                    // later characters and calls skip the lookup.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(49 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                1510 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the exception thrown by the
                    // invoked method itself, falling back to the throwable when it has no cause.
                    throw e.cause ?: e
                }
                // position was saved before this point because the next call receives the cursor
                // and may change cursor.index.
                decoded[position] = value
                // Nothing else in the loop changes cursor.index, so the loop ends only because
                // this reflected call moves it forward.
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 3,
                                TextUtils.indexOf("", "").toChar(),
                                1418 - (Process.myPid() shr 22)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateB = (stateA + 59) % 128
            }
            // Drops the four key chars, so the result has decoded.size - 4 chars.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a short lookup name from emptyBytes into result[0].
        private fun decodeText(base: Int, start: Int, lengthFactor: Byte, result: Array<Any?>) {
            // With lengthFactor 0, as in both calls here, the buffer is one byte and last is 0, so
            // the loop writes value once and returns before source is read. A base of 1 gives
            // value 106 and a base of 0 gives 102.
            val length = 1 - lengthFactor * 2
            var value = base * 4 + 102
            var index = 4 - start * 2
            val source = emptyBytes
            val buffer = ByteArray(length)
            val last = length - 1
            if (source == null) {
                index++
                value += -last
            }
            var position = 0
            while (true) {
                buffer[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source[index]
                index++
                value += -step
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepareSPACallbackImpl) return false

        // Fields are compared in declaration order, and only an exact match of all three returns
        // true. Counter updates sit on the flag-mismatch path and the full-match path.
        if (enabledFlag != other.enabledFlag) {
            tickB = (tickA + 11) % 128
            return false
        }
        if (pageList != other.pageList) return false
        if (title == other.title) {
            tickB = (tickA + 47) % 128
            return true
        }

        return false
    }

    // The parity check runs before any field is read: a tickB of 1 makes next 24, which is even,
    // so hashing continues.
    override fun hashCode(): Int {
        val next = tickB + 23
        tickA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result = if (enabledFlag) 1 else 0
        val pagesHash: Int
        if (pageList == null) {
            tickA = (tickB + 65) % 128
            pagesHash = 0
        } else {
            pagesHash = pageList.hashCode()
        }
        var titleHash = 0
        val currentTitle = title
        // A non-null title also tests tickA + 61 and throws when it is even, after titleHash has
        // been computed.
        if (currentTitle != null) {
            val step = tickA + 61
            tickB = step % 128
            titleHash = currentTitle.hashCode()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Standard 31-based combination. A flag of true with null pages and a null title gives
        // (1*31 + 0)*31 + 0 = 961.
        return (result * 31 + pagesHash) * 31 + titleHash
    }

    override fun toString(): String {
        // Produces label, flag, label, pageList, label, title and a closing parenthesis. Each
        // label comes from decodeString and is interned, so equal labels share one String
        // instance.
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        decodeString(1 - (Process.myPid() shr 22), charArrayOf(), first)
        val builder1 = builder.append((first[0] as String).intern()).append(enabledFlag)
        val second = arrayOfNulls<Any>(1)
        decodeString(Color.blue(0) + 1, charArrayOf(), second)
        val builder2 = builder1.append((second[0] as String).intern()).append(pageList)
        val third = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getTapTimeout() shr 16) + 1, charArrayOf(), third)
        val text = builder2.append((third[0] as String).intern()).append(title).append(')').toString()
        // The parity check runs after the text is built, so an even tickA + 101 discards the text
        // and throws.
        val next = tickA + 101
        tickB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

}
