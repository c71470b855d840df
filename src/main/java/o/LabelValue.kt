/*
 * Holds an optional label and a mutable value, compares and hashes by both, and prints them
 * between two strings that decodeString builds at run time. The instance methods advance a pair of
 * companion counters modulo 128, so those counters are shared by every instance in the process.
 * decodeString turns cipherKey into a key schedule by passing its entries through a reflectively
 * found method, then runs sixteen rounds per pair of input ints. Reflective lookups are cached in
 * ReflectionCache.methods under fixed integer keys, and decodeName supplies the member names for
 * them from nameBytes.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Both constructor parameters default to null; value is exposed as a mutable JVM field, while
 * label is private and read through readLabel.
 */
class LabelValue(private val label: String? = null, @JvmField var value: String? = null) {

    /**
     * Returns label unchanged after moving the shared counters; with flowMirror at 1, flowState
     * becomes 46 and flowMirror then becomes 107.
     */
    fun readLabel(): String? {
        val start = flowMirror + 45
        flowState = start % 128
        val result = label
        val step = flowState + 61
        flowMirror = step % 128
        if (step % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return result
    }

    /**
     * Checks identity first, then type, then label, then value, and returns at the first check
     * that decides the result.
     */
    override fun equals(other: Any?): Boolean {
        val start = flowState + 95
        flowMirror = start % 128
        if (this === other) {
            val step = flowMirror + 49
            flowState = step % 128
            return true
        }
        if (other !is LabelValue) {
            val step = flowState + 67
            flowMirror = step % 128
            return false
        }
        // Kotlin's != here is null-aware structural comparison, so two null labels count as equal.
        if (label != other.label) {
            val step = flowState + 1
            flowMirror = step % 128
            if (step % 2 == 0) {
                val trap = 40 / 0
            }
            return false
        }
        if (value != other.value) {
            val step = flowState + 15
            flowMirror = step % 128
            return step % 2 == 0
        }
        return true
    }

    /**
     * A null field contributes 0, and the two hashes are combined as labelHash * 31 + valueHash;
     * for example, a label hash of 2 with a null value gives 62.
     */
    override fun hashCode(): Int {
        val start = flowState + 83
        flowMirror = start % 128
        val labelHash = label?.hashCode() ?: 0
        var valueHash = 0
        val current = value
        if (current != null) {
            val step = flowMirror + 111
            flowState = step % 128
            valueHash = current.hashCode()
            if (step % 2 != 0) {
                val missing: Array<Any>? = null
                missing!!.size
            }
        }
        return labelHash * 31 + valueHash
    }

    /**
     * Produces prefix, label, separator, value and a closing parenthesis. A null label or value is
     * appended by StringBuilder as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // decodeString writes its result into the one-element array, and the result is interned
        // before it is appended.
        decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20, intArrayOf(), prefix)
        val withLabel = builder.append((prefix[0] as String).intern()).append(label)
        val separator = arrayOfNulls<Any>(1)
        decodeString(7 - TextUtils.getOffsetBefore("", 0), intArrayOf(), separator)
        val text = withLabel.append((separator[0] as String).intern()).append(value).append(')').toString()
        val step = flowMirror + 23
        flowState = step % 128
        return text
    }

    companion object {
        /**
         * Byte table that decodeName walks backwards and forwards from a computed position to
         * build reflective member names.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        /**
         * decodeString masks this with 7 to get a name length; 170 and 7 is 2, which gives a
         * nameOffset of 0.
         */
        @JvmField
        val nameSeed: Int = 170

        // Branch counters shared by the decoding routine
        private var decodeState = 0
        /**
         * Starts one apart from decodeState, and every update reduces modulo 128, so both counters
         * stay in 0..127.
         */
        private var decodeMirror = 1

        // Branch counters shared by the instance methods
        private var flowState = 0
        private var flowMirror = 1

        /**
         * Source of the round keys; decodeString maps it twice, once to size the schedule and once
         * to fill it.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Decrypts packed character pairs with the key schedule and stores the first [length] chars in out[0]
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // Carries the left and right halves and the position in data; the same object is
            // passed to the reflective round and per-block calls.
            val block = CipherBlock()
            val chunk = CharArray(4)
            // Sized at two chars per input int, because each int splits into a high and a low
            // 16-bit char.
            val chars = CharArray(data.size * 2)
            var sizingKey = cipherKey
            if (sizingKey != null) {
                val count = sizingKey.size
                val mapped = IntArray(count)
                for (position in 0 until count) {
                    val entry = sizingKey[position]
                    val mappedEntry = try {
                        val args = arrayOf<Any?>(entry)
                        // On a cache miss, the owner class comes from ReflectionCache.resolve and
                        // the name from decodeName, and the method is stored so that later entries
                        // and calls skip the lookup.
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val offset = TextUtils.indexOf("", "") + 3
                            val marker = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.resolve(offset, marker,
                                    866 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)) as Class<*>
                            val nameLength: Byte = 1
                            val nameOffset = (nameLength - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameOffset, nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to expose the original exception; if there is no cause, the
                        // caught throwable is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedEntry
                }
                sizingKey = mapped
            }
            val keySize = sizingKey!!.size
            val schedule = IntArray(keySize)
            var sourceKey = cipherKey
            if (sourceKey != null) {
                val step = decodeMirror + 33
                decodeState = step % 128
                val count = sourceKey.size
                val mapped = IntArray(count)
                var position = 0
                while (position < count) {
                    val entry = sourceKey[position]
                    val mappedEntry = try {
                        val args = arrayOf<Any?>(entry)
                        // This usually finds the entry that the first pass stored under the same
                        // key, so the resolve branch below is reached only when that entry is
                        // absent.
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.resolve(Color.alpha(0) + 3,
                                    View.getDefaultSize(0, 0).toChar(), 864 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                            val nameLength: Byte = 1
                            val nameOffset = (nameLength - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameOffset, nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedEntry
                    position++
                }
                val after = decodeMirror + 85
                decodeState = after % 128
                sourceKey = mapped
            }
            System.arraycopy(sourceKey, 0, schedule, 0, keySize)
            block.index = 0
            val start = decodeState + 111
            decodeMirror = start % 128
            while (true) {
                if (block.index >= data.size) {
                    // Only the first length chars of the buffer become the result.
                    out[0] = String(chars, 0, length)
                    return
                }
                val step = decodeState + 9
                decodeMirror = step % 128
                chunk[0] = (data[block.index] shr 16).toChar()
                chunk[1] = data[block.index].toChar()
                chunk[2] = (data[block.index + 1] shr 16).toChar()
                chunk[3] = data[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // The schedule is transformed in place before the rounds and again after each
                // block, so later blocks see a changed key.
                CipherBlock.scheduleKey(schedule)
                // In each round the left half is XORed with that round's key and mixed, the
                // reflective combiner produces the new right half, and the old right half becomes
                // the left.
                for (round in 0 until 16) {
                    block.left = block.left xor schedule[round]
                    val mixed = CipherBlock.mix(block.left)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        // The combiner is cached under 222621426 and receives (block, mixed,
                        // block, block); its Int result becomes the new right half.
                        var method: Any? = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val uptime = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.resolve(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 41,
                                    (807 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                    TextUtils.indexOf("", "") + 671) as Class<*>
                            // With nameSeed 170 this gives length 2 and offset 0 for decodeName.
                            val nameLength = (nameSeed and 7).toByte()
                            val nameOffset = (nameLength - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameOffset, nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = result
                }
                // After the rounds the halves are swapped back and XORed with schedule[16] and
                // schedule[17], so the schedule needs at least 18 entries.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor schedule[16]
                block.left = block.left xor schedule[17]
                val leftOut = block.left
                val rightOut = block.right
                // ushr here and shr on input both end in a Char conversion that keeps the low 16
                // bits, so the split matches the read side.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.scheduleKey(schedule)
                // The four chars go to block.index*2 through block.index*2+3, so output position
                // follows input position at two chars per int.
                chars[block.index * 2] = chunk[0]
                chars[block.index * 2 + 1] = chunk[1]
                chars[block.index * 2 + 2] = chunk[2]
                chars[block.index * 2 + 3] = chunk[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = block
                    args[0] = block
                    // This two-argument call, cached under -735829337, receives block twice and
                    // its return is ignored; the statements of this method never change
                    // block.index themselves, and the reflective calls receive block itself.
                    var method: Any? = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.resolve(
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 40,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                Color.argb(0, 0, 0, 0) + 871) as Class<*>
                        val nameLength: Byte = 0
                        val nameOffset = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameOffset, nameOffset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective member name from the byte table and stores it in out[0]
        private fun decodeName(seed: Int, countByte: Byte, offsetShort: Short, out: Array<Any?>) {
            val table = nameBytes
            val count = countByte * 2 + 1
            var value = 105 - seed
            var pos = 4 - offsetShort * 4
            val result = ByteArray(count)
            var index: Int
            if (table == null) {
                value += -count
                index = 0
                pos++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == count) {
                    // The String(bytes, hibyte) constructor widens each byte to a char with a zero
                    // high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -table[pos]
                index = next
                pos++
            }
        }
    }
}
