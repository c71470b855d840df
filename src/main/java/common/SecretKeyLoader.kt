/*
 * Returns the secret key stored in a KeyStore under a given alias, creating it first with a
 * KeyGenerator when the alias is absent, and wraps it in SecretKeyHolder. The log tag, algorithm
 * name, block mode and padding all come from decodeChars. It rebuilds each string from a character
 * table, a fill char and pairwise table lookups, using helper methods found by reflection and
 * cached in ReflectionCache. decodeName builds those helper method names. The init block calls
 * initTables before any decode runs, and integer counters wrapped at 128 choose between branches
 * by their parity.
 */
package common

import app.Logger
import android.graphics.Color
import android.security.keystore.KeyGenParameterSpec
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.security.utils.EncryptionUtils
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import javax.crypto.KeyGenerator
import o.DecoderState
import o.ReflectionCache

object SecretKeyLoader {
    /**
     * Lookup table that decodeChars indexes by row * width + column; when it is non-null, every
     * entry is first remapped into a local copy.
     */
    private var charTable: CharArray? = null
    /**
     * Char whose reflected transform gives decodeChars its table row width; initTables sets it.
     */
    private var fillChar: Char = '\u0000'
    /**
     * Source bytes that decodeName subtracts from its running value after the first byte.
     */
    @JvmField
    val EMPTY_BYTES = ByteArray(0)
    @JvmField
    val ROUNDS = 38
    /**
     * Counters for decodeChars: each update adds a constant to the other counter and keeps the
     * result modulo 128.
     */
    private var decodeStepA: Int = 0
    private var decodeStepB: Int = 1
    /**
     * Counters for init and loadOrCreateKey; stepA starts at 0 and changes only at the end of
     * loadOrCreateKey.
     */
    private var stepA: Int = 0
    private var stepB: Int = 1

    /**
     * Runs once before the object's first use, so charTable and fillChar are set before any
     * decodeChars call.
     */
    init {
        initTables()
        ViewConfiguration.getZoomControlsTimeout()
        ExpandableListView.getPackedPositionForGroup(0)
        // With stepA at 0 this is 19, which is odd, so the branch below is skipped.
        val step = stepA + 19
        stepB = step % 128
        if (step % 2 == 0) {
            (null as SecretKeyLoader?)!!.superHashCode()
        }
    }

