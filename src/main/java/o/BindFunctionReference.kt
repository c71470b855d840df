/*
 * Provides a one-argument function object that turns a View into a LayoutBinding by calling
 * LayoutBinding.bind. The superclass constructor's name and signature strings come from
 * decodeFirst and decodeSecond. Both feed a start seed and a character array to decodeString.
 * decodeString passes each character code to a helper method fetched by reflection, combines the
 * returned long with key, and caches each Method in ReflectionCache under an integer id. The
 * companion's init block sets key before building INSTANCE, and shared modulo-128 counters advance
 * on each call to choose between two branches.
 */
package o

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Passes arity 1, LayoutBinding's class as owner, the two decoded strings as name and signature,
 * and 0 as flags to FunctionReferenceImpl.
 */
internal class BindFunctionReference internal constructor() :
    FunctionReferenceImpl(1, LayoutBinding::class.java, decodeFirst(), decodeSecond(), 0), Function1<Any?, Any?> {
    /**
     * Returns whatever LayoutBinding.bind gives for the view; the counter updates around the call
     * only keep rollingIndex within 0..127 and never change the returned binding.
     */
    fun decorate(view: View): LayoutBinding {
        val i = rollingStep + 123
        // For example, rollingStep at its initial 1 makes i 124, so rollingIndex becomes 124.
        rollingIndex = i % 128
        // Throws NullPointerException here if a Java caller passed null, so bind is never reached
        // with a null view.
        Intrinsics.checkNotNull(view, "")
        val binding = LayoutBinding.bind(view)
        val i2 = rollingStep + 49
        rollingIndex = i2 % 128
        return binding
    }

    /**
     * Runs when the reference is called as a Function1: the argument is cast to View, so any
     * non-View argument fails with ClassCastException before decorate runs.
     */
    override operator fun invoke(value: Any?): Any? {
        val i = rollingIndex + 13
        rollingStep = i % 128
        val binding = decorate(value as View)
        val i3 = rollingStep + 111
        rollingIndex = i3 % 128
        // An odd i3 selects 61 and an even one 48; for example, rollingStep 5 gives i3 116, which
        // is even, so i2 is 48 and the binding is returned at once.
        val i2 = if (i3 % 2 != 0) 61 else 48
        if (i2 != 61) {
            return binding
        }
        (null as BindFunctionReference?)!!.superHashCode()
        return binding
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val seed = 131

        // Set by initKey during companion initialisation and read in decodeString when a helper's
        // result is combined; it holds 0 until initKey runs.
        private var key = 0L

        // Rolling counters used by the opaque branch conditions
        private var decodeIndex = 0
        // decodeIndex and decodeStep change only inside decodeString, and rollingIndex and
        // rollingStep only in decorate, invoke and init; every update stores a sum taken modulo
        // 128.
        private var decodeStep = 1
        private var rollingIndex = 0
        private var rollingStep = 1

        @JvmField
        val INSTANCE: BindFunctionReference

        // Must run before anything reads key, which is why init calls it first.
        @JvmStatic
        internal fun initKey() {
            key = -6738109349665875519L
        }

        // Sets key first and then constructs INSTANCE; constructing INSTANCE evaluates the
        // superclass arguments, which run decodeFirst and decodeSecond.
        init {
            initKey()
            INSTANCE = BindFunctionReference()
            val i = rollingStep + 41
            rollingIndex = i % 128
        }

        // Uses getWindowTouchSlop shifted right by 8 plus 10193 as the start seed and returns the
        // decoded text interned, so equal strings share one instance.
        private fun decodeFirst(): String {
            val result = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) + 10193, charArrayOf(), result)
            return (result[0] as String).intern()
        }

        private fun decodeSecond(): String {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The nested conditional gives the sign of scrollFriction as 1, 0 or -1, so a positive
            // friction starts at 24103, zero at 24104 and a negative value at 24105.
            val start = 24104 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            decodeString(start, charArrayOf(), result)
            return (result[0] as String).intern()
        }

        // Builds count*3+1 bytes: the first is 111 minus step*4, and each later byte is the
        // previous value minus the next encodedBytes entry, read from index 3 - offset*4 + 1
        // upward. The bytes become a String through the Java byte-array constructor with high byte
        // 0 and are stored in result[0]. Count 0, as passed by decodeString, yields one byte and
        // reads no entry.
        private fun decodeBytes(count: Int, step: Byte, offset: Int, result: Array<Any?>) {
            val i2 = (count * 3) + 1
            val source: ByteArray? = encodedBytes
            var i3 = 3 - (offset * 4)
            var i4 = 111 - (step * 4)
            val bytes = ByteArray(i2)
            val i5 = i2 - 1
            var i6 = 0
            // With no table, the single first byte is taken from i3 - i5 instead of from step.
            if (source == null) {
                i4 = (-i5) + i3
            }
            while (true) {
                bytes[i6] = i4.toByte()
                i3++
                if (i6 == i5) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                i6++
                i4 = -source!![i3] + i4
            }
        }

        // Decodes the given characters through reflectively loaded helpers and stores the text in result[0]
        private fun decodeString(start: Int, chars: CharArray, result: Array<Any?>) {
            // The state object carries seed and the current index to both reflective helpers; this
            // loop never increments state.index itself, so progress through chars depends on the
            // helper cached under 1149731116 changing it.
            val state = DecodeState()
            state.seed = start
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            val i1 = decodeIndex + 73
            decodeStep = i1 % 128
            while (true) {
                // The first phase runs while index is below chars.size. Once index reaches the
                // size, at once for an empty array, index is reset to 0 and the collected values
                // are turned into characters.
                if ((if (state.index < chars.size) 0 else 99) != 0) {
                    val decoded = CharArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        val i3 = decodeStep + 45
                        decodeIndex = i3 % 128
                        if (i3 % 2 != 0) {
                            decoded[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                // Looks up the Method by id and loads it through ReflectionCache
                                // only on a miss, storing it so later characters skip the
                                // reflective lookup.
                                var method = ReflectionCache.cache.get(1149731116)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.indexOf("", "", 0, 0) + 41,
                                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                        1707 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.cache.put(1149731116, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Rethrows the wrapped cause so callers see the helper's own
                                // exception rather than the reflection wrapper; a Throwable
                                // without a cause is rethrown unchanged.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val unused = 28 / 0
                            continue
                        }
                        // Each value keeps only its low 16 bits when converted to a character.
                        decoded[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.cache.get(1149731116)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getCapsMode("", 0, 0) + 41,
                                    View.resolveSize(0, 0).toChar(),
                                    Color.alpha(0) + 1707
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1149731116, method)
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
                    result[0] = String(decoded)
                    return
                }
                val i3 = decodeStep + 71
                decodeIndex = i3 % 128
                // An even i3 takes this branch and an odd one the branch below; the two differ
                // only in how the helper's long is combined with key.
                if ((if (i3 % 2 != 0) 65 else 2) != 65) {
                    val position = state.index
                    val c = chars[state.index]
                    val longValue: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        // The character code goes first, boxed to match the helper's int
                        // parameter, followed by the state twice.
                        args[0] = c.code
                        var method = ReflectionCache.cache.get(-551805195)
                        if (method == null) {
                            val i4 = 3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val helperClass = ReflectionCache.loadClass(
                                i4,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        + 39133).toChar(),
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                        + 232
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            // Gets the helper's method name from decodeBytes with count, step and
                            // offset all 0.
                            decodeBytes(b.toInt(), b1, b1.toInt(), names)
                            method = helperClass.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(-551805195, method)
                        }
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // This branch XORs the helper's result with key XORed with a fixed constant.
                    values[position] = longValue xor (key xor -0x0a40652427cde63fL)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                41 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                        // Returns to the top of the loop, where the index check decides whether
                        // another character remains.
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
                val c = chars[state.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method = ReflectionCache.cache.get(-551805195)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 3,
                            (39133 - TextUtils.indexOf("", '0', 0)).toChar(),
                            233 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1, b1.toInt(), names)
                        method = helperClass.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(-551805195, method)
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // This branch ORs the result with key minus a fixed constant, so unlike the XOR
                // branch it can only set bits in the helper's result.
                values[position] = longValue or (key - -738701544849794623L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache.get(1149731116)
                    if (method == null) {
                        val i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 41
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            i4,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1149731116, method)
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
        }
    }
}
