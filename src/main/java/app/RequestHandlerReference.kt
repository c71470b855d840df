/*
 * Adapts a bound RequestHandler into a two-argument Kotlin function: invoke casts its arguments
 * and calls RequestHandler.handle on the bound receiver. The function name and signature given to
 * AdaptedFunctionReference are built once per construction by decrypt. decrypt turns int pairs
 * into chars with a 16-round Feistel scheme. Its key schedule and round function are reached
 * through static methods that are looked up by reflection and cached in ReflectionCache.methods
 * under fixed ids. Counters in the companion are shared by every instance, and each update is
 * reduced modulo 128 before its parity picks a branch.
 */
package app

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.coroutines.Continuation as Callback
import kotlin.Unit as Completion

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import o.CipherBlock
import o.ReflectionCache

import kotlin.jvm.functions.Function2
/**
 * Bound two-argument reference to [RequestHandler.handle]; the two text arguments
 * passed to the base class are decoded at construction time.
 */
internal class RequestHandlerReference(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    RequestHandler::class.java,
    run {
        /**
         * decrypt has no return value and writes its result into this one-slot array, so slot 0 is
         * cast to String afterwards. intern() makes equal names share one instance.
         */
        val nameOut = arrayOfNulls<Any>(1)
        decrypt(14 - (android.os.Process.myPid() shr 22), intArrayOf(), nameOut)
        (nameOut[0] as String).intern()
    },
    run {
        // Same pattern as the name, but the length passed to decrypt is computed at runtime from
        // Process.getGidForName.
        val signatureOut = arrayOfNulls<Any>(1)
        decrypt(108 - android.os.Process.getGidForName(""), intArrayOf(), signatureOut)
        (signatureOut[0] as String).intern()
    },
    4
), Function2<Any?, Any?, Any?>, FunctionMarker {

    companion object {

        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed: Int = 215

        // Control-flow counters used by the decoder
        private var decodeCounterA = 0
        /**
         * decodeCounterA and decodeCounterB feed each other: every step sets one counter to (other
         * + constant) % 128, so both stay in 0..127.
         */
        private var decodeCounterB = 1

        // Control-flow counters used by the call path
        private var callCounterA = 0
        private var callCounterB = 1

        /**
         * Key material for decrypt. The round loop reads indexes 0 to 17, so fewer than 18 entries
         * make decrypt throw ArrayIndexOutOfBoundsException.
         */
        private var cipherKeys = intArrayOf()

        /**
         * Returns the receiver bound at construction and advances callCounterB as a side effect,
         * using the same modulo-128 stepping as the other counters.
         */
        private fun receiverOf(reference: RequestHandlerReference): Any? {
            val step = callCounterA + 61
            callCounterB = step % 128
            val marker = if (step % 2 == 0) 39 else 65
            val receiver = reference.receiver
            if (marker == 39) {
                (null as RequestHandlerReference?)!!.superHashCode()
            }
            return receiver
        }

        /** Decodes [data] with a 16-round block cipher and stores the first [length] chars in out[0]. */
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            val block = CipherBlock()
            val chunk = CharArray(4)
            val decoded = CharArray(data.size * 2)
            // The first pass converts every key through the reflected int-to-int method. Only the
            // size of the result, keyLength, is used later.
            var sourceKeys: IntArray = cipherKeys
            if (sourceKeys != null) {
                val start = decodeCounterA + 9
                decodeCounterB = start % 128
                val startParity = start % 2
                val keyCount: Int
                val converted: IntArray
                var index: Int
                if (startParity == 0) {
                    keyCount = sourceKeys.size
                    converted = IntArray(keyCount)
                    index = 1
                } else {
                    keyCount = sourceKeys.size
                    converted = IntArray(keyCount)
                    index = 0
                }
                while (index < keyCount) {
                    val step = decodeCounterA + 17
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        val key = sourceKeys[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // The cache lookup is keyed by a fixed id. On the first miss, the
                            // owner class is loaded through ReflectionCache.loadClass with
                            // arguments computed at runtime, and a static method taking an int is
                            // resolved by a name from decodeName. The Method is then stored, so
                            // later keys skip the lookup.
                            var method = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val type = 3 - Color.blue(0)
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = ReflectionCache.loadClass(
                                    type,
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                    865 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zeroCopy, (zeroCopy + 1).toByte().toInt(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps what the target throws in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // target's own exception, and anything without a cause is rethrown
                            // unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[index] = value
                        index %= 1
                        continue
                    }
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val type = (android.os.Process.myPid() shr 22) + 3
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                type,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                865 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy, (zeroCopy + 1).toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = value
                    index++
                }
                sourceKeys = converted
            }
            val keyLength = sourceKeys.size
            val roundKeys = IntArray(keyLength)
            // The second pass converts cipherKeys again through the same cached method. Its output
            // becomes the round keys.
            var currentKeys: IntArray = cipherKeys
            if (currentKeys != null) {
                val start = decodeCounterB + 109
                decodeCounterA = start % 128
                val converted: IntArray
                val count: Int
                if (start % 2 != 0) {
                    count = currentKeys.size
                    converted = IntArray(count)
                } else {
                    count = currentKeys.size
                    converted = IntArray(count)
                }
                var index = 0
                while (index < count) {
                    val step = decodeCounterB + 103
                    decodeCounterA = step % 128
                    val parity = step % 2
                    val key = currentKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val type = Gravity.getAbsoluteGravity(0, 0) + 3
                            val marker = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                type,
                                marker,
                                866 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy, (zeroCopy + 1).toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = value
                    index++
                }
                currentKeys = converted
            }
            // Both passes read the same array, so keyLength matches currentKeys and the copy stays
            // in bounds.
            System.arraycopy(currentKeys, 0, roundKeys, 0, keyLength)
            block.index = 0
            // Each block consumes two ints and emits four chars. Nothing in this loop changes
            // block.index except the reflective calls that receive block.
            while (block.index < data.size) {
                // Each int is split into its high and low 16 bits. For example, 0x12345678 gives
                // chunk[0] = 0x1234 and chunk[1] = 0x5678, and the next line rebuilds 0x12345678
                // as block.left.
                chunk[0] = (data[block.index] shr 16).toChar()
                chunk[1] = data[block.index].toChar()
                chunk[2] = (data[block.index + 1] shr 16).toChar()
                chunk[3] = data[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // permuteKeys runs on the same roundKeys before the rounds and again after each
                // block. The key order seen by a block therefore depends on how many blocks came
                // before it.
                CipherBlock.permuteKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with roundKeys[round] and derives mixed from
                    // it via CipherBlock.roundValue. A reflected method then returns the value
                    // that becomes the new right half.
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.roundValue(block.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        // The round-function method is cached under its own id. It takes (block,
                        // mixed, block, block) and must return an Int, since the result is cast.
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0, 0) + 42,
                                (806 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                View.MeasureSpec.getMode(0) + 671
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy, zeroCopy.toInt(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Feistel step: the old right half moves left, and the round output becomes
                    // the new right.
                    block.left = block.right
                    block.right = value
                }
                // The swap undoes the exchange left by the final round. Keys 16 and 17 are then
                // XORed into the right and left halves.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                val finalLeft = block.left
                val finalRight = block.right
                // ushr keeps the high half free of sign bits before the narrowing to Char.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.permuteKeys(roundKeys)
                // A block starting at int index i fills chars 2i to 2i + 3. For example, i = 2
                // writes chars 4 to 7, which is why decoded is twice the size of data.
                decoded[block.index * 2] = chunk[0]
                decoded[block.index * 2 + 1] = chunk[1]
                decoded[block.index * 2 + 2] = chunk[2]
                decoded[block.index * 2 + 3] = chunk[3]
                // A per-block reflective call, cached under a third id, receives block twice. Its
                // result is discarded.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = block
                    args[0] = block
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            40 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            870 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zeroCopy, (zeroCopy + 2).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars become the string. length must not exceed data.size * 2,
            // or String throws.
            out[0] = String(decoded, 0, length)
        }

        /** Rebuilds a reflection name from [nameBytes] as running byte sums. */
        private fun decodeName(length: Short, offset: Byte, base: Int, out: Array<Any?>) {
            // decodeName builds size = length * 2 + 1 bytes. The first byte is base + 103, and
            // each later byte adds the next entry of nameBytes, starting at index 4 - offset * 3.
            // For example, length 1 gives three bytes and reads two entries.
            val source = nameBytes
            val size = length * 2 + 1
            var current = base + 103
            var sourceIndex = 4 - offset * 3
            val decoded = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                current = sourceIndex + last
                index = 0
                sourceIndex++
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = current.toByte()
                if (index == last) {
                    // The java.lang.String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte to the char with the same value in 0..255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index++
                current += source[sourceIndex]
                sourceIndex++
            }
        }
    }

    // Advances callCounterA and forwards the request to RequestHandler.handle on the bound
    // receiver, which must be a RequestHandler or the cast throws.
    private fun invokeTarget(request: Requests.Request, callback: Callback<in Completion>): Any? {
        val start = callCounterB + 33
        callCounterA = start % 128
        val startParity = start % 2
        // The callback argument matches the two-argument shape but is not passed to handle. The
        // result of handle is returned as is.
        val result = RequestHandler.handle(receiverOf(this) as RequestHandler, request)
        val current = callCounterB
        val step = current + 61
        callCounterA = step % 128
        if (step % 2 != 0) {
            val trap = 51 / 0
            return result
        }
        return result
    }

    // p1 must be a Requests.Request or the cast throws ClassCastException. The parity of the
    // counter step only chooses between branches that both call invokeTarget with the same
    // arguments.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val current = callCounterA
        val step = current + 109
        callCounterB = step % 128
        val marker = if (step % 2 == 0) 36 else 14
        val result: Any?
        if (marker != 36) {
            result = invokeTarget(p1 as Requests.Request, p2 as Callback<in Completion>)
        } else {
            result = invokeTarget(p1 as Requests.Request, p2 as Callback<in Completion>)
            val trap = 81 / 0
        }
        return result
    }

    // Exposes the hash code from the base class, which cannot be reached through super from the
    // companion.
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
