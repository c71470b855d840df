/*
 * Supplies a warning error screen to BaseErrorFragment: a localized title, description and icon,
 * plus two buttons that dismiss with different result codes. The name passed to the base
 * constructor is produced by decodeName on every construction, and decodeName hands the work to
 * decryptString. On each pass, decryptString calls four helper methods that it finds by reflection
 * and stores in ReflectionCache under fixed integer ids. decodeMethodName rebuilds those methods'
 * names from a running sum over methodNameData. The companion init block assigns the key fields,
 * and it runs before any instance exists, so every decoding run reads the assigned keys.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The constructor is private, so newInstance is the only way to build one, and decodeName() runs
 * again for each instance built.
 */
class KycDetailsMismatchDialog private constructor() : BaseErrorFragment(decodeName()) {

    /**
     * Read through LocalizedStrings each time description() is called.
     */
    private fun descriptionText(): String = LocalizedStrings.getString(this, R.string.kyc_error_details_dont_match_description)

    public override fun title(): String = LocalizedStrings.getString(this, R.string.kyc_error_details_dont_match_title)

    public override fun iconRes(): Int = R.drawable.hi_warning

    public override fun description(): CharSequence = descriptionText()

    /**
     * The edit-details button passes 16 to dismissWithResult, and the cancel button below passes
     * 1, which lets a result handler tell the two choices apart.
     */
    public override fun primaryButton(): BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.dialog_button_edit_details)) { dismissWithResult(16) }

    public override fun secondaryButton(): BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.NEUTRAL,
            LocalizedStrings.getString(this, R.string.dialog_button_cancel)) { dismissWithResult(1) }

    /**
     * Returning true allows the dialog to be closed without pressing either button.
     */
    override fun isDismissible(): Boolean = true

    companion object {
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()
        @JvmField
        val methodNameSeed: Int = 155
        /**
         * These start at zero and are filled by initKeys from the companion init block, which runs
         * before decryptString can read them.
         */
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'
        private var longKey: Long = 0L

        init {
            initKeys()
        }

        fun newInstance(): KycDetailsMismatchDialog = KycDetailsMismatchDialog()

        @JvmStatic
        private fun initKeys() {
            intKey = -477508964
            charKey = '\uca9c'
            longKey = 7842627929834470765L
        }

        @JvmStatic
        private fun decodeName(): String {
            // The one-slot array is an out parameter that decryptString fills. intern() returns
            // the pooled instance of the resulting string.
            val result = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), charArrayOf(),
                    Color.rgb(0, 0, 0) - 139060563, result)
            return (result[0] as String).intern()
        }

        // Decodes an encrypted char sequence with helper methods resolved at runtime; the result is stored in result[0].
        @JvmStatic
        private fun decryptString(table: CharArray, seedKey: CharArray, mask: Char, encrypted: CharArray, delta: Int, result: Array<Any?>) {
            // CipherState carries the loop position (index) and a current char that the reflected
            // helpers read and update.
            val state = CipherState()
            val key = CharArray(seedKey.size)
            val work = CharArray(table.size)
            // The working copies leave the callers' arrays untouched. Only the copies are changed:
            // key[0] is xored with mask, and work[2] is shifted by delta.
            System.arraycopy(seedKey, 0, key, 0, seedKey.size)
            System.arraycopy(table, 0, work, 0, table.size)
            key[0] = (key[0].code xor mask.code).toChar()
            work[2] = work[2] + delta
            val decoded = CharArray(encrypted.size)
            state.index = 0
            // Each pass takes a table index and a next index from two helpers, feeds key and table
            // chars to a third helper that updates state, stores a fourth helper's char into work,
            // then xors the resulting key char with the input char.
            while (state.index < encrypted.size) {
                val tableIndex = try {
                    // A cache hit skips loading the class and rebuilding the name, so each helper
                    // is resolved once per cache id and then reused.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3 - TextUtils.getOffsetAfter("", 0),
                                (TextUtils.getOffsetBefore("", 0) + 10171).toChar(),
                                1272 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                        val base = (methodNameSeed and 6).toByte()
                        val start = (base - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and the exception
                    // itself is thrown when it has no cause.
                    throw e.cause ?: e
                }
                val nextIndex = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(87 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (View.resolveSize(0, 0) + 6549).toChar(),
                                452 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                        val base = (methodNameData[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), base.toShort(), base, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key position wraps every four chars. At index 5, for example, key[1] is
                // used.
                val keyMix = key[state.index % 4].code * 32718
                val tableChar = work[tableIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val classId = android.os.Process.getGidForName("") + 4
                        val marker = Color.blue(0).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(classId, marker,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1600) as Class<*>
                        val base = (methodNameData[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(54, base.toShort(), base, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, keyMix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The same work[tableIndex] char read before the third helper ran is passed here,
                // together with the key char at the next index.
                val swapMix = key[nextIndex].code * 32718
                val swapChar = work[tableIndex]
                val swapped = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val classId = 3 - (KeyEvent.getMaxKeyCode() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(classId,
                                (40749 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                1564 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                        val base = (methodNameData[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(55, base.toShort(), base, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, swapMix, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The swapped char replaces work at the next index, and the char left in state by
                // the third helper becomes the key char there, which the xor below uses right
                // away.
                work[nextIndex] = swapped
                key[nextIndex] = state.current
                val position = state.index
                val input = encrypted[state.index]
                // The long result is narrowed to Int and then to Char, so only its low 16 bits
                // reach the output.
                decoded[position] = ((key[nextIndex].code xor input.code).toLong()
                        xor (longKey xor 0xfcd88c9fe389ca9cuL.toLong())
                        xor (intKey.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The output has exactly as many chars as the encrypted input, one per pass.
            result[0] = String(decoded)
        }

        // Rebuilds a method name from the running sum over methodNameData; the result is stored in out[0].
        @JvmStatic
        private fun decodeMethodName(base: Short, start: Short, length: Byte, out: Array<Any?>) {
            // The first output byte is 122 - base, and reading begins at data[start * 3 + 4]. The
            // output has length * 3 + 1 bytes. For example, base 2, start 1 and length 1 give a
            // first byte of 120, a start position of 7 and 4 bytes.
            var value = 122 - base
            var pos = start * 3 + 4
            val data = methodNameData
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                value = pos + last
                pos++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each stored byte keeps only the low 8 bits of the running sum.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has one char per
                    // byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = data[pos]
                pos++
                value += step
            }
        }
    }
}
