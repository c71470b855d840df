/*
 * Supplies the system connectivity service as a zero-argument function: invoke calls
 * getConnectivityManager, which decodes a service name and passes it to Context.getSystemService.
 * decode rewrites a char array one position at a time through two methods looked up by reflection,
 * each cached in ReflectionCache.methods under a fixed integer key. buildMethodName produces those
 * method names from methodNameBytes. The companion init sets cipherKey before INSTANCE is created,
 * and decode reads it at every step.
 */
package o

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Provides the system ConnectivityManager.
 */
internal class ConnectivityServiceProvider internal constructor() : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {

        // Return ConnectivityManager
        return getConnectivityManager()
    }

    /**
     * Singleton.
     */
    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()
        const val methodNameSeed = 146
        /**
         * decode XORs this with a constant to seed CipherState.prepare, and passes it as the third
         * argument of every per-character call.
         */
        private var cipherKey = 0L

        init {
            initKey()
        }

        val INSTANCE = ConnectivityServiceProvider()

        internal fun initKey() {
            cipherKey = -8664287438773355769L
        }

        /**
         * Decodes [data] into a string and stores it in out[0].
         */
        private fun decode(seed: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.prepare(cipherKey xor 0xf17ac0b275acd111uL.toLong(), data, seed)
            // The first four chars from prepare form a mixing block: output starts at index 4, and
            // each char there is XORed with chars[index % 4].
            state.index = 4
            while (true) {
                if (state.index >= chars.size) {
                    // Once every position past the prefix is rewritten, the four-char prefix is
                    // dropped, so an 8-char array yields a 4-char string.
                    out[0] = String(chars, 4, chars.size - 4)
                    return
                }
                // offset counts from zero at the first output char: index 4 gives offset 0 and
                // index 5 gives 1.
                state.offset = state.index - 4
                val index = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The method taking three longs (mixed, offset, key) is resolved once and
                    // cached under this key, so later characters skip the lookup.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            49 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            1510 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = decoded
                try {
                    // The same CipherState goes in as both arguments. The loop never increments
                    // state.index itself, so this call must advance it or the loop never ends.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 3,
                            Color.red(0).toChar(),
                            TextUtils.indexOf("", '0', 0) + 1419
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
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

        /**
         * Builds a reflective method name from [methodNameBytes] and stores it in out[0].
         */
        private fun buildMethodName(offset: Int, size: Short, base: Int, out: Array<Any?>) {
            val bytes = methodNameBytes
            // With size 0 the name is a single byte.
            val length = size * 3 + 1
            // base picks the name: the first byte is 106 for base 0 and 102 for base 1.
            var value = 106 - base * 4
            // position is incremented before each write, so with offset 0 the first table entry
            // read is at index 4.
            var position = 3 - offset * 4
            val name = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                name[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor with 0 maps each byte to the char with the same
                    // unsigned value.
                    out[0] = java.lang.String(name, 0).toString()
                    return
                }
                index++
                value += -bytes[position]
            }
        }
    }

    /**
     * Returns the system ConnectivityManager.
     */
    fun getConnectivityManager(): ConnectivityManager {
        val context: Context = App.getInstance().appContext()
        val complexToFloat = TypedValue.complexToFloat(0)
        // The sign of complexToFloat(0) is mapped to 1, 0 or -1; a zero complex value gives 0.0,
        // so the seed is 0.
        val seed = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        val name = arrayOfNulls<Any>(1)
        decode(seed, charArrayOf(), name)
        val systemService = context.getSystemService((name[0] as String).intern())
        // The result is force-unwrapped and cast, so a null service or a different service type
        // throws here.
        return systemService!! as ConnectivityManager
    }

}