    /**
     * Returns the secret key stored under [keyAlias], generating it first when the key store
     * does not contain it yet; null when the key cannot be loaded.
     */
    @JvmStatic
    fun loadOrCreateKey(keystore: KeyStore, keyAlias: String): SecretKeyHolder? {
        // With stepA at 0 the step is 19, which is odd, so the else branch decodes the tag.
        val step = stepA + 19
        stepB = step % 128
        // Single-slot array that decodeChars writes its string into; each decoded value below uses
        // the same out-parameter pattern.
        val tagChars = arrayOfNulls<Any>(1)
        // The sign of this timeout (-1, 0 or 1) feeds the offset byte; a positive timeout gives 1
        // + 59 = 60 in the else branch.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        if (step % 2 == 0) {
            decodeChars(
                (107 % (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toByte(),
                charArrayOf(),
                17 shr ExpandableListView.getPackedPositionChild(0L),
                tagChars
            )
        } else {
            decodeChars(
                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 59).toByte(),
                charArrayOf(),
                21 - ExpandableListView.getPackedPositionChild(0L),
                tagChars
            )
        }
        // The decoded tag labels every log call below; intern returns the canonical String
        // instance.
        val tag = (tagChars[0] as String).intern()
        // Set only when containsAlias reports the alias missing; a KeyStoreException there is only
        // logged, and control moves on to reading the entry.
        var generateKey = false
        try {
            if (!keystore.containsAlias(keyAlias)) {
                generateKey = true
            }
        } catch (e: KeyStoreException) {
            Logger.log(tag, e.toString())
        }
        // Generation runs only for a missing alias; any caught failure inside it falls through to
        // the getEntry read below.
        if (generateKey) {
            try {
                val algorithm = arrayOfNulls<Any>(1)
                // View.getDefaultSize(0, 0) returns 0 for an unspecified spec, so the offset here
                // is 44.
                decodeChars(
                    (View.getDefaultSize(0, 0) + 44).toByte(),
                    charArrayOf(),
                    3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    algorithm
                )
                // The provider name comes from EncryptionUtils.keyType(); an unknown provider or
                // algorithm ends in one of the catches below.
                val generator = KeyGenerator.getInstance(
                    (algorithm[0] as String).intern(),
                    EncryptionUtils.keyType()
                )
                // The purpose mask 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2), so the
                // key serves both directions.
                val builder = KeyGenParameterSpec.Builder(keyAlias, 3)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val blockMode = arrayOfNulls<Any>(1)
                // The sign of the packed group position moves the offset around 22, and the sign
                // of the scroll friction moves the length around 2, each by one.
                decodeChars(
                    ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 22).toByte(),
                    charArrayOf(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                    blockMode
                )
                // Block mode and padding are both decoded strings, set on the same builder chain.
                val builderWithModes = builder.setBlockModes((blockMode[0] as String).intern())
                val padding = arrayOfNulls<Any>(1)
                // KeyEvent.normalizeMetaState(0) is 0, so the offset is 107; the length is 9 plus
                // the thread id shifted right by 22.
                decodeChars(
                    (KeyEvent.normalizeMetaState(0) + 107).toByte(),
                    charArrayOf(),
                    (android.os.Process.myTid() shr 22) + 9,
                    padding
                )
                // Turning off randomized encryption lets the key encrypt with an IV that the
                // caller supplies.
                generator.init(
                    builderWithModes.setEncryptionPaddings((padding[0] as String).intern())
                        .setRandomizedEncryptionRequired(false)
                        .build()
                )
                // Returns the new key at once; one of the caught exceptions skips this return and
                // falls back to reading the alias.
                return SecretKeyHolder(generator.generateKey())
            } catch (e: KeyStoreException) {
                Logger.log(tag, e.toString())
            } catch (e: NoSuchProviderException) {
                Logger.log(tag, e.toString())
            } catch (e: NoSuchAlgorithmException) {
                Logger.log(tag, e.toString())
            } catch (e: InvalidAlgorithmParameterException) {
                Logger.log(tag, e.toString())
            }
        }
        // Reached when the alias already existed or generation failed; getEntry with null
        // protection reads the stored entry.
        try {
            val entry = keystore.getEntry(keyAlias, null)
            // A null entry throws NullPointerException and a non-secret entry throws
            // ClassCastException; the catches below handle neither.
            return SecretKeyHolder((entry!! as KeyStore.SecretKeyEntry).secretKey)
        } catch (e: KeyStoreException) {
            Logger.log(tag, e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Logger.log(tag, e.toString())
        } catch (e: UnrecoverableEntryException) {
            Logger.log(tag, e.toString())
        }
        // stepA becomes the old stepA + 50 modulo 128; from 0 this gives 50, which is even, so
        // null is returned here.
        val next = stepB + 31
        stepA = next % 128
        if (next % 2 == 0) {
            return null
        }
        (null as Array<Any>?)!!.size
        return null
    }

    /** Decodes an obfuscated string of [length] chars from [encoded] and stores it in out[0]. */
    @JvmStatic
    private fun decodeChars(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
        // DecoderState carries the pair index, both chars and their rows and columns between this
        // method and the reflected helpers.
        val state = DecoderState()
        var table = charTable
        // Each char is first passed through a reflected one-int method into a new array; the
        // charTable field keeps its original contents.
        if (table != null) {
            val tableSize = table.size
            val decodedTable = CharArray(tableSize)
            var index = 0
            while (index < tableSize) {
                val tableChar = table[index]
                val mapped = try {
                    // The Method is cached under a fixed key, so findClass and decodeName run only
                    // on the first miss.
                    var method = ReflectionCache.customActionCache.get(-270175727)
                    if (method == null) {
                        val cls = ReflectionCache.findClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                            (MotionEvent.axisFromString("") + 44460).toChar(),
                            TextUtils.indexOf("", "") + 1269
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (-second).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.customActionCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception.
                    throw (th.cause ?: th)
                }
                decodedTable[index] = mapped
                index++
            }
            table = decodedTable
        }
        val fill = fillChar
        // the transformed fill char is the row width of the lookup table
        val width = try {
            // Same cache key and helper as the table remap, applied here to fillChar.
            var method = ReflectionCache.customActionCache.get(-270175727)
            if (method == null) {
                val cls = ReflectionCache.findClass(
                    3 - View.resolveSize(0, 0),
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 44459).toChar(),
                    1269 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>
                val first: Byte = 0
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, (-second).toByte().toShort(), name)
                method = cls.getMethod(name[0] as String, Integer.TYPE)
                ReflectionCache.customActionCache.put(-270175727, method)
            }
            ((method as Method).invoke(null, fill.code) as Char).code
        } catch (th: Throwable) {
            throw (th.cause ?: th)
        }
        // result holds exactly length chars, and the rest of the method fills every slot.
        val result = CharArray(length)
        val pairEnd: Int
        // An odd length decodes its last char alone by subtracting offset, and the pairs cover the
        // rest; for length 3, pairEnd is 2, index 2 is done here and index 0 pairs with 1.
        if (length % 2 != 0) {
            val step = decodeStepA + 23
            decodeStepB = step % 128
            pairEnd = length - 1
            result[pairEnd] = (encoded[pairEnd].code - offset).toChar()
        } else {
            pairEnd = length
        }
        // Pairs are read two chars at a time from index 0 up to pairEnd; fewer than two paired
        // chars skips the loop.
        if (pairEnd > 1) {
            val step = decodeStepB + 119
            decodeStepA = step % 128
            state.index = 0
            while (state.index < pairEnd) {
                state.left = encoded[state.index]
                state.right = encoded[state.index + 1]
                // Equal chars in a pair bypass the table; with an even pairStep each is shifted
                // down by offset.
                if (state.left == state.right) {
                    val pairStep = decodeStepB + 125
                    decodeStepA = pairStep % 128
                    if (pairStep % 2 != 0) {
                        result[state.index] = (state.left.code ushr offset.toInt()).toChar()
                        result[state.index * 0] = (state.right.code ushr offset.toInt()).toChar()
                    } else {
                        result[state.index] = (state.left.code - offset).toChar()
                        result[state.index + 1] = (state.right.code - offset).toChar()
                    }
                    val nextStep = decodeStepA + 9
                    decodeStepB = nextStep % 128
                } else {
                    // For unequal chars, a reflected 13-argument helper gets state and width and
                    // returns a column index; the code then reads rowA, rowB, colA and colB from
                    // state.
                    val column = try {
                        var method = ReflectionCache.customActionCache.get(540449222)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.findClass(
                                43 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 50485).toChar(),
                                TextUtils.indexOf("", '0') + 321
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second - 1).toByte().toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java
                            )
                            ReflectionCache.customActionCache.put(540449222, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width,
                            state, state, width,
                            state, state, width,
                            state, state, width,
                            state
                        ) as Int
                    } catch (th: Throwable) {
                        throw (th.cause ?: th)
                    }
                    // The second slot is rowB * width + colB, while another reflected helper
                    // supplies the first; for example, width 5, rowB 2 and colB 3 give slot 13.
                    if (column == state.colB) {
                        val columnStep = decodeStepA + 77
                        decodeStepB = columnStep % 128
                        val first = try {
                            var method = ReflectionCache.customActionCache.get(-761177570)
                            if (method == null) {
                                val classIndex = 3 - Color.argb(0, 0, 0, 0)
                                val classKey = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 12495).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = ReflectionCache.findClass(
                                    classIndex,
                                    classKey,
                                    1578 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val nameFirst: Byte = 0
                                val nameSecond = (nameFirst + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameFirst, nameSecond, (nameSecond - 4).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Integer.TYPE,
                                    Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Integer.TYPE, Any::class.java,
                                    Integer.TYPE, Any::class.java
                                )
                                ReflectionCache.customActionCache.put(-761177570, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                width, state, state,
                                width, width, state,
                                width, state
                            ) as Int
                        } catch (th: Throwable) {
                            throw (th.cause ?: th)
                        }
                        val second = state.rowB * width + state.colB
                        result[state.index] = table!![first]
                        result[state.index + 1] = table[second]
                    } else if (state.rowA == state.rowB) {
                        state.colA = (state.colA + width - 1) % width
                        state.colB = (state.colB + width - 1) % width
                        val first = state.rowA * width + state.colA
                        val second = state.rowB * width + state.colB
                        result[state.index] = table!![first]
                        result[state.index + 1] = table[second]
                    } else {
                        val first = state.rowA * width + state.colB
                        val second = state.rowB * width + state.colA
                        result[state.index] = table!![first]
                        result[state.index + 1] = table[second]
                    }
                }
                state.index += 2
            }
        }
        // The last step XORs every char with the same 16-bit constant, including the lone odd
        // char.
        for (i in 0 until length) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        // The string goes back through out[0] rather than a return value.
        out[0] = String(result)
    }

