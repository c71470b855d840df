/*
 * Rewrites mini-app request URLs, fills request parameter JSON with session data, maps failed
 * transaction codes to fixed error details, and records each request as ContentValues in the event
 * log. The recording path runs recordRequestWithFlag, then parseJsonObject,
 * RequestValues.preparePlaceholders and mapJson, then a ContentValues callback built around
 * decodeNetwork, and finally ZipUtils.record. Most keys, prefixes and type names are strings built
 * at runtime by private decoders. These decoders call helper methods found through reflection and
 * cached by integer id in ReflectionCache. The decoders share decodeChar, decodeTable and
 * decodeLong, which initDecodeKeys sets when the companion object is first loaded.
 */
package common

import core.LocalizedStrings
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.ExpandableListView
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import org.json.JSONObject
import java.lang.reflect.Method
import kotlin.math.sign
import o.KeyStreamState
import o.StreamCipherState
import o.ReflectionCache
import o.PairCipherState
import core.SessionStore
import o.AppContextHolder
import o.ParamBinder
import app.EventCatalog as EventLog
import common.MiniAppTransactionResult as TransactionResult

class MiniAppHelper {
    companion object {
        const val DECODE_MASK = 211

        /**
         * Shared zero-length array; decodeTableValue reads it as its step table, and
         * decodeConstant passes its size as a byte argument to decodeTableValue.
         */
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        /**
         * These three seeds are folded into every output char of decodeRequestKey, each after
         * being XORed with the same 64-bit stream mask.
         */
        private const val REQUEST_KEY_SEED_INT = -477508964
        private const val REQUEST_KEY_SEED_CHAR = '\ue716'
        private const val REQUEST_KEY_SEED_LONG = -227277162837063012L
        /**
         * Step table read by decodeRequestKeyName when it builds names longer than one byte.
         */
        private val REQUEST_KEY_BYTES = ByteArray(0)

        /**
         * Decoder state shared by decodeString and decodeConstant; it stays at these defaults
         * until initDecodeKeys runs.
         */
        private var decodeChar: Char = '\u0000'
        private var decodeTable: CharArray? = null
        private var decodeLong: Long = 0L

        /**
         * Runs when the companion is first loaded, so the decoders already see their key state on
         * the first static call.
         */
        init {
            initDecodeKeys()
        }

        @JvmStatic
        internal fun initDecodeKeys() {
            decodeChar = '\ub734'
            decodeTable = charArrayOf()
            decodeLong = -303906219979300213L
        }

        @JvmStatic
        fun decodeNetwork(value: String): String {
            // URLUtil.isNetworkUrl accepts only http and https URLs, so these skip every rewrite.
            if (URLUtil.isNetworkUrl(value)) {
                return value
            }
            var result = value
            // Color.red(0) is 0, so the byte argument here is 42; the other platform calls in
            // these decoder arguments also act only as fixed inputs.
            val key = decodeString(
                (42 - Color.red(0)).toByte(),
                charArrayOf(),
                3 - TextUtils.lastIndexOf("", '0', 0, 0),
                arrayOfNulls(1)
            ).intern()
            // First case: the value already starts with this key, so a decoded segment is put in
            // front and nothing is removed.
            if (result.startsWith(key)) {
                val seg = decodeString(
                    (104 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                    charArrayOf(),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 47,
                    arrayOfNulls(1)
                ).intern()
                result = "$seg$result"
            } else {
                val alternateKey = decodeString(
                    (ExpandableListView.getPackedPositionGroup(0L) + 86).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                    arrayOfNulls(1)
                ).intern()
                // Second case: the decoded removable prefix is stripped and a decoded scheme is
                // put in front in its place.
                if (result.startsWith(alternateKey)) {
                    val scheme = decodeConstant(Color.blue(0), charArrayOf(), arrayOfNulls(1)).intern()
                    // elapsedRealtime counts up from boot and is positive, so its sign is 1 and
                    // the byte below is 86.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val removable = decodeString(
                        (87 - elapsedRealtime.sign).toByte(),
                        charArrayOf(),
                        15 - KeyEvent.getModifierMetaStateMask().toByte(),
                        arrayOfNulls(1)
                    ).intern()
                    // removePrefix leaves the string as it is if it does not begin with removable,
                    // so then the scheme is only prepended.
                    result = scheme + result.removePrefix(removable)
                } else {
                    // No known prefix matched, so the fixed decoded prefix is added in front.
                    result = decodeNetworkPrefixed(result)
                }
            }
            return result
        }

        @JvmStatic
        fun decodeNetworkPrefixed(value: String): String {
            return StringBuilder().apply {
                append(
                    decodeString(
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 54).toByte(),
                        charArrayOf(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 51,
                        arrayOfNulls(1)
                    ).intern()
                )
                append(value)
            }.toString()
        }

        @JvmStatic
        fun buildJson(methodName: String, content: JSONObject): String {
            return "$methodName($content)"
        }

        @JvmStatic
        fun buildParams(vararg authRequestParams: Pair<AuthAgreementModel, Any?>): JSONObject {
            return JSONObject().apply {
                authRequestParams.forEach { put(it.first.paramName, it.second) }
            }
        }

        @JvmStatic
        fun parseJsonObject(rawValue: String): JSONObject {
            val scatteredTableDate = decodeString(
                (86 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                charArrayOf(),
                26 - KeyEvent.getDeadChar(0, 0),
                arrayOfNulls(1)
            ).intern()
            return JsonParsing.parseObject(rawValue, scatteredTableDate) ?: JSONObject()
        }

        // Walks the JSON tree and swaps placeholder values for their real content
        private fun mapJson(input: JSONObject, patterns: List<String>): JSONObject {
            // Values are replaced under existing keys while iterating, and no keys are added or
            // removed.
            val keys = input.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = input[key]
                // Nested objects are changed in place first; mapJson returns the same instance, so
                // no extra put is needed for them.
                if (value is JSONObject) {
                    value = mapJson(value, patterns)
                }
                // The key-based branches below run once for every pattern the value does not
                // equal. They read the value from before any replacement, so each pass rewrites
                // the original text again.
                patterns.forEach {
                    // The value is Any, so only a String equal to the pattern matches; that whole
                    // value is then swapped for session data.
                    if (value == it) {
                        input.put(key, decodeMsisdn(value as String))
                    } else {
                        // Values under this decoded key get their starred placeholder replaced;
                        // the cast throws ClassCastException if the value is not a String.
                        val scatteredTableDate = decodeString(
                            (72 - TextUtils.indexOf("", '0')).toByte(),
                            charArrayOf(),
                            19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            arrayOfNulls(1)
                        ).intern()
                        if (key == scatteredTableDate) {
                            input.put(key, replaceMsisdnMarker(value as String))
                        } else {
                            val scatteredTableDate2 = decodeConstant(
                                TextUtils.getCapsMode("", 0, 0),
                                charArrayOf(),
                                arrayOfNulls(1)
                            ).intern()
                            // Values under a second decoded key get a regex-based replacement of
                            // the placeholder by the MSISDN.
                            if (key == scatteredTableDate2) {
                                input.put(key, decodeBytes(value as String))
                            }
                        }
                    }
                }
            }
            return input
        }

        /**
         * Maps one placeholder value to session data. MSISDN gives the stored number, PIN gives
         * two combined stored values, CURRENCY gives the stored currency, ACCOUNT_TYPE gives the
         * first balance's type, and any other value comes back unchanged.
         */
        private fun decodeMsisdn(value: String): String {
            val readKeychainData = SessionStore.getInstance().binder
            var result = value
            if (value == Placeholder.MSISDN.value) {
                result = readKeychainData.msisdn
            } else if (value == Placeholder.PIN.value) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val scatteredTableDate = decodeString(
                    (zoomControlsTimeout.sign + 24).toByte(),
                    charArrayOf(),
                    24 - TextUtils.lastIndexOf("", '0', 0, 0),
                    arrayOfNulls(1)
                ).intern()
                // The PIN text is built from two binder values read under two decoded keys and
                // joined by TextValues.combine.
                val item = readKeychainData.readValue(scatteredTableDate)
                val scatteredTableDate2 = decodeString(
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 9,
                    arrayOfNulls(1)
                ).intern()
                val item2 = TextValues.combine(item, readKeychainData.readValue(scatteredTableDate2)) as CharSequence
                // An empty combination keeps the original placeholder text instead of an empty
                // string.
                if (item2.length != 0) {
                    result = item2 as String
                }
            } else {
                if (value == Placeholder.CURRENCY.value) {
                    // A missing currency becomes an empty string rather than null.
                    result = CurrencyStore.instance.currency ?: ""
                } else {
                    if (value == Placeholder.ACCOUNT_TYPE.value) {
                        val balances = readKeychainData.accountBalances
                        // With no balances, data is null and toString gives the four-letter text
                        // "null", not an empty string.
                        val data: AccountBalance? = if (balances.isEmpty()) null else balances[0]
                        result = (data?.accountType).toString()
                    }
                }
            }
            return result
        }

