/*
 * Holds a response whose single "payload" field, filled through its serialized name, is a nested
 * payload type carrying an event and a list of elements. The outer accessors payload(), read() and
 * currentPayload() all hand back that one field, payload(receiver) replaces it after a cast, and
 * getResultClass() names the nested type for the BaseResponse contract. Each accessor also steps a
 * pair of companion counters, setting one to the other plus a constant modulo 128, and picks a
 * branch by parity; both arms yield the same field. The nested toString() builds its text around
 * two runtime-built strings that its private read() produces through reflectively resolved, cached
 * methods.
 */
package o

import app.BaseResponse

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class needCollectDestroyJsApi : BaseResponse() {

    /**
     * Typed as the nested class rather than BaseResponse.Payload, so the setter must cast and the
     * getters return it unchanged.
     */
    @SerializedName("payload")
    private var payload: CustomActionResultReceiver? = null

    /**
     * Returns the stored payload through currentPayload(), widened to the BaseResponse.Payload
     * supertype; it is null until a payload is set or filled in.
     */
    override fun payload(): BaseResponse.Payload? {
        // The counters stay in 0..127 because each sum is reduced modulo 128; for example, with
        // seqRead at its initial 0, seqMedia becomes 57 and the odd value selects the plain
        // branch.
        val i = seqRead + 57
        seqMedia = i % 128
        val receiver: BaseResponse.Payload?
        if ((if (i % 2 == 0) 87 else 71) != 71) {
            receiver = currentPayload()
            (null as needCollectDestroyJsApi?)!!.hashCode()
        } else {
            receiver = currentPayload()
        }
        return receiver
    }

    /**
     * Gives back the concrete nested type, unlike payload(), so callers can reach getEvent() and
     * getElements() without a cast.
     */
    fun read(): CustomActionResultReceiver? {
        var i = seqMedia + 101
        seqRead = i % 128
        val receiver = payload
        // The counters are stepped twice and only the second value picks the branch; with seqMedia
        // at 57 this sum is 166, so seqRead becomes 38.
        i = seqMedia + 109
        seqRead = i % 128
        if ((if (i % 2 != 0) 61 else 28) != 28) {
            (null as needCollectDestroyJsApi?)!!.hashCode()
            return receiver
        }
        return receiver
    }

    /**
     * Private reader behind payload(); it updates only seqRead, computing it from seqMedia.
     */
    private fun currentPayload(): CustomActionResultReceiver? {
        val i = seqMedia + 67
        seqRead = i % 128
        val receiver: CustomActionResultReceiver?
        if ((if (i % 2 != 0) 7 else 69) != 7) {
            receiver = payload
        } else {
            receiver = payload
            (null as Array<Any>?)!!.size
        }
        return receiver
    }

    /**
     * The cast runs before the assignment, so any BaseResponse.Payload that is not a
     * CustomActionResultReceiver throws ClassCastException and leaves the old payload in place.
     */
    override fun payload(receiver: BaseResponse.Payload) {
        val i = seqRead + 15
        seqMedia = i % 128
        if ((if (i % 2 == 0) 0 else 1) != 1) {
            payload = receiver as CustomActionResultReceiver
            (null as needCollectDestroyJsApi?)!!.hashCode()
        } else {
            payload = receiver as CustomActionResultReceiver
        }
    }

    /**
     * Both branches return the same Class object, so the counter steps do not change what callers
     * receive.
     */
    override fun getResultClass(): Class<CustomActionResultReceiver> {
        var i = seqMedia + 11
        seqRead = i % 128
        i = seqRead + 23
        seqMedia = i % 128
        if ((if (i % 2 == 0) 0 else 1) != 1) {
            (null as Array<Any>?)!!.size
            return CustomActionResultReceiver::class.java
        }
        return CustomActionResultReceiver::class.java
    }

    companion object {
        // Branch counters used by the opaque branch conditions.
        private var seqRead: Int = 0
        private var seqMedia: Int = 1
    }

    /**
     * Nested rather than inner, so it holds no outer instance, and the seqRead and seqMedia of its
     * own companion shadow the outer counters of the same name.
     */
    class CustomActionResultReceiver : BaseResponse.Payload() {
        /**
         * The class has no setter for either field; both are filled through their serialized names
         * and otherwise stay null.
         */
        @SerializedName("event")
        private var event: getCallback? = null

        @SerializedName("elements")
        private var elements: List<RVPluginResourceManager>? = null

        /**
         * Java callers see this method as write(), while Kotlin callers still use getEvent(); it
         * returns null when no event was filled in.
         */
        @JvmName("write")
        fun getEvent(): getCallback? {
            val i = seqMedia + 41
            seqRead = i % 128
            val callback: getCallback?
            if ((if (i % 2 != 0) 12 else 60) != 60) {
                callback = event
                (null as Array<Any>?)!!.size
            } else {
                callback = event
            }
            return callback
        }

        /**
         * Returns the held list reference without copying it, so callers get null, not an empty
         * list, when no elements were filled in.
         */
        fun getElements(): List<RVPluginResourceManager>? {
            val i = seqRead + 35
            seqMedia = i % 128
            val flag = if (i % 2 == 0) 44 else 61
            val list: List<RVPluginResourceManager>?
            if (flag != 44) {
                list = elements
            } else {
                list = elements
                (null as Array<Any>?)!!.size
            }
            // This second counter step runs after the list is chosen and does not affect it.
            val j = seqMedia + 87
            seqRead = j % 128
            return list
        }

        /**
         * Joins a decoded prefix, the event's own string form, a decoded separator and the
         * elements as rendered by com_alibaba_ariver_resource_ExtOpt.IconCompatParcelizer; each
         * decoded piece comes back through a one-slot array that read() fills.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val encodedPrefix = charArrayOf()
            val threadTime = SystemClock.currentThreadTimeMillis()
            // currentThreadTimeMillis() is never negative, so compareTo(-1L) yields 1 and the
            // rotation is 22.
            val prefixRotation = 23 - threadTime.compareTo(-1L)
            // Any scroll bar size below 256 shifts to 0, which gives an offset of 135.
            val prefixOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 135
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            // A positive zoom controls timeout compares to 0 as 1, so the prefix length is 28.
            val prefixLength = 29 - zoomTimeout.compareTo(0L)
            val prefixOut = arrayOfNulls<Any>(1)
            read(false, encodedPrefix, prefixRotation, prefixOffset, prefixLength, prefixOut)
            // intern() returns the pooled instance of the decoded text, so repeated toString()
            // calls share one String for the prefix.
            val withEvent = builder.append((prefixOut[0] as String).intern()).append(event)
            val encodedSeparator = charArrayOf()
            // A jump-tap timeout below 65536 shifts to 0, so the rotation is 5; a touch slop below
            // 256 likewise gives an offset of 129.
            val separatorRotation = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
            val separatorOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 129
            // A packed position of 0L has its type bit clear, which means the group type 0, so the
            // separator length is 9.
            val separatorLength = 9 - ExpandableListView.getPackedPositionType(0L)
            val separatorOut = arrayOfNulls<Any>(1)
            read(false, encodedSeparator, separatorRotation, separatorOffset, separatorLength, separatorOut)
            val result = withEvent.append((separatorOut[0] as String).intern())
                .append(com_alibaba_ariver_resource_ExtOpt.IconCompatParcelizer(elements)).toString()
            val i = seqMedia + 51
            seqRead = i % 128
            return result
        }

        companion object {
            @JvmField
            val encodedBytes: ByteArray = byteArrayOf()
            const val encodedLength: Int = 9
            private var counterA: Int = 0
            private var counterB: Int = 1
            private var seqRead: Int = 0
            private var seqMedia: Int = 1
            /**
             * Passed as the second argument to every character-mapping call in read().
             */
            private var charKey: Int = 1972952843

            // Decodes an obfuscated string into out[0]; each character is mapped through a reflectively loaded method.
            private fun read(reverse: Boolean, encoded: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
                // state carries the loop index in write and the current source character, and it
                // is the only object handed to the second reflective call.
                val state = `com_alibaba_ariver_engine_api_ExtOpt$13`()
                var chars = CharArray(length)
                state.write = 0
                // Nothing in this method advances state.write inside the loop, so progress depends
                // on the second reflective call, which receives state.
                while (state.write < length) {
                    state.`MediaBrowserCompat$CustomActionResultReceiver` = encoded[state.write]
                    // Each output character starts as the source character shifted up by offset,
                    // and the mapping call below then replaces it.
                    chars[state.write] = (offset + state.`MediaBrowserCompat$CustomActionResultReceiver`.code).toChar()
                    val index = state.write
                    val current = chars[index]
                    val key = charKey
                    val mapped: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = current.code
                        // The resolved Method is cached under a fixed integer key, so later calls
                        // reuse it instead of resolving the class and calling getMethod() again.
                        var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1275234762)
                        if (method == null) {
                            method = (ReflectionCache.read(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 15,
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                1838 - View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1275234762, method)
                        }
                        // Invoked as a static method with the character code and charKey; its Char
                        // result overwrites the shifted character.
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present;
                        // failures that have no cause propagate unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    chars[index] = mapped
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Shares cache key -682232408 with the identical lookup in the reversing
                        // loop, so whichever runs first resolves the method for both.
                        var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                3 - ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                android.os.Process.getGidForName("") + 1249
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            // With count 0, decodeName builds a one-byte name and returns before
                            // reading encodedBytes.
                            decodeName(zero, zeroCopy.toInt(), (zeroCopy - 1).toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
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
                // A positive rotation turns the text left by that many places, so with length 5
                // and rotation 2, "abcde" becomes "cdeab"; rotation must not exceed length for
                // both copies to stay in bounds.
                if ((if (rotation > 0) 29 else 63) == 29) {
                    state.RemoteActionCompatParcelizer = rotation
                    // The copy is needed because both writes read the original order, and copying
                    // within chars alone would overwrite characters not yet moved.
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                    System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0, length - state.RemoteActionCompatParcelizer)
                }
                // Reversal runs after rotation; toString() passes false in both calls, so its
                // strings are not reversed.
                if ((if (reverse) 64 else 14) != 14) {
                    val reversed = CharArray(length)
                    state.write = 0
                    var step = counterA + 49
                    counterB = step % 128
                    while (true) {
                        if (state.write >= length) {
                            chars = reversed
                            break
                        }
                        step = counterA + 17
                        counterB = step % 128
                        // Fills reversed from the back of chars, so index 0 receives the last
                        // character.
                        reversed[state.write] = chars[length - state.write - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-682232408)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.read(
                                    threadTime.compareTo(-1L) + 2,
                                    View.resolveSize(0, 0).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1248
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, zeroCopy.toInt(), (zeroCopy - 1).toByte().toShort(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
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
                }
                out[0] = String(chars)
            }

            // Builds a method name from encodedBytes into out[0].
            private fun decodeName(count: Byte, start: Int, position: Short, out: Array<Any?>) {
                // index is incremented before each read, so the first byte taken from source sits
                // at position + 5.
                var index = position + 4
                val source: ByteArray? = encodedBytes
                var value = 98 - start * 3
                // The name holds count * 2 + 1 bytes, and each byte after the first is the
                // previous value plus the next source byte, a running sum truncated to a byte.
                val size = count * 2 + 1
                val bytes = ByteArray(size)
                var written: Int
                // When source is null, the first byte comes from size + index instead of the
                // start-based value.
                if (source == null) {
                    written = 0
                    value = size + index
                } else {
                    written = 0
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    index++
                    if (next == size) {
                        // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into
                        // the character with that low byte and a zero high byte.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val b = source!![index]
                    written = next
                    value = b + value
                }
            }
        }
    }
}
