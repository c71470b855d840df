/*
 * Sets up a guard for one screen. It reports a fixed screen name and the msisdn it was given, and
 * on loadRecords it publishes a form with a read-only contact entry and an amount entry that
 * suggests zero. The contact's display name comes from decodeChars, which runs each input char
 * through reflectively resolved static methods cached in ReflectionCache and masks each result
 * with a key pair. decodeBytes builds the resolved method's name from a running sum over
 * encodedBytes11. Both decoders return their string through a one-slot array.
 */
package o

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.configurationmanager.entities.ConfigSettings
import java.lang.reflect.Method
import java.math.BigDecimal

class SettingsGuard constructor (
    settings: ConfigSettings,
    msisdn: String,
    enabled: Boolean,
    interruptor: Interruptor,
    callback: GuardCallback?,
) : Guard(settings, msisdn, enabled, interruptor, callback) {

    /**
     * Enum constant name reported as the screen-view event.
     */
    private val enumName = ScreenName.AirtimeSingleTopUpSelf.name

    /**
     * Kept so initialMsisdn always returns the msisdn passed to the constructor.
     */
    private val readText = msisdn

    override val initialMsisdn: String
        get() = readText

    override val screenViewEvent: String
        get() = enumName

    /**
     * Starts every load with a zero suggested amount.
     */
    override fun loadRecords() {
        applyZeroAmount(this)
    }

    /**
     * Replaces the record list in one call. listOfNotNull drops firstRecord() when it is null, so
     * the list then holds two items instead of three.
     */
    private fun applyDecimal(decimal: BigDecimal) {
        records().setValue(
            listOfNotNull(
                firstRecord(),
                FormItem.ContactInput(
                    isEditable = false,
                    maxContactLength = obtainViewModel().maxContactLength,
                    targetMsisdn = PhoneNumber(initialMsisdn, CountryCodes.defaultCode()),
                    targetName = run {
                        // A one-slot holder, because decodeChars returns Unit and writes its
                        // result into slot 0.
                        val holder = arrayOfNulls<Any>(1)
                        // Color.argb(0, 0, 0, 0) is 0, so the seed equals the literal.
                        decodeChars(51383 - Color.argb(0, 0, 0, 0), charArrayOf(), holder)
                        (holder[0] as String).intern()
                    }
                ),
                FormItem.AmountInput(
                    maxAmountLength = obtainViewModel().maxAmountLength,
                    amountOptions = amountOptions(),
                    suggestedTopUpAmount = decimal,
                    amountHint = amountHint(),
                    minimumAmount = minimumAmount(),
                    maximumAmount = maximumAmount()
                )
            ))
    }

    companion object {

        /**
         * Table of deltas: decodeBytes adds each entry to the previous byte to get the next one.
         */
        @JvmField
        val encodedBytes11: ByteArray = byteArrayOf()
        @JvmField
        val keyMask: Int = 163
        /**
         * XORed with a constant in decodeChars to form the mask applied to every decoded value.
         */
        private var xorKey: Long = -7738012683365577830L

        private fun applyZeroAmount(guard: SettingsGuard) {
            val decimal = BigDecimal.ZERO
            guard.applyDecimal(decimal)
        }

        // Decodes the given characters through reflectively resolved helpers and stores the result in os[0].
        private fun decodeChars(seed: Int, cs: CharArray, os: Array<Any?>) {
            // State is passed to every reflected call. Those calls read it and advance it.
            val state = DecoderState()
            state.seed = seed
            val length = cs.size
            val ls = LongArray(length)
            state.index = 0
            // The loop body never increments state.index. Termination depends on the second
            // reflected call advancing it.
            while (state.index < cs.size) {
                val index = state.index
                val c = cs[state.index]
                val longValue: Long = try {
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        // invoke is called with a null receiver, so the method resolved from this
                        // class must be static and take (int, Object, Object).
                        val cls = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 3,
                            (AndroidCharacter.getMirror('0').code + 39086).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 234
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The method name comes from decodeBytes.
                        decodeBytes(0, 0, 0, nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        // Cached under a fixed key, so reflection lookup runs only on the first
                        // char of the first call.
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // invoke wraps failures in InvocationTargetException. Rethrowing the cause
                    // gives callers the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both keys are folded into one mask before the XOR.
                ls[index] = longValue xor (xorKey xor 0xf5bf9adbd83219c1UL.toLong())

                try {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 41,
                            TextUtils.indexOf("", "").toChar(),
                            1707 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // Shares its cache key with the lookup in the second loop, so whichever
                        // loop resolves first serves both.
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Output buffer, the same length as the input.
            val cs1 = CharArray(length)

            // Reset so the second pass walks the array from the start, again relying on the
            // reflected call to advance the index.
            state.index = 0
            while (state.index < cs.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked value.
                cs1[state.index] = ls[state.index].toInt().toChar()

                try {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - Color.green(0),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            os[0] = String(cs1)
        }

        // Builds a string from the encoded byte table and stores it in os[0].
        private fun decodeBytes(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            // Running byte value. Each later byte adds a table delta to it.
            var i = s * 3 + 111
            var i1 = 4 - s1 * 3
            // Output length is 1 - 3*b. With b = 0 the buffer holds one byte, and the loop returns
            // before reading encodedBytes11.
            var i2 = 1 - b * 3
            val bs = encodedBytes11
            var i3: Int
            val bs1 = ByteArray(i2)
            // Now the index of the last byte, which ends the loop.
            i2 -= 1
            i3 = if (bs == null) {
                i1++
                i += i2
                0
            } else {
                0
            }
            while (true) {
                bs1[i3] = i.toByte()
                if (i3 == i2) {
                    // ISO-8859-1 maps each byte to the char of the same value.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i3++
                val b1 = bs[i1]
                i1++
                i = b1 + i
            }
        }
    }
}
