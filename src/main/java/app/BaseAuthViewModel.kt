/*
 * Serves as a base ViewModel that resolves an AuthRepository from Koin and builds fastjson
 * JSONObjects for error details and H5 auth results. The repository is resolved lazily on the
 * first authRepository() call. It comes from the component's own scope when the view model is a
 * KoinScopeComponent, and from the root scope of getKoin() otherwise. The companion's JSON
 * builders get their key strings from decode(), which maps each char through reflectively loaded
 * methods cached in ReflectionCache.methodCache, then optionally rotates and reverses the result.
 * All methods share the companion's step and parity counters, and initKey() must run in the
 * companion init before any decode() reads decodeKey.
 */
package app

import androidx.lifecycle.ViewModel

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.alibaba.fastjson.JSONObject
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier
import org.koin.core.Koin as DependencyContainer
import org.koin.core.component.KoinComponent as ComponentProvider
import org.koin.core.component.KoinScopeComponent as ScopedComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.mp.KoinPlatformTools as ContainerPlatform
import kotlin.Pair as KeyValuePair
import o.H5AuthParamsModel
abstract class BaseAuthViewModel : ViewModel(), ComponentProvider {
    /**
     * Resolution is deferred through Koin's default lazy mode, so no container lookup happens
     * until the value is first read. The anonymous Lambda captures this view model as the
     * component and passes a null qualifier and null parameters.
     */
    private val repositoryHolder: Lazy<Any?> = lazy(ContainerPlatform.defaultLazyMode(), object : Lambda<Any?>(0), () -> Any? {
        private val enabledRef: ComponentProvider = this@BaseAuthViewModel
        private val size: Qualifier? = null
        private val parameters: ParametersDefinition? = null

        override fun invoke(): Any? {
            // Each counter pair steps the other modulo 128, keeping both in 0..127. For example,
            // providerStep starts at 1, so step is 102, providerParity becomes 102, and since 102
            // % 2 == 0 the else branch runs.
            val step = providerStep + 101
            providerParity = step % 128
            val component = enabledRef
            val qualifier = size
            val params = parameters
            val useRootScope: Boolean
            // Both branches leave useRootScope true exactly when the component is not a
            // ScopedComponent.
            if (step % 2 != 0) {
                val scoped = component is ScopedComponent
                (null as Array<Any>?)!!.size
                useRootScope = !scoped
            } else {
                useRootScope = component !is ScopedComponent
            }
            val scope: Scope
            // A plain KoinComponent has no scope of its own, so it falls back to the root scope
            // held by the container's scopeRegistry.
            if (useRootScope) {
                scope = component.getKoin().scopeRegistry.rootScope
            } else {
                val next = providerStep + 27
                providerParity = next % 128
                scope = (component as ScopedComponent).scope
                if (next % 2 != 0) {
                    89 / 0
                }
            }
            // The lookup is keyed by the KClass of AuthRepository with no qualifier, so the
            // unqualified definition in the chosen scope is returned.
            val result: Any? = scope.get(Reflection.getOrCreateKotlinClass(AuthRepository::class.java), qualifier, params)
            val last = providerParity + 109
            providerStep = last % 128
            if (last % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }
    })

    /**
     * Reading repositoryHolder.value triggers the lazy resolver only on the first call. Later
     * calls reuse the stored instance, and the cast throws if the resolved value is not an
     * AuthRepository.
     */
    protected fun authRepository(): AuthRepository {
        val step = callStep + 41
        callParity = step % 128
        val repository: AuthRepository
        if (step % 2 == 0) {
            repository = repositoryHolder.value as AuthRepository
        } else {
            repository = repositoryHolder.value as AuthRepository
            (null as Array<Any>?)!!.size
        }
        // This updates the shared call counters that getKoin() and the JSON builders also read and
        // write.
        callStep = (callParity + 65) % 128
        return repository
    }

    /**
     * Implements the KoinComponent contract by returning the global container from the platform's
     * default context. The lazy resolver calls it to reach the root scope. With callStep starting
     * at 1, the first step is 56, which is even, so the else branch runs.
     */
    override fun getKoin(): DependencyContainer {
        val step = callStep + 55
        callParity = step % 128
        val container: DependencyContainer
        if (step % 2 != 0) {
            container = ContainerPlatform.defaultContext().get()
            (null as Array<Any>?)!!.size
        } else {
            container = ContainerPlatform.defaultContext().get()
        }
        val next = callParity + 107
        callStep = next % 128
        if (next % 2 == 0) {
            (null as BaseAuthViewModel?)!!.hashCode()
        }
        return container
    }

    companion object {
        const val DECODE_SEED = 69

        @JvmField
        val decodeTable = byteArrayOf()

        // Turn counters; on the wrong parity the guarded branches fail with a null dereference.
        private var decodeParity = 0
        private var decodeStep = 1
        private var callParity = 0
        private var callStep = 1
        private var providerParity = 0
        private var providerStep = 1

        /**
         * Holds the key that is passed as the second int argument to the reflective char mapper in
         * decode(). It stays 0 until initKey() runs.
         */
        private var decodeKey = 0

        /**
         * Runs once when the class is loaded, setting decodeKey before any JSON builder can call
         * decode().
         */
        init {
            initKey()
            // Results unused.
            ViewConfiguration.getScrollFriction()
            TextUtils.getOffsetAfter("", 0)
            TextUtils.getOffsetAfter("", 0)
            Process.getElapsedCpuTime()
            ViewConfiguration.getWindowTouchSlop()
            KeyEvent.keyCodeFromString("")
            ViewConfiguration.getScrollBarFadeDuration()
            Color.alpha(0)
            TextUtils.lastIndexOf("", '0')
            ViewConfiguration.getFadingEdgeLength()
            KeyEvent.getDeadChar(0, 0)
            KeyEvent.getDeadChar(0, 0)
            Color.argb(0, 0, 0, 0)
            Process.getElapsedCpuTime()
            ExpandableListView.getPackedPositionGroup(0L)
            callParity = (callStep + 117) % 128
        }

        @JvmStatic
        fun detailToJson(detail: ErrorDetail): JSONObject {
            val json = JSONObject()
            val firstOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), false, -16776936 - Color.rgb(0, 0, 0), KeyEvent.normalizeMetaState(0) + 2, firstOut)
            val first = KeyValuePair((firstOut[0] as String).intern(), detail.code)
            val maxVolume = AudioTrack.getMaxVolume()
            val secondOut = arrayOfNulls<Any>(1)
            // The sign of AudioTrack.getMaxVolume() maps to -1, 0 or 1. A positive maximum volume
            // therefore gives a decode length of 12.
            decode(charArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 11, false, ExpandableListView.getPackedPositionType(0L) + 275, ImageFormat.getBitsPerPixel(0) + 12, secondOut)
            val second = KeyValuePair((secondOut[0] as String).intern(), detail.message)
            // The two pairs are wrapped in a map and added in one putAll call.
            json.putAll(mapOf(first, second))
            callStep = (callParity + 109) % 128
            return json
        }

