/*
 * A confirmation screen built on BaseErrorFragment that offers sign-up for an overdraft service;
 * it supplies the title, icon and description text and one primary button. That button calls
 * signUp on an OverdraftViewModel, which is resolved lazily through FragmentDataProvider with an
 * owner from ActivityProvider. The companion object's initializer sets four character keys.
 * decodeName then produces the string passed to the superclass constructor by running character
 * pairs through 16 rounds. Those rounds call reflected methods that are cached in
 * ReflectionCache.methods under fixed integer keys, and the method names are built by
 * decodeMethodName from running sums over cipherBytes.
 */
package o

import core.localizedString
import app.BaseErrorFragment
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The superclass argument comes from a companion function, and the companion is initialized before
 * that call, so the keys are already set.
 */
class OverdraftServiceInfoFragment : BaseErrorFragment(decodeName()) {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must not race with another
     * thread. The view model is resolved on the first call to viewModel().
     */
    private val activityProvider = lazy(LazyThreadSafetyMode.NONE, FragmentDataProvider(this, null, ActivityProvider(this), null, null))

    override fun description(): CharSequence = serviceDescription()

    /**
     * The cast holds because FragmentDataProvider always resolves OverdraftViewModel::class.
     */
    private fun viewModel(): OverdraftViewModel = activityProvider.value as OverdraftViewModel

    override fun iconRes(): Int = R.drawable.hi_overdraft

    override fun title(): String = localizedString(R.string.confirmation_overdraft_action_title)

    private fun serviceDescription(): String = localizedString(R.string.overdraft_service_info_description)

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        // The click lambda calls viewModel() only when tapped, so resolution can be delayed until
        // the first tap.
        return BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION, localizedString(R.string.overdraft_service_sign_up), { viewModel().signUp() })
    }

    override fun isDismissible(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val cipherBytes = byteArrayOf()
        const val cipherLength = 245
        private var firstMixKey = '\u0000'
        private var secondMixKey = '\u0000'
        private var secondRoundKey = '\u0000'
        private var firstRoundKey = '\u0000'

        /**
         * Runs once at class initialization, before newInstance or decodeName can run, so the
         * rounds never read the zero defaults.
         */
        init {
            initKeys()
        }

        fun newInstance(): OverdraftServiceInfoFragment = OverdraftServiceInfoFragment()

        /**
         * The mix keys feed the shift-and-add term of each half step, and the round keys are
         * passed as the fourth argument to the reflected method.
         */
        internal fun initKeys() {
            firstMixKey = '\ufaa1'
            secondMixKey = '\u1be3'
            secondRoundKey = '\uf3e9'
            firstRoundKey = '\u1ff5'
        }

        private fun decodeName(): String {
            val uptimeMillis = SystemClock.uptimeMillis()
            // The sign of the uptime is subtracted from 29. Uptime is above zero on a running
            // device, which gives a length of 28.
            val length = 29 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeName(length, charArrayOf(), out)
            // intern returns the pooled instance, so equal names share one String.
            return (out[0] as String).intern()
        }

        // Decodes the character pairs in 16 rounds; the round functions are looked up reflectively.
        private fun decodeName(length: Int, encoded: CharArray, out: Array<Any?>) {
            // holder.index is the pair cursor. encoded must have an even size, or reading index +
            // 1 goes out of bounds on the last pair.
            val holder = IndexHolder()
            val decoded = CharArray(encoded.size)
            holder.index = 0
            val pair = CharArray(2)
            while (holder.index < encoded.size) {
                pair[0] = encoded[holder.index]
                pair[1] = encoded[holder.index + 1]
                // delta falls by 40503 each round in Int arithmetic; for example, 58224 becomes
                // 17721 after the first round.
                var delta = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    // The key term is the XOR of the mix key with a constant, truncated to a
                    // 16-bit char. It is added to the left half shifted left by 4, and the result
                    // is XORed with left + delta.
                    val leftMix = (pair[0].code + delta) xor ((pair[0].code shl 4) + (firstMixKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val leftShift = pair[0].code ushr 5
                    val leftKey = firstRoundKey
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, leftKey.code)
                        // On a cache miss, the class is loaded through ReflectionCache.loadClass
                        // with arguments computed from Android calls on zero inputs. The method is
                        // then found by its built name and four int parameters and stored, so
                        // later rounds reuse it.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val classIndex = 3 - View.resolveSizeAndState(0, 0, 0)
                            val classKey = (40748 - View.resolveSize(0, 0)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val target = ReflectionCache.loadClass(classIndex, classKey,
                                1566 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                            val nameOffset = (cipherBytes[2] + 1).toByte()
                            val nameEnd = (-cipherBytes[2]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameOffset, nameOffset.toInt(), nameEnd.toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception; rethrowing the cause lets the
                        // original error propagate.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the left half's mix then uses the new
                    // right value, so these two half steps must stay in this order.
                    pair[1] = newRight
                    val left = pair[0]
                    val rightMix = (pair[1].code + delta) xor ((pair[1].code shl 4) + (secondMixKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val rightShift = pair[1].code ushr 5
                    val rightKey = secondRoundKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(left.code, rightMix, rightShift, rightKey.code)
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val classIndex = Color.rgb(0, 0, 0) + 16777219
                            val classKey = (40748 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val target = ReflectionCache.loadClass(classIndex, classKey,
                                1565 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                            val nameOffset = (cipherBytes[2] + 1).toByte()
                            val nameEnd = (-cipherBytes[2]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameOffset, nameOffset.toInt(), nameEnd.toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    delta -= 40503
                }
                // After all 16 rounds, the pair is written back at the same two positions.
                decoded[holder.index] = pair[0]
                decoded[holder.index + 1] = pair[1]
                try {
                    // holder is passed as both arguments. Nothing else here changes holder.index,
                    // so the loop relies on this call to advance it.
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22
                        val classKey = KeyEvent.keyCodeFromString("").toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val target = ReflectionCache.loadClass(classIndex, classKey,
                            1603 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)) as Class<*>
                        val nameOffset = (cipherBytes[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameOffset, nameOffset.toInt(), nameOffset.toInt(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters form the result, so length must not exceed the
            // decoded size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from the running sums over cipherBytes.
        private fun decodeMethodName(countSeed: Byte, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // index starts at 3 - 4 * indexSeed and the first byte is valueSeed + 114. The byte
            // count is 1 - 2 * countSeed; for example, a seed of -3 gives 7 bytes.
            var index = 3 - indexSeed * 4
            var value = valueSeed + 114
            val table = cipherBytes
            val size = 1 - countSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = index + last
            }
            while (true) {
                // index is incremented before each table read, so the first added byte comes from
                // index 4 - 4 * indexSeed.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has as many
                    // characters as there are bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table[index]
            }
        }
    }
}