        /**
         * Replaces every case-sensitive occurrence of *placeholder* with *msisdn*; for example,
         * placeholder X and msisdn 123 turn "a*X*b" into "a*123*b".
         */
        private fun replaceMsisdnMarker(value: String): String {
            val readKeychainData = SessionStore.getInstance().binder
            val start = "*${Placeholder.MSISDN.value}*"
            val end = "*${readKeychainData.msisdn}*"
            return value.replace(start, end, false)
        }

        private fun decodeBytes(value: String): String {
            val readKeychainData = SessionStore.getInstance().binder
            val scatteredTableDate = decodeString(
                (65 - View.MeasureSpec.getSize(0)).toByte(),
                charArrayOf(),
                Drawable.resolveOpacity(0, 0) + 7,
                arrayOfNulls(1)
            ).intern()
            // The pattern is a decoded prefix, the raw placeholder value and a decoded suffix. The
            // placeholder is not escaped, so any regex metacharacters in it keep their regex
            // meaning.
            val decodeRegExp = StringBuilder().apply {
                append(scatteredTableDate)
                append(Placeholder.MSISDN.value)
                append(
                    decodeConstant(
                        ViewConfiguration.getMinimumFlingVelocity() shr 16,
                        charArrayOf(),
                        arrayOfNulls(1)
                    ).intern()
                )
            }.toString()
            // Every match is replaced by the MSISDN, and Regex.replace treats $ and backslash in
            // that replacement as special.
            return Regex(decodeRegExp)
                .replace(
                    value,
                    readKeychainData.msisdn
                )
        }