        @JvmStatic
        fun errorToJson(failure: ErrorDetail.Failure): JSONObject {
            val errorCode = failure.errorCode
            val errorMessage = failure.errorMessage
            val json = detailToJson(ErrorDetail(errorCode, errorMessage, true))
            val step = callParity + 113
            callStep = step % 128
            if (step % 2 == 0) {
                (null as BaseAuthViewModel?)!!.hashCode()
            }
            return json
        }

        @JvmStatic
        fun authParamsToJson(params: H5AuthParamsModel?): JSONObject {
            val json = JSONObject()
            val flagOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 7 - View.resolveSize(0, 0), false, 278 - (ViewConfiguration.getKeyRepeatDelay() shr 16), TextUtils.lastIndexOf("", '0', 0, 0) + 7, flagOut)
            json.put((flagOut[0] as String).intern(), true)
            var source: String? = null
            val firstResult = if (params != null) params.authResult else null
            val code: String?
            if (firstResult != null) {
                code = firstResult.code
            } else {
                callStep = (callParity + 33) % 128
                code = null
            }
            // normalizeMetaState(0) has no meta bits to add or drop and returns 0, so the code key
            // is decoded with length 13.
            val codeLength = 13 - KeyEvent.normalizeMetaState(0)
            val codeOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 274
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // A zero complex value converts to a 0.0 fraction, so the sign term is 0 and the
            // rotation is 9.
            val codeRotation = 9 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val codeOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), codeLength, true, codeOffset, codeRotation, codeOut)
            json.put((codeOut[0] as String).intern(), code)
            // Params and authResult are checked again here because source is read separately from
            // code. Source stays null unless both are non-null.
            if (params != null) {
                val secondResult = params.authResult
                if (secondResult != null) {
                    callParity = (callStep + 67) % 128
                    source = secondResult.source
                }
            }
            val sourceLength = 16 - TextUtils.indexOf("", '0', 0)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The global-action key timeout is reduced to its sign (-1, 0 or 1) and added to 276
            // to form the offset.
            val sourceOffset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 276
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val sourceRotation = 11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val sourceOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), sourceLength, true, sourceOffset, sourceRotation, sourceOut)
            json.put((sourceOut[0] as String).intern(), source)
            return json
        }

        // Decodes an encoded string into out[0].
        private fun decode(source: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val raw = chars[position]
                val key = decodeKey
                val mixed: Char
                try {
                    // The Method is resolved once per cache key and then reused. The class is
                    // loaded through ReflectionCache.loadClass with arguments computed from
                    // platform calls.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(MotionEvent.axisFromString("") + 16,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                1838 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    mixed = (method as Method).invoke(null, raw.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and the wrapper itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                try {
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val classSeed = 3 - Color.green(0)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val elapsedCpuTime1 = Process.getElapsedCpuTime()
                        val advanceClass = ReflectionCache.loadClass(classSeed,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                1249 - (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toInt(), zero.toInt(), nameOut)
                        method = advanceClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, using a copy because the source and target ranges
            // overlap. For example, with length 5 and rotation 2, "abcde" becomes "cdeab". The
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Writes chars back to front into a new array. As in the first loop, state.index
            // advances only through the reflectively invoked method.
            if (reverse) {
                decodeParity = (decodeStep + 75) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    decodeStep = (decodeParity + 81) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val advanceClass = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 3,
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    1248 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), zero.toInt(), nameOut)
                            method = advanceClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // Callers read out[0] and cast it to String, so every decode() call must reach this
            // line.
            out[0] = String(chars)
        }

        /**
         * Produces a byte string of lengthSeed * 4 + 1 bytes. The first byte is valueSeed * 2 +
         * 98, and each later byte is the previous value minus the next decodeTable byte, read from
         * position 4 - offsetSeed * 4.
         */
        private fun decodeName(offsetSeed: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            val size = lengthSeed * 4 + 1
            val table = decodeTable
            var value = valueSeed * 2 + 98
            var position = 4 - offsetSeed * 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                var next = position
                next++
                index = -1
                value = -position + value
                position = next
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor sets each char's high byte to 0 and its low byte to
                    // the corresponding byte, so no charset is involved.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = table[position]
                position++
                value = -b + value
            }
        }

        /**
         * Sets decodeKey. It is called from the companion init before any decode() call.
         */
        internal fun initKey() {
            decodeKey = 1972952962
        }
    }
}
