package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
internal class `JsTimers$ViewBinder` : FunctionReferenceImpl(
    1,
    BindingHolder::class.java,
    run {
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            charArrayOf(),
            Color.red(0),
            charArrayOf(),
            (12656 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            out
        )
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
            charArrayOf(),
            TextUtils.getCapsMode("", 0, 0).toChar(),
            out
        )
        (out[0] as String).intern()
    },
    0
), Function1 {

    override fun invoke(value: Any?): Any? {
        val result: BindingHolder
        val step = flowStep + 103
        flowState = step % 128
        if (step % 2 != 0) {
            result = bind(value as View)
        } else {
            return bind(value as View)
        }
        // flowStep always stays odd, so this path is never taken
        val missing: Array<Any>? = null
        missing!!.size
        return result
    }

    fun bind(view: View): BindingHolder {
        val step = flowState + 87
        flowStep = step % 128
        val result = BindingHolder.bind(view)
        val next = flowState + 17
        flowStep = next % 128
        return result
    }

    companion object {
        @JvmField
        val nameData: ByteArray = byteArrayOf()

        const val NAME_KEY: Int = 44

        // 0xfcd88c9fe389ca9c as a signed long
        private const val KEY_MASK: Long = -0x32773601c763564L

        private var keyLong: Long = 0L

        private var keyInt: Int = 0

        private var keyChar: Char = '\u0000'

        private var loopState: Int = 0

        private var loopStep: Int = 1

        private var flowState: Int = 0

        private var flowStep: Int = 1

        @JvmField
        val INSTANCE: `JsTimers$ViewBinder`

        init {
            initKeys()
            INSTANCE = `JsTimers$ViewBinder`()
            val step = flowStep + 113
            flowState = step % 128
        }

        // Decodes a string from the given key material; the primitives are looked up reflectively
        private fun decodeChars(
            seed: CharArray,
            input: CharArray,
            shift: Int,
            key: CharArray,
            keyMask: Char,
            out: Array<Any?>
        ) {
            val cipherState = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            cipherState.position = 0
            while (cipherState.position < inputLength) {
                val step = loopState + 29
                loopStep = step % 128
                val first = try {
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - View.combineMeasuredStates(0, 0),
                            (10170 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            TextUtils.indexOf("", "") + 1272
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toShort(), (zero.toInt() or 0x35).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 87,
                            (6549 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 453
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toShort(), (zero.toInt() or 0x37).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val scaled = keyCopy[cipherState.position % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 4,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            AndroidCharacter.getMirror('0').code + 1552
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toShort(), (zero + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, cipherState, scaled, seedChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixed = keyCopy[second].code * 32718
                val nextSeed = seedCopy[first]
                val updated = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - (android.os.Process.myPid() shr 22),
                            (40747 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            1564 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixed, nextSeed.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                seedCopy[second] = updated
                keyCopy[second] = cipherState.output
                val position = cipherState.position
                val inputChar = input[cipherState.position]
                result[position] = (keyCopy[second].code.toLong()
                        xor inputChar.code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.position++
                val next = loopStep + 123
                loopState = next % 128
            }
            out[0] = String(result)
        }

        // Builds a method name from nameData
        private fun decodeString(offsetSeed: Byte, sizeSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val data = nameData
            val size = 1 - sizeSeed * 3
            var value = valueSeed + 67
            var offset = offsetSeed * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                offset++
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = data[offset]
                offset++
                value += step
            }
        }

        @JvmStatic
        internal fun initKeys() {
            keyInt = -477508964
            keyChar = '\u6ded'
            keyLong = -227277162837063012L
        }
    }
}
