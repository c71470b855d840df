/*
 * Supplies a Kotlin function reference of arity one that turns a View into a TabsBinding through
 * TabsBinding.create, shared as INSTANCE. The reference's name and signature strings are built
 * during class initialisation by decodeToString. It shifts each character, passes it with seed
 * through a reflectively found method, then can rotate and reverse the result. Found methods are
 * stored in ReflectionCache.methods under fixed integer keys, so later calls reuse them instead of
 * resolving them again. The companion sets seed before it builds INSTANCE, so decoding inside the
 * constructor sees the assigned seed.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/**
 * Passes arity 1, TabsBinding as owner, two decoded strings as name and signature, and flags 0 to
 * FunctionReferenceImpl. The integer arguments to decodeToString come from Android calls on empty
 * or zero inputs plus constants.
 */
internal class TabsBindingReference internal constructor() : FunctionReferenceImpl(
	1,
TabsBinding::class.java,
decodeToString(
	true, charArrayOf(), TextUtils.getTrimmedLength("") + 1, SystemClock.uptimeMillis().compareTo(0L) + 120, TextUtils.lastIndexOf("", '0', 0, 0) + 5),decodeToString(
	true, charArrayOf(), PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 69, TextUtils.getCapsMode("", 0, 0) + 114, View.resolveSizeAndState(0, 0, 0) + 82
),
	0
) , Function1<Any?, Any?> {

 fun bindView(p1: View): TabsBinding =
   TabsBinding.create(p1)

	public override fun invoke(p1: Any?): Any? {
		// An argument that is not a View makes this cast throw ClassCastException before create is
		// reached.
		return bindView(p1 as View);
	}

	companion object {
		@JvmField
		val encodedBytes: ByteArray = byteArrayOf()
		const val mask: Int = 253
		private var seed: Int = 0
		/**
		 * Companion initialisers run in declaration order, so this runs before INSTANCE is
		 * constructed. Moving INSTANCE above it would run the decoding while seed still holds its
		 * default 0.
		 */
		init {
			initSeed()
		}

		@JvmField
		val INSTANCE: TabsBindingReference = TabsBindingReference()

		@JvmStatic
		fun initSeed() {
			seed = 1972952890
		}

		private fun decodeToString(debug: Boolean, properties: CharArray, offset: Int, shift: Int, reversed: Int): String {
			// One-element array used as an out-parameter that decodeChars fills with the finished
			// String.
			val result = arrayOfNulls<Any>(1)
			decodeChars(debug, properties, offset, shift, reversed, result)
			// Interning returns the canonical instance, so equal decoded strings share one object.
			return (result[0] as String).intern()
		}

		private fun decodeChars(debug: Boolean, properties: CharArray, offset: Int, shift: Int, reversed: Int, above: Array<Any?>) {
            val state = DecodeState3()
            var output = CharArray(reversed)

            // Stage 1: Shift each character by 'shift', then mix it with the seed
            state.index = 0
            // properties must hold at least reversed characters, because every index below
            // reversed is read.
            while (state.index < reversed) {
                state.value = properties[state.index]
                output[state.index] = (state.value.toInt() + shift).toChar()

                val position = state.index
                val shifted = output[position]
                val charValue: Char
                try {
                    // The method is resolved on first use and then cached under this key, so the
                    // class load and lookup happen only while the slot is empty.
                    var keyMethod = ReflectionCache.methods[1275234762]
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 15,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1838 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1275234762] = keyMethod
                    }
                    // Called as a static method with the shifted character code and seed. The Char
                    // it returns replaces the shifted character at the same position.
                    charValue = (keyMethod as Method).invoke(null, shifted.code, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception instead of the wrapper.
                    throw e.cause ?: e
                }
                output[position] = charValue

                // The looked-up helper advances state.index
                try {
                    var stepMethod = ReflectionCache.methods[-682232408]
                    if (stepMethod == null) {
                        val classIndex = View.resolveSize(0, 0) + 3
                        val classKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val helperClass = ReflectionCache.loadClass(classIndex, classKey,
                            1248 - packedPosition.compareTo(0L)) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // Fills names[0] with the name of the step method looked up on
                        // helperClass.
                        decodeString(first.toShort(), second, (second + 1).toByte().toShort(), names)
                        // The step method takes two Object parameters, and the same state object
                        // is passed as both.
                        stepMethod = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-682232408] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Stage 2: Apply left rotation by 'offset'
            if (offset > 0) {
                state.shift = offset
                val temp = CharArray(reversed)
                System.arraycopy(output, 0, temp, 0, reversed)
                // Moves the first offset characters to the end. For example, "abcde" with offset 2
                // becomes "cdeab". offset must not exceed reversed, or arraycopy throws.
                System.arraycopy(temp, 0, output, reversed - state.shift, state.shift)
                System.arraycopy(temp, state.shift, output, 0, reversed - state.shift)
            }

            // Stage 3: Reverse the characters if 'debug' is true
            if (debug) {
                val temp = CharArray(reversed)
                state.index = 0
                while (state.index < reversed) {
                    temp[state.index] = output[reversed - state.index - 1]
                    // The looked-up helper advances state.index
                    try {
                        var stepMethod = ReflectionCache.methods[-682232408]
                        if (stepMethod == null) {
                            // This uses the same cache key as the step method in stage 1, so after
                            // either loop has resolved it, this branch is skipped.
                            val classIndex = Color.argb(0, 0, 0, 0) + 3
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val helperClass = ReflectionCache.loadClass(classIndex,
                                (threadTime.compareTo(-1L) - 1).toChar(),
                                1248 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), second, (second + 1).toByte().toShort(), names)
                            stepMethod = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-682232408] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Replaces output with the reversed copy, so the stored String is read back to
                // front.
                output = temp
            }

            // Store result
            above[0] = String(output)
        }

    // Builds a name from encodedBytes
    private fun decodeString(offset: Short, segment: Byte, input: Short, result: Array<Any?>) {
        // Builds size bytes, starting from 98 minus four times offset and subtracting one source
        // byte per further step. With the arguments passed above (0, -1, 0), size is 1, so one
        // byte is stored and source is never read.
        var value = 98 - offset * 4
        val size = input * 2 + 1
        val source: ByteArray? = encodedBytes
        var position = segment + 4
        val temp = ByteArray(size)
        val last = size - 1
        var index = 0
        // When source is null, the start value is derived from position and last instead.
        if (source == null) {
            value = -position + last
        }
        while (true) {
            position++
            temp[index] = value.toByte()
            if (index == last) {
                // This String constructor takes each byte as the low eight bits of a char, with
                // high byte 0.
                result[0] = java.lang.String(temp, 0).toString()
                return
            }
            index++
            value = -source!![position] + value
        }
    }

		}
	}
