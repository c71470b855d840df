/*
 * Holds a dashboard item's title, description and action data, filled through the SerializedName
 * keys, and provides value equality, hashing and a text form over those three fields. toString
 * gets each of its labels from the companion's write routine, which puts a string into a
 * one-element array. write builds that string from the stored key fields and the byte or short
 * tables. It loads its helper methods by reflection through ReflectionCache, resolving each one
 * once and caching it under a fixed integer key, and decodeKey supplies the helper method names.
 * The companion state is shared by every instance, and the shown code never changes it after
 * initialisation.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.DashboardActionData
import com.ixvoza.mpesa.network.logic.entities.TranslationItem
import java.lang.reflect.Method

/**
 * The shown code never assigns the three private fields, so they stay null unless set by
 * deserialization.
 */
class PlatformUtil {
    @SerializedName("description")
    private var description: TranslationItem.TranslationLanguagesItem? = null
    @SerializedName("data")
    private var data: DashboardActionData? = null
    @SerializedName("title")
    private var title: TranslationItem.TranslationLanguagesItem? = null

    public fun getDescription(): TranslationItem.TranslationLanguagesItem? {
        return description
    }

    public fun getTitle(): TranslationItem.TranslationLanguagesItem? {
        return title
    }

    public fun getData(): DashboardActionData? {
        return data
    }

