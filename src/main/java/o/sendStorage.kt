/*
 * Shows an error screen telling the user that a new verification code cannot be asked for yet,
 * under a countdown. The TinyAppLogUtil model is resolved lazily through TinyAppLogUtilLoader on
 * first access. onViewCreated starts the model collecting and then observes its live state, and
 * each state goes through showTimer into timerText, which subtitle returns. The companion builds
 * the name passed to BaseErrorFragment. Its init block runs initDecoder when the class is first
 * loaded, before any constructor runs, so decode always finds its offsets and tables set.
 */
package o

import core.LocalizedStrings
import app.BaseErrorFragment
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.Method

class sendStorage private constructor() : BaseErrorFragment(decodeName()) {
    private val viewModelLazy: Lazy<*>

    /**
     * Adapts the observer callback for the live state. A value of any type other than
     * RemoteActionCompatParcelizer fails the cast with an exception.
     */
    private class TimerObserver(private var storage: sendStorage) : sendNextSdkClick<Any?> {
        override fun write(value: Any?) {
            show((value as TinyAppLogUtil.RemoteActionCompatParcelizer))
        }

        private fun show(state: TinyAppLogUtil.RemoteActionCompatParcelizer) {
            // The timer text is the localized verify_code_timer_with_unit string, filled with the
            // value the state returns.
            storage.showTimer(
                    LocalizedStrings.get(
                        storage, com.ixvoza.mpesa.R.string.verify_code_timer_with_unit, state.`MediaBrowserCompat$SearchResultReceiver`()
                    )
            )
        }
    }

    /**
     * The provider returns this fragment, so the model lives in this fragment's ViewModelStore
     * rather than the activity's. With LazyThreadSafetyMode.NONE the lazy is unsynchronized, so it
     * is meant to be read from one thread only.
     */
    init {
        val storage = this
        val provider: () -> ViewModelStoreOwner = { storage }
        val viewModelLazy = lazy(
            LazyThreadSafetyMode.NONE, TinyAppLogUtilLoader(
                storage,
                null, provider, null,
                null
            )
        )
        this.viewModelLazy = viewModelLazy
    }

    override fun description(): CharSequence =
        timeConstraintMessage()

    /**
     * This stays null until the first state arrives, so subtitle returns null before that.
     */
    private var timerText: CharSequence? = null

    /** The time left until a new code may be asked for, under the message. */
    private fun showTimer(text: CharSequence) {
        timerText = text
        refreshContent()
    }

    override fun subtitle(): CharSequence? = timerText

