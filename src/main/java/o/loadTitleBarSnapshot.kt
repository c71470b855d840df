/*
 * Posts snapshot data for a parsed package to server endpoints through the four suspending
 * functions on Requests, and each returns either COROUTINE_SUSPENDED or a Resource mapped by a
 * fixed mapper object. Every function follows the same path: it picks the first endpoint of one
 * kind from packageParsedPoint(), resolves that endpoint's path against the base URL, reads the
 * headers and suspends on getBelongsPackage.fetchSession(). It then builds a body from the session
 * and its own payload, wraps a one-shot call object in an isPreRenderingApp.Request, labels the
 * request and suspends again on Request.execute. Each function has a continuation class that
 * carries its locals across those two suspensions, and a call class whose invokeSuspend calls the
 * service. Label and error texts are rebuilt at run time by string routines that call helper
 * methods found by reflection and kept in ReflectionCache.methods. These routines share plain
 * counter fields held in their objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.Resource

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Method
import java.net.URI
import retrofit2.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
/**
 * Exposes one PackageParsedPoint, which the Requests functions read only while starting a request
 * at label 0.
 */
interface loadTitleBarSnapshot {
    /**
     * Each label-0 pass calls this three times: once for endpoints, once for baseUrl and once for
     * headerSource.
     */
    fun packageParsedPoint(): PackageParsedPoint

    /**
     * Holds the four suspending request functions and the shared string routines read and
     * decodeName. The counters and key characters here are plain vars that every call in this
     * object reads and writes.
     */
    object Requests {
        /**
         * Byte source for decodeName: each name byte after the first is the previous byte minus
         * one entry of this array, read from a position set by the offset argument.
         */
        @JvmField
        val nameData: ByteArray = byteArrayOf()
        const val NAME_SEED: Int = 114
        /**
         * Counter pairs: each update adds a constant to one member and stores the sum modulo 128
         * in the other, so both stay in 0..127. The parity of that sum picks between code paths in
         * several methods here.
         */
        private var stepCount = 0
        private var stepState = 1
        private var callCount = 0
        private var callState = 1
        /**
         * Key characters for the 16-round block routine read. key0 and key1 are XORed with
         * KEY_MASK and cut to 16 bits before use, while key3 and key2 go unchanged to the
         * reflected round helper for the right and left halves.
         */
        private var key0 = '\ufa44'
        private var key1 = '\u3adf'
        private var key2 = '\u76f4'
        private var key3 = '\u5ba4'

        // Mask applied to the key characters; only its low 16 bits take effect.
        private const val KEY_MASK = -0x4c03118aa6e3c168L

        // Resumes write() after one of its suspension points.
        private class SnapshotModelContinuation(completion: Continuation<*>) :
            getChars(completion as Continuation<Any?>) {
            /**
             * Locals of write() are saved here before a suspension and read back on resumption.
             * write() is re-entered with null arguments and can only recover them from this
             * object; result holds the value the finished suspension delivered.
             */
            var headers: Any? = null
            var desc: Any? = null
            var result: Any? = null
            /**
             * Resume label of write(): 0 means start, 1 means waiting on fetchSession and 2 means
             * waiting on Request.execute. invokeSuspend sets the sign bit to mark a re-entry.
             */
            var label = 0
            var title: Any? = null
            var iconPath: Any? = null
            var uri: Any? = null

            /**
             * Entry point when a suspension in write() completes: it stores the delivered value,
             * marks the label and re-runs write() with this object as its continuation, so write()
             * jumps to the saved label.
             */
            override fun invokeSuspend(result: Any?): Any? {
                val step = stepState + 109
                stepCount = step % 128
                this.result = result
                // Setting the sign bit lets write() tell a resumption from a fresh call. write()
                // strips the bit again by adding Int.MIN_VALUE, so label 1 becomes -2147483647
                // here and overflows back to 1 there.
                label = label or Int.MIN_VALUE
                // Every argument except the continuation is null on re-entry, because write()
                // restores title, icon path, description, URI and headers from this object's
                // fields.
                val outcome = write(null, null, null, null, this as Continuation<Any?>)
                val next = stepCount + 63
                stepState = next % 128
                if (next % 2 != 0) {
                    return outcome
                }
                throw NullPointerException()
            }

            private companion object {
                var stepCount = 0
                var stepState = 1
            }
        }

        /**
         * One-shot call lambda of arity one that posts a snapshot model. invoke creates a fresh
         * copy bound to the given completion and runs it, so each use starts at label 0 with the
         * same URI, headers and body.
         */
        private class SnapshotModelCall(
            private val uri: URI,
            private val headers: Map<String, String>,
            private val version: supportCrocssVersion,
            completion: Continuation<in SnapshotModelCall>?
        ) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
            /**
             * 0 before the post is issued, 1 after it has been issued and the lambda is waiting
             * for the service result.
             */
            private var label = 0

            /**
             * Two-state machine: at label 0 it sends the request and may suspend, and at label 1
             * it returns the delivered service result or rethrows its failure.
             */
            override fun invokeSuspend(result: Any?): Any? {
                var outcome = result
                val step = callState + 77
                callCount = step % 128
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val current = label
                if (current == 0) {
                    // A Result.Failure passed in at start is rethrown, so a failed completion
                    // never triggers the post.
                    if (outcome is Result.Failure) {
                        throw outcome.exception
                    }
                    // The service object is created on every run from the isSnapshotEnabled type;
                    // nothing here keeps it between runs.
                    val service = isPreRenderingApp.createService(isSnapshotEnabled::class.java)
                    val url = uri.toString()
                    // The label is set before the call, so if postSnapshotModel suspends, the
                    // resumed invokeSuspend takes the label-1 path instead of posting twice.
                    label = 1
                    // The service call receives the URL as a string, the stored headers, the
                    // version body and this lambda as its continuation.
                    outcome = service.postSnapshotModel(url, headers, version, this as Continuation<Any?>)
                    // COROUTINE_SUSPENDED is passed straight up; the real result arrives later
                    // through invokeSuspend at label 1.
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Any label other than 0 or 1 is a broken state. The message text is produced
                    // by decode and interned before the IllegalStateException is thrown.
                    if (current != 1) {
                        val decoded = arrayOfNulls<Any>(1)
                        decode(true, intArrayOf(), byteArrayOf(), decoded)
                        throw IllegalStateException((decoded[0] as String).intern())
                    }
                    if (outcome is Result.Failure) {
                        val step2 = callCount + 17
                        callState = step2 % 128
                        throw outcome.exception
                    }
                }
                return outcome
            }

            /**
             * Builds a new instance for the completion and runs it at once with Unit. The return
             * is either the service result or COROUTINE_SUSPENDED.
             */
            private fun write(completion: Continuation<in Response<SnapshotModel>>): Any? {
                val step = callCount + 73
                callState = step % 128
                // The cast is needed because create is declared to return Continuation<Unit>,
                // while invokeSuspend is called on the concrete lambda.
                val outcome = (create(completion) as SnapshotModelCall).invokeSuspend(Unit)
                val step2 = callCount + 59
                callState = step2 % 128
                return outcome
            }

            /**
             * Copies uri, headers and version into a new instance, so its label starts at 0 and
             * the run shares no progress with this instance.
             */
            override fun create(completion: Continuation<*>): Continuation<Unit> {
                val call = SnapshotModelCall(uri, headers, version, completion as Continuation<in SnapshotModelCall>) as Continuation<Unit>
                val step = callState + 31
                callCount = step % 128
                return call
            }

            /**
             * The single argument is the completion continuation that will receive the Response of
             * the post.
             */
            override fun invoke(p1: Any?): Any? {
                val step = callCount + 123
                callState = step % 128
                val outcome = write(p1 as Continuation<in Response<SnapshotModel>>)
                val step2 = callState + 29
                callCount = step2 % 128
                return outcome
            }

