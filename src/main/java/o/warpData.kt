/*
 * Holds a server public key and its signature, which Gson fills from JSON, and returns them
 * through two getters and toString. Each of these members steps callIndex and stepIndex modulo 128
 * before and after its read. These counters live in the companion, so all instances share them.
 * toString gets its format pattern from decodeChars, which runs a per-character loop. The loop's
 * index and mixing steps come from static methods found by reflection, named through decodeString
 * and cached in ReflectionCache.methodCache.
 */
package o

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

public class warpData : BridgeParamHolder() {

    /**
     * Gson matches this JSON key to the field, so the property can be renamed as long as the
     * annotation value stays the same.
     */
    @SerializedName(value = "serverPublicKeySignature")
    private var signature: String? = null
    @SerializedName(value = "serverPublicKey")
    private var serverPublicKey: String? = null
    /**
     * Returns serverPublicKey and changes only callIndex. For example, with stepIndex at its
     * initial 1, step is 80, so callIndex becomes 80 and the even branch runs.
     */
    fun publicKey(): String? {
        val step = stepIndex + 79
        callIndex = step % 128
        val key: String?
        if (step % 2 == 0) {
            key = serverPublicKey
        } else {
            key = serverPublicKey
            (null as warpData?)!!.superHashCode()
        }
        // nextStep is exactly 2 less than step, and stepIndex is not changed in between, so both
        // parity checks agree.
        val nextStep = stepIndex + 77
        callIndex = nextStep % 128
        if (nextStep % 2 == 0) {
            return key
        }
        (null as warpData?)!!.superHashCode()
        return key
    }
    /**
     * Returns signature after stepping stepIndex from callIndex, then callIndex from the new
     * stepIndex. From callIndex 0, stepIndex becomes 41 and callIndex 58.
     */
    fun publicKeySignature(): String? {
        val step = callIndex + 41
        stepIndex = step % 128
        val parity = step % 2
        val string = signature
        val nextStep = stepIndex + 17
        callIndex = nextStep % 128
        val nextParity = nextStep % 2
        return string
    }



