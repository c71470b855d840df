/*
 * Wraps a bound receiver as a one-argument Kotlin function reference: invoking it casts the
 * argument to Boolean and hands it, with the receiver, to PluginDownloadCallback.handleResult,
 * returning Unit. The reference's name and signature strings are built in the companion before the
 * superclass constructor runs. decode produces them by mapping character pairs through a table;
 * the table's entries and its width are first converted by methods that are loaded by reflection
 * and cached in ReflectionCache under fixed integer keys. buildMethodName supplies those method
 * names. Private companion counters change on every call and choose which branch runs, and results
 * come back through one-element arrays.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Arity is 1 and the owner is PluginDownloadCallback's class. Name and signature come from the
 * companion decoders, so each construction pays for a full decode, apart from reflective methods
 * already cached.
 */
internal class PluginDownloadCallbackResultReference(target: Any?)
    : FunctionReferenceImpl(1, target, PluginDownloadCallback::class.java,
        PluginDownloadCallbackResultReference.decodeName(),
        PluginDownloadCallbackResultReference.decodeSignature(), 0), Function1<Any?, Any?> {

    /**
     * Both branches call handleResult with the receiver cast to PluginDownloadCallback, so a
     * receiver of any other type throws ClassCastException. The branch follows the parity of
     * callBranchSeed + 29, and both counters are then rewritten modulo 128.
     */
    fun onResult(value: Boolean) {
        // Example: with callBranchSeed at 1, step is 30, so callBranchState becomes 30 and the
        // even branch runs. next is then 91, which becomes the new callBranchSeed.
        val step = callBranchSeed + 29
        callBranchState = step % 128
        if (step % 2 == 0) {
            PluginDownloadCallback.handleResult(receiver as PluginDownloadCallback, value)
        } else {
            PluginDownloadCallback.handleResult(receiver as PluginDownloadCallback, value)
            (null as PluginDownloadCallbackResultReference?)!!.superHashCode()
        }
        val next = callBranchState + 61
        callBranchSeed = next % 128
    }

    /**
     * Entry point used through Function1. The cast requires a non-null Boolean, and anything else
     * throws before handleResult is reached. The result is always Unit, whichever branch runs.
     */
    override fun invoke(value: Any?): Any? {
        // Example: seed 1 gives step 50, state 50 and the even branch. next is 111, so
        // callBranchSeed becomes 111.
        val step = callBranchSeed + 49
        callBranchState = step % 128
        val result: Unit
        if (step % 2 == 0) {
            onResult(value as Boolean)
            result = Unit
        } else {
            onResult(value as Boolean)
            result = Unit
            (null as Array<Any?>?)!!.size
        }
        val next = callBranchState + 61
        callBranchSeed = next % 128
        return result
    }

    /**
     * Gives the hashCode as implemented by FunctionReferenceImpl, skipping any override in this
     * class.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Byte offsets that buildMethodName adds, one after another, to its running value,
        // starting at index 4.
        @JvmField
        val NAME_DELTAS = byteArrayOf()

        @JvmField
        val NAME_SEED = 11

        // These four counters are shared by all instances and calls. They only steer branch
        // choice, wrapping modulo 128.
        private var decodeBranchState = 0
        private var decodeBranchSeed = 1
        private var callBranchState = 0
        private var callBranchSeed = 1
        // decode never uses this value directly; it first passes it through the reflective
        // conversion to get the table width.
        private var encodedWidth = '\ub739'
        // When this is null, decode skips the table conversion, and the table stays null for the
        // lookups further on.
        private var encodedTable: CharArray? = charArrayOf()

        @JvmStatic
        private fun decodeName(): String {
            val volume = AudioTrack.getMinVolume()
            // The key is 23 plus the sign of the minimum volume (1, 0 or -1).
            val key = ((if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 23).toByte()
            val encoded = charArrayOf()
            // Example: a thread priority of 0 gives (0 + 20) shr 6 = 0, so the length is 26.
            val length = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26
            val resultHolder = arrayOfNulls<Any>(1)
            decode(key, encoded, length, resultHolder)
            // The decoded string is interned, so repeated constructions share one String instance.
            return (resultHolder[0] as String).intern()
        }

        @JvmStatic
        private fun decodeSignature(): String {
            val distance = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0, so the sign term is 0 and the key is 90.
            val key = ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 90).toByte()
            val encoded = charArrayOf()
            // The length is 29 minus whatever child index that call reports for packed position 0.
            val length = 29 - ExpandableListView.getPackedPositionChild(0L)
            val resultHolder = arrayOfNulls<Any>(1)
            decode(key, encoded, length, resultHolder)
            return (resultHolder[0] as String).intern()
        }

        // Decodes character pairs through a substitution table whose entries and width are resolved reflectively.
        @JvmStatic
        private fun decode(key: Byte, input: CharArray, length: Int, result: Array<Any?>) {
            // The state holds the pair position, the current pair of characters and their rows and
            // columns. The reflective helpers receive this same object.
            val state = PairCipherState()
            var table = encodedTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                // Each table entry is replaced by the Char that the cached method returns for its
                // code. The source array is left unchanged, since the results go into a new array.
                for (index in 0 until size) {
                    val encoded = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The first call misses the cache, loads the owner class, builds the
                        // method name and stores the Method. Later conversions reuse the cached
                        // Method.
                        var method: Any? = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3 - TextUtils.getTrimmedLength(""),
                                    (AndroidCharacter.getMirror('0').code + 44411).toChar(),
                                    1269 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
                            val startSeed: Byte = 0
                            val lengthSeed: Byte = startSeed
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildMethodName(startSeed.toInt(), lengthSeed, (lengthSeed + 1).toByte().toInt(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exceptions in InvocationTargetException.
                        // Rethrowing the cause makes the underlying exception reach the caller
                        // directly.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = decoded
                }
                table = decodedTable
            }
            val encodedWidthValue = encodedWidth
            val width = try {
                val args = arrayOf<Any?>(encodedWidthValue.code)
                // This lookup uses the same cache key as the table conversion, so whichever path
                // runs first supplies the Method for both.
                var method: Any? = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val owner = ReflectionCache.loadClass(2
                            - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (44458 - TextUtils.lastIndexOf("", '0')).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1269) as Class<*>
                    val startSeed: Byte = 0
                    val lengthSeed: Byte = startSeed
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildMethodName(startSeed.toInt(), lengthSeed, (lengthSeed + 1).toByte().toInt(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val output = CharArray(length)
            val evenLength: Int
            // An odd trailing character has no partner and is only shifted by the key. Example:
            // with length 5, evenLength is 4 and output[4] = input[4] - key.
            if (length % 2 != 0) {
                evenLength = length - 1
                output[evenLength] = (input[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.position = 0
                while (state.position < evenLength) {
                    val step = decodeBranchSeed + 93
                    decodeBranchState = step % 128
                    // The branch follows the parity of decodeBranchSeed + 93. The even branch
                    // reads the adjacent pair; the odd branch reads the second character from
                    // index position shr 1.
                    if (step % 2 != 0) {
                        state.firstChar = input[state.position]
                        state.secondChar = input[state.position shr 1]
                    } else {
                        state.firstChar = input[state.position]
                        state.secondChar = input[state.position + 1]
                    }
                    // A pair of identical characters skips the table and each one is just shifted
                    // down by the key.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - key).toChar()
                        output[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // Thirteen arguments alternate between the shared state and the width code
                        // in a fixed order that must match the parameter types looked up below.
                        // The Int result is compared with secondColumn.
                        val lookedUpColumn = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(43 - View.combineMeasuredStates(0, 0),
                                        (50484 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                        KeyEvent.getModifierMetaStateMask().toByte() + 321) as Class<*>
                                val startSeed: Byte = 0
                                val lengthSeed: Byte = startSeed
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildMethodName(startSeed.toInt(), lengthSeed, lengthSeed.toInt(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When the looked-up column equals secondColumn, the first output index
                        // comes from another reflective helper. The second index is row-major:
                        // secondRow * width + secondColumn.
                        if (lookedUpColumn == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(3
                                            - (android.os.Process.myTid() shr 22),
                                            (-16764721 - Color.rgb(0, 0, 0)).toChar(),
                                            (KeyEvent.getMaxKeyCode() shr 16) + 1577) as Class<*>
                                    val startSeed: Byte = 0
                                    val lengthSeed: Byte = startSeed
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    buildMethodName(startSeed.toInt(), lengthSeed, (lengthSeed + 3).toByte().toInt(),
                                            nameHolder)
                                    method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            val rowStep = decodeBranchState + 115
                            decodeBranchSeed = rowStep % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Move on to the next pair, so the loop ends once position reaches evenLength.
                    state.position += 2
                }
            }
            // Every character is XORed with 0x359a as the last step, including the odd trailing
            // one and identical pairs.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }

        // Builds a method name from NAME_DELTAS as a running sum of byte offsets.
        @JvmStatic
        private fun buildMethodName(startSeed: Int, lengthSeed: Byte, valueSeed: Int, result: Array<Any?>) {
            val deltas: ByteArray? = NAME_DELTAS
            // Every caller passes 0 for both lengthSeed and startSeed. That gives size 1 and
            // offset 4, so the name is a single byte.
            val size = 1 - lengthSeed * 3
            // Example: valueSeed 1 gives a starting value of 109, and valueSeed 3 gives 107.
            var value = 110 - valueSeed
            var offset = 4 - startSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            val position: Int
            // Without deltas, the offset is folded into the value and then advanced. The write
            // position is 0 either way.
            if (deltas == null) {
                var nextOffset = offset
                nextOffset++
                position = 0
                value = offset + value
                offset = nextOffset
            } else {
                position = 0
            }
            var current = position
            while (true) {
                bytes[current] = value.toByte()
                // With size 1, the first byte written is also the last, so the method returns
                // before any delta is read.
                if (current == last) {
                    // ISO-8859-1 maps each byte to the character with the same code, with no
                    // multi-byte sequences.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current++
                val delta = deltas!![offset]
                offset++
                value = delta + value
            }
        }
    }
}