    /**
     * Whether the action data carries at least one of its three values.
     */
    public fun getSafeData(): Boolean {
        // The !! throws NullPointerException when data is null, so call this only on instances
        // whose data was filled. Checks run in the order uri, flow, eventId. For example, uri and
        // flow null with eventId set returns true, and all three null returns false.
        val dashboardAction = data!!

        if (dashboardAction.uri != null) {
            return true
        }

        if (dashboardAction.flow != null) {
            return true
        }
        if (dashboardAction.eventId == null) {
            return false
        }

        return true
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        // write returns its result through this one-element array. Each label is interned and then
        // followed by the field, whose toString, or "null", is appended after it.
        val os = arrayOfNulls<Any>(1)
        // All six arguments are computed from platform calls rather than written as literals. They
        // become the length, offset, character and mask inputs inside write, so changing any
        // expression changes the label produced.
        write(
            2040042117 - TextUtils.indexOf("", ""),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1789846664,
            Drawable.resolveOpacity(0, 0).toByte(),
            -126 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (ExpandableListView.getPackedPositionChild(0L) - 9).toShort(),
            os
        )
        builder.append((os[0] as String).intern()).append(title)
        val os2 = arrayOfNulls<Any>(1)
        write(
            2040042076 - View.MeasureSpec.getMode(0),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1789846691,
            (ImageFormat.getBitsPerPixel(0) + 1).toByte(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 126,
            (KeyEvent.getModifierMetaStateMask().toByte() - 105).toShort(),
            os2
        )
        builder.append((os2[0] as String).intern()).append(description)
        val os3 = arrayOfNulls<Any>(1)
        val edgeSlop = (ViewConfiguration.getEdgeSlop() shr 16) + 2040042076
        val drawingCache = 1789846705 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // sign is the three-way comparison of the packed position with zero, and it is folded into
        // the byte argument below.
        val sign = if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1
        write(
            edgeSlop,
            drawingCache,
            (-1 - sign).toByte(),
            -126 - KeyEvent.normalizeMetaState(0),
            (-41 - View.MeasureSpec.getMode(0)).toShort(),
            os3
        )
        builder.append((os3[0] as String).intern()).append(data)
        // The closing parenthesis is the only literal text here; every label comes from write.
        builder.append(')')
        return builder.toString()
    }

    public override fun hashCode(): Int {
        // Null fields count as 0. For example, hashes 1, 2 and 3 for title, description and data
        // give (1 * 31 + 2) * 31 + 3 = 1026.
        return ((title?.hashCode() ?: 0) * 31 + (description?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlatformUtil) {
            return false
        }
        val other2 = other
        // == on nullable values is true when both are null and otherwise calls equals, so two
        // instances with all fields null are equal. This matches hashCode, which uses the same
        // three fields.
        if (title != other2.title) {
            return false
        }
        if (description != other2.description) {
            return false
        }
        if (data != other2.data) {
            return false
        }
        return true
    }

    companion object {
        /**
         * write reads this table only as the fallback when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null

        @JvmField
        val cipherBytes = byteArrayOf()

        @JvmField
        val seed = 189

        /**
         * lengthKey, offsetKey and charKey go to the reflected helpers, or are xored with the same
         * 64-bit constant and truncated to form table indices and lengths.
         */
        private var lengthKey: Int = 221318363
        private var offsetKey: Int = -1738532898
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var charKey: Int = -1957273226

        /**
         * Decodes an obfuscated string into os[0], using helper methods looked up by reflection.
         */
        private fun write(
            i: Int,
            i1: Int,
            b: Byte,
            i2: Int,
            s: Short,
            os: Array<Any?>
        ) {
            // cipher carries index, current, previous and count from the reflected first-character
            // call into the loop below.
            val cipher = DecodeState()
            val stringBuilder = StringBuilder()
            var length: Int
            try {
                // The resolved Method is cached under this key. The same key is looked up again
                // further down, so whichever site runs first fills the cache for the other.
                var method = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val classId = (ViewConfiguration.getTouchSlop() shr 8) + 41
                    val classKey = (TextUtils.getOffsetBefore("", 0) + 56658).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val clazz = ReflectionCache.resolve(
                        classId, classKey,
                        1371 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(b1.toInt(), b2.toShort(), (b2 - 3).toByte().toInt(), name)
                    // getMethod finds a public method taking two ints. Because invoke passes null
                    // as the receiver, that method must be static.
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                // The result is the character count, or -1 when the count must be read from the
                // tables instead.
                length = (method as Method).invoke(null, i2, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception. Lookup failures that have
                // no cause are rethrown unchanged.
                throw e.cause ?: e
            }
            // lengthMissing also adds one to the starting index computed below.
            val lengthMissing = length == -1
            if (lengthMissing) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value: Byte
                        try {
                            var method = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val classId = 43 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val nanos2 = SystemClock.elapsedRealtimeNanos()
                                val clazz = ReflectionCache.resolve(
                                    classId,
                                    ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 50483).toChar(),
                                    (if (nanos2 < 0L) -1 else if (nanos2 == 0L) 0 else 1) + 319
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b1.toInt(), b2.toShort(), b2.toInt(), name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            value = (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val source = encodedBytes!!
                    val offsetIndex: Int
                    try {
                        var method = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val clazz = ReflectionCache.resolve(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 41,
                                (View.MeasureSpec.getMode(0) + 56658).toChar(),
                                Color.rgb(0, 0, 0) + 16778587
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b1.toInt(), b2.toShort(), (b2 - 3).toByte().toInt(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        offsetIndex = (method as Method).invoke(null, i1, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is taken from the byte at offsetIndex, xored with the constant and
                    // cut to a byte, then added to the adjusted lengthKey and cut to a byte again.
                    // It therefore lies between -128 and 127.
                    length = ((source[offsetIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![i1 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips all decoding, and os[0] receives the empty builder.
            if (length > 0) {
                // The walk starts at the far end of the entry and moves back, because each read in
                // the loop decrements index.
                cipher.index = i1 + length - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        if (lengthMissing) 1 else 0
                val result: Any?
                try {
                    var method = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val clazz = ReflectionCache.resolve(
                            KeyEvent.normalizeMetaState(0) + 70,
                            (17357 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            538 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(b1.toInt(), b2.toShort(), (b2 - 2).toByte().toInt(), name)
                        method = clazz.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    // The helper stores the first character in cipher.current and returns the
                    // builder it was given; that character is appended next.
                    result = (method as Method).invoke(null, cipher, i, charKey, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(cipher.current)
                cipher.previous = cipher.current
                var bArr = encodedBytes
                if (bArr != null) {
                    val decoded = ByteArray(bArr.size)
                    for (index in bArr.indices) {
                        decoded[index] = (bArr[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bArr = decoded
                }
                val useBytes = bArr != null
                cipher.count = 1
                // Each later character is the previous one plus the table value added to s and
                // xored with b, so the table holds differences. For example, previous 'a' (97)
                // with (value + s) equal to 2 and b equal to 0 gives 'c' (99). The loop runs
                // length - 1 times because the helper supplied the first character.
                while (cipher.count < length) {
                    if (useBytes) {
                        val b1 = (encodedBytes!![cipher.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        cipher.current = (cipher.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1 = (encodedShorts!![cipher.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        cipher.current = (cipher.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    stringBuilder.append(cipher.current)
                    cipher.previous = cipher.current
                    cipher.count++
                }
            }
            os[0] = stringBuilder.toString()
        }

        /**
         * Builds a reflective method name from cipherBytes into os[0].
         */
        private fun decodeKey(i: Int, s: Short, i1: Int, os: Array<Any?>) {
            // The array holds i * 4 + 1 bytes. The first byte is s + 97, and each later byte adds
            // the next cipherBytes entry, starting at index 4 - i1 * 2, so the name is a running
            // sum. When i is 0, the loop returns on its first pass without reading cipherBytes.
            val len = i * 4 + 1
            val bArr = cipherBytes
            var length = 4 - i1 * 2
            var b = s + 97
            val bArr2 = ByteArray(len)
            val len2 = len - 1
            var i5 = 0
            while (true) {
                bArr2[i5] = b.toByte()
                if (i5 == len2) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // becomes one char from 0 to 255.
                    os[0] = java.lang.String(bArr2, 0) as String
                    return
                }
                i5++
                b += bArr[length]
                length++
            }
        }
    }
}
