/*
 * An error screen fragment telling the user the app is not on an allowed list, with a confirmation
 * button that opens AppNavigator. Title, description and button text come from LocalizedStrings
 * with the fragment as context, and the icon is a fixed drawable. The name passed to the base
 * class is built by getKey each time an instance is constructed. getKey maps each character of a
 * char table through two methods loaded by reflection and cached in ReflectionCache.methods, and
 * it moves its loop index through a third. create returns a new instance.
 */
package o

import app.BaseErrorFragment
import core.LocalizedStrings
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * buildName runs on every construction with no caching, so the decoding work repeats for each new
 * fragment.
 */
class OfficialAppPoint : BaseErrorFragment(buildName()) {

    override fun description(): CharSequence {
        val local = descriptonText()
        return local
    }

    override fun iconRes(): Int {
        return R.drawable.hi_upgrade
    }

    override fun title(): String {
        return LocalizedStrings.getString(this, R.string.app_not_whitelisted_error_title)
    }

    private fun descriptonText(): String {
        return LocalizedStrings.getString(this, R.string.app_not_whitelisted_error_description)
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.app_not_whitelisted_error_button),
        ) {
            // requireContext throws if the fragment is not attached, but a button click only
            // arrives while it is shown.
            AppNavigator.open(requireContext())
        }
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        /**
         * The same seed goes into the second transform for every character.
         */
        private val seed = 7342334238805750420L
        const val KEY_SIZE = 143
        private val chars = charArrayOf()

        private fun buildName(): String {
            val local = arrayOfNulls<Any>(1)
            getKey(9, 0.toChar(), 0, local)
            // Interning makes repeated constructions share one canonical String for the name.
            return (local[0] as String).intern()
        }

        // Decodes `length` characters of `chars` starting at `offset` through reflectively resolved transforms.
        private fun getKey(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop counter lives in a holder object so that advance can change it by reference
            // instead of through a local increment.
            val sBootstrapMethodNumber2 = IndexHolder()
            val values = LongArray(length)
            sBootstrapMethodNumber2.sBootstrapMethodNumber = 0
            while (sBootstrapMethodNumber2.sBootstrapMethodNumber < length) {
                val position = sBootstrapMethodNumber2.sBootstrapMethodNumber
                val source = chars[offset + sBootstrapMethodNumber2.sBootstrapMethodNumber]
                val mapped: Long
                try {
                    // Each reflective method is looked up once under its own integer key and then
                    // reused from the cache on later characters and calls.
                    var method = ReflectionCache.methods[45042844]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3, 0.toChar(), 1571) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[45042844] = method
                    }
                    // The target is static, so the receiver is null, and its boxed result must be
                    // a Long or the cast throws inside the try.
                    mapped = (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException, so its
                    // cause is rethrown to surface the original error. Failures with no cause are
                    // rethrown as they are.
                    throw e.cause ?: e
                }
                val scrambled: Long
                try {
                    var method = ReflectionCache.methods[1271561666]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[1271561666] = method
                    }
                    // The output depends on the character's mapped value, its index, the seed and
                    // key, so the same character at two positions can give different results.
                    scrambled = (method as Method).invoke(
                        null,
                        mapped,
                        sBootstrapMethodNumber2.sBootstrapMethodNumber.toLong(),
                        seed,
                        key.code,
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = scrambled
                advance(sBootstrapMethodNumber2)
            }
            val result = CharArray(length)
            // The first loop left the counter at length, so it must be reset before filling the
            // result.
            sBootstrapMethodNumber2.sBootstrapMethodNumber = 0
            while (sBootstrapMethodNumber2.sBootstrapMethodNumber < length) {
                result[sBootstrapMethodNumber2.sBootstrapMethodNumber] =
                    values[sBootstrapMethodNumber2.sBootstrapMethodNumber].toInt().toChar()
                advance(sBootstrapMethodNumber2)
            }
            out[0] = String(result)
        }

        // Moves the holder to the next index through a reflectively resolved method.
        private fun advance(holder: IndexHolder) {
            try {
                // The cached method is static and takes two Objects, and it receives the same
                // holder as both arguments.
                var method = ReflectionCache.methods[-214946341]
                if (method == null) {
                    method = (ReflectionCache.loadClass(26, 26878.toChar(), 1812) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-214946341] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from EMPTY_BYTES, one byte per character.
        private fun decodeName(first: Short, second: Short, shift: Byte, out: Array<Any?>) {
            // With shift 0 the read position starts at 4.
            var index = 4 - shift * 3
            val source = EMPTY_BYTES
            var value = second * 2 + 119
            // With first 0 the size is 1, so only the starting value is written and source is
            // never read. The second argument alone then sets the character.
            val size = 1 - first * 2
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xFF turns each signed byte into a char code from 0 to 255.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val b = source[index]
                index++
                position = next
                // Each later value is the previous one minus the next source byte.
                value = -b + value
            }
        }

        fun create(): OfficialAppPoint {
            val isteryDetailFragment = OfficialAppPoint()
            return isteryDetailFragment
        }
    }

}
