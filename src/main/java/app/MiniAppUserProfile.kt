/*
 * Models a mini-app user profile that Gson maps from the JSON keys pictureUrl, preferredLanguage
 * and miniAppsUserInfo, and passes the plugin name and version up to BaseModel. The two string
 * getters return their backing fields and, on each call, step the shared companion counters seedA
 * and seedB modulo 128. The nested UserInfo holds an optional userId and bases equality and
 * hashing on it. Its toString text starts with a prefix produced by decodeKey. decodeKey runs a
 * per-character loop through helper methods found by reflection, stored in
 * ReflectionCache.methodCache, and named by strings that buildKeyString builds from keyBytes.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The constructor is private, so no code outside this class can call it. miniAppsUserInfo,
 * pluginName and pluginVersion default to null when omitted.
 */
class MiniAppUserProfile private constructor(
    pictureUrl: String,
    preferredLanguage: String,
    @SerializedName("miniAppsUserInfo")
    @JvmField
    val miniAppsUserInfo: UserInfo? = null,
    pluginName: String? = null,
    pluginVersion: String? = null
) : BaseModel(pluginName, pluginVersion) {

    @SerializedName("pictureUrl")
    val pictureUrl: String = pictureUrl
        get() {
            // The getters share seedA and seedB, so results depend on call order. Example: with
            // the initial seedB of 1, counter is 126, seedA becomes 126 and the even branch runs.
            val counter = seedB + 125
            seedA = counter % 128
            val value: String
            if (counter % 2 != 0) {
                value = field
                (null as MiniAppUserProfile?)!!.hashCode()
            } else {
                value = field
            }
            // Continuing the example: 126 + 55 = 181, so seedB becomes 53.
            val next = seedA + 55
            seedB = next % 128
            return value
        }

    @SerializedName("preferredLanguage")
    val preferredLanguage: String = preferredLanguage
        get() {
            // Example on a first call with seedA still 0: counter is 23, seedB becomes 23 and the
            // odd branch runs. If pictureUrl was read first, seedA is 126, counter is 149 and
            // seedB becomes 21.
            val counter = seedA + 23
            seedB = counter % 128
            val value: String
            if (counter % 2 == 0) {
                value = field
                33 / 0
            } else {
                value = field
            }
            // From the first-call example: 23 + 63 = 86, so seedA becomes 86.
            val next = seedB + 63
            seedA = next % 128
            return value
        }

    /**
     * Holds the user identity in the nested miniAppsUserInfo object. Equality and hashing depend
     * only on userId.
     */
    class UserInfo {

        /**
         * Exposed as a plain public field because of JvmField. It stays null when the JSON has no
         * userId key.
         */
        @SerializedName("userId")
        @JvmField
        var userId: String? = null

        override fun toString(): String {
            // A complex value of 0 converts to 0.0f, so rotation becomes char code 0.
            val complexToFloat = TypedValue.complexToFloat(0)
            val rotation = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val outputRef = arrayOfNulls<Any>(1)
            // For any edge slop below 65536, the shift argument is 0. decodeKey returns its text
            // through outputRef[0].
            decodeKey(charArrayOf(), charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), rotation, outputRef)
            val text = buildString {
                append((outputRef[0] as String).intern())
                // StringBuilder appends a null userId as the four characters null.
                append(userId)
                append(')')
            }
            // Steps stateA and stateB without changing the returned text.
            val counter = stateA + 37
            stateB = counter % 128
            if (counter % 2 == 0) {
                (null as UserInfo?)!!.hashCode()
                return text
            }
            return text
        }

        /**
         * Same reference gives true, a non-UserInfo gives false, and otherwise the result follows
         * userId.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val counter = stateA + 13
                stateB = counter % 128
                return true
            }
            if (other !is UserInfo) {
                val counter = stateA + 99
                stateB = counter % 128
                if (counter % 2 == 0) {
                    (null as Array<Any>?)!!.size
                    return false
                }
                return false
            }
            // Kotlin's != calls equals on the ids, so two null userIds count as equal.
            if (this.userId != other.userId) return false
            val counter = stateB + 43
            stateA = counter % 128
            if (counter % 2 != 0) {
                87 / 0
                return true
            }
            return true
        }

        /**
         * A null userId hashes to 0 through Kotlin's nullable hashCode, which keeps this
         * consistent with equals.
         */
        override fun hashCode(): Int {
            val counter = stateB + 41
            stateA = counter % 128
            val hash: Int
            if (counter % 2 == 0) {
                hash = userId.hashCode()
            } else {
                hash = userId.hashCode()
                (null as Array<Any>?)!!.size
            }
            return hash
        }

        companion object {
            @JvmField
            val keyBytes = byteArrayOf()
            @JvmField
            val keySeed = 94

            // Counters that only steer branches whose conditions never hold
            private var cursorA = 0
            private var cursorB = 1
            /**
             * toString, equals and hashCode step stateA and stateB. Only decodeKey steps cursorA
             * and cursorB.
             */
            private var stateA = 0
            private var stateB = 1

            /**
             * These three keys are each XORed with the same 64-bit mask and folded into every
             * decoded character.
             */
            private var keyInt = -477508964
            private var keyChar: Char = '\ud13f'
            private var keyLong: Long = -227277162837063012L

            // Decodes an obfuscated string; the helper methods it needs are resolved reflectively and cached
            private fun decodeKey(cipherTextA: CharArray, cipherTextB: CharArray, shiftSeed: Int, prefix: CharArray, partialRotation: Char, outputRef: Array<Any?>) {
                // Holds position and lastValue, which are passed to the reflected helpers on each
                // pass.
                val state: CipherState = CipherState()
                run {
                    // Works on copies, so the caller's prefix and cipherTextA arrays stay
                    // unchanged.
                    val transformedPrefix = CharArray(prefix.size).also { prefix.copyInto(it) }
                    val rotatedSuffix = CharArray(cipherTextA.size).also { cipherTextA.copyInto(it) }
                    // Needs prefix to have at least one char and cipherTextA at least three, or
                    // these writes throw.
                    transformedPrefix[0] = (transformedPrefix[0].code xor partialRotation.code).toChar()
                    rotatedSuffix[2] = (rotatedSuffix[2] + shiftSeed).toChar()
                    // One output char is produced per cipherTextB char, indexed by state.position.
                    val decodedBuffer = CharArray(cipherTextB.size)
                    state.position = 0
                    while (state.position < decodedBuffer.size) {
                        val backRef = cursorB + 109
                        cursorA = backRef % 128

                        // The first helper returns the index into rotatedSuffix. It is resolved
                        // once and then reused from the cache under its fixed key.
                        val offset = try {
                            var method = ReflectionCache.methodCache.get(-1863018288)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    3 - TextUtils.indexOf("", "", 0),
                                    (10170 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    1272 - Color.green(0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameRef = arrayOfNulls<Any>(1)
                                // A lengthSeed of 0 gives a one-character method name derived only
                                // from startValue.
                                buildKeyString(zero.toShort(), (zero.toInt() or 0x35).toByte(), zero.toInt(), nameRef)
                                method = owner.getMethod(nameRef[0] as String, Any::class.java)
                                ReflectionCache.methodCache.put(-1863018288, method)
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps a helper's exception in InvocationTargetException.
                            // Rethrowing the cause lets callers see the original exception, or the
                            // wrapper itself when there is no cause.
                            throw e.cause ?: e
                        }

                        // The second helper returns guardedAnchor, used below to index both
                        // transformedPrefix and rotatedSuffix.
                        val guardedAnchor = try {
                            var method = ReflectionCache.methodCache.get(1841754705)
                            if (method == null) {
                                val first = View.resolveSize(0, 0) + 87
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = ReflectionCache.resolveClass(
                                    first,
                                    (6549 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    452 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameRef = arrayOfNulls<Any>(1)
                                buildKeyString(zero.toShort(), (zero.toInt() or 0x37).toByte(), zero.toInt(), nameRef)
                                method = owner.getMethod(nameRef[0] as String, Any::class.java)
                                ReflectionCache.methodCache.put(1841754705, method)
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // The position wraps over the first four prefix chars. For example,
                        // position 6 reads index 2.
                        val keyTransform = transformedPrefix[state.position % 4].code * 32718

                        val anchorNext = rotatedSuffix[offset]

                        // The third helper gets the state plus two ints, and its return value is
                        // ignored.
                        try {
                            var method = ReflectionCache.methodCache.get(1039328721)
                            if (method == null) {
                                val first = View.resolveSizeAndState(0, 0, 0) + 3
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.resolveClass(
                                    first,
                                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 1601
                                ) as Class<*>
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                val nameRef = arrayOfNulls<Any>(1)
                                // Same one-character name length as above, but starting from 1
                                // instead of 0x35.
                                buildKeyString(zero.toShort(), one, (one - 1).toByte().toInt(), nameRef)
                                method = owner.getMethod(
                                    nameRef[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1039328721, method)
                            }
                            (method as Method).invoke(null, state, keyTransform, anchorNext.code)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        val complexTransform = transformedPrefix[guardedAnchor].code * 32718

                        val complexAnchor = rotatedSuffix[offset]

                        // The fourth helper maps two ints to the char stored back at
                        // guardedAnchor.
                        val reverseTransform = try {
                            var method = ReflectionCache.methodCache.get(447078612)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    (android.os.Process.myPid() shr 22) + 3,
                                    (TextUtils.indexOf("", '0', 0, 0) + 40749).toChar(),
                                    View.combineMeasuredStates(0, 0) + 1565
                                ) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val nameRef = arrayOfNulls<Any>(1)
                                buildKeyString(zero.toShort(), same, same.toInt(), nameRef)
                                method = owner.getMethod(
                                    nameRef[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(447078612, method)
                            }
                            (method as Method).invoke(null, complexTransform, complexAnchor.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        rotatedSuffix[guardedAnchor] = reverseTransform

                        // Reads lastValue from the shared state after the helper calls for this
                        // position.
                        transformedPrefix[guardedAnchor] = state.lastValue

                        val cipherChar = cipherTextB[state.position]
                        // The whole XOR chain is done in Long, but only the low 16 bits survive
                        // the toInt().toChar() below.
                        val cryptoFiller = transformedPrefix[guardedAnchor].code.toLong() xor
                            cipherChar.code.toLong() xor
                            (keyLong xor 0xfcd88c9fe389ca9cUL.toLong()) xor
                            (keyInt.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong() xor
                            (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong()
                        decodedBuffer[state.position] = cryptoFiller.toInt().toChar()

                        // The loop ends once every cipherTextB position has a decoded char.
                        state.position++
                        val legacyIndex = cursorB + 75
                        cursorA = legacyIndex % 128
                    }
                    // The function returns Unit, so the result is passed back through the caller's
                    // one-slot array.
                    outputRef[0] = String(decodedBuffer)
                }
            }

            /**
             * Builds lengthSeed*4+1 bytes. The first byte is startValue+67, and each later byte
             * adds the next keyBytes step, read from index 4 - offsetSeed*3 onward. Example:
             * lengthSeed 0 gives size 1, so the loop writes one byte and returns without reading
             * keyBytes.
             */
            private fun buildKeyString(lengthSeed: Short, startValue: Byte, offsetSeed: Int, outputRef: Array<Any?>) {
                val constructed: String
                var currentAggregate = startValue + 67
                val size = lengthSeed * 4 + 1
                val source = keyBytes
                var sourceIndex = 4 - offsetSeed * 3
                val payload = ByteArray(size)
                val lastIndex = size - 1

                var destinationIndex = 0
                if (source == null) {
                    currentAggregate = lastIndex + sourceIndex
                    sourceIndex++
                }

                while (true) {
                    payload[destinationIndex] = currentAggregate.toByte()
                    val i = destinationIndex + 1

                    // Stops right after writing the last slot, so keyBytes is read size-1 times in
                    // all.
                    if (destinationIndex == lastIndex) {
                        val outputArray = CharArray(payload.size)
                        for (idx in payload.indices) {
                            // Masking maps each signed byte to 0..255, so byte -1 becomes char
                            // 255.
                            outputArray[idx] = ((payload[idx].toInt() and 0xFF).toChar())
                        }

                        constructed = String(outputArray)
                        outputRef[0] = constructed
                        return
                    }

                    // With lengthSeed n, this reads 4n consecutive entries from the start index,
                    // and all of them must lie inside keyBytes.
                    val step = source[sourceIndex]
                    sourceIndex++
                    destinationIndex = i
                    currentAggregate += step
                }
            }
        }
    }

    /**
     * Living in the companion, both counters are shared by every MiniAppUserProfile instance and
     * by both getters.
     */
    companion object {
        // Counters that only steer branches whose conditions never hold
        private var seedA = 0
        private var seedB = 1
    }
}
