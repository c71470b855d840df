/*
 * Supplies the function that turns a fragment's root View into a ReferralBinding. It is a
 * function-reference object whose reported name and signature are decoded from companion data at
 * class initialization. ReferralProgramFragment passes the single INSTANCE to its view-binding
 * delegate, and invoke simply forwards the view to bind. The companion's decode routine offsets
 * each character, maps it through a reflectively loaded helper with charKey, and can then rotate
 * and reverse the result.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Arity 1, with ReferralBinding as the owner class. The name and signature given to
 * FunctionReferenceImpl come from functionName() and functionSignature(), which run each time the
 * private constructor is called.
 */
internal class ReferralViewBinder private constructor() :
    FunctionReferenceImpl(1, ReferralBinding::class.java, functionName(), functionSignature(), 0),
    Function1<Any?, Any?> {

    /**
     * Casts the argument to View, so a non-View argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val i = binderEven + 77
        binderOdd = i % 128
        val crash = i % 2 == 0
        val binding = bind(p1 as View)
        if (crash) {
            (null as Array<Any?>?)!!.size
        }
        return binding
    }

    /**
     * Binds the given root view through ReferralBinding.bind and returns that binding.
     */
    fun bind(view: View): ReferralBinding {
        val i = binderOdd + 19
        binderEven = i % 128
        val binding: ReferralBinding
        if (i % 2 != 0) {
            binding = ReferralBinding.bind(view)
            (null as ReferralViewBinder?)!!.superHashCode()
        } else {
            binding = ReferralBinding.bind(view)
        }
        return binding
    }

    private fun superHashCode(): Int {
        return super<FunctionReferenceImpl>.hashCode()
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        const val SEED = 139

        /**
         * Key passed to the mapping helper for every decoded character. initKey sets it.
         */
        private var charKey = 0

        // Counters that drive the constant branch conditions.
        private var decodeEven = 0
        private var decodeOdd = 1
        private var binderEven = 0
        private var binderOdd = 1

        /**
         * Declared before INSTANCE, and companion initializers run in declaration order, so
         * charKey is assigned before INSTANCE's constructor calls the decoders.
         */
        init {
            initKey()
        }

        /**
         * Shared binder that ReferralProgramFragment passes to viewBinding.
         */
        @JvmField
        val INSTANCE = ReferralViewBinder()

        init {
            val i1 = binderEven + 97
            binderOdd = i1 % 128
            val parity = i1 % 2
        }

        @JvmStatic
        private fun functionName(): String {
            val chars = charArrayOf()
            // View.resolveSizeAndState(0, 0, 0) is 0, so shift is 1 and the decoded name is
            // rotated by one place before being reversed.
            val shift = 1 - View.resolveSizeAndState(0, 0, 0)
            val offset = 155 - ExpandableListView.getPackedPositionType(0L)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // Whenever the thread clock reads above -1, the comparison yields 1, so count is 4.
            val count = 5 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decode(true, chars, shift, offset, count, out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        private fun functionSignature(): String {
            val chars = charArrayOf()
            // Drawable.resolveOpacity(0, 0) returns 0, since both opacities are equal, so shift is
            // 31. This string is not reversed.
            val shift = Drawable.resolveOpacity(0, 0) + 31
            val offset = 149 - (KeyEvent.getMaxKeyCode() shr 16)
            val count = 88 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(false, chars, shift, offset, count, out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        private fun initKey() {
            charKey = 1972952860
        }

        // Decodes characters with an offset, a rotation and an optional reversal.
        @JvmStatic
        private fun decode(reverse: Boolean, chars: CharArray, shift: Int, offset: Int, count: Int, out: Array<Any?>) {
            // Shared state for the helpers. state.index only advances in the state-taking helper
            // called after each character, so every loop here depends on that helper.
            val state = ShiftCipherState()
            var result = CharArray(count)
            state.index = 0
            while (state.index < count) {
                state.current = chars[state.index]
                // Each character code is first raised by offset. The helper then maps that value,
                // together with charKey, to the final character.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = result[position]
                val key = charKey
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    // The mapping helper is looked up once and cached under its integer key in
                    // ReflectionCache.methods.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.load(
                            14 - TextUtils.lastIndexOf("", '0'),
                            Color.argb(0, 0, 0, 0).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1838
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the helper's underlying cause when there is one, otherwise the
                    // caught throwable itself.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = mapped
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val classSeed = Color.blue(0) + 3
                        val classKey = (-1 - android.os.Process.getGidForName("")).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.load(
                            classSeed,
                            classKey,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1247
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1.toInt(), b1, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i3 = decodeEven + 79
                decodeOdd = i3 % 128
                val parity3 = i3 % 2
            }
            // A positive shift rotates left by shift places. With count 5 and shift 2, abcde
            // becomes cdeab: the first two characters move to the end. A shift larger than count
            // makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                System.arraycopy(copy, 0, result, count - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, count - state.shift)
            }
            // Reversal writes result[count - i - 1] into position i, so cdeab becomes baedc.
            if (reverse) {
                val i3 = decodeEven + 89
                decodeOdd = i3 % 128
                val reversed: CharArray
                if (i3 % 2 == 0) {
                    reversed = CharArray(count)
                    state.index = 1
                } else {
                    reversed = CharArray(count)
                    state.index = 0
                }
                while (state.index < count) {
                    val i4 = decodeEven + 25
                    decodeOdd = i4 % 128
                    if (i4 % 2 == 0) {
                        reversed[state.index] = result[(count ushr state.index) shr 0]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-682232408)
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                val owner = ReflectionCache.load(
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 3,
                                    (android.os.Process.myTid() shr 22).toChar(),
                                    1248 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val names = arrayOfNulls<Any>(1)
                                methodName(b.toShort(), b1.toInt(), b1, names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-682232408, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val position = state.index
                    reversed[position] = result[count - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val classSeed = (android.os.Process.myPid() shr 22) + 3
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.load(
                                classSeed,
                                ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar(),
                                1296 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            methodName(b.toShort(), b1.toInt(), b1, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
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
                // The reversed copy replaces the result before it is turned into a string.
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a helper method name from the byte table.
        @JvmStatic
        private fun methodName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // Builds s * 2 + 1 bytes. The first byte is b * 2 + 98, and each later byte adds the
            // next table entry to the previous one, reading from index 4 - i * 3 onward.
            val size = s * 2 + 1
            val bytes = EMPTY_BYTES
            var index = 3 - i * 3
            var value = b * 2 + 98
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // With hibyte 0, each byte becomes the char of its unsigned value. For
                    // example, byte -1 becomes U+00FF.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                position++
                value = bytes[index] + value
            }
        }
    }
}
