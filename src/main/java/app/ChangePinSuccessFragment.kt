/*
 * Shows the closing screen after a PIN change. onViewCreated sets the action-bar title and swaps
 * the up arrow for a close button, fills the layout's texts from localized strings and hides two
 * images; the button calls clearFlow and then finishFlow. The string passed to the base
 * constructor is built once, when the class is created. The companion builds it by running each
 * table character through two static helpers found by reflection and cached by numeric id, while a
 * third helper steps a shared counter.
 */
package app

import o.FragmentDoneBinding
import o.setVisibilityAll
import core.viewBinding
import core.LocalizedStrings
import base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecryptionCounter
import o.ReflectionCache
import androidx.appcompat.app.AppCompatActivity

/**
 * The first constructor argument comes from decrypt and is interned, so equal results share one
 * String instance; the second is the layout the binding below binds to.
 */
class ChangePinSuccessFragment : BaseFragment(
    decrypt(
        (ViewConfiguration.getLongPressTimeout() shr 16) + 9,
        Color.green(0).toChar(),
        android.os.Process.getGidForName("") + 72,
    ).intern(),
    R.layout.fragment_done,
) {

    /**
     * Bound through the viewBinding delegate, so it should be read only while the view exists, as
     * from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentDoneBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle()
        bindViews()
    }

    private fun bindViews() = with(binding) {
        header.greeting.text = LocalizedStrings.getString(
            this@ChangePinSuccessFragment,
            R.string.change_pin_success_title,
        )
        okButton.text = LocalizedStrings.getString(
            this@ChangePinSuccessFragment,
            R.string.change_pin_success_button,
        )
        // clearFlow runs before finishFlow, so flow state is reset before the flow is closed.
        okButton.setOnClickListener {
            clearFlow()
            finishFlow()
        }
        secondaryGreeting.text = LocalizedStrings.getString(
            this@ChangePinSuccessFragment,
            R.string.change_pin_success_description,
        )
        // Both false flags apply to the logo and the success image alike; their meaning is set by
        // setVisibilityAll.
        setVisibilityAll(false, false, *arrayOf<View>(greetingsLogo, succesviewImage))
    }

    private fun showTitle() {
        // Returns without changes when the activity has no support action bar; the cast throws if
        // the activity is not an AppCompatActivity.
        val toolbarManager = (requireActivity() as AppCompatActivity).supportActionBar ?: return
        toolbarManager.setTitle(LocalizedStrings.getString(this, R.string.change_pin_title))
        toolbarManager.setDisplayHomeAsUpEnabled(false)
        toolbarManager.setCloseButtonVisible(true)
    }

    companion object {

        private val cipherKey: Long = -8623497338470327176L
        private val encryptedChars: CharArray = charArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Returns a fresh fragment with no arguments bundle.
         */
        fun newInstance(): ChangePinSuccessFragment {
            return ChangePinSuccessFragment()
        }

        // Decodes an obfuscated string from the encrypted char table through reflectively loaded helpers.
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            // counter.index is the index for both passes, and the loops end only when the advance
            // helper raises it to length.
            val counter = DecryptionCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // offset + length must stay within encryptedChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encrypted = encryptedChars[offset + counter.index]
                // The lookup lambda runs only when this id is not yet cached; the helper takes the
                // character code as Int and returns a Long.
                val mixed = invokeCached(45042844, arrayOf<Any?>(encrypted.code)) {
                    (ReflectionCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 4,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        1571 - (ViewConfiguration.getTouchSlop() shr 8),
                    ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.java)
                } as Long
                // Combines the first result with the position, cipherKey and the key character's
                // code into the final Long.
                val decoded = invokeCached(
                    1271561666,
                    arrayOf<Any?>(mixed, counter.index.toLong(), cipherKey, key.code),
                ) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.loadClass(
                        4 - threadTime.compareTo(-1L).sign,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 10171).toChar(),
                        1272 - Color.alpha(0),
                    ) as Class<*>).getMethod(
                        decodeName(0, 0, 1),
                        Long::class.java,
                        Long::class.java,
                        Long::class.java,
                        Int::class.java,
                    )
                } as Long
                // Writes at the position captured before the helpers ran, so a helper that changes
                // counter.index does not move the write.
                values[position] = decoded
                // Advances the counter.
                invokeCached(-214946341, arrayOf<Any?>(counter, counter)) {
                    (ReflectionCache.loadClass(
                        74 - AndroidCharacter.getMirror('0').code,
                        (26878 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        1811 - ExpandableListView.getPackedPositionChild(0L),
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Each Long is narrowed to Int and then Char, keeping its low 16 bits; for example
            // 0x10041 becomes char code 0x41.
            val chars = CharArray(length)
            // The reset is required because the first pass left index equal to length.
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                invokeCached(-214946341, arrayOf<Any?>(counter, counter)) {
                    val elapsed = SystemClock.elapsedRealtime()
                    (ReflectionCache.loadClass(
                        elapsed.compareTo(0L).sign + 25,
                        (26878 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        1812 - TextUtils.indexOf("", "", 0, 0),
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        // Looks up a static helper method once, caches it by id and invokes it, unwrapping the cause on failure.
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The lookup and the put are separate calls, so two threads may both run lookup;
                // the later put wins.
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(id, method)
                }
                // Invoked with a null receiver, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target, so rethrowing the cause
                // surfaces the helper's own exception, or the original error when there is no
                // cause.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(offsetSeed: Short, lengthSeed: Int, valueSeed: Short): String {
            // The first byte is valueSeed*2+119, and each later byte adds the next table byte to
            // the running value; valueSeed 1 starts at 121, and lengthSeed 1 gives 4 bytes.
            var value = valueSeed * 2 + 119
            val length = lengthSeed * 3 + 1
            val source = nameBytes
            // sourceIndex is incremented before each read, so the first table byte read is at 4 -
            // 2*offsetSeed; with length 1 no table byte is read.
            var sourceIndex = 3 - offsetSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                sourceIndex++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly length
                    // characters; sums above 127 wrap when narrowed by toByte.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += source[sourceIndex]
            }
        }
    }
}
