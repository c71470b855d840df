/*
 * Shows a dismissible error screen for the airtime restriction case by giving BaseErrorFragment
 * its title, icon, description and one confirmation button through overrides. Tapping that button
 * calls closeWithResult, which sets result code 11 on the host activity and finishes it, so
 * whoever started the activity receives that code. The superclass constructor argument comes from
 * decodeText. It turns each input character into a Long through a reflectively resolved static
 * helper, XORs the value with a mask built from longKey, and caches the helper methods in
 * ReflectionCache. The companion's init block sets longKey, and that block runs before decodeText
 * can be called.
 */
package app

import core.LocalizedStrings
import android.app.Activity
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache

/**
 * The encoded array passed here is empty, so neither loop in decodeText runs and no reflective
 * lookup happens on this path.
 */
class AirtimeRestrictionSelfErrorFragment : BaseErrorFragment(decodeText(9172 - android.os.Process.getGidForName(""), charArrayOf()).intern()) {
    /**
     * Reads the title from resources with an empty format-argument array.
     */
    override fun title(): String = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_airtime_restriction_self_title, arrayOfNulls<Any>(0))

    override fun iconRes(): Int = com.ixvoza.mpesa.R.drawable.hi_top_up

    override fun isDismissible(): Boolean {
        return true
    }

    /**
     * Looks the string up again on every call; description() adds no caching.
     */
    private fun resultText(): String = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_airtime_restriction_self_description)
    override fun description(): CharSequence = resultText()
    /**
     * The button's action closes the host activity with result code 11 through closeWithResult.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION, LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_airtime_restriction_self_button), { closeWithResult(this) })

    companion object {
        // The table that decodeBytes reads its step values from.
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        const val DECODE_MASK = 2

        // decodeText XORs this with a fixed constant to form the mask applied to every decoded
        // value, so it must be assigned before decodeText runs.
        private var longKey: Long = 0L

        init {
            initLongKey()
        }

        fun newInstance(): AirtimeRestrictionSelfErrorFragment {
            return AirtimeRestrictionSelfErrorFragment()
        }

        @JvmStatic
        fun closeWithResult(fragment: AirtimeRestrictionSelfErrorFragment) {
            finishWithResult(fragment)
        }

        private fun finishWithResult(fragment: AirtimeRestrictionSelfErrorFragment) {
            // requireActivity throws if the fragment is not attached, so this may only run while
            // the fragment is attached.
            val activity: Activity = fragment.requireActivity()
            // The result has to be set before finish() for the caller to receive it.
            activity.setResult(11)
            activity.finish()
        }

        @JvmStatic
        internal fun initLongKey() {
            longKey = 7583630955229059325L
        }

        // Builds a method name for the reflective string decoder from EMPTY_BYTES.
        private fun decodeBytes(seed: Byte, offset: Int, start: Int, out: Array<Any?>) {
            // The first byte is start * 2 + 111, and each later byte is the previous one minus the
            // next table entry. With seed 0, as decodeText passes, size is 1, so the loop stores
            // one byte and returns before it reads the table, and the empty EMPTY_BYTES is never
            // indexed.
            var position = 4 - offset * 2
            val table: ByteArray? = EMPTY_BYTES
            val size = seed * 2 + 1
            var current = start * 2 + 111
            val bytes = ByteArray(size)
            var count: Int
            if (table == null) {
                position++
                count = 0
                current = -size + current
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = current.toByte()
                if (next == size) {
                    // Uses the String(byte[], hibyte) constructor with hibyte 0, so each byte
                    // becomes the low eight bits of one char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = table!![position]
                position++
                count = next
                current = -b + current
            }
        }

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decodeText(key: Int, encoded: CharArray): String {
            val result = arrayOfNulls<Any>(1)
            val state = DecoderState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // The loop never advances state.index itself. The second reflective helper receives
            // state and must advance it, or the loop never ends.
            while (state.index < encoded.size) {
                // The position is saved first because the helper calls may change state.index.
                val index = state.index
                val c = encoded[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The method is looked up once under a fixed key. On a miss, its class is
                    // loaded and the method is resolved by name and then stored, so later
                    // characters reuse it.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 4,
                            (TextUtils.getTrimmedLength("") + 39134).toChar(),
                            233 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val seed = (DECODE_MASK - 2).toByte()
                        val start = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, start.toInt(), start.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in an InvocationTargetException,
                    // so the wrapped cause is rethrown to surface the helper's own error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The same mask applies to every character: the raw value XOR (longKey XOR the
                // constant).
                values[index] = value xor (longKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Both loops use this cache key, so whichever loop resolves the method first
                    // shares it with the other.
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - TextUtils.getTrimmedLength(""),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            1707 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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

            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // Narrowing Long to Int and then to Char keeps only the low 16 bits of each value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            40 - ImageFormat.getBitsPerPixel(0),
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            1707 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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

            result[0] = String(chars)
            return result[0] as String
        }
    }
}