    /** Decodes a reflected method name from [EMPTY_BYTES] and stores it in out[0]. */
    @JvmStatic
    private fun decodeName(halfLength: Byte, start: Byte, offset: Short, out: Array<Any?>) {
        // Builds 2 * halfLength + 1 bytes. The first byte is 110 - start, and each later byte is
        // the previous value minus data at an index advancing from offset + 5.
        val data = EMPTY_BYTES
        var value = 110 - start
        val length = halfLength * 2 + 1
        var dataIndex = offset + 4
        val result = ByteArray(length)
        val last = length - 1
        var index: Int
        if (data == null) {
            value = -last + dataIndex
            index = 0
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            // The loop stops right after writing the last slot, so data is read length - 1 times;
            // with halfLength 0, one byte is stored and data is never read.
            if (index == last) {
                // each byte becomes one char with a zero high byte
                out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            dataIndex++
            value = -data[dataIndex] + value
        }
    }

    /**
     * Sets the fill char and an empty table; with an empty table the remap loop in decodeChars
     * runs zero times.
     */
    @JvmStatic
    internal fun initTables() {
        fillChar = '\ub739'
        charTable = CharArray(0)
    }

    /**
     * Calls Any.hashCode directly, giving the identity-based hash of this object.
     */
    private fun superHashCode(): Int = super.hashCode()
}
