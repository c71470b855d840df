/*
 * Handles a mini-app bridge call that asks to start a payment: it reads the JSON parameters into a
 * pay request, opens a payment screen for a result, and sends the outcome back through the bridge
 * callback. execute checks the input through parseRequest and either replies with a FAILED error
 * or passes control to startPayment. startPayment stores an ActivityResultHandler in
 * resultCallback and registers this extension with the result dispatcher under request code 3000
 * before it starts the activity. When the dispatcher later calls onResult, the stored handler
 * reads a JSON extra from the returned intent with Gson and replies with an auth response or a
 * mapped failure.
 */
package o

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.kernel.common.utils.JSONUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.ixvoza.mpesa.v2.ui.miniapps.model.MiniAppRequest
import java.lang.reflect.Method

class MiniAppPayExtension : BaseMiniAppExtension(), ActivityResultDispatcher.Listener {
    /**
     * Holds the handler for the most recent startPayment with a non-null activity, and each new
     * call replaces the previous one. It must be assigned before onResult runs, because reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var resultCallback: (Int, Intent?) -> Unit

    /**
     * A request that fails parseRequest gets a FAILED error and no activity is started. With a
     * null callback, nothing is sent on either path.
     */
    override fun execute(activity: Activity?, obj: JSONObject, callback: BridgeCallback?) {
        val model = parseRequest(obj)
        if (model == null) {
            beforeResponse()
            val longPressTimeout = ViewConfiguration.getLongPressTimeout()
            if (callback != null) {
                callback.sendJSONResponse(BaseMiniAppExtension.errorResponse(BridgeResult.Status.FAILED))
            }
            return
        }
        startPayment(activity, model, callback)
    }

    /**
     * Both branches end with exactly one outcome: a pending activity result, or an immediate
     * FAILED reply.
     */
    private fun startPayment(
        activity: Activity?,
        model: MiniAppRequest,
        callback: BridgeCallback?
    ) {
        if (activity != null) {
            resultCallback = ActivityResultHandler(this, callback, activity)
            // The listener is registered before the launch, so it is in place before any result
            // for code 3000 arrives. The same code is passed to startActivityForResult so the
            // dispatcher can route that result here.
            resultDispatcher().register(this, 3000)
            activity.startActivityForResult(
                PaymentIntentFactory.createIntent(
                    activity,
                    model
                ), 3000
            )
        } else {
            // Without an activity no screen can be launched, so this fails the same way as a parse
            // failure: beforeResponse, then FAILED.
            beforeResponse()
            val normalizeMetaState = KeyEvent.normalizeMetaState(0)
            callback?.sendJSONResponse(BaseMiniAppExtension.errorResponse(BridgeResult.Status.FAILED))
        }
    }

    /**
     * The result code and intent are passed unchanged to the handler stored by startPayment.
     */
    override fun onResult(i: Int, intent: Intent?) {
        resultCallback.invoke(i, intent)
    }

