/*
 * Holds a Gson-mapped record of four optional strings (id, name, assignType, effectiveDate),
 * compares and hashes it by value, and renders it as text. toString gets each field's label from
 * decodeChars, passing it numbers read from platform calls. decodeChars copies its inputs, then
 * loops over the text one char at a time, calling four static methods that it finds by reflection
 * and caches in ReflectionCache under fixed integer keys. decodeBytes builds those method names
 * from a running sum. The companion's key fields are combined with XOR_KEY to produce each output
 * char.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class ExecutorBinder(
    @JvmField
    @SerializedName(value = "id")
    val id: String? = null,
    @JvmField
    @SerializedName(value = "name")
    val name: String? = null,
    @JvmField
    @SerializedName(value = "assignType")
    val assignType: String? = null,
    @JvmField
    @SerializedName(value = "effectiveDate")
    val effectiveDate: String? = null
) {
    /**
     * Compares all four fields with null-safe ==, so two instances whose fields are all null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecutorBinder) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (assignType != other.assignType) return false
        if (effectiveDate != other.effectiveDate) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier fold with 0 for null, matching equals; with only id set to "a"
     * (hash 97) the result is 97*31^3 = 2889727.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (assignType?.hashCode() ?: 0)
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field value is appended after a label produced by decodeChars, and the text ends with
     * ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        // TextUtils.indexOf returns -1 when the char is absent, so for the empty string this
        // offset is 0.
        val idOffset = TextUtils.indexOf("", '0') + 1
        val uptimeMillis = SystemClock.uptimeMillis()
        // The sign of the uptime becomes -1, 0 or 1; a positive uptime gives 1, so the seed is
        // char code 0.
        val idSeed = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
        // decodeChars returns nothing and writes its string into slot 0 of this one-element array.
        val idLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), idOffset, charArrayOf(), idSeed, idLabel)
        // intern() makes equal labels share one String instance.
        builder.append((idLabel[0] as String).intern()).append(id)

        val nameOffset = KeyEvent.keyCodeFromString("") + 1259398692
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Same sign folding as for the id seed, applied to the global action key timeout.
        val nameSeed = (1 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar()
        val nameLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), nameOffset, charArrayOf(), nameSeed, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)

        val complexValue = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0f, so the sign term is 0 and the offset is 599341122.
        val assignTypeOffset = 599341122 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
        // A jump-tap timeout below 65536 ms shifts down to 0, leaving the seed at 5694.
        val assignTypeSeed = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 5694).toChar()
        val assignTypeLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), assignTypeOffset, charArrayOf(), assignTypeSeed, assignTypeLabel)
        builder.append((assignTypeLabel[0] as String).intern()).append(assignType)

        // A long-press timeout below 65536 ms shifts down to 0, giving offset 0.
        val dateOffset = ViewConfiguration.getLongPressTimeout() shr 16
        // Packed position 0 has type 0, so the seed is 291.
        val dateSeed = (ExpandableListView.getPackedPositionType(0L) + 291).toChar()
        val dateLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), dateOffset, charArrayOf(), dateSeed, dateLabel)
        builder.append((dateLabel[0] as String).intern()).append(effectiveDate)

        return builder.append(')').toString()
    }

    companion object {
        /**
         * decodeBytes reads its per-step deltas from this array, and one method-name lookup reads
         * its first byte from it.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        /**
         * MASK is 63; masking gives 63 and 2 = 2 and 63 and 0xf6 = 54 as first bytes for
         * decodeBytes.
         */
        const val MASK: Int = 34 + 29
        /**
         * These three key values are each XORed with XOR_KEY inside decodeChars when each output
         * char is formed.
         */
        private var __iKey: Int = -477508964
        private var __sKey: Char = 51868.toChar()
        private var __lKey: Long = 6412537230151518408
        private val XOR_KEY: Long = 0xfcd88c9fe389ca9cUL.toLong()

        // Builds a string from a running sum over EMPTY_BYTES, starting at 122 - first.
        private fun decodeBytes(first: Byte, offset: Int, halfLength: Byte, results: Array<Any?>) {
            // The length is always odd; halfLength 0 gives a single byte, which returns before any
            // table read.
            val length = halfLength * 2 + 1
            val table = EMPTY_BYTES
            var current = 122 - first
            // The delta table is read from offset*3+4, one byte per further character.
            var tableIndex = offset * 3 + 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so negative bytes become
                    // chars 128 to 255.
                    results[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[tableIndex]
                tableIndex++
                index = next
                // current is an Int, and toByte keeps only its low 8 bits when it is stored.
                current = delta + current
            }
        }

        // Decodes encryptedText into results[0]; the key schedule steps are looked up by reflection.
        private fun decodeChars(magicBytes: CharArray, encryptedText: CharArray,
                                value: Int, valueEncrypted: CharArray, mutableValue: Char,
                                results: Array<Any?>
        ){

            // The CipherState holds the loop position plus a value that the reflected methods set
            // and that is read back each step.
            val localMagicBytes = CipherState()
            val decryptedArray = CharArray(valueEncrypted.size)
            val encryptedArray = CharArray(magicBytes.size)
            // Working copies keep the caller's arrays unchanged while slots are rewritten during
            // the loop.
            System.arraycopy(valueEncrypted, 0, decryptedArray, 0, decryptedArray.size)
            System.arraycopy(magicBytes, 0, encryptedArray, 0, encryptedArray.size)
            // Slot 0 of the value copy is XORed with the seed and slot 2 of the magic copy is
            // shifted by value, so the same arrays give different output for different seeds and
            // offsets.
            decryptedArray[0] = (decryptedArray[0].code xor mutableValue.code).toChar()
            encryptedArray[2] = (encryptedArray[2].code + value).toChar()
            val localEncryptedText = CharArray(encryptedText.size)
            localMagicBytes.position = 0
            while (true) {
                // The loop stops once position reaches the text length, and the filled buffer
                // becomes the result.
                if (localMagicBytes.position >= localEncryptedText.size) {
                    results[0] = String(localEncryptedText)
                    break
                }

                val idx1 = try {
                    // Each reflected method is resolved once and stored under a fixed key; later
                    // calls skip class resolution and name building.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(3 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ExpandableListView.getPackedPositionGroup(0L) + 10171).toChar(),
                            -16775944 - Color.rgb(0, 0, 0)) as Class<*>
                        val first = (MASK and 2).toByte()
                        val half = (first - 2).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(first, half.toInt(), half, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, localMagicBytes) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original error; a Throwable with no cause is rethrown
                    // unchanged.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }

                val idx2 = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(86 - TextUtils.lastIndexOf("", '0'),
                            (6548 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 452) as Class<*>
                        val first = 0.toByte()
                        val half = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(first, half.toInt(), half, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, localMagicBytes) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }

                // The char at position mod 4 is scaled by 32718 and passed with the magic char at
                // idx1 to update the state.
                val scaled = decryptedArray[localMagicBytes.position % 4].code * 32718
                val selected = encryptedArray[idx1]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(KeyEvent.getModifierMetaStateMask().toByte() + 4,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 1601) as Class<*>
                        val first = (MASK and 0xf6).toByte()
                        val half = 0.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(first, half.toInt(), half, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, localMagicBytes, scaled, selected.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }

                // The char at idx2 is scaled the same way and mixed with the magic char at idx1
                // into one char.
                val scaledNext = decryptedArray[idx2].code * 32718
                val selectedNext = encryptedArray[idx1]
                val mixed = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 4,
                            (40748 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            1565 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                        val first = EMPTY_BYTES[1]
                        val half = 0.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(first, half.toInt(), half, methodName)
                        method = type.getMethod(methodName[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, scaledNext, selectedNext.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }

                // The mixed char and the state's new value replace slot idx2, so later steps
                // depend on earlier ones.
                encryptedArray[idx2] = mixed
                decryptedArray[idx2] = localMagicBytes.value
                val a = localMagicBytes.position
                val encryptedChar = encryptedText[localMagicBytes.position]
                // The output char is the state char XOR the input char XOR three key terms; the
                // Int and Char terms are narrowed before widening, so only their low 32 and 16
                // bits count, and the final toChar keeps the low 16 bits.
                localEncryptedText[a] = (decryptedArray[idx2].code.toLong()
                        xor encryptedChar.code.toLong()
                        xor (__lKey xor XOR_KEY)
                        xor (__iKey.toLong() xor XOR_KEY).toInt().toLong()
                        xor (__sKey.code.toLong() xor XOR_KEY).toInt().toChar().code.toLong()).toInt().toChar()

                // Advancing the position inside the state object lets the reflected methods see
                // the current index on the next pass.
                localMagicBytes.position++
            }
        }

    }
}
