/*
 * Holds a required and an optional SecretKeySpec with value equality, and builds its toString text
 * from two strings made by a private decoder. decodeString walks a char array twice with one
 * shared DecoderState: the first pass turns each char into a masked Long through a helper found by
 * reflection, and the second narrows those values to chars. Each helper is looked up in
 * ReflectionCache.methodCache first, and is resolved and stored there only on a miss. decodeBytes
 * supplies the method name for the first helper.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import javax.crypto.spec.SecretKeySpec
import kotlin.math.sign

/**
 * Two pairs are equal when both keys are equal; a null fallbackKey matches only another null
 * fallbackKey.
 */
class SecretKeyPair(val iconKey : SecretKeySpec, val fallbackKey : SecretKeySpec? = null) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is SecretKeyPair -> {
                when {
                    iconKey != other.iconKey -> false
                    else -> fallbackKey == other.fallbackKey
                }
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier mix with 0 for a missing fallback, so pairs that are equal
        // under equals also hash equally.
        return iconKey.hashCode() * 31 + (fallbackKey?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // decodeString returns nothing and writes its result into slot 0 of a one-slot array, so
        // the cast below depends on that slot having been filled.
        decodeString(3 - View.getDefaultSize(0, 0), charArrayOf(), prefix)
        builder.append((prefix[0] as String).intern())
            .append(iconKey)
        val separator = arrayOfNulls<Any>(1)
        // The separator is decoded the same way, with a seed taken from the sign of the uptime
        // clock.
        decodeString(SystemClock.uptimeMillis().sign + 262, charArrayOf(), separator)
        return builder.append((separator[0] as String).intern())
            .append(fallbackKey)
            .append(')')
            .toString()
    }

    companion object {
        @JvmField
        val cipherData: ByteArray = byteArrayOf()
        @JvmField
        val keyLength: Int = 6
        /**
         * XORed with a fixed constant to form the mask applied to every helper result. Because it
         * is a var, changing it changes every string decoded afterwards.
         */
        private var decodeSeed: Long = -4983607374224840747L

        /**
         * Decodes [key] with the given seed through reflectively resolved helpers and
         * stores the resulting string in `objectLayout[0]`.
         */
        private fun decodeString(keyLength: Int, key: CharArray, objectLayout: Array<Any?>) {
            // The seed goes in key and the loop position in index; the same instance is passed to
            // both helpers, which can read and update it.
            val cryptKeyCache = DecoderState()
            cryptKeyCache.key = keyLength
            val length = key.size
            val decoded = LongArray(length)
            cryptKeyCache.index = 0

            // First pass: map every input char to its masked value; the second helper advances the index
            while (cryptKeyCache.index < key.size) {
                // The position is captured before the helpers run, because they can move index.
                val position = cryptKeyCache.index
                val c = key[cryptKeyCache.index]

                val keyChar =
                    try {
                        val invokeArgs = arrayOf<Any?>(c.code, cryptKeyCache, cryptKeyCache)
                        var method =
                            ReflectionCache.methodCache.get(-551805195) as Method?

                        if (method == null) {
                            val clazz = (ReflectionCache.resolveClass(
                                2 - ExpandableListView.getPackedPositionChild(0L),
                                (39135 + TextUtils.lastIndexOf("", '0')).toChar(),
                                233 + View.resolveSize(0, 0)
                            ) as Class<*>)
                            val objectLayout1 = arrayOfNulls<Any>(1)
                            // With intVal 0 the array holds a single byte, the seed 0 * 2 + 111 =
                            // 111, so no cipherData entry is read.
                            decodeBytes(0, 0.toShort(), 0, objectLayout1)
                            val methodName = objectLayout1[0] as String

                            method =
                                clazz.getMethod(
                                    methodName,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methodCache.put(
                                -551805195,
                                method
                            )
                        }

                        method!!.invoke(
                            null, *invokeArgs
                        ) as Long
                    } catch (e: Throwable) {
                        // This unwraps InvocationTargetException so that callers see the helper's
                        // own exception; a throwable with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }

                // The helper result is XORed with the mask before it is stored.
                decoded[position] = keyChar xor (decodeSeed xor -0x0a40652427cde63fL)

                try {
                    val stepArgs = arrayOf<Any?>(cryptKeyCache, cryptKeyCache)

                    var method2 =
                        ReflectionCache.methodCache.get(
                            1149731116
                        ) as Method?

                    if (method2 == null) {
                        // This shares cache key 1149731116 with the second pass, so whichever pass
                        // misses first stores the method for both.
                        val clazz = ReflectionCache.resolveClass(
                            42 - android.os.Process.getElapsedCpuTime().sign,
                            (android.os.Process.getElapsedCpuTime().sign - 1).toChar(),
                            1708 - android.os.Process.getElapsedCpuTime().sign
                        ) as Class<*>

                        method2 = clazz.getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(
                            1149731116,
                            method2
                        )
                    }
                    method2!!.invoke(
                        null, *stepArgs
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: narrow the masked values to chars
            val result = CharArray(length)
            cryptKeyCache.index = 0
            while (cryptKeyCache.index < key.size) {
                // The conversion toInt().toChar() keeps only the low 16 bits of each masked value.
                result[cryptKeyCache.index] = decoded[cryptKeyCache.index].toInt().toChar()

                try {
                    val stepArgs = arrayOf<Any?>(cryptKeyCache, cryptKeyCache)

                    var method2 =
                        ReflectionCache.methodCache.get(
                            1149731116
                        ) as Method?

                    if (method2 == null) {
                        val clazz = ReflectionCache.resolveClass(
                            TextUtils.indexOf("", '0', 0) + 42,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            ViewConfiguration.getZoomControlsTimeout().sign + 1706
                        ) as Class<*>

                        method2 = clazz.getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(
                            1149731116,
                            method2
                        )
                    }
                    method2!!.invoke(
                        null, *stepArgs
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result always has the same length as key.
            objectLayout[0] = String(result)
        }

        /**
         * Builds a string whose first byte is the seed and whose following bytes each
         * subtract the next entry of [cipherData]; stores it in `resultBytes[0]`.
         */
        private fun decodeBytes(intVal: Int, mask: Short, keyArrayIndex: Int, resultBytes: Array<Any?>) {
            // The output has intVal * 4 + 1 bytes: the seed byte plus one byte per cipherData
            // entry consumed.
            val decodedArray = ByteArray(intVal * 4 + 1)
            // Reading starts at offset 4 - 2 * mask in cipherData; for example, mask 0 starts at 4
            // and mask 1 starts at 2.
            var cipherIndex = 4 - mask * 2
            var valOfKey = keyArrayIndex * 2 + 111

            var index = 0
            decodedArray[index++] = valOfKey.toByte()
            while (index != decodedArray.size) {
                // The subtraction runs cumulatively, so each byte is the previous value minus the
                // next entry. For example, 111 followed by an entry of 5 gives 106, and toByte
                // keeps the low 8 bits.
                valOfKey -= cipherData[cipherIndex]
                cipherIndex++
                decodedArray[index++] = valOfKey.toByte()
            }

            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the array
            // size.
            resultBytes[0] = String(decodedArray, Charsets.ISO_8859_1)
        }
    }
}