    /**
     * A function object that keeps the callback and activity from the launch until the result
     * arrives, so onResult needs no other state.
     */
    private class ActivityResultHandler(
        private val shot: MiniAppPayExtension,
        private val callback: BridgeCallback?,
        private val activity: Activity
    ) : (Int, Intent?) -> Unit {
        override fun invoke(resultCode: Int, data: Intent?) {
            handleResult(resultCode, data)
        }

        /**
         * The result code i is never consulted, and the outcome depends only on the parsed extra's
         * success flag.
         */
        fun handleResult(i: Int, intent: Intent?) {
            val gson = Gson()
            // With a null intent the extra is null, and Gson.fromJson returns null for null input,
            // so the failure branch runs with an empty error text.
            val stringExtra = if (intent != null) {
                val maxVolume = AudioTrack.getMaxVolume()
                // The seed is the sign of AudioTrack.getMaxVolume(): 1 for positive, 0 for zero,
                // -1 for negative.
                val seed = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                val extraKey = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), extraKey)
                // If the intent has no extra under the decoded key, getStringExtra returns null,
                // which leads to the failure reply.
                intent.getStringExtra((extraKey[0] as String).intern())
            } else {
                null
            }
            val fromJson = gson.fromJson(stringExtra, H5AuthParamsModel::class.java)
            // beforeResponse runs on the extension before either reply, as it does on the outer
            // failure paths.
            shot.beforeResponse()
            val longPressTimeout = ViewConfiguration.getLongPressTimeout()
            val threadPriority = android.os.Process.getThreadPriority(0)
            // Comparing with true sends a null model or a null success flag to the failure path.
            if (fromJson?.success == true) {
                callback?.sendJSONResponse(BaseMiniAppExtension.authResponse(fromJson))
                return
            }
            // The error text, or "" when it is absent, is wrapped as a failure with the activity
            // as context, then converted by ResultMapper before it is sent.
            val result = ResultMapper.map(
                BridgeResult.failure(fromJson?.error ?: "", context = this.activity)
            )
            callback?.sendJSONResponse(BaseMiniAppExtension.resultResponse(result))
        }

        /**
         * Uses its own key and table, separate from the outer companion's, with the same decoding
         * steps.
         */
        private companion object {
            private const val DECRYPT_KEY = 358833954321227216L
            private val nameBytes = byteArrayOf()

            // Restores an encoded string; each character is produced by a reflectively loaded helper.
            private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
                val state = CipherState()
                // The loop starts at index 4, and the output skips the first four entries. Those
                // entries are therefore never written and serve only as the rotating mixing
                // values.
                val buffer = CipherState.prepare(DECRYPT_KEY xor -0x0E853F4D8A532EEFL, chars, seed)
                state.index = 4
                while (state.index < buffer.size) {
                    state.offset = state.index - 4
                    val position = state.index
                    // Each character is XORed with one of the first four entries, chosen by index
                    // % 4. For example, index 6 uses buffer[2]. The offset is index minus 4, so
                    // the first output character gets offset 0.
                    val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = DECRYPT_KEY
                    val decoded = try {
                        // The Method is looked up by a fixed integer key and is built only on a
                        // miss. The outer decodeString uses the same key, so whichever copy runs
                        // first fills the entry that both then reuse.
                        var method = ReflectionCache.cache[-1162548397]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 49,
                                Color.argb(0, 0, 0, 0).toChar(),
                                1511 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionCache.cache[-1162548397] = method
                        }
                        (method as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, and any other
                        // failure is thrown as it is.
                        throw e.cause ?: e
                    }
                    // The write goes to index 4 or higher, so the mixing entries 0 to 3 stay the
                    // same for the whole loop.
                    buffer[position] = decoded
                    // The loop body never changes state.index itself, so the loop ends only if
                    // this call advances it.
                    try {
                        var method = ReflectionCache.cache[1319151859]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1417
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache[1319151859] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is the buffer from index 4 to the end, buffer.size - 4 characters.
                out[0] = String(buffer, 4, buffer.size - 4)
            }

            // Builds a method name from the byte table, one char per byte.
            private fun decodeName(valueSeed: Short, indexSeed: Int, lengthSeed: Short, out: Array<Any?>) {
                val bytes = nameBytes
                var index = 4 - indexSeed * 2
                val length = lengthSeed * 3 + 1
                var value = 106 - valueSeed * 4
                val result = ByteArray(length)
                var position = 0
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    // With lengthSeed 0 the length is 1, so the method stores the first byte and
                    // returns without reading the table.
                    if (next == length) {
                        // ISO_8859_1 maps each byte to exactly one char, so the string length
                        // equals length.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bytes[index]
                    index++
                    value += -b
                    position = next
                }
            }
        }
    }

    companion object {
        /**
         * Key for the outer decodeString, distinct from the handler's key.
         */
        private const val DECRYPT_KEY = -6103071602486149746L
        private val nameBytes = byteArrayOf()

        /**
         * Reads five fields. The first three default to an empty string and must be non-empty, and
         * the last two default to null and are optional. The amount must parse as a Double:
         * "12.50" gives 12.5, while "abc" gives null.
         */
        private fun parseRequest(json: JSONObject): MiniAppRequest? {
            val firstRequiredKey = arrayOfNulls<Any>(1)
            // Every call here passes the same key and an empty char array, so the seed is the only
            // input that can tell the five field names apart.
            decodeString(1 - KeyEvent.getDeadChar(0, 0), charArrayOf(), firstRequiredKey)
            val firstRequired = JSONUtils.getString(json, (firstRequiredKey[0] as String).intern(), StringUtils2.emptyString())
            val secondRequiredKey = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getEdgeSlop() shr 16) + 1, charArrayOf(), secondRequiredKey)
            val secondRequired = JSONUtils.getString(json, (secondRequiredKey[0] as String).intern(), StringUtils2.emptyString())
            val amountKey = arrayOfNulls<Any>(1)
            decodeString(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), amountKey)
            val amountText = JSONUtils.getString(json, (amountKey[0] as String).intern(), StringUtils2.emptyString())
            val firstOptionalKey = arrayOfNulls<Any>(1)
            decodeString((android.os.Process.myPid() shr 22) + 1, charArrayOf(), firstOptionalKey)
            val firstOptional = JSONUtils.getString(json, (firstOptionalKey[0] as String).intern(), null)
            val secondOptionalKey = arrayOfNulls<Any>(1)
            decodeString(-ImageFormat.getBitsPerPixel(0), charArrayOf(), secondOptionalKey)
            val secondOptional = JSONUtils.getString(json, (secondOptionalKey[0] as String).intern(), null)
            // The checks run only after all five keys have been decoded and read.
            if (firstRequired.isNullOrEmpty()) {
                return null
            }
            if (secondRequired.isNullOrEmpty()) {
                return null
            }
            if (amountText.isNullOrEmpty()) {
                return null
            }
            val amount = amountText.toDoubleOrNull() ?: return null
            // The fields map as follows: first required to name, second required to reference,
            // first optional to note, and second optional to description. accountNumber is always
            // empty here.
            return MiniAppRequest.MiniAppPayBusiness(
                amount = amount,
                name = firstRequired,
                reference = secondRequired,
                description = secondOptional,
                accountNumber = StringUtils2.emptyString(),
                note = firstOptional
            )
        }

        // Restores an encoded string; each character is produced by a reflectively loaded helper.
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // Runs the same steps as the handler's copy, with this companion's key and seeds, and
            // shares both ReflectionCache entries with it.
            val state = CipherState()
            val buffer = CipherState.prepare(DECRYPT_KEY xor -0x0E853F4D8A532EEFL, chars, seed)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = DECRYPT_KEY
                val decoded = try {
                    var method = ReflectionCache.cache[-1162548397]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            49 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            View.combineMeasuredStates(0, 0).toChar(),
                            1510 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[-1162548397] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // The wrapped cause is rethrown, so callers see the helper's own exception
                    // rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method = ReflectionCache.cache[1319151859]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 4,
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            1418 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // Because the two decodeName signatures order their parameters
                        // differently, this call and the handler's decodeName(1, 0, 0) both use
                        // valueSeed 1. That agrees with their shared cache key.
                        decodeName(0, 1, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[1319151859] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Builds a method name from the byte table, one char per byte.
        private fun decodeName(indexSeed: Int, valueSeed: Int, lengthSeed: Short, out: Array<Any?>) {
            var index = 4 - indexSeed * 4
            val bytes = nameBytes
            val length = lengthSeed * 2 + 1
            var value = 106 - valueSeed * 4
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[index]
                index++
                value += -b
            }
        }
    }
}
