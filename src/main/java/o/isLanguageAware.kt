/*
 * Implements isDisableResourcePackage on top of adaptAppModel key operations and the injected
 * hasInputException. read() supplies a key pair plus its Diffie-Hellman public value as text, and
 * read(content, net) combines the stored private key with a value taken from net. The
 * ResourceQuery methods protect a fresh inner key under a caller's SecretKeySpec and later use it
 * to encode and decode text. String constants used by several methods are rebuilt at runtime by
 * the companion: decodeChars and decodeInts call helper methods found by reflection and memoised
 * in ReflectionCache, and decodeName produces those method names.
 */
package o

import app.Resource

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import javax.crypto.SecretKey
import javax.crypto.interfaces.DHPublicKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking

/**
 * Holds no key state of its own: keys and queries arrive as arguments, and inputHandler is used
 * only by IconCompatParcelizer(status, s, s1, query).
 */
class isLanguageAware(
    private val context: Context,
    private val inputHandler: hasInputException
) : isDisableResourcePackage {

    /**
     * Returns the key pair from adaptAppModel together with the public key's Diffie-Hellman y
     * value as a decimal string. When no public key is available it never returns: it rebuilds a
     * message with decodeChars and throws NullPointerException with that text. A public key that
     * is not a DHPublicKey makes the cast fail with ClassCastException.
     */
    override fun read(): releaseContent {
        val keyPair = adaptAppModel.`MediaBrowserCompat$CustomActionResultReceiver`()
        val publicKey = keyPair?.public
        if (publicKey != null) {
            val publicKeyStr = (publicKey as DHPublicKey).y.toString()
            // keyPair cannot be null here, since publicKey was read from it.
            return releaseContent(keyPair!!, publicKeyStr)
        }
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Single-slot array used as an out-parameter: decodeChars writes the rebuilt string into
        // element 0, and the exception message is read back from there.
        val message = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            charArrayOf(),
            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
            249 - (ViewConfiguration.getScrollBarSize() shr 8),
            zoomControlsTimeout.compareTo(0L) + 71,
            message
        )
        throw NullPointerException((message[0] as String).intern())
    }

    /**
     * Builds the request description from the four arguments through
     * isPreRenderingApp.CustomActionResultReceiver.read, then applies a runtime-rebuilt path
     * string and a false flag to that result. The arguments are not checked here, so nulls are
     * passed on unchanged.
     */
    override suspend fun IconCompatParcelizer(
        s: String?,
        content: releaseContent?,
        s1: String?,
        map: Map<String, String>?
    ): Resource<asUrl> {
        val baseParams = isPreRenderingApp.CustomActionResultReceiver.read(
            isPreRenderingApp.CustomActionResultReceiver(),
            `isLanguageAware$read`(s, content, s1, map, null)
        )
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        val path = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            charArrayOf(),
            30 - packedPosition.compareTo(0L),
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 259,
            34 - (ViewConfiguration.getPressedStateDuration() shr 16),
            path
        )
        return baseParams.RemoteActionCompatParcelizer((path[0] as String).intern())
            .`MediaBrowserCompat$CustomActionResultReceiver`(false)
    }

    override fun read(
        content: releaseContent,
        net: isForceNet
    ): setFallbackCache {
        // content.write() may yield no key pair; the null private key is then handed to
        // adaptAppModel.read as is, so any null handling happens there.
        val keyPair = content.write()
        val privateKey = keyPair?.private
        // The peer side comes from net.IconCompatParcelizer(), converted by adaptAppModel.write
        // before being combined with the private key; the combined key is wrapped in
        // setFallbackCache.
        val key = adaptAppModel.read(
            privateKey,
            adaptAppModel.write(net.IconCompatParcelizer())
        )
        return setFallbackCache(key)
    }

    /**
     * Passes the status's nested RemoteActionCompatParcelizer value and a rebuilt constant to
     * createSplashView.write.IconCompatParcelizer and returns that string.
     */
    override fun read(status: getOpenAuthStatus): String {
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeInts(1 - packedPosition.compareTo(0L), intArrayOf(-56572326, 1099344124), decoded)
        val c = (decoded[0] as String).intern()
        val view = status.IconCompatParcelizer
        return createSplashView.write.IconCompatParcelizer(view.RemoteActionCompatParcelizer, c)
    }

    /**
     * Creates a fresh inner key and applies it to the UTF-8 bytes of s, then applies the caller's
     * outer key to the inner key's encoded bytes. The returned ResourceQuery.read carries both
     * keys and both results, so later calls can reuse the inner key instead of making a new one.
     */
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(
        s: String,
        spec: SecretKeySpec
    ): ResourceQuery {
        val innerKey = adaptAppModel.RemoteActionCompatParcelizer()
        val bytes = s.toByteArray(Charsets.UTF_8)
        val decrypted1 = adaptAppModel.read(bytes, innerKey)
        val label = arrayOfNulls<Any>(1)
        decodeInts(TextUtils.lastIndexOf("", '0', 0) + 42, intArrayOf(), label)
        // Side call with a rebuilt label followed by checkRuntimeVersion's rendering of the first
        // result; its return value is ignored.
        isPreRenderingApp.IconCompatParcelizer(
            (label[0] as String).intern() + checkRuntimeVersion.IconCompatParcelizer(decrypted1)
        )
        val encoded = innerKey.encoded
        // SecretKeySpec implements SecretKey, so the caller's spec is used directly as the outer
        // key.
        val outerKey: SecretKey = spec
        val decrypted2 = adaptAppModel.read(encoded, outerKey)
        return ResourceQuery.read(
            innerKey,
            decrypted1,
            outerKey,
            decrypted2
        )
    }

    /**
     * Yields an empty string unless query is a ResourceQuery.read and adaptAppModel returns a
     * non-null value, so callers cannot tell a failed encoding from an empty one.
     */
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(
        s: String,
        s1: String,
        query: ResourceQuery
    ): String {
        var result = ""
        val inner = query as? ResourceQuery.read
        if (inner != null) {
            // s1 is only tested for emptiness: an empty s1 sends null instead of the stored value
            // from inner.write(), and its text is never used.
            val data = if (s1.isEmpty()) null else inner.write().IconCompatParcelizer()
            val encoded = adaptAppModel.`MediaBrowserCompat$CustomActionResultReceiver`(
                data,
                s,
                inner.IconCompatParcelizer().encoded
            )
            if (encoded != null) {
                result = encoded
            }
        }
        return result
    }

    /**
     * Any query other than ResourceQuery.read returns the input status unchanged without
     * contacting inputHandler.
     */
    override fun IconCompatParcelizer(
        status: getOpenAuthStatus,
        s: String,
        s1: String,
        query: ResourceQuery
    ): getOpenAuthStatus {
        val inner = query as? ResourceQuery.read ?: return status
        // Passes five strings from the query, in getter order, followed by s; requestStatus
        // reorders them for the request object, so positions here and there must change together.
        return requestStatus(
            inputHandler,
            status,
            inner.read().IconCompatParcelizer(),
            inner.read().`MediaBrowserCompat$CustomActionResultReceiver`(),
            inner.write().IconCompatParcelizer(),
            inner.write().`MediaBrowserCompat$CustomActionResultReceiver`(),
            inner.`MediaBrowserCompat$CustomActionResultReceiver`(),
            s
        )
    }

    /**
     * Null becomes an empty array rather than an error, so callers always get a ByteArray.
     */
    override fun read(s: String?): ByteArray {
        return s?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
    }

    /**
     * Tries to decode the UTF-8 text of bs with the query's inner key and stored value. When query
     * is not a ResourceQuery.read, or adaptAppModel returns null, the raw text is returned
     * unchanged, so undecodable input passes through silently.
     */
    override fun read(
        bs: ByteArray,
        query: ResourceQuery
    ): String {
        val raw = String(bs, Charsets.UTF_8)
        val inner = query as? ResourceQuery.read
        val decrypted = inner?.let {
            adaptAppModel.`MediaBrowserCompat$CustomActionResultReceiver`(
                raw,
                it.write().`MediaBrowserCompat$CustomActionResultReceiver`(),
                it.IconCompatParcelizer()
            )
        }
        return if (decrypted != null) String(decrypted, Charsets.UTF_8) else raw
    }

    companion object {
        /**
         * Byte table read by decodeName; each entry is added to the running value to form the next
         * output byte.
         */
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        const val NAME_BASE = 150

        /**
         * Read as the second argument of every per-character mapping call in decodeChars; nothing
         * in this class assigns it.
         */
        private var charKey = 1972953010
        /**
         * Seed for decodeInts' subkeys; it is never replaced, and each call maps a fresh copy
         * through the reflective Int helper.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Runs the handler's suspending request on a blocking coroutine and returns the updated status.
        private fun requestStatus(
            handler: hasInputException,
            status: getOpenAuthStatus,
            s: String?,
            s1: String?,
            s2: String?,
            s3: String?,
            s4: String?,
            s5: String?
        ): getOpenAuthStatus {
            // Copies status into a builder via getOpenAuthStatus.read; the request object receives
            // both the builder and the original status.
            val builder = getOpenAuthStatus.read(status)
            // runBlocking makes the calling thread wait for the whole suspending request; the
            // result is cast back to getOpenAuthStatus, so any other return type throws
            // ClassCastException.
            return runBlocking {
                handler.`MediaBrowserCompat$CustomActionResultReceiver`(
                    `isLanguageAware$RemoteActionCompatParcelizer$4`(builder, s, s3, s4, s1, s5, status, s2)
                )
            } as getOpenAuthStatus
        }

        // Rebuilds an obfuscated string from character data; helpers are resolved reflectively and cached.
        private fun decodeChars(
            reverse: Boolean,
            cs: CharArray,
            shift: Int,
            offset: Int,
            length: Int,
            os: Array<Any?>
        ) {
            // state holds the loop index in write and the current source char; the index is not
            // incremented here, and only the reflective call that receives state can change it, so
            // that call is what moves the loop forward.
            val state = `com_alibaba_ariver_engine_api_ExtOpt$13`()
            var chars = CharArray(length)
            state.write = 0
            while (state.write < length) {
                state.`MediaBrowserCompat$CustomActionResultReceiver` = cs[state.write]
                // Each output char starts as the source char's code plus offset and is then
                // replaced by the reflective mapping of that value with charKey. The loop reads
                // cs[0 until length].
                chars[state.write] = (offset + state.`MediaBrowserCompat$CustomActionResultReceiver`.code).toChar()
                val index = state.write
                val c = chars[index]
                val key = charKey
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(c.code, key)
                    // Helpers are memoised in ReflectionCache under fixed int keys: the first call
                    // resolves the owning class and looks up the method, and later calls reuse the
                    // cached Method.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[1275234762]
                    if (method == null) {
                        method = (ReflectionCache.read(
                            TextUtils.getCapsMode("", 0, 0) + 15,
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            View.getDefaultSize(0, 0) + 1838
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1275234762, method)
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = mapped
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Same cache key as the reverse loop below, so whichever resolves first fills
                    // the entry for both.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[-682232408]
                    if (method == null) {
                        val first = View.combineMeasuredStates(0, 0) + 3
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.read(
                            first,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 1248
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-682232408, method)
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
            // Rotates left by shift: chars becomes copy[shift until length] followed by copy[0
            // until shift]. For length 5, shift 2 and abcde the result is cdeab. A shift above
            // length makes arraycopy throw.
            if (shift > 0) {
                state.RemoteActionCompatParcelizer = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(
                    copy, 0, chars, length - state.RemoteActionCompatParcelizer,
                    state.RemoteActionCompatParcelizer
                )
                System.arraycopy(
                    copy, state.RemoteActionCompatParcelizer, chars, 0,
                    length - state.RemoteActionCompatParcelizer
                )
            }
            // Reversal runs after the rotation, so with reverse set the cdeab example becomes
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.write = 0
                while (state.write < length) {
                    reversed[state.write] = chars[length - state.write - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[-682232408]
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                2 - TextUtils.indexOf("", '0', 0),
                                View.MeasureSpec.getMode(0).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1248
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-682232408, method)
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
                chars = reversed
            }
            // The caller reads the result from os[0].
            os[0] = String(chars)
        }

        // Rebuilds an obfuscated string from packed int data using a transformed key schedule.
        private fun decodeInts(count: Int, data: IntArray, os: Array<Any?>) {
            // state carries the loop index in write and the two 32-bit block halves,
            // RemoteActionCompatParcelizer as left and IconCompatParcelizer as right.
            val state = `com_alibaba_ariver_engine_api_ExtOpt$1`()
            val block = CharArray(4)
            // Each pair of data ints yields four chars, so result holds twice as many chars as
            // data has ints.
            val result = CharArray(data.size * 2)
            var schedule = keySchedule
            // Each schedule entry is mapped through a reflective Int-to-Int helper into a new
            // array; keySchedule itself is left untouched.
            if (schedule != null) {
                val length = schedule.size
                val transformed = IntArray(length)
                var index = 0
                while (index < length) {
                    val value = schedule[index]
                    val mapped: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[-499357890]
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                Drawable.resolveOpacity(0, 0).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 865
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 6, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-499357890, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = mapped
                    index++
                }
                schedule = transformed
            }
            // subkeys receives a separately mapped copy of keySchedule. The rounds below read
            // subkeys[0] through subkeys[17], so the schedule needs at least 18 entries.
            val length = schedule!!.size
            val subkeys = IntArray(length)
            var copySource = keySchedule
            if (copySource != null) {
                val sourceLength = copySource.size
                val transformed = IntArray(sourceLength)
                var index = 0
                while (index < sourceLength) {
                    val value = copySource[index]
                    val mapped: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        // Same cache key as the first mapping loop, so this lookup finds the
                        // Method stored there once it has been resolved.
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[-499357890]
                        if (method == null) {
                            val first = MotionEvent.axisFromString("") + 4
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionCache.read(
                                first,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                865 - (if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 6, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-499357890, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = mapped
                    index++
                }
                copySource = transformed
            }
            System.arraycopy(copySource, 0, subkeys, 0, length)
            state.write = 0
            // data is read two ints at a time, so its size must be even. The index lives in state
            // and only the reflective call that receives state can move it.
            while (state.write < data.size) {
                // Each int is split into high and low 16-bit chars, and each pair is reassembled
                // into a 32-bit half; for example 0x00010002 gives chars 0x0001 and 0x0002, which
                // rebuild to 0x00010002.
                block[0] = (data[state.write] shr 16).toChar()
                block[1] = data[state.write].toChar()
                block[2] = (data[state.write + 1] shr 16).toChar()
                block[3] = data[state.write + 1].toChar()
                state.RemoteActionCompatParcelizer = (block[0].code shl 16) + block[1].code
                state.IconCompatParcelizer = (block[2].code shl 16) + block[3].code
                `com_alibaba_ariver_engine_api_ExtOpt$1`.`MediaBrowserCompat$CustomActionResultReceiver`(subkeys)
                // Sixteen Feistel rounds: the left half is XORed with that round's subkey and
                // mixed by the state class's static write, the reflective helper combines the mix
                // with state into a new right half, and the old right half becomes the new left.
                for (round in 0 until 16) {
                    state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor subkeys[round]
                    val mixed = `com_alibaba_ariver_engine_api_ExtOpt$1`.write(state.RemoteActionCompatParcelizer)
                    val next: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[222621426]
                        if (method == null) {
                            val first = View.MeasureSpec.makeMeasureSpec(0, 0) + 41
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = ReflectionCache.read(
                                first,
                                (806 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                670 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 5, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(222621426, method)
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.RemoteActionCompatParcelizer = state.IconCompatParcelizer
                    state.IconCompatParcelizer = next
                }
                // After the rounds the last shift is undone by swapping the halves, then
                // subkeys[16] is XORed into the right half and subkeys[17] into the left.
                val swap = state.RemoteActionCompatParcelizer
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer
                state.IconCompatParcelizer = swap
                state.IconCompatParcelizer = state.IconCompatParcelizer xor subkeys[16]
                state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor subkeys[17]
                // ushr takes the top 16 bits without sign extension, and toChar keeps the low 16
                // bits for the second char of each half.
                block[0] = (state.RemoteActionCompatParcelizer ushr 16).toChar()
                block[1] = state.RemoteActionCompatParcelizer.toChar()
                block[2] = (state.IconCompatParcelizer ushr 16).toChar()
                block[3] = state.IconCompatParcelizer.toChar()
                `com_alibaba_ariver_engine_api_ExtOpt$1`.`MediaBrowserCompat$CustomActionResultReceiver`(subkeys)
                // Chars go to positions 2*index through 2*index+3, which lines up with the index
                // advancing by two per block.
                result[state.write * 2] = block[0]
                result[state.write * 2 + 1] = block[1]
                result[state.write * 2 + 2] = block[2]
                result[state.write * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[-735829337]
                    if (method == null) {
                        val first = 41 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.read(
                            first,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                            870 - packedPosition.compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-735829337, method)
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
            // Only the first count chars form the string; count must not exceed data.size * 2.
            os[0] = String(result, 0, count)
        }

        // Rebuilds a reflective method name from NAME_BYTES.
        private fun decodeName(indexSeed: Short, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // The first output byte is valueSeed + 98, the length is 1 - 2*lengthSeed, and table
            // reads start at 4 - 2*indexSeed; each later byte adds the next table entry to the
            // previous value.
            var value = valueSeed + 98
            val length = 1 - lengthSeed * 2
            val table = NAME_BYTES
            var position = 4 - indexSeed * 2
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                val start = position
                position++
                value = start + length
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // With lengthSeed 0, as every call in this class passes, length is 1, so the loop
                // returns after the first byte and never reads the table.
                if (next == length) {
                    // The String(byte[], int) constructor with high byte 0 turns each byte into
                    // one char in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table[position]
                position++
                value += delta
                index = next
            }
        }
    }
}