        @JvmStatic
        fun mapTransactionError(incomeTransaction: TransactionResult): TransactionResult {
            if (!incomeTransaction.isSuccessful) {
                val depositAccountPinInfoResult = ErrorCodeMapper.Lookup.resolve(
                    ErrorCodeMapper.LOOKUP,
                    incomeTransaction.resultCode
                )
                when (depositAccountPinInfoResult) {
                    // A wrong business id is reported to the caller the same way as a wrong
                    // number.
                    ErrorCodeMapper.Lookup.ErrorKind.WRONG_NUMBER,
                    ErrorCodeMapper.Lookup.ErrorKind.WRONG_BUSINESS_ID -> {
                        incomeTransaction.setErrorCode(TransactionResult.ErrorDetails.WRONG_NUMBER.errorCode)
                        incomeTransaction.setErrorMessage(TransactionResult.ErrorDetails.WRONG_NUMBER.errorMessage)
                    }
                    ErrorCodeMapper.Lookup.ErrorKind.INSUFFICIENT_FUNDS -> {
                        incomeTransaction.setErrorCode(TransactionResult.ErrorDetails.INSUFFICIENT_FUNDS.errorCode)
                        incomeTransaction.setErrorMessage(TransactionResult.ErrorDetails.INSUFFICIENT_FUNDS.errorMessage)
                    }
                    else -> {
                        incomeTransaction.resultCode
                    }
                }
            }
            return incomeTransaction
        }

