/*
 * Holds a name key, an order and an id that Gson maps through the serialized names. toString joins
 * three label strings with the field values and a closing parenthesis. Each label is produced at
 * runtime by decrypt, which runs a 16-round pairwise cipher over a char array. decrypt looks up
 * its round function and its cursor-stepping method by reflection and caches both in
 * ReflectionCache.methodCache under fixed keys. buildMethodName supplies the reflected method
 * names from methodNameBytes.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.math.sign

data class NamedEntry(
    @SerializedName("nameKey")
    val name: String? = null,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("id")
    val id: Int = 0
) {

    override fun toString(): String {
        // Each label comes back through a one-element array that decrypt fills; when the shifted
        // platform value is zero, the requested length here is 22.
        val nameLabel = arrayOfNulls<Any>(1)
        decrypt(22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), nameLabel)
        val orderLabel = arrayOfNulls<Any>(1)
        // sign yields -1, 0 or 1, so this label's length is 9, 8 or 7.
        decrypt(8 - ExpandableListView.getPackedPositionForGroup(0).sign, charArrayOf(), orderLabel)
        val idLabel = arrayOfNulls<Any>(1)
        decrypt(TextUtils.lastIndexOf("", '0', 0, 0) + 6, charArrayOf(), idLabel)
        // The casts assume decrypt stored a String in slot 0; intern returns the pooled instance
        // of each label.
        return StringBuilder()
            .append((nameLabel[0] as String).intern()).append(name)
            .append((orderLabel[0] as String).intern()).append(order)
            .append((idLabel[0] as String).intern()).append(id)
            .append(')').toString()
    }

    companion object {
        /**
         * With size 0, buildMethodName returns before indexing this array, so an empty array is
         * never read on that path.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()

        // 0xb3fcee75591c3e98 as a signed long
        private const val KEY_MASK = -0x4c03118aa6e3c168L

        /**
         * The first keys take part in updating pair[1] and the second keys in updating pair[0].
         */
        private val firstRoundKey: Char = '\u0d39'
        private val secondRoundKey: Char = '\u855e'
        private val secondMixKey: Char = '\ufa7a'
        private val firstMixKey: Char = '\ufc01'

        /**
         * Decodes [encrypted] pair by pair in 16 rounds, the round function being looked up by
         * reflection, and stores the first [length] chars as a String in out[0].
         */
        private fun decrypt(length: Int, encrypted: CharArray, out: Array<Any?>) {
            // Nothing in this method increments cursor.index; the loop relies on the reflected
            // call at the end of each pair to move it forward.
            val cursor = DecryptCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Precondition: encrypted.size is even, otherwise reading index + 1 throws.
            while (cursor.index < encrypted.size) {
                pair[0] = encrypted[cursor.index]
                pair[1] = encrypted[cursor.index + 1]
                // sum drops by 40503 each round: 58224, then 17721, then -22782, and so on.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val firstMixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShifted = pair[0].code ushr 5
                    // The new right char is whatever the reflected function returns for the old
                    // right char, both mixed values and firstMixKey.
                    pair[1] = try {
                        // The method is looked up once and cached under -526705692, and both
                        // halves share that key, so whichever half runs first fills the cache.
                        var method = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - (KeyEvent.getMaxKeyCode() shr 16),
                                (40747 - Process.getGidForName("")).toChar(),
                                1565 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            // Offset 0, seed 0 and size 0 give a one-char name whose code is 115.
                            buildMethodName(0, 0, 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, right.code, firstMixed, firstShifted, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflection wrapper so that callers see the invoked
                        // method's own exception, and a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val secondMixed = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShifted = pair[1].code ushr 5
                    // The order matters: pair[0] is updated from the pair[1] value written just
                    // above.
                    pair[0] = try {
                        var method = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 3,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 40748).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1565
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, left.code, secondMixed, secondShifted, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Output chars go to the same positions as the input pair.
                decrypted[cursor.index] = pair[0]
                decrypted[cursor.index + 1] = pair[1]
                try {
                    // A separate cache key holds the two-Object method that receives the cursor in
                    // both argument slots.
                    var method = ReflectionCache.methodCache.get(-935861298)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val secondScrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            23 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            (if (secondScrollFriction > 0.0f) 1 else if (secondScrollFriction == 0.0f) 0 else -1) + 1602
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // Seed 1 gives a one-char name with code 114, which is distinct from the
                        // round function's name.
                        buildMethodName(0, 1, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-935861298, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Decrypted chars beyond length are dropped.
            out[0] = String(decrypted, 0, length)
        }

        private fun buildMethodName(offset: Int, seed: Short, size: Byte, out: Array<Any?>) {
            // Size 0 gives length 1, so the loop stores one byte and returns on its first pass
            // without reading source.
            val length = 1 - size * 4
            var value = 115 - seed
            val source = methodNameBytes
            // position is incremented before each read, so the first byte read is at index 4 -
            // offset * 4.
            var position = 3 - offset * 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                position++
                if (next == length) {
                    // The mask keeps each char in 0..255 instead of sign-extending negative bytes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val current = source[position]
                count = next
                // Each later char code equals the previous one minus the next source byte.
                value += -current
            }
        }
    }
}
