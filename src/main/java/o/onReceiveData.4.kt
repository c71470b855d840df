package o

import kotlin.jvm.internal.Intrinsics

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import kotlin.jvm.internal.DefaultConstructorMarker

interface onReceiveData {
    abstract class FlagEntry {
        companion object {
            private var counter: Int = 0
        }

        private var flag: Boolean = false

        class SearchResultReceiver(private val value: String?, private var flag: Boolean) : FlagEntry(flag, null) {
            constructor(value: String?, flag: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
                    this(defaultValue(value, mask), defaultFlag(flag, mask))

            constructor() : this(null, false, 3, null)

            companion object {
                @JvmField
                val EMPTY_BYTES: ByteArray = byteArrayOf()
                const val DECODE_MASK: Int = 63
                private var decodeIndexA: Int = 0
                private var decodeIndexB: Int = 1


                private var slotA: Int = 0
                private var slotB: Int = 1

                private var seed: Long = 5795058029879534798L

                // Bit 1 of the mask replaces the value, bit 2 the flag.
                private fun defaultValue(value: String?, mask: Int): String? {
                    if ((mask and 1) != 0) {
                        val i1 = slotB + 109
                        slotA = i1 % 128
                        return ResourceOptions.defaultText()
                    }
                    return value
                }

                private fun defaultFlag(flag: Boolean, mask: Int): Boolean {
                    if ((mask and 2) != 0) {
                        val i1 = slotA + 35
                        slotB = i1 % 128
                        return i1 % 2 == 0
                    }
                    return flag
                }

                // Decrypts the given characters with the seed and stores the resulting string in os[0].
                private fun fillDecoded(i: Int, cs: CharArray, os: Array<Any?>) {
                    val state = CipherState()
                    val cs1 = CipherState.unpack(seed xor -0x0e853f4d8a532eefL, cs, i)
                    state.position = 4
                    while (state.position < cs1.size) {
                        val i1 = decodeIndexA + 29
                        decodeIndexB = i1 % 128
                        state.offset = state.position - 4
                        val target = state.position
                        val mixed = (cs1[state.position].code xor cs1[state.position % 4].code).toLong()
                        val offset = state.offset.toLong()
                        val key = seed
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = key
                            args[1] = offset
                            args[0] = mixed
                            var method: Any? = ReflectionCache.methods.get(-1162548397)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    49 - (android.os.Process.myTid() shr 22),
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    1510 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                ) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b.toInt(), (b + 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1162548397, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs1[target] = decoded
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methods.get(1319151859)
                            if (method == null) {
                                val length = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val marker = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                    length,
                                    marker,
                                    1419 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b.toInt(), b, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1319151859, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i3 = decodeIndexB + 41
                        decodeIndexA = i3 % 128
                    }
                    os[0] = String(cs1, 4, cs1.size - 4)
                }

                // Builds a reflective method name from EMPTY_BYTES and stores it in os[0].
                private fun decodeName(k: Byte, m: Int, n: Byte, os: Array<Any?>) {
                    var index = 3 - m * 2
                    var current = n * 4 + 102
                    val source = EMPTY_BYTES
                    val length = 1 - k * 2
                    val out = ByteArray(length)
                    var count: Int
                    if (source == null) {
                        count = 0
                        current = -index + current
                    } else {
                        count = 0
                    }
                    while (true) {
                        index++
                        val next = count + 1
                        out[count] = current.toByte()
                        if (next == length) {
                            os[0] = java.lang.String(out, 0).toString()
                            return
                        }
                        val b2 = source[index]
                        count = next
                        current = -b2 + current
                    }
                }
            }

            fun value(): String? {
                val i1 = slotB + 61
                slotA = i1 % 128
                val s = value
                if (i1 % 2 != 0) {
                    val receiver: SearchResultReceiver? = null
                    receiver!!.superHashCode()
                }
                return s
            }

            override fun setFlagged(flagged: Boolean) {
                val i = slotB + 121
                slotA = i % 128
                flag = flagged
                val i2 = slotA + 39
                slotB = i2 % 128
            }

            override fun isFlagged(): Boolean {
                val i1 = slotA + 45
                slotB = i1 % 128
                val result = flag
                if (i1 % 2 == 0) {
                    val zero = 0
                    val trap = 18 / zero
                }
                val i2 = slotA + 19
                slotB = i2 % 128
                return result
            }

            override fun equals(other: Any?): Boolean {
                val i = slotA + 51
                slotB = i % 128
                if (i % 2 == 0) {
                    val zero = 0
                    val trap = 34 / zero
                    if (this === other) {
                        return true
                    }
                } else if (this === other) {
                    return true
                }
                if (other !is SearchResultReceiver) {
                    val i1 = slotB + 113
                    slotA = i1 % 128
                    return i1 % 2 != 0
                }
                if (!Intrinsics.areEqual(value as Any?, other.value as Any?)) {
                    val i1 = slotA + 23
                    slotB = i1 % 128
                    return false
                }
                if (isFlagged() == other.isFlagged()) {
                    return true
                }
                val i1 = slotB + 65
                slotA = i1 % 128
                return false
            }

            override fun hashCode(): Int {
                val s = value
                var result = 0
                var flagHash = 1
                if (s != null) {
                    result = s.hashCode()
                    slotA = (slotB + 37) % 128
                } else {
                    slotB = (slotA + 35) % 128
                }
                val flagged = if (isFlagged()) 1 else 0
                if (flagged == 0) {
                    flagHash = flagged
                } else {
                    val i5 = slotB + 63
                    slotA = i5 % 128
                    val i7 = slotB + 65
                    slotA = i7 % 128
                }
                return result * 31 + flagHash
            }

            override fun toString(): String {
                val builder = StringBuilder()
                val i = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                fillDecoded(i, cs, os)
                val builder1 = builder.append((os[0] as String).intern()).append(value)
                val i1 = View.MeasureSpec.getSize(0) + 1
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                fillDecoded(i1, cs1, os1)
                val s = builder1.append((os1[0] as String).intern()).append(isFlagged()).append(')').toString()
                val i2 = slotB + 55
                slotA = i2 % 128
                return s
            }

            private fun superHashCode(): Int {
                return super.hashCode()
            }
        }
    }

}
