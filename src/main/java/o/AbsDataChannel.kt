/*
 * Shows an error screen for an invalid SIM. The fragment supplies a localized title, a message and
 * an icon, plus one confirmation button whose listener finishes the host activity's affinity. The
 * tag passed to the base class is built by constructorTag, which runs the companion's character
 * routine read(Boolean, ...) and resolves its helper methods through ReflectionCache.methodCache
 * under fixed integer keys. The companion fields counter, read, decodeCount, decodeStep,
 * createCounter and createParity are shared by every instance and rewritten on most calls. charKey
 * is set in the companion's init block, so it is ready before any tag is built.
 */
package o

import kotlin.jvm.internal.Intrinsics
import app.BaseErrorFragment
import core.LocalizedStrings
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * constructorTag lives in the companion, and the companion's init finishes when the class loads,
 * so charKey is already set when the constructor argument is computed.
 */
class AbsDataChannel : BaseErrorFragment(constructorTag()) {

    /**
     * The result comes from messageText, so the subtitle always matches the invalid-SIM message;
     * the step arithmetic only changes the shared counters.
     */
    override fun description(): CharSequence {
        val step = counter + 67
        read = step % 128
        val sequence: CharSequence = messageText()
        if (step % 2 == 0) (null as Array<Any>?)!!.size
        val next = counter + 7
        read = next % 128
        if (next % 2 == 0) 88 / 0
        return sequence
    }

    /**
     * The drawable id is read before the counters change, so the returned icon does not depend on
     * them.
     */
    override fun iconRes(): Int {
        val step = read + 103
        counter = step % 128
        val icon = R.drawable.hi_sim
        if (step % 2 != 0) 75 / 0
        val next = counter + 49
        read = next % 128
        return icon
    }

    /**
     * The title is resolved through LocalizedStrings with this fragment as context, so the
     * fragment must be attached when this is called.
     */
    override fun title(): String {
        val step = counter + 117
        read = step % 128
        val title = LocalizedStrings.getString(this as Fragment, R.string.ott_invalid_sim_error_title)
        val next = counter + 99
        read = next % 128
        if (next % 2 == 0) (null as Array<Any>?)!!.size
        return title
    }

    /**
     * This is the only source of the message text and is reached through description.
     */
    private fun messageText(): String {
        val step = counter + 11
        read = step % 128
        val message = LocalizedStrings.getString(this as Fragment, R.string.ott_invalid_sim_error_message)
        val next = read + 69
        counter = next % 128
        if (next % 2 != 0) 66 / 0
        return message
    }

    /**
     * The config is built before the counter update, so the button's type, label and listener
     * never depend on the counter values.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val action = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this as Fragment, R.string.error_transactions_ok_title),
            ConfirmAction(this)
        )
        val step = counter + 19
        read = step % 128
        if (step % 2 == 0) (null as Array<Any>?)!!.size
        return action
    }

    /** The OK button. */
    private class ConfirmAction(private val channel: AbsDataChannel) : View.OnClickListener {
        /**
         * The click is routed through the companion's onConfirmed rather than handled here, so
         * every confirmation path shares one exit routine.
         */
        override fun onClick(view: View) {
            onConfirmed(channel)
        }
    }

