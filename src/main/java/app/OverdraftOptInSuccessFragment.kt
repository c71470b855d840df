/*
 * Supplies the confirmation screen shown after overdraft opt-in succeeds, as a BaseErrorFragment
 * subclass that fills in a title, a description, a tick icon and one confirmation button. Most
 * methods also step the shared guardA/guardB counters in the companion, and the parity of the new
 * value chooses a branch. The Continue button goes through onContinue and finishWithResult, which
 * set a result code on the host activity and then finish it. The superclass constructor argument
 * comes from decodeBaseArgument, which runs decodeString with cached reflective helpers and
 * keyMask, so keyMask must be set before that runs.
 */
package app

import core.LocalizedStrings
import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * decodeBaseArgument() is a companion function, so it runs before this instance exists and can
 * only use companion state such as keyMask.
 */
class OverdraftOptInSuccessFragment : BaseErrorFragment(decodeBaseArgument()) {

    override fun description(): CharSequence {
        val i = guardB + 11
        guardA = i % 128
        val i1 = i % 2
        // The text is built in descriptionText(), which moves guardA and guardB itself before
        // these lines read guardB again.
        val sequence: CharSequence = descriptionText()
        val i2 = guardB + 43
        guardA = i2 % 128
        if ((if (i2 % 2 != 0) 28 else 94) != 94) {
            (null as OverdraftOptInSuccessFragment?)!!.hashCode()
            return sequence
        }
        return sequence
    }

    override fun iconRes(): Int {
        val i = guardA + 53
        guardB = i % 128
        val iconRes: Int
        // Both branches pick the same drawable, so the counter parity never changes which icon is
        // shown.
        if ((if (i % 2 == 0) 0 else 1) != 1) {
            iconRes = R.drawable.hi_tick_outline
            val length = (null as Array<Any>?)!!.size
        } else {
            iconRes = R.drawable.hi_tick_outline
        }
        val i1 = guardA + 35
        guardB = i1 % 128
        val i2 = i1 % 2
        return iconRes
    }

    override fun title(): String {
        val i = guardB + 93
        guardA = i % 128
        val i1 = i % 2
        // The title is looked up by resource id through LocalizedStrings, with no format
        // arguments.
        val title: String = LocalizedStrings.getString(this, R.string.overdraft_optin_success_title)
        val i3 = guardB + 111
        guardA = i3 % 128
        if ((if (i3 % 2 == 0) 1 else 0) != 1) {
            (null as OverdraftOptInSuccessFragment?)!!.hashCode()
            return title
        }
        return title
    }

    private fun descriptionText(): String {
        val i1 = guardB + 69
        guardA = i1 % 128
        val s: String
        // The parity of i1 chooses the lookup. An odd value passes one null format argument and an
        // even value uses the plain call. For example, with guardB at 113, as the companion init
        // leaves it, i1 is 182, which is even, so the plain lookup runs.
        if ((if (i1 % 2 != 0) 54 else 88) != 88) {
            s = LocalizedStrings.getString(this, R.string.overdraft_optin_success_description, *arrayOfNulls<Any>(1))
        } else {
            s = LocalizedStrings.getString(this, R.string.overdraft_optin_success_description)
        }
        val i5 = guardA + 17
        guardB = i5 % 128
        if ((if (i5 % 2 != 0) 1 else 0) != 1) {
            val length = (null as Array<Any>?)!!.size
            return s
        }
        return s
    }

