/*
 * Holds a flag, an optional item list and an optional label as a value type, with equality and
 * hashing over all three fields. Its toString joins three prefixes made by the companion's
 * transform with the field values and a closing parenthesis. transform runs a sixteen-round
 * Feistel block routine over an int array, using subkeys it first decodes from table and round and
 * step functions it finds by reflection. Each reflective lookup goes through ReflectionCache under
 * a fixed int key, so buildName builds a method name from ENCODED_DATA only when the cache has no
 * entry yet.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

data class sendPrepareFailMsgToClient(val flag: Boolean, val items: List<setAppxVersionInWorker>? = null, val label: String? = null)  {
    /**
     * Identity short-circuits before any field is read, then fields are compared in declaration
     * order with ==, so two null item lists or two null labels count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is sendPrepareFailMsgToClient) return false
        if (this.flag != other.flag) return false
        if (this.items != other.items) return false
        if (this.label != other.label) return false
        return true
    }
    override fun hashCode(): Int {
        var flagHash = if (flag) 1 else 0
        // The nullable hashCode extension gives 0 for a null list or label, so flag true with both
        // null gives (1 * 31 + 0) * 31 + 0 = 961.
        val itemsHash = items.hashCode()
        return ((((flagHash * 31 + itemsHash) * 31 + label.hashCode())))
    }
    override fun toString(): String {
        val outs = arrayOfNulls<Any>(1)
        // The first transform argument is how many decoded chars are kept, and each prefix comes
        // back in slot 0 of a one-element array and is interned before it is appended.
        transform((31 + ImageFormat.getBitsPerPixel(0)), intArrayOf(), outs)
        val sb0 = StringBuilder()
        val sb1 = sb0.append((outs[0] as String).intern())
        val sb2 = sb1.append(this.flag)
        val outs2 = arrayOfNulls<Any>(1)
        transform((18 - ExpandableListView.getPackedPositionChild(0L)), intArrayOf(), outs2)
        val sb4 = sb2.append((outs2[0] as String).intern())
        val sb5 = sb4.append(this.items)
        val outs3 = arrayOfNulls<Any>(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        // The nested if maps the float to its sign, -1, 0 or 1, so a zero result from
        // complexToFloat leaves the length at 12.
        transform((12 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)), intArrayOf(), outs3)
        val sb7 = sb5.append((outs3[0] as String).intern())
        val sb8 = sb7.append(this.label)
        val c = ')'
        val sb = sb8.append(c)
        return sb.toString()
    }
    companion object {
        @JvmField
        val ENCODED_DATA: ByteArray = byteArrayOf()

        @JvmField
        val SEED: Int = 37

        // encoded subkeys of the string cipher
        private var table: IntArray? = intArrayOf()

        // Decodes an encrypted string; the result is stored in outs[0].
        private fun transform(resultLength: Int, ints: IntArray, outs: Array<Any?>) {
            // cipher carries left, right and index between this method, the CipherState helpers
            // and the reflectively invoked round and step methods, which receive it as their
            // Object arguments.
            val cipher = CipherState()
            val block = CharArray(4)
            // Two ints form one 64-bit block that yields four chars, so the output buffer holds
            // twice as many chars as there are ints.
            val chars = CharArray((ints.size * 2))
            var intArray = Companion.table
            // Each table entry is passed through the cached int-to-int method, and the length used
            // below is taken from this decoded copy.
            if (intArray != null) {
                val _intArray = intArray
                val array = IntArray(_intArray.size)
                var index = 0
                val size = _intArray.size
                while (index < size) {
                    // each subkey is decoded by a method that is looked up by reflection and cached
                    val decoded = try {
                        // The Method is resolved once and stored in ReflectionCache.methods under
                        // this key, and later entries, later calls and the second decode pass
                        // below all reuse it.
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 3,
                                View.MeasureSpec.getSize(0).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 865
                            ) as Class<*>
                            // These arguments come from SEED and fixed offsets and select where in
                            // ENCODED_DATA buildName reads.
                            val nameBase = (SEED and 3).toByte()
                            val nameCount = (nameBase - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildName(nameBase, nameCount.toInt(), (nameCount - 1).toByte().toInt(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, _intArray[index]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a callee's exception in InvocationTargetException,
                        // so rethrowing its cause surfaces the original exception, while one
                        // without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    array[index] = decoded
                    index++
                }
                intArray = array
            }
            // If table is null, the !! here throws a NullPointerException before any block is
            // processed.
            val length = intArray!!.size
            val intArray2 = IntArray(length)
            val open = Companion.table
            // This second pass decodes the same table into the subkeys the rounds actually read,
            // at indexes 0 to 17, so at least 18 subkeys must result.
            val decodedKeys = if (open != null) {
                val intArray3 = IntArray(open.size)
                var index = 0
                val size = open.size
                while (index < size) {
                    val encoded = open[index]
                    val decoded = try {
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val classIndex = TextUtils.indexOf("", '0') + 4
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ReflectionCache.loadClass(
                                classIndex,
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                865 - Color.green(0)
                            ) as Class<*>
                            val nameBase = (SEED and 3).toByte()
                            val nameCount = (nameBase - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildName(nameBase, nameCount.toInt(), (nameCount - 1).toByte().toInt(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, encoded) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intArray3[index] = decoded
                    index++
                }
                intArray3
            } else {
                open
            }
            System.arraycopy(decodedKeys, 0, intArray2, 0, length)
            cipher.index = 0
            while (cipher.index < ints.size) {
                // Splitting an int into its high and low 16 bits and rejoining them restores it:
                // 0x12345678 gives chars 0x1234 and 0x5678 and left 0x12345678. A block reads
                // ints[index] and ints[index + 1], so ints must hold whole pairs.
                block[0] = (ints[cipher.index] shr 16).toChar()
                block[1] = ints[cipher.index].toChar()
                block[2] = (ints[(cipher.index + 1)] shr 16).toChar()
                block[3] = ints[(cipher.index + 1)].toChar()
                cipher.left = ((block[0].code shl 16) + block[1].code)
                cipher.right = ((block[2].code shl 16) + block[3].code)
                CipherState.permuteKeys(intArray2)
                var round = 0
                // sixteen Feistel rounds
                while (round < 16) {
                    // Each round XORs left with the subkey for that round, feeds the result
                    // through prepareRound and the reflected method, then moves right into left
                    // and stores the method's return value as the new right.
                    cipher.left = (cipher.left xor intArray2[round])
                    val roundInput = CipherState.prepareRound(cipher.left)
                    val roundOutput = try {
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 41,
                                (TextUtils.getTrimmedLength("") + 806).toChar(),
                                671 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val nameBase = 0.toByte()
                            val nameCount = nameBase
                            val names = arrayOfNulls<Any>(1)
                            buildName(nameBase, nameCount.toInt(), (nameCount - 1).toByte().toInt(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, cipher, roundInput, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = roundOutput
                    round++
                }
                // After the sixteenth round the halves are swapped back, then subkeys 16 and 17
                // are XORed into right and left, which is why intArray2 needs at least 18 entries.
                val previousLeft = cipher.left
                cipher.left = cipher.right
                cipher.right = previousLeft
                cipher.right = (cipher.right xor intArray2[16])
                cipher.left = (cipher.left xor intArray2[17])
                // ushr splits each half into two unsigned 16-bit chars, left's high and low halves
                // first, then right's.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                CipherState.permuteKeys(intArray2)
                // Output starts at twice the block's int index, so each pair of ints consumed
                // fills the next four chars.
                chars[(cipher.index * 2)] = block[0]
                chars[(cipher.index * 2 + 1)] = block[1]
                chars[(cipher.index * 2 + 2)] = block[2]
                chars[(cipher.index * 2 + 3)] = block[3]
                // the reflectively invoked method moves cipher.index on to the next block
                try {
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41
                        val classKey = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 870
                        ) as Class<*>
                        val nameBase = 2.toByte()
                        val nameCount = (nameBase - 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildName(nameBase, nameCount.toInt(), (nameCount - 1).toByte().toInt(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first resultLength chars are kept, so any trailing chars of the last block
            // are dropped.
            outs[0] = String(chars, 0, resultLength)
        }

        // Builds a reflection method name from ENCODED_DATA; the result is stored in outs[0].
        private fun buildName(base: Byte, count: Int, offset: Int, outs: Array<Any?>) {
            val data = ENCODED_DATA
            // The name has 3 * count + 1 bytes: the first is base + 103, and each later byte adds
            // the next ENCODED_DATA entry to the previous value, reading from index offset + 5
            // onward.
            val size = (3 * count) + 1
            var value = base + 103
            var index = offset + 4
            val result = ByteArray(size)
            var position = 0
            // For count 1, four bytes are written and the deltas at offset + 5, offset + 6 and
            // offset + 7 are added between them. The loop returns right after the last write, so
            // no delta past the final byte is read.
            while (true) {
                index++
                val next = position + 1
                // value is an Int that can leave the byte range, and toByte keeps only its low
                // eight bits, so the running sums wrap modulo 256.
                result[position] = value.toByte()
                if (next == size) {
                    // every byte becomes the char with the same low eight bits
                    outs[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += data[index]
                position = next
            }
        }
    }
}
