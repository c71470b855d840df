package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

interface onReceiveData {
    abstract class write private constructor(flagged: Boolean) {
        open var flagged: Boolean = flagged

        companion object {
            private var baseSeed: Int = 1
            private var pendingCount: Int = 0
        }

        class ItemReceiver private constructor(
            bitmap: scaleBitmap,
            target: contains? = run {
                val i = nextSlot + 65
                lastSlot = i % 128
                null
            },
            flagged: Boolean = run {
                val i = nextSlot + 121
                lastSlot = i % 128
                true
            }
        ) : write(flagged) {

            companion object {
                private var shortTable: ShortArray? = null
                @JvmField
                val byteTable: ByteArray = byteArrayOf()
                const val tableSize: Int = 92
                private var evenSlot: Int = 0
                private var oddSlot: Int = 1
                private var lastSlot: Int = 0
                private var nextSlot: Int = 1
                private var keyA: Int = 221318379
                private var seedX: Int = 1615193443
                private var keyBytes: ByteArray? = byteArrayOf()
                private var cacheKey: Int = 2002579188

                // Decodes an obfuscated string into out[0], resolving helper methods by reflection.
                private fun decodeString(
                    selector: Int,
                    offset: Int,
                    xorKey: Byte,
                    lengthKey: Int,
                    addKey: Short,
                    out: Array<Any?>
                ) {
                    val decodeState = DecodeState4()
                    val builder = StringBuilder()
                    val key = keyA
                    var count: Int
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = key
                        args[0] = lengthKey
                        var cached = ReflectionCache.methodCache[2054213153]
                        if (cached == null) {
                            val clazz = ReflectionCache.resolveClass(
                                ImageFormat.getBitsPerPixel(0) + 42,
                                ((Process.myTid() shr 22) + 56658).toChar(),
                                1371 - (Process.myTid() shr 22)
                            ) as Class<*>
                            val base: Byte = 0
                            val top = (base + 3).toByte()
                            val buf = arrayOfNulls<Any?>(1)
                            decodeName(base, top.toInt(), (top - 3).toByte().toInt(), buf)
                            cached = clazz.getMethod(
                                buf[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[2054213153] = cached
                        }
                        count = (cached as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    val indirect = count == -1
                    if (indirect) {
                        var kb = keyBytes
                        if (kb != null) {
                            val slot = evenSlot + 19
                            oddSlot = slot % 128
                            val length = kb.size
                            val decrypted = ByteArray(length)
                            var u = 0
                            while (u < length) {
                                val current = kb[u]
                                val byteValue: Byte
                                try {
                                    val args = arrayOf<Any?>(current.toInt())
                                    var cached = ReflectionCache.methodCache[284324604]
                                    if (cached == null) {
                                        val clazz = ReflectionCache.resolveClass(
                                            43 - (ViewConfiguration.getScrollBarSize() shr 8),
                                            (50484 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                            320 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                        ) as Class<*>
                                        val base: Byte = 0
                                        val same = base
                                        val buf = arrayOfNulls<Any?>(1)
                                        decodeName(base, same.toInt(), same.toInt(), buf)
                                        cached = clazz.getMethod(buf[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache[284324604] = cached
                                    }
                                    byteValue = (cached as Method).invoke(null, *args) as Byte
                                } catch (t: Throwable) {
                                    val cause = t.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw t
                                }
                                decrypted[u] = byteValue
                                u++
                            }
                            kb = decrypted
                        }
                        if (kb != null) {
                            val table = keyBytes
                            val seed = seedX
                            val index: Int
                            try {
                                val args = arrayOfNulls<Any?>(2)
                                args[1] = seed
                                args[0] = offset
                                var cached = ReflectionCache.methodCache[2054213153]
                                if (cached == null) {
                                    val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41
                                    val classChar = (56658 - Color.blue(0)).toChar()
                                    val length = PointF.length(0.0f, 0.0f)
                                    val clazz = ReflectionCache.resolveClass(
                                        classKey,
                                        classChar,
                                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1371
                                    ) as Class<*>
                                    val base: Byte = 0
                                    val top = (base + 3).toByte()
                                    val buf = arrayOfNulls<Any?>(1)
                                    decodeName(base, top.toInt(), (top - 3).toByte().toInt(), buf)
                                    cached = clazz.getMethod(
                                        buf[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[2054213153] = cached
                                }
                                index = (cached as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                val cause = t.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw t
                            }
                            count = ((table!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                    + (keyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                        } else {
                            count = ((shortTable!![offset + (seedX.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                                .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                                    + (keyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                        }
                    }
                    if (count > 0) {
                        decodeState.cursor = offset + count - 2 + (seedX.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                                (if (indirect) 1 else 0)
                        val keyValue = cacheKey
                        val appended: Any?
                        try {
                            val args = arrayOfNulls<Any?>(4)
                            args[3] = builder
                            args[2] = keyValue
                            args[1] = selector
                            args[0] = decodeState
                            var cached = ReflectionCache.methodCache[564501388]
                            if (cached == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                val classKey = 71 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                                val classChar = (17357 - View.MeasureSpec.getSize(0)).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val clazz = ReflectionCache.resolveClass(
                                    classKey,
                                    classChar,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 539
                                ) as Class<*>
                                val base: Byte = 0
                                val top = (base + 2).toByte()
                                val buf = arrayOfNulls<Any?>(1)
                                decodeName(base, top.toInt(), (top - 2).toByte().toInt(), buf)
                                cached = clazz.getMethod(
                                    buf[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[564501388] = cached
                            }
                            appended = (cached as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        (appended as StringBuilder).append(decodeState.current)
                        decodeState.previous = decodeState.current
                        var kb = keyBytes
                        if (kb != null) {
                            val slot = evenSlot + 49
                            oddSlot = slot % 128
                            val length = kb.size
                            val decrypted = ByteArray(length)
                            var j = 0
                            while (j < length) {
                                decrypted[j] = (kb[j].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                j++
                            }
                            kb = decrypted
                        }
                        val fromBytes = kb != null
                        decodeState.counter = 1
                        while (decodeState.counter < count) {
                            val slot = oddSlot + 45
                            evenSlot = slot % 128
                            if (slot % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            if (!fromBytes) {
                                val value = (shortTable!![decodeState.cursor--].toLong() xor 0x73dbdd700d310ca6L)
                                    .toInt().toShort()
                                decodeState.current = (decodeState.previous.code +
                                        ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                            } else {
                                val nextSlotValue = evenSlot + 15
                                oddSlot = nextSlotValue % 128
                                val c: Char
                                if (nextSlotValue % 2 == 0) {
                                    val value = (keyBytes!![decodeState.cursor--].toLong() % 8348509807588740262L)
                                        .toInt().toByte()
                                    c = (decodeState.previous.code ushr
                                            ((value.toInt() shl addKey.toInt()).toByte().toInt() or xorKey.toInt()))
                                        .toChar()
                                } else {
                                    val value = (keyBytes!![decodeState.cursor--].toLong() xor 0x73dbdd700d310ca6L)
                                        .toInt().toByte()
                                    c = (decodeState.previous.code +
                                            ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                                }
                                decodeState.current = c
                            }
                            builder.append(decodeState.current)
                            decodeState.previous = decodeState.current
                            decodeState.counter++
                        }
                    }
                    val ansString = builder.toString()
                    val slot = oddSlot + 63
                    evenSlot = slot % 128
                    out[0] = ansString
                }

                // Builds a reflective member name from byteTable into out[0].
                private fun decodeName(offset: Byte, seed: Int, size: Int, out: Array<Any?>) {
                    var value = seed + 97
                    val length = size * 2 + 1
                    val source = byteTable
                    var index = 3 - offset * 2
                    val result = ByteArray(length)
                    val last = length - 1
                    var position = 0
                    if (source == null) {
                        value = index + last
                    }
                    while (true) {
                        result[position] = value.toByte()
                        index++
                        if (position == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val step = source[index]
                        position++
                        value += step
                    }
                }
            }

            private val bitmap: scaleBitmap = bitmap
            private val target: contains? = target

            override var flagged: Boolean = flagged
                get() {
                    val i = lastSlot + 25
                    nextSlot = i % 128
                    val value = field
                    if (i % 2 == 0) {
                        throw NullPointerException()
                    }
                    return value
                }
                set(value) {
                    val i = lastSlot + 21
                    nextSlot = i % 128
                    field = value
                    val next = lastSlot + 73
                    nextSlot = next % 128
                    if (next % 2 != 0) return
                    throw NullPointerException()
                }

            fun getBitmap(): scaleBitmap {
                val i = lastSlot + 7
                nextSlot = i % 128
                val result = bitmap
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val next = lastSlot + 33
                nextSlot = next % 128
                if (next % 2 != 0) {
                    return result
                }
                throw NullPointerException()
            }

            fun getTarget(): contains? {
                val i = nextSlot + 33
                lastSlot = i % 128
                val result = target
                val next = lastSlot + 93
                nextSlot = next % 128
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i = lastSlot + 7
                    nextSlot = i % 128
                    val next = nextSlot + 93
                    lastSlot = next % 128
                    return true
                }
                if (other !is ItemReceiver) return false
                if (bitmap !== other.bitmap) {
                    val i = lastSlot + 69
                    nextSlot = i % 128
                    return false
                }
                if (target !== other.target) return false
                if (flagged != other.flagged) {
                    val i = lastSlot + 65
                    nextSlot = i % 128
                    val next = nextSlot + 97
                    lastSlot = next % 128
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                val slot = lastSlot + 17
                nextSlot = slot % 128
                val i = bitmap.hashCode()
                val current = target
                if (slot % 2 == 0) {
                    throw NullPointerException()
                }
                val tHash = current?.hashCode() ?: 0
                var flagInt = if (flagged) 1 else 0
                if (flagInt != 0) {
                    val next = lastSlot + 11
                    nextSlot = next % 128
                    flagInt = 1
                }
                return (i * 31 + tHash) * 31 + flagInt
            }

            override fun toString(): String {
                val sb = StringBuilder()
                val selector1 = -2054021631 - TextUtils.indexOf("", "", 0, 0)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val offset1 = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1836378566
                val xorKey1 = View.MeasureSpec.getMode(0).toByte()
                val lengthKey1 = -78 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val addKey1 = (ExpandableListView.getPackedPositionChild(0L) + 81).toShort()
                val buf = arrayOfNulls<Any?>(1)
                decodeString(selector1, offset1, xorKey1, lengthKey1, addKey1, buf)
                sb.append((buf[0] as String).intern())
                sb.append(bitmap)
                val selector2 = -2054021671 - TextUtils.indexOf("", '0', 0, 0)
                val offset2 = -1836378551 - (ViewConfiguration.getEdgeSlop() shr 16)
                val xorKey2 = TextUtils.indexOf("", "", 0).toByte()
                val lengthKey2 = (ViewConfiguration.getTapTimeout() shr 16) - 78
                val addKey2 = (88 - TextUtils.indexOf("", '0', 0, 0)).toShort()
                val buf2 = arrayOfNulls<Any?>(1)
                decodeString(selector2, offset2, xorKey2, lengthKey2, addKey2, buf2)
                sb.append((buf2[0] as String).intern())
                sb.append(target)
                val cpuTime = Process.getElapsedCpuTime()
                val selector3 = -2054021669 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val offset3 = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) - 1836378538
                val complex = TypedValue.complexToFloat(0)
                val xorKey3 = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toByte()
                val lengthKey3 = -78 - ExpandableListView.getPackedPositionGroup(0L)
                val addKey3 = (TextUtils.lastIndexOf("", '0', 0) - 46).toShort()
                val buf3 = arrayOfNulls<Any?>(1)
                decodeString(selector3, offset3, xorKey3, lengthKey3, addKey3, buf3)
                sb.append((buf3[0] as String).intern())
                sb.append(flagged)
                sb.append(')')
                val result = sb.toString()
                val i = lastSlot + 81
                nextSlot = i % 128
                return result
            }
        }
    }
}
