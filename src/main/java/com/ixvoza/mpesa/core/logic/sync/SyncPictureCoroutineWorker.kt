@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")

package com.ixvoza.mpesa.core.logic.sync

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

private class SyncPictureWriteLambda(
    private val worker: SyncPictureCoroutineWorker,
    private val firstValue: String,
    private val secondValue: String,
    private val index: Int,
    filter: Continuation<Any?>?
) : SuspendLambda(2, filter as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            if (result.isFailure) {
                branchCounter = (branchCounterAlt + 121) % 128
                result.getOrThrow()
            }
            label = 1
            val outcome = SyncPictureCoroutineWorker.write(
                worker, firstValue, secondValue, index, this
            )

            return if (outcome == COROUTINE_SUSPENDED) {
                val step = branchCounter + 25
                branchCounterAlt = step % 128
                // Branch counters can steer this path into a fault
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                COROUTINE_SUSPENDED
            } else {
                Unit
            }
        }
        if (label == 1) {
            branchCounter = (branchCounterAlt + 13) % 128
            result.getOrThrow()
            return Unit
        }
        throw IllegalStateException(
            decodeString(
                charArrayOf(),
                charArrayOf(),
                715343190 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                charArrayOf(),
                (1 - compareToZero(ViewConfiguration.getScrollFriction())).toChar()
            ).intern()
        )
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = SyncPictureWriteLambda(
            worker, firstValue, secondValue, index, completion as Continuation<Any?>
        )
        branchCounter = (branchCounterAlt + 79) % 128
        return created
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        branchCounterAlt = (branchCounter + 87) % 128
        val step = branchCounter + 71
        branchCounterAlt = step % 128
        val outcome = create(scope, completion).let { (it as SyncPictureWriteLambda).invokeSuspend(
            Result.success(Unit)
        ) }
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val check = branchCounter + 117
        branchCounterAlt = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    companion object {
        const val NAME_SEED = 11

        private val nameBytes = byteArrayOf()
        private var decodeStep = 0
        private var decodeParity = 1
        private var branchCounter = 0
        private var branchCounterAlt = 1
        private const val INT_KEY = -477508964
        private const val CHAR_KEY = '\u4cfe'
        private const val LONG_KEY = -227277162837063012L
        private const val KEY_MASK = -0x032773601c763564L

        private fun compareToZero(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an encoded string; the cipher steps are resolved by reflection
        private fun decodeString(
            key: CharArray,
            data: CharArray,
            offset: Int,
            seed: CharArray,
            mask: Char
        ): String {
            val state = CipherState()
            val seedLength = seed.size
            val rotor = CharArray(seedLength)
            val keyLength = key.size
            val table = CharArray(keyLength)
            System.arraycopy(seed, 0, rotor, 0, seedLength)
            System.arraycopy(key, 0, table, 0, keyLength)
            rotor[0] = (rotor[0].code xor mask.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            state.position = 0
            decodeParity = (decodeStep + 5) % 128
            while (state.position < dataLength) {
                val first = try {
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.alpha(0) + 3,
                            (10171 - Color.red(0)).toChar(),
                            compareToZero(AudioTrack.getMaxVolume()) + 1271
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0x35, 0), Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 88,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 6550).toChar(),
                            452 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0x37, 0), Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = rotor[state.position % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 3,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1600 - compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f))
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 1, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val rotorProduct = rotor[second].code * 32718
                val nextChar = table[first]
                val mixed = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (40748 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            1565 - compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f))
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, rotorProduct, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[second] = mixed
                rotor[second] = state.current
                val position = state.position
                output[position] = (rotor[second].code.toLong() xor
                        data[state.position].code.toLong() xor
                        (LONG_KEY xor KEY_MASK) xor
                        (INT_KEY.toLong() xor KEY_MASK).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                decodeStep = (decodeParity + 119) % 128
            }
            return String(output)
        }

        // Decodes a reflective method name from the name bytes
        private fun decodeName(lengthKey: Int, start: Byte, offsetKey: Int): String {
            val length = 1 - lengthKey * 2
            var current = start + 67
            val bytes = nameBytes
            var index = 3 - offsetKey * 4
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                out[position] = current.toByte()
                if (++position == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                current -= bytes[index]
            }
        }
    }
}
