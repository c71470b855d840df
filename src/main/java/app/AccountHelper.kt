/*
 * Registers an account with the system AccountManager, whose service name comes from decodeString.
 * decodeString remaps its key table and gets an integer key through reflective calls. It then
 * builds characters from one of three inputs, chosen by writeFlag and readFlag, and stores the
 * string in out[0]. decodeBytes produces the method names those reflective lookups use. initKeys
 * must set the flags, seed and keyChars before decodeString runs, and each reflected Method is
 * cached in ReflectionCache.methodCache under a fixed integer key.
 */
package app

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

object AccountHelper : HelperBase() {

    @JvmStatic
    fun addAccount(context: Context, accountName: String, accountType: String) {
        val bytes = byteArrayOf()
        // Color.blue(0) is 0, so shift is 127, the offset decodeString adds to each byte.
        val shift = Color.blue(0) + 127
        val decoded = arrayOfNulls<Any>(1)
        // keys and order are null, so this call relies on writeFlag being set; the order and keys
        // branches would fail at their !! checks.
        decodeString(null, bytes, shift, null, decoded)
        // The decoded name is interned and used as the system service name, and the service is
        // cast to AccountManager.
        context.getSystemService((decoded[0] as String).intern()).let {
            // The account is added with no password and no user data.
            val account = Account(accountName, accountType)
            (it as AccountManager).addAccountExplicitly(account, null, null)
        }
        onAccountAdded()
        SystemClock.currentThreadTimeMillis()
        // With callCounter at 0, next is 49, which is odd, so the method returns here.
        val next = callCounter + 49
        callCounterNext = next % 128
        if (next % 2 != 0) {
            return
        }
        // Always throws a NullPointerException
        val target: AccountHelper? = null
        target!!.superHashCode()
    }
    /**
     * When true, decodeString builds its result from the offsets bytes.
     */
    private var writeFlag: Boolean = false
    /**
     * Character table that decodeString indexes into after remapping each entry.
     */
    private var keyChars: CharArray? = null
    /**
     * Passed to a reflective method whose Int result is subtracted from every output character.
     */
    private var seed: Int = 0
    @JvmField
    val ENCODED_BYTES: ByteArray = byteArrayOf()
    /**
     * Consulted only when writeFlag is false; it selects the order chars as input.
     */
    private var readFlag: Boolean = false
    const val STRING_KEY: Int = 168
    /**
     * decodeCounter and callCounter each wrap modulo 128 after every update.
     */
    private var decodeCounter: Int = 0
    private var decodeCounterNext: Int = 1
    private var callCounter: Int = 0
    private var callCounterNext: Int = 1

    init {
        // Runs first so the flags, seed and table are set before any decodeString call.
        initKeys()
        // callCounterNext starts at 1, so next is 16 and callCounter becomes 16; 16 is even, so
        // the branch is skipped.
        val next = callCounterNext + 15
        callCounter = next % 128
        if (next % 2 != 0) {
            90 / 0
        }
    }

    /**
     * Decodes a string through the key table and stores it in out[0].
     */
    private fun decodeString(keys: IntArray?, offsets: ByteArray?, stringLength: Int, order: CharArray?, out: Array<Any?>) {
        val state = DecodeState()
        var table = keyChars
        // The remapped entries go into a new array, so keyChars itself is left unchanged.
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val c = table[i]
                val charValue = try {
                    // The Method is looked up once and then reused from the cache.
                    var method = ReflectionCache.methodCache[898008510]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 20,
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            1687 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[898008510] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // original error.
                    throw e.cause ?: e
                }
                mapped[i] = charValue
            }
            val next = decodeCounter + 13
            decodeCounterNext = next % 128
            table = mapped
        }
        val key = try {
            var method = ReflectionCache.methodCache[-13824172]
            if (method == null) {
                val cls = ReflectionCache.loadClass(
                    Color.argb(0, 0, 0, 0) + 3,
                    (53770 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    1562 - View.MeasureSpec.getMode(0)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // decodeBytes with seeds 0, 0, 0 yields the name of the key method.
                decodeBytes(0, 0, 0, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-13824172] = method
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // writeFlag is checked before readFlag, and the keys array is the fallback only when both
        // are false.
        if (writeFlag) {
            val next = decodeCounterNext + 79
            decodeCounter = next % 128
            state.length = offsets!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Output is reversed: with length 3, chars[0] reads offsets[2]. Each byte plus
                // stringLength indexes table, and key is subtracted from that char.
                chars[state.index] = (table!![offsets[state.length - 1 - state.index] + stringLength].code - key).toChar()
                try {
                    var method = ReflectionCache.methodCache[15937872]
                    if (method == null) {
                        val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3
                        val classChar = (44458 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.loadClass(
                            classKey,
                            classChar,
                            java.lang.Long.signum(packedPosition) + 1269
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[15937872] = method
                    }
                    // Advances the decode position
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
            return
        }
        if (readFlag) {
            val next = decodeCounterNext + 39
            decodeCounter = next % 128
            state.length = order!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Here each order char's code minus stringLength gives the table index, again read
                // from the end backwards.
                chars[state.index] = (table!![order[state.length - 1 - state.index].code - stringLength].code - key).toChar()
                try {
                    var method = ReflectionCache.methodCache[15937872]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (-16732757 - Color.rgb(0, 0, 0)).toChar(),
                            1269 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[15937872] = method
                    }
                    // Advances the decode position
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
            return
        }
        state.length = keys!!.size
        val chars = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Unlike the other branches, this one advances the index directly instead of through a
            // reflective call.
            chars[state.index] = (table!![keys[state.length - 1 - state.index] - stringLength].code - key).toChar()
            state.index++
        }
        out[0] = String(chars)
    }

    @JvmStatic
    internal fun initKeys() {
        writeFlag = true
        seed = 1750094281
        readFlag = true
        keyChars = charArrayOf()
    }

    /**
     * Calls the superclass hashCode, skipping any override in this object.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    private fun decodeBytes(indexSeed: Short, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
        // With all seeds 0, index starts at 4 and length is 1, so only the first byte is written
        // and source is never read.
        var index = 4 - indexSeed * 3
        val length = 1 - lengthSeed * 2
        // The first output byte is valueSeed times 8 plus 65.
        var value = valueSeed * 8 + 65
        val source: ByteArray? = ENCODED_BYTES
        val result = ByteArray(length)
        var position = 0
        if (source == null) {
            // Without source bytes, the starting value is negated and offset by length, and the
            // index moves forward one.
            value = length + -value
            index++
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // Each byte becomes one char in the range 0..255
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value minus the next source byte.
            value += -source!![index]
            index++
            position = next
        }
    }
}
