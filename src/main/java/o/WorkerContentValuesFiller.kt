/*
 * Writes two entries into a ContentValues: the current item's type and a Gson JSON form of the
 * worker, each under a key string that decode builds at run time. decode runs a per-character loop
 * whose mixing steps are static methods resolved by reflection through ReflectionCache. Each
 * resolved Method is cached under an integer id, so later calls reuse it. The method names come
 * from methodName, which reads nameBytes. invoke only forwards to fill, so an instance can be
 * passed wherever a (ContentValues) -> Unit is expected.
 */
package o

import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 1 plus the function type make this usable as a one-argument callback; owner
 * supplies the current item and worker is what gets serialized.
 */
internal class WorkerContentValuesFiller(private val owner: WorkerFormOwner, private val worker: BaseWorkerImpl) : Lambda<Unit>(1), (ContentValues) -> Unit {
    override fun invoke(values: ContentValues) {
        fill(values)
    }

    // Stores the item type and the worker serialized as JSON under decoded keys.
    fun fill(values: ContentValues) {
        // decode reports through a one-element out array, and the String cast on the next put
        // relies on slot 0 being filled.
        val typeKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), charArrayOf(), View.MeasureSpec.getMode(0), charArrayOf(),
                ((ViewConfiguration.getTapTimeout() shr 16) + 15228).toChar(), typeKey)
        // owner.currentItem() is read when the callback runs, so the stored type is whatever item
        // is current at that moment.
        values.put((typeKey[0] as String).intern(), owner.currentItem().type)
        // A fresh Gson instance is built on every call and serializes the worker with default
        // reflective field mapping.
        val json = Gson().toJson(worker)
        val jsonKey = arrayOfNulls<Any>(1)
        // Same decode path as the type key; different shift and mask arguments produce a different
        // key.
        decode(charArrayOf(), charArrayOf(), 505873366 - ImageFormat.getBitsPerPixel(0), charArrayOf(),
                (56708 - TextUtils.indexOf("", '0', 0)).toChar(), jsonKey)
        values.put((jsonKey[0] as String).intern(), json)
    }

    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        /**
         * These seeds are unmasked with MASK and XORed into every output char of decode.
         */
        private var intSeed = -1363111766
        private var charSeed = '\uca9c'
        private var longSeed = -227277162837063012L

        // 0xfcd88c9fe389ca9c
        private const val MASK = -0x032773601c763564L

        // Decodes a string into out[0]; the mixing steps are methods looked up by reflection.
        private fun decode(tableSeed: CharArray, data: CharArray, shift: Int, keySeed: CharArray, mask: Char, out: Array<Any?>) {
            // state is shared with each reflective call; the loop reads state.index and later
            // copies state.current into keys.
            val state = CipherState()
            val keyLength = keySeed.size
            val keys = CharArray(keyLength)
            val tableLength = tableSeed.size
            val table = CharArray(tableLength)
            // Working on copies leaves the caller's arrays unchanged by the mixing below.
            System.arraycopy(keySeed, 0, keys, 0, keyLength)
            System.arraycopy(tableSeed, 0, table, 0, tableLength)
            // keys[0] and table[2] are touched unconditionally, so keySeed needs at least one
            // element and tableSeed at least three.
            keys[0] = (keys[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            // One output char per input char; an empty data array skips the loop and yields an
            // empty string.
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val first = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methods[-1863018288]
                    if (method == null) {
                        // The signum of the thread CPU time (-1, 0 or 1) is added to 1271, so the
                        // third argument is 1270, 1271 or 1272.
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.loadClass(51 - AndroidCharacter.getMirror('0').code,
                                (TextUtils.indexOf("", '0') + 10172).toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1271) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero.toInt(), (zero + 2).toShort(), name)
                        // getMethod finds only public methods with a single Object parameter; the
                        // call with a null receiver below means it must be static.
                        method = holder.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1863018288] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps target exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original one; lookup failures without a
                    // cause are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Second step has the same shape as the first; its Int result indexes both keys
                // and table below.
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methods[1841754705]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 87,
                                (TextUtils.indexOf("", "") + 6549).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 452) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero.toInt(), zero.toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[1841754705] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key cycles through its first four slots; the worst case 65535 * 32718 =
                // 2,144,174,130 stays below Int.MAX_VALUE, so the product cannot overflow.
                val third = keys[state.index % 4].code * 32718
                // first must be a valid index into table, or this throws.
                val firstChar = table[first]
                try {
                    // The third step's return value is ignored; the loop only sees its effect
                    // through state.current.
                    val args = arrayOf<Any?>(state, third, firstChar.code)
                    var method: Any? = ReflectionCache.methods[1039328721]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (Process.myTid() shr 22).toChar(),
                                1599 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero.toInt(), (zero.toInt() or 0x36).toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1039328721] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val fourth = keys[second].code * 32718
                val secondChar = table[first]
                // The fourth step takes two primitive ints and returns a Char that replaces
                // table[second].
                val next = try {
                    val args = arrayOf<Any?>(fourth, secondChar.code)
                    var method: Any? = ReflectionCache.methods[447078612]
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the first
                        // argument is 3.
                        val holder = ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777219,
                                (40748 - Color.red(0)).toChar(),
                                1565 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero.toInt(), (zero.toInt() or 0x37).toShort(), name)
                        method = holder.getMethod(name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[447078612] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Updating table and keys at the same index lets later iterations see the mixed
                // values.
                table[second] = next
                keys[second] = state.current
                val index = state.index
                val dataChar = data[state.index]
                // The int seed is truncated to 32 bits and the char seed to 16 bits before
                // widening, and the final toInt().toChar() keeps only the low 16 bits.
                result[index] = ((keys[second].code xor dataChar.code).toLong() xor
                        (longSeed xor MASK) xor
                        (intSeed.toLong() xor MASK).toInt().toLong() xor
                        (charSeed.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun methodName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            // Every shown caller passes 0 for first, so length is 1 and the loop returns before
            // reading nameBytes.
            val length = 1 - first * 3
            var position = second * 4 + 4
            // current starts at 122 - third; each later byte from nameBytes, read from index
            // second * 4 + 4, is added as a running sum.
            var current = 122 - third
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(length)
            var count: Int
            // A null source shifts the read position by one and the starting value by length.
            if (source == null) {
                position++
                count = 0
                current = length + current
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = current.toByte()
                if (++count == length) {
                    // Masking with 0xff maps negative bytes to codes 128..255 instead of negative
                    // values.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reached only for names longer than one char; position must stay inside nameBytes
                // or this throws.
                val b = source!![position]
                position++
                current = b + current
            }
        }
    }
}
