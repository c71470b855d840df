/*
 * Puts two entries into a ContentValues, the name under one key and the receiver's type under
 * another, each key built at run time by decode. decode turns every pair of ints into four chars
 * through sixteen xor rounds whose step is a static method found by reflection. invokeCached
 * resolves each such method once per id and reuses it from ReflectionCache.methods.
 */
package o

import android.content.ContentValues
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

internal class ContentValuesFiller(
    private val name: String,
    private val receiver: FormType
) : Lambda<Unit>(1), Function1<ContentValues, Unit> {
    override fun invoke(p0: ContentValues) {
        fill(p0)
    }

    fun fill(m: ContentValues) {
        // The key length is 28 plus the calling thread's id shifted right by 22 bits; intern
        // returns the pooled instance of the decoded key.
        m.put(
            decode((Process.myTid() shr 22) + 28, intArrayOf()).intern(),
            this.name
        )
        // View.resolveSizeAndState(0, 0, 0) is 0, so the length is 4; the two ints form one block,
        // which yields exactly four chars, all of them kept.
        m.put(
            decode(View.resolveSizeAndState(0, 0, 0) + 4, intArrayOf(-1575939702, 1872652769)).intern(),
            this.receiver.type
        )
    }

    private companion object {
        private const val NAME_SEED: Int = 82

        private val NAME_BYTES: ByteArray = byteArrayOf()

        private val KEY_TABLE: IntArray = intArrayOf()

        // Decodes an obfuscated string: each pair of ints is one block, run through
        // 16 rounds whose helper steps are looked up reflectively and cached.
        private fun decode(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // transformKeys runs twice, once for the size and once for the values copied into
            // keys; keys needs at least 18 entries, 0 to 15 for the rounds and 16 and 17 for the
            // final xor.
            val keyCount = transformKeys(KEY_TABLE).size
            val keys = IntArray(keyCount)
            System.arraycopy(transformKeys(KEY_TABLE), 0, keys, 0, keyCount)
            state.index = 0
            // state.index counts ints and is not changed in this method itself; the reflective
            // call that receives state at the end of the loop is the only step here that can move
            // it on.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each int is split into high and low 16-bit chars and joined back, so 0x00010002
                // gives chars 1 and 2 and left becomes 0x00010002 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    // The round step is resolved once under its id; NAME_SEED and 0xf is 82 and
                    // 15, which is 2, so methodName receives (2, 0, 0).
                    val next = invokeCached(222621426, {
                        val seed = NAME_SEED and 0xf
                        ownerClass(
                            TextUtils.getTrimmedLength("") + 41,
                            (805 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            671 - View.getDefaultSize(0, 0)
                        ).getMethod(
                            methodName(seed, seed - 2, seed - 2),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    // Halves trade places each round: left takes the old right and right takes the
                    // round result.
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(keys)
                // Block chars land at index*2 through index*2+3, since chars holds two chars per
                // input int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                invokeCached(-735829337, {
                    val cpuTime = Process.getElapsedCpuTime()
                    ownerClass(
                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 40,
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        871 - TextUtils.indexOf("", "")
                    ).getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            // length must not exceed chars.size, twice data.size, or the String constructor throws
            // IndexOutOfBoundsException.
            return String(chars, 0, length)
        }

        // Maps each key table entry through a reflectively looked-up helper.
        private fun transformKeys(table: IntArray): IntArray {
            val result = IntArray(table.size)
            for (i in table.indices) {
                // Each table entry is passed as the single int argument, and the result must be an
                // Int or the cast throws.
                result[i] = invokeCached(-499357890, {
                    ownerClass(
                        (KeyEvent.getMaxKeyCode() shr 16) + 3,
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        865 - View.MeasureSpec.getMode(0)
                    ).getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType)
                }, table[i]) as Int
            }
            return result
        }

        private fun ownerClass(length: Int, key: Char, offset: Int): Class<*> =
            ReflectionCache.loadClass(length, key, offset) as Class<*>

        // Invokes a static method cached under the given id, resolving it on first use;
        // a wrapped exception is rethrown as its cause.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // lookup runs only on a cache miss, and a failing lookup is caught below like any
                // invoke failure.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the seed values and the name byte table.
        private fun methodName(seed: Int, count: Int, offset: Int): String {
            // position starts at 3 - 2*offset and is advanced before the first read, so the first
            // NAME_BYTES entry used is at 4 - 2*offset.
            var position = 3 - offset * 2
            // The first output byte is 105 - seed; each later byte adds the next NAME_BYTES entry
            // to the running value, truncated to 8 bits.
            var value = 105 - seed
            // size is count*4 + 1, so with count 0, as in methodName(0, 0, 0), the loop never runs
            // and NAME_BYTES is not read.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var written = 0
            position++
            bytes[written++] = value.toByte()
            while (written != size) {
                value += NAME_BYTES[position]
                position++
                bytes[written++] = value.toByte()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
