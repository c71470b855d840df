/*
 * Supplies a function that turns a View into a ScreenBinding by calling ScreenBinding.bind, and
 * passes its superclass getClass two names produced by decodeName. The companion's init block
 * fills encodedChars before INSTANCE is built, so the constructor's decodeName calls read the
 * table as set at class-load time. decodeChars maps each table char through a reflectively
 * looked-up method, copies out a slice, optionally runs a chained pass driven by flags, then
 * rotates, reverses and shifts the slice. decodeBytes builds the method names used in those
 * lookups, and each reflected Method is cached in ReflectionCache.methods under a fixed int key.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/**
 * The constructor is private, so INSTANCE is the only instance, and building it evaluates
 * decodeName(false) and decodeName(true) as the superclass's third and fourth arguments.
 */
internal class StringDecoder private constructor() :
    getClass(1, ScreenBinding::class.java, decodeName(false), decodeName(true), 0), Function1<Any?, Any?> {

    fun invoke(view: View): ScreenBinding = ScreenBinding.bind(view)

    /**
     * Function1 bridge: a null or non-View argument throws ClassCastException at the cast, before
     * bind is reached.
     */
    override fun invoke(p1: Any?): Any? = invoke(p1 as View)

    companion object {
        // Source table for decodeChars, reassigned by initEncodedChars and read again on each
        // decodeChars call.
        private var encodedChars: CharArray = CharArray(0)

        const val seed = 53

        @JvmField
        val byteTable = ByteArray(0)

        // Companion initializers run in declaration order, so this runs before INSTANCE and its
        // constructor's decodeName calls.
        init {
            initEncodedChars()
        }

        @JvmField
        val INSTANCE = StringDecoder()

        // Decodes into a one-slot out array and interns the result, so equal decoded names share
        // one String instance.
        private fun decodeName(reverse: Boolean): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(reverse, IntArray(0), ByteArray(0), out)
            return (out[0] as String).intern()
        }

        // Maps the char table through reflected helpers, then cuts, rotates, reverses and shifts the result.
        private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // DecodeState2 holds the loop position and is also handed to a reflected method in the
            // chained pass, so the position has to live in this shared object rather than in a
            // local.
            val decodeState = DecodeState2()
            // params layout: [0] start offset into the mapped table, [1] output length, [2] amount
            // subtracted from each char, [3] left rotation count.
            val offset: Int = params[0]
            val length: Int = params[1]
            val shift: Int = params[2]
            val rotation: Int = params[3]
            var source = encodedChars
            val mapped = CharArray(source.size)
            var index = 0
            // First pass maps each source char through a static method taking one int, so mapped
            // matches encodedChars in size.
            while (index < source.size) {
                mapped[index] = try {
                    // On a cache miss the owner class is loaded through ReflectionCache.loadClass
                    // and the Method is stored, so later chars and later calls skip the lookup.
                    var method = ReflectionCache.methods.get(-147554735)
                    if (method == null) {
                        val classId = 41 - (ViewConfiguration.getTouchSlop() shr 8)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            classId,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                            AndroidCharacter.getMirror('0').code + 1659
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-147554735, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, which for an InvocationTargetException
                    // is the reflected method's own exception, else the throwable itself.
                    throw e.cause ?: e
                }
                index++
            }
            source = mapped
            var result = CharArray(length)
            // Copies length chars starting at offset; for example offset 3 and length 4 over a
            // 10-char table copies indices 3 to 6, while offset plus length past the table size
            // throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                decodeState.position = 0
                var previous = '\u0000'
                while (decodeState.position < length) {
                    // Only a flag of exactly 1 takes the else branch; any other value, including
                    // 0, uses this one.
                    if (flags[decodeState.position].toInt() != 1) {
                        val position = decodeState.position
                        val current = result[decodeState.position]
                        decoded[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    View.resolveSizeAndState(0, 0, 0) + 3,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 10172).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 1272
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // With first -1, second is 1 and half is 0, so decodeBytes builds
                                // a name of 1 - 0 * 2 = 1 byte.
                                decodeBytes(first, second.toInt(), (second - 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = decodeState.position
                        val current = result[decodeState.position]
                        decoded[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val classId = Color.blue(0) + 3
                                val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = ReflectionCache.loadClass(
                                    classId,
                                    classKey,
                                    865 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // first -1 gives second 0, so half is also 0 and the name is one
                                // byte long.
                                decodeBytes(first, second.toInt(), second, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous feeds the next char's computation, so each output char depends on
                    // the ones decoded before it.
                    previous = decoded[decodeState.position]
                    // The loop has no increment of its own and nothing else here changes
                    // decodeState.position, so this reflected call, which receives decodeState, is
                    // what moves the loop forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                2 - MotionEvent.axisFromString(""),
                                (17998 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                1415 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first.toInt() and 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first, second.toInt(), (second - 5).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Left rotation: with length 5 and rotation 2, split is 3, copy[0..1] moves to
            // result[3..4] and copy[2..4] to result[0..2], so ABCDE becomes CDEAB; a rotation
            // larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Mirrors the slice, so position 0 takes the last char and position length - 1 takes
            // the first.
            if (reverse) {
                val reversedChars = CharArray(length)
                decodeState.position = 0
                while (decodeState.position < length) {
                    reversedChars[decodeState.position] = result[(length - decodeState.position) - 1]
                    decodeState.position++
                }
                result = reversedChars
            }
            // Subtracts params[2] from every char code, for example shift 3 turns 'd' into 'a'; a
            // shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                var next = 0
                while (true) {
                    decodeState.position = next
                    if (decodeState.position >= length) break
                    result[decodeState.position] = result[decodeState.position] - params[2]
                    next = decodeState.position + 1
                }
            }
            out[0] = String(result)
        }

        // Builds a short method name from the byte table, one byte per step.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeBytes(index: Byte, value: Int, half: Byte, out: Array<Any?>) {
            // The first byte is value + 112, and each later byte subtracts the next table entry
            // from the running value, reading from index + 5 onward; size is 1 - 2 * half, so half
            // 0 gives a single byte and the table is never read.
            var current = value + 112
            val size = 1 - half * 2
            var tableIndex = index + 4
            val table = byteTable
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == size) {
                    // The deprecated hibyte constructor with hibyte 0 turns each byte into a char
                    // from 0 to 255, reading the byte as unsigned.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                tableIndex++
                current += -table[tableIndex]
                position = next
            }
        }

        // Called only from the companion init, before INSTANCE exists.
        private fun initEncodedChars() {
            encodedChars = CharArray(0)
        }
    }
}
