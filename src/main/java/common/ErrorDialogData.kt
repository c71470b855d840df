/*
 * Builds the key, title and message of startup and configuration error dialogs from a message key,
 * and rebuilds from stored character tables the strings that the code compares and prints. fromKey
 * switches on the key's hash, confirms the candidate case with an exact comparison against a
 * string decoded at call time, and fetches localized text through LocalizedStrings; a key that no
 * case accepts falls back to the generic configuration error. The companion's decoders share
 * ReflectionCache.methodCache, so each reflected Method is looked up only while its id is missing
 * from the cache and is reused after that. fromKey resolves a Koin-injected StartupDependency
 * before any comparison, so the Koin definition for it has to be available before the first call.
 */
package common

import core.LocalizedStrings
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.ByteDecodeState
import o.CharDecodeState
import o.PairDecodeState
import o.ReflectionCache
import org.koin.java.KoinJavaComponent
import o.BoolIntersectionResolver as StartupDependency

/**
 * Holds one error dialog's content. key is read-only, while title, message and listener can be
 * replaced through the setters. When no key is passed, the default comes from decodeText, which
 * runs again on every such construction.
 */
class ErrorDialogData(
    val key: String = decodeText((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127),
    private var title: String? = null,
    private var message: String? = null,
    private var listener: DialogInterface.OnClickListener? = null,
) {
    /**
     * extra is set only through setExtra and is not a constructor parameter. It takes no part in
     * equals, hashCode or toString, so two instances that differ only in extra compare equal.
     */
    private var extra: String? = null

    /**
     * Java-style accessors for the private properties; key needs none because it is a public val.
     */
    fun getExtra(): String? = extra
    fun setExtra(value: String?) { extra = value }
    fun getTitle(): String? = title
    fun setTitle(value: String?) { title = value }
    fun getMessage(): String? = message
    fun setMessage(value: String?) { message = value }
    fun getListener(): DialogInterface.OnClickListener? = listener
    fun setListener(value: DialogInterface.OnClickListener?) { listener = value }

    /**
     * Short-circuits on identity, then requires the same class and equal key, title, message and
     * listener. Nullable fields compare with Kotlin ==, so two nulls match. The listener compares
     * with its own equals, which is identity unless its class overrides it.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ErrorDialogData &&
            key == other.key &&
            title == other.title &&
            message == other.message &&
            listener == other.listener
    }

    /**
     * Folds the same four fields that equals uses with the multiplier 31, and a null field counts
     * as 0, so equal objects hash alike. Example: with title, message and listener all null, h
     * goes k, 31k, 961k, 29791k, where k is key.hashCode(), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var h: Int = key.hashCode()
        h = 31 * h + (title?.hashCode() ?: 0)
        h = 31 * h + (message?.hashCode() ?: 0)
        h = 31 * h + (listener?.hashCode() ?: 0)
        return h
    }

    /**
     * Puts a decoded label before each field and closes with ')'. The labels are decoded again on
     * every call. A null field prints as the text null, because String plus Any? formats null that
     * way.
     */
    override fun toString(): String = decodeText(127 - KeyEvent.keyCodeFromString("")) + key +
        decodeText(127 - View.MeasureSpec.makeMeasureSpec(0, 0)) + title +
        decodeText(127 - (Process.getThreadPriority(0) + 20 shr 6)) + message +
        decodeText(View.MeasureSpec.getSize(0) + 127) + listener + ')'

    companion object Reader {
        /**
         * decodeName adds successive entries of nameBytes and indexes them with no bounds check,
         * so the array must reach every position a requested name walks through.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * NAME_MASK is ANDed with small constants to form decodeName's seed.
         */
        private const val NAME_MASK = 179
        /**
         * While useByteInput is true, decode builds its result from the byte array and returns
         * from that branch, so chars and ints are not read.
         */
        private val useByteInput = true
        /**
         * charKey is the argument of the reflected call that yields tableKey, which decode
         * subtracts from every table character it looks up.
         */
        private val charKey = 1750093974
        private val useCharInput = true
        /**
         * decode remaps charTable into a fresh array on each call and indexes that copy; the field
         * itself is not modified.
         */
        private val charTable: CharArray? = charArrayOf()

        /**
         * decodeReaderName subtracts successive entries of readerNameBytes. decodeBytes also uses
         * its size as a seed, where the !! requires the array to be non-null.
         */
        private val readerNameBytes: ByteArray? = byteArrayOf()
        /**
         * READER_NAME_MASK is ANDed with small constants to form decodeReaderName's seeds.
         */
        private const val READER_NAME_MASK = 255
        /**
         * decodePair passes pairKey to a reflected call, and the code of the Char that comes back
         * is the grid width.
         */
        private val pairKey = '\ub73b'
        /**
         * decodePair reads pairTable, after remapping, as a grid addressed by row * width +
         * column.
         */
        private val pairTable: CharArray? = charArrayOf()
        /**
         * decodeBytes copies a slice of byteTable, after remapping, as its starting text.
         */
        private val byteTable: CharArray? = charArrayOf()

        /**
         * Koin's inject returns a Lazy, so the StartupDependency is resolved from the Koin
         * container on the first read of value, not when the companion loads.
         */
        private val dependencyHolder: Lazy<StartupDependency> = KoinJavaComponent.inject(StartupDependency::class.java)

        /**
         * Returns the same Lazy instance every time, so every caller shares one resolution.
         */
        @JvmStatic
        fun read(): Lazy<StartupDependency> = dependencyHolder

        /**
         * Forces the Lazy. fromKey calls this for its side effect of resolving the dependency and
         * ignores the instance it returns.
         */
        private fun dependency(): StartupDependency = read().value

        /**
         * Maps a message key to dialog content. The switch on hashCode picks a candidate case
         * cheaply, and the exact comparison inside each case rejects other strings that share that
         * hash; only a passing comparison sets matched. A matched key is kept as the result's key,
         * and the case decides the title and message.
         */
        @JvmStatic
        fun fromKey(context: Context, messageKey: String): ErrorDialogData {
            // key starts as the caller's text and only the fallback below replaces it.
            var key = messageKey
            var errorTitle: String? = null
            var errorMessage: String? = null
            // matched records whether any case accepted the key, and it drives the fallback after
            // the when.
            var matched = false
            // Resolves the injected dependency before any comparison, so a resolution failure
            // surfaces here, even for keys that would fall back.
            dependency()

            // Each case compares messageKey with a string decoded on the spot. The decoding inputs
            // mix constants with Android API results, so the expected text is computed at call
            // time rather than stored as a literal.
            when (messageKey.hashCode()) {
                -2145263210 -> {
                    if (messageKey == decodedBytes(false, byteArrayOf(1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1), intArrayOf())) {
                        errorTitle = LocalizedStrings.getString(context, R.string.startup_error_invalid_sim_title)
                        // This message is formatted with one extra argument from InvalidSimArgs,
                        // unlike the cases that use a fixed message.
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_invalid_sim_message, InvalidSimArgs.get())
                        matched = true
                    }
                }
                -2000732178 -> {
                    if (messageKey == decodedPair((AndroidCharacter.getMirror('0').code + 61).toByte(), charArrayOf(),
                            17 - TextUtils.lastIndexOf("", '0', 0))) {
                        errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_force_registration_message)
                        matched = true
                    }
                }
                -1971634954 -> {
                    if (messageKey == decodedPair((121 - (Process.getThreadPriority(0) + 20 shr 6)).toByte(), charArrayOf(),
                            21 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24))) {
                        // Some cases only resolve the dependency and mark the match, leaving title
                        // and message null. The caller then gets an ErrorDialogData with its own
                        // key and no text.
                        dependency()
                        matched = true
                    }
                }
                -1916031917 -> {
                    if (messageKey == decodedPair((118 - Gravity.getAbsoluteGravity(0, 0)).toByte(), charArrayOf(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 31)) {
                        // The certificate pinning message takes the localized store name as its
                        // format argument.
                        errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.error_certificate_pinning_message,
                            LocalizedStrings.getString(context, R.string.label_store_name))
                        matched = true
                    }
                }
                -1874201561 -> {
                    // Only the sign of the maximum volume, reduced to -1, 0 or 1, enters the
                    // length argument of the comparison below.
                    val maxVolume = AudioTrack.getMaxVolume()
                    if (messageKey == decodedPair((67 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), charArrayOf(),
                            28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1))) {
                        errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_rooted_device)
                        matched = true
                    }
                }
                -1752112895 -> {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // Only the sign of the elapsed time, reduced to -1, 0 or 1, enters the shift
                    // argument.
                    if (messageKey == decodedPair((126 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte(),
                            charArrayOf(), 19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16))) {
                        errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_sdk_not_initialized_message)
                        matched = true
                    }
                }
                -1447458202 -> {
                    if (messageKey == decodedBytes(true, byteArrayOf(), intArrayOf())) {
                        errorTitle = LocalizedStrings.getString(context, R.string.startup_error_invalid_connection_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_invalid_connection_message)
                        matched = true
                    }
                }
                -1037139631 -> {
                    if (messageKey == decodedPair((29 - View.MeasureSpec.getSize(0)).toByte(), charArrayOf(),
                            29 - TextUtils.indexOf("", "", 0))) {
                        dependency()
                        matched = true
                    }
                }
                -571923873 -> {
                    // This case decodes the same constant that the fallback assigns as key, and it
                    // loads the same title and message. An explicit match and a miss therefore
                    // return ErrorDialogData values that compare equal.
                    if (messageKey == decodedBytes(false, byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1), intArrayOf())) {
                        errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.dialog_configuration_error_message)
                        matched = true
                    }
                }
                -473594497 -> {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    if (messageKey == decodedPair(((Process.myPid() shr 22) + 122).toByte(), charArrayOf(),
                            28 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1))) {
                        dependency()
                        matched = true
                    }
                }
                -279205397 -> {
                    val minVolume = AudioTrack.getMinVolume()
                    if (messageKey == decodedPair(((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 60).toByte(),
                            charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 13)) {
                        errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                        // Two different cases load the same rooted-device title and message, so
                        // their results differ only in key.
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_rooted_device)
                        matched = true
                    }
                }
                3387192 -> {
                    if (messageKey == decodedPair((KeyEvent.normalizeMetaState(0) + 20).toByte(), charArrayOf(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4)) {
                        dependency()
                        matched = true
                    }
                }
                409338517 -> {
                    if (messageKey == decodedBytes(true, byteArrayOf(), intArrayOf())) {
                        // Another case that only resolves the dependency; the result carries the
                        // caller's key with null title and message.
                        dependency()
                        matched = true
                    }
                }
                947749389 -> {
                    if (messageKey == decodedPair(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6).toByte(), charArrayOf(),
                            20 - (ViewConfiguration.getPressedStateDuration() shr 16))) {
                        errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_db_tampered_message)
                        matched = true
                    }
                }
                989429689 -> {
                    if (messageKey == decodedBytes(true, byteArrayOf(), intArrayOf())) {
                        dependency()
                        matched = true
                    }
                }
                1411561661 -> {
                    if (messageKey == decodedBytes(false, byteArrayOf(), intArrayOf())) {
                        errorTitle = LocalizedStrings.getString(context, R.string.startup_error_play_services_missing_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_play_services_missing_message)
                        matched = true
                    }
                }
                1455569140 -> {
                    if (messageKey == decodedBytes(true, byteArrayOf(), intArrayOf())) {
                        errorTitle = LocalizedStrings.getString(context, R.string.startup_error_registration_needs_data_connection_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_registration_needs_data_connection_message)
                        matched = true
                    }
                }
                1562269643 -> {
                    if (messageKey == decodedBytes(false, byteArrayOf(), intArrayOf())) {
                        errorTitle = LocalizedStrings.getString(context, R.string.startup_error_mobile_connection_required_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_mobile_connection_required_message)
                        matched = true
                    }
                }
                1819490984 -> {
                    if (messageKey == decodedPair(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 23).toByte(), charArrayOf(),
                            View.combineMeasuredStates(0, 0) + 50)) {
                        dependency()
                        matched = true
                    }
                }
                1905557742 -> {
                    if (messageKey == decodedBytes(true, byteArrayOf(), intArrayOf())) {
                        errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_apk_tampered_msg)
                        matched = true
                    }
                }
                2013801555 -> {
                    if (messageKey == decodedPair((Gravity.getAbsoluteGravity(0, 0) + 2).toByte(), charArrayOf(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 26)) {
                        errorTitle = LocalizedStrings.getString(context, R.string.startup_error_header_enrichment_title)
                        errorMessage = LocalizedStrings.getString(context, R.string.startup_error_header_enrichment_message)
                        matched = true
                    }
                }
            }

            // Unknown keys fall back to the generic configuration error under a fixed key.
            if (!matched) {
                // This branch runs for a hash that no case lists, and also for a listed hash whose
                // exact comparison fails.
                errorTitle = LocalizedStrings.getString(context, R.string.error_op_generic_title)
                errorMessage = LocalizedStrings.getString(context, R.string.dialog_configuration_error_message)
                // Replacing the caller's key makes every fallback carry one shared key, the same
                // one the configuration-error case returns.
                key = decodedBytes(false, byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1), intArrayOf())
            }

            // fromKey never sets a listener; callers can attach one afterwards with setListener.
            return ErrorDialogData(key, title = errorTitle, message = errorMessage, listener = null)
        }

        /**
         * Calls decode with only the offset, an empty byte array, and null ints and chars, then
         * reads the result from the one-slot out array. intern() returns the canonical instance,
         * so repeated decodes of the same text share one String.
         */
        private fun decodeText(offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), offset, null, out)
            return (out[0] as String).intern()
        }

        /**
         * Forwards shift, the pair input and the output length to decodePair, then interns the
         * result. length sets the size of the produced string, so chars must hold at least that
         * many characters.
         */
        private fun decodedPair(shift: Byte, chars: CharArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodePair(shift, chars, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Uses the same one-slot out pattern for decodeBytes. reversed and bytes pass through
         * unchanged, and ints carries the slice and transform parameters.
         */
        private fun decodedBytes(reversed: Boolean, bytes: ByteArray, ints: IntArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeBytes(reversed, bytes, ints, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string through charTable; the index steps are done by runtime-loaded methods.
        private fun decode(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // state carries length and index across the reflected calls below. The byte and char
            // loops read state.index but never advance it themselves, so each ends only if the
            // reflected step call moves the index forward.
            val state = CharDecodeState()
            // table starts as the shared charTable and is replaced by the remapped copy, so the
            // shared array is never written.
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    // Each table character goes through a reflected int-to-Char method. The Method
                    // is fetched from methodCache under a fixed id and looked up only when the
                    // cache has nothing under that id.
                    mapped[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(20 - (Process.myTid() shr 22),
                                TextUtils.indexOf("", "", 0).toChar(),
                                1688 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown to surface the original error. When there is no cause, as
                        // with a failed lookup, e itself is rethrown.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // tableKey comes from a reflected call on charKey. The method's name is built by
            // decodeName rather than stored.
            val tableKey = try {
                val args = arrayOf<Any?>(charKey)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val type = ReflectionCache.loadClass(3 - TextUtils.getCapsMode("", 0, 0),
                        ((Process.getThreadPriority(0) + 20 shr 6) + 53771).toChar(),
                        View.combineMeasuredStates(0, 0) + 1562) as Class<*>
                    // seed and start feed decodeName, which derives from them the name length, the
                    // first byte and the read position.
                    val seed = (NAME_MASK and 5).toByte()
                    val start = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toInt(), start.toShort(), start, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                // The !! makes a null byte array throw here instead of being skipped.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Walks bytes from its last element: bytes[len - 1 - i] + offset picks a table
                    // slot, and tableKey is subtracted from that character. Example: with three
                    // bytes, result[0] uses bytes[2] and result[2] uses bytes[0].
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - tableKey).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // The step method shares its cache id with the char branch, so whichever
                        // branch runs first caches the Method for both.
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(3 - View.MeasureSpec.getSize(0),
                                (View.combineMeasuredStates(0, 0) + 44459).toChar(), Color.green(0) + 1269) as Class<*>
                            val seed = 0.toByte()
                            val start = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), start.toShort(), start, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Mirrors the byte branch, except that offset is subtracted from the character
                    // code instead of added.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - tableKey).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(3 - Color.green(0),
                                (44459 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                TextUtils.indexOf("", "") + 1269) as Class<*>
                            val seed = 0.toByte()
                            val start = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), start.toShort(), start, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - tableKey).toChar()
                // Unlike the other two branches, the int branch advances state.index itself.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes.
        private fun decodeName(seed: Int, start: Short, count: Byte, out: Array<Any?>) {
            // The name has 1 - count * 4 bytes, so count must be zero or negative for a non-empty
            // name; count -1 gives five bytes. The first byte is 73 - seed * 8, and reading starts
            // from 3 - start * 4.
            val length = 1 - count * 4
            var value = 73 - seed * 8
            var position = 3 - start * 4
            val data = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            val firstIndex: Int
            // Only a null nameBytes adds the starting position into the first value. Either way,
            // writing begins at index 0.
            if (data == null) {
                value += position
                firstIndex = 0
            } else {
                firstIndex = 0
            }
            var index = firstIndex
            while (true) {
                // position is bumped before each write, so the increment added after writing
                // result[i] is data[p + 1 + i], where p is the starting position. Example:
                // starting at 3, result[1] = first value + data[4].
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so a
                    // negative byte becomes a char from 128 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += data!![position]
            }
        }

        // Decodes an obfuscated string from character pairs laid out on a square grid of pairTable.
        private fun decodePair(shift: Byte, chars: CharArray?, length: Int, out: Array<Any?>) {
            // state holds the current pair position, the pair's two characters, and their rows and
            // columns in the grid.
            val state = PairDecodeState()
            var table = pairTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = table[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val first = 3 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val second = (44459 - TextUtils.getOffsetAfter("", 0)).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val type = ReflectionCache.loadClass(first, second,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1268) as Class<*>
                            val seed = (READER_NAME_MASK and 8).toByte()
                            val start = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeReaderName(seed.toInt(), start.toInt(), start, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            // size is the grid width, used through the code of the Char that the reflected call on
            // pairKey returns. The call reuses the cache id of the table remapping method, so both
            // go through the same Method.
            val size = try {
                val args = arrayOf<Any?>(pairKey.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44459).toChar(),
                        1269 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                    val seed = (READER_NAME_MASK and 8).toByte()
                    val start = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeReaderName(seed.toInt(), start.toInt(), start, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val count: Int
            // An odd length leaves the last character without a partner, so it is decoded alone by
            // subtracting shift, and the pair loop stops before it. Example: length 7 gives count
            // 6, pairs 0-1, 2-3 and 4-5, and result[6] set here.
            if (length % 2 != 0) {
                count = length - 1
                result[count] = (chars!![count].code - shift).toChar()
            } else {
                count = length
            }
            // count > 1 means at least one full pair; a length of 0 or 1 skips the grid step
            // entirely.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = chars!![state.position]
                    state.second = chars[state.position + 1]
                    // Two equal characters bypass the grid, and each is just reduced by shift.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This method never assigns the row and column fields before reading them
                        // below. The reflected calls receive state, and they are the only code
                        // here that can fill those fields.
                        val match = try {
                            val args = arrayOf<Any?>(state, state, size.code, state, state, size.code, state, state,
                                size.code, state, state, size.code, state)
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(43 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (50483 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    View.MeasureSpec.getMode(0) + 320) as Class<*>
                                val seed = (READER_NAME_MASK and 7).toByte()
                                val start = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeReaderName(seed.toInt(), start.toInt(), start, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value equals the second column, a further reflected
                        // call supplies the first cell's index. The second cell is addressed
                        // directly as secondRow * width + secondColumn; example: width 5, row 2,
                        // column 3 gives index 13.
                        if (match == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, size.code, size.code, state, state, size.code,
                                    size.code, state, size.code, state)
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val type = ReflectionCache.loadClass(
                                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 4,
                                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12495).toChar(),
                                        1576 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                                    val seed = (READER_NAME_MASK and 0xa).toByte()
                                    val start = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeReaderName(seed.toInt(), start.toInt(), start, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * size.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one.
                            state.firstColumn = (state.firstColumn + size.code - 1) % size.code
                            // Adding size before subtracting 1 keeps the remainder non-negative.
                            // Example: width 5 and column 0 give (0 + 5 - 1) % 5 = 4, wrapping to
                            // the last column.
                            state.secondColumn = (state.secondColumn + size.code - 1) % size.code
                            val firstIndex = state.firstRow * size.code + state.firstColumn
                            val secondIndex = state.secondRow * size.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns.
                            val firstIndex = state.firstRow * size.code + state.secondColumn
                            // Each character takes the other's column in its own row. Example:
                            // width 5, first at row 1 column 0 and second at row 3 column 4 read
                            // cells 1*5+4 = 9 and 3*5+0 = 15.
                            val secondIndex = state.secondRow * size.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Pairs advance two at a time, and count is even, so the loop stops exactly at
                    // count.
                    state.position += 2
                }
            }
            // Every output character, including the odd tail and the equal-pair characters, is
            // XORed with the same mask as the last step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string from a slice of byteTable: chained mapping, rotation, reversal and offset.
        private fun decodeBytes(reversed: Boolean, bytes: ByteArray?, ints: IntArray, out: Array<Any?>) {
            // ints must hold at least four entries: offset, length, delta and rotation, read from
            // indexes 0 to 3.
            val state = ByteDecodeState()
            val offset = ints[0]
            val length = ints[1]
            val delta = ints[2]
            val rotation = ints[3]
            var table = byteTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = table[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(41 - Color.alpha(0),
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1707) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            var result = CharArray(length)
            // The starting text is the length characters of the remapped table from offset onward.
            // arraycopy throws if offset + length runs past the end of the table.
            System.arraycopy(table, offset, result, 0, length)
            // A non-null bytes acts as a flag array at least length long: a 1 at a position
            // selects one reflected transform, and any other value selects the other.
            if (bytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                // previous starts as the zero char and then holds each newly decoded character.
                // Every output after the first therefore depends on the one before it, and a
                // change at one position alters all later ones.
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    val c = result[state.index]
                    if (bytes[state.index].toInt() != 1) {
                        decoded[index] = try {
                            val args = arrayOf<Any?>(c.code, previous.code)
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(Color.alpha(0) + 3,
                                    (10171 - TextUtils.indexOf("", "", 0)).toChar(),
                                    View.resolveSize(0, 0) + 1272) as Class<*>
                                // The seed is readerNameBytes.size, so this method's name depends
                                // on that array's length.
                                val seed = readerNameBytes!!.size.toByte()
                                val start = (seed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeReaderName(seed.toInt(), start.toInt(), start, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val args = arrayOf<Any?>(c.code, previous.code)
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3 - View.MeasureSpec.getMode(0),
                                    View.MeasureSpec.getSize(0).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 865) as Class<*>
                                val seed = (READER_NAME_MASK and 5).toByte()
                                val start = (seed - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeReaderName(seed.toInt(), start.toInt(), start, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[state.index]
                    // The step call is again the only thing that advances state.index, so the flag
                    // loop ends only if it does.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                                (View.resolveSizeAndState(0, 0, 0) + 17998).toChar(),
                                TextUtils.getTrimmedLength("") + 1415) as Class<*>
                            val seed = 0.toByte()
                            val start = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeReaderName(seed.toInt(), start.toInt(), start, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Rotates left by rotation, moving the first rotation characters to the end.
                // Example: length 5 and rotation 2 give split 3 and turn abcde into cdeab. A
                // rotation above length makes split negative, and arraycopy throws.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, and the order matters: abcde with rotation 2 and
            // reversed gives baedc.
            if (reversed) {
                val copy = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    copy[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = copy
            }
            // Subtracting runs last and uses ints[2], the same value as delta. Example: delta 3
            // turns 'd' into 'a'.
            if (delta > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = (result[state.index].code - ints[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from readerNameBytes.
        private fun decodeReaderName(seed: Int, start: Int, count: Byte, out: Array<Any?>) {
            // The first byte is 117 - seed, reading starts at 4 - start * 4, and the name has
            // count * 2 + 1 bytes. Count 0 gives a one-byte name that returns before reading any
            // table entry.
            var value = 117 - seed
            var position = 4 - start * 4
            val data = readerNameBytes
            val length = count * 2 + 1
            val result = ByteArray(length)
            val last = length - 1
            val firstIndex: Int
            // A null table replaces the first value with the starting position minus last and
            // moves position on by one; otherwise the start values stand.
            if (data == null) {
                val previous = position
                position++
                value = previous + -last
                firstIndex = 0
            } else {
                firstIndex = 0
            }
            var index = firstIndex
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = data!![position]
                position++
                value += -step
            }
        }
    }

    /**
     * Wraps a nullable ErrorDialogData behind a read-only accessor; key starts as null.
     */
    class Holder {
        private var key: ErrorDialogData? = null

        fun getKey(): ErrorDialogData? = key
    }
}
