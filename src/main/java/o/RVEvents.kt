/*
 * RVEvents holds eleven loan reminder fields and turns them into a request of type
 * LOAN_SEND_REMINDER. toJson copies the BaseRequest parameters into a map, adds one entry per
 * field, drops null values and renders the map with JSONObject; toString joins labels and values
 * in the same order, then appends super.toString() and '}'. Every key and label is produced at
 * runtime by decodeText or decodeSimple, which write their result into slot 0 of a one-element
 * array. Both decoders resolve helper methods by reflection, cache them in
 * ReflectionCache.methodCache under fixed integer ids, and read companion state shared by all
 * instances.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.BaseRequest
import app.EventCatalog
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.HashMap
import java.util.Collections

/**
 * Request payload with eleven non-null String properties, each serialized by Gson under a name
 * equal to the property name; toJson adds them next to the parameters inherited from BaseRequest.
 */
class RVEvents(
    @SerializedName(value = "loanId")
    val loanId: String,
    @SerializedName(value = "totalAmount")
    val totalAmount: String,
    @SerializedName(value = "loanCurrency")
    val loanCurrency: String,
    @SerializedName(value = "requestType")
    val requestType: String,
    @SerializedName(value = "repaymentDate")
    val repaymentDate: String,
    @SerializedName(value = "requesterMsisdn")
    val requesterMsisdn: String,
    @SerializedName(value = "requesterName")
    val requesterName: String,
    @SerializedName(value = "lenderMsisdn")
    val lenderMsisdn: String,
    @SerializedName(value = "lenderName")
    val lenderName: String,
    @SerializedName(value = "loanStatus")
    val loanStatus: String,
    @SerializedName(value = "repaymentType")
    val repaymentType: String
) : BaseRequest() {

    /**
     * Returns the same catalog type on every call; the counter steps before the return only update
     * counterB, and the catch rethrows the exception it caught unchanged.
     */
    override fun getRequestType(): EventCatalog.Type {
        // counterB always ends in 0..127; with counterA at its initial 0 this stores (0 + 9) % 128
        // = 9.
        val i = counterA + 9
        counterB = i % 128
        val i2 = i % 2
        val type = EventCatalog.Type.LOAN_SEND_REMINDER
        try {
            val i3 = counterA + 119
            counterB = i3 % 128
            val i4 = i3 % 2
            return type
        } catch (e: Exception) {
            throw e
        }
    }

    override fun toJson(): String {
        // Despite its name the map is a HashMap, so the key order of the produced JSON follows
        // hashing, not the order of the put calls below.
        val linkedHashMap: MutableMap<String, Any?> = HashMap<String, Any?>(baseParams())
        // extraParams are added after baseParams, so on a duplicate key the extra value replaces
        // the base one; the field entries below replace both if a decoded key matches.
        linkedHashMap.putAll(extraParams())
        val arrStr = arrayOfNulls<Any>(1)
        // The byte and length arguments are fixed arithmetic on platform calls with empty or zero
        // input; for example, TextUtils.lastIndexOf on an empty string returns -1, so the first
        // argument is 14 - (-1) = 15.
        decodeText(
            (14 - TextUtils.lastIndexOf(
                "",
                '0'
            )).toByte(), charArrayOf(), 6 + (KeyEvent.getMaxKeyCode() shr 16), arrStr
        )
        // decodeText leaves a java.lang.String in arrStr[0]; it is interned before use as the map
        // key, and each following field uses the same pattern with its own arguments.
        linkedHashMap[(arrStr[0]as java.lang.String).intern()] = loanId
        val arrStr2 = arrayOfNulls<Any>(1)
        decodeText(
            (89 + TextUtils.indexOf(
                "",
                '0'
            )).toByte(), charArrayOf(), 10 - if (ExpandableListView.getPackedPositionForChild(
                    0,
                    0
                ) < 0L) -1 else if (ExpandableListView.getPackedPositionForChild(
                    0,
                    0
                ) == 0L) 0 else 1, arrStr2
        )
        linkedHashMap[(arrStr2[0]as java.lang.String).intern()] = totalAmount
        val arrStr3 = arrayOfNulls<Any>(1)
        decodeText(
            (66 - if (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0) 1 else if (CdmaCellLocation.convertQuartSecToDecDegrees(
                    0
                ) == 0.0
            ) 0 else -1).toByte(),
            charArrayOf(),
            12 - if (ExpandableListView.getPackedPositionForGroup(0) < 0L) -1 else if (ExpandableListView.getPackedPositionForGroup(
                    0
                ) == 0L) 0 else 1,
            arrStr3
        )
        linkedHashMap[(arrStr3[0]as java.lang.String).intern()] = loanCurrency
        val arrStr4 = arrayOfNulls<Any>(1)
        // decodeSimple takes no byte argument, only an int selector, an input array and the output
        // slot; Color.green(0) gives 0 here.
        decodeSimple(Color.green(0), charArrayOf(), arrStr4)
        linkedHashMap[(arrStr4[0]as java.lang.String).intern()] = requestType
        val arrStr5 = arrayOfNulls<Any>(1)
        decodeSimple(
            -1 + if ((ViewConfiguration.getScrollFriction() > 0.0f)) 1 else if (ViewConfiguration.getScrollFriction() == 0.0f) 0 else -1,
            charArrayOf(),
            arrStr5
        )
        linkedHashMap[(arrStr5[0]as java.lang.String).intern()] = repaymentDate
        val arrStr6 = arrayOfNulls<Any>(1)
        decodeText(
            (59 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
            charArrayOf(),
            16 + TextUtils.indexOf("", '0', 0, 0),
            arrStr6
        )
        linkedHashMap[(arrStr6[0]as java.lang.String).intern()] = requesterMsisdn
        val arrStr7 = arrayOfNulls<Any>(1)
        decodeText(
            (15 - View.resolveSizeAndState(0, 0, 0)).toByte(),
            charArrayOf(),
            14 + TextUtils.indexOf("", '0'),
            arrStr7
        )
        linkedHashMap[(arrStr7[0]as java.lang.String).intern()] = requesterName
        val arrStr8 = arrayOfNulls<Any>(1)
        decodeText(
            (12 + (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            charArrayOf(),
            11 - TextUtils.lastIndexOf("", '0', 0, 0),
            arrStr8
        )
        linkedHashMap[(arrStr8[0]as java.lang.String).intern()] = lenderMsisdn
        val arrStr9 = arrayOfNulls<Any>(1)
        decodeText(
            (78 + TextUtils.indexOf("", "", 0, 0)).toByte(),
            charArrayOf(),
            9 - MotionEvent.axisFromString(""),
            arrStr9
        )
        linkedHashMap[(arrStr9[0]as java.lang.String).intern()] = lenderName
        val arrStr10 = arrayOfNulls<Any>(1)
        decodeSimple(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), arrStr10)
        linkedHashMap[(arrStr10[0]as java.lang.String).intern()] = loanStatus
        val arrStr11 = arrayOfNulls<Any>(1)
        decodeSimple(KeyEvent.getMaxKeyCode() shr 16, charArrayOf(), arrStr11)
        linkedHashMap[(arrStr11[0]as java.lang.String).intern()] = repaymentType
        // values is a live view of the map, so removing from it removes the matching entries from
        // the map itself.
        val mapValues = linkedHashMap.values
        val hashSet: Set<Any?> = Collections.singleton(null)
        // Removing the singleton set deletes every entry whose value is null; the eleven field
        // values are non-null Kotlin Strings, so only null values coming from baseParams or
        // extraParams are dropped.
        mapValues.removeAll(hashSet)
        // JSONObject copies the map, and toString returns the compact JSON text without
        // indentation.
        val json = JSONObject(linkedHashMap).toString()
        val i = counterA + 99
        counterB = i % 128
        val i2 = i % 2
        return json
    }

    override fun toString(): String {
        // The text form places a decoded label before each of the eleven values in declaration
        // order, then a twelfth decoded segment, the BaseRequest text and a closing brace.
        val sb = StringBuilder()
        val arrStr = arrayOfNulls<Any>(1)
        decodeText(
            (107 - TextUtils.getOffsetAfter("", 0)).toByte(),
            charArrayOf(),
            38 + ExpandableListView.getPackedPositionGroup(0),
            arrStr
        )
        sb.append((arrStr[0]as java.lang.String).intern()).append(loanId)
        val arrStr2 = arrayOfNulls<Any>(1)
        decodeText(
            (67 + TextUtils.getOffsetBefore(
                "",
                0
            )).toByte(), charArrayOf(), 17 - (ViewConfiguration.getWindowTouchSlop() shr 8), arrStr2
        )
        sb.append((arrStr2[0]as java.lang.String).intern()).append(totalAmount)
        val arrStr3 = arrayOfNulls<Any>(1)
        decodeSimple(ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), arrStr3)
        sb.append((arrStr3[0]as java.lang.String).intern()).append(loanCurrency)
        val arrStr4 = arrayOfNulls<Any>(1)
        decodeText(
            (1 + Color.argb(
                0,
                0,
                0,
                0
            )).toByte(), charArrayOf(), 17 + TextUtils.getCapsMode("", 0, 0), arrStr4
        )
        sb.append((arrStr4[0]as java.lang.String).intern()).append(requestType)
        val arrStr5 = arrayOfNulls<Any>(1)
        decodeSimple(1 + android.os.Process.getGidForName(""), charArrayOf(), arrStr5)
        sb.append((arrStr5[0]as java.lang.String).intern()).append(repaymentDate)
        val arrStr6 = arrayOfNulls<Any>(1)
        decodeSimple(-1 - ImageFormat.getBitsPerPixel(0), charArrayOf(), arrStr6)
        sb.append((arrStr6[0]as java.lang.String).intern()).append(requesterMsisdn)
        val arrStr7 = arrayOfNulls<Any>(1)
        decodeSimple(
            AndroidCharacter.getMirror('0').code - 48,
            charArrayOf(),
            arrStr7
        )
        sb.append((arrStr7[0]as java.lang.String).intern()).append(requesterName)
        val arrStr8 = arrayOfNulls<Any>(1)
        decodeText(
            (76 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
            charArrayOf(),
            17 - TextUtils.indexOf("", '0', 0, 0),
            arrStr8
        )
        sb.append((arrStr8[0]as java.lang.String).intern()).append(lenderMsisdn)
        val arrStr9 = arrayOfNulls<Any>(1)
        decodeText(
            (19 + if (ViewConfiguration.getScrollFriction() > 0.0f) 1 else if (ViewConfiguration.getScrollFriction() == 0.0f) 0 else -1).toByte(),
            charArrayOf(),
            16 + Drawable.resolveOpacity(0, 0),
            arrStr9
        )
        sb.append((arrStr9[0]as java.lang.String).intern()).append(lenderName)
        val arrStr10 = arrayOfNulls<Any>(1)
        decodeText(
            (37 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
            charArrayOf(),
            16 + TextUtils.getTrimmedLength(""),
            arrStr10
        )
        sb.append((arrStr10[0]as java.lang.String).intern()).append(loanStatus)
        val arrStr11 = arrayOfNulls<Any>(1)
        decodeSimple(
            1 - if (SystemClock.elapsedRealtimeNanos() < 0) -1 else if (SystemClock.elapsedRealtimeNanos() == 0L) 0 else 1,
            charArrayOf(),
            arrStr11
        )
        sb.append((arrStr11[0]as java.lang.String).intern()).append(repaymentType)
        val arrStr12 = arrayOfNulls<Any>(1)
        decodeSimple(Drawable.resolveOpacity(0, 0), charArrayOf(), arrStr12)
        sb.append((arrStr12[0]as java.lang.String).intern())
        // The inherited text goes between the last decoded segment and the closing brace, so the
        // base fields appear nested inside this object's text.
        sb.append(super.toString())
        sb.append('}')
        val sb2 = sb.toString()
        val i = counterA + 103
        counterB = i % 128
        val i2 = i % 2
        return sb2
    }

    // Decodes a pair-substituted char array into strArr[0], using the reflectively loaded helpers.
    private fun decodeText(b: Byte, cArr: CharArray, i: Int, strArr: Array<Any?>) {
        // state carries the current pair position, the two characters of the pair and the row and
        // column values used to index the substitution grid.
        val state = DigraphState()
        // alphabet is a non-null companion array, so this block runs on every call; each character
        // is mapped through the reflective helper into a new array, and the companion array itself
        // is left unchanged.
        var alphabetChars: CharArray = alphabet
        if (alphabetChars != null) {
            val length = alphabetChars.size
            val decodedAlphabet = CharArray(length)
            for (i1 in 0 until length) {
                val c = alphabetChars[i1]
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    // On a cache miss the class comes from ReflectionCache.registerFeature, its
                    // method name from decodeBytes, and the Method taking one int is stored under
                    // the same id, so later calls skip the lookup.
                    var method: Any? = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        val cls = ReflectionCache.registerFeature(
                            3 - TextUtils.indexOf("", ""),
                            (44459 - KeyEvent.normalizeMetaState(0)).toChar(),
                            Color.green(0) + 1269
                        ) as Class<*>
                        val objArr = arrayOfNulls<Any>(1)
                        decodeBytes(0, (0 or 7).toShort(), 0, objArr)
                        method = cls.getMethod(objArr[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause passes the helper's own exception to the caller, and
                    // the wrapper is rethrown only when there is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodedAlphabet[i1] = charValue
            }
            alphabetChars = decodedAlphabet
        }
        // key is keyChar mapped by the same cached helper; its code is used both as the grid width
        // in row * width + col and as the modulus for column wrap-around.
        val key: Char = try {
            val args = arrayOf<Any?>(keyChar.code)
            var method: Any? = ReflectionCache.methodCache.get(-270175727)
            if (method == null) {
                val cls = ReflectionCache.registerFeature(
                    3 + TextUtils.getOffsetAfter("", 0),
                    (44459 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    1269 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ) as Class<*>
                val objArr = arrayOfNulls<Any>(1)
                decodeBytes(0, (0 or 7).toShort(), 0, objArr)
                method = cls.getMethod(objArr[0] as String, Int::class.java)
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

        // The output has exactly i chars; with odd i the last char is handled alone by subtracting
        // b, and only the even prefix is processed in pairs. For i = 7, i2 = 6, charArr[6] =
        // cArr[6] - b, and pairs start at 0, 2 and 4.
        val charArr = CharArray(i)
        val i2: Int
        if (i % 2 != 0) {
            i2 = i - 1
            charArr[i2] = (cArr[i2].code - b).toChar()
        } else {
            i2 = i
        }
        // With fewer than two characters in the even prefix there is no pair to process, and only
        // the final XOR pass runs.
        if (i2 > 1) {
            val i4: Int = opState + 17
            opStateNext = i4 % 128
            val i5: Int = i4 % 2
            state.pos = 0
            // The 0/1 comparison is a plain loop test: it keeps going while pos is below i2.
            while ((if (state.pos < i2) 0 else 1) != 1) {
                state.charA = cArr[state.pos]
                state.charB = cArr[state.pos + 1]
                // A pair of identical characters gets no grid lookup; each is shifted down by b.
                if (state.charA == state.charB) {
                    charArr[state.pos] = (state.charA.code - b).toChar()
                    charArr[state.pos + 1] = (state.charB.code - b).toChar()
                } else {
                    // The helper receives the shared state object and the key width; its Int
                    // result is compared with state.colB to choose between the two lookups below.
                    val invoke2: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, key.code, state, state, key.code, state,
                            state, key.code, state, state, key.code, state
                        )
                        var method: Any? = ReflectionCache.methodCache.get(540449222)
                        if (method == null) {
                            val cls2 = ReflectionCache.registerFeature(
                                43 - TextUtils.indexOf("", ""),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 50484).toChar(),
                                320 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val objArr2 = arrayOfNulls<Any>(1)
                            decodeBytes(0, (0 or 8).toShort(), 0, objArr2)
                            method = cls2.getMethod(
                                objArr2[0] as String, Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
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
                    // Result different from colB: if both characters share a row, each column
                    // moves one step left with wrap-around, else the two columns are swapped. With
                    // width 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2; row 2,
                    // column 4 then reads index 2 * 5 + 4 = 14.
                    if ((if (invoke2 == state.colB) 88 else 42) != 88) {
                        if (state.rowA == state.rowB) {
                            state.colA = (state.colA + key.code - 1) % key.code
                            state.colB = (state.colB + key.code - 1) % key.code
                            val i7 = (state.rowA * key.code) + state.colA
                            val i8 = (state.rowB * key.code) + state.colB
                            charArr[state.pos] = alphabetChars[i7]
                            charArr[state.pos + 1] = alphabetChars[i8]
                        } else {
                            // Different rows: each character takes the other's column in its own
                            // row, the opposite corners of the rectangle the pair spans in the
                            // grid.
                            val i9 = (state.rowA * key.code) + state.colB
                            val i10 = (state.rowB * key.code) + state.colA
                            charArr[state.pos] = alphabetChars[i9]
                            charArr[state.pos + 1] = alphabetChars[i10]
                        }
                    } else {
                        // Result equal to colB: a second helper, cached under its own id, returns
                        // the grid index for the first character directly, while the second is
                        // read at rowB, colB.
                        val i11: Int = opState + 85
                        opStateNext = i11 % 128
                        val i12: Int = i11 % 2
                        val invoke3: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, key.code, state, state,
                                key.code, key.code, state, key.code, state
                            )
                            var method: Any? = ReflectionCache.methodCache.get(-761177570)
                            if (method == null) {
                                val cls3 = ReflectionCache.registerFeature(
                                    3 - (android.os.Process.myTid() shr 22),
                                    (AndroidCharacter.getMirror('0').code + 12447).toChar(),
                                    1577 + View.getDefaultSize(0, 0)
                                ) as Class<*>
                                val objArr3 = arrayOfNulls<Any>(1)
                                decodeBytes(0, (0 + 5).toShort(), (5 - 5).toShort(), objArr3)
                                method = cls3.getMethod(
                                    objArr3[0] as String, Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(
                                    -761177570,
                                    method
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i15 = (state.rowB * key.code) + state.colB
                        charArr[state.pos] = alphabetChars[invoke3]
                        charArr[state.pos + 1] = alphabetChars[i15]
                    }
                }
                // Pairs advance by two, so an odd trailing character set earlier is never read as
                // part of a pair.
                state.pos += 2
            }
        }
        // The XOR runs over all i chars, including the odd trailing one; a char 0x0041 becomes
        // 0x0041 xor 0x359a = 0x35db.
        for (i16 in 0 until i) {
            charArr[i16] = (charArr[i16].code xor 0x359a).toChar()
        }
        // The result goes through the caller's array because the method returns Unit.
        strArr[0] = String(charArr)
    }

    // Decodes a keyed char array into strArr[0]; the first four chars serve as the key block.
    private fun decodeSimple(i: Int, cArr: CharArray, strArr: Array<Any?>) {
        // The cursor's index and offset fields carry loop position between this method and the
        // reflective helpers that receive it.
        val cursor = DecodeCursor()
        // The first four chars returned by decodeChars act as a key block: they are excluded from
        // the result and only used to XOR the chars after them.
        val objDecodeChars: CharArray =
            DecodeCursor.decodeChars(seedKey xor 0xf17ac0b275acd111uL.toLong(), cArr, i)
        // Starting at 4 skips the key block, so the first transformed char is the one at position
        // 4.
        cursor.index = 4
        while (true) {
            // When index reaches the array end, the decoded text is the slice after the key block,
            // size - 4 chars long.
            if ((if (cursor.index < objDecodeChars.size) 1 else 0) != 1) {
                val str: String = String(objDecodeChars, 4, objDecodeChars.size - 4)
                val i1 = opStateNext + 67
                opState = i1 % 128
                if ((if (i1 % 2 != 0) 30 else 90) != 90) {
                    // this path always fails with a NullPointerException
                    val missing: Array<Any?>? = null
                    val length = missing!!.size
                    strArr[0] = str
                    return
                }
                strArr[0] = str
                return
            }
            val i2 = opState + 81
            opStateNext = i2 % 128
            val i3 = i2 % 2
            // offset is the position inside the result string, so index 4 maps to offset 0.
            cursor.offset = cursor.index - 4
            val i4: Int = cursor.index
            // Each char is XORed with the key block char at index % 4, so the key repeats every
            // four positions; index 6 uses the char at position 2.
            val objValue = (objDecodeChars[cursor.index].code xor objDecodeChars[cursor.index % 4]
                .code).toLong()
            val l = cursor.offset.toLong()
            val seed = seedKey

            // The helper takes the XORed value, the result position and seedKey as three longs and
            // returns the decoded char, which replaces the char in place.
            val invoke: Char = try {
                val args = arrayOf<Any?>(objValue, l, seed)
                var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val cls = ReflectionCache.registerFeature(
                        49 - (ViewConfiguration.getScrollBarSize() shr 8),
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1509
                    ) as Class<*>
                    val size = cipherBytes.size.toByte()
                    val objArr = arrayOfNulls<Any>(1)
                    // The method name comes from decodeBytes with a length built from
                    // cipherBytes.size, truncated to a byte before use.
                    decodeBytes(0, size.toShort(), (size - 4).toByte().toShort(), objArr)
                    method = cls.getMethod(
                        objArr[0] as String, Long::class.java,
                        Long::class.java,
                        Long::class.java
                    )
                    ReflectionCache.methodCache.put(-1162548397, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            objDecodeChars[i4] = invoke
            // This method never advances cursor.index itself, so the loop ends only because this
            // helper, given the cursor, moves the index forward; its return value is ignored.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method2: Any? = ReflectionCache.methodCache.get(1319151859)
                if (method2 == null) {
                    val cls2 = ReflectionCache.registerFeature(
                        3 + Color.red(0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        1418 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val objArr2 = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, objArr2)
                    method2 = cls2.getMethod(
                        objArr2[0] as String, Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(1319151859, method2)
                }
                (method2 as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    // Builds a method name from cipherBytes for the reflective lookups.
    private fun decodeBytes(b: Byte, s: Short, s2: Short, strArr: Array<Any?>) {
        // index picks where reading in cipherBytes starts, size is the output length and value is
        // the first byte; with b = 0 the array has length 1, so only s + 102 is stored and the
        // method returns before reading bArr.
        var index = 4 - s2 * 2
        val size = 1 - b * 3
        val bArr = cipherBytes
        var value = s + 102
        val bArr2 = ByteArray(size)
        val last = size - 1
        var i4: Int
        if (bArr == null) {
            value = index + -last
            i4 = 0
            index++
        } else {
            i4 = 0
        }
        while (true) {
            // Each following byte is the previous value minus the next cipherBytes entry, so every
            // byte depends on all entries read before it.
            bArr2[i4] = value.toByte()
            if (i4 == last) {
                // The String(bytes, hibyte) constructor builds each char from the hibyte as the
                // high byte and the byte as the low byte; with hibyte 0 every char is in 0..255.
                strArr[0] = java.lang.String(bArr2, 0).toString()
                return
            }
            i4++
            value += -bArr[index]
            index++
        }
    }

    /**
     * Companion values are shared by every instance and by both decoders; the counters change on
     * each getRequestType, toJson, toString and decode call.
     */
    companion object {
        @JvmField
        val cipherBytes: ByteArray = byteArrayOf()
        const val cipherSize: Int = 69
        /**
         * opState and opStateNext are written as (other + constant) % 128 in the decoders, so both
         * stay in 0..127 once written.
         */
        private var opState: Int = 0
        private var opStateNext: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * keyChar is not used directly; it is mapped through the reflective helper in decodeText,
         * and the mapped code becomes the grid width.
         */
        private var keyChar: Char = '\ub73a'

        private var alphabet: CharArray = charArrayOf()
        /**
         * seedKey is used in two forms: XORed with a fixed constant as the decodeChars seed, and
         * unchanged as the third argument of the per-char helper in decodeSimple.
         */
        private var seedKey: Long = 2490075542198158397L
    }

}
