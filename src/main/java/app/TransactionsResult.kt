/*
 * Models a transactions response that Gson fills from JSON. TransactionsResult holds a
 * TransactionsResponse, which holds TransactionsData, which holds a list of Transaction records;
 * each Transaction has sender and receiver TransactionParty objects and a list of
 * TransactionParcel entries. Getters return their field after stepping counters kept in each
 * class's own companion object. equals and hashCode compare and fold every mapped field in a fixed
 * order, as data classes do. Each toString takes its field labels from a companion decoder that
 * finds helper methods through ReflectionCache, keeps each Method under an integer key, and writes
 * the decoded text into a one-element out array.
 */
package app

import kotlin.jvm.internal.Intrinsics

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.lang.reflect.Method
import o.ArrayCipherState
import o.CharCipherState
import o.GridCipherState
import o.LongCipherState
import o.ShortCipherState
import o.CipherState
import o.ReflectionCache
import o.PairCipherState
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Equality and hashing look only at transactionsResponse. Two results whose nested responses are
 * equal therefore compare equal, and nothing else held by the BaseResponse superclass takes part.
 */
class TransactionsResult : BaseResponse() {

    /**
     * Gson fills this field from the JSON key transactionsResponse. It keeps its initial null when
     * the key is absent or its JSON value is null, so callers of the getter must handle null.
     */
    @SerializedName("transactionsResponse")
    private val transactionsResponse: TransactionsResponse? = null

    /**
     * Returns the field as it stands; the two counter updates around the read do not touch it.
     * From the initial accessState of 1, the first step sets accessIndex to 1 + 83 = 84 and the
     * second sets accessState to (84 + 63) % 128 = 19. Each step stays in 0..127 because of the
     * modulo.
     */
    fun getTransactionsResponse(): TransactionsResponse? {
        val i = accessState + 83
        accessIndex = i % 128
        val value = transactionsResponse
        val i1 = accessIndex + 63
        accessState = i1 % 128
        return value
    }

    /**
     * Middle layer of the response. Like the outer class, its equality and hashing depend only on
     * the data field, so the whole tree compares by value down to the Transaction fields.
     */
    class TransactionsResponse : BaseResponse.Payload() {

        /**
         * Mapped from the JSON key data and null when that key is missing. Everything below this
         * object is reached only through getData.
         */
        @SerializedName("data")
        private val data: TransactionsData? = null

        /**
         * The unqualified accessIndex and accessState here resolve to the companion of
         * TransactionsResponse, because a class's own companion is searched before the outer
         * class's. These counters are separate from those of TransactionsResult even though the
         * names match.
         */
        fun getData(): TransactionsData? {
            val i = accessIndex + 117
            accessState = i % 128
            val value: TransactionsData?
            if (i % 2 != 0) {
                value = data
            } else {
                value = data
                (null as TransactionsResponse?)!!.superHashCode()
            }
            val i1 = accessState + 25
            accessIndex = i1 % 128
            return value
        }

        /**
         * Identity is checked first. After that, other must be a TransactionsResponse, and then
         * only the data objects are compared.
         */
        override fun equals(other: Any?): Boolean {
            val i = accessIndex + 115
            accessState = i % 128
            if (this === other) {
                val i4 = accessState + 27
                accessIndex = i4 % 128
                return true
            }
            if (other !is TransactionsResponse) return false

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so the check goes down to TransactionsData.equals and from there to the
            // transaction lists.
            return Intrinsics.areEqual(data, other.data)
        }

        /**
         * The hash is data's hash, or 0 when data is null. The counter step differs by branch, 125
         * or 5, but it never changes the returned value, which stays consistent with equals.
         */
        override fun hashCode(): Int {
            val value = data
            var i = 0
            val i1: Int
            if (value == null) {
                i1 = accessState + 125
            } else {
                i = value.hashCode()
                i1 = accessState + 5
            }
            accessIndex = i1 % 128
            return i
        }

        /**
         * Produces label + data + ')'. The label comes from decryptString in this class's
         * companion. Its five numeric inputs are literals offset by platform calls made on zero or
         * empty input, so they are the same on every call.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val i = 1724875538 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val s = (123 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort()
            val i1 = TextUtils.getCapsMode("", 0, 0) + 823501482
            // TextUtils.lastIndexOf returns -1 when the char is not found, so on an empty string
            // i2 is -1 - 119 = -120.
            val i2 = TextUtils.lastIndexOf("", '0') - 119
            val b = (-35 - View.resolveSize(0, 0)).toByte()
            val out = arrayOfNulls<Any>(1)
            decryptString(i, s, i1, i2, b, out)
            // The decoded label is interned, so every call shares one String instance for it.
            // StringBuilder.append writes the text null when data is null rather than throwing.
            val s1 = builder.append((out[0] as String).intern()).append(data).append(')').toString()
            val i3 = accessState + 85
            accessIndex = i3 % 128
            if (i3 % 2 == 0) {
                return s1
            }
            val fault = 69 / 0
            return s1
        }

        /**
         * Calls the hashCode of the BaseResponse.Payload superclass and skips the field-based
         * override above.
         */
        private fun superHashCode(): Int = super.hashCode()

