/*
 * Shows the screen that confirms an account has been activated, giving BaseErrorFragment its
 * title, message, icon, confirm button and dismiss flag. The AccountSetupViewModel comes lazily
 * from SharedViewModelProducer, with ActivityOwnerProducer as the store owner, so the model lives
 * in the host activity's store. A confirm runs through onConfirm into confirmActivation, which
 * tells the model that activation was confirmed and moves to the profile picture step. The
 * companion holds counters that every instance shares, each kept in 0..127 by modulo 128, and it
 * sets seedValue before any instance is built.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState3
import o.ReflectionCache

import kotlin.jvm.functions.Function0
/**
 * The name passed to the superclass is built by initialName during construction, which runs after
 * the companion init has set seedValue.
 */
class ActivateAccountCompleteFragment : BaseErrorFragment(initialName()) {
    /**
     * Uses LazyThreadSafetyMode.NONE, so the first read must happen on one thread. That read
     * creates the view model and needs the fragment attached to an activity.
     */
    private val uiProvider: Lazy<*>

    init {
        val ownerProducer: Function0<*> = ActivityOwnerProducer(this)
        // Only the owner producer is supplied. The qualifier, extras producer and parameters are
        // null, so the creation extras come from the fragment's defaults.
        this.uiProvider = lazy(LazyThreadSafetyMode.NONE, SharedViewModelProducer(this, null, ownerProducer, null, null))
    }

    /**
     * Returns the fixed completion message from completeMessage and does not depend on the user's
     * name.
     */
    override fun description(): CharSequence {
        val i = stateIndex + 7
        stateCounter = i % 128
        val sequence: CharSequence
        if (i % 2 == 0) {
            sequence = completeMessage()
        } else {
            sequence = completeMessage()
            (null as ActivateAccountCompleteFragment?)!!.superHashCode()
        }
        return sequence
    }

    /**
     * Each call reads the same lazy instance. Only the first call resolves it through
     * SharedViewModelProducer.
     */
    private fun debugStateUi(): AccountSetupViewModel {
        val i = stateCounter + 43
        stateIndex = i % 128
        val ui = this.uiProvider.value as AccountSetupViewModel
        val i3 = stateIndex + 13
        stateCounter = i3 % 128
        return ui
    }

    /**
     * Returns the tick outline drawable on both branches. The counters move forward either way.
     */
    override fun iconRes(): Int {
        val i = stateIndex + 27
        stateCounter = i % 128
        val hiTickOutline: Int
        if (i % 2 == 0) {
            hiTickOutline = com.ixvoza.mpesa.R.drawable.hi_tick_outline
        } else {
            hiTickOutline = com.ixvoza.mpesa.R.drawable.hi_tick_outline
            (null as ActivateAccountCompleteFragment?)!!.superHashCode()
        }
        val i1 = stateCounter + 5
        stateIndex = i1 % 128
        return hiTickOutline
    }

