/*
 * Implements a three-argument callback that runs one dispatch step for a NodeHost and a
 * ListenerHost. invoke forwards to process. process writes the host through ParameterWriter and
 * may end early through the listener. Otherwise it may pass a string built by decodeInto to
 * ResultFlags, then dispatches the listener. decodeInto builds its output one character at a time,
 * combining reflectively resolved helper calls with the key fields that initKeys sets. The
 * object's counters and keys are shared by all calls, because it is a singleton.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
/**
 * A singleton, so every caller shares the counters and key fields below, and none of this state is
 * guarded against concurrent calls.
 */
internal object ResultDispatcher : Lambda<Unit>(3), Function3<NodeHost, ListenerHost, Int, Unit> {
    /**
     * longKey, intKey and charKey hold zero until initKeys runs. They are only read in the final
     * XOR of decodeInto.
     */
    private var longKey: Long = 0L
    private var intKey: Int = 0
    private var charKey: Char = '\u0000'
    val encodedBytes: ByteArray = byteArrayOf()
    val keyLength: Int = 24
    /**
     * stateA and stateB are updated only inside decodeInto, each as the other plus a constant,
     * reduced mod 128.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    /**
     * readIndex and itemIndex are rewritten on each call as the other plus a constant, mod 128, so
     * from these non-negative starts they stay in 0..127.
     */
    private var readIndex: Int = 0
    private var itemIndex: Int = 1

