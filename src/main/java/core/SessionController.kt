/*
 * Routes each incoming session state to a handler that turns an ExtHubContextBinder result into a
 * reason, error, data, stub event or key record for one request key. read(String, State) stores
 * the key, feeds the state to the pending queue, picks a handler class from StateMappings.indexMap
 * by the state's ordinal, attaches it through stringUtils and notifies observers. Each handler
 * keeps its own key, calls getResolver, replaces null binder fields with empty strings and passes
 * the result to a delivery method. The companion rebuilds strings from static tables through
 * static helper methods found by reflection and cached in ReflectionCache.methodCache. The
 * lateinit fields pending and stringUtils must be assigned before read runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package core

import o.RVByteBufferHelper

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache
import o.StringUtils
import o.BoolIntersectionResolver
import org.koin.java.KoinJavaComponent

/**
 * Serves as both a StateObserver that receives states and a SessionHandle; the handlers are inner
 * classes, so they can call the controller's delivery methods and notifyStateChanged directly.
 */
class SessionController : RVByteBufferHelper(), StateObserver, SessionHandle {

    private var flag: Boolean = false

    /**
     * Holds only the key from the most recent read call; each handler captures its own key, so a
     * later read does not redirect an earlier handler's delivery.
     */
    private var description: String? = null

    private lateinit var reader: RequestProcessor

    private lateinit var queueBinder: Binder

    private lateinit var stringUtils: StringUtils

    private var accessController: DefaultAccessController? = null

    private lateinit var pending: StateQueue<StateObserver.State>