        @JvmStatic
        fun buildAppPath(groupAppData: MiniApp, dimensionSensitive: Set<String>): String {
            dimensionSensitive.forEach {
                if (it.equals(groupAppData.suffix, true)) {
                    return groupAppData.basePath
                }
            }
            return "${groupAppData.basePath}${groupAppData.suffix}"
        }

        @JvmStatic
        fun hasMatchingType(groupAppData: MiniApp): Boolean {
            val type = groupAppData.type
            val scatteredTableDate = decodeConstant(
                TextUtils.getTrimmedLength(""),
                charArrayOf(),
                arrayOfNulls(1)
            ).intern()
            if (type == scatteredTableDate) {
                return true
            }
            val secondType = groupAppData.type
            val scatteredTableDate2 = decodeConstant(
                ViewConfiguration.getTapTimeout() shr 16,
                charArrayOf(),
                arrayOfNulls(1)
            ).intern()
            return secondType == scatteredTableDate2
        }

        @JvmStatic
        fun displayName(processAppData: LaunchItem): String {
            return displayNameFor(processAppData, AppContextHolder.Accessor.getApplication() as Context)
        }

        @JvmStatic
        fun displayNameFor(processAppData: LaunchItem, ctx: Context): String {
            return when (processAppData) {
                is MiniApp -> processAppData.name
                is ParamBinder -> LocalizedStrings.getString(
                    ctx,
                    processAppData.titleRes
                )
                else -> TextValues.defaultName()
            }
        }

        @JvmStatic
        fun clearCookies(url: String) {
            val cookieManager = CookieManager.getInstance()
            if (cookieManager.hasCookies()) {
                val domain = CookieRemovalCallback(url)
                cookieManager.removeAllCookies(domain)
                cookieManager.flush()
            } else {
                android.os.Process.myPid()
            }
        }

        @JvmStatic
        private fun logMessage(message: String) {
            // Intentionally does nothing.
        }

        @JvmStatic
        fun logEvent(message: String, flag: Boolean?) {
            logMessage(message)
        }

        @JvmStatic
        fun recordRequest(header: MiniAppRequest) {
            recordRequestWithFlag(header, false)
        }

        @JvmStatic
        fun recordRequestWithFlag(request: MiniAppRequest, isSms: Boolean) {
            request.params
            // A params string that does not parse gives an empty object, and the request is still
            // recorded.
            var auth = parseJsonObject(request.params)
            // Runs on the placeholder list before mapJson reads it as its pattern list.
            RequestValues.preparePlaceholders(request.placeholders)
            // mapJson mutates and returns the same object; the lambda below captures auth after
            // this step.
            auth = mapJson(auth, request.placeholders)
            // Fills the ContentValues given to it. The URL goes through decodeNetwork first, so
            // stored URLs already carry the prefix rewrites.
            val callback: (ContentValues) -> Unit = { values ->
                val urlKey = decodeRequestKey(
                    charArrayOf(),
                    charArrayOf(),
                    1001655166 - ExpandableListView.getPackedPositionChild(0L),
                    charArrayOf(),
                    ((android.os.Process.myPid() shr 22) + 37465).toChar(),
                    arrayOfNulls(1)
                ).intern()
                values.put(urlKey, decodeNetwork(request.url))
                val paramsKey = decodeRequestKey(
                    charArrayOf(),
                    charArrayOf(),
                    View.getDefaultSize(0, 0) + 312050603,
                    charArrayOf(),
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    arrayOfNulls(1)
                ).intern()
                values.put(paramsKey, auth.toString())
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val sourceKey = decodeRequestKey(
                    charArrayOf(),
                    charArrayOf(),
                    1 - elapsedRealtimeNanos.sign,
                    charArrayOf(),
                    View.getDefaultSize(0, 0).toChar(),
                    arrayOfNulls(1)
                ).intern()
                values.put(sourceKey, request.source)
                val flagKey = decodeRequestKey(
                    charArrayOf(),
                    charArrayOf(),
                    1634976298 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    charArrayOf(),
                    (KeyEvent.keyCodeFromString("") + 7010).toChar(),
                    arrayOfNulls(1)
                ).intern()
                values.put(flagKey, isSms)
                val enabledKey = decodeRequestKey(
                    charArrayOf(),
                    charArrayOf(),
                    View.combineMeasuredStates(0, 0),
                    charArrayOf(),
                    (47996 - Color.red(0)).toChar(),
                    arrayOfNulls(1)
                ).intern()
                values.put(enabledKey, request.isEnabled)
            }
            // The filled values are stored under the generic mini-app request event type.
            ZipUtils.record(EventLog.Type.MINI_APP_REQUEST_GENERIC, RequestValues.buildContentValues(callback), null, 12)
        }

