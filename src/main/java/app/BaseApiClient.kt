/*
 * Sends POST requests to three kinds of endpoint listed by the api object and returns typed
 * ApiResult payloads. Each request method picks its endpoint by type, resolves its path against
 * the base URL, reads headers and a token, passes a body through PackageQueryPoint.write with
 * api.bodyConfig(), and runs it through RequestCall.Builder with a tag. Tags, variant names and
 * error messages come from the companion's decoders, which move a shared cursor forward through
 * methods looked up by reflection and memoised in ReflectionCache. api is lateinit, so it must be
 * assigned before any request or requireApi call.
 */
package app

import o.ApiResult
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.net.URI
import java.util.NoSuchElementException
import kotlin.math.sign
import o.CipherCursor
import o.KeyedCursor
import o.ReflectionCache

abstract class BaseApiClient constructor() : AppModelInitPoint {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and every
     * request method reads it first.
     */
    protected lateinit var api: PackageParsedPoint

    var networkLogger: NetworkLogger? = null
        set(value) {
            // Referring to the LoggerRegistry object initialises it, if it is not already, before
            // the new logger is stored.
            LoggerRegistry
            field = value
        }

    /**
     * Returns the same api instance the request methods use, with the same lateinit precondition.
     */
    public override fun requireApi(): PackageParsedPoint {
        return this.api
    }

    /**
     * firstText and secondText have defaults but thirdText after them does not, so callers must
     * name arguments to skip the defaulted ones.
     */
    suspend fun readWithItems(
        number: Int?,
        firstText: String? = null,
        secondText: String? = null,
        thirdText: String?,
        firstItems: MutableList<out RequestItem>?,
        secondItems: MutableList<out RequestItem>?,
        labels: MutableList<String>?,
        variant: DynamicPluginInfo
    ): ApiResult<DetailedResponse.Payload> {
        // The first endpoint of the matching type wins. With none, the request fails before any
        // network work.
        val endpoint = api.endpoints().firstOrNull { it is Endpoint.Detailed }
            ?: throw NoSuchElementException(decodeKeyed(3 - Process.getElapsedCpuTime().sign, charArrayOf()).intern())
        // The when covers all four DynamicPluginInfo values. Adding a value means adding a branch
        // here and in the variantName when below.
        val tag = when (variant) {
            DynamicPluginInfo.PRIMARY -> decodeCipher(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L).toChar(), charArrayOf(), charArrayOf(), -1933014631 + SystemClock.uptimeMillis().sign).intern()
            DynamicPluginInfo.SECONDARY -> decodeKeyed(ViewConfiguration.getGlobalActionKeyTimeout().sign + 5430, charArrayOf()).intern()
            DynamicPluginInfo.TERTIARY -> decodeKeyed(TextUtils.indexOf("", "") + 5737, charArrayOf()).intern()
            DynamicPluginInfo.QUATERNARY -> decodeKeyed(Gravity.getAbsoluteGravity(0, 0) + 31627, charArrayOf()).intern()
        }
        val uri = URI(api.baseUrl()).resolve(endpoint.path())
        val headers = api.headerSource().read()
        // A failed or absent token does not stop the request, because the body is still built with
        // an empty token.
        val token = TokenSource.fetch().valueOrNull() ?: ""
        // Unlike tag, which labels the call, this value goes into the request body.
        val variantName = when (variant) {
            DynamicPluginInfo.PRIMARY -> decodeCipher(charArrayOf(), (-1 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16).intern()
            DynamicPluginInfo.SECONDARY -> decodeKeyed(46877 - signOf(TypedValue.complexToFloat(0)), charArrayOf()).intern()
            DynamicPluginInfo.TERTIARY -> decodeKeyed(51413 - (Process.myTid() shr 22), charArrayOf()).intern()
            DynamicPluginInfo.QUATERNARY -> decodeKeyed((ViewConfiguration.getLongPressTimeout() shr 16) + 38903, charArrayOf()).intern()
        }
        // The result of write is cast back to the concrete body type, so a write that returns
        // another type throws ClassCastException here.
        val body = PackageQueryPoint.write(DetailedRequestBody(token, number, variantName, firstText, secondText, thirdText, firstItems, secondItems, labels), api.bodyConfig()) as DetailedRequestBody
        // The first lambda performs the POST. The second passes its response through unchanged.
        val result = RequestCall.Builder<DetailedResponse.Payload>()
            .request({ postRequest(uri, headers, body) }, { it })
            .tag(tag)
            .execute()
        // Only this method routes its result through PackageQueryPoint.read, casting api to
        // ResultInterceptor, which throws ClassCastException if api does not implement it.
        return PackageQueryPoint.read(result, api as ResultInterceptor).map { it }
    }

