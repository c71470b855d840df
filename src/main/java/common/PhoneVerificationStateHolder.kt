package common

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import java.lang.reflect.Method
import o.CipherState
import o.DecodeState4
import o.ReflectionCache

/**
 * State is built through the constructor dependencies and is not created outside this module
 * because the constructor is internal.
 */
class PhoneVerificationStateHolder internal constructor(
    private val writer: StateWriter,
    private val basicLogInfo: LogInfoSource,
    private val retrier: Retrier<State>
) :
    Network() {

    /**
     * Fields are private and never read by the code here; the decoding helpers live in the
     * companion and share its static counters across all instances.
     */
    class State(
        private val data: PhoneVerificationData?,
        private val label: String?,
        private val flagA: Boolean,
        private val flagB: Boolean,
        private val flagC: Boolean
    ) {

        companion object {

            /**
             * These counters and tables are shared mutable state with no synchronization, so
             * concurrent decoding calls can interleave their updates to cursor and cursorStep.
             */
            private var appendSeed = 0
            private var byteTable: ByteArray? = null
            private var intTable: IntArray? = null

            private var shortTable: ShortArray? = null

            private var tokenSeed: Int = 0
            private var queueSeed: Int = 0

            @JvmField
            var nameSeed: Int = 0
            private var cursorStep: Int = 0
            private var cursor: Int = 0

            // Decrypts the input in blocks of two ints with a 16-round Feistel cipher and
            // stores the first [length] chars as a String in result[0].
            private fun decryptInts(length: Int, input: IntArray, result: Array<Any?>) {
                val decodeState = CipherState()

                val mchar = CharArray(4)
                val mas = CharArray(input.size * 2)

                var keys = intTable
                if (keys != null) {
                    val step = cursorStep + 35
                    cursor = step % 128
                    val parity = step % 2
                    val keyCount = keys.size
                    val decoded = IntArray(keyCount)
                    for (index in 0 until keyCount) {
                        val value = keys[index]
                        val intValue = try {
                            val args = arrayOf<Any?>(value)
                            // The resolved Method is cached under a fixed key so the class lookup
                            // and name decoding run only on the first call; later calls reuse it.
                            var method: Any? = ReflectionCache.cache.get(-499357890)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.loadClass(
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 865
                                ) as Class<*>
                                val nameCode: Byte = 1
                                val nameOffset = (nameCode - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameCode.toInt(), nameOffset.toInt(), nameOffset.toShort(), nameHolder)
                                method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = intValue
                    }
                    keys = decoded
                }

                // keys is the same intTable reference decoded above, so it is non-null only if
                // intTable was set; a null table fails here with NullPointerException.
                val keyCount = keys!!.size
                val keyCopy = IntArray(keyCount)
                var table = intTable
                if (table != null) {
                    val tableSize = table.size
                    val decoded = IntArray(tableSize)
                    for (index in 0 until tableSize) {
                        val step = cursorStep + 63
                        cursor = step % 128
                        val parity = step % 2
                        val value = table[index]
                        val intValue = try {
                            val args = arrayOf<Any?>(value)
                            var method: Any? = ReflectionCache.cache.get(-499357890)
                            if (method == null) {
                                val classCode = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3
                                // Color.rgb(0, 0, 0) is 0xFF000000, which as an Int is -16777216,
                                // so this char evaluates to 0.
                                val code = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.loadClass(
                                    classCode,
                                    code,
                                    866 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                ) as Class<*>
                                val nameCode: Byte = 1
                                val nameOffset = (nameCode - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameCode.toInt(), nameOffset.toInt(), nameOffset.toShort(), nameHolder)
                                method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = intValue
                    }
                    table = decoded
                }
                // Copies only keyCount entries from the decoded table, so the table must be at
                // least as long as keys, and keyCopy needs at least 18 entries because the rounds
                // read indexes 0 to 15 and the whitening reads 16 and 17.
                System.arraycopy(table, 0, keyCopy, 0, keyCount)

                decodeState.index = 0
                // Each pass reads two ints from input, so input.size must be even; an odd size
                // reads one past the end and throws ArrayIndexOutOfBoundsException.
                while (decodeState.index < input.size) {
                    // Each int carries two UTF-16 chars, high half first; for example 0x00410042
                    // gives 'A' then 'B'.
                    mchar[0] = (input[decodeState.index] shr 16).toChar()
                    mchar[1] = (input[decodeState.index] and 0xffff).toChar()
                    mchar[2] = (input[decodeState.index + 1] shr 16).toChar()
                    mchar[3] = (input[decodeState.index + 1] and 0xffff).toChar()
                    decodeState.left = mchar[0].code shl 16
                    decodeState.left =
                        decodeState.left + mchar[1].code
                    decodeState.right = mchar[2].code shl 16
                    decodeState.right = decodeState.right + mchar[3].code
                    CipherState.prepareKeys(keyCopy)
                    // Feistel round: left is mixed with the round key, the reflective call derives
                    // the new right half from it, and the old right becomes the new left.
                    for (round in 0 until 16) {
                        val step = cursorStep + 41
                        cursor = step % 128
                        val parity = step % 2
                        decodeState.left = decodeState.left xor keyCopy[round]
                        val mixed = CipherState.mix(decodeState.left)
                        val intValue = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = decodeState
                            args[2] = decodeState
                            args[1] = mixed
                            args[0] = decodeState
                            var method: Any? = ReflectionCache.cache.get(222621426)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.getOffsetBefore("", 0) + 41,
                                    (806 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 672
                                ) as Class<*>
                                // Only the bits of nameSeed selected by the mask feed the name
                                // code, so other bits of nameSeed never change which method is
                                // looked up.
                                val nameCode = (nameSeed and 0xb).toByte()
                                val nameOffset = (nameCode - 2).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameCode.toInt(), nameOffset.toInt(), nameOffset.toShort(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodeState.left = decodeState.right
                        decodeState.right = intValue
                    }
                    // Undoes the swap left by the final round before the last two key words are
                    // applied, which is what makes the rounds invert the matching encryption.
                    val swap = decodeState.left
                    decodeState.left = decodeState.right
                    decodeState.right = swap
                    decodeState.right =
                        decodeState.right xor keyCopy[16]
                    decodeState.left =
                        decodeState.left xor keyCopy[17]
                    val leftHalf = decodeState.left
                    val rightHalf = decodeState.right
                    mchar[0] = (decodeState.left ushr 16).toChar()
                    mchar[1] = (decodeState.left and 65535).toChar()
                    mchar[2] = (decodeState.right ushr 16).toChar()
                    mchar[3] = (decodeState.right and 65535).toChar()

                    CipherState.prepareKeys(keyCopy)
                    // Writes four chars at index * 2, so with index advancing by two per block
                    // each block fills its own four slots in mas.
                    mas[decodeState.index * 2] = mchar[0]
                    mas[decodeState.index * 2 + 1] = mchar[1]
                    mas[decodeState.index * 2 + 2] = mchar[2]
                    mas[decodeState.index * 2 + 3] = mchar[3]

                    // Must run after the chars are stored; this call is passed decodeState and is
                    // the only thing in the loop that can move decodeState.index forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method: Any? = ReflectionCache.cache.get(-735829337)
                        if (method == null) {
                            val classCode = 41 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val code = ExpandableListView.getPackedPositionType(0L).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                classCode,
                                code,
                                872 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            ) as Class<*>
                            val nameCode: Byte = 0
                            val nameOffset = nameCode
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(nameCode.toInt(), nameOffset.toInt(), nameOffset.toShort(), nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-735829337, method)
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

                // length must not exceed input.size * 2, the count of chars written into mas;
                // extra trailing chars from the last block are dropped here.
                val mString = String(mas, 0, length)
                // cursor and cursorStep are advanced in turn on every step; both stay in 0 to 127
                // because of the modulo.
                val step = cursor + 9
                cursorStep = step % 128
                if (step % 2 == 0) {
                    // always throws NullPointerException
                    (null as State?)!!.hashCode()
                    result[0] = mString
                    return
                }
                result[0] = mString
            }

            // Builds a string from the byte or short table and stores it in result[0].
            private fun decodeTable(
                tableIndex: Int,
                delta: Short,
                appendArg: Int,
                selector: Int,
                key: Byte,
                result: Array<Any?>
            ) {
                val decodeState = DecodeState4()
                val stringBuilder = StringBuilder()
                val queue = queueSeed
                var intValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = queue
                    args[0] = selector
                    var method: Any? = ReflectionCache.cache.get(2054213153)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (TextUtils.getOffsetAfter("", 0) + 56658).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 1372
                        ) as Class<*>
                        val nameCode: Byte = 5
                        val nameOffset = (nameCode - 5).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(nameCode.toInt(), nameOffset.toInt(), nameOffset.toShort(), nameHolder)
                        method = type.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(2054213153, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A result of -1 from the first reflective call selects the table-driven path; any
                // other value is used directly as the character count.
                val fromTable = if (intValue == -1) 1 else 0
                if (fromTable != 0) {
                    val step = cursorStep + 15
                    cursor = step % 128
                    var bytes = byteTable
                    if (step % 2 != 0) {
                        // always throws NullPointerException
                        val length = (null as Array<Any?>?)!!.size
                    }
                    if (bytes != null) {
                        val decodeStep = cursorStep + 45
                        cursor = decodeStep % 128
                        val parity = decodeStep % 2
                        val byteCount = bytes.size
                        val decoded = ByteArray(byteCount)
                        for (index in 0 until byteCount) {
                            val value = bytes[index]
                            val byteValue = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method: Any? = ReflectionCache.cache.get(284324604)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val type = ReflectionCache.loadClass(
                                        44 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                        (50484 - Color.blue(0)).toChar(),
                                        319 - TextUtils.indexOf("", '0')
                                    ) as Class<*>
                                    val nameOffset: Byte = 0
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeName(8, nameOffset.toInt(), nameOffset.toShort(), nameHolder)
                                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.cache.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[index] = byteValue
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val table = byteTable
                        val token = tokenSeed
                        val tableOffset = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = token
                            args[0] = tableIndex
                            var method: Any? = ReflectionCache.cache.get(2054213153)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    42 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (56658 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                                    1371 - Color.red(0)
                                ) as Class<*>
                                val nameCode: Byte = 5
                                val nameOffset = (nameCode - 5).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameCode.toInt(), nameOffset.toInt(), nameOffset.toShort(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(2054213153, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Table entries are stored XORed with the same 64-bit constant, and only
                        // the low bits survive the narrowing; for example a stored byte 0xA6 gives
                        // 0 after XOR with the constant's low byte 0xA6.
                        intValue = ((table!![tableOffset].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                + (queueSeed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                    } else {
                        // With no byte table the short table is used instead; its index is
                        // tableIndex shifted by the unmasked tokenSeed, so an out-of-range result
                        // throws ArrayIndexOutOfBoundsException.
                        intValue = ((shortTable!![tableIndex + (tokenSeed.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                            .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                                + (queueSeed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                    }
                }
                // Zero or negative counts skip decoding entirely and the result is an empty
                // string.
                if (intValue > 0) {
                    val step = cursorStep + 45
                    cursor = step % 128
                    val parity = step % 2
                    // The start offset adds one extra when the count came from the table, because
                    // that path reads the count from the slot just before the characters.
                    decodeState.offset = tableIndex + intValue - 2 + (tokenSeed.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                            (if (fromTable != 0) 1 else 0)
                    val seed = appendSeed
                    val appended = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = stringBuilder
                        args[2] = seed
                        args[1] = appendArg
                        args[0] = decodeState
                        var method: Any? = ReflectionCache.cache.get(564501388)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 71,
                                (ExpandableListView.getPackedPositionChild(0L) + 17358).toChar(),
                                539 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            val nameCode = (nameSeed and 0x1f).toByte()
                            val nameOffset: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(nameCode.toInt(), nameOffset.toInt(), nameOffset.toShort(), nameHolder)
                            method = type.getMethod(
                                nameHolder[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(564501388, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (appended as StringBuilder).append(decodeState.current)
                    decodeState.previous = decodeState.current
                    var bytes = byteTable
                    if (bytes != null) {
                        val decodeStep = cursorStep + 3
                        cursor = decodeStep % 128
                        val decodeParity = decodeStep % 2
                        val byteCount = bytes.size
                        val decoded = ByteArray(byteCount)
                        for (index in 0 until byteCount) {
                            // The byte table is unmasked once into a copy here; byteTable itself
                            // is left unchanged, and the loop below still reads and unmasks the
                            // original.
                            decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    var position: Int
                    val useBytes: Int
                    if (bytes != null) {
                        position = 1
                        useBytes = 1
                    } else {
                        useBytes = 0
                        position = 1
                    }
                    // position starts at 1 because the first char was already appended above; the
                    // loop stops once intValue chars in total are produced.
                    while (true) {
                        decodeState.position = position
                        if (decodeState.position >= intValue) {
                            break
                        }
                        val loopStep = cursorStep + 57
                        cursor = loopStep % 128
                        val loopParity = loopStep % 2
                        if (useBytes != 0) {
                            val branchStep = cursorStep + 35
                            cursor = branchStep % 128
                            if (branchStep % 2 == 0) {
                                val table = byteTable
                                val offset = decodeState.offset
                                val nextOffset = offset - 1
                                decodeState.offset = nextOffset
                                // Reads walk the table backwards: the offset is decremented after
                                // each read, so characters come from descending indexes.
                                val value = (table!![offset].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                decodeState.current =
                                    (decodeState.previous.code + ((value + delta).toByte().toInt() xor key.toInt())).toChar()
                            } else {
                                val table = byteTable
                                val offset = decodeState.offset
                                decodeState.offset = offset + 0
                                val value = (table!![offset].toLong() and 0x73dbdd700d310ca6L).toInt().toByte()
                                decodeState.current = (decodeState.previous.code shl
                                        ((value.toInt() ushr delta.toInt()).toByte().toInt() and key.toInt())).toChar()
                            }
                        } else {
                            // The post-decrement reads at the current offset and then moves one
                            // slot back, matching the byte path's descending order.
                            val value = (shortTable!![decodeState.offset--].toLong() xor 0x73dbdd700d310ca6L)
                                .toInt().toShort()
                            decodeState.current =
                                (decodeState.previous.code + ((value + delta).toShort().toInt() xor key.toInt())).toChar()
                        }
                        stringBuilder.append(decodeState.current)
                        decodeState.previous = decodeState.current
                        position = decodeState.position + 1
                    }
                }
                val text = stringBuilder.toString()
                val step = cursor + 49
                cursorStep = step % 128
                val parity = step % 2
                result[0] = text
            }
        }
    }

    companion object {

        private var timeSeed: Long = 0

        @JvmField
        var decodeMask: Int = 0
        private var sizeHint: Int = 0
        private var counterA = 0
        private var counterB = 0
        private var keyOffset = 0
    }


}
