/*
 * Turns a mini app's JSON payment parameters into a merchant payment request, opens the payment
 * screen for a result and reports the outcome to the BridgeCallback as a JSON response.
 * launchMiniApp checks the input through buildRequest; startPayment then stores a handler in
 * resultHandler, registers this bridge with the result dispatcher and starts the activity, and
 * onActivityResult later runs that handler. Every response sent here comes after a call to
 * finishRequest. The companion's decoders rebuild the JSON keys and the result extra key at run
 * time from static tables, using methods looked up reflectively and cached in
 * ReflectionCache.methods.
 */
package core

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.kernel.common.utils.JSONUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import com.ixvoza.mpesa.v2.ui.miniapps.model.MiniAppRequest
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharCipherState
import o.ReflectionCache

/**
 * Implements ActivityResultDispatcher.Listener so the dispatcher can hand the payment screen's
 * result back to this instance.
 */
class MiniAppPayBridge : BaseMiniAppBridge(), ActivityResultDispatcher.Listener {
    /**
     * Set by startPayment before the activity starts, and called by onActivityResult; a result
     * arriving before any assignment would throw UninitializedPropertyAccessException. Each new
     * payment replaces the previous handler.
     */
    private lateinit var resultHandler: (Int, Intent?) -> Unit

    /**
     * A null or incomplete jsonObject yields a FAILED status response without launching anything.
     * A null bridgeCallback is tolerated by the safe calls, and then no response is sent.
     */
    fun launchMiniApp(activity: Activity?, jsonObject: JSONObject?, bridgeCallback: BridgeCallback?) {
        val request = buildRequest(jsonObject)
        if (request == null) {
            // finishRequest runs before the response on this path too, as on the other exit paths.
            finishRequest()
            bridgeCallback?.sendJSONResponse(BaseMiniAppBridge.statusResponse(BridgeResult.Status.FAILED))
            return
        }
        startPayment(activity, request, bridgeCallback)
    }

    private fun startPayment(
        activity: Activity?,
        request: MiniAppRequest,
        callback: BridgeCallback?
    ) {
        // Without an activity nothing can be started, so control falls through to the FAILED
        // response below.
        if (activity != null) {
            // Handles the payment screen's result once it is delivered back to this bridge.
            resultHandler = { _, data ->
                val gson = Gson()
                var message = ""
                val json: String? = if (data != null) {
                    // The extra key is rebuilt by decodeResultKey on each result; a missing Intent
                    // gives a null json.
                    data.getStringExtra(decodeResultKey(TextUtils.lastIndexOf("", '0', 0) + 10, intArrayOf()).intern())
                } else {
                    null
                }
                val model: H5AuthParamsModel? = gson.fromJson(json, H5AuthParamsModel::class.java)
                finishRequest()
                if (model == null) {
                    // Gson returns null for a null json string, so a result with no data ends up
                    // here.
                    callback?.sendJSONResponse(BaseMiniAppBridge.statusResponse(BridgeResult.Status.FAILED))
                } else if (model.succeeded()) {
                    callback?.sendJSONResponse(BaseMiniAppBridge.successResponse(model))
                } else {
                    // When the model reports failure without a message, message stays the empty
                    // string and the failure result is still built.
                    val error = model.errorMessage()
                    if (error != null) {
                        message = error
                    }
                    val result = BridgeResults.from(BridgeResult.failure(message, context = activity))
                    callback?.sendJSONResponse(BaseMiniAppBridge.resultResponse(result))
                }
            }
            // Registration comes before the activity starts, under the same request code passed to
            // startActivityForResult, so the returned result finds this listener.
            resultDispatcher().register(this, 2000)
            // The request must also be a PreFilledRequest; otherwise the cast throws
            // ClassCastException before the screen opens.
            activity.startActivityForResult(PayMerchantActivity.createIntent(activity, request as PreFilledRequest), 2000)
            return
        }
        finishRequest()
        callback?.sendJSONResponse(BaseMiniAppBridge.statusResponse(BridgeResult.Status.FAILED))
    }

