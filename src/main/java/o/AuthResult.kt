/*
 * A BaseErrorFragment screen with an open-padlock icon, a localized title and message, and a
 * confirmation button bound to ConfirmAction(this). The string passed to the base constructor and
 * the string sent on confirmation are both produced by decodeString. decodeString reads the
 * companion's key fields and tables, which initCipherKeys sets in the companion init before any
 * instance exists. It calls helper methods found by reflection and caches each Method in
 * ReflectionCache under an integer id, so each lookup runs once. onConfirm forwards to
 * submitTrusted, which writes the second decoded string to the AuthHelper view model; touching
 * that view model is what first resolves it.
 */
package o

import app.BaseErrorFragment
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import java.lang.reflect.Method

/**
 * The base-class argument is computed in a run block before the fragment exists. Its inputs come
 * from platform calls made with zero or empty arguments, and the decoded result is interned.
 */
public class AuthResult : BaseErrorFragment(run {
    val key = (ViewConfiguration.getPressedStateDuration() shr 16) - 1756454544
    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
    val lookup = -65 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
    val shift = TextUtils.getTrimmedLength("").toShort()
    val offset = 1336933254 - Gravity.getAbsoluteGravity(0, 0)
    val mask = (Process.myTid() shr 22).toByte()
    val out = arrayOfNulls<Any>(1)
    decodeString(key, lookup, shift, offset, mask, out)
    (out[0] as String).intern()
}) {

    public companion object {
        @JvmField
        public val nameTable: ByteArray = byteArrayOf()
        public const val NAME_SEED: Int = 45

        /**
         * Set only by initCipherKeys. Whether cipherTable is null decides whether decodeString
         * reads the byte table or cipherShorts.
         */
        private var cipherKeyC: Int = 0
        private var cipherTable: ByteArray? = null
        private var cipherShorts: ShortArray? = null
        private var cipherKeyA: Int = 0
        private var cipherKeyB: Int = 0

        /**
         * Runs when the class is initialized, so the keys are in place before the constructor's
         * run block or onConfirm calls decodeString.
         */
        init {
            initCipherKeys()
        }

        public fun newInstance(): AuthResult {
            val result = AuthResult()
            return result
        }

        /**
         * Reading result.viewModel triggers lazy resolution through AlertDataLoader on first use,
         * so the fragment must be able to supply its Koin scope at that point.
         */
        private fun submitTrusted(result: AuthResult) {
            val viewModel = result.viewModel
            val key = MotionEvent.axisFromString("") - 1756454548
            val lookup = -70 - (ViewConfiguration.getTouchSlop() shr 8)
            val shift = (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()
            val offset = 1336933264 - Process.getGidForName("")
            val mask = (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(key, lookup, shift, offset, mask, out)
            viewModel.write((out[0] as String).intern())
        }

        // Rebuilds an obfuscated string from the cipher tables; the result is written to out[0].
        private fun decodeString(key: Int, lookup: Int, shift: Short, offset: Int, mask: Byte, out: Array<Any?>) {
            // CipherState carries the read index, loop position, and current and previous
            // characters across the reflective helper calls.
            val state = CipherState()
            val builder = StringBuilder()
            val keyA = cipherKeyA
            // The initial length comes from a two-int helper called with lookup and keyA. Its
            // Method is built from a loaded class and a buildName result the first time, then
            // reused from the cache.
            var length: Int = try {
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6) + 41,
                        (56658 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 1371) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    buildName(first, second.toShort(), second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, lookup, keyA) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception, so its cause is rethrown to surface the
                // helper's own error; without a cause, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
            // flag becomes 1 only when the first helper returns -1; in that case the real length
            // is read from the tables below.
            val indicator = if (length == -1) 91 else 7
            val flag = if (indicator != 7) 1 else 0
            if (flag != 0) {
                // When a byte table exists, every entry is passed through a one-int helper into a
                // new array, which is held only in the local table.
                var table = cipherTable
                if (table != null) {
                    val size = table.size
                    val transformed = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = table[i]
                        val converted = try {
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 44,
                                    (50483 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    320 - View.MeasureSpec.getMode(0)) as Class<*>
                                val first: Byte = 0
                                val third = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first, third.toShort(), third - 3, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = converted
                        i++
                    }
                    table = transformed
                }
                // Byte path: an index is taken from the helper with offset and cipherKeyB. The
                // byte there and cipherKeyA are each unmasked with the same 64-bit constant,
                // summed, and wrapped to a signed byte.
                if (table != null) {
                    val source = cipherTable
                    val index = try {
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 56658).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1371) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            buildName(first, second.toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, offset, cipherKeyB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (cipherKeyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // Short path: cipherShorts is indexed at offset plus the unmasked cipherKeyB,
                    // and the sum with the unmasked cipherKeyA wraps to a signed short.
                    length = ((cipherShorts!![offset + (cipherKeyB.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (cipherKeyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The start index is offset + length - 2 + unmasked cipherKeyB, plus 1 on the
                // sentinel path. Reads then walk downward through state.index--, so characters
                // come from the end of the region toward its start.
                state.index = offset + length - 2 + (cipherKeyB.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (flag != 0) 1 else 0)
                val keyC = cipherKeyC
                // A four-argument helper receives state, key, keyC and builder and returns the
                // builder; state.current is then appended as the first character.
                val result = try {
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val typeIndex = TextUtils.indexOf("", "") + 70
                        val scale = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(typeIndex,
                            (17357 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)).toChar(),
                            539 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first, second.toShort(), second - 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, state, key, keyC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // Below, only whether a table exists matters: useBytes picks byte reads from
                // cipherTable or short reads from cipherShorts.
                var table = cipherTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        copy[i] = (table[i].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes = if (table != null) 1 else 0
                state.position = 1
                // The loop runs length - 1 times after the first character, so the output has
                // length characters. Each character is the previous code plus the wrapped (value +
                // shift) XOR mask; for example, previous code 65, a wrapped value of 3 and mask 0
                // give 68.
                while (state.position < length) {
                    if (useBytes != 0) {
                        val value = (cipherTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table; the result is written to out[0].
        private fun buildName(length: Byte, start: Short, offset: Int, out: Array<Any?>) {
            // size is length * 2 + 1. The first byte is 100 - start, and each later byte adds the
            // next nameTable entry to the running value, starting at index 4 - offset * 3. With
            // length 0, one byte is written and the method returns before reading the table.
            val table = nameTable
            val size = length * 2 + 1
            var value = 100 - start
            var index = 4 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // A null table shifts the starting value by index and advances index once before the
            // loop.
            if (table == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name length
                    // equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table[index]
                index++
            }
        }

        /**
         * Assigns fixed key values and an empty byte table. Being internal, it can be called again
         * within the module to reset this shared state.
         */
        internal fun initCipherKeys() {
            cipherKeyA = 221318378
            cipherKeyB = -1117714212
            cipherTable = byteArrayOf()
            cipherKeyC = 1702908528
        }

        /**
         * JvmStatic exposes this as a static method to Java callers; it only delegates to
         * submitTrusted.
         */
        @JvmStatic
        public fun onConfirm(result: AuthResult) {
            submitTrusted(result)
        }
    }

    // LazyThreadSafetyMode.NONE has no locking, so first access must not race across threads. No
    // qualifier, extras or parameters are given, so the fragment's default creation extras apply.
    private val viewModel: AuthHelper by lazy(LazyThreadSafetyMode.NONE,
        AlertDataLoader(this, null, ActivityProvider(this), null, null))

    override fun description(): CharSequence {
        return messageText()
    }

    override fun iconRes(): Int {
        return R.drawable.hi_padlock_open
    }

    override fun title(): String {
        return LocalizedStrings.getString(this, R.string.fraud_trusted_title)
    }

    private fun messageText(): String {
        return LocalizedStrings.getString(this, R.string.fraud_trusted_message)
    }

    // A confirmation-type button with a localized label; ConfirmAction receives this fragment.
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.fraud_trusted_button), ConfirmAction(this))
    }

}
