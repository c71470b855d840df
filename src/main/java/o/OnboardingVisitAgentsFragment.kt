/*
 * Shows a screen of localized onboarding texts and one action button, with a different title when
 * the fragment was created with the error flag. create stores that flag in the arguments, and
 * onViewCreated reads it after installing the toolbar menu and static texts. The button either
 * reports confirmation to OnboardingViewModel, when hosted by OnboardingActivity, or starts that
 * activity in the Oobe flow. The view model is resolved lazily through ViewModelFactoryProvider
 * only on that first press. The companion's decodeString builds a string from a slice of
 * encodedChars through reflected per-character calls, then optional rotation, reversal and shift;
 * decodeMethodName supplies the reflected method names.
 */
package o

import core.viewBinding
import core.localizedString
import base.BaseFragment
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.os.bundleOf
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The first constructor argument is the interned result of decodeString; the layout is inflated by
 * BaseFragment.
 */
class OnboardingVisitAgentsFragment : BaseFragment(
    decodeString(true, byteArrayOf(), intArrayOf()).intern(),
    R.layout.fragment_onboarding_visit_agents
) {

    /**
     * The binding is produced by ViewBindingMapper, which binds the generated class to the
     * fragment's inflated view.
     */
    private val binding: FragmentOnboardingVisitAgentsBinding by viewBinding(ViewBindingMapper)
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread;
     * here the only access is inside the click listener, on the main thread.
     */
    private val viewModel: OnboardingViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryProvider(this, null, FragmentActivityProvider(this), null, null)
    )

    /**
     * Absent arguments or an absent key both give false; only an explicit true stored by create
     * selects the error title.
     */
    private val isError: Boolean
        get() = arguments?.getBoolean(ARG_IS_ERROR) == true

    /**
     * Fixed at false whatever the arguments hold.
     */
    val shouldShowTitle: Boolean
        get() = false

    // base.BaseFragment's onBackPressed() is final: back is not handled here.
    fun handlesBackPress(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarMenu()
        bindStaticTexts()
        val agentBinding = binding
        // The title is the only text that depends on isError; the other three are set in
        // bindStaticTexts.
        agentBinding.title.text = if (isError)
            localizedString(R.string.error_identifying_account_title)
        else
            localizedString(R.string.onboarding_agent_title)
        agentBinding.action.setOnClickListener {
            // Inside OnboardingActivity the shared view model handles the confirmation, and the
            // early return keeps a second copy of the activity from being started.
            if (requireActivity() is OnboardingActivity) {
                viewModel.onVisitAgentsConfirmed()
                return@setOnClickListener
            }
            // In any other host a new OnboardingActivity is launched in the Oobe flow; this
            // fragment's own activity is left running.
            val context = requireContext()
            startActivity(OnboardingActivity.createIntent(context, OnboardingViewModel.Flow.Oobe))
        }
    }

    private fun bindStaticTexts() {
        val agentBinding = binding
        agentBinding.message.text = localizedString(R.string.onboarding_agent_message)
        agentBinding.agentList.text = localizedString(R.string.onboarding_agent_list)
        agentBinding.action.text = localizedString(R.string.ok)
    }

    private fun setupToolbarMenu() {
        // OptionsMenuInflater clears the menu before inflating, so repeated menu creation does not
        // duplicate items.
        setupMenu(OptionsMenuInflater) { item ->
            if (item.itemId == R.id.action_done) {
                // The done item behaves like a system back press on the host activity.
                requireActivity().onBackPressed()
            }
            // Every item, including unknown ones, is reported as consumed.
            true
        }
    }

    companion object {
        private const val ARG_IS_ERROR = "is_error"

        fun create(isError: Boolean): OnboardingVisitAgentsFragment {
            val fragment = OnboardingVisitAgentsFragment()
            // Fragment arguments are kept across recreation, so isError stays correct after a
            // configuration change.
            fragment.arguments = bundleOf(ARG_IS_ERROR to isError)
            return fragment
        }

        fun newInstance(): OnboardingVisitAgentsFragment {
            // Shortcut for the normal, non-error screen.
            return create(false)
        }

        /**
         * Source characters for decodeString; when null, the per-character mapping step is
         * skipped.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Its size is passed as the base to decodeMethodName for the second reflected method.
         */
        private val methodNameTable: ByteArray = byteArrayOf()

        /**
         * params holds offset, length, shift and rotation in that order; flags, when present,
         * needs at least length entries and picks which of two reflected two-argument methods
         * transforms each character.
         */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val c = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each reflected Method is cached under a fixed integer key, so class
                        // loading and lookup happen only on the first call.
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 41,
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1707
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause gives callers the original exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // mapped has the same size as the source, so each index is written exactly
                    // once.
                    mapped[index] = value
                    index++
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Only the slice from offset for length characters is kept; offset plus length must
            // stay within the source.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    // A flag of 1 selects the second method; any other flag value selects the
                    // first.
                    if (flags[state.index].toInt() != 1) {
                        val position = state.index
                        val current = chars[state.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    4 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    (-16767045 - Color.rgb(0, 0, 0)).toChar(),
                                    1272 - Drawable.resolveOpacity(0, 0)
                                ) as Class<*>
                                val seed: Byte = 0
                                val nameLength = methodNameTable.size.toByte()
                                method = type.getMethod(
                                    decodeMethodName(seed, seed, nameLength.toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                    3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 865
                                ) as Class<*>
                                val seed: Byte = 0
                                method = type.getMethod(
                                    decodeMethodName(seed, seed, (seed + 5).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    }
                    // Each transformed character becomes the second argument for the next one, so
                    // the output chains from left to right, starting from the zero character.
                    previous = decoded[state.index]
                    // advances state.index
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val deadCharOffset = KeyEvent.getDeadChar(0, 0) + 3
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                deadCharOffset,
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17999).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1415
                            ) as Class<*>
                            val seed: Byte = 0
                            method = type.getMethod(
                                decodeMethodName(seed, seed, seed.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-599858753, method)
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
                chars = decoded
            }
            // Rotation moves the first rotation characters to the end: with length 5 and rotation
            // 2, split is 3 and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // A shift of 3 turns 'd' into 'a'; zero or negative shifts leave the characters
            // unchanged.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            return String(chars)
        }

        /**
         * Builds size bytes, where size is 1 minus four times seed; the first byte is 117 minus
         * base, and each later byte adds the next table entry to the running value.
         */
        private fun decodeMethodName(seed: Byte, step: Byte, base: Int): String {
            var position = 3 - step * 2
            var value = 117 - base
            val table = methodNameTable
            // With a seed of 0, as every caller here passes, size is 1 and the loop returns after
            // the first byte without reading the table.
            val size = 1 - seed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value += position
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // one char per byte, high byte zero
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // position starts at 3 minus twice step and is incremented before each table read.
                index++
                value += table[position]
            }
        }
    }
}
