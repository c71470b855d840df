package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.lang.reflect.Method
import o.DecodeState2
import o.ReflectionCache
import o.XorDecodeState

@Suppress("UNREACHABLE_CODE","FunctionName","LocalVariableName","ObjectLiteralToLambda","UNCHECKED_CAST","CanBeParameter")
class SyncPictureCoroutineWorker : CoroutineWorker {

    constructor(appContext: Context, params: WorkerParameters) : super(appContext, params)

    companion object {
        private var decodeKey: Long = 0L

        private var encodedChars: CharArray? = null

        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        private var flowState: Int = 0

        private var flowSeed: Int = 0

        /**
         * 异或解码字符串，结果写入 result[0]
         */
        @JvmStatic
        private fun decryptXorString(offset: Int, input: CharArray, result: Array<Any?>) {
            val state = XorDecodeState()
            val chars = XorDecodeState.prepare(decodeKey xor 0xf17ac0b275acd111uL.toLong(), input, offset)
            state.index = 4
            val jump = flowSeed + 99
            flowState = jump % 128
            val parity = jump % 2
            while (true) {
                val more = if (state.index < chars.size) 68 else 78
                val flag = 1
                if (more != 78) {
                    state.keyIndex = state.index - 4
                    val position = state.index
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val keyIndex = state.keyIndex.toLong()
                    val key = decodeKey
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = keyIndex
                        args[0] = mixed
                        var method = ReflectionCache.methodCache.get(-1162548397)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(49 - Color.blue(0),
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1510) as Class<*>
                            val zero: Byte = 0
                            val size = nameTable.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toShort(), size.toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1162548397, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = value
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(1319151859)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(4
                                    - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                    1418 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toShort(), zero.toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1319151859, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                val text = String(chars, 4, chars.size - 4)
                val jump2 = flowSeed + 111
                flowState = jump2 % 128
                if ((if (jump2 % 2 != 0) 0 else flag) != 0) {
                    result[0] = text
                    return
                }
                val unreachable = 31 / 0
                result[0] = text
                return
            }
        }

        /**
         * 按参数表 [起始, 长度, 偏移量, 旋转量] 从字符表解码字符串，结果写入 result[0]
         */
        @JvmStatic
        private fun decryptCharTable(reverse: Boolean, mask: ByteArray?, params: IntArray, result: Array<Any?>) {
            val state = DecodeState2()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if ((if (table != null) 68 else 95) != 95) {
                val jump = flowSeed + 113
                flowState = jump % 128
                val parity = jump % 2
                val source = table!!
                val size = source.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(40
                                    - TextUtils.indexOf("", '0', 0, 0), TextUtils.getOffsetAfter("", 0).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1707) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val out = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while ((if (state.position < length) 0 else 1) != 1) {
                    val jump = flowSeed + 29
                    flowState = jump % 128
                    if (if (jump % 2 != 0) mask[state.position].toInt() == 1
                            else mask[state.position].toInt() == 1) {
                        val index = state.position
                        val current = chars[state.position]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val classIndex = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3
                                val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val cls = ReflectionCache.loadClass(classIndex, classKey,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 864) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xa).toByte().toInt(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        out[index] = value
                    } else {
                        val index = state.position
                        val sourceIndex = state.position
                        val current = chars[sourceIndex]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass((if (threadTime
                                        < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2,
                                        (10171 - TextUtils.indexOf("", "")).toChar(),
                                        1271 - android.os.Process.getGidForName("")) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xb).toByte().toInt(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        out[index] = value
                    }
                    previous = out[state.position]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val classIndex = ImageFormat.getBitsPerPixel(0) + 4
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(classIndex,
                                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 17998).toChar(),
                                    1414 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xf).toByte().toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val jump = flowSeed + 71
                flowState = jump % 128
                val parity = jump % 2
                chars = out
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if ((if (reverse) 1 else 0) != 0) {
                val reversed = CharArray(length)
                state.position = 0
                while ((if (state.position < length) 0 else 1) == 0) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            if ((if (shift > 0) 1 else 0) == 1) {
                state.position = 0
                val jump = flowSeed + 47
                flowState = jump % 128
                val parity = jump % 2
                while (state.position < length) {
                    chars[state.position] = (chars[state.position].code - params[2]).toChar()
                    state.position++
                }
            }
            result[0] = String(chars)
        }

        /**
         * 由 nameTable 的增量字节拼出反射用的方法名，结果写入 result[0]
         */
        @JvmStatic
        private fun decodeMethodName(length: Int, offset: Short, base: Int, result: Array<Any?>) {
            var value = base + 102
            val size = length * 3 + 1
            var index = 4 - offset * 3
            val source = nameTable
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                index++
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source[index]
                index++
                value += step
            }
        }

        /**
         * 初始化解码密钥和字符表
         */
        @JvmStatic
        internal fun initDecodeTables() {
            decodeKey = -2844225926591466970L
            encodedChars = charArrayOf()
        }
    }
}