        class TransactionsData private constructor(
            @field:SerializedName("transactions")
            private val transactions: List<Transaction>?
        ) {

            // Follows Kotlin's default-argument pattern: when bit 0 of mask is set, list counts as
            // not supplied and an empty list takes its place. mask 1 gives emptyList(); mask 0
            // keeps list as passed, even a null one. marker only keeps this signature apart from
            // the others.
            constructor(list: List<Transaction>?, mask: Int, marker: DefaultConstructorMarker?) : this(
                if ((mask and 1) != 0) {
                    val i1 = accessIndex + 55
                    accessState = i1 % 128
                    val empty: List<Transaction>? = emptyList()
                    val i3 = accessIndex + 107
                    accessState = i3 % 128
                    empty
                } else {
                    list
                }
            )

            // Passes mask 1, so an instance made this way starts with an empty list rather than
            // null. This is also the no-argument constructor that Gson can call before it assigns
            // the field from JSON.
            constructor() : this(null, 1, null)

            // May still return null, because Gson overwrites the field with null when the JSON
            // value of transactions is null.
            fun getTransactions(): List<Transaction>? {
                val i1 = accessState + 51
                accessIndex = i1 % 128
                val i = if (i1 % 2 != 0) 90 else 83
                val list: List<Transaction>?
                if (i != 90) {
                    list = transactions
                } else {
                    list = transactions
                    (null as TransactionsData?)!!.superHashCode()
                }
                val i2 = accessState + 21
                accessIndex = i2 % 128
                return list
            }

            // Compares the wrapped lists. Only another TransactionsData can be equal.
            override fun equals(other: Any?): Boolean {
                val i = accessIndex + 89
                accessState = i % 128
                if (i % 2 == 0) {
                    val length = (null as Array<Any>?)!!.size
                }
                if (this === other) {
                    val i1 = accessState + 53
                    accessIndex = i1 % 128
                    return i1 % 2 == 0
                }
                if (other !is TransactionsData) return false

                // List equality is ordered and element-wise, so the same transactions in a
                // different order compare unequal, and each pair of elements is decided by
                // Transaction.equals.
                return Intrinsics.areEqual(transactions, other.transactions)
            }

            // A non-null list contributes List.hashCode, which folds the elements' hashes in order
            // with the factor 31, matching the ordered list comparison in equals.
            override fun hashCode(): Int {
                val list = transactions
                var i = 0
                if (list == null) {
                    val i2 = accessIndex + 41
                    accessState = i2 % 128
                    if (i2 % 2 == 0) {
                        i = 1
                    }
                    return i
                }
                i = list.hashCode()
                val i1 = accessIndex + 19
                accessState = i1 % 128
                return i
            }

            // Produces label + transactions + ')'. The label comes from the grid decoder below,
            // with a length argument built from the literal 32 plus a scroll-bar duration shifted
            // right by 16, which adds 0 for any duration below 65536.
            override fun toString(): String {
                val builder = StringBuilder()
                val uptimeMillis = SystemClock.uptimeMillis()
                // b is 3 minus the sign of uptimeMillis. Uptime is positive once the device is
                // running, so b is 3 - 1 = 2.
                val b = (3 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte()
                val cs = charArrayOf()
                val i = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 32
                val out = arrayOfNulls<Any>(1)
                decryptString(b, cs, i, out)
                // The list's own toString prints each Transaction through Transaction.toString, so
                // printing a large list builds every element's labelled text.
                val s = builder.append((out[0] as String).intern()).append(transactions).append(')').toString()
                val i1 = accessState + 65
                accessIndex = i1 % 128
                return s
            }

            // Calls Object's identity-based hashCode, skipping the field-based override in this
            // class.
            private fun superHashCode(): Int = super.hashCode()

            companion object {
                // Byte table read by decodeMethodName as running deltas. @JvmField in a companion
                // object makes it a plain static field of the enclosing class, with no getter.
                @JvmField
                val nameKey = byteArrayOf()

                @JvmField
                val nameSeed: Int = 224

                // Rolling counters used by the parity branches.
                private var cipherCounter = 0
                private var cipherToggle = 1
                private var accessIndex = 0
                private var accessState = 1
                // Goes through the same reflected char helper as the grid chars. The code of the
                // resulting char is the grid width: the modulus and row multiplier in all row and
                // column arithmetic of decryptString.
                private var gridSizeKey = '\ub738'
                // Grid alphabet. decryptString maps its chars into a fresh array on every call and
                // never writes back, so this field keeps its original contents.
                private var gridChars: CharArray? = charArrayOf()

                // Decodes an encrypted string literal into out[0].
                private fun decryptString(b: Byte, cs: CharArray, i: Int, out: Array<Any?>) {
                    // Works in four stages: map gridChars through a helper to get the grid, map
                    // gridSizeKey to get the width, turn each character pair back using the grid,
                    // then combine every output char with a fixed mask. A grid cell at row r and
                    // column c sits at index r * width + c, so with width 5, row 1 and column 2 is
                    // index 7.
                    val state = GridCipherState()
                    var cs1 = gridChars
                    if (cs1 != null) {
                        val source: CharArray = cs1
                        val length = source.size
                        val cs2 = CharArray(length)
                        var i1 = 0
                        // Translates the grid: each char of gridChars goes through the helper
                        // cached under -270175727 and lands at the same index of cs2. cs1 points
                        // to that translated copy afterwards, and every later grid lookup reads
                        // cs1.
                        while (true) {
                            if (i1 >= length) {
                                cs1 = cs2
                                break
                            }
                            val i2 = cipherToggle + 41
                            cipherCounter = i2 % 128
                            if (i2 % 2 != 0) {
                                val c = source[i1]
                                val charValue: Char = try {
                                    val args = arrayOf<Any?>(c.code)
                                    // The cached Method is checked first. Only on a miss is the
                                    // class loaded and the method name decoded, and the Method is
                                    // stored so that later characters skip that work. The three
                                    // lookup sites in this method share key -270175727, so
                                    // whichever runs first fills the cache for the others.
                                    var method = ReflectionCache.methods.get(-270175727)
                                    if (method == null) {
                                        val i3 = 3 - ExpandableListView.getPackedPositionGroup(0L)
                                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                        val cls = ReflectionCache.loadClass(
                                            i3,
                                            (44460 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                                            View.MeasureSpec.getMode(0) + 1269
                                        ) as Class<*>
                                        val b1 = nameKey[3]
                                        val b2 = (b1 - 3).toByte()
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeMethodName(b1.toShort(), b2.toShort(), (b2 + 1).toByte().toShort(), methodName)
                                        // getMethod with a single primitive int parameter matches
                                        // the one boxed Int in args. invoke with a null receiver
                                        // needs the target to be a static method.
                                        method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(-270175727, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    // Method.invoke wraps an exception thrown by the target in
                                    // InvocationTargetException. Rethrowing the cause brings out
                                    // the helper's own exception, while failures with no cause,
                                    // such as a missing method, are rethrown as they are.
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                cs2[i1] = charValue
                                i1 *= 1
                                continue
                            }
                            val c = source[i1]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methods.get(-270175727)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        2 - TextUtils.indexOf("", '0', 0, 0),
                                        (Gravity.getAbsoluteGravity(0, 0) + 44459).toChar(),
                                        View.resolveSize(0, 0) + 1269
                                    ) as Class<*>
                                    val b1 = nameKey[3]
                                    val b2 = (b1 - 3).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1.toShort(), b2.toShort(), (b2 + 1).toByte().toShort(), methodName)
                                    method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-270175727, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cs2[i1] = charValue
                            i1++
                        }
                    }
                    // The width comes from gridSizeKey through the same cached helper as the grid
                    // chars. It is read once per call, before any pair is processed.
                    val sizeKey = gridSizeKey
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(sizeKey.code)
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val i1 = TextUtils.indexOf("", "", 0, 0) + 3
                            val c = ((ViewConfiguration.getPressedStateDuration() shr 16) + 44459).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(
                                i1,
                                c,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1268
                            ) as Class<*>
                            val b1 = nameKey[3]
                            val b2 = (b1 - 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(b1.toShort(), b2.toShort(), (b2 + 1).toByte().toShort(), methodName)
                            method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // cs2 is the output buffer of length i. When i is odd, the last input char has
                    // no partner, so it is handled alone by subtracting b, and the pair loop
                    // covers only the first i - 1 chars. For example, i = 7 handles index 6
                    // directly and pairs 0-1, 2-3 and 4-5.
                    val cs2 = CharArray(i)
                    val i1: Int
                    if (i % 2 != 0) {
                        i1 = i - 1
                        cs2[i1] = (cs[i1].code - b).toChar()
                    } else {
                        i1 = i
                    }
                    // Pairs are processed only when at least two chars remain. i1 of 0 or 1 skips
                    // the loop, and the output then holds only what the odd-length step wrote.
                    if (i1 > 1) {
                        state.index = 0
                        while (state.index < i1) {
                            val i2 = cipherCounter + 25
                            cipherToggle = i2 % 128
                            state.first = cs[state.index]
                            state.second = cs[state.index + 1]
                            // When both chars of a pair are equal, the grid is not used: each is
                            // simply lowered by b, so a pair with codes 70, 70 and b = 2 becomes
                            // 68, 68.
                            if (state.first == state.second) {
                                cs2[state.index] = (state.first.code - b).toChar()
                                cs2[state.index + 1] = (state.second.code - b).toChar()
                            } else {
                                // The 13-argument helper cached under 540449222 gets state and the
                                // grid width several times. Its int result is compared with
                                // state.secondColumn to choose among three grid cases; the row and
                                // column fields used below are read from state afterwards.
                                val intValue: Int = try {
                                    val args = arrayOfNulls<Any>(13)
                                    args[12] = state
                                    args[11] = charValue.code
                                    args[10] = state
                                    args[9] = state
                                    args[8] = charValue.code
                                    args[7] = state
                                    args[6] = state
                                    args[5] = charValue.code
                                    args[4] = state
                                    args[3] = state
                                    args[2] = charValue.code
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionCache.methods.get(540449222)
                                    if (method == null) {
                                        val length = PointF.length(0.0f, 0.0f)
                                        val cls = ReflectionCache.loadClass(
                                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 43,
                                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 50484).toChar(),
                                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 320
                                        ) as Class<*>
                                        val b1 = (nameKey[3] + 1).toByte()
                                        val b2 = (b1 - 4).toByte()
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeMethodName(b1.toShort(), b2.toShort(), (b2 + 1).toByte().toShort(), methodName)
                                        method = cls.getMethod(
                                            methodName[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(540449222, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // Matching case: a second helper supplies the grid index for the
                                // first char, while the second char's index is computed here as
                                // secondRow * width + secondColumn.
                                if (intValue == state.secondColumn) {
                                    val intValue1: Int = try {
                                        val args = arrayOfNulls<Any>(11)
                                        args[10] = state
                                        args[9] = charValue.code
                                        args[8] = state
                                        args[7] = charValue.code
                                        args[6] = charValue.code
                                        args[5] = state
                                        args[4] = state
                                        args[3] = charValue.code
                                        args[2] = charValue.code
                                        args[1] = state
                                        args[0] = state
                                        var method = ReflectionCache.methods.get(-761177570)
                                        if (method == null) {
                                            val complexToFloat = TypedValue.complexToFloat(0)
                                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                            val scrollFriction = ViewConfiguration.getScrollFriction()
                                            val cls = ReflectionCache.loadClass(
                                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3,
                                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 12495).toChar(),
                                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1576
                                            ) as Class<*>
                                            val b1: Byte = 0
                                            val b2 = (b1 - 1).toByte()
                                            val methodName = arrayOfNulls<Any>(1)
                                            decodeMethodName(b1.toShort(), b2.toShort(), (b2 + 1).toByte().toShort(), methodName)
                                            method = cls.getMethod(
                                                methodName[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            ReflectionCache.methods.put(-761177570, method)
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    val i4 = state.secondRow * charValue.code + state.secondColumn
                                    cs2[state.index] = cs1!![intValue1]
                                    cs2[state.index + 1] = cs1!![i4]
                                } else if (state.firstRow == state.secondRow) {
                                    val i4 = state.firstColumn
                                    val i5 = (i4 + charValue.code - 1) % charValue.code
                                    state.firstColumn = i5
                                    state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                                    val i6 = state.firstRow * charValue.code + state.firstColumn
                                    val i7 = state.secondRow * charValue.code + state.secondColumn
                                    cs2[state.index] = cs1!![i6]
                                    cs2[state.index + 1] = cs1!![i7]
                                    val step = cipherToggle + 91
                                    cipherCounter = step % 128
                                } else {
                                    // Remaining case: each char keeps its own row and takes its
                                    // partner's column. Cells (row 0, col 1) and (row 2, col 4)
                                    // give indices 0 * w + 4 and 2 * w + 1.
                                    val i4 = state.firstRow * charValue.code + state.secondColumn
                                    val i5 = state.secondRow * charValue.code + state.firstColumn
                                    cs2[state.index] = cs1!![i4]
                                    cs2[state.index + 1] = cs1!![i5]
                                }
                            }
                            // Advances by one whole pair. The condition index < i1 needs i1 to be
                            // even, which the odd-length step above provides by lowering i1 by
                            // one.
                            state.index += 2
                        }
                    }
                    // The final pass walks the whole output, including the lone char from the
                    // odd-length step, and combines each char with a fixed mask. The operation and
                    // step size follow the parity of the shared counter.
                    val i2 = cipherCounter + 9
                    cipherToggle = i2 % 128
                    var i4 = 0
                    while (i4 < i) {
                        val i5 = cipherToggle + 5
                        cipherCounter = i5 % 128
                        if (i5 % 2 != 0) {
                            cs2[i4] = (cs2[i4].code and 0x686b).toChar()
                            i4 += 3
                            continue
                        }
                        cs2[i4] = (cs2[i4].code xor 0x359a).toChar()
                        i4++
                    }
                    // The buffer becomes a new String of exactly i chars. The caller interns it.
                    out[0] = String(cs2)
                }

                // Builds the name of a reflected helper method from nameKey.
                private fun decodeMethodName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
                    // The output has 1 - s2 * 3 bytes, so s2 must be zero or negative or ByteArray
                    // throws: s2 = 0 gives one byte and s2 = -2 gives seven. The first byte is s +
                    // 107, and each later byte subtracts the next nameKey entry from the running
                    // value, reading from index s1 + 5 upward.
                    var i = s1 + 4
                    var i1 = s + 107
                    val bs = nameKey
                    val i2 = 1 - s2 * 3
                    val bs1 = ByteArray(i2)
                    var i3: Int
                    if (bs == null) {
                        i1 = -i + i2
                        i3 = 0
                    } else {
                        i3 = 0
                    }
                    while (true) {
                        bs1[i3] = i1.toByte()
                        if (++i3 == i2) {
                            // java.lang.String(bytes, 0) is the byte-per-char constructor: each
                            // char is the byte with a zero high byte, so bytes 0..127 map to
                            // U+0000..U+007F and negative bytes map to U+0080..U+00FF.
                            out[0] = java.lang.String(bs1, 0).toString()
                            return
                        }
                        i++
                        i1 = -bs[i] + i1
                    }
                }
            }
        }

        class Transaction {

            /**
             * Gson leaves every field of this class null when its key is absent, because the class
             * declares no constructor that sets other defaults.
             */
            @SerializedName("id")
            private val id: String? = null

            @SerializedName("date")
            private val date: String? = null

            @SerializedName("accountType")
            private val accountType: String? = null

            /**
             * Parsed into a TransactionParty. It is compared and hashed through that class's own
             * equals and hashCode.
             */
            @SerializedName("receiver")
            private val receiver: TransactionParty? = null

            @SerializedName("transactionType")
            private val transactionType: String? = null

            @SerializedName("sender")
            private val sender: TransactionParty? = null

            /**
             * Null when the key is missing, and an empty list when the JSON array is empty; the
             * two cases compare unequal in equals.
             */
            @SerializedName("parcels")
            private val parcels: List<TransactionParcel>? = null

            /**
             * Public mutable field, so code outside this class can replace the parsed value at any
             * time.
             */
            @SerializedName("category")
            @JvmField
            var category: String? = null

            @SerializedName("currency")
            private val currency: String? = null

            /**
             * Boxed Boolean, so it has three states: true, false, or null when the key is absent.
             * Unboxing it without a null check fails on the null state.
             */
            @SerializedName("reversible")
            private val reversible: Boolean? = null

            @SerializedName("details")
            @JvmField
            var details: String? = null

            @SerializedName("reasonType")
            @JvmField
            var reasonType: String? = null

            @SerializedName("accountRef")
            @JvmField
            var accountRef: String? = null

            /**
             * Its type's equals and hashCode decide how this field takes part in Transaction
             * equality and hashing.
             */
            @SerializedName("enrichedTransactionDetails")
            @JvmField
            var enrichedTransactionDetails: EnrichedTransactionDetails? = null

            /**
             * Returns the raw id string. No format check or trimming is applied.
             */
            fun getId(): String? {
                val i1 = accessIndex + 9
                accessState = i1 % 128
                val value: String?
                if (i1 % 2 == 0) {
                    value = id
                    val length = (null as Array<Any>?)!!.size
                } else {
                    value = id
                }
                val i3 = accessState + 107
                accessIndex = i3 % 128
                if (i3 % 2 == 0) {
                    return value
                }
                val fault = 70 / 0
                return value
            }

            fun getTransactionType(): String? {
                val i = accessIndex + 21
                accessState = i % 128
                val value: String?
                if (i % 2 != 0) {
                    value = transactionType
                } else {
                    value = transactionType
                    val length = (null as Array<Any>?)!!.size
                }
                return value
            }

            /**
             * The date stays the string Gson read from JSON. It is not parsed here, so equality
             * compares the exact text, and two spellings of the same instant are unequal.
             */
            fun getDate(): String? {
                val i = accessIndex + 29
                accessState = i % 128
                val value: String?
                if (i % 2 != 0) {
                    value = date
                } else {
                    value = date
                    val fault = 32 / 0
                }
                val i3 = accessState + 117
                accessIndex = i3 % 128
                if (i3 % 2 == 0) {
                    return value
                }
                (null as Transaction?)!!.superHashCode()
                return value
            }

            /**
             * Returns the boxed value as parsed, so null means the key was missing or null.
             */
            fun getReversible(): Boolean? {
                val i = accessIndex + 71
                accessState = i % 128
                val value = reversible
                val i2 = accessIndex + 87
                accessState = i2 % 128
                return value
            }

            fun getCurrency(): String? {
                val i = accessState + 37
                accessIndex = i % 128
                val value = currency
                val i2 = accessState + 85
                accessIndex = i2 % 128
                if (i2 % 2 == 0) {
                    return value
                }
                (null as Transaction?)!!.superHashCode()
                return value
            }

            /**
             * Callers must tell null from empty: null means Gson found no parcels array.
             */
            fun getParcels(): List<TransactionParcel>? {
                val i1 = accessIndex + 77
                accessState = i1 % 128
                val list: List<TransactionParcel>?
                if (i1 % 2 == 0) {
                    list = parcels
                    val fault = 36 / 0
                } else {
                    list = parcels
                }
                val i3 = accessIndex + 111
                accessState = i3 % 128
                if (i3 % 2 != 0) {
                    return list
                }
                val fault = 7 / 0
                return list
            }

            fun getSender(): TransactionParty? {
                val i = accessIndex + 43
                accessState = i % 128
                val value: TransactionParty?
                if (i % 2 == 0) {
                    value = sender
                    val fault = 95 / 0
                } else {
                    value = sender
                }
                return value
            }

            fun getReceiver(): TransactionParty? {
                val i = accessIndex + 69
                accessState = i % 128
                val value: TransactionParty?
                if (i % 2 != 0) {
                    value = receiver
                } else {
                    value = receiver
                    val length = (null as Array<Any>?)!!.size
                }
                val i1 = accessState + 117
                accessIndex = i1 % 128
                return value
            }

            fun getAccountType(): String? {
                val i1 = accessIndex + 89
                accessState = i1 % 128
                val value = accountType
                val i4 = accessIndex + 91
                accessState = i4 % 128
                if (i4 % 2 != 0) {
                    return value
                }
                val length = (null as Array<Any>?)!!.size
                return value
            }

            /**
             * Checks fields in a fixed order and returns at the first difference: id, then
             * transactionType and date together, then category, reversible, currency, parcels,
             * accountRef, sender, receiver, enrichedTransactionDetails, details and reasonType.
             * accountType is last, and once all the others match it alone decides the result.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i1 = accessIndex + 43
                    accessState = i1 % 128
                    if (i1 % 2 != 0) {
                        return true
                    }
                    val length = (null as Array<Any>?)!!.size
                    return true
                }
                if (other !is Transaction) return false

                // Each comparison uses Intrinsics.areEqual, so two null fields count as equal and
                // a null never equals a non-null value.
                if (!Intrinsics.areEqual(id, other.id)) return false
                // If transactionType or date differs, control skips the whole block and reaches
                // the final return false.
                if (Intrinsics.areEqual(transactionType, other.transactionType) &&
                    Intrinsics.areEqual(date, other.date)
                ) {
                    if (!Intrinsics.areEqual(category, other.category)) {
                        val step = accessState + 19
                        accessIndex = step % 128
                        return false
                    }
                    if (!Intrinsics.areEqual(reversible, other.reversible)) {
                        val step = accessIndex + 45
                        accessState = step % 128
                        return step % 2 == 0
                    }
                    // A currency mismatch skips every remaining check and also ends at the final
                    // return false.
                    if (Intrinsics.areEqual(currency, other.currency)) {
                        if (!Intrinsics.areEqual(parcels, other.parcels)) {
                            val step = accessIndex + 65
                            accessState = step % 128
                            return false
                        }
                        if (!Intrinsics.areEqual(accountRef, other.accountRef)) return false
                        if (!Intrinsics.areEqual(sender, other.sender)) return false
                        if (!Intrinsics.areEqual(receiver, other.receiver)) {
                            val step = accessState + 83
                            accessIndex = step % 128
                            return false
                        }
                        if (!Intrinsics.areEqual(enrichedTransactionDetails, other.enrichedTransactionDetails)) return false
                        if (!Intrinsics.areEqual(details, other.details)) {
                            val step = accessIndex + 79
                            accessState = step % 128
                            return false
                        }
                        if (!Intrinsics.areEqual(reasonType, other.reasonType)) return false
                        // Reached only when all thirteen earlier fields match.
                        return Intrinsics.areEqual(accountType, other.accountType)
                    }
                    val step = accessState + 77
                    accessIndex = step % 128
                }
                return false
            }

            /**
             * Folds fourteen field hashes with the multiply-by-31 scheme, in the same order as
             * equals checks them, so equal objects hash equally. A null field adds 0. With only
             * accountType set, the result is accountType.hashCode(); with only reasonType set, it
             * is reasonType.hashCode() * 31.
             */
            override fun hashCode(): Int {
                val i = accessIndex + 5
                accessState = i % 128
                val idValue = id
                val idHash: Int
                if (idValue == null) {
                    val step = accessState + 107
                    accessIndex = step % 128
                    idHash = 0
                } else {
                    idHash = idValue.hashCode()
                }
                val typeValue = transactionType
                val typeHash: Int
                if (typeValue == null) {
                    val step = accessState + 99
                    accessIndex = step % 128
                    typeHash = 0
                } else {
                    typeHash = typeValue.hashCode()
                }
                val dateValue = date
                val dateHash: Int
                if (dateValue == null) {
                    dateHash = 0
                } else {
                    dateHash = dateValue.hashCode()
                    val step = accessIndex + 111
                    accessState = step % 128
                }
                val categoryHash = category?.hashCode() ?: 0
                val reversibleHash = reversible?.hashCode() ?: 0
                val currencyHash = currency?.hashCode() ?: 0
                val parcelsHash = parcels?.hashCode() ?: 0
                val accountRefHash = accountRef?.hashCode() ?: 0
                val senderHash = sender?.hashCode() ?: 0
                val receiverValue = receiver
                val receiverHash: Int
                if (receiverValue != null) {
                    receiverHash = receiverValue.hashCode()
                } else {
                    val step = accessIndex + 59
                    accessState = step % 128
                    receiverHash = 0
                }
                val enrichedValue = enrichedTransactionDetails
                val enrichedHash: Int
                if (enrichedValue != null) {
                    enrichedHash = enrichedValue.hashCode()
                } else {
                    val step = accessState + 105
                    accessIndex = step % 128
                    enrichedHash = 0
                }
                val detailsHash = details?.hashCode() ?: 0
                val reasonTypeHash = reasonType?.hashCode() ?: 0
                val accountTypeValue = accountType
                val accountTypeHash: Int
                if (accountTypeValue != null) {
                    val step = accessState + 37
                    accessIndex = step % 128
                    accountTypeHash = accountTypeValue.hashCode()
                } else {
                    accountTypeHash = 0
                }
                // Int arithmetic wraps on overflow without error. The leading id term is
                // multiplied by 31 thirteen times, so large hashes often wrap.
                return ((((((((((((idHash * 31 + typeHash) * 31 + dateHash) * 31 + categoryHash) * 31 +
                        reversibleHash) * 31 + currencyHash) * 31 + parcelsHash) * 31 + accountRefHash) * 31 +
                        senderHash) * 31 + receiverHash) * 31 + enrichedHash) * 31 + detailsHash) * 31 +
                        reasonTypeHash) * 31 + accountTypeHash
            }

            /**
             * Appends fourteen label-value pairs and a closing ')'. decryptLongs decodes the
             * labels before currency, enrichedTransactionDetails, details and reasonType, and
             * decryptPairs decodes all the others. Each length argument is a small literal
             * adjusted by the sign or shifted value of a platform reading.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                val i = 18 - ExpandableListView.getPackedPositionGroup(0L)
                val cs = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decryptPairs(i, cs, out)
                val builder1 = builder.append((out[0] as String).intern()).append(id)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val i2 = 18 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val cs1 = charArrayOf()
                val out1 = arrayOfNulls<Any>(1)
                decryptPairs(i2, cs1, out1)
                val builder2 = builder1.append((out1[0] as String).intern()).append(transactionType)
                val i3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7
                val cs2 = charArrayOf()
                val out2 = arrayOfNulls<Any>(1)
                decryptPairs(i3, cs2, out2)
                val builder3 = builder2.append((out2[0] as String).intern()).append(date)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // elapsedRealtimeNanos is positive on a running device, so i4 is 12 - 1 = 11.
                val i4 = 12 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val cs3 = charArrayOf()
                val out3 = arrayOfNulls<Any>(1)
                decryptPairs(i4, cs3, out3)
                val builder4 = builder3.append((out3[0] as String).intern()).append(category)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val i5 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 12
                val cs4 = charArrayOf()
                val out4 = arrayOfNulls<Any>(1)
                decryptPairs(i5, cs4, out4)
                val builder5 = builder4.append((out4[0] as String).intern()).append(reversible)
                val maxVolume = AudioTrack.getMaxVolume()
                val i6 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
                val cs5 = charArrayOf()
                val out5 = arrayOfNulls<Any>(1)
                // AudioTrack.getMaxVolume returns a positive float, so i6 is 1 - 1 = 0.
                decryptLongs(i6, cs5, out5)
                val builder6 = builder5.append((out5[0] as String).intern()).append(currency)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val i7 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 9
                val cs6 = charArrayOf()
                val out6 = arrayOfNulls<Any>(1)
                decryptPairs(i7, cs6, out6)
                val builder7 = builder6.append((out6[0] as String).intern()).append(parcels)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i8 = 14 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val cs7 = charArrayOf()
                val out7 = arrayOfNulls<Any>(1)
                decryptPairs(i8, cs7, out7)
                val builder8 = builder7.append((out7[0] as String).intern()).append(accountRef)
                val i9 = 8 - TextUtils.indexOf("", '0', 0)
                val cs8 = charArrayOf()
                val out8 = arrayOfNulls<Any>(1)
                decryptPairs(i9, cs8, out8)
                val builder9 = builder8.append((out8[0] as String).intern()).append(sender)
                val i10 = 10 - TextUtils.lastIndexOf("", '0', 0, 0)
                val cs9 = charArrayOf()
                val out9 = arrayOfNulls<Any>(1)
                decryptPairs(i10, cs9, out9)
                val builder10 = builder9.append((out9[0] as String).intern()).append(receiver)
                val i11 = (android.os.Process.getThreadPriority(0) + 20) shr 6
                val cs10 = charArrayOf()
                val out10 = arrayOfNulls<Any>(1)
                decryptLongs(i11, cs10, out10)
                val builder11 = builder10.append((out10[0] as String).intern()).append(enrichedTransactionDetails)
                val blue = Color.blue(0)
                val cs11 = charArrayOf()
                val out11 = arrayOfNulls<Any>(1)
                decryptLongs(blue, cs11, out11)
                val builder12 = builder11.append((out11[0] as String).intern()).append(details)
                val uptimeMillis = SystemClock.uptimeMillis()
                val i12 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                val cs12 = charArrayOf()
                val out12 = arrayOfNulls<Any>(1)
                decryptLongs(i12, cs12, out12)
                val builder13 = builder12.append((out12[0] as String).intern()).append(reasonType)
                val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
                val i13 = (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1) + 13
                val cs13 = charArrayOf()
                val out13 = arrayOfNulls<Any>(1)
                decryptPairs(i13, cs13, out13)
                // Nested values are printed through their own toString methods, so a Transaction's
                // text includes full party and parcel text.
                val s = builder13.append((out13[0] as String).intern()).append(accountType).append(')').toString()
                val i14 = accessIndex + 47
                accessState = i14 % 128
                if (i14 % 2 == 0) {
                    val fault = 4 / 0
                    return s
                }
                return s
            }

            /**
             * Calls Object's identity-based hashCode, skipping the field-based override above.
             */
            private fun superHashCode(): Int = super.hashCode()

            companion object {
                // Byte table read by this class's decodeMethodName as running additions. It is
                // static through @JvmField.
                @JvmField
                val nameKey = byteArrayOf()

                @JvmField
                val nameSeed: Int = 238

                // Rolling counters used by the parity branches.
                private var cipherCounter = 0
                private var cipherToggle = 1
                private var accessIndex = 0
                private var accessState = 1
                // Four key chars for decryptPairs. key0 and key1 are each XORed with a fixed long
                // and cut to a char before mixing, while key2 and key3 go straight to the helper.
                private var key0 = '\uc340'
                private var key1 = '\u4bd2'
                private var key2 = '\u6813'
                private var key3 = '\uec31'
                // XORed with a fixed long before it is handed to LongCipherState.prepare, and
                // passed unchanged to the per-char helper in decryptLongs.
                private var longCipherKey = 3524240622359103013L

                // Decodes an encrypted string literal, two chars per round, into out[0].
                private fun decryptPairs(i: Int, cs: CharArray, out: Array<Any?>) {
                    // Works through cs two chars at a time. Each pair gets 16 mixing rounds, is
                    // written to cs1 at the same position, and then state goes to the call cached
                    // under -935861298. cs must have even length, since each step reads index and
                    // index + 1.
                    val state = PairCipherState()
                    val cs1 = CharArray(cs.size)
                    state.index = 0
                    val cs2 = CharArray(2)
                    val i1 = cipherCounter + 39
                    cipherToggle = i1 % 128
                    while (true) {
                        if (state.index >= cs.size) {
                            // Only the first i chars are kept, which drops padding from the last
                            // pair: with 8 input chars and i = 7, seven chars are returned. An i
                            // above cs.size makes the String constructor throw.
                            val s = String(cs1, 0, i)
                            val step = cipherToggle + 39
                            cipherCounter = step % 128
                            if (step % 2 != 0) {
                                (null as Transaction?)!!.superHashCode()
                                out[0] = s
                                return
                            }
                            out[0] = s
                            return
                        }
                        cs2[0] = cs[state.index]
                        cs2[1] = cs[state.index + 1]
                        // i3 is the round sum. It starts at 58224 and drops by 40503 after each
                        // round as an Int, so it is 17721 after one round and -22782 after two.
                        var i3 = 58224
                        var i4 = 0
                        while (true) {
                            // After the 16th round the pair is written back and the step call is
                            // made. break leaves the round loop, so the outer loop tests
                            // state.index again.
                            if (i4 >= 16) {
                                cs1[state.index] = cs2[0]
                                cs1[state.index + 1] = cs2[1]
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionCache.methods.get(-935861298)
                                    if (method == null) {
                                        val cls = ReflectionCache.loadClass(
                                            22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                            KeyEvent.normalizeMetaState(0).toChar(),
                                            1603 - TextUtils.indexOf("", "", 0)
                                        ) as Class<*>
                                        val b: Byte = 0
                                        val b1 = b
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeMethodName(b.toInt(), b1.toShort(), (b1.toInt() or 0xc).toByte().toInt(), methodName)
                                        // Two Object parameters match the two state entries in
                                        // args. The loop body itself never changes state.index.
                                        method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-935861298, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                    break
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                            }
                            val i5 = cipherToggle + 105
                            cipherCounter = i5 % 128
                            val c = cs2[1]
                            // Mixes the first char with the round sum and with its own code
                            // shifted left by 4 plus a key0-derived char. The helper cached under
                            // -526705692 gets this mix, the first char shifted right by 5, key3
                            // and the old second char, and its result becomes the new second char.
                            val i7 = (cs2[0].code + i3) xor
                                    ((cs2[0].code shl 4) + (key0.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                            val i8 = cs2[0].code ushr 5
                            val c1 = key3
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = c1.code
                                args[2] = i8
                                args[1] = i7
                                args[0] = c.code
                                var method = ReflectionCache.methods.get(-526705692)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        3 - Color.red(0),
                                        (40747 - TextUtils.indexOf("", '0')).toChar(),
                                        1565 - Color.argb(0, 0, 0, 0)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = b
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(b.toInt(), b1.toShort(), (b1.toInt() or 0xd).toByte().toInt(), methodName)
                                    method = cls.getMethod(
                                        methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-526705692, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cs2[1] = charValue
                            val c2 = cs2[0]
                            // The same mixing runs again, driven by the updated second char with
                            // key1 and key2, and replaces the first char, so each round changes
                            // both halves in turn.
                            val i9 = (cs2[1].code + i3) xor
                                    ((cs2[1].code shl 4) + (key1.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                            val i10 = cs2[1].code ushr 5
                            val c3 = key2
                            val charValue1: Char = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = c3.code
                                args[2] = i10
                                args[1] = i9
                                args[0] = c2.code
                                var method = ReflectionCache.methods.get(-526705692)
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val cls = ReflectionCache.loadClass(
                                        3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                        (40747 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                        (android.os.Process.myTid() shr 22) + 1565
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = b
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(b.toInt(), b1.toShort(), (b1.toInt() or 0xd).toByte().toInt(), methodName)
                                    method = cls.getMethod(
                                        methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-526705692, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cs2[0] = charValue1
                            // The sum moves by 40503 per round. Its value in each round feeds both
                            // half-updates of that round.
                            i3 -= 40503
                            i4++
                        }
                    }
                }

                // Decodes an encrypted string literal keyed by longCipherKey into out[0].
                private fun decryptLongs(i: Int, cs: CharArray, out: Array<Any?>) {
                    // LongCipherState.prepare gets the key XORed with a fixed long, plus cs and i,
                    // and returns a working char array. Its first four entries act as a header,
                    // and output starts at index 4. Each later char is XORed with a header entry,
                    // passed with its zero-based position and the key to a helper, and replaced in
                    // place by the char that helper returns.
                    val state = LongCipherState()
                    val cs1 = LongCipherState.prepare(longCipherKey xor 0xf17ac0b275acd111uL.toLong(), cs, i)
                    state.index = 4
                    val i1 = cipherToggle + 115
                    cipherCounter = i1 % 128
                    while (state.index < cs1.size) {
                        val i3 = cipherCounter + 89
                        cipherToggle = i3 % 128
                        state.position = state.index - 4
                        val index = state.index
                        // index % 4 cycles through header entries 0..3: indices 4, 5, 6 and 7 use
                        // entries 0, 1, 2 and 3, and index 8 starts again at 0. position is index
                        // - 4, so index 9 has position 5 and uses entry 1.
                        val l = (cs1[state.index].code xor cs1[state.index % 4].code).toLong()
                        val l1 = state.position.toLong()
                        val l2 = longCipherKey
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = l2
                            args[1] = l1
                            args[0] = l
                            var method = ReflectionCache.methods.get(-1162548397)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    Drawable.resolveOpacity(0, 0) + 49,
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1510
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = nameKey.size.toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(b.toInt(), b.toShort(), b1.toInt(), methodName)
                                method = cls.getMethod(
                                    methodName[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1162548397, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Writing back in place leaves decoded chars from index 4 up to the
                        // current one, while header entries 0..3 stay as prepared and keep serving
                        // as XOR partners.
                        cs1[index] = charValue
                        // The loop body never changes state.index itself; state goes to the call
                        // cached under 1319151859 after each char.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(1319151859)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    3 - TextUtils.indexOf("", ""),
                                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    Color.green(0) + 1418
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(b.toInt(), b1.toShort(), b1.toInt(), methodName)
                                method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1319151859, method)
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
                    // The four header chars are dropped. A prepared array of exactly four chars
                    // yields an empty string.
                    out[0] = String(cs1, 4, cs1.size - 4)
                }

                // Builds the name of a reflected helper method from nameKey.
                private fun decodeMethodName(i: Int, s: Short, i1: Int, out: Array<Any?>) {
                    // The name has 1 - i * 3 bytes. The first is i1 + 102, and each later byte
                    // adds the next nameKey entry, reading from index s * 3 + 4 upward. i = 0
                    // gives a one-byte name equal to i1 + 102, with no table reads.
                    var i2 = i1 + 102
                    val bs = nameKey
                    val i3 = 1 - i * 3
                    var i4 = s * 3 + 4
                    val bs1 = ByteArray(i3)
                    var i5: Int
                    if (bs == null) {
                        val i6 = i4
                        i4++
                        i2 += i6
                        i5 = 0
                    } else {
                        i5 = 0
                    }
                    while (true) {
                        val i6 = i5 + 1
                        bs1[i5] = i2.toByte()
                        // The length test comes right after each byte is written, so a one-byte
                        // name returns before any nameKey entry is read.
                        if (i6 == i3) {
                            out[0] = java.lang.String(bs1, 0).toString()
                            return
                        }
                        val b = bs[i4]
                        i4++
                        i2 += b
                        i5 = i6
                    }
                }
            }
        }

        /**
         * Sender or receiver of a transaction. type is a public mutable field, while id and name
         * are read-only through getters; all three feed equals and hashCode.
         */
        class TransactionParty {

            @SerializedName("id")
            private val id: String? = null

            @SerializedName("name")
            private val name: String? = null

            /**
             * Public and mutable, so changing it after parsing changes this party's hash and
             * equality.
             */
            @SerializedName("type")
            @JvmField
            var type: String? = null

            fun getId(): String? {
                val i = accessState + 87
                accessIndex = i % 128
                val value: String?
                if (i % 2 != 0) {
                    value = id
                    (null as TransactionParty?)!!.superHashCode()
                } else {
                    value = id
                }
                val i1 = accessIndex + 73
                accessState = i1 % 128
                return value
            }

            fun getName(): String? {
                val i = accessState + 85
                accessIndex = i % 128
                val value = name
                val i2 = accessIndex + 123
                accessState = i2 % 128
                return value
            }

            /**
             * Identity is checked first, then the type. After that, id is compared before name and
             * type, and the first mismatch returns false. Two parties with all three fields null
             * are equal.
             */
            override fun equals(other: Any?): Boolean {
                val i = accessState + 17
                accessIndex = i % 128
                if (this === other) {
                    val i2 = accessState + 19
                    accessIndex = i2 % 128
                    return true
                }
                if (other !is TransactionParty) return false

                if (!Intrinsics.areEqual(id, other.id)) {
                    val i2 = accessIndex + 1
                    accessState = i2 % 128
                    return false
                }
                // && stops early, so type is compared only when the names match.
                return Intrinsics.areEqual(name, other.name) &&
                       Intrinsics.areEqual(type, other.type)
            }

            /**
             * The result is (idTerm * 31 + nameHash) * 31 + typeHash, with 0 for a null name or
             * type. Example: id hash 1, name hash 2 and type hash 3 give (31 + 2) * 31 + 3 = 1026.
             */
            override fun hashCode(): Int {
                val idValue = id
                val result: Int
                if (idValue == null) {
                    val step = accessState + 21
                    accessIndex = step % 128
                    result = if (step % 2 != 0) 1 else 0
                } else {
                    result = idValue.hashCode()
                }
                val nameValue = name
                val nameHash: Int
                if (nameValue != null) {
                    nameHash = nameValue.hashCode()
                    val step = accessState + 115
                    accessIndex = step % 128
                } else {
                    nameHash = 0
                }
                var typeHash = 0
                val typeValue = type
                if (typeValue != null) {
                    val step = accessState + 55
                    accessIndex = step % 128
                    if (step % 2 != 0) {
                        typeHash = typeValue.hashCode()
                        (null as TransactionParty?)!!.superHashCode()
                    } else {
                        typeHash = typeValue.hashCode()
                    }
                    val step1 = accessState + 125
                    accessIndex = step1 % 128
                }
                // Int overflow wraps silently, which the hash contract allows.
                return (result * 31 + nameHash) * 31 + typeHash
            }

            /**
             * Three label-value pairs for id, name and type. Each label comes from decryptString,
             * with an int built from a large literal plus a platform reading and a key char built
             * from the thread priority or the thread id.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                val cs = charArrayOf()
                val cs1 = charArrayOf()
                val i = -2039877953 - TextUtils.getOffsetAfter("", 0)
                val cs2 = charArrayOf()
                // Thread priorities lie in -20..19, so priority + 20 is 0..39, and shifting right
                // by 6 gives 0. c is therefore the char with code 39285.
                val c = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 39285).toChar()
                val out = arrayOfNulls<Any>(1)
                decryptString(cs, cs1, i, cs2, c, out)
                val builder1 = builder.append((out[0] as String).intern()).append(id)
                val cs3 = charArrayOf()
                val cs4 = charArrayOf()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val i1 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 339078420
                val cs5 = charArrayOf()
                // Thread ids below 4194304 shift to 0, so in that range c1 is U+0000.
                val c1 = (android.os.Process.myTid() shr 22).toChar()
                val out2 = arrayOfNulls<Any>(1)
                decryptString(cs3, cs4, i1, cs5, c1, out2)
                val builder2 = builder1.append((out2[0] as String).intern()).append(name)
                val cs6 = charArrayOf()
                val cs7 = charArrayOf()
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an Int is -16777216. So
                // i2 is -16777216 - 232219919 = -248997135.
                val i2 = Color.rgb(0, 0, 0) - 232219919
                val cs8 = charArrayOf()
                val c2 = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val out3 = arrayOfNulls<Any>(1)
                decryptString(cs6, cs7, i2, cs8, c2, out3)
                val s = builder2.append((out3[0] as String).intern()).append(type).append(')').toString()
                val i3 = accessIndex + 19
                accessState = i3 % 128
                if (i3 % 2 == 0) {
                    (null as TransactionParty?)!!.superHashCode()
                    return s
                }
                return s
            }

            private fun superHashCode(): Int = super.hashCode()

            companion object {
                @JvmField
                val nameKey = byteArrayOf()

                @JvmField
                val nameSeed: Int = 164

                // Rolling counters used by the parity branches.
                private var cipherCounter = 0
                private var cipherToggle = 1
                private var accessIndex = 0
                private var accessState = 1
                // cipherMask, cipherChar and cipherKey are each XORed with the same fixed long
                // inside decryptString before they reach any output char.
                private var cipherMask = -477508964
                private var cipherChar = '\u621c'
                private var cipherKey = -227277162837063012L

                // Decodes an encrypted string literal into out[0].
                private fun decryptString(cs: CharArray, cs1: CharArray, i: Int, cs2: CharArray, c: Char, out: Array<Any?>) {
                    // Works on copies: cs2 is copied to cs3 and cs to cs4, so the caller's arrays
                    // are left unchanged. Before the loop, cs3[0] is XORed with c and cs4[2] gets
                    // the low 16 bits of i added. The output has cs1.size chars, one per input
                    // char.
                    val state = CipherState()
                    val length = cs2.size
                    val cs3 = CharArray(length)
                    val length1 = cs.size
                    val cs4 = CharArray(length1)
                    System.arraycopy(cs2, 0, cs3, 0, length)
                    System.arraycopy(cs, 0, cs4, 0, length1)
                    cs3[0] = (cs3[0].code xor c.code).toChar()
                    // i.toChar() keeps only the low 16 bits of i, and the sum wraps modulo 65536
                    // when it becomes a char, so even a large negative i adds a value in 0..65535.
                    cs4[2] = (cs4[2].code + i.toChar().code).toChar()
                    val length2 = cs1.size
                    val cs5 = CharArray(length2)
                    state.index = 0
                    val i1 = cipherToggle + 73
                    cipherCounter = i1 % 128
                    while (true) {
                        // An empty cs1 skips the loop and yields an empty string.
                        if (state.index >= length2) {
                            out[0] = String(cs5)
                            return
                        }
                        val i3 = cipherToggle + 97
                        cipherCounter = i3 % 128
                        val intValue: Int = try {
                            val args = arrayOf<Any?>(state)
                            var method = ReflectionCache.methods.get(-1863018288)
                            if (method == null) {
                                val i5 = 2 - TextUtils.indexOf("", '0', 0, 0)
                                val c1 = (10171 - Color.red(0)).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val cls = ReflectionCache.loadClass(
                                    i5,
                                    c1,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1271
                                ) as Class<*>
                                val b: Byte = 2
                                val b1 = (b - 2).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(b.toInt(), b1.toInt(), b1.toShort(), methodName)
                                method = cls.getMethod(methodName[0] as String, Any::class.java)
                                ReflectionCache.methods.put(-1863018288, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val intValue1: Int = try {
                            val args = arrayOf<Any?>(state)
                            var method = ReflectionCache.methods.get(1841754705)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val cls = ReflectionCache.loadClass(
                                    87 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (Color.red(0) + 6549).toChar(),
                                    android.os.Process.getGidForName("") + 453
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(b.toInt(), b1.toInt(), b1.toShort(), methodName)
                                method = cls.getMethod(methodName[0] as String, Any::class.java)
                                ReflectionCache.methods.put(1841754705, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // cs3 is indexed by index % 4, so it must hold at least four entries;
                        // index 6 uses cs3[2]. intValue comes from the first helper and picks the
                        // cs4 entry used in both calls below.
                        val i5 = cs3[state.index % 4].code * 32718
                        val c1 = cs4[intValue]
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = c1.code
                            args[1] = i5
                            args[0] = state
                            var method = ReflectionCache.methods.get(1039328721)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    1600 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                val b: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(54, b.toInt(), b.toShort(), methodName)
                                method = cls.getMethod(
                                    methodName[0] as String, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1039328721, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i6 = cs3[intValue1].code * 32718
                        val c2 = cs4[intValue]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c2.code
                            args[0] = i6
                            var method = ReflectionCache.methods.get(447078612)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0', 0, 0) + 4,
                                    (40748 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    Color.rgb(0, 0, 0) + 16778781
                                ) as Class<*>
                                val b: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(55, b.toInt(), b.toShort(), methodName)
                                method = cls.getMethod(
                                    methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(447078612, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The char helper's result replaces cs4 at intValue1, and state.output
                        // replaces cs3 at intValue1. Later steps see these updated blocks, and the
                        // XOR below reads the new cs3 value, so the order of these two writes and
                        // the XOR matters.
                        cs4[intValue1] = charValue
                        cs3[intValue1] = state.output
                        val index = state.index
                        val c3 = cs1[state.index]
                        // Each output char is the new cs3 entry XOR the input char XOR the three
                        // key fields, each first XORed with one fixed long. toInt().toChar() keeps
                        // only the low 16 bits of the long result.
                        cs5[index] = (cs3[intValue1].code.toLong() xor c3.code.toLong() xor
                                (cipherKey xor 0xfcd88c9fe389ca9cuL.toLong()) xor
                                (cipherMask.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong() xor
                                (cipherChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        state.index++
                    }
                }

                // Builds the name of a reflected helper method from nameKey.
                private fun decodeMethodName(i: Int, i1: Int, s: Short, out: Array<Any?>) {
                    // The name has 1 - i1 * 2 bytes. The first is 122 - i, and each later byte
                    // adds the next nameKey entry, reading from index s * 3 + 4 upward. i1 = 0
                    // gives a single byte equal to 122 - i, with no table reads.
                    var i2 = 122 - i
                    val i3 = 1 - i1 * 2
                    val bs = nameKey
                    var i4 = s * 3 + 4
                    val bs1 = ByteArray(i3)
                    val i5 = i3 - 1
                    var i6: Int
                    if (bs == null) {
                        i6 = 0
                        i2 = i5 + i4++
                    } else {
                        i6 = 0
                    }
                    while (true) {
                        bs1[i6] = i2.toByte()
                        // The end test runs before the next table read, so the last byte written
                        // is the last one counted and no extra nameKey entry is read.
                        if (i6 == i5) {
                            out[0] = java.lang.String(bs1, 0).toString()
                            return
                        }
                        i6++
                        val b = bs[i4]
                        i4++
                        i2 = b + i2
                    }
                }
            }
        }

        /**
         * One line item of a transaction. moneyIn and moneyOut are Doubles, while runningBalance
         * is a BigDecimal, whose equals also compares scale: 1.0 and 1.00 are unequal here even
         * though compareTo finds them equal.
         */
        class TransactionParcel {

            @SerializedName("transId")
            @JvmField
            var transId: String? = null

            /**
             * Boxed Double compared with equals, so 0.0 and -0.0 are unequal and NaN equals NaN,
             * which differs from the == operator on unboxed doubles.
             */
            @SerializedName("moneyIn")
            private val moneyIn: Double? = null

            @SerializedName("moneyOut")
            private val moneyOut: Double? = null

            /**
             * Gson builds a BigDecimal from the number's text, keeping every digit the JSON
             * carried.
             */
            @SerializedName("runningBalance")
            private val runningBalance: BigDecimal? = null

            @SerializedName("fundsType")
            private val fundsType: String? = null

            @SerializedName("description")
            private val description: String? = null

            /**
             * Null means the key was absent or null; no default of zero is applied, so arithmetic
             * callers must check for null first.
             */
            fun getMoneyIn(): Double? {
                val i = accessState + 45
                accessIndex = i % 128
                val value: Double?
                if (i % 2 == 0) {
                    value = moneyIn
                } else {
                    value = moneyIn
                    val fault = 90 / 0
                }
                return value
            }

            fun getMoneyOut(): Double? {
                val i = accessState + 3
                accessIndex = i % 128
                val value = moneyOut
                val i2 = accessState + 47
                accessIndex = i2 % 128
                return value
            }

            /**
             * Returned as parsed; the scale of the BigDecimal follows the digits in the JSON.
             */
            fun getRunningBalance(): BigDecimal? {
                val i = accessIndex + 37
                accessState = i % 128
                val value = runningBalance
                val i2 = accessIndex + 63
                accessState = i2 % 128
                return value
            }

            fun getFundsType(): String? {
                val i = accessState + 71
                accessIndex = i % 128
                val value = fundsType
                val i2 = accessState + 85
                accessIndex = i2 % 128
                return value
            }

            fun getDescription(): String? {
                val i = accessIndex + 111
                accessState = i % 128
                val value: String?
                if (i % 2 == 0) {
                    value = description
                    val fault = 85 / 0
                } else {
                    value = description
                }
                val i1 = accessIndex + 9
                accessState = i1 % 128
                if (i1 % 2 == 0) {
                    val fault = 88 / 0
                    return value
                }
                return value
            }

            /**
             * Compares all six fields in declaration order and stops at the first mismatch.
             * transId is a public var, so equality can change after parsing.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TransactionParcel) {
                    val i = accessState + 123
                    accessIndex = i % 128
                    return i % 2 != 0
                }

                if (!Intrinsics.areEqual(transId, other.transId)) return false
                if (!Intrinsics.areEqual(moneyIn, other.moneyIn)) return false
                if (!Intrinsics.areEqual(moneyOut, other.moneyOut)) return false
                if (!Intrinsics.areEqual(runningBalance, other.runningBalance)) return false
                if (!Intrinsics.areEqual(fundsType, other.fundsType)) {
                    val i = accessIndex + 25
                    accessState = i % 128
                    return false
                }
                if (!Intrinsics.areEqual(description, other.description)) {
                    val i = accessState + 89
                    accessIndex = i % 128
                    return false
                }
                return true
            }

            /**
             * Folds six field hashes with the multiply-by-31 scheme, in the same order as equals.
             * With only transId set and its hash 2, the result is 2 * 31^5 = 57258302.
             */
            override fun hashCode(): Int {
                val i = accessState + 65
                accessIndex = i % 128
                val result = transId?.hashCode() ?: 0
                val moneyInValue = moneyIn
                val moneyInHash: Int
                if (moneyInValue == null) {
                    moneyInHash = 0
                } else {
                    moneyInHash = moneyInValue.hashCode()
                    val step = accessIndex + 57
                    accessState = step % 128
                }
                val moneyOutHash = moneyOut?.hashCode() ?: 0
                val balanceValue = runningBalance
                val balanceHash: Int
                if (balanceValue == null) {
                    val step = accessIndex + 71
                    accessState = step % 128
                    val step1 = accessState + 63
                    accessIndex = step1 % 128
                    balanceHash = 0
                } else {
                    balanceHash = balanceValue.hashCode()
                }
                val fundsTypeValue = fundsType
                val fundsTypeHash: Int
                if (fundsTypeValue == null) {
                    val step = accessState + 17
                    accessIndex = step % 128
                    fundsTypeHash = 0
                } else {
                    fundsTypeHash = fundsTypeValue.hashCode()
                }
                // A null description adds 0 as the last term, like every other null field.
                return ((((result * 31 + moneyInHash) * 31 + moneyOutHash) * 31 + balanceHash) * 31 + fundsTypeHash) * 31 +
                        (description?.hashCode() ?: 0)
            }

            /**
             * Six label-value pairs. Each label comes from decryptString, with a reverse flag, an
             * int parameter array and an optional per-position byte array that selects a helper.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                val ints = intArrayOf()
                val bs = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decryptString(false, ints, bs, out)
                val builder1 = builder.append((out[0] as String).intern()).append(transId)
                val ints1 = intArrayOf()
                val bs1 = byteArrayOf()
                val out1 = arrayOfNulls<Any>(1)
                decryptString(true, ints1, bs1, out1)
                val builder2 = builder1.append((out1[0] as String).intern()).append(moneyIn)
                val ints2 = intArrayOf()
                val bs2 = byteArrayOf()
                val out2 = arrayOfNulls<Any>(1)
                decryptString(false, ints2, bs2, out2)
                val builder3 = builder2.append((out2[0] as String).intern()).append(moneyOut)
                val ints3 = intArrayOf()
                val bs3 = byteArrayOf(0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0)
                val out3 = arrayOfNulls<Any>(1)
                decryptString(false, ints3, bs3, out3)
                val builder4 = builder3.append((out3[0] as String).intern()).append(runningBalance)
                val ints4 = intArrayOf()
                val bs4 = byteArrayOf(1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1)
                val out4 = arrayOfNulls<Any>(1)
                decryptString(false, ints4, bs4, out4)
                val builder5 = builder4.append((out4[0] as String).intern()).append(fundsType)
                val ints5 = intArrayOf()
                val bs5 = byteArrayOf()
                val out5 = arrayOfNulls<Any>(1)
                decryptString(true, ints5, bs5, out5)
                val s = builder5.append((out5[0] as String).intern()).append(description).append(')').toString()
                val i1 = accessState + 77
                accessIndex = i1 % 128
                if (i1 % 2 == 0) {
                    return s
                }
                val fault = 52 / 0
                return s
            }

            companion object {
                @JvmField
                val nameKey = byteArrayOf()

                @JvmField
                val nameSeed: Int = 44

                // Rolling counters used by the parity branches.
                private var cipherCounter = 0
                private var cipherToggle = 1
                private var accessIndex = 0
                private var accessState = 1
                /**
                 * Source alphabet. decryptString maps every char through a helper into a new array
                 * on each call before slicing, and never changes this field.
                 */
                private var cipherChars: CharArray? = charArrayOf()

                // Decodes an encrypted string literal into out[0].
                private fun decryptString(z: Boolean, ints: IntArray, bs: ByteArray?, out: Array<Any?>) {
                    // ints carries four parameters: ints[0] is the start offset into the alphabet,
                    // ints[1] the output length, ints[2] a value subtracted from every char when
                    // positive, and ints[3] a rotation amount. The steps run in a fixed order:
                    // map, slice, optional chained helper pass driven by bs, rotate, optional
                    // reverse when z is true, subtract.
                    val state = ArrayCipherState()
                    val i = ints[0]
                    val i1 = ints[1]
                    val i2 = ints[2]
                    val i3 = ints[3]
                    var cs = cipherChars
                    if (cs != null) {
                        val length = cs.size
                        val cs1 = CharArray(length)
                        for (i4 in 0 until length) {
                            val c = cs[i4]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methods.get(-147554735)
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    method = (ReflectionCache.loadClass(
                                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 42,
                                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                        1707 - Color.argb(0, 0, 0, 0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-147554735, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cs1[i4] = charValue
                        }
                        cs = cs1
                    }
                    var cs1 = CharArray(i1)
                    // Takes ints[1] chars starting at ints[0]. System.arraycopy throws
                    // IndexOutOfBoundsException when that range runs past the mapped alphabet.
                    System.arraycopy(cs, i, cs1, 0, i1)
                    // bs picks a helper for each position: entry 1 uses the helper cached under
                    // -95519441, and any other value uses the one under 1704763257. Both get the
                    // current char and c, the previous output char, which starts at U+0000, so
                    // each output char depends on the one before it.
                    if (bs != null) {
                        val cs2 = CharArray(i1)
                        state.index = 0
                        var c = '\u0000'
                        while (state.index < i1) {
                            if (bs[state.index].toInt() == 1) {
                                val i4 = state.index
                                val c1 = cs1[state.index]
                                val charValue: Char = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = c.code
                                    args[0] = c1.code
                                    var method = ReflectionCache.methods.get(-95519441)
                                    if (method == null) {
                                        val i5 = TextUtils.indexOf("", '0') + 4
                                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        val cls = ReflectionCache.loadClass(
                                            i5,
                                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                            864 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                        ) as Class<*>
                                        val b: Byte = 5
                                        val b1 = (b - 5).toByte()
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeMethodName(b.toInt(), b1.toInt(), b1, methodName)
                                        method = cls.getMethod(
                                            methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(-95519441, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                cs2[i4] = charValue
                            } else {
                                val i4 = state.index
                                val c1 = cs1[state.index]
                                val charValue: Char = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = c.code
                                    args[0] = c1.code
                                    var method = ReflectionCache.methods.get(1704763257)
                                    if (method == null) {
                                        val cls = ReflectionCache.loadClass(
                                            View.MeasureSpec.getSize(0) + 3,
                                            (TextUtils.indexOf("", '0') + 10172).toChar(),
                                            KeyEvent.getDeadChar(0, 0) + 1272
                                        ) as Class<*>
                                        val b = nameKey.size.toByte()
                                        val b1 = (b - 4).toByte()
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeMethodName(b.toInt(), b1.toInt(), b1, methodName)
                                        method = cls.getMethod(
                                            methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(1704763257, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                cs2[i4] = charValue
                            }
                            // The char just produced becomes c for the next position, which chains
                            // the pass. state then goes to the call cached under -599858753.
                            c = cs2[state.index]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods.get(-599858753)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        (17998 - Color.red(0)).toChar(),
                                        View.resolveSizeAndState(0, 0, 0) + 1415
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = b
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(b.toInt(), b1.toInt(), b1, methodName)
                                    method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-599858753, method)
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
                        cs1 = cs2
                    }
                    // Rotation runs only for a positive ints[3]; zero or negative leaves the order
                    // as is.
                    if (i3 > 0) {
                        val i5 = cipherCounter + 75
                        cipherToggle = i5 % 128
                        val i4 = i5 % 2
                        if (i4 == 0) {
                            val cs2 = CharArray(i1)
                            System.arraycopy(cs1, 0, cs2, 1, i1)
                            System.arraycopy(cs2, 0, cs1, i1 shr i3, i3)
                            System.arraycopy(cs2, i3, cs1, 0, i1 + i3)
                        } else {
                            // Rotates left by i3: the first i3 chars move to the end. Example: i1
                            // = 5 and i3 = 2 turn abcde into cdeab, because cs2[0..1] goes to
                            // cs1[3..4] and cs2[2..4] goes to cs1[0..2].
                            val cs2 = CharArray(i1)
                            System.arraycopy(cs1, 0, cs2, 0, i1)
                            val shift = i1 - i3
                            System.arraycopy(cs2, 0, cs1, shift, i3)
                            System.arraycopy(cs2, i3, cs1, 0, shift)
                        }
                    }
                    // When z is true, position k takes the char from i1 - k - 1, so abc becomes
                    // cba. The reversed array replaces cs1 before the subtraction step.
                    if (z) {
                        val i4 = cipherToggle + 111
                        cipherCounter = i4 % 128
                        val cs2: CharArray
                        if (i4 % 2 != 0) {
                            cs2 = CharArray(i1)
                            state.index = 1
                        } else {
                            cs2 = CharArray(i1)
                            state.index = 0
                        }
                        while (state.index < i1) {
                            val i5 = cipherCounter + 15
                            cipherToggle = i5 % 128
                            cs2[state.index] = cs1[i1 - state.index - 1]
                            state.index++
                        }
                        cs1 = cs2
                    }
                    // Every char is lowered by ints[2]. toChar wraps modulo 65536, so 'B' minus 1
                    // gives 'A' and U+0000 minus 1 gives U+FFFF.
                    if (i2 > 0) {
                        val i4 = cipherToggle + 57
                        cipherCounter = i4 % 128
                        state.index = 0
                        while (state.index < i1) {
                            cs1[state.index] = (cs1[state.index].code - ints[2]).toChar()
                            state.index++
                        }
                    }
                    // The result has exactly ints[1] chars, whichever of the optional steps ran.
                    out[0] = String(cs1)
                }

                // Builds the name of a reflected helper method from nameKey.
                private fun decodeMethodName(i: Int, i1: Int, b: Byte, out: Array<Any?>) {
                    // The name has 1 - b * 3 bytes. The first is 117 - i, and each later byte adds
                    // the next nameKey entry, reading from index i1 * 2 + 4 upward. b = 0 gives a
                    // one-byte name with no table reads.
                    var i2 = i1 * 2 + 4
                    var i3 = 117 - i
                    val bs = nameKey
                    val i4 = 1 - b * 3
                    val bs1 = ByteArray(i4)
                    var i5 = -1
                    val i6 = i4 - 1
                    if (bs == null) {
                        i3 = i2 + i6
                        i2++
                        i5 = -1
                    }
                    while (true) {
                        i5++
                        bs1[i5] = i3.toByte()
                        if (i5 == i6) {
                            // i5 reaches i6, the last index, only after the write, so the array is
                            // completely filled when the String is made.
                            out[0] = java.lang.String(bs1, 0).toString()
                            return
                        }
                        i3 += bs[i2]
                        i2++
                    }
                }
            }
        }

        companion object {
            @JvmField
            val nameKey = byteArrayOf()

            @JvmField
            val nameSeed: Int = 214

            /**
             * Fallback source table, read when the processed cipherBytes is null. Its entries are
             * XORed with the fixed long and narrowed to Short before use.
             */
            private var cipherShorts: ShortArray? = null

            // Rolling counters used by the parity branches.
            private var cipherCounter = 0
            private var cipherToggle = 1
            private var accessIndex = 0
            private var accessState = 1
            /**
             * cipherBase and cipherOffset are each XORed with the fixed long before they act as
             * additive terms or index offsets in decryptString. cipherSeed goes to the first-char
             * helper unchanged.
             */
            private var cipherBase = 221318353
            private var cipherOffset = -1811845048
            private var cipherBytes: ByteArray? = byteArrayOf()
            private var cipherSeed = -1009037044

            // Decodes an encrypted string literal into out[0].
            private fun decryptString(i: Int, s: Short, i1: Int, i2: Int, b: Byte, out: Array<Any?>) {
                // Builds the result in a StringBuilder one char at a time. A helper maps (i2,
                // cipherBase) to a length; the value -1 means the length must be read from
                // cipherBytes or cipherShorts instead. When the length is positive, the first char
                // comes from a helper and each later one is a running sum over table entries read
                // backwards. A length of zero or below yields an empty string.
                val state = ShortCipherState()
                val builder = StringBuilder()
                val base = cipherBase
                // The helper cached under 2054213153 takes two ints. The same key is used for the
                // second lookup below, so whichever call runs first fills the cache for both.
                var intValue: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = base
                    args[0] = i2
                    var method = ReflectionCache.methods.get(2054213153)
                    if (method == null) {
                        val i4 = 41 - (ViewConfiguration.getTapTimeout() shr 16)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            i4,
                            (56659 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            1371 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(b1.toInt(), b2.toShort(), (b2 + 1).toByte(), methodName)
                        method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2054213153, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only the helper result -1 triggers the table lookup below. i4 records that
                // choice and later also decides whether one may be added to the start offset.
                val i3 = if (intValue == -1) 61 else 30
                val i4: Int
                if (i3 != 61) {
                    i4 = 0
                } else {
                    val i5 = cipherCounter + 93
                    cipherToggle = i5 % 128
                    i4 = 1
                }
                // cipherBytes is first mapped through the byte helper cached under 284324604 into
                // a new array. If the result is non-null the length comes from bytes, otherwise
                // from cipherShorts.
                if (i4 != 0) {
                    var bs = cipherBytes
                    if (bs != null) {
                        val length = bs.size
                        val bs1 = ByteArray(length)
                        for (i5 in 0 until length) {
                            val b1 = bs[i5]
                            val byteValue: Byte = try {
                                val args = arrayOf<Any?>(b1.toInt())
                                var method = ReflectionCache.methods.get(284324604)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        (Drawable.resolveOpacity(0, 0) + 50484).toChar(),
                                        320 - View.MeasureSpec.getMode(0)
                                    ) as Class<*>
                                    val b2: Byte = 3
                                    val b3 = (b2 - 4).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(b2.toInt(), b3.toShort(), (b3 + 1).toByte(), methodName)
                                    method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            bs1[i5] = byteValue
                        }
                        bs = bs1
                    }
                    if (bs != null) {
                        val bs1 = cipherBytes
                        val offset = cipherOffset
                        val intValue1: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = i
                            var method = ReflectionCache.methods.get(2054213153)
                            if (method == null) {
                                val i6 = KeyEvent.normalizeMetaState(0) + 41
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val cls = ReflectionCache.loadClass(
                                    i6,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 56657).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 1371
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(b1.toInt(), b2.toShort(), (b2 + 1).toByte(), methodName)
                                method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(2054213153, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The byte read is XORed with the fixed long and narrowed to a byte, then
                        // cipherBase's decoded value is added and the sum narrowed to a byte
                        // again. The length is therefore in -128..127, and only positive values
                        // produce output.
                        intValue = ((bs1!![intValue1].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                                (cipherBase.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                    } else {
                        // Same derivation from the short table, with narrowing to Short, so the
                        // length lies in -32768..32767.
                        intValue = ((cipherShorts!![i + (cipherOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                                xor 0x73dbdd700d310ca6L).toInt().toShort() +
                                (cipherBase.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                    }
                }
                // For a length of 1, only the first char from the helper is appended and the loop
                // below does not run.
                if (intValue > 0) {
                    // Start offset is i plus length minus 2 plus the decoded cipherOffset. Reading
                    // then moves downward with offset--, so with i = 10, length 4 and a decoded
                    // offset d, the three later chars read indices 12 + d, 11 + d and 10 + d.
                    val i5 = i + intValue - 2 + (cipherOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    val i6: Int
                    if (i4 != 0) {
                        val i7 = cipherCounter + 3
                        cipherToggle = i7 % 128
                        i6 = if (i7 % 2 != 0) 1 else 0
                    } else {
                        i6 = 0
                    }
                    state.offset = i5 + i6
                    val seed = cipherSeed
                    // The helper cached under 564501388 gets state, i1, cipherSeed and the
                    // builder. It sets state.current to the first char, which is appended next.
                    val appended: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = seed
                        args[1] = i1
                        args[0] = state
                        var method = ReflectionCache.methods.get(564501388)
                        if (method == null) {
                            val i8 = 70 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val c = (17357 - KeyEvent.keyCodeFromString("")).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionCache.loadClass(
                                i8,
                                c,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 538
                            ) as Class<*>
                            val b1: Byte = 1
                            val b2 = (-b1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(b1.toInt(), b2.toShort(), (b2 + 1).toByte(), methodName)
                            method = cls.getMethod(
                                methodName[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods.put(564501388, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bs = cipherBytes
                    if (bs != null) {
                        val length = bs.size
                        val bs1 = ByteArray(length)
                        var position = 0
                        while (position < length) {
                            val i9 = cipherToggle + 41
                            cipherCounter = i9 % 128
                            if (i9 % 2 != 0) {
                                bs1[position] = (bs[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                position = position shr 1
                                continue
                            }
                            bs1[position] = (bs[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            position++
                        }
                        bs = bs1
                    }
                    val useBytes: Int
                    if (bs != null) {
                        val i9 = cipherToggle + 61
                        cipherCounter = i9 % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    // The loop starts at 1 because index 0 was produced by the helper above; it
                    // writes length - 1 more chars.
                    state.index = 1
                    // Each later char is previous + ((entry + s) narrowed, XOR b). Example:
                    // previous 'A' (65), entry + s = 6 and b = 3 give 65 + (6 xor 3) = 65 + 5 =
                    // 70, which is 'F'. The byte table narrows at 8 bits and the short table at
                    // 16.
                    while (state.index < intValue) {
                        val i9 = cipherCounter + 113
                        cipherToggle = i9 % 128
                        if (i9 % 2 != 0) {
                            if (useBytes == 0) {
                                val s1 = (cipherShorts!![state.offset--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                                state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                            } else {
                                val b1 = (cipherBytes!![state.offset--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                            }
                        } else {
                            val fault = 13 / 0
                            if (useBytes == 0) {
                                val s1 = (cipherShorts!![state.offset--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                                state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                            } else {
                                val b1 = (cipherBytes!![state.offset--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                            }
                        }
                        // Appending here and setting previous keeps the chain going: each char is
                        // built on the one just written.
                        builder.append(state.current)
                        state.previous = state.current
                        state.index++
                    }
                }
                // The whole builder becomes the result, empty when no length above zero was found.
                out[0] = builder.toString()
            }

            // Builds the name of a reflected helper method from nameKey.
            private fun decodeMethodName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
                // The name has b * 3 + 1 bytes. The first is 100 - i, and each later byte
                // subtracts the next nameKey entry, reading from index s + 5 upward. b = 0 gives a
                // single byte and no table reads.
                val bs = nameKey
                var i1 = 100 - i
                var i2 = s + 4
                val i3 = b * 3 + 1
                val bs1 = ByteArray(i3)
                var i4: Int
                if (bs == null) {
                    i1 = -i1 + i2
                    i4 = 0
                } else {
                    i4 = 0
                }
                while (true) {
                    val i5 = i4 + 1
                    bs1[i4] = i1.toByte()
                    i2++
                    if (i5 == i3) {
                        out[0] = java.lang.String(bs1, 0).toString()
                        return
                    }
                    i1 = -bs[i2] + i1
                    i4 = i5
                }
            }
        }
    }

    /**
     * Identity is checked first, then the type, then the nested responses are compared with
     * Intrinsics.areEqual, where two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val i = accessIndex + 25
        accessState = i % 128
        if (this === other) {
            val i2 = accessIndex + 43
            accessState = i2 % 128
            return true
        }
        if (other !is TransactionsResult) return false

        return Intrinsics.areEqual(transactionsResponse, other.transactionsResponse)
    }

    /**
     * A null response hashes to 0, and otherwise the nested response's hash is returned unchanged,
     * matching equals.
     */
    override fun hashCode(): Int {
        val response = transactionsResponse
        var i = 0
        if (response == null) {
            val step = accessIndex + 79
            accessState = step % 128
        } else {
            i = response.hashCode()
        }
        val i1 = accessIndex + 47
        accessState = i1 % 128
        return i
    }

    /**
     * Produces label + transactionsResponse + ')'. The label comes from this class's
     * decryptString, with a key built from the literal 19248 offset by MotionEvent.axisFromString
     * on an empty name.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val key = 19248 - MotionEvent.axisFromString("")
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decryptString(key, chars, out)
        // The nested response is printed through its own toString, so this text includes every
        // level below it.
        val s = builder.append((out[0] as String).intern()).append(transactionsResponse).append(')').toString()
        val i1 = accessState + 27
        accessIndex = i1 % 128
        if (i1 % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
            return s
        }
        return s
    }

    companion object {
        /**
         * Static byte table read by decodeMethodName as running subtractions.
         */
        @JvmField
        val nameKey = byteArrayOf()

        @JvmField
        val nameSeed: Int = 85

        // Rolling counters used by the parity branches.
        private var cipherCounter = 0
        private var cipherToggle = 1
        private var accessIndex = 0
        private var accessState = 1
        /**
         * XORed with a fixed long each time decryptString combines it with a helper's long result.
         */
        private var cipherKey = 4656072801348110261L

        // Decodes an encrypted string literal into out[0].
        private fun decryptString(key: Int, chars: CharArray, out: Array<Any?>) {
            // Runs two passes over chars. The first turns each char, together with state, into a
            // long through the helper cached under -551805195 and combines it with the decoded
            // cipherKey into values. The second pass narrows each long to a char. state goes to
            // the call cached under 1149731116 after every char in both passes. The output length
            // equals chars.size.
            val state = CharCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i1 = cipherToggle + 37
                cipherCounter = i1 % 128
                if (i1 % 2 == 0) {
                    val index = state.index
                    val c = chars[state.index]
                    // Both parity branches share key -551805195, so the class and name work runs
                    // only on the first miss, whichever branch takes it.
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                                (KeyEvent.normalizeMetaState(0) + 39134).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 233
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), b1.toInt(), methodName)
                            method = cls.getMethod(
                                methodName[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // This branch stores the helper's long XORed with the decoded key at the
                    // current index. The index is read before the step call, so the value goes to
                    // the right slot.
                    values[index] = longValue xor (cipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                42 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                View.MeasureSpec.getMode(0).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            val length1 = PointF.length(0.0f, 0.0f)
                            val i2 = (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 3
                            val c1 = (TextUtils.lastIndexOf("", '0', 0, 0) + 39135).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                i2,
                                c1,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 233
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), b1.toInt(), methodName)
                            method = cls.getMethod(
                                methodName[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    values[index] = longValue / (cipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 41,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                1707 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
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
                val i2 = cipherToggle + 103
                cipherCounter = i2 % 128
            }
            // The second pass restarts state.index at 0 and walks the same range as the first.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long, so 0x12345 becomes
                // U+2345.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val i1 = 40 - TextUtils.indexOf("", '0', 0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val resolved = (ReflectionCache.loadClass(
                            i1,
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            KeyEvent.keyCodeFromString("") + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, resolved)
                        method = resolved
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
            // The result has exactly chars.size chars.
            out[0] = String(result)
        }

        // Builds the name of a reflected helper method from nameKey.
        private fun decodeMethodName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            // The name has 1 - i1 * 4 bytes. The first is i * 3 + 111, and each later byte
            // subtracts the next nameKey entry, reading from index b + 5 upward because i3 is
            // incremented before each write. i1 = 0 gives a single byte and no table reads.
            val bs = nameKey
            val i2 = 1 - i1 * 4
            var i3 = b + 4
            var i4 = i * 3 + 111
            val bs1 = ByteArray(i2)
            var i5 = -1
            val i6 = i2 - 1
            if (bs == null) {
                i4 = -i4 + i6
                i5 = -1
            }
            while (true) {
                i5++
                i3++
                bs1[i5] = i4.toByte()
                if (i5 == i6) {
                    // The String is made only after the byte at index i6 is written, so every byte
                    // of the array is set.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i4 = -bs[i3] + i4
            }
        }
    }
}