    init {
        // initKeys runs first so the key fields are set before any decode can read them.
        initKeys()
        // With readIndex starting at 0, i is 27, so itemIndex becomes 27 and the even branch is
        // not taken.
        val i = readIndex + 27
        itemIndex = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<*>?)!!.size
        }
    }

    /**
     * The host is always written first. The early return then skips both the flag read and the
     * dispatch.
     */
    fun process(host: NodeHost, listener: ListenerHost, flags: Int) {
        val i = itemIndex + 117
        readIndex = i % 128
        ParameterWriter.write(host, "")
        // Because `and` binds tighter than `==`, the mask 81 keeps bits 0, 4 and 6, and the test
        // needs bit 4 set with bits 0 and 6 clear. For example, flags 16 or 48 pass, while 17 or
        // 80 do not.
        if (flags and 81 == 16 && listener.shouldSkip()) {
            listener.addContentView()
            return
        }
        // Both branches decode into a one-slot array and hand the interned string to
        // ResultFlags.read. They differ only in the derived offset and seed character.
        if (ResultFlags.isEnabled()) {
            val i2 = readIndex + 95
            itemIndex = i2 % 128
            if (i2 % 2 == 0) {
                val result = arrayOfNulls<Any>(1)
                decodeInto(CharArray(0), CharArray(0), -120989601 / (ViewConfiguration.getJumpTapTimeout() shr 27), CharArray(0), (android.os.Process.myTid() ushr 40).toChar(), result)
                ResultFlags.read((result[0] as String).intern())
            } else {
                val result = arrayOfNulls<Any>(1)
                decodeInto(CharArray(0), CharArray(0), -120989601 - (ViewConfiguration.getJumpTapTimeout() shr 16), CharArray(0), (android.os.Process.myTid() shr 22).toChar(), result)
                ResultFlags.read((result[0] as String).intern())
            }
        }
        // This dispatch is reached only when the early return did not happen, whether or not
        // ResultFlags was enabled.
        ListenerUtil.dispatch(listener, 0)
        ResultFlags.isEnabled()
        val i3 = itemIndex + 41
        readIndex = i3 % 128
    }

    /**
     * The counter updates around the process call do not affect the returned value, which is
     * always Unit.
     */
    override operator fun invoke(nodeHost: NodeHost, listenerHost: ListenerHost, number: Int): Unit {
        val i = readIndex + 113
        itemIndex = i % 128
        process(nodeHost, listenerHost, number)
        val primitive = Unit
        val i2 = readIndex + 37
        itemIndex = i2 % 128
        return primitive
    }

    // Decodes the input characters with the seed and key material; the step functions are resolved reflectively and cached.
    private fun decodeInto(keyChars: CharArray, inputChars: CharArray, offset: Int, seedChars: CharArray, seedChar: Char, result: Array<Any?>) {
        val cipherState = CipherState()
        // The seed and key arrays are copied so that the in-place updates below leave the caller's
        // arrays unchanged.
        val seedCopy = seedChars.copyOf(seedChars.size)
        val keyCopy = keyChars.copyOf(keyChars.size)
        // The first seed character is mixed with seedChar, and the third key character is shifted
        // by the low 16 bits of offset.
        seedCopy[0] = (seedCopy[0].code xor seedChar.code).toChar()
        keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
        val output = CharArray(inputChars.size)
        cipherState.position = 0
        while (true) {
            // When position reaches the input length, the output has exactly one character per
            // input character and is returned through result[0].
            if (cipherState.position >= inputChars.size) {
                val newString = String(output)
                val i2 = stateB + 107
                stateA = i2 % 128
                if (i2 % 2 != 0) {
                    val trap = 40 / 0
                    result[0] = newString
                    return
                }
                result[0] = newString
                return
            }
            stateB = (stateA + 103) % 128
            val first = try {
                // Each helper method is looked up once by its numeric id and stored in
                // ReflectionCache.methodCache, so later iterations reuse it.
                var method = ReflectionCache.methodCache[-1863018288]
                if (method == null) {
                    val type = ReflectionCache.loadClass(Color.blue(0) + 3, ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10171).toChar(), TextUtils.indexOf("", "", 0, 0) + 1272) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 2, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(-1863018288, method)
                }
                (method as Method).invoke(null, cipherState) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own exception.
                throw e.cause ?: e
            }
            val second = try {
                var method = ReflectionCache.methodCache[1841754705]
                if (method == null) {
                    val classIndex = 87 - TextUtils.indexOf("", "")
                    val classChar = ((android.os.Process.myPid() shr 22) + 6549).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(classIndex, classChar, (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 452) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(1841754705, method)
                }
                (method as Method).invoke(null, cipherState) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The seed is indexed by position mod 4, so the first four seed characters are used in
            // turn, for example position 5 reads seedCopy[1].
            val mixed = seedCopy[cipherState.position % 4].code * 32718
            val keyChar = keyCopy[first]
            try {
                var method = ReflectionCache.methodCache[1039328721]
                if (method == null) {
                    val type = ReflectionCache.loadClass(3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), TextUtils.getOffsetBefore("", 0).toChar(), KeyEvent.getDeadChar(0, 0) + 1600) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0x36, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1039328721, method)
                }
                (method as Method).invoke(null, cipherState, mixed, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed2 = seedCopy[second].code * 32718
            val keyChar2 = keyCopy[first]
            val charValue = try {
                var method = ReflectionCache.methodCache[447078612]
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val classIndex = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 3
                    val classChar = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40748).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionCache.loadClass(classIndex, classChar, (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1565) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0x37, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(447078612, method)
                }
                (method as Method).invoke(null, mixed2, keyChar2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key and seed arrays are rewritten at index second on every step, so each later
            // character depends on all earlier steps.
            keyCopy[second] = charValue
            seedCopy[second] = cipherState.keyChar
            val position = cipherState.position
            val inputChar = inputChars[cipherState.position]
            // The output character is the low 16 bits of the new seed character XOR the input
            // character, further XORed with values derived from the three key fields.
            output[position] = (seedCopy[second].code.toLong() xor inputChar.code.toLong()
                    xor (longKey xor -0x32773601c763564L)
                    xor (intKey.toLong() xor -0x32773601c763564L).toInt().toLong()
                    xor (charKey.code.toLong() xor -0x32773601c763564L).toInt().toChar().code.toLong()).toInt().toChar()
            // position is read before this increment, so each input index is written exactly once.
            cipherState.position++
        }
    }

    // Builds a string from the encoded byte table; each byte maps to one character.
    private fun decodeString(i: Short, i2: Byte, i3: Short, result: Array<Any?>) {
        // index starts at 4 - 4*i3, and the first byte value is 122 - i2. Each later byte adds the
        // next table entry to the running value.
        var index = 4 - i3 * 4
        var value = 122 - i2
        val bytes: ByteArray? = encodedBytes
        // The output length is 1 - 3*i, so i = 0 gives a single byte, and the loop returns right
        // after writing it without reading the table.
        val size = 1 - i * 3
        val bArr = ByteArray(size)
        val last = size - 1
        var pos: Int
        if (bytes == null) {
            pos = 0
            index++
            value = last + value
        } else {
            pos = 0
        }
        while (true) {
            bArr[pos] = value.toByte()
            if (pos == last) {
                // Masking with 0xff maps each byte to a character in 0..255 instead of a negative
                // code.
                result[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                return
            }
            pos++
            val next = bytes!![index]
            index++
            value += next
        }
    }

    /**
     * This sets the three key fields that the final XOR in decodeInto reads. It is called only
     * from init.
     */
    private fun initKeys() {
        intKey = -477508964
        charKey = '\ua6cc'
        longKey = -227277162837063012L
    }
}