    suspend fun read(
        number: Int?,
        firstText: String? = null,
        secondText: String? = null,
        thirdText: String?,
        variant: DynamicPluginInfo
    ): ApiResult<StandardResponse.Payload> {
        // The failure message is built the same way as in readWithItems, but from a different key.
        val endpoint = api.endpoints().firstOrNull { it is Endpoint.Standard }
            ?: throw NoSuchElementException(decodeKeyed(3 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf()).intern())
        val tag = when (variant) {
            DynamicPluginInfo.PRIMARY -> decodeKeyed(173 - View.combineMeasuredStates(0, 0), charArrayOf()).intern()
            DynamicPluginInfo.SECONDARY -> decodeKeyed(24942 - TextUtils.lastIndexOf("", '0'), charArrayOf()).intern()
            DynamicPluginInfo.TERTIARY -> decodeCipher(charArrayOf(), Color.green(0).toChar(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", "", 0, 0)).intern()
            DynamicPluginInfo.QUATERNARY -> decodeCipher(charArrayOf(), (TextUtils.indexOf("", '0') + 9424).toChar(), charArrayOf(), charArrayOf(), 1618595141 - signOf(TypedValue.complexToFloat(0))).intern()
        }
        val uri = URI(api.baseUrl()).resolve(endpoint.path())
        val headers = api.headerSource().read()
        val variantName = when (variant) {
            DynamicPluginInfo.PRIMARY -> decodeCipher(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16).intern()
            DynamicPluginInfo.SECONDARY -> decodeKeyed(KeyEvent.getDeadChar(0, 0) + 46877, charArrayOf()).intern()
            DynamicPluginInfo.TERTIARY -> decodeKeyed(SystemClock.elapsedRealtimeNanos().sign + 51412, charArrayOf()).intern()
            DynamicPluginInfo.QUATERNARY -> decodeKeyed(ViewConfiguration.getZoomControlsTimeout().sign + 38902, charArrayOf()).intern()
        }
        // Here the token is fetched after headers and variantName. Its value is used the same way
        // as in readWithItems.
        val token = TokenSource.fetch().valueOrNull() ?: ""
        val body = PackageQueryPoint.write(StandardRequestBody(token, variantName, firstText, secondText, thirdText, number), api.bodyConfig()) as StandardRequestBody
        val result = RequestCall.Builder<StandardResponse.Payload>()
            .request({ postRequest(uri, headers, body) }, { it })
            .tag(tag)
            .execute()
        // The result is returned as RequestCall produced it, with no PackageQueryPoint.read step.
        return result.map { it }
    }

    /**
     * This overload takes no variant, so its tag is fixed and its body carries no variant name or
     * number.
     */
    suspend fun read(
        firstText: String? = null,
        secondText: String? = null,
        thirdText: String?
    ): ApiResult<SimpleResponse.Payload> {
        val endpoint = api.endpoints().firstOrNull { it is Endpoint.Simple }
            ?: throw NoSuchElementException(decodeKeyed(2 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf()).intern())
        val uri = URI(api.baseUrl()).resolve(endpoint.path())
        val headers = api.headerSource().read()
        val token = TokenSource.fetch().valueOrNull() ?: ""
        // SimpleRequestBody receives secondText before firstText, so the constructor's parameter
        // order decides which field each lands in.
        val body = PackageQueryPoint.write(SimpleRequestBody(token, secondText, firstText, thirdText), api.bodyConfig()) as SimpleRequestBody
        val call = RequestCall.Builder<SimpleResponse.Payload>()
            .request({ postRequest(uri, headers, body) }, { it })
        val result = call.tag(decodeKeyed(Drawable.resolveOpacity(0, 0) + 38561, charArrayOf()).intern()).execute()
        return result.map { it }
    }

    companion object {
        /**
         * These constants are XORed with per-call masks inside decodeKeyed and decodeCipher. They
         * are not used anywhere else.
         */
        private val decodeMask: Long = -3268421927776779929L
        private val cipherIntKey: Int = -477508964
        private val cipherCharKey: Char = '\u5d2a'
        private val cipherLongKey: Long = -227277162837063012L

        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * NaN fails both comparisons, so signOf(Float.NaN) returns -1. The same holds for the
         * Double overload.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Looks up a reflected method once and keeps it in the shared cache.
        private fun cachedMethod(id: Int, resolve: () -> Method): Method {
            // The id is the only cache key, and the first method stored under it is reused. Both
            // step lookups in decodeKeyed use 1149731116, so the second resolve block runs only if
            // the first never did.
            var method = ReflectionCache.methodCache.get(id)
            if (method == null) {
                method = resolve()
                ReflectionCache.methodCache.put(id, method)
            }
            return method as Method
        }

        // Decodes an encoded string using the given key and the hidden step methods.
        private fun decodeKeyed(key: Int, data: CharArray): String {
            // The cursor carries the key and the index. The reflected step methods receive it and
            // are the only code in the first loop that moves index forward.
            val cursor = KeyedCursor()
            cursor.key = key
            val length = data.size
            val decoded = LongArray(length)
            cursor.index = 0
            // The loop has no increment of its own. It relies on the second reflected call to
            // advance cursor.index, and it ends only once that index reaches data.size.
            while (cursor.index < data.size) {
                val position = cursor.index
                val value = data[cursor.index]
                val mixed = try {
                    cachedMethod(-551805195) {
                        val owner = ReflectionCache.load(3 - View.getDefaultSize(0, 0), (39134 - View.MeasureSpec.getSize(0)).toChar(), TextUtils.indexOf("", '0', 0) + 234) as Class<*>
                        owner.getMethod(decodeMethodName(0, 0, (0 or 0x2c).toByte()), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, value.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the original failure.
                    throw e.cause ?: e
                }
                // Each mixed Long is XORed with decodeMask combined with a fixed constant before
                // it is stored.
                decoded[position] = mixed xor (decodeMask xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    cachedMethod(1149731116) {
                        val owner = ReflectionCache.load(KeyEvent.getDeadChar(0, 0) + 41, View.combineMeasuredStates(0, 0).toChar(), 1707 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                        owner.getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index is reset so the second pass, again advanced by the reflected step,
            // converts every stored Long. toInt().toChar() keeps the low 16 bits, so 0x10041
            // becomes 'A'.
            cursor.index = 0
            while (cursor.index < data.size) {
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    cachedMethod(1149731116) {
                        val owner = ReflectionCache.load(View.combineMeasuredStates(0, 0) + 41, Gravity.getAbsoluteGravity(0, 0).toChar(), TextUtils.getCapsMode("", 0, 0) + 1707) as Class<*>
                        owner.getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Decodes an encoded string with a stream cipher driven by the hidden step methods.
        private fun decodeCipher(data: CharArray, seed: Char, table: CharArray, state: CharArray, offset: Int): String {
            // Working copies keep the caller's arrays unchanged. state needs at least four
            // entries, because of index % 4 below, and table needs at least three, or indexing
            // throws ArrayIndexOutOfBoundsException.
            val mask = 0xfcd88c9fe389ca9cUL.toLong()
            val cursor = CipherCursor()
            val stateCopy = CharArray(state.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(state, 0, stateCopy, 0, state.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            // offset.toChar() keeps only the low 16 bits of offset before it is added to the third
            // table entry.
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // first and second are read from the cursor by reflected methods and used as
                // indices into tableCopy and stateCopy, so they must fall within those arrays.
                val first = try {
                    cachedMethod(-1863018288) {
                        val owner = ReflectionCache.load(3 - (ViewConfiguration.getWindowTouchSlop() shr 8), (Gravity.getAbsoluteGravity(0, 0) + 10171).toChar(), 1272 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))) as Class<*>
                        owner.getMethod(decodeMethodName(0, 0, (0 or 0x35).toByte()), Any::class.java)
                    }.invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    cachedMethod(1841754705) {
                        val owner = ReflectionCache.load((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 87, ((ViewConfiguration.getFadingEdgeLength() shr 16) + 6549).toChar(), 451 - TextUtils.lastIndexOf("", '0')) as Class<*>
                        owner.getMethod(decodeMethodName(0, 0, methodNameBytes[0]), Any::class.java)
                    }.invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state entry cycles through the first four slots by index. It is scaled and
                // passed with the table character to a step that returns nothing, so its only
                // effect is on the cursor.
                val mixedState = stateCopy[cursor.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    cachedMethod(1039328721) {
                        val owner = ReflectionCache.load((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3, signOf(TypedValue.complexToFraction(0, 0f, 0f)).toChar(), 1601 - SystemClock.elapsedRealtime().sign) as Class<*>
                        owner.getMethod(decodeMethodName(0, 0, (0 + 1).toByte()), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, cursor, mixedState, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = stateCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                // The result is written to tableCopy[second], and cursor.carry, set by the earlier
                // steps, becomes the new state entry.
                val swapped = try {
                    cachedMethod(447078612) {
                        val owner = ReflectionCache.load(3 - signOf(AudioTrack.getMinVolume()), (40749 - SystemClock.elapsedRealtimeNanos().sign).toChar(), -16775651 - Color.rgb(0, 0, 0)) as Class<*>
                        owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, mixedSecond, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = swapped
                stateCopy[second] = cursor.carry
                val position = cursor.index
                val value = data[cursor.index]
                // The output character is the state entry XOR the input, XOR the three keys each
                // combined with mask. The int key is cut to 32 bits and the char key to 16 bits
                // before they are mixed in, and the final toChar keeps 16 bits.
                decoded[position] = ((stateCopy[second].code xor value.code).toLong()
                        xor (cipherLongKey xor mask)
                        xor (cipherIntKey.toLong() xor mask).toInt().toLong()
                        xor (cipherCharKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike decodeKeyed, this loop advances the index itself.
                cursor.index++
            }
            return String(decoded)
        }

        // Rebuilds a reflected method name from the byte table.
        private fun decodeMethodName(shift: Byte, step: Int, seed: Byte): String {
            val table = methodNameBytes
            var value = seed + 67
            var position = 3 - step * 2
            val size = 1 - shift * 3
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = table[position]
                index = next
                value += delta
            }
        }
    }
}