    override fun toString(): String {
        val step = stepIndex + 45
        callIndex = step % 128
        val parity = step % 2
        // The three arguments are positional, so their order must match the placeholders in the
        // pattern that decodeChars produces.
        val argArray = arrayOf<Any?>(serverPublicKey, signature, super.toString())
        val formatHolder = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), 2097487900 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), TextUtils.getCapsMode("", 0, 0).toChar(), formatHolder)
        // An exception from decodeChars leaves toString before this line. String.format ignores
        // extra arguments but throws if the pattern needs more than three.
        val formatted = String.format((formatHolder[0] as String).intern(), *argArray)
        val nextStep = stepIndex + 7
        callIndex = nextStep % 128
        val nextParity = nextStep % 2

        return formatted
    }
    /**
     * Static state shared by every instance: the seeds read by decodeChars and the counters the
     * members step modulo 128.
     */
    companion object {

        /**
         * decodeString receives SHIFT_BASE plus 3 or 5 as its seed, so changing this shifts those
         * names' first byte; seed 53 gives 53 + 67 = 120.
         */
        @JvmField
        val SHIFT_BASE = 50
        /**
         * Every call here passes half 0, so decodeString writes a single byte and stops before it
         * reads this array.
         */
        @JvmField
        val encodedData = byteArrayOf()
        /**
         * seedChar, seedLong and seedInt are set once in init, and each is XORed with mask in the
         * output formula of decodeChars.
         */
        private var seedChar : Char = '\u0000'
        private var seedLong : Long = 0L
        private var seedInt : Int = 0
        /**
         * stateA and stateB step the decodeChars loop, and callIndex and stepIndex step the
         * instance members.
         */
        private var stateA : Int = 0
        private var callIndex : Int = 0
        private var stateB : Int = 1
        private var stepIndex : Int = 1

        init {
            seedInt = -477508964
            seedLong = 8161261194186246128L
            seedChar = '\uca9c'
        }


        // Decodes the encoded chars through reflectively loaded helpers and stores the text in out[0].
        private fun decodeChars(positionSeed: CharArray, encoded: CharArray, offset: Int, keySeed: CharArray, keyMask: Char, out: Array<Any?>) {
            try {
                val state  = CipherState()
                // The work is done on copies, so the caller's keySeed and positionSeed arrays are
                // left as they are.
                val keyStateBuffer = CharArray(keySeed.size)
                val positionBuffer = CharArray(positionSeed.size)
                System.arraycopy(keySeed, 0, keyStateBuffer, 0, keyStateBuffer.size)
                System.arraycopy(positionSeed, 0, positionBuffer, 0, positionBuffer.size)
                // Only keyStateBuffer[0] is masked and only positionBuffer[2] is offset, so
                // keySeed must have at least one entry and positionSeed at least three.
                keyStateBuffer[0] = (keyStateBuffer[0].code xor keyMask.code).toChar()
                positionBuffer[2] = (positionBuffer[2].code + offset).toChar()
                val result = CharArray(encoded.size)
                val mask = 0xfcd88c9fe389ca9cuL.toLong()
                state.position = 0
                // Yields one output char per encoded char. An empty encoded array skips the loop
                // and produces an empty string.
                while (state.position < encoded.size) {
                    val step = stateA + 59
                    stateB = step % 128
                    val parity = step % 2
                    val firstIndex = try {
                        val args = arrayOf<Any?>(state)
                        // Each reflective Method is found once under a fixed key and cached, and
                        // later iterations and calls reuse it.
                        var method: Any? = ReflectionCache.methodCache[-1863018288]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // classIndex is 4 minus the sign of the scroll friction, and the third
                            // argument is 1271 plus the sign of uptimeMillis.
                            val classIndex = 4 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)
                            val classKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10171).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(classIndex, classKey,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1271) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString((SHIFT_BASE + 3).toByte().toShort(), 0, 0, nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java)
                            ReflectionCache.methodCache[-1863018288] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target threw, so the cause is rethrown in
                        // place of the wrapper. A failure with no cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // secondIndex selects the slot in both buffers where this step writes its
                    // results.
                    val secondIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methodCache[1841754705]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(135 - AndroidCharacter.getMirror('0').code,
                                (View.MeasureSpec.getSize(0) + 6549).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 452) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString((SHIFT_BASE + 5).toByte().toShort(), 0, 0, nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java)
                            ReflectionCache.methodCache[1841754705] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The key char is taken at position modulo 4, so keyStateBuffer needs at least
                    // four entries; at position 6, index 2 is read.
                    val keyProduct = keyStateBuffer[state.position % 4].code * 32718
                    val positionChar = positionBuffer[firstIndex]
                    // This call returns nothing, so its effect reaches the loop only through
                    // state, whose keyState is copied into keyStateBuffer below.
                    try {
                        val args = arrayOf<Any?>(state, keyProduct, positionChar.code)
                        var method: Any? = ReflectionCache.methodCache[1039328721]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass((android.os.Process.myPid() shr 22) + 3,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                1600 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(1, 0, 0, nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1039328721] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val secondKeyProduct = keyStateBuffer[secondIndex].code * 32718
                    // This reads the same firstIndex slot as positionChar, now paired with the key
                    // char at secondIndex.
                    val secondPositionChar = positionBuffer[firstIndex]
                    val mixedChar = try {
                        val args = arrayOf<Any?>(secondKeyProduct, secondPositionChar.code)
                        var method: Any? = ReflectionCache.methodCache[447078612]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (40748 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1565) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[447078612] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Both buffers are updated at secondIndex, so later iterations see the new key
                    // and position chars.
                    positionBuffer[secondIndex] = mixedChar
                    keyStateBuffer[secondIndex] = state.keyState
                    val encodedChar = encoded[state.position]
                    // The final toInt().toChar() keeps only the low 16 bits, so each output char
                    // depends only on the low 16 bits of every XOR term.
                    result[state.position] = ((keyStateBuffer[secondIndex].code xor encodedChar.code).toLong()
                            xor (seedLong xor mask)
                            xor (seedInt.toLong() xor mask).toInt().toLong()
                            xor (seedChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                    // position advances only after the write, so result, encoded and the modulo-4
                    // key read all use the same index.
                    state.position++
                    val nextStep = stateB + 79
                    stateA = nextStep % 128
                    val nextParity = nextStep % 2
                }
                val finalStep = stateA + 111
                stateB = finalStep % 128
                val finalParity = finalStep % 2
                // The text is passed back through out[0] instead of being returned.
                out[0] = String(result)
            } catch (undeclared: Throwable) {
                // Any Throwable from the loop or from the reflective calls is rethrown unchanged.
                throw rethrow<RuntimeException>(undeclared)
            }
        }

        /**
         * The generic return type lets callers write throw rethrow(...). It never returns
         * normally.
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): T {
            throw thrown
        }


        // Builds a method name from encodedData and stores it in out[0].
        private fun decodeString(
            seed: Short,
            offset: Short,
            half: Byte,
            out: Array<Any?>
        ) {

            // With offset 0, index starts at 4. With half 0, length is 1.
            var index = 4 - offset * 2
            val length = half * 2 + 1
            // The first byte is seed plus 67, so seed 53 gives 120 and seed 0 gives 67.
            var value = seed + 67
            val data = encodedData

            val result = ByteArray(length)

            val end = length - 1
            var i = 0

            if (data == null) {
                value += index
                index += 1
            }

            // Each later byte adds the next encodedData byte to the previous value, so the bytes
            // form a running sum. The loop stops after writing byte end.
            while (true) {
                result[i] = value.toByte()
                if (i == end) break

                i += 1

                value += data[index]
                index += 1
            }

            // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
            out[0] = String(result, Charsets.ISO_8859_1)

        }
    }

    /**
     * Calls the superclass hashCode directly, and is reachable only from this class's own members.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }


}
