/*
 * Carries the sender, receiver and campaign id of a referral-campaign invite request, annotated
 * for Gson, and turns them into a JSON body or a readable string. toJson merges the three fields
 * into the inherited base parameters. Both toJson and toString get their map keys or text labels
 * from decodeString, which builds each string char by char through helper methods found by
 * reflection and kept in ReflectionCache. Every instance method reads and writes the companion
 * counters seedA and seedB, so the branch a call takes depends on which calls ran before it in the
 * process.
 */
package o

import app.BaseRequest

import app.EventCatalog

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections

/**
 * The three constructor properties are exposed as JVM fields, serialized by Gson under the given
 * names, and added by toJson and toString on top of the base data.
 */
class DefaultImpl(@SerializedName("sender") @JvmField var sender: String, @SerializedName("receiver") @JvmField var receiver: String, @SerializedName("campaignId") @JvmField var campaignId: String) : BaseRequest() {
    override fun getRequestType(): EventCatalog.Type {
        // With seedB at its initial 1, next is 98, seedA becomes 98, and since 98 is even the type
        // is returned; an odd next makes the call throw instead of returning.
        val next = seedB + 97
        seedA = next % 128
        val type = EventCatalog.Type.REFERRAL_CAMPAIGN_REGISTER_INVITE
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return type
    }

    override fun toJson(): String {
        // Copying baseParams keeps the entries added below out of the base map; removeAll on the
        // values view with a singleton null drops every entry whose value is null.
        val params = HashMap<String?, Any?>(baseParams())
        params.values.removeAll(Collections.singleton(null))
        val senderKey = arrayOfNulls<Any>(1)
        // A decoded key that matches an entry from baseParams replaces that entry's value with the
        // field.
        decodeString(KeyEvent.getModifierMetaStateMask().toByte() + 49560, charArrayOf(), senderKey)
        params[(senderKey[0] as String).intern()] = sender
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val receiverKey = arrayOfNulls<Any>(1)
        // The sign of the converted degrees, as -1, 0 or 1, is added to the number passed to
        // decodeString.
        decodeString((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 36341, charArrayOf(), receiverKey)
        params[(receiverKey[0] as String).intern()] = receiver
        val campaignKey = arrayOfNulls<Any>(1)
        decodeString(26777 - KeyEvent.normalizeMetaState(0), charArrayOf(), campaignKey)
        params[(campaignKey[0] as String).intern()] = campaignId
        // The map, now holding the base entries plus the three fields, is serialized in one step.
        val json = JSONObject(params).toString()
        // seedB is updated from seedA only after the JSON is built, so a later getRequestType sees
        // the new value.
        val next = seedA + 63
        seedB = next % 128
        return json
    }

    override fun toString(): String {
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val senderPrefix = arrayOfNulls<Any>(1)
        // Each of the four labels is decoded separately; the sign of the packed position, as -1, 0
        // or 1, is added to the first number.
        decodeString((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 59581, charArrayOf(), senderPrefix)
        val receiverPrefix = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 3037, charArrayOf(), receiverPrefix)
        val campaignPrefix = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionType(0L) + 3433, charArrayOf(), campaignPrefix)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(TextUtils.getOffsetBefore("", 0) + 64271, charArrayOf('\ua5e3', '\u5eb3'), suffix)
        // Builds label and value pairs in field order, then appends the inherited toString and a
        // closing brace.
        val text = (senderPrefix[0] as String).intern() + sender + (receiverPrefix[0] as String).intern() + receiver + (campaignPrefix[0] as String).intern() + campaignId + (suffix[0] as String).intern() + super.toString() + '}'
        // With seedA even, next is odd and the text is returned; for example seedA 98 gives 165,
        // seedB becomes 37 and the text comes back. With seedA odd, next is even and the call ends
        // in the exception below.
        val next = seedA + 67
        seedB = next % 128
        if (next % 2 == 0) {
            // always throws NullPointerException
            (null as DefaultImpl?)!!.hashCode()
        }
        return text
    }

    companion object {
        /**
         * Source bytes that decodeName reads only when it builds a name longer than one byte.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val ENCODED_KEY_SEED: Int = 73
        /**
         * readIndex and writeIndex are stepped by decodeString on every loop pass and kept in
         * 0..127 by %128; the parity of the value derived from readIndex picks the branch in the
         * second pass.
         */
        private var readIndex: Int = 0
        private var writeIndex: Int = 1
        /**
         * seedA and seedB are shared by all instances and kept in 0..127.
         */
        private var seedA: Int = 0
        private var seedB: Int = 1
        /**
         * keyMask is XORed with a fixed constant before being XORed into each value from the first
         * helper.
         */
        private var keyMask: Long = 6581470359274175488L

        // Decodes an obfuscated string into out[0] using reflectively loaded helper methods.
        private fun decodeString(key: Int, encoded: CharArray, out: Array<Any?>) {
            // DecodeState carries the key and the current index into the helper methods, which all
            // receive the same object.
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop body never changes state.index itself; it relies on the second helper call
            // to advance it.
            while (state.index < encoded.size) {
                val next = writeIndex + 13
                readIndex = next % 128
                val index = state.index
                val c = encoded[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Each helper is looked up once and then reused from methodCache under its int
                    // id.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 3,
                                (View.combineMeasuredStates(0, 0) + 39134).toChar(), 233 - TextUtils.indexOf("", "")) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, zero.toInt(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    // Passes the char code and the state twice; the cast unboxes the returned
                    // Long.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = value xor (keyMask xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(41 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                1707 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // One char per input char: each Long is narrowed to Int and then Char, keeping only
            // its low 16 bits.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val next = readIndex + 29
                writeIndex = next % 128
                // With writeIndex at its initial 1, the first pass leaves readIndex at 14, so next
                // is 43, odd, and the continue path is taken.
                if (next % 2 != 0) {
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(40 - ExpandableListView.getPackedPositionChild(0L),
                                    KeyEvent.normalizeMetaState(0).toChar(), ImageFormat.getBitsPerPixel(0) + 1708) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                        // continue skips the code below, which converts the same char but ends in
                        // the exception.
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val index = state.index
                chars[index] = decoded[index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 41,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                1707 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // always throws NullPointerException
                (null as Array<Any>?)!!.size
            }
            out[0] = String(chars)
        }

        // Builds the helper method name from encodedBytes into out[0].
        private fun decodeName(count: Short, start: Byte, offset: Int, out: Array<Any?>) {
            // With the all-zero arguments that decodeString passes, value is 111, size is 1 and
            // last is 0, so the loop writes one byte and returns before reading encodedBytes.
            var value = start * 3 + 111
            val source: ByteArray? = encodedBytes
            var position = 3 - offset * 4
            // A positive count makes size negative, and ByteArray then throws
            // NegativeArraySizeException.
            val size = 1 - count * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + value
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has size chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the next source byte to the running Int, and toByte keeps
                // only its low 8 bits when it is stored.
                index++
                value += source!![position]
            }
        }
    }

}
