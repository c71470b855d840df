/*
 * Shows a dismissible error screen for a missing network, with a title, a description, a tower
 * icon and two buttons that each set their own activity result code and then close the host
 * activity. The string passed to the base class is built when the class loads, by the companion's
 * decode. That method combines four key chars with a per-round step method, and moves through the
 * input with a cursor advanced by a second method, both looked up by reflection. The companion's
 * init block runs initKeys before decode is first used. Each reflected method is cached under an
 * integer key, so it is looked up once per process.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.CipherCursor
import o.ReflectionCache

class NoNetworkDialog : BaseErrorFragment(decode((ViewConfiguration.getPressedStateDuration() shr 16) + 19, charArrayOf())) {

    companion object {

        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val NAME_SEED = 118

        private const val KEY_MASK = -0x4c03118aa6e3c168L

        /**
         * The key chars start empty and are filled by initKeys. key1 and key3 go to cipherStep as
         * they are, while key0 and key2 are first XORed with KEY_MASK.
         */
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'

        init {
            initKeys()
        }

        fun newInstance(): NoNetworkDialog = NoNetworkDialog()

        private fun initKeys() {
            key0 = '\uFC34'
            key2 = '\u7F64'
            key3 = '\u88FA'
            key1 = '\u963B'
        }

        // Decrypts the chars pairwise with a 16-round block cipher and keeps the first [length] chars.
        private fun decode(length: Int, chars: CharArray): String {
            val cursor = CipherCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads chars[index] and chars[index + 1], so chars must have an even length
            // or the second read runs past the end.
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // sum changes by a fixed step after every round, so each round mixes a different
                // offset into both halves.
                var sum = 58224
                repeat(16) {
                    // key0 is widened, XORed with KEY_MASK, cut to an Int and then to a Char, so
                    // only the low 16 bits of the mask affect the added value.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // The second half is updated from the first, and then the first from the new
                    // second, so each round depends on both.
                    block[1] = cipherStep(block[1].code, mixed, block[0].code ushr 5, key1.code) {
                        ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ((android.os.Process.myTid() shr 22) + 40748).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1565
                        )
                    }
                    val mixedBack = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = cipherStep(block[0].code, mixedBack, block[1].code ushr 5, key3.code) {
                        ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (Color.alpha(0) + 40748).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 1565
                        )
                    }
                    sum -= 40503
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                // Only finishBlock changes cursor.index, so the loop ends only if that call moves
                // it forward.
                finishBlock(cursor)
            }
            return String(result, 0, length)
        }

        // Runs one cipher round through a reflectively loaded method, cached by key.
        private fun cipherStep(value: Int, mixed: Int, shifted: Int, key: Int, loadType: () -> Any?): Char {
            try {
                // Both lambdas from decode share this cache key, so the class loaded by whichever
                // runs first is used for every later round.
                var step = ReflectionCache.methodCache.get(-526705692)
                if (step == null) {
                    val type = loadType() as Class<*>
                    step = type.getMethod(
                        methodName(0, 1, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-526705692, step)
                }
                // A null receiver means the method is called as static, and its boxed result is
                // cast to Char.
                return (step as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception, for example in InvocationTargetException,
                // so the cause is rethrown to let callers see the original exception.
                throw e.cause ?: e
            }
        }

        // Advances the cursor past the decoded block through a reflectively loaded method.
        private fun finishBlock(cursor: CipherCursor) {
            try {
                var finish = ReflectionCache.methodCache.get(-935861298)
                if (finish == null) {
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionCache.loadClass(
                        22 - Drawable.resolveOpacity(0, 0),
                        (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                        1603 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    // The method takes two Object parameters, and the same cursor is passed as
                    // both.
                    finish = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-935861298, finish)
                }
                (finish as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES.
        private fun methodName(count: Short, start: Int, offset: Int): String {
            // With count 0, size is 1, so the loop writes one byte, start + 114, and returns
            // before reading NAME_BYTES. Both call sites pass count 0.
            val size = count * 3 + 1
            var pos = 2 - offset * 4
            var value = start + 114
            val source = NAME_BYTES
            val out = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                pos++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous byte plus a NAME_BYTES entry, and pos has
                // already reached 3 - offset * 4 by the first read.
                value += source[pos]
            }
        }
    }

    override fun description(): CharSequence {
        return networkDescription()
    }

    override fun iconRes(): Int = R.drawable.hi_network_tower

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL,
            LocalizedStrings.getString(this, R.string.error_no_detected_network_choose_network)
        ) {
            // The result is set before finish so the caller receives code 9. If activity is null
            // because the fragment is detached, neither call runs.
            activity?.setResult(9)
            activity?.finish()
        }
    }

    override fun isDismissible(): Boolean = true

    override fun primaryButton(): BaseErrorFragment.ButtonConfig =
        BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.error_transaction_generic_try_again)
        ) {
            // Code 10 lets the caller tell the retry button apart from the neutral button's code
            // 9.
            activity?.setResult(10)
            activity?.finish()
        }
    override fun title(): String = LocalizedStrings.getString(this, R.string.error_no_detected_network_title)

    private fun networkDescription() = LocalizedStrings.getString(this, R.string.error_no_detected_network_description)
}