    /**
     * The first read runs TinyAppLogUtilLoader.read, and later reads return the same cached
     * instance.
     */
    private val viewModel: TinyAppLogUtil
        get() = viewModelLazy.value as TinyAppLogUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting is started before observing begins, on every view creation.
        this.viewModel.startCollecting(
            (requireContext())
        )
        // Binding to viewLifecycleOwner detaches the observer when the view is destroyed, even
        // while the fragment itself lives on.
        viewModel.liveState.observe(
            viewLifecycleOwner,
            TimerObserver(this)::write)
    }

    override fun iconRes(): Int =
        com.ixvoza.mpesa.R.drawable.hi_clock

    override fun title(): String =
        StringUtils2.emptyString()

    private fun timeConstraintMessage(): String =
        LocalizedStrings.get(
            this,
            com.ixvoza.mpesa.R.string.verify_phone_number_error_time_constraint_message)

    override fun primaryButton(): BaseErrorFragment.ButtonConfig =
        BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.get(
                this,
                com.ixvoza.mpesa.R.string.ok), {
                // Confirming finishes the whole host activity, not only this screen.
                requireActivity().finish()
            })

    override fun isDismissible(): Boolean = true

    companion object {
        /**
         * XOR mask applied to stored offsets and table entries before they are used. Only the low
         * bits survive the toInt, toByte and toShort truncations that follow.
         */
        private const val MASK = 0x73dbdd700d310ca6L

        @JvmField
        val methodNameData: ByteArray = byteArrayOf()
        const val SEED: Int = 56

        private var keyOffset = 0
        private var indexOffset = 0
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = null
        private var builderSeed = 0

        init {
            initDecoder()
        }

        /**
         * The constructor is private, so this is the only way to create the fragment.
         */
        fun newInstance(): sendStorage =
            sendStorage()

        /**
         * The arguments come from platform calls mixed with fixed numbers. The resulting string is
         * interned before being handed to the superclass constructor.
         */
        private fun decodeName(): String {
            val out = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 1968004868,
                -91 - (KeyEvent.getMaxKeyCode() shr 16),
                (53 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toShort(),
                -407946382 - Color.green(0),
                (Color.alpha(0) - 113).toByte(),
                out
            )
            return (out[0] as String).intern()
        }

        // Rebuilds an encoded string into out[0], using helpers resolved by reflection.
        private fun decode(builderKey: Int, lengthKey: Int, charShift: Short, startIndex: Int, xorKey: Byte, out: Array<Any?>) {
            val state = `com_alibaba_ariver_engine_api_ExtOpt$15`()
            val builder = StringBuilder()
            val offset = keyOffset
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = lengthKey
                // Reflected methods are cached by an integer key. A later call under the same key
                // skips the class lookup and getMethod.
                var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(2054213153)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val nameLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 40
                    val nameKey = (56658 - Color.alpha(0)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val cls = ReflectionCache.read(nameLength, nameKey,
                        1372 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                    val first: Byte = 0
                    val second = (first + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toShort(), second, (second - 3).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.`PlaybackStateCompat$CustomAction`.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception, so its cause is rethrown to surface
                // the original error. An exception with no cause is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A length of -1 from the reflected call means the real length must be read from the
            // encoded tables below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable == 1) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        // Each byte is passed through a reflected one-int method. The results go
                        // into the local copy, and the encodedBytes field is left unchanged.
                        val value = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(284324604)
                            if (method == null) {
                                val cls = ReflectionCache.read(42
                                        - TextUtils.lastIndexOf("", '0', 0, 0), (-16726732 - Color.rgb(0, 0, 0)).toChar(),
                                    319 - TextUtils.lastIndexOf("", '0')) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toShort(), second, second.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                        index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val tableOffset = indexOffset
                    // The table index comes from the same cached two-int method used for the
                    // length, here given startIndex and indexOffset.
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableOffset
                        args[0] = startIndex
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(2054213153)
                        if (method == null) {
                            val nameLength = Color.green(0) + 41
                            val nameKey = ((android.os.Process.myPid() shr 22) + 56658).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectionCache.read(nameLength, nameKey,
                                1371 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                            val first: Byte = 0
                            val second = (first + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second, (second - 3).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The stored entry and keyOffset are each unmasked, then summed and truncated
                    // to a byte. This can make the length negative, which skips building entirely.
                    length = ((table!![tableIndex].toLong() xor MASK).toInt().toByte()
                            + (keyOffset.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from the short table at startIndex
                    // plus the unmasked indexOffset, truncated to a short.
                    length = ((encodedShorts!![startIndex
                            + (indexOffset.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (keyOffset.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // The read position starts near the end of the encoded run. It adds one more when the
            // length came from a table, and the loop below then walks backward from there.
            if (length > 0) {
                state.IconCompatParcelizer = startIndex + length - 2 + (indexOffset.toLong() xor MASK).toInt() +
                        ((if (fromTable != 0) 0 else 1) xor 1)
                // A reflected four-argument method fills in the first character through the shared
                // state object. The builder it returns receives that character.
                val seed = builderSeed
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = builderKey
                    args[0] = state
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.read(70
                                - (ViewConfiguration.getEdgeSlop() shr 16),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 17358).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 539) as Class<*>
                        val first = (-methodNameData[2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0.toShort(), first, (first - 2).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.write)
                // Each character is kept as read, so the next one can be computed relative to it.
                state.read = state.write
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // The byte table is chosen whenever encodedBytes is set; otherwise the short table
                // is read.
                val useBytes = if (bytes != null) 1 else 0
                state.counter = 1
                // Each further character is the previous code plus (entry + charShift), truncated
                // and then XORed with xorKey. For example, a previous code of 100 and a truncated,
                // XORed step of 5 give 105. The loop stops after length characters in total.
                while (state.counter < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.IconCompatParcelizer--].toLong() xor MASK).toInt().toByte()
                        state.write = (state.read.code + ((value + charShift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.IconCompatParcelizer--].toLong() xor MASK).toInt().toShort()
                        state.write = (state.read.code + ((value + charShift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.counter++
                }
            }
            // When the length is zero or negative, out[0] receives an empty string.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from methodNameData into out[0].
        private fun decodeMethodName(length: Short, start: Byte, position: Int, out: Array<Any?>) {
            val data = methodNameData
            // The start index moves back two for each step of position. The output holds length ×
            // 3 + 1 characters, so a length of 2 gives 7.
            var index = 4 - position * 2
            val size = length * 3 + 1
            // The first character is 97 plus start. Every later character subtracts the next
            // methodNameData entry from the one before.
            var value = start + 97
            val bytes = ByteArray(size)
            var written = -1
            val last = size - 1
            if (data == null) {
                value = index + -last
                written = -1
                index++
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // Each byte is masked to 0–255 before becoming a char, so negative byte values
                    // map to the upper half of that range.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -data[index]
                index++
            }
        }

        /**
         * This fills the key, index offset, byte table and builder seed that decode reads on every
         * call.
         */
        private fun initDecoder() {
            keyOffset = 221318396
            indexOffset = 358729768
            encodedBytes = byteArrayOf()
            builderSeed = 2021413877
        }
    }
}