    /**
     * The resultCode is forwarded, but the handler ignores it and decides only from the returned
     * JSON.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        resultHandler(resultCode, data)
    }

    companion object {
        /**
         * Source characters for decodeText; each is mapped through a reflective method before
         * slicing.
         */
        private val charTable: CharArray = charArrayOf()
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val BRIDGE_VERSION = 112
        /**
         * Byte key read by decodeResultName.
         */
        private val RESULT_KEY_BYTES: ByteArray = byteArrayOf()
        /**
         * Packed ints read twice by decodeResultKey: once for the working table and once for the
         * round keys.
         */
        private val RESULT_KEY_TABLE: IntArray = intArrayOf()

        /**
         * Returns null unless the merchant code is non-empty and the amount is non-empty and
         * parses as a Double; the description may be null. The amount falls back to
         * PaymentDefaults.value() when its key is absent, and the reference always takes that
         * value.
         */
        private fun buildRequest(
            params: JSONObject?
        ): MiniAppRequest? {
            val merchantCode = JSONUtils.getString(params, decodeText(false, intArrayOf(), byteArrayOf()).intern(), null)
            val description = JSONUtils.getString(params, decodeText(true, intArrayOf(), byteArrayOf()).intern(), null)
            val amount = JSONUtils.getString(params, decodeText(false, intArrayOf(), byteArrayOf()).intern(), PaymentDefaults.value())
            val missingCode = merchantCode == null || merchantCode.length == 0
            if (!missingCode) {
                val amountText: CharSequence? = amount
                val missingAmount = amountText == null || amountText.length == 0
                if (!missingAmount) {
                    return MiniAppRequest.MiniAppPayMerchant(
                        amount = amount.toDoubleOrNull() ?: return null,
                        merchantCode = merchantCode,
                        reference = PaymentDefaults.value(),
                        description = description
                    )
                }
            }
            return null
        }

