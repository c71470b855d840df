/*
 * Holds a named request whose fifteen content sections, such as banks, faq and privacyPolicy, each
 * carry an enabled flag and a localVersion string. Gson maps each section through the
 * @SerializedName key matching its property. Every section is a nested CustomActionResultReceiver,
 * whose equals and hashCode depend only on those two fields. Its toString joins two text pieces
 * produced by decodeString with the field values. decodeString builds each character through four
 * helper methods, which it looks up by reflection through names made by decodeBytes. Companion
 * counters are shared by all instances and written on most calls without any locking.
 */
package o

import app.BaseRequest
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Every section is a required non-null constructor argument; name is passed unchanged to the
 * BaseRequest constructor.
 */
class snapshotHit(name: String, @SerializedName("actionItems") @JvmField val actionItems: CustomActionResultReceiver, @SerializedName("appProperties") @JvmField val appProperties: CustomActionResultReceiver, @SerializedName("appTranslations") @JvmField val appTranslations: CustomActionResultReceiver, @SerializedName("banks") @JvmField val banks: CustomActionResultReceiver, @SerializedName("bundles") @JvmField val bundles: CustomActionResultReceiver, @SerializedName("businesses") @JvmField val businesses: CustomActionResultReceiver, @SerializedName("discoverCards") @JvmField val discoverCards: CustomActionResultReceiver, @SerializedName("dynamicScreens") @JvmField val dynamicScreens: CustomActionResultReceiver, @SerializedName("faq") @JvmField val faq: CustomActionResultReceiver, @SerializedName("feesDoc") @JvmField val feesDoc: CustomActionResultReceiver, @SerializedName("privacyPolicy") @JvmField val privacyPolicy: CustomActionResultReceiver, @SerializedName("receiverNetworks") @JvmField val receiverNetworks: CustomActionResultReceiver, @SerializedName("referralCampaigns") @JvmField val referralCampaigns: CustomActionResultReceiver, @SerializedName("servicesCategories") @JvmField val servicesCategories: CustomActionResultReceiver, @SerializedName("termsAndConditions") @JvmField val termsAndConditions: CustomActionResultReceiver) : BaseRequest(name) {
    /**
     * When a Kotlin caller omits enabled, the default comes from defaultEnabled(), so it depends
     * on the shared counters rather than being fixed.
     */
    class CustomActionResultReceiver(@SerializedName("enabled") @JvmField val enabled: Boolean = defaultEnabled(), @SerializedName("localVersion") @JvmField val localVersion: String) {
        /**
         * Two receivers are equal only when enabled and localVersion both match; the counter
         * writes in each branch never change the returned value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                stateA = (stateB + 21) % 128
                return true
            }
            if (!(other is CustomActionResultReceiver)) {
                stateA = (stateB + 123) % 128
                return false
            }
            if (enabled != other.enabled) {
                stateA = (stateB + 25) % 128
                return false
            }
            // Kotlin == on String compares content, so two separately built equal version strings
            // still match.
            if (localVersion == other.localVersion) {
                return true
            }
            stateB = (stateA + 21) % 128
            return false
        }

        /**
         * The result is 31 times (1 if enabled, else 0) plus localVersion.hashCode(), which agrees
         * with equals because it uses the same two fields.
         */
        override fun hashCode(): Int {
            val counter: Int = stateB + 119
            stateA = counter % 128
            var enabledHash = 1
            if (counter % 2 != 0) {
                val flag: Int = if (enabled) 1 else 0
                // This branch always ends in an ArithmeticException.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap: Int = 68 / 0
                if (flag != 0) {
                    stateB = (stateA + 99) % 128
                } else {
                    enabledHash = flag
                }
            } else {
                // enabledHash starts at 1 and is set to flag only when flag is 0, so it ends as 1
                // for true and 0 for false.
                val flag: Int = if (enabled) 1 else 0
                if (flag != 0) {
                    stateB = (stateA + 99) % 128
                } else {
                    enabledHash = flag
                }
            }
            // Example: enabled = true and localVersion "a" (hash 97) give 31 + 97 = 128; with
            // enabled = false the result is 97.
            val byteValue: Int = enabledHash * 31
            return byteValue + localVersion.hashCode()
        }

        /**
         * The output has the form prefix, enabled, separator, localVersion, ')'. Both text pieces
         * come from decodeString through single-slot result arrays.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            // Comparing the packed position with zero yields -1, 0 or 1, which shifts the symbol
            // passed to decodeString by that amount.
            val prefixPacked: Long = ExpandableListView.getPackedPositionForChild(0, 0)
            val prefix = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                charArrayOf(),
                KeyEvent.getDeadChar(0, 0),
                charArrayOf(),
                (prefixPacked.compareTo(0L) + 5469).toChar(),
                prefix
            )
            // The cast depends on decodeString having stored a String in prefix[0]; intern returns
            // the pooled copy of that text.
            val send = builder.append((prefix[0] as String).intern()).append(enabled)
            val separatorPacked: Long = ExpandableListView.getPackedPositionForChild(0, 0)
            val separator = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                charArrayOf(),
                separatorPacked.compareTo(0L) + 217643663,
                charArrayOf(),
                (8422 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                separator
            )
            val send2 = send.append((separator[0] as String).intern()).append(localVersion).append(')').toString()
            // This counter update runs after the string is built, so it has no effect on the value
            // returned.
            stateB = (stateA + 27) % 128
            return send2
        }

        companion object {
            /**
             * cursorA and cursorB are written only by decodeString; stateA and stateB are written
             * by equals, hashCode, toString and defaultEnabled.
             */
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            const val stepBase: Int = 37
            private var stateA: Int = 0
            private var stateB: Int = 1
            @JvmField
            val encodedData: ByteArray = byteArrayOf()
            /**
             * These three values are combined into the XOR that produces each output character in
             * decodeString.
             */
            private var keyInt: Int = -477508964
            private var keyChar: Char = '\u602f'
            private var keyLong: Long = -227277162837063012L