        // Looks up a reflected method once, caches it and invokes it statically
        private fun invokeCached(id: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            // The cache is keyed by the numeric id alone, so call sites that share an id, such as
            // the two uses of -270175727, share one Method, and resolve runs only on the first
            // miss.
            try {
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(id, method)
                }
                // Static invocation with a null receiver; the result is cast by each caller.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the cause is rethrown and callers see the
                // exception the target method threw; errors from resolve go through the same path.
                throw e.cause ?: e
            }
        }

        // Pair-substitution decoder driven by the shared char table
        private fun decodeString(
            stringIndex: Byte,
            chunkKey: CharArray,
            length: Int,
            data: Array<Any?>
        ): String {
            // state carries the pair position, the two chars being decoded and their row and
            // column in the char grid.
            val state = PairCipherState()
            var table = decodeTable
            // Each table char is mapped through a reflected int-to-char method into a fresh array,
            // so decodeTable itself is never changed.
            if (table != null) {
                val mapped = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    mapped[i] = invokeCached(-270175727, arrayOf<Any?>(table[i].code)) {
                        (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                            (44459 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            1269 - View.MeasureSpec.getMode(0)
                        ) as Class<*>).getMethod(
                            decodeTableValue(0, 0, 1, arrayOfNulls(1)),
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    i++
                }
                // If decodeTable is null, table stays null, and the grid branches below fail when
                // they are reached.
                table = mapped
            }
            // keyChar comes from decodeChar through the same cached method; its code is the grid
            // width used in every row*key+column index.
            val keyChar = invokeCached(-270175727, arrayOf<Any?>(decodeChar.code)) {
                (ReflectionCache.loadClass(
                    3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (44459 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                    1269 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>).getMethod(
                    decodeTableValue(0, 0, 1, arrayOfNulls(1)),
                    Int::class.javaPrimitiveType
                )
            } as Char
            val result = CharArray(length)
            val pairLength: Int
            // An odd length decodes its last char alone by subtracting stringIndex; for example,
            // length 5 gives pairs 0-1 and 2-3, and char 4 is decoded on its own. chunkKey must
            // hold at least length chars.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (chunkKey[pairLength].code - stringIndex).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = chunkKey[state.index]
                    state.second = chunkKey[state.index + 1]
                    // An identical pair skips the grid, and each char is shifted down by
                    // stringIndex.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - stringIndex).toChar()
                        result[state.index + 1] = (state.second.code - stringIndex).toChar()
                    } else {
                        val key = keyChar.code
                        // The reflected call gets state and the grid width and returns a column
                        // value; it is compared with state.secondColumn to pick one of the three
                        // grid rules below.
                        val firstColumn = invokeCached(
                            540449222,
                            arrayOf<Any?>(state, state, key, state, state, key, state, state, key, state, state, key, state)
                        ) {
                            (ReflectionCache.loadClass(
                                (android.os.Process.myPid() shr 22) + 43,
                                (ExpandableListView.getPackedPositionType(0L) + 50484).toChar(),
                                TextUtils.indexOf("", '0') + 321
                            ) as Class<*>).getMethod(
                                decodeTableValue(0, 0, 0, arrayOfNulls(1)),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        } as Int
                        if (firstColumn == state.secondColumn) {
                            // Same column: the first cell index comes from a second reflected
                            // call, and the second cell is taken directly from secondRow and
                            // secondColumn.
                            val firstIndex = invokeCached(
                                -761177570,
                                arrayOf<Any?>(state, state, key, key, state, state, key, key, state, key, state)
                            ) {
                                (ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code - 45,
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 12495).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1578
                                ) as Class<*>).getMethod(
                                    decodeTableValue(0, 0, 3, arrayOfNulls(1)),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            } as Int
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one place left with wraparound; with
                            // width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle rule: the columns are swapped. With width 5, rows 1 and 3
                            // and columns 2 and 4 give cells 1*5+4=9 and 3*5+2=17.
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including single and identical-pair chars, is finally XORed with
            // 0x359a.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            val decoded = String(result)
            // The result is also stored in data[0], so callers must pass an array of at least one
            // element.
            data[0] = decoded
            return decoded
        }

        // Keystream decoder; the first four chars of the prepared buffer are the seed
        private fun decodeConstant(
            key: Int,
            data: CharArray,
            out: Array<Any?>
        ): String {
            val state = KeyStreamState()
            // The prepared buffer comes from decodeLong XORed with a fixed mask, plus data and
            // key. The first four chars are kept only as the rolling seed and are cut from the
            // result.
            val chars = KeyStreamState.prepare(decodeLong xor 0xf17ac0b275acd111uL.toLong(), data, key)
            state.index = 4
            while (state.index < chars.size) {
                state.counter = state.index - 4
                val position = state.index
                // Each char from index 4 on is XORed with seed char index%4 and passed with its
                // counter, index-4, and decodeLong to a reflected method that returns the decoded
                // char.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val counter = state.counter.toLong()
                val seed = decodeLong
                val decoded = invokeCached(-1162548397, arrayOf<Any?>(mixed, counter, seed)) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    (ReflectionCache.loadClass(
                        48 - KeyEvent.getModifierMetaStateMask().toByte(),
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        1510 - packedPositionForGroup.sign
                    ) as Class<*>).getMethod(
                        decodeTableValue(0, 0, EMPTY_BYTES.size.toByte(), arrayOfNulls(1)),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                } as Char
                chars[position] = decoded
                // The loop body never advances state.index; this reflected call on state is what
                // moves the loop forward.
                invokeCached(1319151859, arrayOf<Any?>(state, state)) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (ReflectionCache.loadClass(
                        KeyEvent.keyCodeFromString("") + 3,
                        (globalActionKeyTimeout.sign - 1).toChar(),
                        Color.rgb(0, 0, 0) + 16778634
                    ) as Class<*>).getMethod(
                        decodeTableValue(0, 0, 8, arrayOfNulls(1)),
                        Any::class.java,
                        Any::class.java
                    )
                }
            }
            // Drops the four seed chars, so a 10-char buffer yields 6 chars; a buffer shorter than
            // four chars makes this call throw.
            val result = String(chars, 4, chars.size - 4)
            out[0] = result
            return result
        }

        // Stream decoder used for the request value keys
        private fun decodeRequestKey(
            table: CharArray,
            data: CharArray,
            shift: Int,
            seed: CharArray,
            seedMask: Char,
            out: Array<Any?>
        ): String {
            val state = StreamCipherState()
            // Works on copies, so the caller's seed and table arrays are not changed. seed needs
            // at least one element and table at least three for the two adjustments below.
            val seedCopy = seed.copyOf()
            val tableCopy = table.copyOf()
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val output = CharArray(data.size)
            val streamMask = 0xfcd88c9fe389ca9cuL.toLong()
            state.position = 0
            // The output has exactly one char per data char, and empty data returns an empty
            // string.
            while (state.position < data.size) {
                // Two reflected calls read state and return the table position and the seed
                // position for this step.
                val tableIndex = invokeCached(-1863018288, arrayOf<Any?>(state)) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    (ReflectionCache.loadClass(
                        elapsedRealtimeNanos.sign + 2,
                        ((android.os.Process.myTid() shr 22) + 10171).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 1273
                    ) as Class<*>).getMethod(
                        decodeRequestKeyName(0, 2, 0, arrayOfNulls(1)),
                        Any::class.java
                    )
                } as Int
                val seedIndex = invokeCached(1841754705, arrayOf<Any?>(state)) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    (ReflectionCache.loadClass(
                        87 - (android.os.Process.myTid() shr 22),
                        (6550 - elapsedRealtimeNanos.sign).toChar(),
                        452 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>).getMethod(
                        decodeRequestKeyName(0, 0, 0, arrayOfNulls(1)),
                        Any::class.java
                    )
                } as Int
                val scrambled = seedCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // This reflected call updates state from the scaled seed char and the table char;
                // state.value is read after it, below.
                invokeCached(1039328721, arrayOf<Any?>(state, scrambled, tableChar.code)) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        View.getDefaultSize(0, 0).toChar(),
                        1601 - globalActionKeyTimeout.sign
                    ) as Class<*>).getMethod(
                        decodeRequestKeyName(0, 0x36, 0, arrayOfNulls(1)),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }
                val mixedSeed = seedCopy[seedIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                // The new char written into the table copy at seedIndex comes from the scaled seed
                // char and the current table char, so later steps read changed table entries.
                val nextChar = invokeCached(447078612, arrayOf<Any?>(mixedSeed, nextTableChar.code)) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    (ReflectionCache.loadClass(
                        4 - elapsedRealtimeNanos.sign,
                        (TextUtils.indexOf("", "", 0) + 40748).toChar(),
                        TextUtils.indexOf("", "") + 1565
                    ) as Class<*>).getMethod(
                        decodeRequestKeyName(0, 0x37, 0, arrayOfNulls(1)),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Char
                tableCopy[seedIndex] = nextChar
                seedCopy[seedIndex] = state.value
                // Output char: the updated seed char XOR the data char, folded with the three
                // seeds. Each seed is XORed with streamMask and cut to 64, 32 and 16 bits, and the
                // final toInt().toChar() keeps only the low 16 bits.
                val mixed = (seedCopy[seedIndex].code xor data[state.position].code).toLong() xor
                    (REQUEST_KEY_SEED_LONG xor streamMask) xor
                    (REQUEST_KEY_SEED_INT.toLong() xor streamMask).toInt().toLong() xor
                    (REQUEST_KEY_SEED_CHAR.code.toLong() xor streamMask).toInt().toChar().code.toLong()
                output[state.position] = mixed.toInt().toChar()
                state.position++
            }
            val result = String(output)
            out[0] = result
            return result
        }

        // Builds a reflected method name for decodeRequestKey
        private fun decodeRequestKeyName(
            stringMask: Short,
            stringSourceOffset: Short,
            stringSourceSize: Byte,
            out: Array<Any?>
        ): String {
            var value = 122 - stringSourceOffset
            val size = stringMask * 4 + 1
            var index = 3 - stringSourceSize * 4
            val source = REQUEST_KEY_BYTES
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                // The loop returns right after writing the last byte, so for a one-byte name the
                // step table is never read.
                if (next == size) {
                    // Widens each byte the way String(byte[], 0) does
                    val result = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    out[0] = result
                    return result
                }
                val step = source[index]
                position = next
                value = -step + value
            }
        }

        // Builds a reflected method name for decodeString and decodeConstant
        private fun decodeTableValue(
            stringMask: Short,
            stringSourceOffset: Short,
            stringSourceSize: Byte,
            out: Array<Any?>
        ): String {
            val table = EMPTY_BYTES
            val size = stringMask * 3 + 1
            var index = 3 - stringSourceOffset * 3
            var value = 110 - stringSourceSize
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Widens each byte the way String(byte[], 0) does
                    val decoded = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    out[0] = decoded
                    return decoded
                }
                position++
                value += -table[index]
            }
        }
    }
}
