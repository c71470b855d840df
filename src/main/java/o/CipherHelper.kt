/*
 * Encrypts and decrypts strings with a Cipher built from the instance's SecretKey. encrypt and
 * decrypt each get a new Cipher from createCipher and compare its algorithm with a decoded name.
 * On a match the bytes go to encryptChunks or decryptChunks, which run doFinal block by block and
 * join the outputs; otherwise one doFinal covers the whole input. Every text the code needs at
 * runtime (transformation, IV text, log tags and messages, reflected method names) comes from
 * decodeShifted, decodeIndexed or decodeName, which write their result into a one-element out
 * array. These decoders read companion state that initStatics sets from the static initializer,
 * and the shared counter pairs are rewritten on many paths, their parity choosing between
 * branches.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts strings with a GCM cipher built from [secretKey].
 * The transformation, the IV and the log texts are decoded at runtime.
 */
class CipherHelper(private val secretKey: SecretKey) {
    /**
     * Static state shared by every CipherHelper instance; all instances read the same alphabets
     * and update the same counters.
     */
    companion object {
        /**
         * Delta table read by decodeName: starting at position start*4+4, each byte is subtracted
         * from the running value to give the next name character.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        @JvmField
        val nameSeed: Int = 113
        /**
         * Source chars for decodeShifted. When set, each char is passed through a reflected
         * one-int method before params slice the mapped copy.
         */
        private var shiftAlphabet: CharArray? = null
        /**
         * Source chars for decodeIndexed. They are mapped the same way, and then positions are
         * picked from the copy by index.
         */
        private var indexAlphabet: CharArray? = null
        /**
         * Lets decodeIndexed read its positions from a CharArray. This is checked only when
         * useByteIndices is false.
         */
        private var useCharIndices: Boolean = false
        /**
         * Makes decodeIndexed read its positions from a signed ByteArray. It is tested first, so
         * it wins when both flags are true.
         */
        private var useByteIndices: Boolean = false
        /**
         * Passed to a reflected one-int method whose Int result is subtracted from every char that
         * decodeIndexed produces.
         */
        private var alphabetSeed: Int = 0
        /**
         * decodeCounter and decodeState are rewritten as (other + constant) % 128, so they stay in
         * 0..127. Their parity decides whether some decode loops start at 0 or 1.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        /**
         * flowCounter and flowState are set the same way, also in 0..127. encrypt, decrypt,
         * createCipher and the chunk methods update them.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        /**
         * Runs once, when the companion is first used, so the alphabets and index flags are set
         * before any decode call can read them.
         */
        init {
            initStatics()
            TextUtils.getOffsetAfter("", 0)
            View.combineMeasuredStates(0, 0)
            // flowState is still its initial 1 here, so tick is 44 and flowCounter becomes 44.
            // Since 44 is even, the branch below is not entered on first load.
            val tick = flowState + 43
            flowCounter = tick % 128
            if (tick % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Sets both alphabets, both index flags and the seed. Calling it again writes the same
         * values, so repeated calls leave the state unchanged.
         */
        internal fun initStatics() {
            shiftAlphabet = charArrayOf()
            useByteIndices = true
            alphabetSeed = 1750093845
            useCharIndices = true
            indexAlphabet = charArrayOf()
        }

        /** Encrypts [data] in blocks of at most 245 bytes and returns the joined result Base64 encoded. */
        private fun encryptChunks(cipher: Cipher, data: ByteArray): String? {
            // A debug line is logged with a decoded tag and message before any cipher work starts.
            val tag = arrayOfNulls<Any>(1)
            decodeShifted(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), tag)
            val logTag = (tag[0] as String).intern()
            val message = arrayOfNulls<Any>(1)
            decodeShifted(false, intArrayOf(), byteArrayOf(), message)
            Log.d(logTag, (message[0] as String).intern())
            val stream = ByteArrayOutputStream()
            // Upper bound on the input passed to one doFinal. The last block shrinks to whatever
            // remains.
            var chunkSize = 245
            val tick = flowState + 101
            flowCounter = tick % 128
            val parity = tick % 2
            var offset = 0
            var result: String? = null
            while (true) {
                try {
                    try {
                        // The loop ends once offset reaches the data size. For empty data this
                        // happens on the first pass, and the result is the Base64 form of zero
                        // bytes.
                        if (offset >= data.size) {
                            val doneTag = arrayOfNulls<Any>(1)
                            decodeShifted(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), doneTag)
                            val doneLogTag = (doneTag[0] as String).intern()
                            val doneMessage = arrayOfNulls<Any>(1)
                            decodeIndexed(byteArrayOf(), null, 128 - SystemClock.elapsedRealtimeNanos().compareTo(0L), null, doneMessage)
                            Log.d(doneLogTag, (doneMessage[0] as String).intern())
                            // URL_SAFE uses '-' and '_' in place of '+' and '/'. Without NO_WRAP
                            // the output keeps '=' padding and has a line break every 76
                            // characters. decrypt reads it back with the same flag.
                            result = Base64.encodeToString(stream.toByteArray(), Base64.URL_SAFE)
                            break
                        }
                        // For example, 600 bytes are cut into blocks of 245, 245 and 110.
                        if (data.size - offset < chunkSize) {
                            chunkSize = data.size - offset
                        }
                        // Each block gets its own doFinal and the outputs are simply appended,
                        // with no length markers between them. decryptChunks therefore has to cut
                        // the joined bytes at its own fixed block size.
                        stream.write(cipher.doFinal(data, offset, chunkSize))
                    } catch (e: Exception) {
                        // Any Exception from doFinal or the stream is logged with its stack trace
                        // and ends the loop with a null result. Output already written for earlier
                        // blocks is discarded.
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeShifted(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), errorTag)
                        val errorLogTag = (errorTag[0] as String).intern()
                        val errorMessage = arrayOfNulls<Any>(1)
                        decodeIndexed(byteArrayOf(), null, (android.os.Process.myTid() shr 22) + 127, null, errorMessage)
                        Log.e(errorLogTag, (errorMessage[0] as String).intern(), e)
                        result = null
                        break
                    }
                } catch (e: Throwable) {
                    // Anything that escapes the inner block, such as an Error or a failure while
                    // logging, closes the stream and is rethrown unchanged.
                    stream.close()
                    throw e
                }
                // offset moves forward only after the block was written; a failed block leaves the
                // loop before this line.
                offset += chunkSize
                val step = flowCounter + 85
                flowState = step % 128
                val stepParity = step % 2
            }
            stream.close()
            return result
        }

