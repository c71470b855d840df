/*
 * Shows a bottom sheet that offers fast login. The title, description, icon and both button labels
 * are each built on first access through lazy holders, and the view model is resolved lazily
 * through LoginViewModelProvider. The primary button sends a SelectLoginMethod action carrying
 * FastLogin to the view model, dismisses the sheet and records an enter-screen analytics event.
 * The secondary button dismisses the sheet and records a cancel event. The companion rebuilds
 * strings from an encoded character table: it maps each character through methods resolved by
 * reflection, then cuts, rotates, optionally reverses and shifts the result.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import core.AnalyticsEvents
import core.EventType
import core.LocalizedStrings
import java.lang.reflect.Method

/**
 * Bottom sheet fragment to handle fast login.
 * <p>
 * This is responsible for showing the dialog itself and detecting user actions as well as
 * processing action and consequently notifying [LoginViewModel] accordingly
 */
class FastLoginBottomSheet private constructor() : ActionBottomSheet(decodeString()) {

    /**
     * Each label is resolved on the first call of its getter and cached afterwards, and the
     * default lazy mode synchronizes that first load.
     */
    private val titleLazy = lazy { loadTitle() }
    private val descriptionLazy = lazy { loadDescription() }
    /**
     * The holder uses LazyThreadSafetyMode.NONE, so the first read must not race across threads.
     * LoginViewModelProvider is the initializer, and it uses the store owner returned by
     * HostActivityProvider.
     */
    private val sessionDataLazy = lazy(
        LazyThreadSafetyMode.NONE,
        LoginViewModelProvider(
            fragment = this,
            depositCheckReporter = null,
            hostActivityProvider = HostActivityProvider(this),
            viewModelStoreProvider = null,
            defaultArgsProvider = null
        )
    )
    /**
     * PadlockIconProvider is itself a () -> Int, so it serves directly as the lazy initializer.
     */
    private val iconLazy = lazy(PadlockIconProvider)
    private val buttonLazy = lazy { loadPrimaryButtonText() }
    private val notNowLazy = lazy { loadSecondaryButtonText() }

    /**
     * Casts the resolved ViewModel to LoginViewModel; the first read triggers the Koin lookup in
     * LoginViewModelProvider.
     */
    private val sessionToken: LoginViewModel
        get() = sessionDataLazy.value as LoginViewModel

    private fun loadTitle(): String {
        return LocalizedStrings.getString(this, R.string.fast_login_bottom_sheet_title)
    }

    override fun getTitle(): String {
        return titleLazy.value
    }

    /**
     * The localized text goes through StringUtils2.decodeHtml, so the resource may carry markup
     * and the description comes back as a Spanned.
     */
    private fun loadDescription(): Spanned {
        return StringUtils2.decodeHtml(
            LocalizedStrings.getString(
                this,
                R.string.fast_login_bottom_sheet_description
            )
        )
    }

    override fun getDescription(): Spanned {
        return descriptionLazy.value
    }

    override fun getIcon(): Int? =
        iconLazy.value

    private fun loadPrimaryButtonText(): String {
        return LocalizedStrings.getString(this, R.string.fast_login_bottom_button_sheet_enable)
    }

    /**
     * Returns the enable-button label through the subtitle slot, while getFooter returns the
     * not-now label.
     */
    override fun getSubtitle(): String {
        return buttonLazy.value
    }

    private fun loadSecondaryButtonText(): String {
        return LocalizedStrings.getString(this, R.string.fast_login_bottom_sheet_button_not_now)
    }

    override fun getFooter(): String {
        return notNowLazy.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores true under the key built by decodeString each time the view is created; the same
        // helper also supplies the constructor argument passed to ActionBottomSheet.
        AppLogUtils.INSTANCE.putValue(requireContext(), decodeString(), true)
    }

    override fun onPrimaryClick(view: View) {
        // The view-model action is sent before dismiss, and the analytics event that follows still
        // calls requireContext.
        sessionToken.onAction(LoginContract.Action.SelectLoginMethod(LoginMethod.FastLogin))
        dismiss()
        sendEnterScreenEvent()
    }

    override fun onSecondaryClick(view: View) {
        dismiss()
        sendCancelEvent()
    }

    private fun sendEnterScreenEvent() {
        // Creates the event with no extra attributes and sends it with false as the second
        // argument.
        AnalyticsEvents.send(AnalyticsEvents.create(EventType.FAST_LOGIN_ENTER_SCREEN, emptyMap(), requireContext()), false)
    }

    private fun sendCancelEvent() {
        AnalyticsEvents.send(AnalyticsEvents.create(EventType.FAST_LOGIN_CANCEL, emptyMap(), requireContext()), false)
    }

