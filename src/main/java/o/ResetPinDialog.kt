/*
 * Shows the success screen after a PIN reset: an icon, a title, a message and a confirmation
 * button that hands the activity to PinResetNavigator. The title uses the view model's name when
 * it is not empty. The view model is created lazily by a PinResetViewModelProducer bound to the
 * host activity. The screen name given to the base class is built by decrypt from the companion's
 * key fields. Those fields are set in the companion init, which runs before any constructor calls
 * screenName.
 */
package o

import app.BaseErrorFragment
import core.LocalizedStrings
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

class ResetPinDialog : BaseErrorFragment(screenName()) {
    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first read must happen on a
     * single thread while the fragment is attached.
     */
    private val viewModelLazy = createViewModelLazy(this)

    override fun description(): CharSequence {
        return messageText()
    }

    private fun getViewModel(): PinResetViewModel {
        return viewModelLazy.value as PinResetViewModel
    }

    override fun iconRes(): Int {
        return R.drawable.hi_tick_outline
    }

    override fun title(): String {
        // An empty name falls back to the generic title. Otherwise the localized template is
        // formatted with the name.
        if (getViewModel().name.length != 0) {
            val format = String.format(LocalizedStrings.getString(this, R.string.pin_reset_success_title_name), getViewModel().name)
            return format
        }
        return LocalizedStrings.getString(this, R.string.pin_reset_success_title)
    }

    private fun messageText(): String {
        return LocalizedStrings.getString(this, R.string.pin_reset_success_message)
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION, LocalizedStrings.getString(this, R.string.pin_reset_success_button)) {
            // requireActivity is evaluated on click, so the fragment must still be attached at
            // that moment.
            PinResetNavigator.onResetConfirmed(requireActivity())
        }
    }

    companion object {
        /**
         * byteMode, intKey, charMode and charTable are assigned only by initDecryptionKeys.
         * byteMode is checked before charMode when decrypt picks a branch.
         */
        private var byteMode = false
        private var intKey = 0
        private var charMode = false
        private var charTable: CharArray? = null
        /**
         * Read only by decodeName, at positions after the first byte.
         */
        private val nameKey = byteArrayOf()

        init {
            initDecryptionKeys()
        }

        fun newInstance(): ResetPinDialog = ResetPinDialog()

        // The view model is resolved lazily against the hosting activity's store.
        private fun createViewModelLazy(fragment: Fragment) = lazy(
            LazyThreadSafetyMode.NONE,
            PinResetViewModelProducer(fragment, null, ActivityOwnerProducer(fragment), null, null)
        )

        private fun initDecryptionKeys() {
            byteMode = true
            intKey = 1750093960
            charMode = true
            charTable = charArrayOf()
        }

        private fun screenName(): String {
            val out = arrayOfNulls<Any>(1)
            // Offset 127 in byte mode means a byte of 0 reads table entry 127.
            decrypt(null, 127, byteArrayOf(), null, out)
            // decrypt sets out[0] before every return, so the cast sees a String. Interning makes
            // equal names share one instance.
            return (out[0] as String).intern()
        }

        // Rebuilds an encoded string from the key tables and stores it in out[0].
        private fun decrypt(ints: IntArray?, offset: Int, bytes: ByteArray?, chars: CharArray?, out: Array<Any?>) {
            val cursor = DecryptCursor()
            // A non-null table is copied through a reflected per-character mapping. Only the local
            // table is replaced, and charTable keeps its contents.
            var table = charTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = try {
                        // Reflected methods are cached in ReflectionCache.methods by integer id,
                        // so each lookup runs only once.
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(20, 0.toChar(), 1687) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause lets an exception thrown inside the invoked method
                        // surface instead of its reflective wrapper.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            val key = intKey
            // keyShift is derived from intKey by a reflected method and is subtracted from every
            // table character below.
            val keyShift = try {
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val type = ReflectionCache.loadClass(3, 53771.toChar(), 1562) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (byteMode) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read from the end: with length 3, result[0] uses bytes[2] and
                    // result[2] uses bytes[0]. Each byte plus offset indexes the table.
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyShift).toChar()
                    // The loop ends only when this call moves cursor.index up to cursor.length.
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (charMode) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // In this branch the table index is the character's code minus offset.
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyShift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - keyShift).toChar()
                // The int branch steps the index directly instead of calling advance.
                cursor.index++
            }
            out[0] = String(result)
        }

        // Steps the cursor using a helper method resolved by reflection.
        private fun advance(cursor: DecryptCursor) {
            try {
                var method = ReflectionCache.methods.get(15937872)
                if (method == null) {
                    val type = ReflectionCache.loadClass(3, 44459.toChar(), 1269) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    // The reflected helper takes two Object parameters, and the same cursor is
                    // passed for both.
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(15937872, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameKey into out[0].
        private fun decodeName(start: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            var value = 73 - valueSeed * 8
            // length is 1 minus 3 times lengthSeed, so both callers, which pass 0, get a single
            // byte.
            val length = 1 - lengthSeed * 3
            var position = 3 - start * 2
            val key = nameKey
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so values from 128 to 255 become chars in
                    // that range instead of negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte subtracts nameKey at the advanced position. With length 1 the
                // loop returns before this line, so nameKey is not read.
                value += -key[position]
            }
        }
    }
}
