/*
 * Acts as a one-argument function reference whose invoke turns a View into a BundleTagHolder by
 * calling BundleTagHolder.create. The name and signature strings given to the
 * FunctionReferenceImpl constructor are built when the single INSTANCE is created, by decodeBlock.
 * decodeBlock runs a sixteen-round loop over pairs of ints, keyed from decodeTable, and calls
 * helper methods by reflection for the key transform, the round function and the step to the next
 * block. invokeCached resolves each such static method once per cacheId, builds its name with
 * decodeString, and keeps it in ReflectionCache.methodCache for later calls.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewBundleTagReader internal constructor() : FunctionReferenceImpl(
    1,
    BundleTagHolder::class.java,
    (arrayOfNulls<Any>(1).also {
        /**
         * The first argument is how many chars of the decoded buffer become the string; each pair
         * of ints in the array yields four chars.
         */
        decodeBlock(4 - TextUtils.indexOf("", "", 0), intArrayOf(-588109917, -2011955139), it)
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        decodeBlock((ViewConfiguration.getJumpTapTimeout() shr 16) + 85, intArrayOf(), it)
    }[0] as String).intern(),
    0
), Function1<Any?, Any?> {

    // The argument is cast to View without a check, so any other type throws ClassCastException
    // before create runs.
    override fun invoke(view: Any?): Any? {
        return BundleTagHolder.create(view as View)
    }

    companion object {
        // obfuscated string decoding
        private const val DECODE_MASK = 130
        /**
         * Serves as decodeString's table of byte differences, and decodeTable is the source of the
         * key words in decodeBlock.
         */
        private val EMPTY_BYTES: ByteArray? = byteArrayOf()
        private var decodeTable: IntArray? = intArrayOf()

        @JvmField
        val INSTANCE = ViewBundleTagReader()

        /**
         * Simple string obfuscation
         */
        private fun decodeString(seed: Int, halfLength: Short, start: Short, out: Array<Any?>) {
            val table = EMPTY_BYTES
            var value = 105 - seed
            val size = halfLength * 2 + 1
            var position = -start * 2 + 4
            val result = ByteArray(size)
            val lastIndex = size - 1
            var index = 0
            // Since EMPTY_BYTES is a non-null val, this branch is not taken here; when taken, it
            // would negate the value, add position to it and step position forward.
            if (table == null) {
                value = -value + position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![position]
                position++
            }
        }

        private fun decodeBlock(count: Int, blocks: IntArray, out: Array<Any?>) {
            val co = CipherState()
            val charArray = CharArray(4)
            // Two chars per int, because each int is split into its high and low 16 bits.
            val sb = CharArray((blocks.size * 2).toLong().toInt())

            // Each key word is passed through the static method cached under -499357890; this
            // first pass only supplies the length of the working key.
            var lengthTable = decodeTable
            if (lengthTable != null) {
                val transformed = IntArray(lengthTable.size)
                for (index in lengthTable.indices) {
                    transformed[index] = invokeCached(
                        cacheId = -499357890,
                        methodSpecProvider = {
                            ReflectionCache.read(
                                3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                865 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                        },
                        parameterTypes = arrayOf(Int::class.javaPrimitiveType!!),
                        args = arrayOf(lengthTable[index]),
                        nameSeed = 1,
                        nameLength = 0,
                    ) as Int
                }
                lengthTable = transformed
            }
            // The length comes from the first pass and the values from the second; both run the
            // same transform over decodeTable, so their sizes match.
            val length = lengthTable!!.size
            val copyOf = IntArray(length)

            var keyTable = decodeTable
            if (keyTable != null) {
                val transformed = IntArray(keyTable.size)
                for (index in keyTable.indices) {
                    transformed[index] = invokeCached(
                        cacheId = -499357890,
                        methodSpecProvider = {
                            val offset = 2 - ImageFormat.getBitsPerPixel(0)
                            val kind = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            ReflectionCache.read(
                                offset,
                                kind,
                                (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 865
                            ) as Class<*>
                        },
                        parameterTypes = arrayOf(Int::class.javaPrimitiveType!!),
                        args = arrayOf(keyTable[index]),
                        nameSeed = 1,
                        nameLength = 0,
                    ) as Int
                }
                keyTable = transformed
            }
            // copyOf is the working key, and CipherState.expandKey runs on it before and after
            // each block.
            System.arraycopy(
                keyTable!!,
                0,
                copyOf,
                0,
                length
            )
            co.round = 0
            // Each pass reads blocks[co.round] and blocks[co.round + 1], so blocks needs an even
            // size; co.round is moved forward by the reflective call at the end of the pass, not
            // by this loop.
            while (co.round < blocks.size) {
                charArray[0] = (blocks[co.round] shr 16).toChar()
                charArray[1] = blocks[co.round].toChar()
                charArray[2] = (blocks[co.round + 1] shr 16).toChar()
                charArray[3] = blocks[co.round + 1].toChar()
                // Joins the two 16-bit halves of each int back into the 32-bit left and right
                // words.
                co.left = (charArray[0].code shl 16) + charArray[1].code
                co.right = (charArray[2].code shl 16) + charArray[3].code
                CipherState.expandKey(copyOf)
                var round = 0
                // In each of the 16 rounds the left word is XORed with key word round, put through
                // CipherState.mix, and handed to the reflective round function together with co;
                // the halves then swap.
                while (round < 16) {
                    co.left = co.left xor copyOf[round]
                    val left = CipherState.mix(co.left)
                    val mix = invokeCached(
                        cacheId = 222621426,
                        methodSpecProvider = {
                            ReflectionCache.read(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41,
                                (TextUtils.lastIndexOf("", '0', 0) + 807).toChar(),
                                671 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                        },
                        parameterTypes = arrayOf(
                            Any::class.java,
                            Int::class.javaPrimitiveType!!,
                            Any::class.java,
                            Any::class.java,
                        ),
                        args = arrayOf(co, left, co, co),
                        nameSeed = DECODE_MASK and 0xf,
                        nameLength = (DECODE_MASK and 0xf) - 2,
                    ) as Int

                    co.left = co.right
                    co.right = mix
                    round++
                }
                // Undoes the swap made by the last round, then XORs in key words 16 and 17, so
                // copyOf must hold at least 18 entries.
                val previousLeft = co.left
                co.left = co.right
                co.right = previousLeft
                co.right = co.right xor copyOf[16]
                co.left = co.left xor copyOf[17]

                // Splits the two result words into four 16-bit chars in the same order in which
                // they were read.
                charArray[0] = (co.left ushr 16).toChar()
                charArray[1] = co.left.toChar()
                charArray[2] = (co.right ushr 16).toChar()
                charArray[3] = co.right.toChar()

                CipherState.expandKey(copyOf)
                // Index co.round * 2 maps ints to char pairs: the block that starts at blocks[2]
                // fills sb[4] through sb[7].
                sb[co.round * 2] = charArray[0]
                sb[co.round * 2 + 1] = charArray[1]
                sb[co.round * 2 + 2] = charArray[2]
                sb[co.round * 2 + 3] = charArray[3]

                // advances co.round to the next block
                invokeCached(
                    cacheId = -735829337,
                    methodSpecProvider = {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val offset = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 42
                        val kind = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        ReflectionCache.read(
                            offset,
                            kind,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 871
                        ) as Class<*>
                    },
                    parameterTypes = arrayOf(Any::class.java, Any::class.java),
                    args = arrayOf(co, co),
                    nameSeed = 0,
                    nameLength = 0,
                )
            }
            // Chars past count are dropped, so the result can be shorter than the decoded buffer.
            out[0] = String(sb, 0, count)
        }

        // Looks up a static method by id, resolving and caching it on first use, and invokes it.
        private fun invokeCached(
            cacheId: Int,
            methodSpecProvider: () -> Class<*>,
            parameterTypes: Array<Class<*>>,
            args: Array<Any>,
            nameSeed: Int,
            nameLength: Int,
        ): Any? {
            // Any failure is rethrown as its cause when it has one, so an exception thrown inside
            // the invoked method surfaces itself, not the InvocationTargetException that
            // reflection wraps it in.
            return try {
                // Fast cache
                var method = ReflectionCache.methodCache[cacheId]
                // On a cache miss the owner class comes from methodSpecProvider and the name from
                // decodeString; getMethod finds only public methods whose parameter types match
                // exactly.
                if (method == null) {
                    val owner = methodSpecProvider()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed, nameLength.toShort(), nameLength.toShort(), methodName)
                    method = owner.getMethod(methodName[0] as String, *parameterTypes)
                    ReflectionCache.methodCache[cacheId] = method
                }
                (method as Method).invoke(null, *args)
            } catch (throwable: Throwable) {
                throw (throwable.cause ?: throwable)
            }
        }
    }
}