    companion object {
        /**
         * Holds the step bytes that decodeLookupName reads, starting at index offset + 5.
         */
        @JvmField
        val decodeBytes = byteArrayOf()

        @JvmField
        val decodeKey = 192

        /**
         * Set by initEncodedChars from the companion init block before any decode runs; decodeText
         * maps it into a fresh array and leaves this field unchanged.
         */
        private var encodedChars: CharArray? = null

        init {
            initEncodedChars()
        }

        /**
         * The constructor is private, so instances come only from this factory.
         */
        fun newInstance(): FastLoginBottomSheet {
            return FastLoginBottomSheet()
        }

        internal fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        private fun decodeString(): String {
            val out = arrayOfNulls<Any>(1)
            // decodeText writes its result into out[0], and interning makes repeated calls return
            // one shared instance.
            decodeText(false, byteArrayOf(), intArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Builds a reflective method name from the bytes of decodeBytes.
        private fun decodeLookupName(start: Byte, offset: Short, count: Short, out: Array<Any?>) {
            val source = decodeBytes
            // The first character code is start + 112, and each later one subtracts the next byte
            // of decodeBytes from the running value; start 0 gives 112, start 1 gives 113 and
            // start 5 gives 117.
            var value = start + 112
            // Length is count * 3 + 1. Every caller passes count = second + 1 with second -1, so
            // count is 0 and the name is one character long.
            val length = count * 3 + 1
            var index = offset + 4
            val bytes = ByteArray(length)
            var position = 0
            // The loop writes first and then checks: it returns as soon as next reaches length, so
            // with length 1 decodeBytes is never read.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte is widened with and 0xff, so stored values above 127 become codes
                    // 128 to 255 rather than negative ones.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                position = next
                // The step is subtracted, so a negative byte raises the next code.
                value += -step
            }
        }

        // Rebuilds a string from the encoded character table: the table is mapped, cut by offset and
        // length, transformed per flag, rotated, optionally reversed and shifted.
        private fun decodeText(
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            val state = DecodeState2()
            // params holds offset, length, shift and rotation in that order, and length sizes
            // every working array below.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = encodedChars
            // When the table is present, every character is first passed through a one-argument
            // static method found by reflection. The method is cached in ReflectionCache under a
            // fixed key, so later characters reuse it without a new lookup.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.cache[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (Process.myPid() shr 22) + 41,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                1707 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-147554735] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps failures, so the cause is rethrown to expose
                        // the underlying error.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset; offset + length must fit the table or
            // arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            // A null flags array skips the per-character transform entirely.
            if (flags != null) {
                val decoded = CharArray(length)
                state.cursorA = 0
                // previous starts at the zero character and then carries each decoded output, so
                // every result depends on the one before it and the pass must run in order.
                var previous = '\u0000'
                while (state.cursorA < length) {
                    val index = state.cursorA
                    val current = chars[state.cursorA]
                    // A flag of 1 selects one two-argument method and any other value selects
                    // another; both receive the current and previous character codes.
                    if (flags[state.cursorA].toInt() == 1) {
                        decoded[index] = try {
                            var method = ReflectionCache.cache[-95519441]
                            if (method == null) {
                                // The owner class comes from ReflectionCache.loadClass with three
                                // computed values, and the resolved Method is cached so later
                                // characters skip this block.
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.loadClass(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    865 - (Process.myPid() shr 22)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // first is 0 and second is -1, so decodeLookupName builds a
                                // one-character name with code 112.
                                decodeLookupName(first, second.toShort(), (second + 1).toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache[-95519441] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = ReflectionCache.cache[1704763257]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 10171).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1272
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // first is 1 and second is -1, giving a one-character name with
                                // code 113.
                                decodeLookupName(first, second.toShort(), (second + 1).toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache[1704763257] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Records the decoded character as previous before the cursor moves, because
                    // the next step reads it.
                    previous = decoded[state.cursorA]
                    // Advances the cursor of the decode state.
                    try {
                        // The method takes two Object parameters and receives state twice. Nothing
                        // else in this loop increments cursorA, so the loop depends on this call
                        // to move forward.
                        var method = ReflectionCache.cache[-599858753]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 4,
                                (Color.rgb(0, 0, 0) + 16795214).toChar(),
                                1415 - Color.alpha(0)
                            ) as Class<*>
                            val second: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            // Start byte 5 with second -1 yields a one-character name with code
                            // 117.
                            decodeLookupName(5.toByte(), second.toShort(), (second + 1).toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache[-599858753] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation. For example, length 5 with rotation 2 turns abcde into
            // cdeab. rotation must not exceed length, or split goes negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, and the two steps must keep this order to produce the
            // same string.
            if (reverse) {
                val reversed = CharArray(length)
                state.cursorA = 0
                while (state.cursorA < length) {
                    reversed[state.cursorA] = chars[length - state.cursorA - 1]
                    state.cursorA = state.cursorA + 1
                }
                chars = reversed
            }
            // Subtracts shift from every code, so shift 3 turns code 100 into 97; a shift of 0 or
            // less leaves the codes unchanged.
            if (shift > 0) {
                state.cursorA = 0
                while (state.cursorA < length) {
                    chars[state.cursorA] = chars[state.cursorA] - params[2]
                    state.cursorA = state.cursorA + 1
                }
            }
            // Hands the result back through out[0], as decodeString and decodeLookupName also do.
            out[0] = String(chars)
        }
    }
}
