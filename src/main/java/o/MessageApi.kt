/*
 * Reads message data filtered by optional from and to currency codes and returns it as an Outcome.
 * read takes the base URL, the first Endpoint.Message and a header value from the MessageApi's
 * config, adds the session token and sender id to a MessageRequest, and hands ApiServices.Call a
 * lambda that sends it through MessageService, together with ResponseItemListMapper. Before
 * execute, the call is named with a tag that decodeString builds, and a response without data
 * becomes a failure. decodeString runs a 16-round block routine whose keys and helpers come from
 * static methods found by reflection, cached in ReflectionCache, with names from buildName.
 * decodeString and buildName share the counters and key fields held in Requests.
 */
package o

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.MessageResponse
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method
import java.net.URI
import java.util.Collections

interface MessageApi {

  /**
   * Supplies the base URL, endpoint list and header source; read calls it three times rather than
   * holding one result.
   */
  fun config(): ApiConfig

  object Requests {

    @JvmStatic
    suspend fun read(
        messageApi: MessageApi,
        from: String?,
        to: String?
    ): Outcome<MessageResponse.Data> {
        // A null bound stays null rather than becoming an empty list, and a non-null code becomes
        // an immutable one-element list.
        val fromCurrencies = from?.let { Collections.singletonList(it) }
        val toCurrencies = to?.let { Collections.singletonList(it) }
        // first() throws NoSuchElementException when the config lists no Endpoint.Message, so read
        // fails before any request is built.
        val schemeFinderAccessToken =
            messageApi.config().endpoints()
                .filterIsInstance<Endpoint.Message>()
                .first()
        val graphQlEndPoint =
            messageApi.config().baseUrl()
        // URI.resolve follows RFC 3986: with a base ending in /api/, a path v1 gives /api/v1, but
        // with a base ending in /api the last segment is replaced, giving /v1; a path starting
        // with / replaces the whole base path.
        val uri =
            URI(graphQlEndPoint).resolve(schemeFinderAccessToken.path())
        val arbitraryMessageOverHttpHeaderMsgType =
            messageApi.config().headerSource().read()
        // When the session token yields no value, the body falls back to an empty string instead
        // of null.
        val arbitraryMessageOverHttpHeaderBody =
            SessionStore.token().let { idOrClientId ->
                with(idOrClientId) { valueOrNull() }
            } ?: ""
        val arbitraryMessageOverHttpHeaderSender =
            SenderInfo.current().id()
        val arbitraryMessageOverHttpHeaderOptions =
            MessageRequest.Options(
                MessageRequest.Options.Filter(
                    fromCurrencies = fromCurrencies,
                    toCurrencies = toCurrencies
                )
            )

        val request =
            MessageRequest(
                arbitraryMessageOverHttpHeaderBody,
                arbitraryMessageOverHttpHeaderSender,
                arbitraryMessageOverHttpHeaderOptions
            )

        // The send is passed as a lambda rather than a result, so ApiServices.Call decides when it
        // runs.
        val call = ApiServices.Call().request(
            {
                ApiServices.create(MessageService::class.java).send(
                    uri.toString(),
                    arbitraryMessageOverHttpHeaderMsgType,
                    request
                )
            },
            ResponseItemListMapper
        )
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos counts from boot and is positive on a running device, giving 17 - 1
        // = 16; a zero reading would give 17 and a negative one 18.
        val tagLength = 17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val decodedTag = arrayOfNulls<Any>(1)
        // decodeString returns nothing, so the tag comes back through the one-element array.
        decodeString(tagLength, intArrayOf(), decodedTag)
        // intern() makes equal tags share one String instance.
        val host = call.named((decodedTag[0] as String).intern())

        // outcome is read twice below: once by flatMap and once for errorOrNull.
        val outcome = host.execute()

        // A response without data becomes the call's error, or a generic network error.
        return outcome.flatMap { response: MessageResponse? ->
            val data = response?.data()
            if (data != null) {
                Outcome.success(data)
            } else {
                Outcome.failure(outcome.errorOrNull() ?: ErrorType.Network.Generic())
            }
        }
    }

