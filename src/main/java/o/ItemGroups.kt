/*
 * ItemGroups holds a read-only flag, an optional name and an optional map from string keys to
 * lists of GroupItem, and exposes them through JVM-named getters plus value-based equals, hashCode
 * and toString. Most members also advance two shared companion counters, stateA and stateB, each
 * kept in 0..127 by a modulo 128 step. The getters and hashCode compute their results without
 * reading those counters. toString builds its label text through decodeString, which runs int
 * pairs through a 16-round Feistel network whose helper methods are found by reflection and cached
 * in ReflectionCache.methodCache. decodeName supplies the names for those lookups from keyBytes.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The three constructor values are never reassigned; name and map may be null, and equals,
 * hashCode and toString all accept null for them.
 */
class ItemGroups(
    private val flag: Boolean,
    private val name: String?,
    private val map: Map<String, List<GroupItem>>?,
) {

    @JvmName(name = "getName")
    fun getName(): String? {
        // The counter writes are side effects only; the returned value comes straight from the
        // field whatever the counters hold.
        stateA = (stateB + 111) % 128
        val serializedName = this.name
        stateB = (stateA + 75) % 128
        return serializedName
    }

    @JvmName(name = "getMap")
    fun getMap(): Map<String, List<GroupItem>>? {
        // Both writes assign stateA from stateB, so the first is overwritten: after the call
        // stateA equals (stateB + 53) % 128, for example 53 when stateB is 0.
        stateA = (stateB + 83) % 128
        val map = this.map
        stateA = (stateB + 53) % 128
        return map
    }

    @JvmName(name = "isFlag")
    fun isFlag(): Boolean {
        // As in getMap, only the second write survives: with stateA at 1, stateB ends at 2.
        stateB = (stateA + 61) % 128
        val cancel = this.flag
        stateB = (stateA + 1) % 128
        return cancel
    }

    /**
     * Two instances match only when flag, name and map all compare equal, checked in that order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = stateA + 125
            stateB = counter % 128
            return counter % 2 == 0
        }
        if (other !is ItemGroups) {
            val counter = stateB + 13
            stateA = counter % 128
            if (counter % 2 != 0) {
                return false
            }
            // Even counter: dereferences a null array
            throw NullPointerException()
        }
        val resource = other
        // The Boolean comparison runs first so a flag mismatch returns before any string or map
        // comparison is made.
        if (this.flag != resource.flag) {
            stateB = (stateA + 13) % 128
            return false
        }
        // Kotlin's != on String? calls equals null-safely, so two null names count as equal while
        // null against a non-null name does not.
        if (this.name != resource.name) {
            return false
        }
        // Map equality is structural: the same keys mapping to equal lists, and list equality in
        // turn relies on each GroupItem's own equals.
        if (this.map == resource.map) {
            return true
        }
        stateB = (stateA + 19) % 128
        return false
    }

    override fun hashCode(): Int {
        // The fields are combined with the multiply-by-31 scheme over the same three fields equals
        // compares, so equal instances hash alike. Example: flag true, name null and map null give
        // ((1 * 31) + 0) * 31 + 0 = 961.
        val flagHash = if (this.flag) 1 else 0
        val name: String? = this.name
        val nameHash: Int
        if (name != null) {
            nameHash = name.hashCode()
        } else {
            stateB = (stateA + 3) % 128
            // A null name contributes 0, matching the null-safe comparison in equals.
            nameHash = 0
        }
        var mapHash = 0
        val annotation: Map<String, List<GroupItem>>? = this.map
        // A null map likewise contributes 0 to the sum.
        if (annotation != null) {
            stateA = (stateB + 51) % 128
            mapHash = annotation.hashCode()
        }
        val result = (((flagHash * 31) + nameHash) * 31) + mapHash
        stateA = (stateB + 123) % 128
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        // Each label comes from decodeString, which takes a length and an int array and returns
        // its String through a one-slot array that is then cast and interned. Here the length is
        // 28 minus the edge slop shifted right by 16; any edge slop below 65536 shifts to 0 and
        // leaves 28.
        val firstLength = 28 - (ViewConfiguration.getEdgeSlop() shr 16)
        val first = arrayOfNulls<Any>(1)
        decodeString(firstLength, intArrayOf(), first)
        val withFlag = stringBuilder.append((first[0] as String).intern()).append(this.flag)
        // Color.argb packs all-zero channels into 0, so this length is 12.
        val secondLength = Color.argb(0, 0, 0, 0) + 12
        val second = arrayOfNulls<Any>(1)
        decodeString(secondLength, intArrayOf(), second)
        val withName = withFlag.append((second[0] as String).intern()).append(this.name)
        val thirdLength = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val third = arrayOfNulls<Any>(1)
        decodeString(thirdLength, intArrayOf(), third)
        // The third label precedes the map text, and a closing ')' ends the result.
        val result = withName.append((third[0] as String).intern()).append(this.map).append(')').toString()
        stateA = (stateB + 125) % 128
        return result
    }

    companion object {
        /**
         * cursorA and cursorB are counters touched only inside decodeString, each kept in 0..127.
         */
        private var cursorA = 0

        const val seed = 165

        /**
         * The init block sets stateA to 1 and stateB to 0 before any instance method can change
         * them.
         */
        private var stateA: Int

        private var stateB: Int

        /**
         * Byte source that decodeName walks when building method names for the reflective lookups.
         */
        @JvmField
        val keyBytes: ByteArray

        private var cursorB: Int = 1

        /**
         * Raw entries that decodeString resolves through a reflected method into the round key;
         * the rounds read key indices 0 through 17, so the resolved table needs at least 18
         * entries.
         */
        private var keyTable: IntArray

        init {
            stateB = 0
            stateA = 1
            keyBytes = byteArrayOf()
            keyTable = intArrayOf()
        }

        // Decodes an encoded string with a 16-round Feistel cipher; the result is stored in cursor[0]
        private fun decodeString(b: Int, type: IntArray, cursor: Array<Any?>) {
            // BlockState carries index, left and right, and the same object is handed to the
            // reflected helpers so they can read and change it.
            val state = BlockState()
            val block = CharArray(4)
            // Each pass consumes two ints and writes four chars, so output holds two chars per
            // input int.
            val output = CharArray(type.size * 2)
            // Each keyTable entry is passed through a reflected static Int-to-Int method, and the
            // results replace the table; here only the resulting length is used later.
            var table: IntArray = keyTable
            if (table != null) {
                val tableLength = table.size
                val resolved = IntArray(tableLength)
                var index = 0
                while (index < tableLength) {
                    val entry = table[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        // The Method is looked up once and then reused from methodCache under a
                        // fixed int key; the class loading below runs only on a cache miss.
                        var method: Any? = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val first = ImageFormat.getBitsPerPixel(0) + 4
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val loaded = ReflectionCache.loadClass(
                                first,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                866 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), one.toShort(), (one - 1).toByte().toShort(), names)
                            method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    resolved[index] = value
                    index++
                    cursorB = (cursorA + 9) % 128
                }
                table = resolved
            }
            val length = table.size
            val key = IntArray(length)
            // keyTable is resolved a second time through the same cached method, and its first
            // length values become the working key.
            var source: IntArray = keyTable
            if (source != null) {
                val sourceLength = source.size
                val resolved = IntArray(sourceLength)
                cursorB = (cursorA + 109) % 128
                var index = 0
                while (index < sourceLength) {
                    cursorB = (cursorA + 109) % 128
                    val entry = source[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val first = (android.os.Process.myTid() shr 22) + 3
                            val second = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaded = ReflectionCache.loadClass(
                                first,
                                second,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 864
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), one.toShort(), (one - 1).toByte().toShort(), names)
                            method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    resolved[index] = value
                    index++
                }
                cursorB = (cursorA + 35) % 128
                source = resolved
            }
            System.arraycopy(source, 0, key, 0, length)
            state.index = 0
            // The loop body never changes state.index itself; the loop ends only if the reflected
            // helper that receives state after each block advances it.
            while (state.index < type.size) {
                cursorA = (cursorB + 121) % 128
                // Each int is split into a high and a low 16-bit char, then the halves are
                // rejoined into left and right. Example: 0x00410042 gives chars 0x0041 and 0x0042,
                // and left becomes 0x00410042 again.
                block[0] = (type[state.index] shr 16).toChar()
                block[1] = type[state.index].toChar()
                block[2] = (type[state.index + 1] shr 16).toChar()
                block[3] = type[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKey runs on key before the rounds and again after the block is written out,
                // so each block sees the key as the previous block left it.
                BlockState.mixKey(key)
                for (round in 0 until 16) {
                    cursorA = (cursorB + 93) % 128
                    // In each round left is XORed with that round's key word, then the reflected
                    // helper combines the round-function output with state; its result becomes the
                    // new right, while the old right becomes left.
                    state.left = state.left xor key[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val first = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 41
                            val second = (Color.green(0) + 806).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loaded = ReflectionCache.loadClass(
                                first,
                                second,
                                670 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val same = zero
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), same.toShort(), same.toShort(), names)
                            method = loaded.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                }
                // After 16 rounds the halves are swapped back and whitened with key[16] and
                // key[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                // ushr takes the high half without sign extension, so negative words still split
                // into two correct 16-bit chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.mixKey(key)
                // Ints at index and index + 1 land in chars index * 2 through index * 2 + 3,
                // keeping output positions twice the input positions.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val first = View.getDefaultSize(0, 0) + 41
                        val second = View.MeasureSpec.getMode(0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaded = ReflectionCache.loadClass(
                            first,
                            second,
                            872 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val two = (zero + 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), two.toShort(), (two - 2).toByte().toShort(), names)
                        method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-735829337, method)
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
            // Only the first b chars of output become the result, so b must not exceed output's
            // length, which is twice type.size.
            cursor[0] = String(output, 0, b)
        }

        // Builds a short string from keyBytes; the result is stored in cursor[0]
        private fun decodeName(start: Short, base: Short, count: Short, cursor: Array<Any?>) {
            // The output length is 1 - count * 3 bytes and reading starts at keyBytes index 4 -
            // start * 3; each byte after the first is the previous value minus the next source
            // byte. With count 0 a single byte is written and keyBytes is never read.
            var value = base + 103
            var index = 4 - start * 3
            val source = keyBytes
            val length = 1 - count * 3
            val data = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                val previous = index
                index++
                value = previous + -last
                position = -1
            }
            while (true) {
                position++
                data[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, and toByte keeps only the low
                    // 8 bits of each value.
                    cursor[0] = String(data, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value += -step
            }
        }
    }
}
