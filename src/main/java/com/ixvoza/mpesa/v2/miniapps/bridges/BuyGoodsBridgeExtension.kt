/*
 * Exposes a buyGoods bridge action to mini-app pages. The action takes the hosting activity from
 * the API context and passes it, the request and the bridge callback to a new BuyGoodsHandler. The
 * companion object holds small counters that each step rewrites modulo 128, and a buyGoodsMethods
 * list whose single string is rebuilt by decode on every read. decode first translates a character
 * table and a width one char at a time, then resolves character pairs against that table by row
 * and column, and finally XORs every char with a fixed mask. The translating and pair methods are
 * resolved reflectively and cached in ReflectionCache.methodCache, with their names built by
 * decodeName.
 */
package com.ixvoza.mpesa.v2.miniapps.bridges

import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest
import com.alibaba.ariver.engine.api.bridge.model.ApiContext
import com.alibaba.ariver.kernel.api.annotation.ActionFilter
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension
import com.alibaba.fastjson.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import shared.BridgeCallHook
import shared.BuyGoodsHandler
import o.CipherState
import o.ReflectionCache

class BuyGoodsBridgeExtension : SimpleBridgeExtension() {

    /**
     * Runs once per bridge call. Nothing from the page is used beyond reading page.app.appId, and
     * any reply to the page goes through the bridgeCallback handed to the handler.
     */
    @ActionFilter
    fun buyGoods(
        @BindingNode(Page::class) page: Page,
        @BindingApiContext apiContext: ApiContext?,
        @BindingRequest request: JSONObject?,
        @BindingCallback bridgeCallback: BridgeCallback
    ) {
        BridgeCallHook.onBridgeCall()
        KeyEvent.getDeadChar(0, 0)
        KeyEvent.keyCodeFromString("")
        SystemClock.uptimeMillis()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        TextUtils.getCapsMode("", 0, 0)
        TextUtils.getOffsetBefore("", 0)
        // A new handler is made for every call, so no handler state carries over from one call to
        // the next.
        val handler = BuyGoodsHandler()
        // Stays null when no ApiContext is bound, so the handler must cope with a null activity.
        val activity: Activity?
        if (apiContext == null) {
            activity = null
        } else {
            // The result is reduced modulo 128, so flowState stays in 0..127; with flowCounter at
            // 0 the step is 123, which is odd, so the activity is read in the else branch.
            val step = flowCounter + 123
            flowState = step % 128
            if (step % 2 == 0) {
                activity = apiContext.activity
                throw NullPointerException()
            } else {
                activity = apiContext.activity
            }
        }
        page.app.appId
        // A missing request is replaced by an empty JSONObject, so the handler never receives a
        // null request.
        handler.execute(activity, request ?: JSONObject(), bridgeCallback)
        // With flowCounter at 0, endStep is 123, which is odd, so the choice yields 41 and the
        // call returns normally.
        val endStep = flowCounter + 123
        flowState = endStep % 128
        if ((if (endStep % 2 == 0) 73 else 41) != 41) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Read as the base for the steps in buyGoods and the init block, while flowState receives
         * their results.
         */
        private var flowCounter = 0
        private var flowState = 1
        /**
         * These three values are assigned only by initSeeds, which runs when the class is
         * initialised.
         */
        private var seedInt = 0
        private var seedChar = '\u0000'
        private var seedLong = 0L

        const val NAME_SEED = 252

        /**
         * Byte source that decodeName reads after its starting value.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        /**
         * Each counter pair is advanced as (other + constant) % 128, so every stored value stays
         * in 0..127.
         */
        private var decodeState = 0
        private var decodeCounter = 1
        private var methodsState = 0
        private var methodsCounter = 1
        /**
         * Passed through the same reflective char mapping as the table, and the resulting char
         * code is used as the row width in every row * width + column index.
         */
        private var encodedTableWidth = '\ub73f'
        /**
         * When this is null, decode skips the translation loop and works with the untranslated
         * reference.
         */
        private var cipherTable: CharArray? = charArrayOf()

        /**
         * Runs once when the companion is first used, so the seed values are set before any other
         * member reads them.
         */
        init {
            initSeeds()
            val step = flowCounter + 95
            flowState = step % 128
            if ((if (step % 2 == 0) 0 else 1) == 0) {
                throw NullPointerException()
            }
        }

        private fun initSeeds() {
            seedInt = -477508964
            seedChar = '\u0a3b'
            seedLong = -227277162837063012L
        }

        /**
         * The getter calls decode on every read and never caches its result. Each read returns a
         * fresh one-element list from Collections.singletonList, which cannot be modified.
         */
        val buyGoodsMethods: List<String>
            get() {
                // With methodsCounter at 1, the step is 38, which is even, so the choice yields 90
                // and the first branch runs.
                val step = methodsCounter + 37
                methodsState = step % 128
                val decoded: Any?
                if ((if (step % 2 != 0) 78 else 90) != 78) {
                    // KeyEvent.normalizeMetaState(0) and View.combineMeasuredStates(0, 0) both
                    // return 0 here, so this branch decodes with key 82 and length 8.
                    val key = (82 - KeyEvent.normalizeMetaState(0)).toByte()
                    val encoded = charArrayOf()
                    val length = View.combineMeasuredStates(0, 0) + 8
                    val result = arrayOfNulls<Any>(1)
                    decode(key, encoded, length, result)
                    decoded = result[0]
                } else {
                    val key = (KeyEvent.normalizeMetaState(0) * 28).toByte()
                    val encoded = charArrayOf()
                    val length = 73 % View.combineMeasuredStates(0, 0)
                    val result = arrayOfNulls<Any>(1)
                    decode(key, encoded, length, result)
                    decoded = result[0]
                }
                // decode always stores a String in result[0], so the cast holds. intern returns
                // the canonical instance for equal strings.
                val list: List<String> = Collections.singletonList((decoded as String).intern())
                // Continues the chain from methodsState: a methodsState of 38 gives 55, which
                // becomes the next methodsCounter.
                val nextStep = methodsState + 17
                methodsCounter = nextStep % 128
                if ((if (nextStep % 2 != 0) 26 else 2) != 26) {
                    throw NullPointerException()
                }
                return list
            }

        // Decodes a string in pairs through a table-based substitution, then removes a fixed XOR mask.
        private fun decode(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Carries the current pair position, the two chars and their row and column fields
            // between the reflective calls and the branches below.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val step = decodeCounter + 27
                decodeState = step % 128
                val tableLength: Int
                val decodedTable: CharArray
                var index: Int
                // The parity of the step picks the start index. When it starts at 1, slot 0 of
                // decodedTable keeps its default char. With decodeCounter at 1 the step is 28, so
                // the loop starts at 0.
                if (step % 2 != 0) {
                    tableLength = table.size
                    decodedTable = CharArray(tableLength)
                    index = 1
                } else {
                    tableLength = table.size
                    decodedTable = CharArray(tableLength)
                    index = 0
                }
                while (index < tableLength) {
                    val tableChar = table[index]
                    // Each table char is mapped by a static int-to-char method. methodCache is
                    // checked first, and only on a miss are the class and the method resolved and
                    // then stored.
                    val decodedChar = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method: Any? = ReflectionCache.methodCache[-270175727]
                        if (method == null) {
                            val classKey = 3 - TextUtils.getTrimmedLength("")
                            val classChar = (View.MeasureSpec.getMode(0) + 44459).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                classKey, classChar,
                                1270 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            ) as Class<*>
                            val nameKey: Byte = 2
                            val nameStart = (nameKey - 2).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(nameKey, nameStart.toShort(), nameStart.toShort(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and an exception with no cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = decodedChar
                    index++
                }
                table = decodedTable
            }
            val widthChar = encodedTableWidth
            // Uses the same cache key as the table loop, so whichever lookup runs first resolves
            // the method for both.
            val tableWidth = try {
                val args = arrayOf<Any?>(widthChar.code)
                var method: Any? = ReflectionCache.methodCache[-270175727]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "") + 3,
                        (44459 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        1269 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val nameKey: Byte = 2
                    val nameStart = (nameKey - 2).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(nameKey, nameStart.toShort(), nameStart.toShort(), names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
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
            // An odd length reserves the final slot for the separately shifted char, so the pair
            // loop only sees an even count. For example, a length of 7 gives a pairLength of 6,
            // and result[6] is encoded[6] minus key.
            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                // An odd trailing character is only shifted by the key.
                pairLength = length - 1
                result[pairLength] = (encoded[pairLength].code - key).toChar()
                val step = decodeCounter + 71
                decodeState = step % 128
            } else {
                pairLength = length
            }
            // A pairLength of 0 skips pair handling entirely, and only the XOR pass runs.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // An identical pair cannot be placed at two distinct cells, so each char is
                    // only shifted down by the key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The Int this call returns decides the case: a match with
                        // state.secondColumn selects the same-column branch. The branches read the
                        // row and column fields that state holds after the call.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, tableWidth.code,
                                state, state, tableWidth.code,
                                state, state, tableWidth.code,
                                state, state, tableWidth.code,
                                state
                            )
                            // The pair method is resolved under its own cache key, with a
                            // thirteen-parameter signature that must match the args array exactly,
                            // or getMethod fails.
                            var method: Any? = ReflectionCache.methodCache[540449222]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val cls = ReflectionCache.loadClass(
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 43,
                                    (50484 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                    View.MeasureSpec.getMode(0) + 320
                                ) as Class<*>
                                val nameKey: Byte = 3
                                val nameStart = (nameKey - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(nameKey, nameStart.toShort(), nameStart.toShort(), names)
                                method = cls.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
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
                        // The second cell comes straight from the stored row and column. For
                        // example, with a width of 5, row 2 and column 3 give index 2 * 5 + 3 =
                        // 13.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, tableWidth.code, tableWidth.code,
                                    state, state, tableWidth.code, tableWidth.code,
                                    state, tableWidth.code, state
                                )
                                // This lookup uses a third cache key and an eleven-parameter
                                // signature, whose Int result is used directly as the first table
                                // index.
                                var method: Any? = ReflectionCache.methodCache[-761177570]
                                if (method == null) {
                                    val classKey = KeyEvent.keyCodeFromString("") + 3
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val cls = ReflectionCache.loadClass(
                                        classKey,
                                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                                + 12494).toChar(),
                                        1577 - ExpandableListView.getPackedPositionGroup(0L)
                                    ) as Class<*>
                                    val nameKey: Byte = 0
                                    val nameStart = nameKey
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(nameKey, nameStart.toShort(), nameStart.toShort(), names)
                                    method = cls.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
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
                            val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move back by one.
                            state.firstColumn = (state.firstColumn + tableWidth.code - 1) % tableWidth.code
                            state.secondColumn = (state.secondColumn + tableWidth.code - 1) % tableWidth.code
                            val firstIndex = state.firstRow * tableWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the columns are swapped.
                            val firstIndex = state.firstRow * tableWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * tableWidth.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps past both chars of the pair, so the loop ends exactly at pairLength.
                    state.index += 2
                }
            }
            // The mask is applied after pair handling to every position, including an odd trailing
            // char, and decodeCounter is refreshed from decodeState on each step.
            var position = 0
            while (position < length) {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
                val step = decodeState + 51
                decodeCounter = step % 128
            }
            // Builds a new String from the chars, which the buyGoodsMethods getter then casts and
            // interns.
            out[0] = String(result)
        }

        // Builds a short method name from nameBytes for the reflective lookups above.
        private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // Reading starts at s * 4 + 4 and the output length is 1 - s1 * 2. Every caller passes
            // 0 for both, so the length is 1.
            val source = nameBytes
            var sourceIndex = s * 4 + 4
            val length = 1 - s1 * 2
            // The first output byte is b + 107. Each later byte is the previous value minus the
            // next source byte, taken in order from sourceIndex.
            var value = b + 107
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = sourceIndex + -value
                sourceIndex++
            }
            // With a length of 1, index 0 is already the last index, so the loop stores the
            // starting value and returns before reading source. An s1 of -1 would give a length of
            // 3 and read two source bytes.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars
                    // as the array has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[sourceIndex]
                index++
                value += -next
                sourceIndex++
            }
        }
    }
}
