/*
 * Maps a JSON payment confirmation onto one wrapped ConfirmationResponse, which Gson can fill from
 * the main key or any of three alternate keys. The listener getter, equals and hashCode all read
 * that single field. toString builds its text prefix at runtime: decodeChars looks up helper
 * methods by reflection, caches them in ReflectionCache.methodCache and gets their names from
 * decodeString, which reads encodedData. It then decodes a char array in pairs against a table
 * derived from decodeTable and XORs every char. Every member shares the companion parity counters,
 * advancing them modulo 128, and their parity picks which branch runs.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The wrapped response can be null, either from the no-arg constructor or when the JSON has none
 * of the four keys; every reader below handles null.
 */
class PaymentConfirmationResponse private constructor(
    @SerializedName(
        alternate = [
            "withdrawAtATMResponse",
            "sendToMobileConfirmationResponse",
            "exportTransactionsConfirmationResponse"
        ],
        value = "paymentConfirmationResponse"
    )
    private var paymentConfirmationResponse: ConfirmationResponse? = null
) : BaseResponse() {

    /**
     * A no-arg constructor lets Gson create the instance and then set the field by reflection.
     */
    constructor() : this(null)

    /**
     * Exposes the wrapped response unchanged; the counter updates around the read do not alter the
     * value returned.
     */
    val listener: ConfirmationResponse?
        get() {
            // Each counter step adds a constant and keeps the result below 128; with guardEven at
            // 0, guard is 39, so guardOdd becomes 39 and the even-only branch is skipped.
            val guard = guardEven + 39
            guardOdd = guard % 128
            val result = paymentConfirmationResponse
            if (guard % 2 == 0) {
                (null as PaymentConfirmationResponse?)!!.superHashCode()
            }
            val next = guardOdd + 115
            guardEven = next % 128
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return result
        }

    companion object {
        @JvmField
        val encodedData: ByteArray = byteArrayOf()

        @JvmField
        val salt: Int = 153

        // Parity counters; their values decide which side of the guarded branches runs
        private var decodeGuardEven = 0
        private var decodeGuardOdd = 1
        private var guardEven = 0
        private var guardOdd = 1

        /**
         * Mapped through the reflected char helper in step 2 of decodeChars to give the table
         * width.
         */
        private var keyChar: Char = '\uB739'
        /**
         * Each entry is mapped through the same helper in step 1 of decodeChars to form the lookup
         * table.
         */
        private var decodeTable: CharArray = charArrayOf()

        // Builds a reflected method name from `encodedData`
        private fun decodeString(
            offsetBase: Int,
            offsetMod: Short,
            length: Int,
            out: Array<Any?>
        ) {
            val data: ByteArray = encodedData

            // Output length comes from offsetBase alone: offsetBase 0 gives 1 byte, offsetBase -2
            // gives 9.
            val totalLen = 1 - (offsetBase * 4)
            var key = length + 107
            // Start position in encodedData; offsetMod 0 starts reading at index 4, offsetMod 1 at
            // index 7.
            var stackLen = (offsetMod * 3) + 4
            val buffer = ByteArray(totalLen)
            var index = -1
            val last = totalLen - 1

            if (data == null) {
                val next = stackLen + 1
                key = stackLen + key
                stackLen = next
            }

            // Writes the running key as the next byte, stops when the last slot is filled, and
            // otherwise adds the next data byte to the key. A byte is therefore written before
            // each read, which is why the exit check sits between the write and the read.
            while (true) {
                index++
                buffer[index] = key.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, 0 to 255, so the
                    // string has exactly totalLen characters.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val value = data[stackLen]
                stackLen++
                key += value
            }
        }

        private fun decodeChars(
            offsetMod: Byte,
            length: Int,
            key: CharArray,
            out: Array<Any?>
        ) {
            // Holds the shared cursor and pair state that the reflected helpers in step 3 receive
            // as arguments.
            val exOpt = CipherState()

            // ---- Step 1: map every char of `decodeTable` through the reflected char mapper ----
            val table: CharArray = decodeTable
            val derivedChars: CharArray = if (table != null) {
                val size = table.size
                val result = CharArray(size)

                var j = 0
                while (j < size) {
                    val guard = decodeGuardOdd + 33
                    decodeGuardEven = guard % 128
                    if (guard % 2 != 0) {
                        val converted = try {
                            val args = arrayOf<Any?>(table[j].code)
                            // The method is resolved only once. The class is loaded and the name
                            // decoded on the first miss, then the method is stored under this key
                            // for every later call. Three call sites share the key, so whichever
                            // runs first fills the cache.
                            var method = ReflectionCache.methodCache.get(-270175727)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (44460 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    1269 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 2, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException;
                            // rethrowing the cause passes the helper's own exception to the
                            // caller.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[j] = converted
                        j--
                        continue
                    }

                    // Each table char is passed by its int code, and the returned Char fills the
                    // same slot in the derived table.
                    val converted = try {
                        val args = arrayOf<Any?>(table[j].code)
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                KeyEvent.keyCodeFromString("") + 3,
                                (Color.blue(0) + 44459).toChar(),
                                1268 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 2, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    result[j] = converted
                    j++
                }
                result
            } else {
                // With no table, the derived table stays null, and step 3 uses it only for pairs
                // of unequal chars.
                table
            }

            // ---- Step 2: map the key char to the table width ----
            val mask: Char = try {
                // The key char's mapped code, mask.code, is the row width below: a cell at row r
                // and column c sits at index r * mask.code + c.
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L) + 3,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 44459).toChar(),
                        1270 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 2, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // ---- Step 3: decode the key in pairs over the derived table ----
            val base = CharArray(length)
            val position: Int
            // An odd length leaves one char over, and it is shifted by offsetMod alone. For length
            // 51, position is 50, so base[50] is handled here and the pairs cover indices 0 to 49.
            if (length % 2 != 0) {
                position = length - 1
                base[position] = (key[position].code - offsetMod).toChar()
            } else {
                position = length
            }

            // When position is 1 or less, no pair exists and only step 4 runs.
            if (position > 1) {
                exOpt.index = 0
                val startGuard = decodeGuardOdd + 115
                decodeGuardEven = startGuard % 128

                while (exOpt.index < position) {
                    exOpt.firstChar = key[exOpt.index]
                    exOpt.secondChar = key[exOpt.index + 1]
                    // An identical pair bypasses the table and has each char shifted down by
                    // offsetMod, as in the else branch at the end.
                    if (exOpt.firstChar != exOpt.secondChar) {
                        val column = try {
                            val args = arrayOf<Any?>(
                                exOpt, exOpt, mask.code, exOpt, exOpt, mask.code, exOpt,
                                exOpt, mask.code, exOpt, exOpt, mask.code, exOpt
                            )
                            // The thirteen arguments repeat the state object and the width in a
                            // fixed pattern, and the getMethod signature below must match that
                            // pattern exactly.
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    43 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (50484 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    320 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 3, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }

                        // The returned column decides the case. If it differs from secondColumn,
                        // the pair is placed by its rows. Otherwise a separate helper computes the
                        // first index.
                        if (column != exOpt.secondColumn) {
                            if (exOpt.firstRow == exOpt.secondRow) {
                                val rowGuard = decodeGuardEven + 43
                                decodeGuardOdd = rowGuard % 128
                                // Same row: both columns move one step left with wrap-around. With
                                // a width of 5, column 0 becomes 4 and column 3 becomes 2; adding
                                // mask.code - 1 keeps the value from going negative before the
                                // modulo.
                                exOpt.firstColumn = (exOpt.firstColumn + mask.code - 1) % mask.code
                                exOpt.secondColumn = (exOpt.secondColumn + mask.code - 1) % mask.code
                                val first = exOpt.firstRow * mask.code + exOpt.firstColumn
                                val second = exOpt.secondRow * mask.code + exOpt.secondColumn
                                base[exOpt.index] = derivedChars[first]
                                base[exOpt.index + 1] = derivedChars[second]
                            } else {
                                // Different rows: each char keeps its row and takes the other's
                                // column. Row 1, column 4 and row 3, column 0 give indices 1*w+0
                                // and 3*w+4.
                                val first = exOpt.firstRow * mask.code + exOpt.secondColumn
                                val second = exOpt.secondRow * mask.code + exOpt.firstColumn
                                base[exOpt.index] = derivedChars[first]
                                base[exOpt.index + 1] = derivedChars[second]
                            }
                        } else {
                            val columnGuard = decodeGuardEven + 13
                            decodeGuardOdd = columnGuard % 128
                            val first = try {
                                val args = arrayOf<Any?>(
                                    exOpt, exOpt, mask.code, mask.code, exOpt, exOpt,
                                    mask.code, mask.code, exOpt, mask.code, exOpt
                                )
                                // A separate cache key and an eleven-argument signature; the
                                // helper returns the first table index directly.
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        TextUtils.indexOf("", '0') + 4,
                                        (12495 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                        1576 - TextUtils.indexOf("", '0', 0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 0, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // The second char keeps its own row and column here; only the first
                            // index comes from the helper.
                            val second = exOpt.secondRow * mask.code + exOpt.secondColumn
                            base[exOpt.index] = derivedChars[first]
                            base[exOpt.index + 1] = derivedChars[second]
                        }
                    } else {
                        base[exOpt.index] = (exOpt.firstChar.code - offsetMod).toChar()
                        base[exOpt.index + 1] = (exOpt.secondChar.code - offsetMod).toChar()
                    }
                    // Moving by 2 keeps the cursor on pair starts, so index + 1 stays below
                    // position, which is even.
                    exOpt.index += 2
                }
            }

            // ---- Step 4: final XOR-decode by 0x359A ----
            for (x in 0 until length) {
                base[x] = (base[x].code xor 0x359A).toChar()
            }
            out[0] = String(base)
        }
    }

    /**
     * Two instances are equal when they are the same object or wrap equal responses. Kotlin's ==
     * on the nullable fields treats two nulls as equal, and a value of any other type is never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val guard = guardOdd + 53
        guardEven = guard % 128
        if (guard % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val same = this === other
        if (!same) {
            if (other is PaymentConfirmationResponse) {
                val o = other as PaymentConfirmationResponse
                if (paymentConfirmationResponse == o.paymentConfirmationResponse) {
                    return true
                }
                val next = guardEven + 69
                guardOdd = next % 128
                return false
            }
            val next = guardEven + 77
            guardOdd = next % 128
            return false
        }
        val next = guardEven + 27
        guardOdd = next % 128
        return true
    }


    /**
     * Matches equals: 0 for a null response, otherwise the response's own hash, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        val guard = guardEven + 15
        guardOdd = guard % 128
        val field = paymentConfirmationResponse
        if (guard % 2 == 0) {
            99 / 0
        }
        val h: Int = if (field == null) 0 else field.hashCode()
        val next = guardEven + 49
        guardOdd = next % 128
        return h
    }

    /**
     * The prefix comes from decodeChars, with offsetMod and length computed from platform calls.
     * The field and a closing parenthesis are appended after it.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            (97 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
            51 - TextUtils.getOffsetAfter("", 0),
            charArrayOf(),
            out
        )
        val prefix = StringBuilder()
            .append((out[0] as String).intern())
            .append(paymentConfirmationResponse)
            .append(')')
            .toString()

        val next = guardOdd + 69
        guardEven = next % 128
        return prefix
    }

    /**
     * Gives the class access to Any's identity-based hashCode, bypassing the override above.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
