/*
 * Shows a referral screen whose content area first holds a ReferralProgramFragment, then swaps to
 * a TermsFragment when that child reports a click on its bottom text. The fragment registers
 * itself as the child's ReferralListener, and that is how the click comes back to
 * onBottomTextClicked. Its view model is built lazily by ReferralViewModelFactory and marked
 * active in onCreate. The companion builds its title string and a property reference from encoded
 * character data. That decoding runs each character through reflective static methods cached in
 * ReflectionCache. It reads cipherKey, which initKey fills in first.
 */
package o

import core.viewBinding
import core.FragmentViewBindingDelegate
import base.BaseFragment
import base.TextFormatter
import core.LocalizedStrings
import util.FragmentExtensions
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

/**
 * BaseFragment receives a decoded, interned string and the fragment_content layout; the arguments
 * to decode are computed at runtime from platform calls made with zero or empty inputs.
 */
class ReferralTermsFragment : BaseFragment(
    decode(false, Gravity.getAbsoluteGravity(0, 0) + 171, ExpandableListView.getPackedPositionType(0L) + 15,
        charArrayOf(), Color.argb(0, 0, 0, 0) + 7).intern(),
    R.layout.fragment_content
), ReferralListener {

    /**
     * Delegate that maps the fragment's root View to a FragmentContentBinding through
     * ViewConverter.INSTANCE, which calls FragmentContentBinding.bind.
     */
    @JvmField
    var bindingDelegate: FragmentViewBindingDelegate<*> =
        viewBinding(ViewConverter.INSTANCE)

    /**
     * LazyThreadSafetyMode.NONE means no locking, so the first access must happen on one thread.
     * The fragment callbacks below do that on creation. The factory gets this fragment as store
     * owner and null for the qualifier, extras supplier and parameters, so it falls back to the
     * fragment's default creation extras.
     */
    private val viewModelLazy: Lazy<ViewModel> = lazy(LazyThreadSafetyMode.NONE,
        ReferralViewModelFactory(this, null, { this }, null, null))

    /**
     * The cast holds because the factory always resolves ReferralViewModel::class.
     */
    private fun viewModel(): ReferralViewModel = viewModelLazy.value as ReferralViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This is the first read of viewModelLazy, so the Koin resolution happens here, before any
        // view exists.
        this.viewModel().setActive(true)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.setHasOptionsMenu(true)
        // A new child is created on every onViewCreated, so a recreated view starts again from the
        // program screen, not the terms.
        val contentFragment = ReferralProgramFragment.newInstance()
        // Must be set before the child is attached so its bottom-text click reaches
        // onBottomTextClicked.
        contentFragment.setLinkCallback(this)
        FragmentExtensions.replaceFragment(this, R.id.fragmentContent, contentFragment)
    }

    /**
     * Adds the terms screen to the back stack, so Back returns to the program fragment. The title
     * goes through TextFormatter.format and then String.valueOf, while the body string is passed
     * as fetched.
     */
    override fun onBottomTextClicked() {
        FragmentExtensions.replaceFragment(
            this,
            R.id.fragmentContent,
            TermsFragment.newInstance(
                java.lang.String.valueOf(TextFormatter.format(LocalizedStrings.getString(this, R.string.referral_terms_and_conditions_title))),
                LocalizedStrings.getString(this, R.string.referrals_terms)),
            addToBackStack = true
        )
    }

    companion object {
        /**
         * Source bytes read by decodeName. Here the array is empty.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val NAME_SEED = 148

        /**
         * Second argument of the per-character reflective call in decode. It stays 0 until initKey
         * runs.
         */
        private var cipherKey = 0

        init {
            // Must come first, because the decode calls below read cipherKey.
            initKey()
            val propertyName = decode(false, 172 - TextUtils.getCapsMode("", 0, 0),
                KeyEvent.keyCodeFromString("") + 7, charArrayOf(), 2 - Color.alpha(0)).intern()
            val propertySignature = decode(true, 165 - (android.os.Process.myPid() shr 22),
                67 - View.combineMeasuredStates(0, 0), charArrayOf(), 5 - View.combineMeasuredStates(0, 0)).intern()
            // Registers the Kotlin property reference for this class under the decoded name and
            // signature. The returned KProperty1 is discarded.
            Reflection.property1(PropertyReference1Impl(ReferralTermsFragment::class.java, propertyName,
                propertySignature, 0))
        }

        @JvmStatic
        fun newInstance(): ReferralTermsFragment = ReferralTermsFragment()

        @JvmStatic
        internal fun initKey() {
            cipherKey = 1972952940
        }

        // Looks up a cached reflective method, resolving it on first use, and invokes it statically.
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string constant: shift, map, optional rotation and optional reversal.
        private fun decode(reverse: Boolean, offset: Int, length: Int, chars: CharArray, rotation: Int): String {
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                // Index captured before the call, so the write goes to the same slot that was just
                // filled.
                val position = state.index
                result[position] = callCached(1275234762, {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (ReflectionCache.loadClass(16 - timeout.compareTo(0L),
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        View.getDefaultSize(0, 0) + 1838) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, result[position].code, cipherKey) as Char
                callCached(-682232408, {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.loadClass(threadTime.compareTo(-1L) + 2,
                        (android.os.Process.myTid() shr 22).toChar(),
                        1248 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                        .getMethod(decodeName(0, 0, -1), Any::class.java, Any::class.java)
                }, state, state)
            }
            // Left rotation by rotation places. For "abcde" with rotation 2, the first two chars
            // move to the end: "cdeab". A rotation larger than length makes length - shift
            // negative, and arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation
                // A copy is needed because both arraycopy calls read from the unrotated order
                // while writing into result.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                // reversed[i] takes result[length-1-i], so "cdeab" becomes "baedc". The reflective
                // call that follows receives the state object.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    callCached(-682232408, {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        (ReflectionCache.loadClass(4 - timeout.compareTo(0L), Color.blue(0).toChar(),
                            1248 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                            .getMethod(decodeName(0, 0, -1), Any::class.java, Any::class.java)
                    }, state, state)
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(seed: Int, count: Int, offset: Int): String {
            var position = offset + 4
            val size = 1 - count * 3
            var value = 98 - seed * 3
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = -value + position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps negative bytes to chars 128..255 rather than negative
                    // codes.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -source[position] + value
            }
        }
    }
}