        // Decodes a string from the shared character table: slice, per-character cipher, rotation, optional reversal and shift.
        private fun decodeText(reverse: Boolean, layout: IntArray, flags: ByteArray?): String {
            // state.position is the shared cursor for every loop below; in the cipher loop, only
            // the reflective step at the end moves it.
            val state = CharCipherState()
            // layout must hold at least four entries, read as offset, length, shift and rotation.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var table = charTable
            val mapped = CharArray(table.size)
            // Every table character goes through the same reflective int-to-char method before the
            // slice, so offset indexes the mapped table.
            for (index in table.indices) {
                mapped[index] = try {
                    // Method lookups are cached by integer key, so class loading and getMethod run
                    // only when the key is still missing.
                    var method = ReflectionCache.methods.get(-147554735)
                    if (method == null) {
                        val classOffset = Color.red(0) + 41
                        val classKey = (-1 - Process.getGidForName("")).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(classOffset, classKey,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1707) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-147554735, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the underlying exception; a throwable without a cause
                    // passes through unchanged.
                    throw e.cause ?: e
                }
            }
            table = mapped
            var chars = CharArray(length)
            // offset + length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // flags needs at least length entries: a flag of 1 selects one reflective method and
            // any other value selects the other. When flags is null, the sliced characters skip
            // this stage.
            if (flags != null) {
                val decoded = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    if (flags[state.position].toInt() != 1) {
                        val target = state.position
                        val current = chars[state.position]
                        decoded[target] = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(Color.alpha(0) + 3,
                                    (TextUtils.indexOf("", "", 0, 0) + 10171).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1272) as Class<*>
                                val name = decodeStringAlt(0, -1, EMPTY_BYTES.size.toByte(), arrayOfNulls(1)) as String
                                method = loaded.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val target = state.position
                        val current = chars[state.position]
                        decoded[target] = try {
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0'),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 865) as Class<*>
                                val name = decodeStringAlt(0, -1, (-1 and 5).toByte(), arrayOfNulls(1)) as String
                                method = loaded.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the decoded value, not the source character.
                    previous = decoded[state.position]
                    // Advances the cipher state to the next position.
                    try {
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 3,
                                (((Process.getThreadPriority(0) + 20) shr 6) + 17998).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1415) as Class<*>
                            val name = decodeStringAlt(0, -1, (-1 + 1).toByte(), arrayOfNulls(1)) as String
                            method = loaded.getMethod(name, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places, which must not exceed length. For length 5 and
            // rotation 2, split is 3: copy[0..2) moves to positions 3–4 and copy[2..5) to
            // positions 0–2, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Example: "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            // Each code is lowered by layout[2], which holds the same value as shift; with a shift
            // of 3, 'd' becomes 'a'.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    chars[state.position] = chars[state.position] - layout[2]
                    state.position++
                }
            }
            return String(chars)
        }

        /**
         * Builds a string of 1 - 2*s bytes. The first byte is 117 - b, and each later byte is
         * lowered by a key byte read from past index s2 + 4. The result is also stored in
         * objArr[0]. Every call here passes s = 0, so the length is 1 and the loop returns after
         * one byte without reading the key.
         */
        private fun decodeStringAlt(s: Short, s2: Short, b: Byte, objArr: Array<Any?>): Any {
            var value = 117 - b
            val length = 1 - s * 2
            val key = EMPTY_BYTES
            var cursor = s2 + 4
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                cursor++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte 0–255 to the char with the same code, so byte
                    // values carry over one to one.
                    val decodedString = String(result, Charsets.ISO_8859_1)
                    objArr[0] = decodedString
                    return decodedString
                }
                value += -key[cursor]
            }
        }

        // Decodes a string packed as pairs of ints with a 16-round block cipher.
        private fun decodeResultKey(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Holds two chars per input int; only the first length chars are returned.
            val output = CharArray(data.size * 2)
            var table = RESULT_KEY_TABLE
            val unpacked = IntArray(table.size)
            // Both table loops map each packed int through the same reflective int-to-int method.
            // The second loop shares cache key -499357890, so once the first loop has run, it
            // reuses that method and its own loadClass arguments are not evaluated.
            for (index in table.indices) {
                unpacked[index] = try {
                    var method = ReflectionCache.methods.get(-499357890)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaded = ReflectionCache.loadClass(
                            (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 2,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 865) as Class<*>
                        method = loaded.getMethod(decodeResultName(0, 1, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-499357890, method)
                    }
                    (method as Method).invoke(null, table[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = unpacked
            val keys = IntArray(table.size)
            var source = RESULT_KEY_TABLE
            val keyTable = IntArray(source.size)
            for (index in source.indices) {
                keyTable[index] = try {
                    var method = ReflectionCache.methods.get(-499357890)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(3 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 865) as Class<*>
                        method = loaded.getMethod(decodeResultName(0, 1, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-499357890, method)
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = keyTable
            // keys receives table.size entries. The rounds read keys[0..15], then keys[16] and
            // keys[17], so at least 18 are needed.
            System.arraycopy(source, 0, keys, 0, table.size)
            state.index = 0
            // Each pass reads data[index] and data[index + 1] as one 64-bit block, so data is
            // consumed in pairs. Within the loop, state.index changes only in the reflective step
            // at the end of the pass.
            while (state.index < data.size) {
                // Example: 0x00410042 splits into the high half 0x0041 and the low half 0x0042,
                // which recombine into the same int in state.left.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are rotated before and after each block through
                // BlockCipherState.rotateKeys.
                BlockCipherState.rotateKeys(keys)
                // Each round xors the left half with its round key, mixes it and combines the
                // result with the state reflectively. Then the halves shift: the old right half
                // becomes left, and the combined value becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            val loaded = ReflectionCache.loadClass((Process.myTid() shr 22) + 41,
                                (806 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar(),
                                671 - ((Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                            method = loaded.getMethod(decodeResultName(0, 2, (2 - 3).toShort()), Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the closing key xors.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr keeps the high halves unsigned, so negative ints still split into two
                // 16-bit chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.rotateKeys(keys)
                // The block's four chars are written to output starting at state.index * 2.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances the cipher state to the next block.
                try {
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 41,
                            View.getDefaultSize(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 871) as Class<*>
                        method = loaded.getMethod(decodeResultName(0, 0, (0 - 1).toShort()), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        /**
         * Builds count*3 + 1 bytes. The first byte is 105 - start, and each later byte is lowered
         * by a key byte read from past index offset + 4. Every call here passes count 0, which
         * gives a one-byte name and returns before the key is read.
         */
        private fun decodeResultName(count: Int, start: Int, offset: Short): String {
            val key = RESULT_KEY_BYTES
            var cursor = offset + 4
            var value = 105 - start
            val length = count * 3 + 1
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                cursor++
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -key[cursor] + value
                index = next
            }
        }
    }
}
