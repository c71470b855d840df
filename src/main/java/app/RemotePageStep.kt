/*
 * Drives one step of an authentication flow that must reach a given remote page path. update
 * compares the status's current page with the target path. When they differ, it fetches the page
 * content once through load and fetchPage and returns a copy of the status that carries that
 * content as an extra. The fetch runs as a FutureTask on BackgroundTasks while the caller blocks
 * on it, and the volatile resolved field carries the result across those threads. parseResponse
 * judges a server reply by comparing one or two JSON code fields with expected strings that depend
 * on the ResponseType. The log texts, the extra key and prefix, and the expected codes are all
 * produced at run time by the private decoders, which find their helper methods reflectively and
 * cache them in ReflectionCache.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dortatra.mpesa.commons.errors.AuthSessionException
import java.lang.reflect.Method
import java.net.URI
import java.util.concurrent.FutureTask
import o.BlockCipherState
import o.CharCipherState
import o.LongCipherState
import o.ReflectionCache

/**
 * tokenA and label are not used here except to be passed unchanged to source.request, together
 * with the resolved URL and resolver. listener is only tested for null in load.
 */
class RemotePageStep(private val baseUrl: String, private val path: String, private val resolver: ResponseType, private val tokenA: String, private val label: String, private val source: RequestOptions, private val listener: ProgressListener?) : AuthStep() {

    /**
     * Stays null until a successful response is stored. It is written on the background task's
     * thread and read by the caller once fetch.get returns, which is why it is volatile. A
     * successful response with no body writes null again.
     */
    @Volatile
    private var resolved: String? = null