            // Default for "enabled"; it also advances the flow counters.
            private fun defaultEnabled(): Boolean {
                // Returns true exactly when stateA + 51 is odd, that is, when stateA is even.
                // Example: stateA = 0 gives 51, which sets stateB to 51 and returns true.
                val counter: Int = stateA + 51
                stateB = counter % 128
                return counter % 2 != 0
            }

            // Helper methods are resolved reflectively once and then cached by id.
            private fun decodeString(
                data: CharArray,
                cases: CharArray,
                key: Int,
                positions: CharArray,
                symbol: Char,
                result: Array<Any?>
            ) {
                // DecodeState carries the loop index and mixedChar between this loop and the
                // reflective helpers.
                val decodeState = DecodeState()
                // positions and data are copied first, so the caller's arrays stay unchanged while
                // the copies are mutated below.
                val length = positions.size
                val bigra = CharArray(length)
                val dest = data.size
                val source = CharArray(dest)
                System.arraycopy(positions, 0, bigra, 0, length)
                System.arraycopy(data, 0, source, 0, dest)
                bigra[0] = (bigra[0].code xor symbol.code).toChar()
                // This requires data to have at least three elements.
                source[2] = (source[2].code + key).toChar()
                // The result has exactly as many characters as cases, one per loop pass.
                val size = cases.size
                val chars = CharArray(size)
                decodeState.index = 0
                cursorA = (cursorB + 35) % 128
                while (decodeState.index < size) {
                    cursorA = (cursorB + 37) % 128
                    val sourceIndex: Int = try {
                        // On a cache miss, the class is loaded from three computed arguments, and
                        // the method name comes from decodeBytes. Later passes reuse the cached
                        // Method.
                        var cached = ReflectionCache.methodCache.get(-1863018288)
                        if (cached == null) {
                            val loaded = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                (10170 - MotionEvent.axisFromString("")).toChar(),
                                1272 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x35, 0, methodName)
                            cached = loaded.getMethod(methodName[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(-1863018288, cached)
                        }
                        (cached as Method).invoke(null, decodeState) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the helper's own error.
                        throw e.cause ?: e
                    }
                    val keyIndex: Int = try {
                        var cached = ReflectionCache.methodCache.get(1841754705)
                        if (cached == null) {
                            val loaded = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 88,
                                (Color.green(0) + 6549).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 452
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x37, 0, methodName)
                            cached = loaded.getMethod(methodName[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(1841754705, cached)
                        }
                        (cached as Method).invoke(null, decodeState) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Taking the index modulo 4 cycles through the first four positions, which
                    // requires bigra to hold at least four characters.
                    val key2: Int = bigra[decodeState.index % 4].code * 32718
                    val byteValue: Char = source[sourceIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = byteValue.code
                        args[1] = key2
                        args[0] = decodeState
                        var cached = ReflectionCache.methodCache.get(1039328721)
                        if (cached == null) {
                            val loaded = ReflectionCache.loadClass(
                                3 - KeyEvent.getDeadChar(0, 0),
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                View.MeasureSpec.getSize(0) + 1600
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 1, 0, methodName)
                            cached = loaded.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1039328721, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val beval: Int = bigra[keyIndex].code * 32718
                    val mixed: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = source[sourceIndex].code
                        args[0] = beval
                        var cached = ReflectionCache.methodCache.get(447078612)
                        if (cached == null) {
                            val loaded = ReflectionCache.loadClass(
                                3 - Gravity.getAbsoluteGravity(0, 0),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 40748).toChar(),
                                1565 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, methodName)
                            cached = loaded.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(447078612, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing back into source and bigra means later passes read values changed by
                    // earlier ones, so the passes must run in index order.
                    source[keyIndex] = mixed
                    bigra[keyIndex] = decodeState.mixedChar
                    // Each output character is the XOR of the current key character, the matching
                    // character of cases, and three ints made from keyLong, keyInt and keyChar.
                    chars[decodeState.index] =
                        (bigra[keyIndex].code xor cases[decodeState.index].code xor (keyLong xor -227277162837063012L).toInt() xor (keyInt.toLong() xor -227277162837063012L).toInt() xor (keyChar.code.toLong() xor -227277162837063012L).toInt()).toChar()
                    decodeState.index++
                }
                result[0] = String(chars)
            }

            /**
             * Result length is 1 - 3 * key. Every call here passes key 0, so the string has one
             * byte, offset + 67, and the loop returns before it reads keystream.
             */
            private fun decodeBytes(block_size: Int, offset: Int, key: Short, dest: Array<Any?>) {
                var inputPos: Int = 4 - block_size * 3
                var heldChar: Int = offset + 67
                val keystream: ByteArray = encodedData
                val length: Int = 1 - key * 3
                val result = ByteArray(length)
                var outputPos = 0
                if (keystream == null) {
                    inputPos++
                    heldChar += length
                }
                while (true) {
                    val next = outputPos + 1
                    // toByte keeps only the low eight bits of heldChar, so sums of 256 or more
                    // wrap around.
                    result[outputPos] = heldChar.toByte()
                    if (next == length) {
                        // Each byte maps to the char with the same low eight bits.
                        dest[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // For longer outputs, each further byte is a running sum of keystream bytes
                    // starting from inputPos, which begins at 4 - 3 * block_size.
                    heldChar = keystream[inputPos] + heldChar
                    inputPos++
                    outputPos = next
                }
            }
        }
    }
}
