/*
 * Reports device network state: whether an active network is connected, the active network's type
 * name, and the telephony operator name. Each public method first turns an encoded byte array into
 * a system service name through decodeInto, then queries that service. The two connectivity
 * methods throw NullPointerException with a decoded message when the service is absent. decodeInto
 * looks each input byte up in keyChars, subtracts a hash of seed obtained through a reflectively
 * resolved method, and writes the characters in reverse order. The companion init sets the flags
 * and key before any decode can run.
 */
package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class NetworkUtils {

    companion object {
        const val magic = 101

        /**
         * Read only by buildName, which walks it as a table of signed deltas between consecutive
         * output bytes.
         */
        @JvmField
        val dataTable = byteArrayOf()

        /**
         * Lookup table for decodeInto. When non-null, each entry is first mapped through a
         * reflectively invoked method before being indexed.
         */
        private var keyChars: CharArray? = null

        /**
         * Chooses between the CharArray input (true) and the IntArray input (false), but only when
         * reverseFlag is false.
         */
        private var keyFlag = false

        /**
         * When true, decodeInto takes its last path, which reads the ByteArray argument and adds
         * the offset instead of subtracting it.
         */
        private var reverseFlag = false

        /**
         * Passed to a reflectively resolved method whose Int result is subtracted from every
         * decoded character.
         */
        private var seed = 0

        /**
         * Runs once when the companion is first used, so every public method sees the flags and
         * key already set.
         */
        init {
            setupKeys()
        }

        /**
         * With reverseFlag set to true, decodeInto never reaches the keyFlag or IntArray branches.
         */
        private fun setupKeys() {
            reverseFlag = true
            seed = 1750093911
            keyFlag = true
            keyChars = charArrayOf()
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            // Only the sign of this result matters: it becomes -1, 0 or 1 and is added to 127 to
            // form the decode offset.
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val key = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 127
            val encoded = arrayOfNulls<Any>(1)
            decodeInto(null, byteArrayOf(), key, null, encoded)
            // The decoded name is interned, and whatever service it names is cast to
            // ConnectivityManager below.
            val connectivityService = context.getSystemService((encoded[0] as String).intern())
            if (connectivityService != null) {
                val activeNetworkInfo: NetworkInfo? = (connectivityService as ConnectivityManager).activeNetworkInfo
                // Reports false when there is no active network, as well as when one exists but is
                // not connected.
                return activeNetworkInfo != null && activeNetworkInfo.isConnected
            } else {
                val message = arrayOfNulls<Any>(1)
                // The message offset is 127 plus the process id shifted right by 22 bits.
                decodeInto(null, byteArrayOf(), 127 - (android.os.Process.myPid() shr 22), null, message)
                throw NullPointerException((message[0] as String).intern())
            }
        }

        @JvmStatic
        fun getNetworkTypeName(context: Context): String? {
            val key = (ViewConfiguration.getWindowTouchSlop() shr 8) + 127
            val encoded = arrayOfNulls<Any>(1)
            decodeInto(null, byteArrayOf(), key, null, encoded)
            val connectivityService = context.getSystemService((encoded[0] as String).intern())
            if (connectivityService != null) {
                val activeNetworkInfo: NetworkInfo? = (connectivityService as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    val typeName: String
                    // Only Wi-Fi and mobile networks report the platform's own type name. Any
                    // other connected type gets a decoded fallback string.
                    if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        typeName = activeNetworkInfo.typeName
                    } else {
                        // Thread priorities lie in the range -20 to 19, so adding 20 and shifting
                        // right by 6 gives 0, making the key 127.
                        val otherKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127
                        val otherName = arrayOfNulls<Any>(1)
                        decodeInto(null, byteArrayOf(), otherKey, null, otherName)
                        typeName = (otherName[0] as String).intern()
                    }
                    return typeName
                } else {
                    // Null here means there is no connected network. A missing service throws
                    // instead of returning null.
                    return null
                }
            } else {
                val message = arrayOfNulls<Any>(1)
                decodeInto(null, byteArrayOf(), TextUtils.getTrimmedLength("") + 127, null, message)
                throw NullPointerException((message[0] as String).intern())
            }
        }

        @JvmStatic
        fun getOperatorName(context: Context): String? {
            // resolveSizeAndState with all-zero arguments contributes its result to the offset of
            // 127.
            val key = View.resolveSizeAndState(0, 0, 0) + 127
            val encoded = arrayOfNulls<Any>(1)
            decodeInto(null, byteArrayOf(), key, null, encoded)
            val telephonyService = context.getSystemService((encoded[0] as String).intern())

            // The safe cast yields null when the service is missing or is not a TelephonyManager,
            // so this method never throws for that case.
            val telephonyManager = telephonyService as? TelephonyManager
            if (telephonyManager != null) {
                return telephonyManager.networkOperatorName
            } else {
                return null
            }
        }

        // Builds a reflective method name from dataTable into output[0].
        private fun buildName(soffset: Short, coffset: Byte, doffset: Byte, output: Array<Any?>) {
            val table = dataTable
            // Starting byte is doffset*8+65, output length is soffset*4+1, and the table read
            // starts just after index 3 - coffset*3. For example, every call here passes soffset
            // 0, so the length is 1: one byte is written and the method returns before any table
            // read.
            var value = doffset * 8 + 65
            val count = soffset * 4 + 1
            var position = 3 - coffset * 3
            val result = ByteArray(count)
            val last = count - 1
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly count
                    // characters.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table[position]
            }
        }

        // Decodes an encoded string through the key table into out[0].
        private fun decodeInto(indices: IntArray?, chars: ByteArray?, offset: Int, bytes: CharArray?, out: Array<Any?>) {
            // Carries length and index. The loops below pass it to a reflectively invoked method,
            // so its fields may change outside this method.
            val decodeState = DecodeState()
            var dataChars: CharArray? = keyChars
            if (dataChars != null) {
                val length = dataChars.size
                val mappedChars = CharArray(length)
                for (i in 0 until length) {
                    val ch = dataChars[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(ch.code)
                        // A resolved Method is stored under a fixed int key, so the class load and
                        // lookup happen only on the first decode.
                        var method: Any? = ReflectionCache.cache.get(898008510)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                21 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                View.getDefaultSize(0, 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 1687
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(898008510, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the original exception, or the reflection
                        // failure itself when there is none.
                        throw e.cause ?: e
                    }
                    mappedChars[i] = mappedChar
                }
                dataChars = mappedChars
            }

            val keyHash: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.cache.get(-13824172)
                if (method == null) {
                    val resolvedClass = ReflectionCache.loadClass(
                        3 - TextUtils.indexOf("", ""),
                        (53771 - KeyEvent.normalizeMetaState(0)).toChar(),
                        1561 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = resolvedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-13824172, method)
                }
                // keyHash is computed once per call and subtracted from every output character.
                keyHash = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!reverseFlag) {
                if (keyFlag) {
                    // This branch reads bytes, so callers must pass a non-null CharArray whenever
                    // reverseFlag is false and keyFlag is true.
                    decodeState.length = bytes!!.size
                    val decodeBuffer = CharArray(decodeState.length)
                    decodeState.index = 0
                    while (decodeState.index < decodeState.length) {
                        decodeBuffer[decodeState.index] =
                            (dataChars!![bytes[decodeState.length - 1 - decodeState.index].code - offset].code - keyHash).toChar()
                        try {
                            // The loop body never increments index itself. Progress depends on
                            // this invoked method advancing decodeState.index.
                            val args = arrayOf<Any?>(decodeState, decodeState)
                            var method: Any? = ReflectionCache.cache.get(15937872)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val resolvedClass = ReflectionCache.loadClass(
                                    4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 44458).toChar(),
                                    1268 - KeyEvent.getModifierMetaStateMask().toByte()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 1, name)
                                method = resolvedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decodeBuffer)
                    return
                }
                // This branch, reached when both flags are false, is the only loop that increments
                // index directly.
                decodeState.length = indices!!.size
                val transformedChars = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    transformedChars[decodeState.index] =
                        (dataChars!![indices[decodeState.length - 1 - decodeState.index] - offset].code - keyHash).toChar()
                    decodeState.index++
                }
                out[0] = String(transformedChars)
                return
            }

            // This is the path taken after setupKeys, because reverseFlag is true. Every caller in
            // this class passes a ByteArray here and null for the other two arrays.
            decodeState.length = chars!!.size
            val finalChars = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                finalChars[decodeState.index] =
                    (dataChars!![chars[decodeState.length - 1 - decodeState.index] + offset].code - keyHash).toChar()
                try {
                    // As in the keyFlag branch, the loop relies on this call to advance
                    // decodeState.index. Both call sites share cache key 15937872, so whichever
                    // runs first fills it for both.
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method: Any? = ReflectionCache.cache.get(15937872)
                    if (method == null) {
                        val resolvedClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (ExpandableListView.getPackedPositionChild(0L) + 44460).toChar(),
                            1268 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 1, name)
                        method = resolvedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(15937872, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(finalChars)
        }
    }
}