        /** Decrypts [combined] in blocks of at most 256 bytes and returns the joined text. */
        private fun decryptChunks(cipher: Cipher, combined: ByteArray): String? {
            val tag = arrayOfNulls<Any>(1)
            decodeShifted(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), tag)
            val logTag = (tag[0] as String).intern()
            val message = arrayOfNulls<Any>(1)
            // Unlike the tag decode above it, this call passes null flags, so decodeShifted skips
            // its mixing step.
            decodeShifted(true, intArrayOf(), null, message)
            Log.d(logTag, (message[0] as String).intern())
            val stream = ByteArrayOutputStream()
            // Input is read in blocks of 256 bytes. For example, 600 bytes are read as 256, 256
            // and 88.
            var chunkSize = 256
            var offset = 0
            var result: String? = null
            while (true) {
                try {
                    try {
                        // For empty input the loop ends at once and the result is the UTF-8
                        // decoding of zero bytes.
                        if (offset >= combined.size) {
                            val doneTag = arrayOfNulls<Any>(1)
                            decodeShifted(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), doneTag)
                            val doneLogTag = (doneTag[0] as String).intern()
                            val doneMessage = arrayOfNulls<Any>(1)
                            decodeIndexed(byteArrayOf(), null, 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), null, doneMessage)
                            Log.d(doneLogTag, (doneMessage[0] as String).intern())
                            val decrypted = stream.toByteArray()
                            // The bytes are decoded as UTF-8, the same charset encrypt used to
                            // turn the plaintext into bytes.
                            result = String(decrypted, Charsets.UTF_8)
                            break
                        }
                        val tick = flowCounter + 35
                        flowState = tick % 128
                        val parity = tick % 2
                        // fits decides whether a full block is read. The parity of tick chooses
                        // which of the two comparisons makes that test.
                        val fits = if (parity == 0) combined.size + offset >= chunkSize else combined.size - offset >= chunkSize
                        if (!fits) {
                            // Once chunkSize is cut to the remainder, this doFinal reaches
                            // combined.size, and the next pass ends the loop.
                            chunkSize = combined.size - offset
                            val step = flowCounter + 91
                            flowState = step % 128
                            val stepParity = step % 2
                        }
                        stream.write(cipher.doFinal(combined, offset, chunkSize))
                        offset += chunkSize
                    } catch (e: Exception) {
                        // Any Exception from a block, including a failed GCM tag check, is logged
                        // and ends the loop with a null result.
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeShifted(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), errorTag)
                        val errorLogTag = (errorTag[0] as String).intern()
                        val errorMessage = arrayOfNulls<Any>(1)
                        decodeIndexed(byteArrayOf(), null, 127 - TextUtils.indexOf("", "", 0, 0), null, errorMessage)
                        Log.e(errorLogTag, (errorMessage[0] as String).intern(), e)
                        result = null
                        break
                    }
                } catch (e: Throwable) {
                    stream.close()
                    throw e
                }
            }
            stream.close()
            return result
        }

        /** Decodes a string from [shiftAlphabet]; the result is stored in out[0]. */
        private fun decodeShifted(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            val cursor = CharCursor()
            // params must hold at least four entries, read as offset, length, shift and rotation.
            // shift is read again inside the shift loop below.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var alphabet = shiftAlphabet
            // The mapped copy goes into a local variable and shiftAlphabet itself is not changed,
            // so every call repeats the mapping.
            if (alphabet != null) {
                val tick = decodeCounter + 91
                decodeState = tick % 128
                val size: Int
                val mapped: CharArray
                var index: Int
                // On an even tick the copy starts at index 1, which leaves mapped[0] as the zero
                // char.
                if (tick % 2 == 0) {
                    size = alphabet.size
                    mapped = CharArray(size)
                    index = 1
                } else {
                    size = alphabet.size
                    mapped = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val c = alphabet[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The reflected Method is looked up once under a fixed key in
                        // ReflectionCache.cache and reused on later calls.
                        var method = ReflectionCache.cache.get(-147554735)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(timeout.compareTo(0L) + 40,
                                    View.combineMeasuredStates(0, 0).toChar(), 1707 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause hands the original
                        // exception to the caller.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                    index++
                }
                alphabet = mapped
            }
            var chars = CharArray(length)
            // The slice begins at offset in the (possibly mapped) alphabet. offset + length must
            // not exceed its size, or arraycopy throws.
            System.arraycopy(alphabet, offset, chars, 0, length)
            // When flags are given, each position picks one of two reflected two-int methods,
            // depending on whether its flag byte is 1. flags needs at least length entries.
            if (flags != null) {
                val tick = decodeCounter + 5
                decodeState = tick % 128
                val mixed: CharArray
                var previous: Char
                // On an even tick the loop starts at position 1 with previous set to 1; otherwise
                // it starts at 0 with previous set to 0.
                if (tick % 2 == 0) {
                    mixed = CharArray(length)
                    cursor.index = 1
                    previous = '\u0001'
                } else {
                    mixed = CharArray(length)
                    cursor.index = 0
                    previous = '\u0000'
                }
                while (cursor.index < length) {
                    if (flags[cursor.index] != 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        mixed[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val uptime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(4 - uptime.compareTo(0L),
                                        (10171 - View.combineMeasuredStates(0, 0)).toChar(), 1272 - Color.alpha(0)) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // The name of the reflected method comes from decodeName. The
                                // first argument differs per call site (0x30, 0x2f, 0x34, 8 or 0),
                                // which changes the leading character.
                                decodeName(b.toShort(), (b.toInt() or 0x30).toByte().toInt(), b, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        mixed[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.cache.get(-95519441)
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(4 - timeout.compareTo(0L),
                                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0) + 866) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), (b.toInt() or 0x2f).toByte().toInt(), b, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // Each output char becomes previous for the next position, so every position
                    // depends, through that chain, on all earlier outputs.
                    previous = mixed[cursor.index]
                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this reflected call moves it forward.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val first = 3 - Gravity.getAbsoluteGravity(0, 0)
                            val second = (17998 - View.MeasureSpec.getSize(0)).toChar()
                            val scale = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(first, second,
                                    (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 1415) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), (b.toInt() or 0x34).toByte().toInt(), b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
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
                val step = decodeCounter + 41
                decodeState = step % 128
                val stepParity = step % 2
                chars = mixed
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, ABCDE becomes
            // CDEAB; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the chars in place order. For example, CDEAB becomes BAEDC.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Lowers every char code by shift, so a shift of 1 turns 'B' into 'A'. Char minus Int
            // wraps within 16 bits when it goes below zero.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /** Decodes a string by indexing into [indexAlphabet]; the result is stored in out[0]. */
        private fun decodeIndexed(indices: ByteArray?, codes: IntArray?, base: Int, chars: CharArray?, out: Array<Any?>) {
            val cursor = IndexCursor()
            // As in decodeShifted, the mapped copy stays local and indexAlphabet is remapped on
            // every call. Here the loop always starts at 0.
            var alphabet = indexAlphabet
            if (alphabet != null) {
                val tick = decodeState + 27
                decodeCounter = tick % 128
                val parity = tick % 2
                val size = alphabet.size
                val mapped = CharArray(size)
                val step = decodeCounter + 21
                decodeState = step % 128
                val stepParity = step % 2
                for (index in 0 until size) {
                    val c = alphabet[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache.get(898008510)
                        if (method == null) {
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(timeout.compareTo(0L) + 19,
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    1687 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                alphabet = mapped
            }
            val seed = alphabetSeed
            // The seed becomes an offset through a reflected one-int method. Each of the three
            // branches below subtracts that same offset from every decoded char.
            val offset: Int = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.cache.get(-13824172)
                if (method == null) {
                    val first = AndroidCharacter.getMirror('0').code - 45
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(first, (packed.compareTo(0L) + 53771).toChar(),
                            1562 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b.toInt(), b, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // initStatics sets both flags true, and this branch returns, so after initialization
            // decodeIndexed always reads positions from indices.
            if (useByteIndices) {
                val tick = decodeCounter + 121
                decodeState = tick % 128
                val decoded: CharArray
                // On an even tick the first output position is skipped and stays the zero char.
                if (tick % 2 == 0) {
                    cursor.length = indices!!.size
                    decoded = CharArray(cursor.length)
                    cursor.position = 1
                } else {
                    cursor.length = indices!!.size
                    decoded = CharArray(cursor.length)
                    cursor.position = 0
                }
                while (cursor.position < cursor.length) {
                    // indices are read from the end, so the output comes out reversed. Each signed
                    // byte is added to base; for example, byte -127 with base 127 selects
                    // alphabet[0]. Any sum outside the alphabet throws.
                    decoded[cursor.position] = alphabet!![indices[cursor.length - 1 - cursor.position] + base] - offset
                    try {
                        // cursor.position changes only inside this reflected call, so the loop
                        // depends on it to move forward.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache.get(15937872)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 44459).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1269) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), (b.toInt() or 8).toByte().toInt(), b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(15937872, method)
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
                out[0] = String(decoded)
                return
            }
            if (useCharIndices) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                val tick = decodeState + 37
                decodeCounter = tick % 128
                val parity = tick % 2
                while (cursor.position < cursor.length) {
                    // In this branch base is subtracted from the char code instead of added. For
                    // example, code 130 with base 127 selects alphabet[3].
                    decoded[cursor.position] = alphabet!![chars[cursor.length - 1 - cursor.position].code - base] - offset
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache.get(15937872)
                        if (method == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 3,
                                    (TextUtils.indexOf("", "", 0) + 44459).toChar(),
                                    1269 - (android.os.Process.myTid() shr 22)) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), (b.toInt() or 8).toByte().toInt(), b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(15937872, method)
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
                out[0] = String(decoded)
                return
            }
            // Last branch, reached only when both flags are false. codes must then be non-null,
            // and the loop advances the position itself.
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val tick = decodeState + 83
                decodeCounter = tick % 128
                val parity = tick % 2
                decoded[cursor.position] = alphabet!![codes[cursor.length - 1 - cursor.position] - base] - offset
                cursor.position++
            }
            out[0] = String(decoded)
        }

        /** Builds a short method name from [nameBytes]; the result is stored in out[0]. */
        private fun decodeName(count: Short, first: Int, start: Byte, out: Array<Any?>) {
            // The name starts at first + 65. Each later byte is the previous one minus the next
            // delta from nameBytes.
            val bytes: ByteArray? = nameBytes
            var value = first + 65
            var position = start * 4 + 4
            // count sets the name length as count * 4 + 1. With the 0 passed by every caller, the
            // name is a single character, and no delta is read.
            val size = count * 4 + 1
            val result = ByteArray(size)
            var index: Int
            // This branch only moves the read position and shifts the start value by the size.
            if (bytes == null) {
                position++
                index = 0
                value = -size + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    // every byte becomes one char, as with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // bytes is dereferenced here, so a null table fails only for names longer than one
                // character.
                val delta = bytes!![position]
                position++
                value = -delta + value
            }
        }
    }

    /**
     * Encrypts [plaintext] and returns the result URL-safe Base64 encoded, or null on failure.
     */
    fun encrypt(plaintext: String?): String? {
        // flowState + 39 is reduced to 0..127 and stored in flowCounter; its parity picks which
        // null check runs.
        val tick = flowState + 39
        flowCounter = tick % 128
        if (tick % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
            // A null plaintext returns null, and no cipher is created.
            if (plaintext == null) {
                return null
            }
        } else if (plaintext == null) {
            return null
        }
        val result: String
        try {
            // Every call builds and initializes a new Cipher, so no cipher state carries over
            // between calls.
            val cipher: Cipher = createCipher(Cipher.ENCRYPT_MODE)
            val cipherAlgo: String = cipher.algorithm
            val decoded = arrayOfNulls<Any>(1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeIndexed(byteArrayOf(), null, 127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), null, decoded)
            // If the cipher's algorithm matches the decoded name, the input goes through
            // encryptChunks; any other algorithm gets one doFinal over all bytes.
            if (cipherAlgo == (decoded[0] as String).intern()) {
                // for this algorithm the data is processed in chunks
                val bytes = plaintext.toByteArray(Charsets.UTF_8)
                // encryptChunks handles its own failures and returns null, so nothing from this
                // path reaches the catch below.
                return encryptChunks(cipher, bytes)
            }
            val bytes = plaintext.toByteArray(Charsets.UTF_8)
            // The whole plaintext is encrypted at once and encoded with the same URL_SAFE flag
            // that decrypt expects.
            result = Base64.encodeToString(cipher.doFinal(bytes), Base64.URL_SAFE)
        } catch (e: GeneralSecurityException) {
            // Only GeneralSecurityException is caught and logged as e.toString(). Other
            // exceptions, such as an IllegalArgumentException from GCMParameterSpec in
            // createCipher, propagate to the caller.
            val tag = arrayOfNulls<Any>(1)
            decodeShifted(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), tag)
            Log.e((tag[0] as String).intern(), e.toString())
            return null
        }
        val step = flowCounter + 17
        flowState = step % 128
        val parity = step % 2
        return result
    }

    /**
     * Decrypts a URL-safe Base64 string produced by [encrypt], or returns null on failure.
     */
    fun decrypt(ciphertext: String?): String? {
        // A null ciphertext skips all work and reaches the final return null.
        if (ciphertext != null) {
            try {
                val cipher: Cipher = createCipher(Cipher.DECRYPT_MODE)
                // Base64.decode throws IllegalArgumentException for malformed input; it is not a
                // GeneralSecurityException, so it reaches the caller.
                val combined: ByteArray = Base64.decode(ciphertext, Base64.URL_SAFE)
                val cipherAlgo: String = cipher.algorithm
                val decoded = arrayOfNulls<Any>(1)
                decodeIndexed(byteArrayOf(), null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127, null, decoded)
                // The same algorithm test as in encrypt decides between one doFinal and
                // decryptChunks, so text must be decrypted by the path that encrypted it.
                if (cipherAlgo != (decoded[0] as String).intern()) {
                    // With GCM, a failed tag check throws AEADBadTagException, a
                    // BadPaddingException, which the catch below turns into a logged null.
                    val decrypted = cipher.doFinal(combined)
                    val result = String(decrypted, Charsets.UTF_8)
                    val tick = flowCounter + 81
                    flowState = tick % 128
                    val parity = tick % 2
                    return result
                }
                // for this algorithm the data is processed in chunks
                val tick = flowCounter + 95
                flowState = tick % 128
                val parity = tick % 2
                // The parity of tick chooses between two calls to decryptChunks with the same
                // arguments.
                if (parity != 0) {
                    return decryptChunks(cipher, combined)
                }
                val result = decryptChunks(cipher, combined)
                val length = (null as Array<Any?>?)!!.size
                return result
            } catch (e: GeneralSecurityException) {
                // GeneralSecurityException is logged with a decoded tag and mapped to null, the
                // same way as in encrypt.
                val tag = arrayOfNulls<Any>(1)
                decodeShifted(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), tag)
                Log.e((tag[0] as String).intern(), e.toString())
                return null
            }
        }
        val tick = flowCounter + 55
        flowState = tick % 128
        val parity = tick % 2
        return null
    }

    /**
     * Creates a cipher in [mode] with a 128-bit GCM tag and the first 12 bytes of the decoded IV text.
     */
    @Throws(GeneralSecurityException::class)
    private fun createCipher(mode: Int): Cipher {
        val transformation = arrayOfNulls<Any>(1)
        // TextUtils.indexOf returns -1 when the char is not found, so with empty text the base is
        // 127. The decoded text is the transformation passed to Cipher.getInstance.
        decodeIndexed(byteArrayOf(), null, TextUtils.indexOf("", '0', 0) + 128, null, transformation)
        val cipher = Cipher.getInstance((transformation[0] as String).intern())
        val ivText = arrayOfNulls<Any>(1)
        decodeIndexed(byteArrayOf(), null, TextUtils.getOffsetAfter("", 0) + 127, null, ivText)
        // The decoded IV text is turned into UTF-8 bytes, and GCMParameterSpec takes bytes 0 to
        // 11. If the text encodes to fewer than 12 bytes, the constructor throws
        // IllegalArgumentException.
        val ivBytes = (ivText[0] as String).intern().toByteArray(Charsets.UTF_8)
        cipher.init(mode, secretKey, GCMParameterSpec(128, ivBytes, 0, 12))
        // flowState + 67 is reduced to 0..127 and stored in flowCounter before the cipher is
        // returned.
        val tick = flowState + 67
        flowCounter = tick % 128
        if (tick % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return cipher
    }
}
