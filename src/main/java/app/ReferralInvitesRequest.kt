/*
 * A request carrying a referral campaign id that reports REFERRAL_CAMPAIGN_GET_INVITES as its type
 * and serialises to JSON as the base parameters plus the campaign id under a key computed at run
 * time. The key and the toString text come from decode(), which gets a length and the first
 * character from static methods found by reflection and kept in ReflectionCache.methodCache. It
 * then walks a cipher table backwards, deriving each further character from the previous one. The
 * companion's counters stateA, stateB, cursorA and cursorB are shared by every call and kept in
 * 0..127 by % 128.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import java.util.HashMap
import o.DecodeState4
import o.ReflectionCache

/**
 * Gson maps the field to the name campaignId; toJson() writes the same value under the key
 * returned by decode().
 */
class ReferralInvitesRequest(@field:SerializedName("campaignId") @JvmField var campaignId: String) : BaseRequest() {
    override fun getRequestType(): EventCatalog.Type {
        // The counter only moves stateB; both branches assign the same request type.
        val counter = stateA + 51
        stateB = counter % 128
        val operation: EventCatalog.Type
        if (counter % 2 == 0) {
            operation = EventCatalog.Type.REFERRAL_CAMPAIGN_GET_INVITES
            (null as ReferralInvitesRequest?)!!.superHashCode()
        } else {
            operation = EventCatalog.Type.REFERRAL_CAMPAIGN_GET_INVITES
        }
        return operation
    }

