/*
 * Supplies a one-argument function object that turns a View into a KycUpdateFormBinding through
 * KycUpdateFormBinding.bind, with one shared INSTANCE built in the companion initializer. The name
 * and signature handed to the FunctionReferenceImpl constructor are produced while that instance
 * is built, by decodeString. decodeString walks an encoded char array, steps a CipherState through
 * static methods found by reflection and cached in ReflectionCache.methods, and XORs the cipher
 * fields into each output char. Method names for those lookups come from decodeMethodName reading
 * NAME_TABLE. The int counters in the companion are advanced modulo 128 on each call and steer
 * which branch runs.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import kotlin.jvm.internal.FunctionReferenceImpl
import o.KycUpdateFormBinding
import kotlin.jvm.internal.Intrinsics
import o.ReflectionCache
import kotlin.jvm.functions.Function1
import java.lang.reflect.Method

// Function reference that binds a KycUpdateFormBinding to a view
internal class KycUpdateFormBindingReference :
    FunctionReferenceImpl(1, KycUpdateFormBinding::class.java, referenceName(), referenceSignature(), 0),
    Function1<Any?, Any?> {

    /**
     * Casts the argument to View? and hands it to bindView. Beforehand, branchCounter is set from
     * branchSeed, for example (1 + 107) % 128 = 108.
     */
    override fun invoke(argument: Any?): Any? {
        val step = branchSeed + 107
        branchCounter = step % 128
        val route = if (step % 2 != 0) 95 else 30
        val binding = bindView(argument as View?)
        if (route != 30) {
            val trap = 9 / 0
        }
        return binding
    }

    /**
     * Both branches run the same not-null check and bind call. The choice between them depends
     * only on the parity of branchSeed + 43: with branchSeed 1 the sum is 44, which is even, so
     * route is 66 and the first branch runs.
     */
    fun bindView(view: View?): KycUpdateFormBinding {
        val step = branchSeed + 43
        branchCounter = step % 128
        val route = if (step % 2 != 0) 21 else 66
        val binding: KycUpdateFormBinding
        if (route != 21) {
            // A null view throws a NullPointerException here, before bind is reached, so
            // invoke(null) fails instead of returning.
            Intrinsics.checkNotNullParameter(view, "")
            binding = KycUpdateFormBinding.bind(view)
        } else {
            Intrinsics.checkNotNullParameter(view, "")
            binding = KycUpdateFormBinding.bind(view)
            val trap = (null as Array<Any?>?)!!.size
        }
        // Feeds the counter back into branchSeed. Continuing the example, (44 + 19) % 128 = 63, so
        // the next call takes the other parity.
        val next = branchCounter + 19
        branchSeed = next % 128
        return binding
    }

    companion object {
        /**
         * These stay at zero until initKeys assigns them, and decodeString XORs all three into
         * every output char. They must therefore be set before any string is decoded.
         */
        private var cipherKey: Long = 0
        private var cipherInt: Int = 0
        private var cipherChar: Char = '\u0000'

        // Table the reflective method names are decoded from
        @JvmField
        val NAME_TABLE: ByteArray = byteArrayOf()
        /**
         * decodeString masks this with 5, giving 139 and 5 = 1, which is used as the base and,
         * minus one, as the seeds for one method-name lookup.
         */
        const val NAME_SEED: Int = 139

        // Counters stepped while decoding and on every call
        private var cipherTick: Int = 0
        private var cipherTock: Int = 1
        private var branchCounter: Int = 0
        private var branchSeed: Int = 1

        @JvmField
        val INSTANCE: KycUpdateFormBindingReference

        /**
         * initKeys has to run before the constructor, because the constructor arguments call
         * referenceName and referenceSignature, which in turn call decodeString.
         */
        init {
            initKeys()
            INSTANCE = KycUpdateFormBindingReference()
            val next = branchSeed + 69
            branchCounter = next % 128
        }

        /**
         * The shift is the sign of AudioTrack.getMinVolume() mapped to -1, 0 or 1. The mask
         * subtracts TextUtils.lastIndexOf's result, which is -1 when the char is not found, so the
         * mask becomes 11694 in that case.
         */
        private fun referenceName(): String {
            val keyChars = charArrayOf()
            val encoded = charArrayOf()
            val minVolume = AudioTrack.getMinVolume()
            val shift = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val stateChars = charArrayOf()
            val mask = (11693 - TextUtils.lastIndexOf("", '0')).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(keyChars, encoded, shift, stateChars, mask, out)
            // Interning makes equal decoded names share one String instance.
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val keyChars = charArrayOf()
            val encoded = charArrayOf()
            // PointF.length(0, 0) is 0, so the shift computed from its sign is 0.
            val length = PointF.length(0.0f, 0.0f)
            val shift = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
            val stateChars = charArrayOf()
            val maxVolume = AudioTrack.getMaxVolume()
            val mask = (47448 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(keyChars, encoded, shift, stateChars, mask, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string; the cipher steps are resolved reflectively
        private fun decodeString(
            keyChars: CharArray,
            encoded: CharArray,
            shift: Int,
            stateChars: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            // Each call gets a fresh CipherState, and its index field doubles as the loop
            // position. Every write goes to the copies made below, so the caller's arrays are left
            // unchanged.
            val state = CipherState()
            val stateLength = stateChars.size
            val stateCopy = CharArray(stateLength)
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            // Only the first state char is XORed with the mask, and only the third key char is
            // moved by the shift. This means stateChars needs at least one entry and keyChars at
            // least three.
            stateCopy[0] = (stateCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            state.index = 0
            val tick = cipherTock + 1
            cipherTick = tick % 128
            while (state.index < encodedLength) {
                val tock = cipherTick + 89
                cipherTock = tock % 128
                val firstIndex = try {
                    // The method is looked up under a fixed int key. On a miss, its class is
                    // loaded and its name decoded, the method is resolved, and the result is
                    // cached, so later iterations and calls skip resolution. Its Int result serves
                    // as an index into keyCopy.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 4,
                            (10171 - View.MeasureSpec.getSize(0)).toChar(),
                            1271 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(53, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the target's exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the invoked method's own exception. Throwables
                    // without a cause are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Resolved and cached the same way under its own key. Its Int result indexes
                // stateCopy and keyCopy when writing back after the mixing call.
                val secondIndex = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            87 - View.resolveSize(0, 0),
                            (6549 - KeyEvent.keyCodeFromString("")).toChar(),
                            452 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(55, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // state.index % 4 cycles through 0 to 3, so stateCopy must hold at least four
                // chars.
                val stateValue = stateCopy[state.index % 4].code * 32718
                val keyValue = keyCopy[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyValue.code
                    args[1] = stateValue
                    args[0] = state
                    // The return value of this three-argument call is discarded, so it only
                    // matters through whatever it changes in the objects it is given.
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                            1600 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        // NAME_SEED and 5 gives high = 1 and low = 0, so decodeMethodName gets
                        // base 1, a length seed of 0 and an offset seed of 0.
                        val high = (NAME_SEED and 5).toByte()
                        val low = (high - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(high.toInt(), low.toInt(), low, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixedValue = stateCopy[secondIndex].code * 32718
                val keyChar = keyCopy[firstIndex]
                // This two-int method returns a Char that replaces keyCopy[secondIndex], so later
                // iterations read the updated key.
                val nextChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyChar.code
                    args[0] = mixedValue
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 4,
                            (40749 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            1566 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                keyCopy[secondIndex] = nextChar
                // Takes the char left in state.lastChar after the calls above and stores it as the
                // state char that is XORed with the encoded input next.
                stateCopy[secondIndex] = state.lastChar
                val position = state.index
                val encodedChar = encoded[state.index]
                // The final toChar keeps only the low 16 bits of the combined value. As a result,
                // only the low 16 bits of each cipher term after its XOR with the shared constant
                // affect the output char.
                decoded[position] = ((stateCopy[secondIndex].code xor encodedChar.code).toLong()
                        xor (cipherKey xor 0xfcd88c9fe389ca9cuL.toLong())
                        xor (cipherInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index++
            }
            // The output always has the same length as the encoded array.
            out[0] = String(decoded)
        }

        // Builds a method name from NAME_TABLE
        private fun decodeMethodName(base: Int, lengthSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            // With a length seed of 0, length is 1 and position starts at 3. The loop then writes
            // the single byte base + 67 and returns before reading the table. A larger length
            // reads NAME_TABLE from index 4 on, one entry per further byte, subtracting each entry
            // from the running value.
            val length = 1 - lengthSeed * 2
            var position = 3 - offsetSeed * 3
            val table = NAME_TABLE
            var value = base + 67
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                value += -length
                written = 0
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // The bytes map one-to-one onto chars, because ISO-8859-1 covers every byte
                    // value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[position]
                written = next
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // These fixed values are the cipher fields that decodeString XORs into its output. The
            // companion initializer calls this before constructing INSTANCE.
            cipherInt = -477508964
            cipherChar = '\uca9c'
            cipherKey = -8990093687742102469L
        }
    }
}