    // Uses the personalised title when a first name is known
    override fun title(): String {
        val i = stateIndex + 107
        stateCounter = i % 128
        val name = this.debugStateUi().firstName()
        val title: String
        // A first name such as "Ann" is passed as a format argument to the named title string. An
        // empty name falls back to the generic title.
        if (name.length != 0) {
            title = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.activate_account_complete_title_name, name)
        } else {
            title = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.activate_account_complete_title)
            val i3 = stateIndex + 57
            stateCounter = i3 % 128
        }
        return title
    }

    /**
     * Looks up the completion message resource in the current locale through LocalizedStrings.
     */
    private fun completeMessage(): String {
        val i = stateIndex + 23
        stateCounter = i % 128
        val message = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.activate_account_complete_message)
        val i4 = stateCounter + 101
        stateIndex = i4 % 128
        if (i4 % 2 != 0) {
            return message
        }
        val length = (null as Array<Any>?)!!.size
        return message
    }

    /**
     * The button type is CONFIRMATION, its label comes from a string resource, and a tap goes to
     * ConfirmAction bound to this fragment.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val button = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.activate_account_complete_button),
            ConfirmAction(this)
        )
        val i = stateIndex + 79
        stateCounter = i % 128
        return button
    }

    /**
     * The result depends on the parity of stateIndex + 83. With stateIndex 1 the sum is 84, so the
     * result is true. With stateIndex 0 the sum is 83, so the result is false.
     */
    override fun isDismissible(): Boolean {
        val i = stateIndex + 83
        stateCounter = i % 128
        val z = i % 2 == 0
        val i1 = stateCounter + 9
        stateIndex = i1 % 128
        return z
    }

    /**
     * Calls Object's hashCode, skipping any override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Read by updateKeySequence, which adds its bytes one by one to a running sum.
         */
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        @JvmField
        val keyLength: Int = 160

        /**
         * Companion-level counters, so all fragment instances share them. Every update wraps the
         * value modulo 128.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private var stateCounter: Int = 0
        private var stateIndex: Int = 1
        private var seedValue: Int = 0

        private var factoryState: Int = 1
        private var factoryIndex: Int = 0

        /**
         * Runs once when the class loads, so seedValue is set before initialName or
         * updateSequenceState read it.
         */
        init {
            initSeed()
            val i = stateIndex + 43
            stateCounter = i % 128
            if (i % 2 != 0) {
                (null as ActivateAccountCompleteFragment?)!!.superHashCode()
            }
        }

        /**
         * Builds the fragment with its no-argument constructor and moves factoryIndex forward.
         */
        fun newInstance(): ActivateAccountCompleteFragment {
            val worker = ActivateAccountCompleteFragment()
            val i = factoryIndex + 33
            factoryState = i % 128
            if (i % 2 == 0) {
                val zero = 0
                val i1 = 46 / zero
                return worker
            }
            return worker
        }

        /**
         * The steps run in order: mark activation confirmed, prepare navigation with the context,
         * then go to SetupProfilePicture. requireContext throws if the fragment is detached.
         */
        private fun confirmActivation(worker: ActivateAccountCompleteFragment) {
            val i = stateIndex + 117
            stateCounter = i % 128
            if (i % 2 == 0) {
                val ui = worker.debugStateUi()
                ui.onActivationConfirmed()
                val context = worker.requireContext()
                ui.prepareNavigation(context)
                ui.navigateTo(o.AccountActivationViewModel.Step.SetupProfilePicture)
            } else {
                val ui = worker.debugStateUi()
                ui.onActivationConfirmed()
                val context = worker.requireContext()
                ui.prepareNavigation(context)
                ui.navigateTo(o.AccountActivationViewModel.Step.SetupProfilePicture)
                val zero = 0
                val i1 = 75 / zero
            }
        }

        // Decodes a string: shifts each char by offset, maps it through a reflectively loaded method,
        // then optionally rotates and reverses the result
        private fun updateSequenceState(reverse: Boolean, offset: Int, length: Int, encoded: CharArray, rotation: Int, result: Array<Any?>) {
            // DecodeState3 carries the loop index, the current char and the rotation between this
            // loop and the reflective helpers.
            val state = DecodeState3()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each input char is shifted by offset before the reflective mapping replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = chars[index]
                try {
                    val args = arrayOf<Any?>(c.code, seedValue)
                    // The Method is cached by an integer key, so the class lookup and getMethod
                    // run only on the first call.
                    var method: Any? = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            View.combineMeasuredStates(0, 0).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 1838
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    // The mapped char comes from a static method called with the shifted char code
                    // and seedValue.
                    chars[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so callers see the target method's own
                    // exception rather than InvocationTargetException.
                    throw e.cause ?: e
                }
                // The reflective call advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 3,
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1247
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The name of the index-advancing method comes from updateKeySequence with
                        // zero arguments.
                        updateKeySequence(0, 0.toByte(), 0.toByte(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = sequenceA + 65
                sequenceB = i3 % 128
            }

            // Rotates the array left by rotation. For example, "abcde" with rotation 2 becomes
            // "cdeab". rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                val i3 = sequenceB + 37
                sequenceA = i3 % 128
            }

            // Fills a new array from the end of chars. The same cached reflective call advances
            // state.index on each pass.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.loadClass(
                                3 - (Process.myTid() shr 22),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1247
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            updateKeySequence(0, 0.toByte(), 0.toByte(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }

            val finalString = String(chars)
            val i3 = sequenceB + 39
            sequenceA = i3 % 128
            // The result goes out through the one-slot array, not as a return value.
            result[0] = finalString
        }

        // Builds a string from running sums over keyBytes
        private fun updateKeySequence(base: Int, start: Byte, size: Byte, result: Array<Any?>) {
            // The output size comes from size: 0 gives 1 byte and -2 gives 7 bytes. With one byte,
            // the loop writes value once and returns before it reads keyBytes.
            val length = 1 - size * 3
            // Reading of keyBytes begins at start * 3 + 3, and every later byte adds to value.
            var position = start * 3 + 3
            var value = base * 2 + 98
            val source = keyBytes
            val out = ByteArray(length)
            var written: Int
            if (source == null) {
                val previous = position
                position++
                value += previous
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == length) {
                    // This constructor maps each byte to a char whose high byte is 0, so 0xFF
                    // becomes U+00FF and no charset is applied.
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                val keyByte = source[position]
                position++
                value += keyByte
                written = next
            }
        }

        /**
         * PointF.length(0, 0) is 0, so offset works out to 205. Color.blue(0) is 0, so count works
         * out to 25.
         */
        private fun initialName(): String {
            val length = PointF.length(0.0f, 0.0f)
            val offset = 205 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val count = 25 - Color.blue(0)
            val encodedArray = charArrayOf()
            val rotation = (ViewConfiguration.getTouchSlop() shr 8) + 8
            val localResult = arrayOfNulls<Any>(1)

            updateSequenceState(true, offset, count, encodedArray, rotation, localResult)

            // Interning returns the canonical pooled instance of the built name.
            return (localResult[0] as String).intern()
        }

        @JvmStatic
        internal fun initSeed() {
            seedValue = 1972952910
        }

        @JvmStatic
        fun onConfirm(worker: ActivateAccountCompleteFragment) {
            val i = stateCounter + 117
            stateIndex = i % 128
            confirmActivation(worker)
            val i2 = stateIndex + 47
            stateCounter = i2 % 128
        }
    }
}