            /**
             * State used only by decode and decodeName below. nameData feeds method-name bytes,
             * cipherData is the char source that decode first maps char by char, and the counters
             * follow the same modulo-128 scheme as in Requests.
             */
            private companion object {
                @JvmField
                val nameData: ByteArray = byteArrayOf()
                const val NAME_SEED: Int = 240
                var stepCount = 0
                var stepState = 1
                var callCount = 0
                var callState = 1
                /**
                 * Source chars for decode. When the array is non-null, each char goes through a
                 * reflected single-int helper before any slicing, so the stored array is never
                 * used as text directly.
                 */
                var cipherData: CharArray? = charArrayOf()

                // Decodes an obfuscated message string.
                fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
                    // Shared index object. The flags loop below hands it to a reflected helper
                    // after each char, and that loop can only end through the helper advancing
                    // cursor.index, since nothing else in the loop changes it.
                    val cursor = CharCursor()
                    // Layout of params: [0] is the start offset in the mapped source, [1] the
                    // output length, [2] the shift subtracted per char and [3] the rotation count.
                    // start + length must fit in the source, or arraycopy throws
                    // IndexOutOfBoundsException.
                    val start = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotate = params[3]
                    var source = cipherData
                    if (source != null) {
                        val step = stepState + 9
                        stepCount = step % 128
                        val size = source.size
                        val copy = CharArray(size)
                        // Maps every source char through the cached helper into a fresh copy and
                        // leaves cipherData unchanged for the next call.
                        for (index in 0 until size) {
                            val value = source[index]
                            val decoded = try {
                                val args = arrayOf<Any?>(value.code)
                                // The Method is resolved only once. ReflectionCache.read yields a
                                // Class, getMethod finds the single-int method, and the result is
                                // stored under this fixed key, so later chars and later calls skip
                                // the lookup.
                                var method = ReflectionCache.methods.get(-147554735)
                                if (method == null) {
                                    method = (ReflectionCache.read(
                                        TextUtils.getOffsetBefore("", 0) + 41,
                                        (android.os.Process.myPid() shr 22).toChar(),
                                        1706 - MotionEvent.axisFromString("")
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-147554735, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // A reflective invoke wraps the helper's exception in an
                                // InvocationTargetException. Rethrowing its cause makes callers
                                // see the helper's own exception, and a throwable without a cause
                                // is rethrown as it is.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            copy[index] = decoded
                        }
                        source = copy
                    }
                    var chars = CharArray(length)
                    // Takes length chars starting at params[0] of the mapped source; every later
                    // step works on this slice only.
                    System.arraycopy(source, start, chars, 0, length)
                    // When flags are given, each output char depends on its own flag and on the
                    // previous output char, so the slice is processed strictly left to right.
                    if (flags != null) {
                        val mixed = CharArray(length)
                        cursor.index = 0
                        // The first char is mixed with the zero char, since there is no earlier
                        // output yet.
                        var previous = '\u0000'
                        while (cursor.index < length) {
                            val step = stepState + 113
                            stepCount = step % 128
                            // The step parity and the flag byte together choose which of two
                            // cached two-int helpers mixes the current char with the previous
                            // output char.
                            if (if (step % 2 != 0) flags[cursor.index] != 0.toByte() else flags[cursor.index] != 1.toByte()) {
                                val position = cursor.index
                                val current = chars[position]
                                val decoded = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    // The current char goes in first and the previous output char
                                    // second, matching the (int, int) signature looked up here.
                                    var method = ReflectionCache.methods.get(1704763257)
                                    if (method == null) {
                                        val type = ReflectionCache.read(
                                            3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                            (TextUtils.indexOf("", "", 0, 0) + 10171).toChar(),
                                            1272 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                        ) as Class<*>
                                        val seed = nameData.size.toByte()
                                        val offset = (seed - 5).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(seed, offset, (offset + 1).toByte().toShort(), name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(1704763257, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                mixed[position] = decoded
                            } else {
                                val position = cursor.index
                                val current = chars[cursor.index]
                                val decoded = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method = ReflectionCache.methods.get(-95519441)
                                    if (method == null) {
                                        val type = ReflectionCache.read(
                                            TextUtils.getOffsetBefore("", 0) + 3,
                                            KeyEvent.normalizeMetaState(0).toChar(),
                                            TextUtils.indexOf("", '0', 0, 0) + 866
                                        ) as Class<*>
                                        val offset: Byte = -1
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(5, offset, (offset + 1).toByte().toShort(), name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(-95519441, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                mixed[position] = decoded
                            }
                            // The new output char, not the input char, becomes the mixing partner
                            // for the next position.
                            previous = mixed[cursor.index]
                            // Both arguments are the same cursor object, so the helper receives it
                            // twice.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                var method = ReflectionCache.methods.get(-599858753)
                                if (method == null) {
                                    val type = ReflectionCache.read(
                                        ExpandableListView.getPackedPositionChild(0L) + 4,
                                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 17998).toChar(),
                                        AndroidCharacter.getMirror('0').code + 1367
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val offset = (seed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, offset, (offset + 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-599858753, method)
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
                        val step = stepCount + 73
                        stepState = step % 128
                        chars = mixed
                    }
                    // Rotates the slice left by rotate places using a scratch copy. For length 5
                    // and rotate 2, split is 3: chars 0..1 of the copy land at 3..4 and chars 2..4
                    // land at 0..2, so abcde becomes cdeab. rotate must not exceed length.
                    if (rotate > 0) {
                        val buffer = CharArray(length)
                        System.arraycopy(chars, 0, buffer, 0, length)
                        val split = length - rotate
                        System.arraycopy(buffer, 0, chars, split, rotate)
                        System.arraycopy(buffer, rotate, chars, 0, split)
                    }
                    // Writes the chars in reverse order into a new array; for length 3, output
                    // positions 0, 1 and 2 take inputs 2, 1 and 0.
                    if (reverse) {
                        val step = stepCount + 51
                        stepState = step % 128
                        val reversed = CharArray(length)
                        cursor.index = if (step % 2 != 0) 0 else 1
                        while (cursor.index < length) {
                            reversed[cursor.index] = chars[length - cursor.index - 1]
                            cursor.index++
                        }
                        val step2 = stepState + 69
                        stepCount = step2 % 128
                        chars = reversed
                    }
                    // The shift is applied only when it is positive. The even-step branch lowers
                    // each char code by params[2], so with shift 3 a code of 70 becomes 67.
                    if (shift > 0) {
                        cursor.index = 0
                        while (cursor.index < length) {
                            val step = stepState + 111
                            stepCount = step % 128
                            val next: Int
                            if (step % 2 != 0) {
                                chars[cursor.index] = (chars[cursor.index].code * params[5]).toChar()
                                next = cursor.index / 0
                            } else {
                                chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                                next = cursor.index + 1
                            }
                            cursor.index = next
                        }
                    }
                    // The result goes into out[0] because the function returns nothing; callers
                    // cast it to String and intern it.
                    out[0] = String(chars)
                }

                // Builds a reflected method name from nameData.
                fun decodeName(seed: Byte, offset: Byte, count: Short, out: Array<Any?>) {
                    // Builds a name of count*2+1 bytes. The first byte is 117 - seed, and each
                    // later byte adds the next nameData entry to the previous byte, reading from
                    // index offset+5 upward. For count 0 the name is a single byte and nameData is
                    // not read.
                    var position = offset + 4
                    var value = 117 - seed
                    val data = nameData
                    val size = count * 2 + 1
                    val bytes = ByteArray(size)
                    var index = -1
                    val last = size - 1
                    if (data == null) {
                        value = position + last
                        index = -1
                    }
                    // The loop writes a byte first and checks for the last index before reading,
                    // so exactly size-1 entries of nameData are consumed. Bytes wrap at 8 bits and
                    // are read as ISO-8859-1, one char per byte.
                    while (true) {
                        index++
                        position++
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value = data[position] + value
                    }
                }
            }
        }

        /**
         * Suspending request that posts a title, an icon path and a JSON description to the first
         * snapshot-model endpoint. It returns COROUTINE_SUSPENDED or the execute result mapped by
         * loadTitleBarSnapshot$write$4.write. snapshot must be non-null on a fresh call, because
         * label 0 dereferences it with !!; resumptions pass null, since nothing from it is needed
         * then.
         */
        @JvmStatic
        fun write(
            snapshot: loadTitleBarSnapshot?,
            title: String?,
            iconPath: String?,
            desc: String?,
            continuation: Continuation<in Resource<out List<saveSnapshot.Entry>>>
        ): Any? {
            var title = title
            var iconPath = iconPath
            var desc = desc
            val candidate: Any = continuation
            val state: SnapshotModelContinuation
            // The given continuation is reused only when it is this function's own continuation
            // with the resume bit set. Any other continuation is wrapped in a new
            // SnapshotModelContinuation, so the caller's continuation receives the final result.
            if (candidate is SnapshotModelContinuation && (candidate.label and Int.MIN_VALUE) != 0) {
                state = candidate
                // Clears the resume bit: -2147483647 + Int.MIN_VALUE overflows to 1, leaving the
                // plain label for the dispatch below.
                state.label += Int.MIN_VALUE
            } else {
                state = SnapshotModelContinuation(continuation)
                val step = callState + 91
                callCount = step % 128
            }
            // result is null on a fresh call and holds the value delivered by the finished
            // suspension on resumption.
            var result = state.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val label = state.label
            // The empty string is the fallback session when fetchSession yields no value.
            var session = ""
            val headers: Map<String, String>
            val uri: URI
            if (label != 0) {
                val step = callState + 11
                callCount = step % 128
                if (if (step % 2 != 0) label != 0 else label != 1) {
                    val step2 = callCount + 43
                    callState = step2 % 128
                    if (if (step2 % 2 == 0) label == 5 else label == 2) {
                        if (result is Result.Failure) {
                            throw result.exception
                        }
                        // This is the path after execute has finished. A failure is rethrown;
                        // otherwise the Resource is mapped with the same mapper used on the direct
                        // path at the end.
                        return (result as Resource<*>).map(`loadTitleBarSnapshot$write$4`.write)
                    }
                    // Any label other than 0, 1 or 2 is a broken state and ends in an
                    // IllegalStateException whose text comes from read.
                    val length = 46 - android.os.Process.getGidForName("")
                    val decoded = arrayOfNulls<Any>(1)
                    read(length, charArrayOf(), decoded)
                    throw IllegalStateException((decoded[0] as String).intern())
                }
                // Label 1 means fetchSession has finished, so the values saved before it are
                // restored. The saved title is applied only after the failure check.
                headers = state.headers as Map<String, String>
                uri = state.uri as URI
                desc = state.desc as String?
                iconPath = state.iconPath as String?
                val savedTitle = state.title as String?
                if (result is Result.Failure) {
                    throw result.exception
                }
                title = savedTitle
            } else {
                if (result is Result.Failure) {
                    throw result.exception
                }
                // Keeps only SnapshotModelEndpoint items from the endpoint list, in their original
                // order.
                val endpoints = ArrayList<Any?>()
                for (item in snapshot!!.packageParsedPoint().endpoints()) {
                    if (item is downloadApp.SnapshotModelEndpoint) {
                        val step = callCount + 117
                        callState = step % 128
                        endpoints.add(item)
                    }
                }
                // first() throws NoSuchElementException when no endpoint of this kind exists, so
                // the request cannot start without one.
                val endpoint: setMainDoc = endpoints.first() as downloadApp.SnapshotModelEndpoint
                val baseUrl = snapshot.packageParsedPoint().baseUrl()
                // URI.resolve treats the endpoint path as relative to the base path. A base path
                // /api/v1/ with endpoint path snap gives /api/v1/snap, but /api/v1 without the
                // slash gives /api/snap. An endpoint path starting with a slash replaces the base
                // path.
                uri = URI(baseUrl).resolve(endpoint.path())
                // Headers are read once at start and stored in the continuation, so a resumed call
                // reuses them without reading the header source again.
                headers = snapshot.packageParsedPoint().headerSource().read()
                // Every value needed after fetchSession is stored before the call, because the
                // function returns on suspension and loses its locals.
                state.title = title
                state.iconPath = iconPath
                state.desc = desc
                state.uri = uri
                state.headers = headers
                // Label 1 is set before the call, so a resumption continues after fetchSession
                // rather than starting over.
                state.label = 1
                result = getBelongsPackage.fetchSession()
                if (result === suspended) {
                    return suspended
                }
            }
            // Resource.write() supplies the session value; null keeps the empty-string default.
            val sessionValue = (result as Resource<*>).write() as String?
            if (sessionValue == null) {
                val step = callCount + 97
                callState = step % 128
            } else {
                session = sessionValue
            }
            // Gson returns null for a null description. Malformed JSON is caught and also leaves
            // json null, so the payload then carries no JSON object.
            var json: JsonObject? = null
            try {
                json = Gson().fromJson(desc, JsonObject::class.java)
            } catch (e: Exception) {
                // An unreadable description is sent without extra data.
            }
            // The identifier is read from the settings after fetchSession, so it reflects the
            // settings at send time rather than at start.
            val identifier = deleteDownloadPackage.settings().identifier()
            val payload = supportCrocssVersion.Payload(title, iconPath, json)
            val version = supportCrocssVersion(session, identifier, payload)
            // The call object is created with a null completion and handed to the request wrapper,
            // together with a fixed object from loadTitleBarSnapshot$write$write.
            val request = isPreRenderingApp.Request<Any>()
                .write(
                    SnapshotModelCall(uri, headers, version, null),
                    `loadTitleBarSnapshot$write$write`.`MediaBrowserCompat$CustomActionResultReceiver`
                )
            // The label text is built by read with a length computed from Color.green(0), then
            // interned before it is attached to the request.
            val length = Color.green(0) + 22
            val decoded = arrayOfNulls<Any>(1)
            read(length, charArrayOf(), decoded)
            val labelled = request.label((decoded[0] as String).intern())
            // Saved locals are cleared before the second suspension, since nothing after execute
            // needs them, so the continuation stops holding references to them.
            state.title = null
            state.iconPath = null
            state.desc = null
            state.uri = null
            state.headers = null
            state.label = 2
            // State is passed as the continuation, so execute resumes this function at label 2.
            // The other arguments are the same fixed values in every call from this object.
            result = isPreRenderingApp.Request.execute(labelled, false, null, null, state, 7)
            if (result === suspended) {
                return suspended
            }
            // This is the direct path when execute completes without suspending; its mapping
            // matches the label-2 path.
            return (result as Resource<*>).map(`loadTitleBarSnapshot$write$4`.write)
        }

        // Resumes writeSnapshotHtml() after one of its suspension points.
        private class SnapshotHtmlContinuation(completion: Continuation<*>) :
            getChars(completion as Continuation<Any?>) {
            /**
             * Fields of writeSnapshotHtml kept across its suspensions: title, description, URI and
             * headers, plus the delivered result and the label. There is no icon path here.
             */
            var uri: Any? = null
            var desc: Any? = null
            var result: Any? = null
            var title: Any? = null
            var label = 0
            var headers: Any? = null

            /**
             * Marks re-entry with the sign bit and re-enters writeSnapshotHtml with only the
             * continuation, since its other arguments are restored from these fields.
             */
            override fun invokeSuspend(result: Any?): Any? {
                val step = stepState + 81
                stepCount = step % 128
                this.result = result
                label = label or Int.MIN_VALUE
                val outcome = writeSnapshotHtml(null, null, null, this as Continuation<Any?>)
                val step2 = stepState + 83
                stepCount = step2 % 128
                return outcome
            }

            private companion object {
                var stepCount = 0
                var stepState = 1
            }
        }

        /**
         * One-shot call lambda that posts the HTML body through postSnapshotHtml. Like
         * SnapshotModelCall, each invocation runs a fresh copy starting at label 0.
         */
        private class SnapshotHtmlCall(
            private val uri: URI,
            private val headers: Map<String, String>,
            private val html: setSnapshotHtml,
            completion: Continuation<in SnapshotHtmlCall>?
        ) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
            private var label = 0

            override fun invokeSuspend(result: Any?): Any? {
                var outcome = result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val current = label
                // Label 1 means the post was issued and its result has arrived. Any other non-zero
                // label raises an IllegalStateException with text from read.
                if (current != 0) {
                    val step = callState + 31
                    callCount = step % 128
                    if (current != 1) {
                        val seed = ((ViewConfiguration.getTouchSlop() shr 8) + 44).toByte()
                        val length = 47 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val decoded = arrayOfNulls<Any>(1)
                        read(seed, charArrayOf(), length, decoded)
                        throw IllegalStateException((decoded[0] as String).intern())
                    }
                    val step2 = callState + 29
                    callCount = step2 % 128
                    if (outcome is Result.Failure) {
                        throw outcome.exception
                    }
                } else {
                    if (outcome is Result.Failure) {
                        throw outcome.exception
                    }
                    val service = isPreRenderingApp.createService(isSnapshotEnabled::class.java)
                    val url = uri.toString()
                    // The label is set before posting, so the resumed lambda returns the response
                    // instead of posting again.
                    label = 1
                    // Receives the URL string, the stored headers, the HTML body and this lambda
                    // as continuation; a suspended result is returned to the caller unchanged.
                    outcome = service.postSnapshotHtml(url, headers, html, this as Continuation<Any?>)
                    if (outcome === suspended) {
                        val step = callState + 49
                        callCount = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        val step2 = callCount + 35
                        callState = step2 % 128
                        return suspended
                    }
                }
                return outcome
            }

            /**
             * Creates a copy bound to the completion and runs it once with Unit.
             */
            private fun start(completion: Continuation<in Response<setPreRenderSnapshotHtml>>): Any? {
                val step = callState + 75
                callCount = step % 128
                val outcome = (create(completion) as SnapshotHtmlCall).invokeSuspend(Unit)
                val step2 = callState + 39
                callCount = step2 % 128
                if (step2 % 2 == 0) {
                    return outcome
                }
                throw NullPointerException()
            }

            /**
             * Copies uri, headers and the HTML body, so the new lambda has its own label.
             */
            override fun create(completion: Continuation<*>): Continuation<Unit> {
                val call = SnapshotHtmlCall(uri, headers, html, completion as Continuation<in SnapshotHtmlCall>) as Continuation<Unit>
                val step = callCount + 25
                callState = step % 128
                if (step % 2 != 0) {
                    return call
                }
                throw NullPointerException()
            }

            override fun invoke(p1: Any?): Any? {
                val step = callState + 37
                callCount = step % 128
                val even = step % 2 == 0
                val outcome = start(p1 as Continuation<in Response<setPreRenderSnapshotHtml>>)
                if (!even) {
                    throw NullPointerException()
                }
                return outcome
            }

            /**
             * State for the pair-table routine read and its decodeName. cipherTable is the
             * substitution table, tableKey yields the table width, and nameData feeds reflected
             * method names.
             */
            private companion object {
                @JvmField
                val nameData: ByteArray = byteArrayOf()
                const val NAME_SEED: Int = 68
                var stepCount = 0
                var stepState = 1
                var callCount = 0
                var callState = 1
                /**
                 * Passed through the same reflected single-int helper as the table chars; the
                 * mapped value's code is the row width for all index math in read.
                 */
                var tableKey = '\ub739'
                var cipherTable: CharArray? = charArrayOf()

                // Decodes an obfuscated message string with a pair substitution table.
                fun read(shift: Byte, data: CharArray, length: Int, out: Array<Any?>) {
                    // Holds the current pair position, the two input chars, and the row and column
                    // values used to index the table.
                    val state = PairCipherState()
                    var table = cipherTable
                    // Maps each table char through the cached helper into a new array and leaves
                    // the stored table unchanged.
                    if (table != null) {
                        val size = table.size
                        val copy = CharArray(size)
                        val step = stepCount + 101
                        stepState = step % 128
                        for (index in 0 until size) {
                            val value = table[index]
                            val decoded = try {
                                val args = arrayOf<Any?>(value.code)
                                var method = ReflectionCache.methods.get(-270175727)
                                if (method == null) {
                                    val type = ReflectionCache.read(
                                        2 - TextUtils.indexOf("", '0'),
                                        (TextUtils.getCapsMode("", 0, 0) + 44459).toChar(),
                                        1268 - ImageFormat.getBitsPerPixel(0)
                                    ) as Class<*>
                                    val seed = 0
                                    val offset = seed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, offset, (offset + 2).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-270175727, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            copy[index] = decoded
                        }
                        table = copy
                    }
                    val key = tableKey
                    // width.code is the row length of the table: the position at row r and column
                    // c is r * width + c.
                    val width = try {
                        val args = arrayOf<Any?>(key.code)
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionCache.read(
                                4 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                (44459 - Color.red(0)).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 1269
                            ) as Class<*>
                            val seed = 0
                            val offset = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, offset, (offset + 2).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // result has exactly length chars. Each position is filled by the odd-tail
                    // step, a table lookup or the equal-pair step before the final XOR pass.
                    val result = CharArray(length)
                    val pairs: Int
                    // For an odd length the last char has no partner and is only lowered by shift.
                    // With length 7, positions 0..5 form three pairs and position 6 is shifted.
                    if (length % 2 != 0) {
                        pairs = length - 1
                        result[pairs] = (data[pairs].code - shift).toChar()
                    } else {
                        pairs = length
                    }
                    // Pairs are handled two chars at a time, and state.index advances by 2 after
                    // each one.
                    if (pairs > 1) {
                        state.index = 0
                        while (true) {
                            if (state.index >= pairs) {
                                break
                            }
                            val step = stepState + 59
                            stepCount = step % 128
                            state.first = data[state.index]
                            state.second = data[state.index + 1]
                            // Only distinct pairs go through the table; an equal pair takes the
                            // else branch, where both chars are just lowered by shift.
                            if (state.first != state.second) {
                                // The cached helper receives the state object several times along
                                // with the width, and returns a column value. state.row1, col1,
                                // row2 and col2 are read after this call and nothing else in read
                                // sets the rows, so they come from it.
                                val column = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, state, state, width.code, state,
                                        state, width.code, state, state, width.code, state
                                    )
                                    var method = ReflectionCache.methods.get(540449222)
                                    if (method == null) {
                                        val type = ReflectionCache.read(
                                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43,
                                            (50484 - TextUtils.indexOf("", "")).toChar(),
                                            320 - Gravity.getAbsoluteGravity(0, 0)
                                        ) as Class<*>
                                        val seed = 0
                                        val offset = seed
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(seed, offset, (offset + 3).toByte().toInt(), name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(540449222, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // When the returned column equals state.col2, the first index
                                // comes from a second cached helper and the second is the plain
                                // row2 * width + col2.
                                if (column == state.col2) {
                                    val firstIndex = try {
                                        val args = arrayOf<Any?>(
                                            state, state, width.code, width.code, state, state,
                                            width.code, width.code, state, width.code, state
                                        )
                                        var method = ReflectionCache.methods.get(-761177570)
                                        if (method == null) {
                                            val type = ReflectionCache.read(
                                                3 - Color.red(0),
                                                (12495 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                                View.resolveSize(0, 0) + 1577
                                            ) as Class<*>
                                            val seed = 0
                                            val offset = seed
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(seed, offset, offset, name)
                                            method = type.getMethod(
                                                name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            ReflectionCache.methods.put(-761177570, method)
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    // Row-major index: row 2, column 3 in a width-5 table gives
                                    // 2*5+3 = 13.
                                    val secondIndex = state.row2 * width.code + state.col2
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                } else if (state.row1 != state.row2) {
                                    val firstIndex = state.row1 * width.code + state.col2
                                    val secondIndex = state.row2 * width.code + state.col1
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                } else {
                                    // Same row: both columns move one place left with wrap-around.
                                    // Adding width - 1 before the modulo keeps the value
                                    // non-negative, so column 0 in width 5 becomes 4.
                                    state.col1 = (state.col1 + width.code - 1) % width.code
                                    state.col2 = (state.col2 + width.code - 1) % width.code
                                    val firstIndex = state.row1 * width.code + state.col1
                                    val secondIndex = state.row2 * width.code + state.col2
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                }
                            } else {
                                val step2 = stepState + 113
                                stepCount = step2 % 128
                                // Equal chars skip the table and are each lowered by shift, just
                                // like the odd tail char.
                                result[state.index] = (state.first.code - shift).toChar()
                                result[state.index + 1] = (state.second.code - shift).toChar()
                            }
                            state.index += 2
                        }
                    }
                    val step = stepCount + 23
                    stepState = step % 128
                    var index = 0
                    while (index < length) {
                        // Every output char, paired or not, is finally XORed with 0x359a.
                        result[index] = (result[index].code xor 0x359a).toChar()
                        index++
                        val step2 = stepCount + 91
                        stepState = step2 % 128
                    }
                    out[0] = String(result)
                }

                // Builds a reflected method name from nameData.
                fun decodeName(seed: Int, offset: Int, count: Int, out: Array<Any?>) {
                    // The name length is 1 - offset*4, so offset 0 gives one byte and offset -1
                    // gives five. The first byte is count + 107, and each later byte subtracts the
                    // next nameData entry, starting at index seed*3 + 4.
                    val size = 1 - offset * 4
                    val data = nameData
                    var position = seed * 3 + 4
                    var value = count + 107
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index: Int
                    if (data == null) {
                        position++
                        index = 0
                        value = -last + value
                    } else {
                        index = 0
                    }
                    // The last byte is written before the exit check, so size-1 nameData entries
                    // are read. The bytes are read as ISO-8859-1.
                    while (true) {
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        index++
                        val delta = data[position]
                        position++
                        value = -delta + value
                    }
                }
            }
        }

        /**
         * Suspending request that posts a title and a JSON description to the first snapshot-HTML
         * endpoint and maps the execute result with loadTitleBarSnapshot$write$3. It follows the
         * same label 0, 1, 2 flow as write(), and needs snapshot only on a fresh call.
         */
        @JvmStatic
        fun writeSnapshotHtml(
            snapshot: loadTitleBarSnapshot?,
            title: String?,
            desc: String?,
            continuation: Continuation<in Resource<out List<saveSnapshot.Entry>>>
        ): Any? {
            var title = title
            var desc = desc
            val candidate: Any = continuation
            val state: SnapshotHtmlContinuation
            // Its own continuation with the resume bit set is reused, and the bit is cleared by
            // overflow; otherwise the caller's continuation is wrapped.
            if (candidate is SnapshotHtmlContinuation && (candidate.label and Int.MIN_VALUE) != 0) {
                state = candidate
                state.label += Int.MIN_VALUE
            } else {
                state = SnapshotHtmlContinuation(continuation)
            }
            var result = state.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val label = state.label
            val headers: Map<String, String>
            val uri: URI
            if (label != 0) {
                if (label != 1) {
                    // Label 2: a failed execute result is rethrown; otherwise the Resource is
                    // mapped.
                    if (label == 2) {
                        if (result is Result.Failure) {
                            throw result.exception
                        }
                        return (result as Resource<*>).map(`loadTitleBarSnapshot$write$3`.RemoteActionCompatParcelizer)
                    }
                    // Unknown labels end in an IllegalStateException with interned text from read.
                    val length = 47 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val decoded = arrayOfNulls<Any>(1)
                    read(length, charArrayOf(), decoded)
                    throw IllegalStateException((decoded[0] as String).intern())
                }
                // Label 1 restores the URI, headers, description and title saved before
                // fetchSession.
                headers = state.headers as Map<String, String>
                uri = state.uri as URI
                desc = state.desc as String?
                val savedTitle = state.title as String?
                if (result is Result.Failure) {
                    val step = callCount + 71
                    callState = step % 128
                    if (step % 2 != 0) {
                        throw result.exception
                    }
                    throw ArithmeticException("/ by zero")
                }
                title = savedTitle
            } else {
                if (result is Result.Failure) {
                    throw result.exception
                }
                // Collects SnapshotHtmlEndpoint items only. The first one is used below, and an
                // empty list makes first() throw NoSuchElementException.
                val endpoints = ArrayList<Any?>()
                val iterator = snapshot!!.packageParsedPoint().endpoints().iterator()
                while (iterator.hasNext()) {
                    val step = callState + 3
                    callCount = step % 128
                    val item = iterator.next()
                    if (item is downloadApp.SnapshotHtmlEndpoint) {
                        val step2 = callState + 71
                        callCount = step2 % 128
                        endpoints.add(item)
                    }
                }
                val endpoint: setMainDoc = endpoints.first() as downloadApp.SnapshotHtmlEndpoint
                val baseUrl = snapshot.packageParsedPoint().baseUrl()
                // The endpoint path is resolved against the base URL using java.net.URI rules, so
                // a relative path replaces the last segment of a base path that has no trailing
                // slash.
                uri = URI(baseUrl).resolve(endpoint.path())
                headers = snapshot.packageParsedPoint().headerSource().read()
                // Title, description, URI and headers are stored before suspending, because this
                // function keeps no locals across a suspension.
                state.title = title
                state.desc = desc
                state.uri = uri
                state.headers = headers
                state.label = 1
                result = getBelongsPackage.fetchSession()
                if (result === suspended) {
                    return suspended
                }
            }
            // The session comes from Resource.write(); on the path that continues, a null session
            // is sent as an empty string.
            var session = (result as Resource<*>).write() as String?
            if (session == null) {
                val step = callCount + 31
                callState = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                session = ""
            }
            val identifier = deleteDownloadPackage.settings().identifier()
            // Only JsonParseException is caught here. Gson's JsonSyntaxException extends it, so
            // malformed JSON yields null.
            val parsed: Any? = try {
                Gson().fromJson(desc, JsonObject::class.java)
            } catch (e: JsonParseException) {
                TextUtils.getOffsetAfter("", 0)
                TypedValue.complexToFloat(0)
                JsonObject::class.simpleName
                ImageFormat.getBitsPerPixel(0)
                null
            }
            // A null parse result, from a null or malformed description, is replaced by an empty
            // JsonObject, so the payload always carries an object.
            val json = parsed as JsonObject?
            val data = json ?: JsonObject()
            // The body combines the session, the settings identifier and a payload of title and
            // data, and is built only after the session is known.
            val payload = setSnapshotHtml.Payload(title, data)
            val html = setSnapshotHtml(session, identifier, payload)
            val request = isPreRenderingApp.Request<Any>()
                .write(
                    SnapshotHtmlCall(uri, headers, html, null),
                    `loadTitleBarSnapshot$write$MediaBrowserCompat$SearchResultReceiver`.IconCompatParcelizer
                )
            // The label length is the sign of PointF.length(0, 0) plus 19. The text from read is
            // interned before it labels the request.
            val distance = PointF.length(0.0f, 0.0f)
            val length = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 19
            val decoded = arrayOfNulls<Any>(1)
            read(length, charArrayOf(), decoded)
            val labelled = request.label((decoded[0] as String).intern())
            // Saved values are cleared before the final suspension, because the label-2 path needs
            // only result.
            state.title = null
            state.desc = null
            state.uri = null
            state.headers = null
            state.label = 2
            // Passing state makes execute resume this function at label 2 when it completes later.
            result = isPreRenderingApp.Request.execute(labelled, false, null, null, state, 7)
            if (result === suspended) {
                return suspended
            }
            return (result as Resource<*>).map(`loadTitleBarSnapshot$write$3`.RemoteActionCompatParcelizer)
        }

        // Resumes writePackageUrl() after one of its suspension points.
        private class PackageUrlContinuation(completion: Continuation<*>) :
            getChars(completion as Continuation<Any?>) {
            /**
             * Fields of writePackageUrl kept across its suspensions; only title, URI and headers
             * are needed after fetchSession.
             */
            var headers: Any? = null
            var title: Any? = null
            var label = 0
            var result: Any? = null
            var uri: Any? = null

            /**
             * Stores the delivered value and re-enters writePackageUrl with a null snapshot and
             * title, which are then restored from these fields.
             */
            override fun invokeSuspend(result: Any?): Any? {
                val step = stepState + 51
                stepCount = step % 128
                val odd = step % 2 != 0
                this.result = result
                val current = label
                label = if (!odd) current or Int.MIN_VALUE else current and Int.MIN_VALUE
                val outcome = writePackageUrl(null, null, this as Continuation<Any?>)
                val step2 = stepState + 39
                stepCount = step2 % 128
                if (step2 % 2 == 0) {
                    return outcome
                }
                throw NullPointerException()
            }

            private companion object {
                var stepCount = 0
                var stepState = 1
            }
        }

        /**
         * One-shot call lambda that sends the package-URL body through service.write, using the
         * same label 0 and 1 shape as the other call classes.
         */
        private class PackageUrlCall(
            private val uri: URI,
            private val headers: Map<String, String>,
            private val packageUrl: getPackageUrl,
            completion: Continuation<in PackageUrlCall>?
        ) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
            private var label = 0

            /**
             * Label 0 posts; label 1 returns the service result or rethrows its failure; any other
             * label builds an IllegalStateException message with read.
             */
            override fun invokeSuspend(result: Any?): Any? {
                var outcome = result
                val step = callCount + 77
                callState = step % 128
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val current = label
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (current != 0) {
                    if (current == 1) {
                        val step2 = callState + 117
                        callCount = step2 % 128
                        if (outcome is Result.Failure) {
                            throw outcome.exception
                        }
                        return outcome
                    }
                    // The arguments for the message routine are computed from platform values. The
                    // resulting text is interned and used as the exception message.
                    val seed = -1011848492 - TextUtils.getTrimmedLength("")
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val position = 2143224348 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                    val mask = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte()
                    val elapsed = SystemClock.elapsedRealtime()
                    val check = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 60
                    val shift = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
                    val decoded = arrayOfNulls<Any>(1)
                    read(seed, position, mask, check, shift, decoded)
                    throw IllegalStateException((decoded[0] as String).intern())
                }
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
                val service = isPreRenderingApp.createService(isSnapshotEnabled::class.java)
                val url = uri.toString()
                // Set before calling, so a suspended post resumes at label 1 and is not sent
                // again.
                label = 1
                // Receives the URL string, the stored headers, the package-URL body and this
                // lambda as continuation.
                outcome = service.write(url, headers, packageUrl, this as Continuation<Any?>)
                if (outcome === suspended) {
                    val step2 = callState + 25
                    callCount = step2 % 128
                    if (step2 % 2 != 0) {
                        throw NullPointerException()
                    }
                    return suspended
                }
                return outcome
            }

            /**
             * Runs a fresh copy created for the completion with Unit and returns its result or
             * COROUTINE_SUSPENDED.
             */
            private fun read(completion: Continuation<in Response<getSnapshotHtml>>): Any? {
                val step = callCount + 63
                callState = step % 128
                val even = step % 2 == 0
                val call = create(completion) as PackageUrlCall
                val outcome = call.invokeSuspend(Unit)
                if (even) {
                    throw NullPointerException()
                }
                val step2 = callState + 111
                callCount = step2 % 128
                if (step2 % 2 == 0) {
                    return outcome
                }
                throw NullPointerException()
            }

            /**
             * Each new copy gets the same URI, headers and body but its own label.
             */
            override fun create(completion: Continuation<*>): Continuation<Unit> {
                val call = PackageUrlCall(uri, headers, packageUrl, completion as Continuation<in PackageUrlCall>) as Continuation<Unit>
                val step = callCount + 53
                callState = step % 128
                if (step % 2 != 0) {
                    return call
                }
                throw NullPointerException()
            }

            override fun invoke(p1: Any?): Any? {
                val step = callState + 25
                callCount = step % 128
                val outcome = read(p1 as Continuation<in Response<getSnapshotHtml>>)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return outcome
            }

            private companion object {
                /**
                 * Alternative 16-bit table, read by read when the mapped byte table is null. Its
                 * entries are XORed with TABLE_MASK and cut to 16 bits.
                 */
                var shortTable: ShortArray? = null
                @JvmField
                val nameData: ByteArray = byteArrayOf()
                const val NAME_SEED: Int = 185
                var stepCount = 0
                var stepState = 1
                var callCount = 0
                var callState = 1
                /**
                 * Keys combined with TABLE_MASK in read: baseKey adjusts the length, offsetKey
                 * adjusts table positions, and seedKey goes to the first-char helper.
                 */
                var baseKey = 221318348
                var offsetKey = -1921912509
                var byteTable: ByteArray? = byteArrayOf()
                var seedKey = 830380329
                /**
                 * Only the low bits survive the later toInt().toByte() or toShort() casts, so just
                 * the low 8 or 16 bits of this mask affect any result.
                 */
                private const val TABLE_MASK = 0x73dbdd700d310ca6L

                // Decodes an obfuscated message string from the byte or short table.
                fun read(seed: Int, position: Int, mask: Byte, check: Int, shift: Short, out: Array<Any?>) {
                    // Holds the table offset, the count of chars built, and the current and
                    // previous chars. The first-char helper receives this object together with the
                    // builder.
                    val state = ByteCipherState()
                    val builder = StringBuilder()
                    val base = baseKey
                    // A cached two-int helper turns check and baseKey into a length. The value -1
                    // means the length must instead be read from a table.
                    var count = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = base
                        args[0] = check
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val classIndex = 41 - Gravity.getAbsoluteGravity(0, 0)
                            val classKey = (56658 - Color.blue(0)).toChar()
                            val clock = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.read(
                                classIndex, classKey,
                                1372 - (if (clock < -1L) -1 else if (clock == -1L) 0 else 1)
                            ) as Class<*>
                            val nameSeed: Byte = 3
                            val nameOffset = (nameSeed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val fromTable: Int
                    // fromTable is 1 only when the helper returned -1; any other value is used
                    // directly as the number of chars to build.
                    if (count != -1) {
                        val step = stepState + 25
                        stepCount = step % 128
                        fromTable = 0
                    } else {
                        val step = stepState + 65
                        stepCount = step % 128
                        fromTable = 1
                    }
                    if (fromTable != 0) {
                        // Maps each byte of byteTable through a cached single-int helper into a
                        // copy. Both parity branches use the same cache key and differ only in how
                        // the class arguments are computed.
                        var bytes = byteTable
                        if (bytes != null) {
                            val size = bytes.size
                            val copy = ByteArray(size)
                            var index = 0
                            while (index < size) {
                                val step = stepCount + 121
                                stepState = step % 128
                                val value = bytes[index]
                                if (step % 2 == 0) {
                                    val decoded = try {
                                        val args = arrayOf<Any?>(value.toInt())
                                        var method = ReflectionCache.methods.get(284324604)
                                        if (method == null) {
                                            val classIndex = android.os.Process.getGidForName("") + 44
                                            val classKey = (50484 - (android.os.Process.myPid() shr 22)).toChar()
                                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                            val type = ReflectionCache.read(
                                                classIndex, classKey,
                                                321 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                                            ) as Class<*>
                                            val nameSeed: Byte = 0
                                            val nameOffset = nameSeed
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset, name)
                                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods.put(284324604, method)
                                        }
                                        (method as Method).invoke(null, *args) as Byte
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    copy[index] = decoded
                                } else {
                                    val decoded = try {
                                        val args = arrayOf<Any?>(value.toInt())
                                        var method = ReflectionCache.methods.get(284324604)
                                        if (method == null) {
                                            val distance = PointF.length(0.0f, 0.0f)
                                            val fraction = TypedValue.complexToFloat(0)
                                            val type = ReflectionCache.read(
                                                43 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                                (50484 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 320
                                            ) as Class<*>
                                            val nameSeed: Byte = 0
                                            val nameOffset = nameSeed
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset, name)
                                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods.put(284324604, method)
                                        }
                                        (method as Method).invoke(null, *args) as Byte
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    copy[index] = decoded
                                }
                                index++
                                val step2 = stepCount + 83
                                stepState = step2 % 128
                            }
                            bytes = copy
                        }
                        // With a mapped byte table, the length byte is taken from the stored
                        // byteTable at an index the helper computes from position and offsetKey.
                        // Without one, the short table is indexed directly.
                        if (bytes != null) {
                            val original = byteTable
                            val offsetValue = offsetKey
                            val tableIndex = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = offsetValue
                                args[0] = position
                                var method = ReflectionCache.methods.get(2054213153)
                                if (method == null) {
                                    val volume = AudioTrack.getMaxVolume()
                                    val fraction = TypedValue.complexToFloat(0)
                                    val type = ReflectionCache.read(
                                        (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 40,
                                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 56658).toChar(),
                                        1371 - View.resolveSizeAndState(0, 0, 0)
                                    ) as Class<*>
                                    val nameSeed: Byte = 3
                                    val nameOffset = (nameSeed - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(2054213153, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Length = low byte of (table byte XOR mask) plus the masked baseKey,
                            // wrapped to a signed byte. A sum above 127 wraps negative, and the
                            // method then builds nothing.
                            count = ((original!![tableIndex].toLong() xor TABLE_MASK).toInt().toByte() +
                                (baseKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                        } else {
                            // Same length rule for the short table, wrapped to a signed 16-bit
                            // value instead of a byte.
                            count = ((shortTable!![position + (offsetKey.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK).toInt().toShort() +
                                (baseKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                        }
                    }
                    // A non-positive length skips all building and leaves an empty string in
                    // out[0].
                    if (count > 0) {
                        // Start offset in the table; later chars are read from it downward through
                        // state.offset--.
                        state.offset = position + count - 2 + (offsetKey.toLong() xor TABLE_MASK).toInt() + (if (fromTable != 0) 1 else 0)
                        val seedValue = seedKey
                        // The first char comes from a cached helper given the state, seed, seedKey
                        // and builder. Its return value is cast to StringBuilder, and
                        // state.current is appended to it.
                        val target = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = builder
                            args[2] = seedValue
                            args[1] = seed
                            args[0] = state
                            var method = ReflectionCache.methods.get(564501388)
                            if (method == null) {
                                val type = ReflectionCache.read(
                                    70 - (KeyEvent.getMaxKeyCode() shr 16),
                                    (Color.alpha(0) + 17357).toChar(),
                                    538 - TextUtils.indexOf("", '0', 0)
                                ) as Class<*>
                                val nameSeed: Byte = 2
                                val nameOffset = (nameSeed - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(564501388, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        (target as StringBuilder).append(state.current)
                        // Each new char is built from the previous one, so state.previous must be
                        // updated before the next step.
                        state.previous = state.current
                        // This XORed copy is only used to set hasBytes; the loop below reads
                        // byteTable or shortTable itself.
                        var bytes = byteTable
                        if (bytes != null) {
                            val size = bytes.size
                            val copy = ByteArray(size)
                            for (index in 0 until size) {
                                copy[index] = (bytes[index].toLong() xor TABLE_MASK).toInt().toByte()
                            }
                            bytes = copy
                        }
                        val hasBytes = bytes != null
                        // Builds chars 2..count, since the first was appended above; for count 3
                        // the loop runs twice.
                        state.count = 1
                        while (state.count < count) {
                            if (hasBytes) {
                                val step = stepState + 117
                                stepCount = step % 128
                                val next: Int
                                if (step % 2 != 0) {
                                    val table = byteTable
                                    val current = state.offset
                                    state.offset = current shl 1
                                    val value = (table!![current] / 8348509807588740262L).toInt().toByte()
                                    next = state.previous.code % ((value * shift).toByte().toInt() and mask.toInt())
                                } else {
                                    // Even-step branch: reads the entry at the current offset,
                                    // then moves down one. The next char code is the previous code
                                    // plus ((masked entry + shift) as a byte, XOR mask).
                                    val value = (byteTable!![state.offset--].toLong() xor TABLE_MASK).toInt().toByte()
                                    next = state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())
                                }
                                state.current = next.toChar()
                                val step2 = stepState + 125
                                stepCount = step2 % 128
                            } else {
                                // Short-table form of the same rule with a 16-bit wrap. For
                                // example, previous 100, masked entry 3, shift 2 and mask 0 give
                                // 100 + (5 xor 0) = 105.
                                val value = (shortTable!![state.offset--].toLong() xor TABLE_MASK).toInt().toShort()
                                state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    // The built text, which may be empty, is handed back through out[0].
                    out[0] = builder.toString()
                }

                // Builds a reflected method name from nameData.
                fun decodeName(seed: Int, offset: Int, count: Byte, out: Array<Any?>) {
                    // Name bytes: the first is seed + 97, and each next byte adds the following
                    // nameData entry, starting at index 4 - offset*3. There are count*2+1 bytes in
                    // total, so count 0 yields a single byte and reads nothing.
                    val data = nameData
                    var position = 4 - offset * 3
                    var value = seed + 97
                    val size = count * 2 + 1
                    val bytes = ByteArray(size)
                    var index: Int
                    if (data == null) {
                        value += size
                        position++
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        val next = index + 1
                        bytes[index] = value.toByte()
                        if (next == size) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value = data[position] + value
                        position++
                        index = next
                    }
                }
            }
        }

        /**
         * Suspending request that sends a title and the session to the first package-URL endpoint
         * and maps the Resource result with loadTitleBarSnapshot$write$1. Unlike the snapshot
         * requests, its body holds no settings identifier.
         */
        @JvmStatic
        fun writePackageUrl(
            snapshot: loadTitleBarSnapshot?,
            title: String?,
            continuation: Continuation<in Resource<Boolean>>
        ): Any? {
            val candidate: Any = continuation
            val state: PackageUrlContinuation
            // Reuses its own continuation only when the resume bit is set, and clears the bit by
            // adding Int.MIN_VALUE.
            if (candidate is PackageUrlContinuation && (candidate.label and Int.MIN_VALUE) != 0) {
                state = candidate
                state.label += Int.MIN_VALUE
            } else {
                state = PackageUrlContinuation(continuation)
            }
            var result = state.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val label = state.label
            val headers: Map<String, String>
            val uri: URI
            val savedTitle: String?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        if (result is Result.Failure) {
                            throw result.exception
                        }
                        return (result as Resource<*>).map(`loadTitleBarSnapshot$write$1`.RemoteActionCompatParcelizer)
                    }
                    val length = TextUtils.indexOf("", "", 0, 0) + 47
                    val decoded = arrayOfNulls<Any>(1)
                    read(length, charArrayOf(), decoded)
                    throw IllegalStateException((decoded[0] as String).intern())
                }
                // Label 1 restores what was stored before fetchSession; savedTitle becomes the
                // title used in the body.
                headers = state.headers as Map<String, String>
                uri = state.uri as URI
                savedTitle = state.title as String?
                if (result is Result.Failure) {
                    throw result.exception
                }
            } else {
                if (result is Result.Failure) {
                    val step = callCount + 55
                    callState = step % 128
                    if (step % 2 != 0) {
                        throw result.exception
                    }
                    throw NullPointerException()
                }
                // Only PackageUrlEndpoint items are collected; the first one is used, and an empty
                // list makes first() throw.
                val endpoints = ArrayList<Any?>()
                val iterator = snapshot!!.packageParsedPoint().endpoints().iterator()
                while (iterator.hasNext()) {
                    val step = callCount + 109
                    callState = step % 128
                    val item = iterator.next()
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    if (item !is downloadApp.PackageUrlEndpoint) {
                        continue
                    }
                    endpoints.add(item)
                }
                val endpoint: setMainDoc = endpoints.first() as downloadApp.PackageUrlEndpoint
                val baseUrl = snapshot.packageParsedPoint().baseUrl()
                uri = URI(baseUrl).resolve(endpoint.path())
                headers = snapshot.packageParsedPoint().headerSource().read()
                // savedTitle is set on both paths, so the body below reads one variable whether or
                // not fetchSession suspended.
                savedTitle = title
                state.title = title
                state.uri = uri
                state.headers = headers
                state.label = 1
                result = getBelongsPackage.fetchSession()
                if (result === suspended) {
                    val step = callState + 119
                    callCount = step % 128
                    return suspended
                }
            }
            // A missing session value becomes the empty string.
            val sessionValue = (result as Resource<*>).write() as String?
            val session = sessionValue ?: ""
            // The package-URL body holds only the session and the title.
            val packageUrl = getPackageUrl(session, savedTitle)
            // Wraps the call lambda and a fixed object from
            // loadTitleBarSnapshot$write$RatingCompat in a new request.
            val request = isPreRenderingApp.Request<Any>()
                .write(
                    PackageUrlCall(uri, headers, packageUrl, null),
                    `loadTitleBarSnapshot$write$RatingCompat`.write
                )
            // The length for read is the process id shifted right by 22, plus 20. The text is
            // interned before labelling the request.
            val length = (android.os.Process.myPid() shr 22) + 20
            val decoded = arrayOfNulls<Any>(1)
            read(length, charArrayOf(), decoded)
            val labelled = request.label((decoded[0] as String).intern())
            // Cleared before the final suspension, because resumption at label 2 needs only the
            // result.
            state.title = null
            state.uri = null
            state.headers = null
            state.label = 2
            result = isPreRenderingApp.Request.execute(labelled, false, null, null, state, 7)
            if (result === suspended) {
                return suspended
            }
            return (result as Resource<*>).map(`loadTitleBarSnapshot$write$1`.RemoteActionCompatParcelizer)
        }

        // Resumes writeSnapshotFile() after one of its suspension points.
        private class SnapshotFileContinuation(completion: Continuation<*>) :
            getChars(completion as Continuation<Any?>) {
            /**
             * Fields of writeSnapshotFile kept across its suspensions: title, URI and headers,
             * plus the delivered result and the label.
             */
            var result: Any? = null
            var label = 0
            var headers: Any? = null
            var uri: Any? = null
            var title: Any? = null

            /**
             * Marks re-entry with the sign bit and runs writeSnapshotFile again with this object
             * as the continuation.
             */
            override fun invokeSuspend(result: Any?): Any? {
                val step = stepCount + 113
                stepState = step % 128
                this.result = result
                label = label or Int.MIN_VALUE
                val outcome = writeSnapshotFile(null, null, this as Continuation<Any?>)
                val step2 = stepCount + 71
                stepState = step2 % 128
                if (step2 % 2 != 0) {
                    return outcome
                }
                throw NullPointerException()
            }

            private companion object {
                var stepCount = 0
                var stepState = 1
            }
        }

        /**
         * One-shot call lambda that posts the file body through postSnapshotFile; invoke runs a
         * fresh copy starting at label 0.
         */
        private class SnapshotFileCall(
            private val uri: URI,
            private val headers: Map<String, String>,
            private val file: loadSnapshotFile,
            completion: Continuation<in SnapshotFileCall>?
        ) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
            private var label = 0

            /**
             * At label 1 the service result is returned after a failure check. Other non-zero
             * labels throw an IllegalStateException with text from the write routine below.
             */
            override fun invokeSuspend(result: Any?): Any? {
                var outcome = result
                val step = callState + 5
                callCount = step % 128
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    val step2 = callCount + 87
                    callState = step2 % 128
                    if (current != 1) {
                        val seed = (56 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte()
                        val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 47
                        val decoded = arrayOfNulls<Any>(1)
                        write(seed, charArrayOf(), length, decoded)
                        throw IllegalStateException((decoded[0] as String).intern())
                    }
                    val step3 = callState + 101
                    callCount = step3 % 128
                    if (outcome is Result.Failure) {
                        throw outcome.exception
                    }
                } else {
                    if (outcome is Result.Failure) {
                        val step2 = callCount + 51
                        callState = step2 % 128
                        throw outcome.exception
                    }
                    val service = isPreRenderingApp.createService(isSnapshotEnabled::class.java)
                    val url = uri.toString()
                    // Set before posting, so the resumed lambda does not post again.
                    label = 1
                    outcome = service.postSnapshotFile(url, headers, file, this as Continuation<Any?>)
                    if (outcome === suspended) {
                        val step2 = callState + 49
                        callCount = step2 % 128
                        if (step2 % 2 != 0) {
                            throw NullPointerException()
                        }
                        return suspended
                    }
                }
                val step4 = callState + 49
                callCount = step4 % 128
                return outcome
            }

            /**
             * Creates the copy for the completion and starts it with Unit.
             */
            private fun start(completion: Continuation<in Response<writeToFile>>): Any? {
                val step = callCount + 3
                callState = step % 128
                val even = step % 2 == 0
                val call = create(completion) as SnapshotFileCall
                val outcome = call.invokeSuspend(Unit)
                if (even) {
                    throw NullPointerException()
                }
                return outcome
            }

            /**
             * Copies URI, headers and the file body into a new lambda with its own label.
             */
            override fun create(completion: Continuation<*>): Continuation<Unit> {
                val call = SnapshotFileCall(uri, headers, file, completion as Continuation<in SnapshotFileCall>) as Continuation<Unit>
                val step = callCount + 113
                callState = step % 128
                return call
            }

            override fun invoke(p1: Any?): Any? {
                val step = callCount + 113
                callState = step % 128
                val outcome = start(p1 as Continuation<in Response<writeToFile>>)
                val step2 = callState + 97
                callCount = step2 % 128
                if (step2 % 2 != 0) {
                    throw NullPointerException()
                }
                return outcome
            }

            /**
             * State for this class's pair-table routine write and its decodeName; cipherTable and
             * tableKey play the same roles as in SnapshotHtmlCall.
             */
            private companion object {
                @JvmField
                val nameData: ByteArray = byteArrayOf()
                const val NAME_SEED: Int = 223
                var stepCount = 0
                var stepState = 1
                var callCount = 0
                var callState = 1
                var tableKey = '\ub739'
                var cipherTable: CharArray? = charArrayOf()

                // Decodes an obfuscated message string with a pair substitution table.
                fun write(shift: Byte, data: CharArray, length: Int, out: Array<Any?>) {
                    // Uses the same pair rules as SnapshotHtmlCall.read, testing the same-row and
                    // rectangle cases in the opposite order; a given pair gets the same result
                    // either way.
                    val state = PairCipherState()
                    var table = cipherTable
                    if (table != null) {
                        val size = table.size
                        val copy = CharArray(size)
                        for (index in 0 until size) {
                            val step = stepCount + 17
                            stepState = step % 128
                            val value = table[index]
                            val decoded = try {
                                val args = arrayOf<Any?>(value.code)
                                var method = ReflectionCache.methods.get(-270175727)
                                if (method == null) {
                                    val type = ReflectionCache.read(
                                        ExpandableListView.getPackedPositionChild(0L) + 4,
                                        ((android.os.Process.myTid() shr 22) + 44459).toChar(),
                                        1269 - Color.green(0)
                                    ) as Class<*>
                                    val seed: Byte = -1
                                    val offset = (seed + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, offset, (offset + 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-270175727, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            copy[index] = decoded
                        }
                        table = copy
                    }
                    val key = tableKey
                    val width = try {
                        val args = arrayOf<Any?>(key.code)
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                Color.rgb(0, 0, 0) + 16777219,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 44459).toChar(),
                                1269 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val seed: Byte = -1
                            val offset = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, offset, (offset + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val result = CharArray(length)
                    val pairs: Int
                    if (length % 2 != 0) {
                        val step = stepCount + 69
                        stepState = step % 128
                        pairs = length - 1
                        // An odd final char is only lowered by shift, as in the pair routine of
                        // SnapshotHtmlCall.
                        result[pairs] = (data[pairs].code - shift).toChar()
                    } else {
                        pairs = length
                    }
                    if (pairs > 1) {
                        val step = stepCount + 31
                        stepState = step % 128
                        if (step % 2 == 0) {
                            state.index = 1
                        } else {
                            state.index = 0
                        }
                        while (state.index < pairs) {
                            state.first = data[state.index]
                            state.second = data[state.index + 1]
                            // Equal pair chars are each lowered by shift without a table lookup.
                            if (state.first == state.second) {
                                result[state.index] = (state.first.code - shift).toChar()
                                result[state.index + 1] = (state.second.code - shift).toChar()
                            } else {
                                val column = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, state, state, width.code, state,
                                        state, width.code, state, state, width.code, state
                                    )
                                    var method = ReflectionCache.methods.get(540449222)
                                    if (method == null) {
                                        val classIndex = (ViewConfiguration.getTouchSlop() shr 8) + 43
                                        val classKey = (50484 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                                        val elapsed = SystemClock.elapsedRealtimeNanos()
                                        val type = ReflectionCache.read(
                                            classIndex, classKey,
                                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 319
                                        ) as Class<*>
                                        val seed: Byte = -1
                                        val offset = (seed + 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(seed, offset, offset.toShort(), name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(540449222, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // When the returned column matches col2, the first index comes
                                // from a second cached helper and the second from row2 * width +
                                // col2.
                                if (column == state.col2) {
                                    val step2 = stepState + 51
                                    stepCount = step2 % 128
                                    val firstIndex = try {
                                        val args = arrayOf<Any?>(
                                            state, state, width.code, width.code, state, state,
                                            width.code, width.code, state, width.code, state
                                        )
                                        var method = ReflectionCache.methods.get(-761177570)
                                        if (method == null) {
                                            val type = ReflectionCache.read(
                                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                                                ((ViewConfiguration.getTapTimeout() shr 16) + 12495).toChar(),
                                                (android.os.Process.myPid() shr 22) + 1577
                                            ) as Class<*>
                                            val seed: Byte = -1
                                            val offset = (seed + 1).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(seed, offset, (offset + 3).toByte().toShort(), name)
                                            method = type.getMethod(
                                                name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            ReflectionCache.methods.put(-761177570, method)
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    val secondIndex = state.row2 * width.code + state.col2
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                } else if (state.row1 == state.row2) {
                                    state.col1 = (state.col1 + width.code - 1) % width.code
                                    state.col2 = (state.col2 + width.code - 1) % width.code
                                    val firstIndex = state.row1 * width.code + state.col1
                                    val secondIndex = state.row2 * width.code + state.col2
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                } else {
                                    // Different rows: the columns are swapped to give the opposite
                                    // rectangle corners; with width 5, (1, 2) and (3, 4) give 9
                                    // and 17.
                                    val firstIndex = state.row1 * width.code + state.col2
                                    val secondIndex = state.row2 * width.code + state.col1
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                }
                            }
                            state.index += 2
                        }
                    }
                    // Every char of the result, including an unpaired last one, is XORed with
                    // 0x359a.
                    for (index in 0 until length) {
                        result[index] = (result[index].code xor 0x359a).toChar()
                    }
                    val text = String(result)
                    val step = stepCount + 39
                    stepState = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    out[0] = text
                }

                // Builds a reflected method name from nameData.
                fun decodeName(seed: Byte, offset: Byte, count: Short, out: Array<Any?>) {
                    // The name length is 1 - offset*4 and the first byte is 110 - count. Each
                    // later byte adds nameData at an index that starts at seed + 5 and grows by
                    // one.
                    val size = 1 - offset * 4
                    val data = nameData
                    var position = seed + 4
                    var value = 110 - count
                    val bytes = ByteArray(size)
                    var index: Int
                    if (data == null) {
                        value = size + value
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        val next = index + 1
                        bytes[index] = value.toByte()
                        if (next == size) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        position++
                        value += data[position]
                        index = next
                    }
                }
            }
        }

        /**
         * Suspending request that posts a title-only file payload, with the session and settings
         * identifier, to the first snapshot-file endpoint. It maps the result with
         * loadTitleBarSnapshot$write$2 and uses the same label flow as write().
         */
        @JvmStatic
        fun writeSnapshotFile(
            snapshot: loadTitleBarSnapshot?,
            title: String?,
            continuation: Continuation<in Resource<Boolean>>
        ): Any? {
            val step = callCount + 35
            callState = step % 128
            val candidate: Any = continuation
            // reused stays null unless the continuation is this function's own and carries the
            // resume bit; in that case the bit is cleared and that object is resumed.
            var reused: SnapshotFileContinuation? = null
            if (candidate is SnapshotFileContinuation) {
                val step2 = callState + 123
                callCount = step2 % 128
                if ((candidate.label and Int.MIN_VALUE) != 0) {
                    candidate.label += Int.MIN_VALUE
                    reused = candidate
                }
            }
            val state = reused ?: SnapshotFileContinuation(continuation)
            var result = state.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val label = state.label
            val headers: Map<String, String>
            val uri: URI
            val savedTitle: String?
            if (label == 0) {
                // A failure delivered to a fresh call is rethrown before any endpoint is read.
                if (result is Result.Failure) {
                    throw result.exception
                }
                // Collects SnapshotFileEndpoint items; first() below throws when there are none.
                val endpoints = ArrayList<Any?>()
                val iterator = snapshot!!.packageParsedPoint().endpoints().iterator()
                val step3 = callState + 65
                callCount = step3 % 128
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item is downloadApp.SnapshotFileEndpoint) {
                        val step4 = callState + 59
                        callCount = step4 % 128
                        endpoints.add(item)
                        if (step4 % 2 != 0) {
                            throw NullPointerException()
                        }
                    }
                }
                val endpoint: setMainDoc = endpoints.first() as downloadApp.SnapshotFileEndpoint
                val baseUrl = snapshot.packageParsedPoint().baseUrl()
                uri = URI(baseUrl).resolve(endpoint.path())
                headers = snapshot.packageParsedPoint().headerSource().read()
                state.title = title
                state.uri = uri
                state.headers = headers
                state.label = 1
                result = getBelongsPackage.fetchSession()
                if (result === suspended) {
                    val step4 = callCount + 55
                    callState = step4 % 128
                    if (step4 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return suspended
                }
                // On the non-suspending path the title argument is used directly; the resumed path
                // reads it back from the state.
                savedTitle = title
            } else {
                // A label other than 1 is either the finished execute, which is mapped and
                // returned, or unknown, which throws IllegalStateException with text from read.
                if (label != 1) {
                    val step3 = callCount + 111
                    callState = step3 % 128
                    if (if (step3 % 2 == 0) label == 4 else label == 2) {
                        if (result is Result.Failure) {
                            throw result.exception
                        }
                        return (result as Resource<*>).map(`loadTitleBarSnapshot$write$2`.IconCompatParcelizer_3)
                    }
                    val clock = SystemClock.currentThreadTimeMillis()
                    val length = (if (clock < -1L) -1 else if (clock == -1L) 0 else 1) + 46
                    val decoded = arrayOfNulls<Any>(1)
                    read(length, charArrayOf(), decoded)
                    throw IllegalStateException((decoded[0] as String).intern())
                }
                headers = state.headers as Map<String, String>
                uri = state.uri as URI
                savedTitle = state.title as String?
                if (result is Result.Failure) {
                    val step3 = callCount + 7
                    callState = step3 % 128
                    if (step3 % 2 != 0) {
                        throw result.exception
                    }
                    throw NullPointerException()
                }
            }
            // A null session value is sent as an empty string.
            val sessionValue = (result as Resource<*>).write() as String?
            val session = sessionValue ?: ""
            val identifier = deleteDownloadPackage.settings().identifier()
            // The file payload carries only the title; the session and identifier go into the
            // outer body.
            val payload = loadSnapshotFile.Payload(savedTitle)
            val file = loadSnapshotFile(session, identifier, payload)
            // Wraps the call lambda and a fixed object from
            // loadTitleBarSnapshot$write$MediaBrowserCompat$MediaItem in a new request.
            val request = isPreRenderingApp.Request<Any>()
                .write(
                    SnapshotFileCall(uri, headers, file, null),
                    `loadTitleBarSnapshot$write$MediaBrowserCompat$MediaItem`.`MediaBrowserCompat$CustomActionResultReceiver`
                )
            val length = ExpandableListView.getPackedPositionType(0L) + 27
            val decoded = arrayOfNulls<Any>(1)
            read(length, charArrayOf(), decoded)
            val labelled = request.label((decoded[0] as String).intern())
            // Cleared before suspending on execute, because the label-2 path reads only result.
            state.title = null
            state.uri = null
            state.headers = null
            state.label = 2
            // If execute suspends, it resumes this function at label 2 through state.
            result = isPreRenderingApp.Request.execute(labelled, false, null, null, state, 7)
            if (result === suspended) {
                return suspended
            }
            return (result as Resource<*>).map(`loadTitleBarSnapshot$write$2`.IconCompatParcelizer_3)
        }

        // Decodes an obfuscated message string, two characters per block in 16 rounds.
        private fun read(length: Int, data: CharArray, out: Array<Any?>) {
            // Runs every pair of chars in data through 16 rounds that update the right half from
            // the left and then the left half from the new right. Each finished pair is written
            // into plain, and the first length chars of plain are returned through out[0]. data
            // needs an even size, since each block reads index and index + 1.
            val cursor = PairCursor()
            // plain has the full data size; only its first length chars become the result, so
            // anything past length is dropped.
            val plain = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            while (true) {
                // The loop can only end through the reflected call after the rounds advancing
                // cursor.index, since nothing else in this method changes it.
                if (cursor.index >= data.size) {
                    out[0] = String(plain, 0, length)
                    return
                }
                // Each block starts from the next two input chars, taken at the shared cursor
                // position.
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // delta restarts at 58224 for each block and drops by 40503 per round: 58224,
                // 17721, -22782, and so on for 16 rounds.
                var delta = 58224
                val step = stepCount + 111
                stepState = step % 128
                var round = 0
                while (true) {
                    if (round >= 16) {
                        plain[cursor.index] = block[0]
                        plain[cursor.index + 1] = block[1]
                        // After the last round the pair is stored, and the helper receives the
                        // cursor object twice; since the object is shared, any change it makes is
                        // seen by the outer loop.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods.get(-935861298)
                            if (method == null) {
                                val clock = SystemClock.currentThreadTimeMillis()
                                val classIndex = 23 - (if (clock < -1L) -1 else if (clock == -1L) 0 else 1)
                                val classKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.read(
                                    classIndex, classKey,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1603
                                ) as Class<*>
                                val seed: Byte = 0
                                val offset: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, offset.toShort(), offset.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        break
                    }
                    val step2 = stepCount + 71
                    stepState = step2 % 128
                    val right = block[1]
                    // The left half feeds the new right half as (left + delta) XOR ((left shl 4) +
                    // low 16 bits of key0 XOR KEY_MASK). left ushr 5 and key3 are passed to the
                    // helper separately.
                    val mixedLeft = (block[0].code + delta) xor
                        ((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val rightKey = key3
                    // The cached four-int helper combines the old right half with these mixed
                    // values, and its Char result replaces block[1].
                    val nextRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                TextUtils.indexOf("", "", 0, 0) + 3,
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 40748).toChar(),
                                MotionEvent.axisFromString("") + 1566
                            ) as Class<*>
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, offset.toShort(), offset.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = nextRight
                    val left = block[0]
                    // The left update mirrors the right one but uses the new right half, key1 and
                    // key2, so the two updates must run in this order within a round.
                    val mixedRight = (block[1].code + delta) xor
                        ((block[1].code shl 4) + (key1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val leftKey = key2
                    val nextLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                Color.blue(0) + 3,
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 40748).toChar(),
                                1564 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, offset.toShort(), offset.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = nextLeft
                    // Both halves in a round use the same delta, which changes only after both are
                    // updated.
                    delta -= 40503
                    round++
                }
            }
        }

        // Builds a reflected method name from nameData.
        private fun decodeName(seed: Byte, offset: Short, count: Short, out: Array<Any?>) {
            // The name length is 1 - count*4, so count 0 gives one byte and count -1 gives five.
            // The first byte is seed + 114, and each later byte subtracts the next nameData entry,
            // the first at index 4 - offset*3.
            val size = 1 - count * 4
            val data = nameData
            var value = seed + 114
            var position = 3 - offset * 3
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (data == null) {
                value += -last
                index = -1
            }
            // The byte is written before the exit check, so size-1 entries are read. Bytes wrap to
            // 8 bits, and the finished array is read as ISO-8859-1, one char per byte.
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -data[position]
            }
        }
    }
}