    /**
     * Koin's inject returns a Lazy, so the resolver is fetched from the container on the first
     * access to its value, not when the controller is built.
     */
    private val resolverSource: Lazy<BoolIntersectionResolver> = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)


    override fun read(s: String, state: StateObserver.State) {
        this.description = s
        pending.update(state)
        // Each state subscribes the callback that forwards the binder's result for this key.
        when (StateMappings.indexMap[state.ordinal]) {
            1 -> stringUtils.attach(PermissionEvent(s))
            2, 3 -> stringUtils.attach(ChannelEvent(s))
            4 -> stringUtils.attach(ErrorEvent(s))
            5 -> stringUtils.attach(ResponseEvent(s))
            6 -> stringUtils.attach(StateEvent(s))
            7 -> stringUtils.attach(DataEvent(s))
        }
        // When the mapped value falls outside 1 to 7, no handler is attached, yet observers are
        // still notified of the queued state.
        notifyStateChanged()
    }

    /**
     * Delivers a Reason built from the binder's reason and message, with the flag set to true,
     * then notifies observers.
     */
    private inner class PermissionEvent(private val key: String) : (ExtHubContextBinder) -> Unit {

        override operator fun invoke(extHubContextBinder: ExtHubContextBinder) {
            handle(extHubContextBinder)
        }

        fun handle(extHubContextBinder: ExtHubContextBinder) {
            getResolver()
            TextUtils.lastIndexOf("", '0')
            deliverReason(key, Reason(extHubContextBinder.reason() ?: "", extHubContextBinder.message() ?: "", true))
            notifyStateChanged()
        }

    }

    private inner class ChannelEvent(private val k: String) : (ExtHubContextBinder) -> Unit {


        override operator fun invoke(extHubContextBinder: ExtHubContextBinder) {
            handle(extHubContextBinder)
        }

        fun handle(extHubContextBinder: ExtHubContextBinder) {
            getResolver()
            // ErrorCodes.split combines code and data into a pair; its first element becomes the
            // error text and its second the value written below, and either cast throws
            // ClassCastException if that element is not a String.
            val extra: ValuePair = ErrorCodes.split(extHubContextBinder.code() ?: "", extHubContextBinder.data())
            postEvent(k,
                Event.Error(
                    extra.first as String,
                    extHubContextBinder.message() ?: ""))
            // The write key is rebuilt by decodeChannelString on every call; intern returns the
            // canonical instance, so equal keys share one String object.
            write(decodeChannelString(true, intArrayOf(), null).intern(), extra.second as String)
            notifyStateChanged()
        }

    }

    private inner class ErrorEvent(private val key: String) : (ExtHubContextBinder) -> Unit {


        override operator fun invoke(extHubContextBinder: ExtHubContextBinder) {
            handle(extHubContextBinder)
        }

        fun handle(extHubContextBinder: ExtHubContextBinder) {
            getResolver()
            SystemClock.uptimeMillis()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            // With a String second argument this resolves to a read overload other than this
            // class's State-taking read, so the binder data, or an empty string when it is null,
            // goes there.
            read(key, extHubContextBinder.data() ?: "")
            notifyStateChanged()
        }

    }

    private inner class ResponseEvent(private val k: String) : (ExtHubContextBinder) -> Unit {


        override operator fun invoke(extHubContextBinder: ExtHubContextBinder) {
            // Inside this inner class the call binds to the class's own read member, which shadows
            // the outer read overloads.
            read(extHubContextBinder)
        }

        fun read(extHubContextBinder: ExtHubContextBinder) {
            getResolver()
            deliverData(k, extHubContextBinder.data() ?: "")
            notifyStateChanged()
        }

    }

    private inner class StateEvent(private val k: String) : (ExtHubContextBinder) -> Unit {

        override operator fun invoke(extHubContextBinder: ExtHubContextBinder) {
            handle(extHubContextBinder)
        }

        fun handle(extHubContextBinder: ExtHubContextBinder) {
            getResolver()
            KeyEvent.keyCodeFromString("")
            // Posts a stub event built from status and message; unlike the other handlers, this
            // one returns without calling notifyStateChanged.
            postEvent(k, Event.Stub(extHubContextBinder.status() ?: "", extHubContextBinder.message() ?: ""))
        }

    }

    private inner class DataEvent(private val key: String) : (ExtHubContextBinder) -> Unit {

        override operator fun invoke(extHubContextBinder: ExtHubContextBinder) {
            handle(extHubContextBinder)
        }

        fun handle(extHubContextBinder: ExtHubContextBinder) {
            getResolver()
            TextUtils.indexOf("", "")
            // Delivers the binder's code and message as a KeyInfo for this handler's key.
            deliverKey(key, KeyInfo(extHubContextBinder.code() ?: "", extHubContextBinder.message() ?: ""))
            notifyStateChanged()
        }

    }

    companion object {
        val EMPTY_BYTES = byteArrayOf()
        private lateinit var charTable: CharArray

        private val channelBytes = byteArrayOf()
        private val channelChars: CharArray? = charArrayOf()

        // Rebuilds a string from the character table: optional per-char mapping, slice,
        // masked chaining, rotation, reversal and shift, driven by the given parameters.
        private fun decodeChannelString(reverse: Boolean, params: IntArray, mask: ByteArray?): String {
            val cursor = DecodeCursor()
            // params must hold at least four entries: the start offset into the table, the output
            // length, the amount subtracted from each char at the end, and the left-rotation
            // count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = channelChars
            // When the table exists, every char of the whole table passes through a cached
            // one-argument static helper before slicing, so offset and length index into the
            // mapped table.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    val value = try {
                        // Each helper Method is cached under a fixed key; the first call loads the
                        // class and looks up the method, and later calls reuse the cached one.
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(40 - TextUtils.lastIndexOf("", '0'),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                1706 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps a helper's exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // helper's own exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset; the copy throws if offset plus length
            // exceeds the table size.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask entry of 1 selects one two-argument helper and any other value
                    // selects another; both receive the current char and the previous decoded
                    // char, so each output depends on the one before it.
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val helperClass = ReflectionCache.loadClass(3 - Drawable.resolveOpacity(0, 0),
                                    (android.os.Process.myPid() shr 22).toChar(),
                                    AndroidCharacter.getMirror('0').code + 817) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 5).toByte()
                                method = helperClass.getMethod(decodeChannelName(b, b1.toInt(), (b1 - 5).toByte().toShort()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val first = View.combineMeasuredStates(0, 0) + 3
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val helperClass = ReflectionCache.loadClass(first,
                                    ((if (globalActionKeyTimeout < 0L) -1
                                    else if (globalActionKeyTimeout == 0L) 0 else 1) + 10170).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 1272) as Class<*>
                                val b = channelBytes.size.toByte()
                                method = helperClass.getMethod(decodeChannelName(0, b.toInt(), (b - 4).toByte().toShort()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // previous starts as the zero char, so the first position is decoded against
                    // it and each later position against its decoded predecessor.
                    previous = decoded[cursor.index]
                    try {
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val helperClass = ReflectionCache.loadClass((if (elapsedRealtime < 0L) -1
                                else if (elapsedRealtime == 0L) 0 else 1) + 2,
                                (17998 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 1415) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            method = helperClass.getMethod(decodeChannelName(b, b1.toInt(), b1.toShort()),
                                Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: with length 5 and rotation 2, split is 3, so the first
                // two chars move to the end and the rest to the front, turning abcde into cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Mirrors indices, so for length 3 position 0 takes char 2, and abc becomes
                    // cba.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts params[2] from each char code, so with a shift of 3 the char d
                    // becomes a; this runs after rotation and reversal.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(chars)
        }

        // Builds a method name from the byte table, one byte per character.
        private fun decodeChannelName(b: Byte, i: Int, s: Short): String {
            val source = channelBytes
            // The start index into the byte table is b*3+4, the first output byte is 117-i and the
            // output length is s*3+1; for example, b=1, i=17 and s=2 give start 7, a first byte of
            // 100 and seven output bytes.
            var position = b * 3 + 4
            var value = 117 - i
            val size = s * 3 + 1
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position++ + -value
            }
            while (true) {
                // Each later byte is the previous value minus the next table byte, so the output
                // is a running difference over the table.
                out[index] = value.toByte()
                val next = index + 1
                // The loop stops after writing the last index, so a length of one returns the
                // starting value alone without reading the table.
                if (index == last) {
                    // Masking with 0xff maps each signed byte to a char from 0 to 255 instead of a
                    // negative code.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Throws ArrayIndexOutOfBoundsException if the start index plus the number of
                // steps runs past the end of the table.
                val b1 = source[position]
                position++
                value += -b1
                index = next
            }
        }
    }

}