    /**
     * Returns status itself when already on the target path. Otherwise it returns a new status
     * with one extra holding the fetched content, or throws through sessionError when no content
     * could be obtained.
     */
    override fun update(status: AuthStatus): AuthStatus {
        val intro = arrayOfNulls<Any>(1)
        // Each string below is produced into a one-slot array and cast out of slot 0. The result
        // is interned before use.
        decodeChars(charArrayOf(), charArrayOf(), View.MeasureSpec.getSize(0), charArrayOf(), CdmaCellLocation.convertQuartSecToDecDegrees(0).let { (8921 - (if (it > 0.0) 1 else if (it == 0.0) 0 else -1)).toChar() }, intro)
        val arrow = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf(), ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 47286).toChar(), arrow)
        Http.log("${(intro[0] as String).intern()}${status.page.path}${(arrow[0] as String).intern()}$path")
        // Comparing paths first means no network call is made when the flow is already on this
        // page, and the caller gets the same instance back.
        if (path == status.page.path) return status
        // The fetch is lazy and happens at most once per successful result. Because a failed fetch
        // leaves resolved null, every later update call tries load again.
        if (resolved == null) {
            load()
            if (resolved == null) {
                val missing = arrayOfNulls<Any>(1)
                decodeChars2(6073 - Color.green(0), charArrayOf(), missing)
                Http.logError((missing[0] as String).intern(), null)
                val reason = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 1453878641, charArrayOf(), TextUtils.getTrimmedLength("").toChar(), reason)
                // sessionError always throws AuthSessionException, so this return never actually
                // yields a value; the caller sees the exception instead.
                return sessionError((reason[0] as String).intern())
            }
        }

        val fetched = arrayOfNulls<Any>(1)
        decodeChars2(54548 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), charArrayOf(), fetched)
        val separator = arrayOfNulls<Any>(1)
        decodeChars2((ViewConfiguration.getTouchSlop() shr 8) + 55201, charArrayOf(), separator)
        Http.log("${(fetched[0] as String).intern()}$resolved${(separator[0] as String).intern()}${status.page}")
        // The builder starts from the incoming status, so its existing data is kept. The added
        // extra's value is the prefix string followed by the fetched content.
        val entryValue = AuthStatus.Builder(status)
        val key = arrayOfNulls<Any>(1)
        decodeChars2(java.lang.Long.signum(SystemClock.uptimeMillis()) + 52972, charArrayOf(), key)
        val prefix = arrayOfNulls<Any>(1)
        decodeChars2(34367 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), prefix)

        entryValue.putExtra((key[0] as String).intern(), (prefix[0] as String).intern() + resolved)
        return entryValue.build()
    }

    /**
     * Pass-through hook that only logs the item's name and returns the same item unchanged.
     */
    override fun onItem(item: AuthItem): AuthItem {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), Color.red(0) - 205835258, charArrayOf(), Color.green(0).toChar(), prefix)
        Http.log((prefix[0] as String).intern() + item.name)
        return item
    }

    /**
     * Fetches synchronously: when load returns, either resolved holds content or the fetch did not
     * succeed.
     */
    override fun load() {
        val started = arrayOfNulls<Any>(1)
        decodeChars2(TextUtils.indexOf("", "", 0, 0) + 26449, charArrayOf(), started)
        Http.log((started[0] as String).intern())
        // Snapshot taken before locking. If another thread stores a new result while this one
        // waits for the lock, the comparison below fails and the duplicate fetch is skipped. If
        // both start with null and the first fetch fails, resolved is still null, so the second
        // thread fetches again.
        val token = resolved

        synchronized(this) {
            if (token == resolved) {
                if (listener != null) {
                    SetupMonitor
                }
                // fetchPage runs inside the lock, so the lock is held for the whole network round
                // trip and concurrent loads queue behind it.
                fetchPage()
            }
        }
    }

    /**
     * Builds the absolute URL, runs the request on a background task, and stores the body content
     * into resolved on success.
     */
    private fun fetchPage() {
        val fullUrl = URI(baseUrl).resolve(path).toString()
        val opening = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), 1006965762 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), View.combineMeasuredStates(0, 0).toChar(), opening)
        val joiner = arrayOfNulls<Any>(1)
        decodeChars2(17971 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), joiner)
        val result = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) - 527641108, charArrayOf(), PointF.length(0.0f, 0.0f).let { (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1).toChar() }, result)
        Http.log("${(opening[0] as String).intern()}$baseUrl${(joiner[0] as String).intern()}$path${(result[0] as String).intern()}$fullUrl")

        val fetch = FutureTask<Unit> {
            val request = Http.Request<PageResponse>()
                .configure { source.request(fullUrl, resolver, tokenA, label) }
            val tag = arrayOfNulls<Any>(1)
            TaskStrings.decodeInts(java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) + 24, intArrayOf(), tag)
            val response = request.tag((tag[0] as String).intern()).execute(false)
            val received = arrayOfNulls<Any>(1)
            TaskStrings.decodeInts(MotionEvent.axisFromString("") + 27, intArrayOf(), received)
            Http.log((received[0] as String).intern() + response)
            // Only a successful response touches resolved. A failed one keeps the previous value,
            // which update then treats as missing if it is still null.
            if (response.isSuccessful) {
                // A null body stores null, just as if nothing had been fetched.
                resolved = response.body?.content
                val stored = arrayOfNulls<Any>(1)
                TaskStrings.decodeInts(Drawable.resolveOpacity(0, 0) + 27, intArrayOf(), stored)
                Http.log((stored[0] as String).intern() + resolved)
            }
        }
        // The fetch runs off the calling thread; load waits for it, as update reads the page as soon as load returns.
        BackgroundTasks.launch(fetch::run)
        // get blocks until run finishes. An exception thrown inside the task reaches here wrapped
        // in ExecutionException, and an interrupt of the waiting thread raises
        // InterruptedException.
        fetch.get()
    }

    /**
     * Maps a JSON reply to SUCCESS or FAILURE. Only JsonSyntaxException is caught; any other
     * exception propagates to the caller.
     */
    override fun parseResponse(json: String): AuthStep.Outcome {
        val received = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), KeyEvent.getMaxKeyCode() shr 16, charArrayOf(), (22487 - Color.red(0)).toChar(), received)
        Http.log((received[0] as String).intern() + json)
        try {
            // The JSON shape and the expected codes are chosen by the resolver given at
            // construction.
            return when (resolver) {
                ResponseType.DETAILED -> {
                    // Gson can return null, for example for empty input. The safe calls then give
                    // null codes, which never equal the expected strings, so the result is
                    // FAILURE.
                    val parsed: DetailedResponse? = Gson().fromJson(json, DetailedResponse::class.java)
                    val headerCode = parsed?.header?.code
                    val accepted = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), charArrayOf(), MotionEvent.axisFromString("") - 1847950836, charArrayOf(), (View.MeasureSpec.getSize(0) + 35769).toChar(), accepted)
                    // The header code is checked first. The body code is consulted only when the
                    // header does not match, so either field alone is enough for SUCCESS.
                    if (headerCode != (accepted[0] as String).intern()) {
                        val bodyCode = parsed?.body?.code
                        val alsoAccepted = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), charArrayOf(), -1847950838 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), (TextUtils.lastIndexOf("", '0') + 35770).toChar(), alsoAccepted)
                        if (bodyCode != (alsoAccepted[0] as String).intern()) {
                            return AuthStep.Outcome.FAILURE
                        }
                    }
                    AuthStep.Outcome.SUCCESS
                }
                ResponseType.SIMPLE -> {
                    // Only the top-level status field is read; any other content of the reply is
                    // ignored.
                    val status = Gson().fromJson(json, SimpleResponse::class.java)?.status
                    val accepted = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), charArrayOf(), ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 30520).toChar(), accepted)
                    if (status == (accepted[0] as String).intern()) AuthStep.Outcome.SUCCESS else AuthStep.Outcome.FAILURE
                }
            }
        } catch (ex: JsonSyntaxException) {
            // Malformed JSON is logged together with the raw text and reported as FAILURE rather
            // than thrown.
            val failed = arrayOfNulls<Any>(1)
            decodeChars2(Color.rgb(0, 0, 0) + 16801017, charArrayOf(), failed)
            Http.logError((failed[0] as String).intern() + json, ex)
            return AuthStep.Outcome.FAILURE
        }
    }

    // String decoding used by the background fetch task.
    private object TaskStrings {
        /**
         * Byte table read by decodeName, starting at the computed position and moving forward one
         * entry per output byte after the first.
         */
        @JvmField
        val encodedBytes = byteArrayOf()
        const val keyMask = 64
        /**
         * Source of the round keys. Each entry is passed through a reflectively found int-to-int
         * method before use.
         */
        private val keyTable: IntArray? = intArrayOf()

        // Decodes pairs of encoded ints into a string of the given length and stores it in out[0].
        fun decodeInts(length: Int, input: IntArray, out: Array<Any?>) {
            // state carries the block position and the two 32-bit halves across the reflective
            // helpers. output holds two chars per input int.
            val state = BlockCipherState()
            val chunk = CharArray(4)
            val output = CharArray(input.size * 2)
            // Converted copy of keyTable; below, only its size is read, as count.
            var keys = keyTable
            if (keys != null) {
                val size = keys.size
                val converted = IntArray(size)
                var i = 0
                while (i < size) {
                    val key = keys[i]
                    val value = try {
                        // Lookup pattern used throughout: check the cache, and on a miss resolve
                        // the class, build the method name, look up the method by its parameter
                        // types and store it under the same key. Later calls skip the lookup.
                        var method = ReflectionCache.cache[-499357890]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 3, Color.red(0).toChar(), MotionEvent.axisFromString("") + 866) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-499357890] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target method, so the cause is
                        // rethrown to give callers the original exception.
                        throw e.cause ?: e
                    }
                    converted[i] = value
                    i++
                }
                keys = converted
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            // Converted again and copied into roundKeys. The rounds read indexes 0 to 17, so count
            // must be at least 18.
            var table = keyTable
            if (table != null) {
                val size = table.size
                val converted = IntArray(size)
                var i = 0
                while (i < size) {
                    val key = table[i]
                    val value = try {
                        var method = ReflectionCache.cache[-499357890]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.resolveClass(3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), 866 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-499357890] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                    i++
                }
                table = converted
            }
            System.arraycopy(table!!, 0, roundKeys, 0, count)
            state.index = 0
            // Each block consumes input[index] and input[index + 1], so input must hold an even
            // number of ints.
            while (state.index < input.size) {
                // Each int is split into its high and low 16 bits, and each pair of chars is then
                // rejoined into one 32-bit half.
                chunk[0] = (input[state.index] shr 16).toChar()
                chunk[1] = input[state.index].toChar()
                chunk[2] = (input[state.index + 1] shr 16).toChar()
                chunk[3] = input[state.index + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                // roundKeys are mixed before and after every block, so each block is processed
                // with a different key state.
                BlockCipherState.mixKeys(roundKeys)
                var step = 0
                // Sixteen rounds: left is xored with that round's key and transformed, a helper
                // combines the result with state, and the halves then rotate so the old right
                // becomes left.
                while (step < 16) {
                    state.left = state.left xor roundKeys[step]
                    val mixed = BlockCipherState.round(state.left)
                    val value = try {
                        var method = ReflectionCache.cache[222621426]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0) + 41, (806 - KeyEvent.normalizeMetaState(0)).toChar(), 671 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache[222621426] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    step++
                }
                // Undoes the last rotation, then xors the halves with the two keys after the
                // sixteen round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                BlockCipherState.mixKeys(roundKeys)
                // A block at index k writes chars 2k to 2k+3. With index stepping by two per
                // block, consecutive blocks fill output without gaps.
                output[state.index * 2] = chunk[0]
                output[state.index * 2 + 1] = chunk[1]
                output[state.index * 2 + 2] = chunk[2]
                output[state.index * 2 + 3] = chunk[3]
                // The loop has no increment of its own and ends only once this call on state moves
                // state.index forward.
                try {
                    var method = ReflectionCache.cache[-735829337]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(java.lang.Long.signum(SystemClock.elapsedRealtime()) + 40, (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), 870 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        val b: Byte = 2
                        val b1 = (b - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-735829337] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed twice input.size.
            out[0] = String(output, 0, length)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeName(start: Int, s: Short, b: Byte, out: Array<Any?>) {
            val table: ByteArray? = encodedBytes
            var value = start + 103
            var position = 2 - b * 4
            val size = 1 - s * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = -value + position
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -table!![position] + value
            }
        }
    }

    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()
        /**
         * Its low two bits supply the start value decodeChars passes to decodeName for one of its
         * helper lookups.
         */
        const val keyMask = 0x95
        /**
         * None of these salts is applied as stored: each is first xored with a fixed 64-bit
         * constant, and decodeChars and decodeChars2 use only the results.
         */
        private const val intSalt = -477508964
        private const val charSalt = '\u47ed'
        private const val longSalt = -227277162837063012L
        private const val tokenSalt = 1835789775278486148L

        /**
         * Declared to return AuthStatus, but it always ends by throwing, after logging an error.
         * The exception message is a fixed prefix followed by reason.
         */
        private fun sessionError(reason: String): AuthStatus {
            val failed = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), charArrayOf(), TextUtils.getTrimmedLength(""), charArrayOf(), PointF.length(0.0f, 0.0f).let { (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1).toChar() }, failed)
            Http.logError((failed[0] as String).intern(), null)
            val prefix = arrayOfNulls<Any>(1)
            decodeChars2(52691 - View.combineMeasuredStates(0, 0), charArrayOf(), prefix)
            throw AuthSessionException((prefix[0] as String).intern() + reason)
        }

        // Decodes the input chars with a keyed char table and stores the string in out[0].
        private fun decodeChars(table: CharArray, input: CharArray, shift: Int, seed: CharArray, mask: Char, out: Array<Any?>) {
            val state = CharCipherState()
            // The caller's seed and table are copied, so the arrays passed in are never modified.
            val stateChars = seed.copyOf()
            val tableChars = table.copyOf()
            // seed must hold at least one char and table at least three, even when input is empty.
            // Once more than one char is decoded, seed needs four, because chars are read at index
            // % 4.
            stateChars[0] = (stateChars[0].code xor mask.code).toChar()
            tableChars[2] = (tableChars[2].code + shift).toChar()
            val output = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                // tableIndex and stateIndex come from helpers that read state, and they choose
                // which table and state slots this char uses.
                val tableIndex = try {
                    var method = ReflectionCache.cache[-1863018288]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 3, ((ViewConfiguration.getPressedStateDuration() shr 16) + 10171).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 1272) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53, b, (b + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache[-1863018288] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateIndex = try {
                    var method = ReflectionCache.cache[1841754705]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.resolveClass((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 87, (6549 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), 452 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(55, b, (b + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache[1841754705] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Combines the state char for this position with the table char in a helper call.
                // The call returns nothing, so its effect reaches the loop only through state,
                // whose current field is read below.
                val product = stateChars[state.index % 4].code * 32718
                val tableChar = tableChars[tableIndex]
                try {
                    var method = ReflectionCache.cache[1039328721]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3, KeyEvent.keyCodeFromString("").toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 1601) as Class<*>
                        val b = (keyMask and 3).toByte()
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[1039328721] = method
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = stateChars[stateIndex].code * 32718
                // Nothing writes tableChars between the two reads, so this is the same char as
                // tableChar.
                val nextTableChar = tableChars[tableIndex]
                val mixed = try {
                    var method = ReflectionCache.cache[447078612]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(2 - TextUtils.indexOf("", '0', 0, 0), (40748 - View.resolveSize(0, 0)).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1565) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[447078612] = method
                    }
                    (method as Method).invoke(null, nextProduct, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both working arrays at stateIndex makes each later char depend
                // on every earlier one, so chars must be processed in order from index 0.
                tableChars[stateIndex] = mixed
                stateChars[stateIndex] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // The output char is the updated state char xored with the input char and with a
                // value folded from the three salts, truncated to 16 bits.
                output[position] = (stateChars[stateIndex].code.toLong() xor inputChar.code.toLong() xor (longSalt xor 0xfcd88c9fe389ca9cUL.toLong()) xor (intSalt.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong() xor (charSalt.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            os0(out, String(output))
        }

        /**
         * Stores value in slot 0, the same out-array convention the other decoders use.
         */
        private fun os0(out: Array<Any?>, value: String) {
            out[0] = value
        }

        // Decodes the input chars through the long cipher seeded with the given value into out[0].
        private fun decodeChars2(seed: Int, input: CharArray, out: Array<Any?>) {
            val state = LongCipherState()
            // The seed is set before the first helper call, so the same seed and input always go
            // through the same state sequence.
            state.seed = seed
            val length = input.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < input.size) {
                val position = state.index
                val inputChar = input[state.index]
                val value = try {
                    var method = ReflectionCache.cache[-551805195]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay() shr 16) + 3, (ExpandableListView.getPackedPositionType(0L) + 39134).toChar(), 233 - TextUtils.indexOf("", "", 0)) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(44, b, (b + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-551805195] = method
                    }
                    (method as Method).invoke(null, inputChar.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Every value is xored with the same constant derived from tokenSalt.
                values[position] = value xor (tokenSalt xor 0xf5bf9adbd83219c1UL.toLong())
                // As in the other loops, the index advances only through this helper call on
                // state.
                try {
                    var method = ReflectionCache.cache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 40, View.resolveSize(0, 0).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // state.index is reset so the second pass walks the values from the start.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < input.size) {
                // toInt then toChar keeps only the low 16 bits of each long.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.cache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 41, (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), 1708 - java.lang.Long.signum(SystemClock.elapsedRealtime())) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            var value = s + 67
            val size = 1 - b1 * 3
            var position = b + 4
            val table: ByteArray? = encodedBytes
            val bytes = ByteArray(size)
            var index = 0
            // With no table present, the start value is shifted by the current position instead.
            if (table == null) {
                value += -position
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![position]
                index = next
            }
        }
    }
}