    /**
     * The click lambda holds this fragment and hands it to the companion's onContinue, so the
     * result and finish act on whatever activity the fragment is attached to at click time.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val button = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.overdraft_optin_success_continue)
        ) { onContinue(this) }
        val i = guardA + 59
        guardB = i % 128
        val i1 = i % 2
        return button
    }

    /**
     * Counters, the key mask, the factory and the string helpers live here as static state, so
     * every instance shares them.
     */
    companion object Factory {
        const val DECODE_SEED = 140

        @JvmField
        val nameBytes = byteArrayOf()

        /**
         * Set only by initKeyMask(), which the init block calls. decodeString combines it with a
         * fixed constant for every character.
         */
        private var keyMask = 0L

        // Counters used by the string decoder's branch selection
        private var decodeGuardA = 0
        private var decodeGuardB = 1

        // Counters used by the instance methods' branch selection
        private var guardA = 0
        private var guardB = 1

        // Counters used by newInstance()
        private var factoryGuardA = 1
        private var factoryGuardB = 0

        /**
         * The init block runs once, when the companion is first used. It sets keyMask and then
         * moves guardB from guardA's starting 0 to 113.
         */
        init {
            initKeyMask()
            val i1 = guardA + 113
            guardB = i1 % 128
            if ((if (i1 % 2 == 0) 1 else 0) == 1) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        @JvmStatic
        fun newInstance(): OverdraftOptInSuccessFragment {
            val fragment = OverdraftOptInSuccessFragment()
            val i = factoryGuardA + 17
            factoryGuardB = i % 128
            if ((if (i % 2 != 0) 76 else 73) != 76) {
                return fragment
            }
            (null as Factory?)!!.hashCode()
            return fragment
        }

        /**
         * Must run before decodeString. Otherwise keyMask is still 0L and the XOR and multiply
         * steps use only the constant.
         */
        internal fun initKeyMask() {
            keyMask = -3982013182406790836L
        }

        /**
         * AudioTrack.getMinVolume() is documented to return 0.0f, so the sign test adds 0 and the
         * key passed on is 45119.
         */
        private fun decodeBaseArgument(): String {
            val minVolume = AudioTrack.getMinVolume()
            val i = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 45119
            val os = arrayOfNulls<Any>(1)
            // decodeString writes its result into os[0]. The cast to String relies on it always
            // filling that slot before it returns.
            decodeString(i, charArrayOf(), os)
            return (os[0] as String).intern()
        }

        /**
         * This is the button's click target. It moves the counters around one call to
         * finishWithResult and does nothing else.
         */
        @JvmStatic
        fun onContinue(fragment: OverdraftOptInSuccessFragment) {
            val i = guardA + 65
            guardB = i % 128
            val i1 = i % 2
            finishWithResult(fragment)
            val i2 = guardB + 57
            guardA = i2 % 128
            val i3 = i2 % 2
        }

        private fun finishWithResult(fragment: OverdraftOptInSuccessFragment) {
            val i = guardB + 61
            guardA = i % 128
            val i1 = i % 2
            // If the fragment is detached, activity is null and neither the result nor the finish
            // happens. The method simply returns.
            val activity: Activity? = fragment.activity
            if (activity != null) {
                val i4 = guardB + 37
                guardA = i4 % 128
                val i3 = if (i4 % 2 != 0) 1 else 0
                // The parity of guardB + 37 picks the result code. For example, guardB 113 gives
                // 150, which is even, so i3 is 0 and the code is 18, while an even guardB gives an
                // odd sum and code 93.
                if (i3 != 1) {
                    activity.setResult(18)
                } else {
                    activity.setResult(93)
                }
            }
            // activity is read a second time instead of reusing the earlier value, so finish()
            // only needs the fragment to be attached at this point.
            val activity1: Activity? = fragment.activity
            if (activity1 == null) {
                return
            }
            val i3 = guardB + 123
            guardA = i3 % 128
            val i4 = i3 % 2
            activity1.finish()
        }

        // Decodes an obfuscated string through reflectively loaded helper methods
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // Turns chars into a String in two passes. The first pass fills ls with one long per
            // character through a reflective helper, and the second pass narrows each long to a
            // Char. A state object carries the key and the index between the helper calls.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val ls = LongArray(length)
            state.index = 0
            val i1 = decodeGuardA + 99
            decodeGuardB = i1 % 128
            val i2 = i1 % 2
            // Nothing in this loop assigns state.index. The loop relies on the helper cached under
            // 1149731116, which receives state, to move the index on and so end the loop.
            while ((if (state.index < chars.size) 67 else 26) != 26) {
                val i3 = decodeGuardA + 105
                decodeGuardB = i3 % 128
                // The counter parity picks one of two passes per character. The even one
                // multiplies the helper's value by the mixed key, and the other one XORs it.
                if (i3 % 2 == 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // ReflectionCache.methods maps integer ids to Method objects. The class
                        // load and getMethod run only on the first miss, and later characters
                        // reuse the cached Method.
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - Color.alpha(0),
                                (39134 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                233 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            // The helper's method name is built by decodeName from zero seeds.
                            // With i = 0 its length is 1.
                            decodeName(b.toInt(), b1.toShort(), b1, os2)
                            method = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target. Rethrowing the
                        // cause, when there is one, hands callers the helper's own exception
                        // instead of the wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The mixed key is keyMask XOR the fixed constant. It is recomputed for each
                    // character, but the value only changes if keyMask does.
                    ls[index] = longValue * (keyMask xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                41 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                1707 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                        // The continue skips the second half of the loop body, so each loop round
                        // handles exactly one character whichever branch runs.
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val index = state.index
                val c = chars[state.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                            (TextUtils.getCapsMode("", 0, 0) + 39134).toChar(),
                            233 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1, os2)
                        method = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both branches store into the slot at the index captured before the helper call,
                // so a helper that moves state.index cannot shift where the value goes.
                ls[index] = longValue xor (keyMask xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (Process.myTid() shr 22),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1707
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
            // The second pass restarts state.index at 0 and again relies on the advancing helper
            // to move through the array.
            val decoded = CharArray(length)
            state.index = 0
            while ((if (state.index < chars.size) 1 else 0) != 0) {
                // toInt().toChar() keeps only the low 16 bits of each long, so higher bits left by
                // the key mixing are dropped.
                decoded[state.index] = ls[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (KeyEvent.getMaxKeyCode() shr 16),
                            TextUtils.indexOf("", "").toChar(),
                            1707 - View.getDefaultSize(0, 0)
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
            // With an empty chars array neither loop runs, and the String is built from a
            // zero-length array.
            out[0] = String(decoded)
        }

        // Builds a method name from nameBytes
        private fun decodeName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            // The output length is 1 - 3i, and the first byte written is 3b + 111. Each later byte
            // adds the next entry of nameBytes, starting at index 4 - 2s. With i = 0, as
            // decodeString passes, the length is 1 and the method returns after writing the seed
            // byte, before nameBytes is read.
            val i1 = 1 - i * 3
            var i2 = b * 3 + 111
            var i3 = 3 - s * 2
            val bs = nameBytes
            val bs1 = ByteArray(i1)
            val i4 = i1 - 1
            var i5: Int
            if (bs == null) {
                i2 = i3 + i4
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                i3++
                bs1[i5] = i2.toByte()
                // The loop stops right after it writes the last slot, at i4, so it writes exactly
                // i1 bytes and reads nameBytes only between writes.
                if (i5 == i4) {
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i5++
                i2 += bs[i3]
            }
        }
    }
}