    override fun toJson(): String {
        // The base parameters are copied into a new map, so removing nulls and adding the key
        // leave the map from baseParams() untouched.
        val params = HashMap<Any?, Any?>(baseParams())
        // Removing through the values view drops every entry whose value is null, so those entries
        // never reach JSONObject.
        params.values.removeAll(Collections.singleton(null))

        val seed = -593297443 - Color.argb(0, 0, 0, 0)
        val offset = 479470904 - (ViewConfiguration.getScrollBarSize() shr 8)
        val xorKey = (28 - KeyEvent.normalizeMetaState(0)).toByte()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The sign test on elapsedRealtime yields -1, 0 or 1, so the length argument is one of
        // -46, -45 or -44.
        val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 45
        val addKey = Drawable.resolveOpacity(0, 0).toShort()
        val key = arrayOfNulls<Any>(1)
        decode(seed, offset, xorKey, length, addKey, key)
        // The decoded key is interned, and an entry from the base parameters with the same key is
        // overwritten by campaignId.
        params[(key[0] as String).intern()] = campaignId

        val json = JSONObject(params).toString()
        val counter = stateA + 51
        stateB = counter % 128
        if (counter % 2 == 0) {
            (null as ReferralInvitesRequest?)!!.superHashCode()
        }
        return json
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val seed = -593297419 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val offset = TextUtils.indexOf("", "") + 479470913
        val threadTime = SystemClock.currentThreadTimeMillis()
        val xorKey = (35 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte()
        val length = View.MeasureSpec.getSize(0) - 2
        val addKey = Color.red(0).toShort()
        val prefix = arrayOfNulls<Any>(1)
        decode(seed, offset, xorKey, length, addKey, prefix)
        // The text is built as prefix, campaignId, suffix, super.toString() and a closing brace,
        // with prefix and suffix each coming from its own decode() call.
        val withId = builder.append((prefix[0] as String).intern()).append(campaignId)

        val suffixSeed = KeyEvent.getDeadChar(0, 0) - 593297508
        val suffixOffset = 479470963 - TextUtils.lastIndexOf("", '0', 0)
        val suffixXorKey = (ExpandableListView.getPackedPositionChild(0L) + 112).toByte()
        val suffixLength = (ViewConfiguration.getWindowTouchSlop() shr 8) - 49
        val suffixAddKey = TextUtils.getOffsetBefore("", 0).toShort()
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixSeed, suffixOffset, suffixXorKey, suffixLength, suffixAddKey, suffix)
        val text = withId.append((suffix[0] as String).intern()).append(super.toString()).append('}').toString()

        // toString() advances stateA from stateB, while the other two methods move stateB from
        // stateA, so the two counters feed each other across calls.
        val counter = stateB + 119
        stateA = counter % 128
        if (counter % 2 == 0) {
            return text
        }
        (null as Array<Any>?)!!.size
        return text
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Starts as null and is read only by the short-table paths of decode(), which run when
         * cipherData is null.
         */
        private var cipherShorts: ShortArray? = null

        @JvmField
        val cipherBytes = ByteArray(0)

        @JvmField
        val cipherSeed = 92

        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1
        private var keyMain = 221318288
        private var keyOffset = -296036754
        /**
         * decode() uses this byte table whenever it is non-null and falls back to cipherShorts
         * only when it is null.
         */
        private var cipherData: ByteArray? = ByteArray(0)
        private var keyExtra = 778832928

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(seed: Int, offset: Int, xorKey: Byte, encodedLength: Int, addKey: Short, out: Array<Any?>) {
            // state carries the read index, the loop step and the last and current characters
            // between the reflective first-character call and the loop.
            val state = DecodeState4()
            val builder = StringBuilder()
            val lengthKey = keyMain
            // The length comes from a static (int, int) method called with encodedLength and
            // keyMain. It is looked up once and cached under a fixed id, so later calls skip class
            // loading and name building.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = encodedLength
                var method = ReflectionCache.methodCache[2054213153]
                if (method == null) {
                    val classId = Gravity.getAbsoluteGravity(0, 0) + 41
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val decoderClass = ReflectionCache.loadClass(classId,
                            (56659 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar(),
                            1371 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                    val nameSeed: Byte = 0
                    val nameStart = nameSeed
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                    method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[2054213153] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures, so the cause is rethrown when present to let callers
                // see the original exception; otherwise the throwable itself is rethrown.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // A result of -1 means the real length must be read from a cipher table instead.
            val fromTable = length == -1
            if (fromTable) {
                var data = cipherData
                if (data != null) {
                    val size = data.size
                    // Each byte goes through a reflective (int) method into a new array;
                    // cipherData itself is never changed here.
                    val unmasked = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = data[index]
                        val plain = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache[284324604]
                            if (method == null) {
                                val classId = Color.red(0) + 43
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val decoderClass = ReflectionCache.loadClass(classId,
                                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 50483).toChar(),
                                        319 - MotionEvent.axisFromString("")) as Class<*>
                                val nameSeed = cipherBytes.size.toByte()
                                val nameStart = (nameSeed - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                                method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[284324604] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        unmasked[index] = plain
                        index++
                    }
                    data = unmasked
                }
                if (data != null) {
                    val counter = cursorB + 89
                    cursorA = counter % 128
                    val table = cipherData
                    val tableKey = keyOffset
                    // The table position is computed by the same cached (int, int) method, this
                    // time from offset and keyOffset.
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableKey
                        args[0] = offset
                        var method = ReflectionCache.methodCache[2054213153]
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(40 - TextUtils.lastIndexOf("", '0', 0),
                                    (56657 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1371) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStart = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[2054213153] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The stored byte is XORed with the 64-bit constant, cut to its low 8 bits and
                    // added to keyMain's masked value, and the sum is cut to a byte again, so the
                    // length lies in -128..127.
                    length = ((table!![tableIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (keyMain.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // The short-table path indexes cipherShorts directly at offset plus the masked
                    // keyOffset and truncates the sum to a short, giving -32768..32767.
                    length = ((cipherShorts!![offset + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (keyMain.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }

            // When the length is zero or negative nothing is appended, and out[0] receives an
            // empty string.
            if (length > 0) {
                val start = offset + length - 2 + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val shift: Int
                // The read position moves one further only on the path where the length was read
                // from a table.
                if (!fromTable) {
                    shift = 0
                } else {
                    val first = cursorB + 11
                    cursorA = first % 128
                    val second = cursorA + 65
                    cursorB = second % 128
                    shift = 1
                }
                state.index = start + shift
                val seedKey = keyExtra
                // The first character comes from a four-argument static method given state, seed,
                // keyExtra and the builder; its result is cast to StringBuilder, and state.outChar
                // is appended to it.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedKey
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache[564501388]
                    if (method == null) {
                        val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 70
                        val classChar = (17356 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val decoderClass = ReflectionCache.loadClass(classId, classChar,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 539) as Class<*>
                        val nameSeed: Byte = 1
                        val nameStart = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache[564501388] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (target as StringBuilder).append(state.outChar)
                // Later characters are built from prevChar, so it must hold the first character
                // before the loop starts.
                state.prevChar = state.outChar

                var data = cipherData
                if (data != null) {
                    val size = data.size
                    val unmasked = ByteArray(size)
                    for (index in 0 until size) {
                        // Only the low byte of each XOR survives toByte(); this copy decides only
                        // whether the byte table is used, because the loop below reads cipherData
                        // and applies the mask itself.
                        unmasked[index] = (data[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    data = unmasked
                }
                val useBytes: Boolean
                if (data != null) {
                    val counter = cursorA + 15
                    cursorB = counter % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                state.step = 1
                // Starting at step 1 adds length - 1 characters, so the total equals the length.
                // Reads go backwards through the table via index--. For example, prevChar 97 with
                // value + addKey = 3 and xorKey 1 gives 97 + (3 xor 1) = 99.
                while (state.step < length) {
                    if (!useBytes) {
                        val value = (cipherShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.outChar = (state.prevChar.code + ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (cipherData!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // The sum is cut to a byte before the XOR, so value + addKey wraps within
                        // -128..127 on this path and within the short range on the other.
                        state.outChar = (state.prevChar.code + ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.outChar)
                    state.prevChar = state.outChar
                    state.step++
                }
            }

            val decoded = builder.toString()
            val counter = cursorA + 107
            cursorB = counter % 128
            if (counter % 2 == 0) {
                (null as ReferralInvitesRequest?)!!.superHashCode()
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = decoded
        }

        // Builds a method name for the reflective lookups from cipherBytes.
        private fun decodeMethodName(seed: Short, start: Int, count: Int, out: Array<Any?>) {
            // Each output byte is the previous one plus the next table byte, starting from 100 -
            // seed and reading forward from 3 - start * 4.
            var value = 100 - seed
            // count * 4 + 1 bytes are produced; with count 0 the array holds one byte, and the
            // loop returns at once without reading the table.
            val size = count * 4 + 1
            val table: ByteArray? = cipherBytes
            var position = 3 - start * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value = position + last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to one char, so the name has exactly size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = table!![position]
                position++
                value = next + value
            }
        }
    }
}