    /**
     * The companion is named write, so Kotlin callers use AbsDataChannel.write() as the factory.
     */
    companion object write {
        const val DECODE_SEED = 209

        @JvmField
        val nameBytes = byteArrayOf()

        /**
         * charKey is the second argument of every per-character reflective transform in
         * read(Boolean, ...).
         */
        private var charKey = 0
        private var decodeCount = 0
        private var decodeStep = 1
        private var counter = 0
        private var read = 1
        private var createCounter = 0
        private var createParity = 1

        /**
         * initKey must run before anything else in the companion so that charKey holds its value
         * when constructorTag first decodes.
         */
        init {
            initKey()
            val step = read + 59
            counter = step % 128
        }

        /**
         * Each call returns a new fragment; nothing is cached, and only createParity changes.
         */
        fun write(): AbsDataChannel {
            val channel = AbsDataChannel()
            val step = createCounter + 79
            createParity = step % 128
            return channel
        }

        /**
         * offset and rotation come from platform calls, and length is the sign of packedPosition
         * (-1, 0 or 1) plus 15; the decoded string is interned before it is returned.
         */
        private fun constructorTag(): String {
            val offset = 130 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val length = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 15
            val chars = charArrayOf()
            val rotation = 9 - TextUtils.getCapsMode("", 0, 0)
            val out = arrayOfNulls<Any>(1)
            read(true, offset, length, chars, rotation, out)
            return (out[0] as String).intern()
        }

        /**
         * requireActivity throws IllegalStateException when the fragment is detached; otherwise
         * finishAffinity closes this activity and the ones below it with the same affinity.
         */
        private fun read(channel: AbsDataChannel) {
            val step = read + 123
            counter = step % 128
            Intrinsics.checkNotNullParameter(channel, "")
            channel.requireActivity().finishAffinity()
            val next = counter + 109
            read = next % 128
        }

        // Shifts each char by offset, transforms it reflectively, then rotates and optionally reverses the result.
        private fun read(reverse: Boolean, offset: Int, length: Int, chars: CharArray, rotation: Int, out: Array<Any?>) {
            // DecodeState carries the loop index write, the current sourceChar and the rotation;
            // it is passed as both arguments of the second reflective call.
            val state = DecodeState()
            var result = CharArray(length)
            state.write = 0
            // state.write is never incremented here, so the loop advances only through the
            // reflective call on state.
            while (state.write < length) {
                val tick = decodeStep + 5
                decodeCount = tick % 128
                state.sourceChar = chars[state.write]
                // Each char is first shifted by offset; the reflective call then replaces it using
                // charKey.
                result[state.write] = (offset + state.sourceChar.code).toChar()
                val index = state.write
                val current = result[index]
                val key = charKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // On a cache miss the target class is resolved once and stored under the same
                    // key, so later characters skip the lookup.
                    var method: Any? = ReflectionCache.methodCache[1275234762]
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 15
                        val classChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.read(classIndex, classChar,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1837) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    // A null receiver means the target is a static method taking two ints and
                    // returning a Char.
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, and rethrowing the
                    // cause gives callers the underlying exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[index] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // This key is shared with the reverse loop, so whichever loop runs first fills
                    // the cache for both.
                    var method: Any? = ReflectionCache.methodCache[-682232408]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val stateClass = ReflectionCache.read(
                            3 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1248
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero.toInt(), nameOut)
                        method = stateClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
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
            // This rotates left by rotation places. For length 5, "abcde" with rotation 2 copies
            // "ab" to the end and "cde" to the front, giving "cdeab". A rotation above length
            // makes arraycopy throw.
            if (rotation > 0) {
                val tick = decodeCount + 27
                decodeStep = tick % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.write = 0
                // As in the first loop, progress depends on the reflective call advancing
                // state.write.
                while (state.write < length) {
                    reversed[state.write] = result[length - state.write - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache[-682232408]
                        if (method == null) {
                            val stateClass = ReflectionCache.read(
                                Color.blue(0) + 3,
                                TextUtils.getTrimmedLength("").toChar(),
                                1248 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero, zero.toInt(), nameOut)
                            method = stateClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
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
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes by running subtraction of the stored deltas.
        private fun decodeName(countSeed: Int, indexSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // With indexSeed 0, reading starts at index 4 of source.
            var index = 4 - indexSeed * 4
            val start = valueSeed * 4 + 98
            val source: ByteArray? = nameBytes
            // With countSeed 0 the output is one byte long; a countSeed of 1 or more gives a
            // negative size, and ByteArray throws NegativeArraySizeException.
            val length = 1 - countSeed * 2
            val decoded = ByteArray(length)
            run block@{
                var step: Int
                var pos: Int
                var value: Int
                if (source == null) {
                    step = index
                    pos = 0
                    value = length
                } else {
                    // When length is 1 the block returns after this byte, so source is never
                    // indexed, and an empty nameBytes is enough for the zero seeds used here.
                    decoded[0] = start.toByte()
                    pos = 1
                    if (pos == length) {
                        return@block
                    }
                    step = source[index].toInt()
                    value = start
                }
                while (true) {
                    index++
                    val at = pos
                    // Each later byte is the previous value minus the next stored delta; for
                    // example, start 10 with deltas 2 and 3 gives the bytes 10, 8 and 5.
                    value += -step
                    pos = at + 1
                    decoded[at] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    step = source!![index].toInt()
                }
            }
            // The hibyte constructor with 0 maps each byte to a char from 0 to 255 by its unsigned
            // low eight bits.
            out[0] = java.lang.String(decoded, 0).toString()
        }

        @JvmStatic
        fun onConfirmed(channel: AbsDataChannel) {
            // Apart from the counter updates, the only effect is read(channel) finishing the
            // activity affinity.
            val step = counter + 25
            read = step % 128
            val even = step % 2 == 0
            read(channel)
            if (even) (null as Array<Any>?)!!.size
            val next = read + 19
            counter = next % 128
            if (next % 2 != 0) 84 / 0
        }

        internal fun initKey() {
            // This is the only assignment to charKey in the shown code, and it runs from the
            // companion's init block.
            charKey = 1972952884
        }
    }
}