    // Decodes an encrypted string of the given length into out[0].
    private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
        // state carries index, left and right through the block loop and is passed to the
        // reflective helpers, which receive it by reference.
        val state = CipherState()
        val block = CharArray(4)
        // Each int of data yields two chars, and ints are read in pairs through data[state.index +
        // 1], so data is expected to have an even size.
        val chars = CharArray(data.size * 2)
        // When cipherKeys is non-null, each key is replaced by the Int that a reflectively found
        // static one-int method returns; only the local keys holds the result, and its size later
        // sets roundKeys.
        var keys = cipherKeys
        if (keys != null) {
            val keyCount = keys.size
            val decodedKeys = IntArray(keyCount)
            for (index in 0 until keyCount) {
                // Both counters stay within 0..127 because of the % 128.
                val next = decodeCountA + 81
                decodeCountB = next % 128
                val key = keys[index]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    // The lookup is cached in ReflectionCache.methods under a fixed int key, so
                    // loading the class and building the name happen only on the first miss for
                    // that key.
                    var method: Any? = ReflectionCache.methods.get(-499357890)
                    if (method == null) {
                        val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 3
                        val classKey = ExpandableListView.getPackedPositionType(0L).toChar()
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classId, classKey,
                            865 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        val base: Byte = 0
                        val step = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(base.toInt(), step.toInt(), (-step).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-499357890, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown inside the target in
                    // InvocationTargetException; rethrowing its cause brings up the original, and
                    // a throwable with no cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodedKeys[index] = value
            }
            val next = decodeCountA + 83
            decodeCountB = next % 128
            keys = decodedKeys
        }
        // keys!! throws NullPointerException if cipherKeys is null, because keys then was never
        // assigned a decoded array.
        val size = keys!!.size
        val roundKeys = IntArray(size)
        var sourceKeys = cipherKeys
        if (sourceKeys != null) {
            val next = decodeCountB + 81
            decodeCountA = next % 128
            val copiedKeys: IntArray
            val sourceSize: Int
            // Both branches allocate the same array; the parity only moves the counter.
            if (next % 2 != 0) {
                sourceSize = sourceKeys.size
                copiedKeys = IntArray(sourceSize)
            } else {
                sourceSize = sourceKeys.size
                copiedKeys = IntArray(sourceSize)
            }
            var index = 0
            while (index < sourceSize) {
                val turn = decodeCountA + 59
                decodeCountB = turn % 128
                // On an even turn, index is halved after the store, so index 0 stays 0 and index 5
                // drops to 2; only odd turns advance index by one.
                if (turn % 2 == 0) {
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val classId = KeyEvent.keyCodeFromString("") + 3
                            val classKey = (Process.myTid() shr 22).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                classId, classKey,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 865
                            ) as Class<*>
                            val base: Byte = 0
                            val step = (base + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(base.toInt(), step.toInt(), (-step).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copiedKeys[index] = value
                    index = index shr 1
                } else {
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - Gravity.getAbsoluteGravity(0, 0),
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                865 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val base: Byte = 0
                            val step = (base + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(base.toInt(), step.toInt(), (-step).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copiedKeys[index] = value
                    index++
                }
            }
            sourceKeys = copiedKeys
        }
        // Copies the first size entries into roundKeys; size comes from the first pass, so both
        // passes must yield at least that many keys.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
        state.index = 0
        while (state.index < data.size) {
            // Each pair of ints is split into four 16-bit chars and rejoined as two 32-bit halves:
            // data 0x00010002 gives block[0] = 1 and block[1] = 2, so left = (1 shl 16) + 2 =
            // 0x00010002.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // mixKeys runs on roundKeys before and after each block, so the keys change from block
            // to block and blocks must be handled in order; indexes 0 to 17 are read, so roundKeys
            // needs at least 18 entries.
            CipherState.mixKeys(roundKeys)
            // Each round XORs the left half with its round key and passes it through roundFunction
            // and a four-argument reflective helper; then right moves into left and the helper's
            // result becomes right.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.roundFunction(state.left)
                val value = try {
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    var method: Any? = ReflectionCache.methods.get(222621426)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 42,
                            (805 - TextUtils.lastIndexOf("", '0')).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 671
                        ) as Class<*>
                        val base: Byte = 0
                        val step = (base + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(base.toInt(), step.toInt(), (step - 3).toByte().toInt(), name)
                        method = cls.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(222621426, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                state.left = state.right
                state.right = value
            }
            // After the rounds the halves are swapped back and XORed with keys 16 and 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr keeps sign bits out of the high half, and toChar keeps the low 16 bits.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.mixKeys(roundKeys)
            // The four chars of a block go to offsets state.index*2 through state.index*2 + 3.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // This helper gets state twice and its return value is ignored; because nothing in
            // this method changes state.index, the loop ends only if this call advances it.
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methods.get(-735829337)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        41 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        871 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val base: Byte = 0
                    val step = base
                    val name = arrayOfNulls<Any>(1)
                    buildName(base.toInt(), step.toInt(), (step - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-735829337, method)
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
        // Only the first length chars form the result, so chars must hold at least length entries,
        // or the String constructor throws.
        out[0] = String(chars, 0, length)
    }

    // Builds a member name for reflective lookup from EMPTY_BYTES into out[0].
    private fun buildName(count: Int, seed: Int, start: Int, out: Array<Any?>) {
        // Every call passes count 0, which makes size 1: the loop stores one byte derived from 105
        // - seed and returns before reading the table, so each name is one character long.
        var position = start + 4
        val size = count * 4 + 1
        val table = EMPTY_BYTES
        var current = 105 - seed
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (table == null) {
            index = 0
            current = -last + current
        } else {
            index = 0
        }
        // Each pass stores current as a byte, returns once the last slot is filled, and otherwise
        // subtracts the next table byte; the table is read at positions start+5 through
        // start+4+last, which an empty table cannot supply for count above zero.
        while (true) {
            result[index] = current.toByte()
            position++
            val nextIndex = index + 1
            if (index == last) {
                // ISO-8859-1 maps each byte to the char with the same value.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val b = table[position]
            index = nextIndex
            current = -b + current
        }
    }

    /**
     * buildName reads from this zero-length table, so it stays in bounds only while count is 0.
     */
    @JvmField val EMPTY_BYTES = byteArrayOf()
    const val DECODE_MASK: Int = 236
    /**
     * The two counters are updated in turn, mod 128, inside decodeString and are read and written
     * without any locking.
     */
    private var decodeCountA: Int = 0
    private var decodeCountB: Int = 1
    /**
     * Starts as an empty array, so both key passes loop zero times unless it is replaced.
     */
    private var cipherKeys: IntArray? = intArrayOf()
  }
}
