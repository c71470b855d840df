/*
 * Lazily creates and caches a view binding for a fragment and exposes it through a read-only
 * property delegate. The constructor adds an observer to the fragment's own lifecycle. From
 * onCreate to onDestroy, that observer watches viewLifecycleOwnerLiveData through a
 * LiveDataObserverAdapter, which attaches a FragmentLifecycleObserver to each new view owner; that
 * observer calls setApp(null) when the view is destroyed. getValue goes through resolveApp, which
 * returns the cached binding or builds one with viewFactory from requireView(). When the view
 * lifecycle is DESTROYED, it instead throws an IllegalStateException whose text is assembled by
 * decode.
 */
package o

import androidx.lifecycle.Lifecycle
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.LifecycleOwner
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import java.lang.reflect.Method

/** Fragment-scoped view binding property delegate. */
class FragmentViewBindingProperty<T : ViewBinding>(
    hostFragment: Fragment,
    viewFactory: Function1<View, T>,
) : ReadOnlyProperty<Fragment, T> {

    private val hostFragment: Fragment = hostFragment

    /**
     * Null until the first successful resolveApp, and null again after setApp(property, null).
     */
    private var boundApp: T? = null
    /**
     * Called at most once per cached binding, with the fragment's current root view.
     */
    private val viewFactory: Function1<View, T> = viewFactory

    init {
        // This observer is on the fragment's lifecycle, not the view's, so it spans every view the
        // fragment creates and destroys.
        hostFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // A single instance, so the observer that is removed is the one that was added.
            val viewOwnerObserver = LiveDataObserverAdapter(this@FragmentViewBindingProperty)

            override fun onStop(id: LifecycleOwner) {
                val step = callbackStepB + 37
                callbackStepA = step % 128
                if (step % 2 == 0) {
                    1 / 0
                }
            }

            override fun onStart(id: LifecycleOwner) {
                val step = callbackStepA + 63
                callbackStepB = step % 128
                if (step % 2 != 0) {
                    66 / 0
                }
                val next = callbackStepB + 77
                callbackStepA = next % 128
                if (next % 2 == 0) {
                    65 / 0
                }
            }

            override fun onCreate(owner: LifecycleOwner) {
                val step = callbackStepA + 85
                callbackStepB = step % 128
                // observeForever is not bound to any lifecycle, so this registration lasts until
                // the matching removeObserver in onDestroy.
                getHostFragment().viewLifecycleOwnerLiveData.observeForever(viewOwnerObserver)
                if (step % 2 != 0) {
                    (null as Array<*>?)!!.size
                }
                val next = callbackStepB + 105
                callbackStepA = next % 128
                if (next % 2 == 0) {
                    16 / 0
                }
            }

            override fun onResume(id: LifecycleOwner) {
                callbackStepA = (callbackStepB + 79) % 128
                callbackStepA = (callbackStepB + 109) % 128
            }

            override fun onPause(id: LifecycleOwner) {
                callbackStepA = (callbackStepB + 119) % 128
                callbackStepB = (callbackStepA + 59) % 128
            }

            override fun onDestroy(owner: LifecycleOwner) {
                val step = callbackStepB + 25
                callbackStepA = step % 128
                // Removes the same instance added in onCreate; otherwise the LiveData would keep
                // the adapter, and through it this property, registered after the fragment is
                // destroyed.
                getHostFragment().viewLifecycleOwnerLiveData.removeObserver(viewOwnerObserver)
                if (step % 2 == 0) {
                    (null as Array<*>?)!!.size
                }
            }
        })
    }

    /**
     * Both branches return what resolveApp produces for the same arguments.
     */
    override fun getValue(thisRef: Fragment, reducerSource: KProperty<*>): T {
        val step = stepB + 39
        stepA = step % 128
        if (step % 2 == 0) {
            return resolveApp(thisRef, reducerSource)
        }
        val app = resolveApp(thisRef, reducerSource)
        (null as Array<*>?)!!.size
        return app
    }

    /**
     * The cached binding wins, so a binding built from the first view is reused until an onDestroy
     * clears it.
     */
    fun resolveApp(fragment: Fragment, reducerSource: KProperty<*>): T {
        val cached = boundApp
        if (cached != null) {
            return cached
        }
        // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment has no
        // view, so this line fails before the state check in that case.
        val lifecycle = hostFragment.viewLifecycleOwner.lifecycle.currentState
        val initialized = Lifecycle.State.INITIALIZED
        val atLeastInitialized: Int
        // Lifecycle.State orders DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED, so only
        // DESTROYED fails this test; for example, CREATED passes and a binding is built.
        if (lifecycle.compareTo(initialized) >= 0) {
            stepA = (stepB + 41) % 128
            stepA = (stepB + 11) % 128
            atLeastInitialized = 1
        } else {
            stepB = (stepA + 103) % 128
            atLeastInitialized = 0
        }
        if (atLeastInitialized == 1) {
            val viewFactory = viewFactory
            // requireView throws if the view is null, so a binding is only ever built from an
            // existing view.
            val view = fragment.requireView()
            val invoked = viewFactory.invoke(view)
            boundApp = invoked
            return invoked
        }
        // DESTROYED path: decode writes its result into message[0], which becomes the text of the
        // exception.
        val chars = charArrayOf()
        val rotation = View.MeasureSpec.getMode(0) + 65
        val shift = (KeyEvent.getMaxKeyCode() shr 16) + 106
        val length = View.resolveSizeAndState(0, 0, 0) + 69
        val message = arrayOfNulls<Any>(1)
        decode(false, chars, rotation, shift, length, message)
        throw IllegalStateException((message[0] as String).intern())
    }

    /**
     * Returns the fragment passed to the constructor; the lifecycle observer above uses it to
     * reach viewLifecycleOwnerLiveData.
     */
    fun getHostFragment(): Fragment {
        val step = stepB + 57
        stepA = step % 128
        val fragment: Fragment
        if (step % 2 != 0) {
            fragment = hostFragment
            89 / 0
        } else {
            fragment = hostFragment
        }
        return fragment
    }

    /**
     * Every field here is static, so the counters are shared by all properties in the process.
     */
    companion object {
        // Step counters that only choose between equivalent branches.
        private var tempSeedA: Int = 0
        private var tempSeedB: Int = 1
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var callbackStepA: Int = 1
        private var callbackStepB: Int = 0
        /**
         * Passed as the second argument of the reflected per-character call in decode.
         */
        private var keyMix: Int = 1972952867

        @JvmField
        val decodeSeed: Int = 42

        @JvmField
        val decodeKey: ByteArray = ByteArray(0)

        /**
         * Static entry point through which FragmentLifecycleObserver writes the private boundApp
         * field.
         */
        @JvmStatic
        fun <T : ViewBinding> setApp(
            property: FragmentViewBindingProperty<T>,
            value: T?,
        ) {
            stepA = (stepB + 21) % 128
            // Passing null makes the next resolveApp build a new binding instead of returning the
            // old one.
            property.boundApp = value
            val step = stepB + 107
            stepA = step % 128
            if (step % 2 != 0) {
                46 / 0
            }
        }

        // Builds a message: shifts each char, maps it through a reflected method,
        // rotates the result left and optionally reverses it.
        // The reflected call receives the state; the loops rely on it to move state.index on.
        private fun decode(
            reverse: Boolean,
            chars: CharArray,
            rotation: Int,
            shift: Int,
            length: Int,
            out: Array<Any?>,
        ) {
            // state carries index, current and offset between the loops and the reflected calls.
            val state = DecodeState3()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                tempSeedB = (tempSeedA + 7) % 128
                state.current = chars[state.index]
                // Each input char is first offset by shift, then replaced by the reflected call
                // below.
                decoded[state.index] = (shift + state.current.code).toChar()
                val index = state.index
                val c = decoded[index]
                val mixKey = keyMix
                val decodedChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixKey
                    args[0] = c.code
                    // When this lookup returns null, the method is resolved from a loaded class
                    // and stored under the same key for later characters.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1838,
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, for example in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Overwrites the shifted char with the result of the reflected call on its code
                // and keyMix.
                decoded[index] = decodedChar
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val stateClass = ReflectionCache.loadClass(
                            classIndex,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                            1247 - MotionEvent.axisFromString(""),
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        // The second reflected method's name comes from decodeString.
                        decodeString(zero.toInt(), zero, zero.toInt(), names)
                        method = stateClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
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
            // Rotates left by rotation; for example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                state.offset = rotation
                val inputBuffer = CharArray(length)
                System.arraycopy(decoded, 0, inputBuffer, 0, length)
                // The first offset chars go to the end of the array.
                System.arraycopy(inputBuffer, 0, decoded, length - state.offset, state.offset)
                // The remaining length - offset chars move to the front; together with the line
                // above, every position is written exactly once.
                System.arraycopy(inputBuffer, state.offset, decoded, 0, length - state.offset)
            }
            // Builds a mirrored copy, so position i takes decoded[length - 1 - i]; the same
            // reflected call advances state.index as in the first loop.
            if (reverse) {
                tempSeedA = (tempSeedB + 13) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val reverseIndex = length - state.index - 1
                    reversed[state.index] = decoded[reverseIndex]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val stateClass = ReflectionCache.loadClass(
                                3 - (android.os.Process.myTid() shr 22),
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 1248,
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeString(zero.toInt(), zero, zero.toInt(), names)
                            method = stateClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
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
                decoded = reversed
            }
            // The finished chars are returned through out[0], not as a return value.
            out[0] = String(decoded)
        }

        // Builds a short name from decodeKey, one byte per step.
        private fun decodeString(indexSeed: Int, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // The three seeds set the start value, the key position and the result length; both
            // callers pass zeros.
            var value = valueSeed * 3 + 98
            var keyIndex = 3 - indexSeed * 3
            val key = decodeKey
            // length = 1 - 2 * lengthSeed, so a lengthSeed of 0 gives a single byte and the loop
            // returns at cdx 0 without reading decodeKey.
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var cdx = -1
            val last = length - 1
            if (key == null) {
                value = last + -value
            }
            // Each pass writes the current value as a byte, then subtracts the next key byte to
            // get the following one.
            while (true) {
                cdx++
                bytes[cdx] = value.toByte()
                if (cdx == last) {
                    // The java.lang.String(bytes, hibyte) constructor with hibyte 0 maps each byte
                    // to a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                keyIndex++
                value += -key[keyIndex]
            }
        }
    }

}
