package com.ixvoza.mpesa.core.logic.sync

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.lang.reflect.Method
import o.DecodeState
import support.Extensions
import o.ReflectionCache

class SyncPictureCoroutineWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private interface PictureSignal {
        object Ready : PictureSignal {
            private var flowState: Int = 0

            private var flowStep: Int = 1

            init {
                val step = flowState + 89
                flowStep = step % 128
                val parity = step % 2
            }
        }

    }

    private interface PictureResult {
        object Missing : PictureResult {
            private var flowState: Int = 1
            private var flowStep: Int = 0

            init {
                val step = flowState + 31
                flowStep = step % 128
                val parity = step % 2
            }
        }

        object Empty : PictureResult {
            private var flowState: Int = 0
            private var flowStep: Int = 1

            init {
                val step = flowState + 1
                flowStep = step % 128
                val parity = step % 2
            }
        }

        class Value(
            private val extensions: Extensions
        ) : PictureResult {
            companion object {
                @JvmField
                val emptyBytes: ByteArray = byteArrayOf()
                @JvmField
                val decodeOffset: Int = 63
                private var scratchIndexA: Int = 0
                private var scratchIndexB: Int = 1
                private var flowState: Int = 0
                private var flowStep: Int = 1
                private var keyBits: Long = -4629356618000372315L

                @JvmStatic
                private fun decryptInto(seed: Int, sink: CharArray, output: Array<Any?>) {
                    val keepAlive = DecodeState()
                    val working = DecodeState.decryptChars(keyBits xor 0xf17ac0b275acd111uL.toLong(), sink, seed)
                    keepAlive.cursor = 4
                    while (true) {
                        if ((if (keepAlive.cursor < working.size) 14 else 81) != 14) {
                            output[0] = String(working, 4, working.size - 4)
                            return
                        }
                        val step = scratchIndexA + 97
                        scratchIndexB = step % 128
                        val stepParity = step % 2
                        keepAlive.offset = keepAlive.cursor - 4
                        val readIndex = keepAlive.cursor
                        val mixed = (working[keepAlive.cursor].code xor working[keepAlive.cursor % 4].code).toLong()
                        val readOffset = keepAlive.offset.toLong()
                        val timings = keyBits
                        val pattern = try {
                            val offsets = arrayOfNulls<Any>(3)
                            offsets[2] = timings
                            offsets[1] = readOffset
                            offsets[0] = mixed
                            var method = ReflectionCache.cache.get(-1162548397)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (Process.myPid() shr 22) + 49,
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 1510
                                ) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), same.toShort(), (same + 1).toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-1162548397, method)
                            }
                            (method as Method).invoke(null, *offsets) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        working[readIndex] = pattern
                        try {
                            val states = arrayOfNulls<Any>(2)
                            states[1] = keepAlive
                            states[0] = keepAlive
                            var method = ReflectionCache.cache.get(1319151859)
                            if (method == null) {
                                val first = Color.argb(0, 0, 0, 0) + 3
                                val length = PointF.length(0.0f, 0.0f)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                    1419 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), same.toShort(), same.toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1319151859, method)
                            }
                            (method as Method).invoke(null, *states)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val offset2 = scratchIndexA + 17
                        scratchIndexB = offset2 % 128
                        val fetchedZ = offset2 % 2
                    }
                }

                @JvmStatic
                private fun decodeMethodName(first: Short, second: Short, seed: Int, out: Array<Any?>) {
                    val size = 1 - second * 2
                    var index = 4 - first * 3
                    val bytes = emptyBytes
                    var value = seed * 4 + 102
                    val decoded = ByteArray(size)
                    var position = -1
                    val last = size - 1
                    if (bytes == null) {
                        index++
                        value = last + value
                    }
                    while (true) {
                        position++
                        decoded[position] = value.toByte()
                        if (position == last) {
                            // each byte becomes the char with the same low eight bits
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        val next = bytes[index]
                        index++
                        value += next
                    }
                }
            }

            fun getExtensions(): Extensions {
                val step = flowState + 29
                flowStep = step % 128
                val result: Extensions
                if ((if (step % 2 == 0) 0 else 1) != 0) {
                    result = extensions
                } else {
                    result = extensions
                    val never = 91 / 0
                }
                return result
            }

            override fun equals(other: Any?): Boolean {
                val slot = flowState + 71
                flowStep = slot % 128
                val slotParity = slot % 2
                if (this === other) {
                    val slotA = flowStep + 5
                    flowState = slotA % 128
                    return (if (slotA % 2 != 0) 86 else 35) != 86
                }
                if ((if (other !is Value) 0 else 1) == 0) {
                    val slotC = flowState + 29
                    flowStep = slotC % 128
                    val fetchedZF = slotC % 2
                    return false
                }
                val value1 = other as Value
                if (extensions != value1.extensions) {
                    val slotB = flowState + 57
                    flowStep = slotB % 128
                    val fetchedZ = slotB % 2
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                val slotA = flowStep + 125
                flowState = slotA % 128
                val fetchedZ = slotA % 2
                val value: Int
                if ((if (fetchedZ != 0) 1 else 0) != 1) {
                    value = extensions.hashCode()
                } else {
                    value = extensions.hashCode()
                    (null as Value?)!!.hashCode()
                }
                val slotB = flowState + 39
                flowStep = slotB % 128
                if ((if (slotB % 2 != 0) 1 else 0) == 1) {
                    return value
                }
                val length = (null as Array<Any>?)!!.size
                return value
            }

            override fun toString(): String {
                val sb = StringBuilder()
                val shift = Process.getThreadPriority(0) + 20 shr 6
                val array = CharArray(0)
                val pair = arrayOfNulls<Any>(1)
                decryptInto(shift, array, pair)
                val stringPath = sb.append((pair[0] as String).intern())
                    .append(extensions)
                    .append(')')
                    .toString()
                val slotA = flowStep + 17
                flowState = slotA % 128
                if ((if (slotA % 2 != 0) 1 else 0) != 1) {
                    return stringPath
                }
                val maskedBy = 78 / 0
                return stringPath
            }
        }
    }

    companion object {
        @JvmField
        val emptyBytes: ByteArray = byteArrayOf()
        @JvmField
        val decodeOffset: Int = 4
        private var scratchIndexA: Int = 0
        private var scratchIndexB: Int = 1
    }
}
