/*
 * Handles an activity result by reading a string extra from its Intent, parsing that extra as
 * JSON, taking a nested object from it, and passing the object to ResultDispatcher.deliver for the
 * host's target. The extra name and both JSON keys are built at run time by computeChecksum, which
 * writes its string into a one-element output array. Reflected Method objects are kept in
 * ReflectionCache.cache under integer keys, so each class and method is looked up only on first
 * use. The companion counters i, lastIndex and decodeCounter are shared mutable state, updated on
 * every call, and their parity picks which branch runs. Every failure path calls deliver with a
 * null object and the same trailing argument 2.
 */
package o

import android.content.Intent
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method
import o.HostResultDelivery as ResultDispatcher
import org.json.JSONObject

/**
 * Listener bound to one ResultHost; every outcome goes to ResultHost.getTarget(host) through
 * ResultDispatcher.deliver.
 */
internal class HostResultCallback(
    private val host: ResultHost
) : ActivityResultListener {

    companion object {
        /**
         * updateWordBuffer reads successive byte deltas from this array, starting at offset
         * wordIndex * 3 + 4.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray? = byteArrayOf()

        const val BIT_COUNT = 135

        /**
         * Every write stores (INCREMENT + k) % 128, so the value stays within 0..127.
         */
        private var decodeCounter = 0

        /**
         * Added to fixed offsets so parity picks a branch; with INCREMENT = 1 the table loop
         * computes 1 + 53 = 54, which is even, so its first branch runs.
         */
        private var INCREMENT = 1

        /**
         * i and lastIndex feed each other: onActivityResult sets i from lastIndex + 1, and
         * handleResult sets lastIndex from i plus an offset. Both are reduced % 128, so with
         * lastIndex = 1 the first call gets next = 2 and i = 2.
         */
        private var i = 0

        private var lastIndex = 1

        /**
         * When true, computeChecksum reads indices from wordBuffer. Otherwise ENABLE_DEBUG picks
         * charBuffer, and if both are false the int buffer is used.
         */
        private var USE_NATIVE_DECODE = true

        /**
         * Passed to the reflected method whose Int result is subtracted from every character taken
         * from the table.
         */
        private const val SEED = 1750094311

        private var ENABLE_DEBUG = true

        /**
         * Lookup table that computeChecksum remaps character by character before indexing it; with
         * zero length the remap loop does nothing.
         */
        private var EMPTY_ARRAY: CharArray? = CharArray(0)

        // Decodes a string from the lookup table into result[0]; the index source is
        // wordBuffer, charBuffer or buffer depending on the flags.
        private fun computeChecksum(
            buffer: IntArray?,
            wordBuffer: ByteArray?,
            wordCount: Int,
            charBuffer: CharArray?,
            result: Array<Any?>
        ) {
            // Holds blockStart and blockLength so the reflected step method can read and advance
            // the decode position.
            val state = DecodeState()
            var table = EMPTY_ARRAY
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                val step = INCREMENT + 49
                decodeCounter = step % 128
                var index = 0
                while (index < length) {
                    val loopStep = INCREMENT + 53
                    decodeCounter = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val charValue = try {
                            val args = arrayOf<Any?>(table[index].code)
                            // The Method is resolved once and then reused under this cache key;
                            // both branches below store to the same key.
                            var method = ReflectionCache.cache[898008510]
                            if (method == null) {
                                val classIndex = (KeyEvent.getMaxKeyCode() shr 16) + 20
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    classIndex,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                    View.getDefaultSize(0, 0) + 1687
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache[898008510] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps a callee's exception, so rethrowing the cause
                            // surfaces the callee's own exception instead of the wrapper.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[index] = charValue
                        index++
                        continue
                    }
                    val charValue = try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method = ReflectionCache.cache[898008510]
                        if (method == null) {
                            val classIndex = TextUtils.getTrimmedLength("") + 20
                            val classKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                classIndex,
                                classKey,
                                1687 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[898008510] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = charValue
                    index /= 1
                }
                // Only the local copy is replaced, so later lookups use converted characters while
                // EMPTY_ARRAY itself stays as it was.
                table = converted
            }

            // The shift subtracted from every output character comes from invoking a reflected
            // method with SEED.
            val seed = SEED
            val intValue = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.cache[-13824172]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (53771 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1562
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // With blockIndex 0 and wordCount 1, updateWordBuffer builds a one-character
                    // name whose code is 73 - 8 = 65.
                    updateWordBuffer(0, 0, 1, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-13824172] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            if (USE_NATIVE_DECODE) {
                val step = INCREMENT + 15
                decodeCounter = step % 128
                val bytes: CharArray
                if (step % 2 != 0) {
                    state.blockLength = wordBuffer!!.size
                    bytes = CharArray(state.blockLength)
                    state.blockStart = 1
                } else {
                    state.blockLength = wordBuffer!!.size
                    bytes = CharArray(state.blockLength)
                    state.blockStart = 0
                }
                // blockStart is not incremented here; the loop ends only because the reflected
                // step method advances state.
                while (state.blockStart < state.blockLength) {
                    // Input is read from the end backwards, so output is reversed. Each byte plus
                    // wordCount indexes the table, and that character minus intValue is stored.
                    val bufferByte = wordBuffer[state.blockLength - 1 - state.blockStart] + wordCount
                    bytes[state.blockStart] = (table!![bufferByte].code - intValue).toChar()
                    // The looked-up method advances the decode position.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache[15937872]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classIndex = 4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val classKey = (TextUtils.indexOf("", '0', 0, 0) + 44460).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(
                                classIndex,
                                classKey,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1268
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // With wordCount 0 the name is a single character with code 73, so
                            // this cache key gets a different method than the one at -13824172.
                            updateWordBuffer(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache[15937872] = method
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
                // Output goes through result[0] because the function itself returns nothing.
                result[0] = String(bytes)
                return
            }

            if (ENABLE_DEBUG) {
                state.blockLength = charBuffer!!.size
                val bytes = CharArray(state.blockLength)
                state.blockStart = 0
                while (state.blockStart < state.blockLength) {
                    // Here wordCount is subtracted from each character code, not added as in the
                    // wordBuffer path.
                    val bufferByte = charBuffer[state.blockLength - 1 - state.blockStart].code - wordCount
                    bytes[state.blockStart] = (table!![bufferByte].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache[15937872]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (44458 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1269
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            updateWordBuffer(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache[15937872] = method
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
                result[0] = String(bytes)
                return
            }

            // The int path advances blockStart itself and does not call the reflected step method.
            state.blockLength = buffer!!.size
            val bytes = CharArray(state.blockLength)
            state.blockStart = 0
            while (state.blockStart < state.blockLength) {
                val bufferByte = buffer[state.blockLength - 1 - state.blockStart] - wordCount
                bytes[state.blockStart] = (table!![bufferByte].code - intValue).toChar()
                state.blockStart++
            }
            val text = String(bytes)
            val step = INCREMENT + 71
            decodeCounter = step % 128
            if (step % 2 != 0) {
                val unused = 50 / 0
                result[0] = text
                return
            }
            result[0] = text
        }

        // Builds a method name from EMPTY_BYTES into result[0].
        private fun updateWordBuffer(
            wordIndex: Int,
            blockIndex: Byte,
            wordCount: Byte,
            result: Array<Any?>
        ) {
            // Trace for blockIndex 0: length = 1 - 0 = 1 and blockVal = 73 - wordCount * 8, so the
            // loop stores one byte and returns before it ever reads buffer.
            var offset = wordIndex * 3 + 4
            val buffer = EMPTY_BYTES
            var blockVal = 73 - wordCount * 8
            val length = 1 - blockIndex * 3
            val wordBuffer = ByteArray(length)
            var pos: Int
            // When buffer is null the start offset and first value shift by one and by length; the
            // non-null path uses them unchanged.
            if (buffer == null) {
                offset++
                pos = 0
                blockVal = length + blockVal
            } else {
                pos = 0
            }

            // Each stored byte is a running sum: the next value adds buffer[offset] to the
            // previous one, so for longer names EMPTY_BYTES holds deltas, not characters.
            while (true) {
                val next = pos + 1
                wordBuffer[pos] = blockVal.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(wordBuffer.size) { (wordBuffer[it].toInt() and 0xff).toChar() })
                    return
                }
                val c = buffer!![offset].toInt()
                offset++
                pos = next
                blockVal += c
            }
        }
    }

    /**
     * A result that is not an ActivityResult throws ClassCastException before anything is
     * delivered.
     */
    override fun onActivityResult(result: Any?) {
        val next = lastIndex + 1
        i = next % 128
        // Parity of lastIndex + 1 picks the branch, and both branches hand the result to
        // handleResult.
        if (next % 2 == 0) {
            handleResult(result as ActivityResult)
        } else {
            handleResult(result as ActivityResult)
            (null as HostResultCallback?)!!.superHashCode()
        }
    }

    /**
     * Walks from intent to extra string to parsed JSON to nested object, and delivers null with 2
     * at the first stage that yields nothing.
     */
    private fun handleResult(result: ActivityResult) {
        val index = i + 93
        lastIndex = index % 128

        // With no data Intent there is nothing to parse, so jsonObject stays null and goes
        // straight to the final deliver.
        val intent: Intent? = result.data
        val jsonObject: JSONObject?
        if (intent != null) {
            val extraIndex = i + 15
            lastIndex = extraIndex % 128

            val extra: String?
            if (extraIndex % 2 != 0) {
                val keyOut = arrayOfNulls<Any>(1)
                // TextUtils.indexOf on an empty string returns -1, so the offset passed is 127. In
                // the other branch 3272 % -1 gives 0.
                computeChecksum(null, byteArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 128, null, keyOut)
                // intern() returns the canonical instance of the decoded key; the lookup itself
                // compares by content.
                extra = intent.getStringExtra((keyOut[0] as String).intern())
                if (extra == null) {
                    // A missing extra ends handling here, so deliver runs exactly once on this
                    // path.
                    ResultDispatcher.deliver(ResultHost.getTarget(host), null, null, 2)
                    return
                }
            } else {
                val keyOut = arrayOfNulls<Any>(1)
                computeChecksum(null, byteArrayOf(), 3272 % TextUtils.indexOf("", '-', 0, 0), null, keyOut)
                extra = intent.getStringExtra((keyOut[0] as String).intern())
                if (extra == null) {
                    ResultDispatcher.deliver(ResultHost.getTarget(host), null, null, 2)
                    return
                }
            }

            val parseIndex = i + 23
            lastIndex = parseIndex % 128

            val parsed: JSONObject?
            if (parseIndex % 2 != 0) {
                val keyOut = arrayOfNulls<Any>(1)
                computeChecksum(
                    null,
                    byteArrayOf(),
                    127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    null,
                    keyOut
                )
                // A null from JsonParsing.parseObject counts as a parse failure and is reported
                // the same way as a missing extra.
                parsed = JsonParsing.parseObject(extra, (keyOut[0] as String).intern())
                if (parsed == null) {
                    ResultDispatcher.deliver(ResultHost.getTarget(host), null, null, 2)
                    return
                }
            } else {
                val keyOut = arrayOfNulls<Any>(1)
                computeChecksum(
                    null,
                    byteArrayOf(),
                    54 % (ViewConfiguration.getMaximumDrawingCacheSize() + 68),
                    null,
                    keyOut
                )
                parsed = JsonParsing.parseObject(extra, (keyOut[0] as String).intern())
                if (parsed == null) {
                    ResultDispatcher.deliver(ResultHost.getTarget(host), null, null, 2)
                    return
                }
            }

            val keyOut = arrayOfNulls<Any>(1)
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of AudioTrack.getMaxVolume() picks the offset: a positive volume gives 128
            // - 1 = 127.
            computeChecksum(
                null,
                byteArrayOf(),
                128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                null,
                keyOut
            )
            // org.json getJSONObject throws JSONException when the key is absent or its value is
            // not an object, so that case escapes instead of being delivered as null.
            jsonObject = parsed.getJSONObject((keyOut[0] as String).intern())
        } else {
            jsonObject = null
        }

        // The single success delivery: it passes the nested object, or null when the Intent was
        // absent.
        ResultDispatcher.deliver(ResultHost.getTarget(host), jsonObject, null, 2)
    }

    /**
     * Returns Any.hashCode through super, bypassing any override in this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
