/*
 * Wraps one lazily created SharedPreferences store behind typed get, put, contains and remove
 * calls. When ListUtils.checkFingerprint() returns true the store is a plain one; otherwise it is
 * an EncryptedSharedPreferences store. The companion holds the cached store and the static tables
 * its private helpers read, and its init block fills those tables before INSTANCE is constructed.
 * The encrypted store's file name and its key's block mode and padding are built at run time by
 * decodeBytes and decodeString, which rely on decodeName and on methods found by reflection and
 * kept in ReflectionCache.cache. Every read and write goes through prefs(context).
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.lang.reflect.Method

class AppLogUtils private constructor() : JsonConverterBase() {

    companion object {
        /**
         * Holds the store that prefs builds on its first call and returns on every later call. It
         * is shared by every instance and every Context passed in.
         */
        private var prefsCache: SharedPreferences? = null
        /**
         * bytesField is the byte table behind decodeBytes; shortArray is the table it falls back
         * to when bytesField is null. intField, readField and mediaMetadata are passed to those
         * reads and to the reflected helpers.
         */
        private var bytesField: ByteArray? = byteArrayOf()
        private var intField: Int = 221318396
        private var shortArray: ShortArray? = null
        private var mediaMetadata: Int = 1508080809
        private var charField: Char = '\ub738'
        private var readField: Int = 362407190
        /**
         * writeChars is the substitution table that decodeString maps character by character and
         * then indexes by row and column. charField is mapped the same way to give the table's row
         * width.
         */
        private var writeChars: CharArray? = charArrayOf()

        /**
         * decodeName reads running offsets from this array, starting at index 4 minus three times
         * its offset argument. decodeBytes also reads index 2 of it.
         */
        @JvmField val cipherBytes: ByteArray = byteArrayOf()
        /**
         * Only bit tricks on it are used: blockSize and 3 gives 1, and blockSize ushr 1 gives 10.
         * These values become base arguments to decodeName.
         */
        const val blockSize: Int = 21

        /**
         * Companion initializers run in declaration order. The tables are therefore set here
         * before INSTANCE on the next declaration is built, and before any helper can reach prefs.
         */
        init {
            initCipherData()
            ViewConfiguration.getGlobalActionKeyTimeout()
            View.resolveSize(0, 0)
        }

        /**
         * Shared instance used by putValue's fallback branch and by callers of the static helpers.
         */
        @JvmField val INSTANCE: AppLogUtils = AppLogUtils()

        /**
         * The string, long, int and boolean helpers all forward to the instance getter with a
         * fixed default. As the getters show, only getString actually passes that default through
         * to the store.
         */
        @JvmStatic
        fun getStringValue(utils: AppLogUtils, context: Context, key: String): String? =
            utils.getString(context, key, StringUtils2.emptyString())

        @JvmStatic
        fun getLongValue(utils: AppLogUtils, context: Context, key: String): Long =
            utils.getLong(context, key, 0L)

        @JvmStatic
        fun getIntValue(utils: AppLogUtils, context: Context, key: String): Int =
            utils.getInt(context, key, 0)

        @JvmStatic
        fun getBooleanValue(utils: AppLogUtils, context: Context, key: String): Boolean =
            utils.getBoolean(context, key, false)

        /**
         * Reads the shared store directly, so the utils argument plays no part in the result.
         */
        @JvmStatic
        fun hasValue(utils: AppLogUtils, context: Context, key: String): Boolean =
            prefs(context).contains(key)

        /**
         * Passes commit = false, so the removal is written with apply(), which returns at once and
         * persists in the background.
         */
        @JvmStatic
        fun removeValue(utils: AppLogUtils, context: Context, key: String) =
            utils.removeValue(context, key, false)


        /**
         * Creates the store on first use only. A later call with a different Context still gets
         * the store built from the first Context.
         */
        private fun prefs(context: Context): SharedPreferences {
            // The branch is chosen once. If checkFingerprint's answer changes afterwards, the
            // cached store stays the kind picked on the first call.
            if (prefsCache == null) {
                prefsCache = if (ListUtils.checkFingerprint()) {
                    context.getSharedPreferences(StringUtils2.emptyString(), 0)
                } else {
                    createEncryptedPrefs(context)
                }
            }
            // The non-null assertion holds because both branches above assign a value before this
            // line.
            return prefsCache!!
        }

        /**
         * Builds a master key under MasterKey.DEFAULT_MASTER_KEY_ALIAS and opens an
         * EncryptedSharedPreferences file with it. If the Keystore or Tink calls throw, the
         * exception passes out of prefs and prefsCache stays null, so the next call tries again.
         */
        private fun createEncryptedPrefs(context: Context): SharedPreferences {
            // The spec limits the key to encrypt and decrypt. Its block mode and padding are
            // filled in below from strings that decodeBytes writes into one-element arrays.
            val specBuilder = KeyGenParameterSpec.Builder(
                MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )

            val maxVolume = AudioTrack.getMaxVolume()
            val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val blockMode = arrayOfNulls<Any>(1)
            // Its arguments are expressions over platform calls whose results steer which table
            // entries and how many characters are read. Changing any of these expressions changes
            // the string written into blockMode.
            decodeBytes(
                TextUtils.indexOf("", '0') - 413723055,
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort(),
                -1423077321 - ExpandableListView.getPackedPositionChild(0L),
                -88 - TextUtils.indexOf("", '0', 0),
                (126 - (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1)).toByte(),
                blockMode
            )
            // The cast assumes decodeBytes stored a String in slot 0. It always does, on every
            // path that returns normally, by assigning builder.toString().
            specBuilder.setBlockModes((blockMode[0] as String).intern())

            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
            val minVolume = AudioTrack.getMinVolume()
            val paddings = arrayOfNulls<Any>(1)
            decodeBytes(
                Color.blue(0) - 413723054,
                (1 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toShort(),
                -1423077312 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                -81 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (KeyEvent.getModifierMetaStateMask().toByte() - 90).toByte(),
                paddings
            )
            specBuilder.setEncryptionPaddings((paddings[0] as String).intern())

            // MasterKey and EncryptedSharedPreferences use AES-256 schemes, so the key size
            // requested here must stay 256.
            specBuilder.setKeySize(256)

            val keySpec = specBuilder.build()
            // The builder gets the same alias as the spec; MasterKey requires the two to match.
            val keyBuilder = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            keyBuilder.setKeyGenParameterSpec(keySpec)

            val masterKey = keyBuilder.build()

            // SIV encrypts key names deterministically, so the same plain key always maps to the
            // same stored key and lookups work. GCM, used for values, gives each write a fresh
            // nonce.
            val keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
            val valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

            // decodeString fills prefNameRaw[0] with the file name. Its length argument comes from
            // View.getDefaultSize, which returns the size argument when the measure spec is 0.
            val prefNameRaw = arrayOf<Any?>(null)
            decodeString((TextUtils.lastIndexOf("", '0') + 23).toByte(), CharArray(0), 20 - View.getDefaultSize(0, 0), prefNameRaw)
            val prefName = (prefNameRaw[0] as String).intern()

            // Every later read and write in this class goes through the store returned here, via
            // prefsCache.
            return EncryptedSharedPreferences.create(context, prefName, masterKey, keyScheme, valueScheme)
        }

        // Decodes a string in character pairs through the substitution table in writeChars.
        private fun decodeString(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // Carries the current pair's position, characters, rows and columns. The reflected
            // helpers receive it as an argument and fill those fields.
            val state = PairCipherState()
            var table = writeChars
            // Each table character is passed through the reflected one-argument method to build a
            // new table. writeChars itself is left unchanged.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (idx in table.indices) {
                    mapped[idx] = try {
                        val args = arrayOf<Any?>(table[idx].code)
                        // The Method is looked up on the first call only and then cached under
                        // this id. The same id is used again below, so both lookups share one
                        // cached Method.
                        var method = ReflectionCache.cache.get(-270175727)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0) + 3,
                                (44458 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1268
                            ) as Class<*>
                            val first = (blockSize and 3).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                            // The method name comes from decodeName(1, 0, 0), since blockSize and
                            // 3 is 1 and one minus one is 0.
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.cache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause passes the original
                        // exception on to the caller.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // The mapped charField becomes the table width. Every row-times-width-plus-column
            // index below uses it. For example, row 2, column 3 and width 5 give index 13.
            val charValue = try {
                val args = arrayOf<Any?>(charField.code)
                var method = ReflectionCache.cache.get(-270175727)
                if (method == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                        (44459 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1269
                    ) as Class<*>
                    val first = (blockSize and 3).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.cache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // decoded has exactly length slots, so input must hold at least length characters.
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character has no partner and is only shifted. For
            // length 5, pairEnd is 4 and decoded[4] is input[4] minus shift; pairs then cover
            // indexes 0–1 and 2–3.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = input[pairEnd] - shift.toInt()
            } else {
                pairEnd = length
            }

            // A length of 0 or 1 skips pair handling. Only the odd-character shift above and the
            // XOR pass below apply.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // Two equal characters are not looked up in the table; each is only reduced by
                    // shift.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = state.firstChar - shift.toInt()
                        decoded[state.position + 1] = state.secondChar - shift.toInt()
                    } else {
                        // The reflected helper is given the state and the width. It is expected to
                        // leave both characters' rows and columns in state and return the first
                        // character's column, which is compared with secondColumn below.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            var method = ReflectionCache.cache.get(540449222)
                            if (method == null) {
                                val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.loadClass(
                                    (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) + 43,
                                    (50484 - View.resolveSize(0, 0)).toChar(),
                                    View.MeasureSpec.getMode(0) + 320
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                )
                                ReflectionCache.cache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // firstIndex for the shared-column case comes from another reflected
                        // helper. secondIndex is computed inline from the second character's row
                        // and column.
                        if (column == state.secondColumn) {
                            // Both characters share a column.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                var method = ReflectionCache.cache.get(-761177570)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        View.MeasureSpec.getSize(0) + 3,
                                        (12495 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                        Color.green(0) + 1577
                                    ) as Class<*>
                                    val first = 3.toByte()
                                    val second = (first - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: shift each column back by one.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else {
                            // Rectangle case: swap the columns.
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        }
                    }
                    state.position += 2
                }
            }

            // The XOR with 0x359a is applied to every character, pairs and odd tail alike, after
            // table lookup. Applying it twice would restore the value, so the order of this pass
            // relative to the pair step matters.
            for (idx in 0 until length) {
                decoded[idx] = (decoded[idx].code xor 0x359a).toChar()
            }
            // The caller reads the result from out[0]; nothing is returned.
            out[0] = String(decoded)
        }

        // Decodes a string from the byte table (or the short table when the byte table is missing).
        private fun decodeBytes(
            index: Int,
            shift: Short,
            seed: Int,
            lengthKey: Int,
            mask: Byte,
            out: Array<Any?>,
        ) {
            // Decodes a run of characters in which each one is the previous character plus a
            // masked table value. The first character comes from a reflected helper and the rest
            // are read backwards from the table.
            val state = DecodeState()
            val builder = StringBuilder()
            val seedValue = intField
            // A result of -1 from the reflected helper means the character count must itself be
            // read from a table, as the branch below does.
            var count = try {
                val args = arrayOf<Any?>(lengthKey, seedValue)
                var method = ReflectionCache.cache.get(2054213153)
                if (method == null) {
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val owner = ReflectionCache.loadClass(
                        40 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1),
                        (56658 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 1371
                    ) as Class<*>
                    val first = (blockSize ushr 1).toByte()
                    val second = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.cache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // fromTable also adds one to the starting index below, because the count then occupies
            // a table slot of its own.
            val fromTable = count == -1
            if (fromTable) {
                // The mapped copy built here is only tested for null afterwards; the count itself
                // is read from the original bytesField at the position returned by the helper.
                var bytes = bytesField
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (idx in bytes.indices) {
                        mapped[idx] = try {
                            val args = arrayOf<Any?>(bytes[idx].toInt())
                            var method = ReflectionCache.cache.get(284324604)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 43,
                                    (TextUtils.lastIndexOf("", '0') + 50485).toChar(),
                                    320 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                val first = (-cipherBytes[2]).toByte()
                                val second = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.cache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }

                // Each table entry, intField and readField are combined with the low 32 bits of
                // the same 64-bit constant before use, so all three must be stored already
                // combined with it.
                count = if (bytes != null) {
                    val position = try {
                        val args = arrayOf<Any?>(index, readField)
                        var method = ReflectionCache.cache.get(2054213153)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ExpandableListView.getPackedPositionType(0L) + 56658).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1371
                            ) as Class<*>
                            val first = (blockSize ushr 1).toByte()
                            val second = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.cache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bytesField!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (intField.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    ((shortArray!![index + (readField.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort() +
                            (intField.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips decoding, and out[0] receives an empty string.
            if (count > 0) {
                // The start is index plus count minus two, plus the adjusted readField, plus one
                // more when the count came from the table. The loop then walks state.index
                // downward, one step per character.
                state.index = index + count - 2 + (readField.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (fromTable) 1 else 0)
                // The helper receives state, seed, mediaMetadata and the builder. It must set
                // state.current to the first character and return the builder, which the next line
                // appends to.
                val firstAppend = try {
                    val args = arrayOf<Any?>(state, seed, mediaMetadata, builder)
                    var method = ReflectionCache.cache.get(564501388)
                    if (method == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            70 - TextUtils.getCapsMode("", 0, 0),
                            (17357 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)).toChar(),
                            539 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val second = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(11.toShort(), second.toInt(), second.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                        ReflectionCache.cache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstAppend as StringBuilder).append(state.current)
                // Each later character is built relative to previous, so previous must be set
                // before the loop starts.
                state.previous = state.current

                // The transformed copy only decides whether bytesField or shortArray is read. The
                // loop reads the original table and applies the XOR itself.
                var bytes = bytesField
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (idx in bytes.indices) {
                        mapped[idx] = (bytes[idx].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = mapped
                }
                val useBytes = bytes != null

                // The loop starts at 1 because the first character was already appended, so
                // exactly count characters end up in the builder.
                state.position = 1
                while (state.position < count) {
                    if (useBytes) {
                        // Example: previous 'A' (65), a table value that plus shift truncates to
                        // 3, and mask 0 give 65 + (3 xor 0) = 68, so 'D' is appended.
                        val value = (bytesField!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortArray!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The caller reads the string from out[0].
            out[0] = builder.toString()
        }

        // Builds a method name from the running sums over cipherBytes.
        private fun decodeName(base: Short, offset: Int, count: Int, out: Array<Any?>) {
            // The name has count*3+1 bytes. With count 0, as every call in this class passes, the
            // loop writes one byte worth 110 minus base and returns.
            val size = count * 3 + 1
            var value = 110 - base
            val source = cipherBytes
            // The running sum starts at 110 minus base, and each following byte adds the next
            // cipherBytes entry to it. For example, base 1 and entries 2 and 3 would give bytes
            // 109, 111 and 114.
            var sourceIndex = 4 - offset * 3
            val result = ByteArray(size)
            var written = 0
            // The size check comes after the write, so the first byte is always written and
            // cipherBytes is read only when more bytes are needed.
            while (true) {
                result[written++] = value.toByte()
                if (written == size) {
                    // The bytes are turned into a String through the java.lang.String(byte[], int
                    // hibyte) constructor with hibyte 0. Each byte becomes the low 8 bits of one
                    // character and the high bits are zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source[sourceIndex++]
            }
        }

        /**
         * Assigns the same starting values the field declarations give. It runs from the companion
         * init, before any decoding or store access.
         */
        private fun initCipherData() {
            charField = '\ub738'

            writeChars = charArrayOf()

            intField = 221318396

            readField = 362407190

            bytesField = byteArrayOf()

            mediaMetadata = 1508080809

        }


    }

    /**
     * Unlike the other getters, this one passes the caller's default through to the store.
     */
    private fun getString(context: Context, key: String, defaultValue: String): String? =
        prefs(context).getString(key, defaultValue)

    // The lookup always falls back to 0, whatever defaultValue is.
    fun getInt(context: Context, key: String, defaultValue: Int): Int =
        prefs(context).getInt(key, 0)

    // The lookup always falls back to 0, whatever defaultValue is.
    private fun getLong(context: Context, key: String, defaultValue: Long): Long =
        prefs(context).getLong(key, 0L)

    // The lookup always falls back to false, whatever defaultValue is.
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, false)

    /**
     * Writes through the shared store and persists with apply(), so the call returns before the
     * write reaches disk.
     */
    fun putValue(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()

        // Only Int, Long, Float, Boolean and String are written. Any other type, including Double,
        // leaves the editor without a change for this key.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)

            else -> {
                // Reports the unsupported type through the shared instance. The calls after it do
                // not touch the editor.
                INSTANCE.onConversionFailed()
                android.os.Process.myTid()
                ViewConfiguration.getLongPressTimeout()
                Drawable.resolveOpacity(0, 0)
                View.getDefaultSize(0, 0)
                CdmaCellLocation.convertQuartSecToDecDegrees(0)
                ViewConfiguration.getTapTimeout()
                ViewConfiguration.getEdgeSlop()
                View.getDefaultSize(0, 0)
                View.resolveSize(0, 0)
                ViewConfiguration.getScrollBarFadeDuration()
                SystemClock.elapsedRealtimeNanos()
                ExpandableListView.getPackedPositionType(0L)
            }
        }

        // apply() still runs after an unsupported type, but it writes nothing for this key.
        editor.apply()
    }
    /**
     * With commit = true the removal is written synchronously before the call returns; with false,
     * apply() returns at once and writes in the background.
     */
    fun removeValue(context: Context, key: String, commit: Boolean) {
        val editor = prefs(context).edit()
        editor.remove(key)
        // commit() returns whether the write succeeded, but that result is discarded here, so
        // callers cannot detect a failed write.
        if (commit) editor.commit() else editor.apply()
    }

}
