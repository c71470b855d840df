/*
 * Holds one dashboard action read from JSON through Gson's @SerializedName keys and passes it
 * between Android components as a Parcelable. writeToParcel and Creator.readData must agree field
 * for field: the two nullable enums and the name item are each preceded by an int presence flag,
 * while uri and eventId are written directly as nullable strings. equals and hashCode cover all
 * five properties. toString builds its field labels at runtime through decode, which looks up
 * helper methods by reflection, caches them in ReflectionCache.methods, and reads the encodedChars
 * and decodeKey that initKeys sets when the companion loads.
 */
package com.ixvoza.mpesa.network.logic.entities

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.FlowType
import o.ActionType
import o.IndexHolder
import o.ReflectionCache

/**
 * Every property is nullable, so a JSON object missing any key still deserializes; only type has
 * no default and must be passed when constructing in Kotlin.
 */
data class DashboardActionData(
    @SerializedName("type") val type: ActionType?,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("flow") val flow: FlowType? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("name") val name: TranslationItem.TranslationLanguagesItem? = null
) : Parcelable {
    companion object {
        @JvmField
        val nameKey: ByteArray = byteArrayOf()
        @JvmField
        val nameKeySeed: Int = 32
        /**
         * Declared before the init block, so its initializer runs first and initKeys then
         * overwrites it; moving these declarations below init would reset the values initKeys
         * stored.
         */
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = 0L

        /**
         * Runs once on class load, before CREATOR is assigned, so decode has its inputs ready
         * before any toString call.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DashboardActionData> = Creator()

        // Decodes `length` chars of encodedChars starting at `offset` into out[0], using reflectively resolved helpers.
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // IndexHolder carries the loop position as a mutable object so the reflective helper
            // can receive it as an argument.
            val holder = IndexHolder()
            val codes = LongArray(length)
            holder.index = 0
            // The loop body has no increment of its own, so the loop only advances if the call
            // through method -214946341 changes holder.index.
            while (holder.index < length) {
                val position = holder.index
                val source = encodedChars[offset + holder.index]
                // Each source char first goes through a one-int helper; its Long result then feeds
                // the second helper along with the position, decodeKey and the caller's key.
                val mapped: Long = try {
                    // Each reflective Method is resolved only on first use and stored under a
                    // fixed integer key, so later calls skip the class load and getMethod lookup.
                    var method = ReflectionCache.methods[45042844]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            1571 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[45042844] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception, falling back to the wrapper when
                    // there is no cause.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val result: Long = try {
                    var method = ReflectionCache.methods[1271561666]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
                            (10171 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1272
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), 0, 1, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1271561666] = method
                    }
                    (method as Method).invoke(null, mapped, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses position, captured before the calls, rather than holder.index, which the
                // reflective calls may have changed by now.
                codes[position] = result
                try {
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            25 - TextUtils.indexOf("", '0'),
                            (26878 - View.resolveSize(0, 0)).toChar(),
                            View.resolveSize(0, 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass narrows each Long code to a Char through Int, keeping only the low
            // 16 bits.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = codes[holder.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            26 - TextUtils.getOffsetAfter("", 0),
                            (26879 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            1812 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Results come back through a one-element array rather than a return value; toString
            // reads text[0] after each call.
            out[0] = String(chars)
        }

        // Builds a method name for the reflective lookups in decode from nameKey into out[0].
        private fun decodeName(count: Short, start: Int, seed: Int, out: Array<Any?>) {
            // With count 0, size is 1 and last is 0, so the loop writes value as the only byte and
            // returns before bytes is indexed; seed 0 and 1 therefore produce different one-byte
            // names.
            var keyIndex = 3 - start * 2
            val bytes = nameKey
            var value = seed * 2 + 119
            val size = count * 4 + 1
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (bytes == null) {
                position = -1
                value = -last + value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                keyIndex++
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes[keyIndex] + value
            }
        }

        /**
         * Internal rather than private, so it can be called again outside the companion's init to
         * reset decodeKey and encodedChars.
         */
        internal fun initKeys() {
            decodeKey = -1078248738601346135L
            encodedChars = charArrayOf()
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same five properties, in the same order, as the data class's constructor, so
     * two instances parsed from identical JSON are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DashboardActionData) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (uri != other.uri) {
            return false
        }
        if (flow != other.flow) {
            return false
        }
        if (eventId != other.eventId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    /**
     * Null properties count as 0: with every property null the result is 0, and with only eventId
     * set to a string whose hash is h the result is h * 31.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = result * 31 + (uri?.hashCode() ?: 0)
        result = result * 31 + (flow?.hashCode() ?: 0)
        result = result * 31 + (eventId?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // One buffer is reused for all five labels; each decode call overwrites text[0] before it
        // is read.
        val text = arrayOfNulls<Any>(1)
        decode(
            25 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            Color.rgb(0, 0, 0) + 16777216,
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            text
        )
        // intern returns the canonical pooled copy, so repeated toString calls reuse one String
        // per label.
        builder.append((text[0] as String).intern()).append(type)
        val uptimeMillis = SystemClock.uptimeMillis()
        decode(
            7 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25,
            (18163 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            text
        )
        builder.append((text[0] as String).intern()).append(uri)
        decode(
            TextUtils.indexOf("", '0', 0) + 8,
            31 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
            text
        )
        builder.append((text[0] as String).intern()).append(flow)
        decode(
            58 - AndroidCharacter.getMirror('0').code,
            38 - Gravity.getAbsoluteGravity(0, 0),
            (-16719708 - Color.rgb(0, 0, 0)).toChar(),
            text
        )
        builder.append((text[0] as String).intern()).append(eventId)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decode(
            6 - ExpandableListView.getPackedPositionChild(0L),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 48,
            (3727 - View.combineMeasuredStates(0, 0)).toChar(),
            text
        )
        // The closing ')' is appended literally after the last property; only the labels come from
        // decode.
        return builder.append((text[0] as String).intern()).append(name).append(')').toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag marks whether the enum follows; the enum is written by its name, so
        // renaming a constant breaks reading parcels written before the rename, while reordering
        // constants does not.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        // writeString accepts null and readString returns it, so uri and eventId need no flag.
        parcel.writeString(uri)
        if (flow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(flow.name)
        }
        parcel.writeString(eventId)
        // Returns early because nothing follows the name item in the layout.
        if (name == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        name.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<DashboardActionData> {
        override fun createFromParcel(parcel: Parcel): DashboardActionData {
            return readData(parcel)
        }

        override fun newArray(size: Int): Array<DashboardActionData?> {
            return createArray(size)
        }

        private fun createArray(size: Int): Array<DashboardActionData?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads must follow writeToParcel's order exactly, since a Parcel has no field names and
         * any mismatch shifts every later read.
         */
        private fun readData(parcel: Parcel): DashboardActionData {
            // A flag of 1 followed by a null string throws at !!, and a name unknown to ActionType
            // makes valueOf throw IllegalArgumentException.
            val type = if (parcel.readInt() == 0) null else ActionType.valueOf(parcel.readString()!!)
            val uri = parcel.readString()
            val flow = if (parcel.readInt() == 0) null else FlowType.valueOf(parcel.readString()!!)
            val eventId = parcel.readString()
            // Any nonzero flag counts as present, matching the 1 that writeToParcel writes.
            val name = if (parcel.readInt() != 0) {
                TranslationItem.TranslationLanguagesItem.CREATOR.createFromParcel(parcel) as TranslationItem.TranslationLanguagesItem
            } else {
                null
            }
            return DashboardActionData(type, uri, flow, eventId, name)
        }
    }
}
