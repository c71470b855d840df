/*
 * Hosts one content fragment inside a view-binding layout and, on each resume, stores a decoded
 * key/value pair through a Binder resolved from Koin. onCreate gets the binding lazily through
 * LayoutProvider, sets its root as the content view, sets up the toolbar and then swaps
 * ContentFragment into the container view. The companion offers newIntent for launching and
 * failsBindingCheck, which reads a decoded setting from the Binder and parses it as a boolean.
 * Strings are built at runtime by decodeString and decodeChars. These look up helper methods by
 * reflection, cache them in ReflectionCache.methodCache under fixed integer ids, and share mutable
 * counters and keys held in the companion.
 */
package o

import org.koin.java.KoinJavaComponent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode

class ContainerActivity : AppLogger() {

    /**
     * The lazy binding uses LazyThreadSafetyMode.NONE, so it has no locking and should only be
     * read from the main thread. LayoutProvider inflates the binding the first time value is read,
     * and later reads return that same instance.
     */
    private val loader: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, LayoutProvider(this))

    /**
     * Both branches read the same lazy value, so the binding returned does not depend on which
     * branch the counter's parity selects.
     */
    private fun currentRender(): ContainerBinding {
        // The counters stay in 0..127 because of the % 128 step. For example, flowState 0 gives
        // step 123, which sets flowStep to 123 and takes the odd branch.
        val step = flowState + 123
        flowStep = step % 128
        val render: ContainerBinding
        if (step % 2 == 0) {
            render = loader.value as ContainerBinding
            val length = (null as Array<Any?>?)!!.size
        } else {
            render = loader.value as ContainerBinding
        }
        return render
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root becomes the content view before the fragment transaction, so the
        // container id is in the view hierarchy when the transaction commits.
        setContentView(currentRender().read() as View)

        setUpToolbar()
        val fragmentManager: FragmentManager = supportFragmentManager
        // replace removes any fragment already in the container and adds a new ContentFragment.
        FragmentTransactionHelper(fragmentManager)
            .replace(com.ixvoza.mpesa.R.id.container, ContentFragment())
            .commit()
        val step = flowState + 111
        flowStep = step % 128
        if (step % 2 == 0) {
            val quotient = 85 / 0
            return
        }
    }

    public override fun onResume() {
        val step = flowStep + 5
        flowState = step % 128
        val binder: Binder?
        if (step % 2 != 0) {
            super.onResume()
            // The Binder comes from Koin's global container on every resume. It is not kept
            // between calls.
            binder = KoinJavaComponent.get(Binder::class.java)
            val length = (null as Array<Any?>?)!!.size
        } else {
            super.onResume()
            binder = KoinJavaComponent.get(Binder::class.java)
        }
        if (binder != null) {
            // decodeString fills keyOut[0] from the seed and char array. intern() then returns the
            // canonical String instance for that value.
            val keySeed = 4271 - (ViewConfiguration.getEdgeSlop() shr 16)
            val keyChars = charArrayOf()
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keySeed, keyChars, keyOut)
            val key = (keyOut[0] as String).intern()
            // codePointAt(17) needs a package name of at least 18 chars. A shorter one throws
            // StringIndexOutOfBoundsException.
            val valueSeed = packageName.codePointAt(17) + 43704
            val valueChars = charArrayOf()
            val valueOut = arrayOfNulls<Any>(1)
            decodeString(valueSeed, valueChars, valueOut)
            // The same key/value pair is written again on every resume, so repeated resumes store
            // it repeatedly.
            binder.write(key, (valueOut[0] as String).intern())
        }
        val endStep = flowStep + 85
        flowState = endStep % 128
        if (endStep % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
            return
        }
    }

    /**
     * Hands the binding's toolbar to RemoteActionCompatParcelizer and passes false to the action
     * bar's write. When supportActionBar is null, that call is skipped.
     */
    private fun setUpToolbar() {
        val step = flowStep + 21
        flowState = step % 128
        val render = currentRender()
        RemoteActionCompatParcelizer(render.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.write(false)
            val barStep = flowStep + 43
            flowState = barStep % 128
        }
        val endStep = flowStep + 67
        flowState = endStep % 128
        if (endStep % 2 == 0) {
            return
        }
        val length = (null as Array<Any?>?)!!.size
    }

    /**
     * All state below is static, so every ContainerActivity instance shares the same counters and
     * the same key.
     */
    companion object Reader {

        @JvmField
        val NAME_TABLE = byteArrayOf()

        @JvmField
        val NAME_SEED = 161

        @JvmField
        val CHAR_NAME_TABLE = byteArrayOf()

        @JvmField
        val CHAR_NAME_SEED = 172

        /**
         * decodeString XORs every value with this key. The companion's init sets it through
         * initStringKey before any decode can run.
         */
        private var stringKey = 0L
        private var cipherState = 0
        private var cipherStep = 1

        // Counters driving the activity's control-flow checks
        private var flowState = 0
        private var flowStep = 1

        private var charCipherState = 0
        private var charCipherStep = 1
        private var launchState = 0
        private var launchStep = 1
        /**
         * Each call passes this key, together with each character, to the reflective transform in
         * decodeChars.
         */
        private var charKey = 1972953018

        /**
         * initStringKey runs first, so stringKey is set before any companion method can decode a
         * string.
         */
        init {
            initStringKey()
            val step = flowStep + 41
            flowState = step % 128
            if (step % 2 != 0) {
                val quotient = 19 / 0
            }
        }

        /**
         * This builds an explicit intent for ContainerActivity. A caller starting it from a
         * non-activity Context must add FLAG_ACTIVITY_NEW_TASK itself.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ContainerActivity::class.java)
            val step = launchState + 103
            launchStep = step % 128
            return intent
        }

        /**
         * Returns the negation of bindingCheck. It is true whenever the stored value does not
         * parse as true, including when the value is missing or null.
         */
        @JvmStatic
        fun failsBindingCheck(): Boolean {
            val step = launchStep + 65
            launchState = step % 128
            val result = !bindingCheck()
            val endStep = launchStep + 69
            launchState = endStep % 128
            if (endStep % 2 == 0) {
                return result
            }
            val quotient = 78 / 0
            return result
        }

        /**
         * Decodes a setting name with decodeChars, reads that name's value from the Koin Binder,
         * and parses the result as a boolean.
         */
        private fun bindingCheck(): Boolean {
            val step = launchState + 107
            launchStep = step % 128
            val binder = KoinJavaComponent.get(Binder::class.java)
            val chars = charArrayOf()
            val rotation = TextUtils.indexOf("", '0') + 3
            val offset = KeyEvent.getModifierMetaStateMask().toByte() + 253
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 37
            val out = arrayOfNulls<Any>(1)
            decodeChars(false, chars, rotation, offset, length, out)
            // binder!! throws NullPointerException when Koin yields null. Boolean.parseBoolean
            // returns true only for "true" in any letter case.
            val enabled = java.lang.Boolean.parseBoolean(binder!!.readValue((out[0] as String).intern()))
            val endStep = launchStep + 39
            launchState = endStep % 128
            return enabled
        }

        // Decodes an obfuscated string through the reflective cipher helpers
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The state object holds the seed and the cursor, and is handed to the reflective
            // helpers. Neither loop increments state.index itself, so progress depends on the
            // advance helper moving the cursor.
            val state = StringCipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (true) {
                // Phase one turns each char into a long in values. When the cursor passes the end,
                // phase two converts those longs to chars and returns. An empty chars array yields
                // an empty string.
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        // toInt().toChar() keeps only the low 16 bits of each decoded long.
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // The first miss for id 1149731116 loads the class with
                            // ReflectionCache.loadClass and resolves the method. It is then
                            // cached, so later characters skip the lookup.
                            var advance: Any? = ReflectionCache.methodCache.get(1149731116)
                            if (advance == null) {
                                val classSeed = 41 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                advance = (ReflectionCache.loadClass(
                                    classSeed,
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 1707
                                ) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1149731116, advance)
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps helper failures in InvocationTargetException.
                            // Rethrowing the cause lets callers see the helper's own exception.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val step = cipherStep + 39
                        cipherState = step % 128
                    }
                    out[0] = String(result)
                    return
                }
                val step = cipherState + 123
                cipherStep = step % 128
                val index = state.index
                val c = chars[state.index]
                // The transform receives the char code plus the state twice and returns a long.
                // Its Method is cached under id -551805195.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var transform: Any? = ReflectionCache.methodCache.get(-551805195)
                    if (transform == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 3,
                            (39134 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            233 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeName supplies the method name used to look up the transform.
                        decodeName(zero.toShort(), zero.toShort(), zero, nameOut)
                        transform = cipherClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, transform)
                    }
                    (transform as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Every value is XORed with the same mask, stringKey XOR a fixed constant. So
                // changing stringKey changes every decoded char.
                values[index] = value xor (stringKey xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var advance: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getScrollBarSize() shr 8),
                            View.MeasureSpec.getMode(0).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1707
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Builds a reflective method name from the byte table
        private fun decodeName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            // Builds size bytes. It starts from current, and each later byte equals the previous
            // value minus the next table entry read from position onward. It stops once the byte
            // at index last is written.
            var current = 111 - first * 4
            val table = NAME_TABLE
            val size = 1 - second * 2
            var position = 4 - third * 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                current = -last + position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table[position]
                position++
                current = -next + current
            }
        }

        /**
         * Sets the fixed key used by decodeString. Because it is internal, it can also be called
         * again from elsewhere in the module.
         */
        internal fun initStringKey() {
            stringKey = 3473217726229829226L
        }

        // Decodes an obfuscated string with an offset, optional rotation and reversal
        private fun decodeChars(
            reverse: Boolean,
            chars: CharArray,
            rotation: Int,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // For each char, this adds offset, passes the result with charKey through a reflective
            // transform and stores it. The whole array is then rotated left by rotation and
            // optionally reversed.
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = charCipherStep + 1
                charCipherState = step % 128
                state.current = chars[state.index]
                // The sum is converted with toChar, which wraps modulo 65536.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                val key = charKey
                // The transform takes the char code and charKey, returns a Char, and is cached
                // under id 1275234762.
                val mapped: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var transform: Any? = ReflectionCache.methodCache.get(1275234762)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 16,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 1838
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, transform)
                    }
                    (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[index] = mapped
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var advance: Any? = ReflectionCache.methodCache.get(-682232408)
                    if (advance == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            3 - (android.os.Process.myTid() shr 22),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1248
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeCharName supplies the name of the advance method, which is cached
                        // under id -682232408 and shared with the reversal loop.
                        decodeCharName(zero, zero.toShort(), zero.toInt(), nameOut)
                        advance = cipherClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val endStep = charCipherState + 111
                charCipherStep = endStep % 128
            }
            // This rotates left by rotation and needs rotation <= length. For example, length 5
            // and rotation 2 copy copy[0..1] into result[3..4] and copy[2..4] into result[0..2],
            // so abcde becomes cdeab.
            if (rotation > 0) {
                val step = charCipherState + 105
                charCipherStep = step % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // The reversal loop, like the first loop, relies on the advance helper to move
            // state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var advance: Any? = ReflectionCache.methodCache.get(-682232408)
                        if (advance == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                1248 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCharName(zero, zero.toShort(), zero.toInt(), nameOut)
                            advance = cipherClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, advance)
                        }
                        (advance as Method).invoke(null, *args)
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

        // Builds a reflective method name from the byte table
        private fun decodeCharName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            // Works like decodeName, but each later byte adds the table entry instead of
            // subtracting it. Reading starts at position third * 3 + 4.
            val size = 1 - second * 4
            val table = CHAR_NAME_TABLE
            var position = third * 3 + 4
            var current = 98 - first * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                current += last
                index = 0
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // With hibyte 0, each byte becomes a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                current += table[position]
                position++
            }
        }
    }
}
