/*
 * Models a service reply as a tree that Gson fills from JSON. The wrapper holds a ServiceResponse,
 * which holds a ResponseBody carrying a SubscriberInfo (ip, apn, msisdn and imei strings) and a
 * ResponseHeader carrying a message and a code. Each level compares, hashes and prints only its
 * own fields. Each toString places the values between label strings that a companion-level
 * decryptChars rebuilds at run time, through static methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. Companion decodeString helpers build the
 * byte strings used as those method names. Every companion also keeps counters that its class's
 * methods advance modulo 128, so that state is shared by all instances of the class.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.IndexState
import o.ShiftState
import o.ReflectionCache

/**
 * Root of the model tree. It has a single nullable ServiceResponse field, and both equality and
 * hashing depend on that field alone, so two wrappers that hold equal responses behave as equal
 * map keys whenever the response is present.
 */
class ServiceResponseWrapper : BaseResponse() {

    @JvmField
    @SerializedName("ServiceResponse")
    var response: ServiceResponse? = null


    /**
     * Two wrappers are equal when they are the same instance or when their response fields are
     * equal. The counter updates along the way change only shared companion state, never the
     * returned value.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check returns early, so an object is equal to itself even if its response's
        // equals would not say so.
        if (this === other) return true
        // Any non-wrapper, including null, fails this is-check, so equals(null) returns false as
        // the equals contract requires.
        if (other !is ServiceResponseWrapper) {
            // The counters stay within 0..127 because each update adds a positive constant to a
            // non-negative value and then takes the remainder by 128. For example, counterA 100
            // gives (100 + 63) % 128 = 35.
            counterB = (counterA + 63) % 128
            return false
        }

        // Kotlin's == is null-safe and delegates to ServiceResponse.equals. Two wrappers whose
        // responses are both null therefore also count as equal.
        if (response == other.response) return true

        // The second update reads the counterB just written. Starting from counterA 0, counterB
        // becomes 55 and counterA becomes (55 + 115) % 128 = 42.
        counterB = (counterA + 55) % 128
        counterA = (counterB + 115) % 128
        return false
    }


    /**
     * When a response is present, the hash is exactly that response's hashCode. This keeps equal
     * wrappers hashing alike, because equals also compares only the response.
     */
    override fun hashCode(): Int {
        // The property is read once into a local so that the null check can smart-cast it for the
        // hashCode call. A var property cannot be smart-cast directly.
        val current = response
        val hashCode: Int
        if (current != null) {
            hashCode = current.hashCode()
            counterB = (counterA + 107) % 128
        } else {
            val i1 = counterA + 43
            counterB = i1 % 128
            hashCode = if (i1 % 2 == 0) 1 else 0
        }
        return hashCode
    }


    /**
     * Produces a label, then the response's own toString, then a closing parenthesis. The label
     * text comes from the companion decryptChars.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val out = arrayOfNulls<Any>(1)
        // decryptChars returns nothing. The caller passes a one-element array and reads the String
        // back from slot 0, and every decoding call in this document follows this out-parameter
        // pattern.
        decryptChars(false, byteArrayOf(), intArrayOf(), out)
        // intern() returns the pooled String instance for that text, so repeated calls hand back
        // one shared label object. StringBuilder.append prints a null response as "null" instead
        // of failing.
        val s = builder.append((out[0] as String).intern()).append(response).append(')').toString()
        // The shared counterA is advanced from counterB here. An even sum returns the built string
        // straight away.
        val i = counterB + 75
        counterA = i % 128
        if (i % 2 == 0) {
            return s
        }
        // Odd branch dereferences null and throws
        val missing: ServiceResponseWrapper? = null
        missing!!.superHashCode()
        return s
    }

    /**
     * Calls the superclass hashCode, bypassing this class's override, which hashes only the
     * response.
     */
    private fun superHashCode(): Int = super.hashCode()

    /**
     * Middle layer of the tree. It pairs the body with the header, and two instances are equal
     * only when both parts match.
     */
    class ServiceResponse : BaseResponse.Payload() {

        // Gson maps this field from the JSON key "ResponseBody". It is null when the key is
        // missing, and equals compares it before the header.
        @JvmField
        @SerializedName("ResponseBody")
        var body: ResponseBody? = null


        // Gson maps this field from the JSON key "ResponseHeader". equals compares it second, and
        // hashCode adds it as the last term.
        @JvmField
        @SerializedName("ResponseHeader")
        var header: ResponseHeader? = null


        // Checks identity, then type, then the body, then the header, and returns false at the
        // first mismatch. A null field equals only another null field.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                counterA = (counterB + 43) % 128
                return true
            }
            // A non-ServiceResponse argument, null included, returns false without touching the
            // counters.
            if (other !is ServiceResponse) return false

            // != on nullable properties uses equals with null handling, so a null body matches
            // only another null body.
            if (body != other.body) {
                counterA = (counterB + 119) % 128
                return false
            }
            // The header is reached only after the bodies have matched, so a differing body
            // decides the result without consulting headers.
            if (header != other.header) {
                counterA = (counterB + 25) % 128
                return false
            }

            // Reached only when both the body and the header compared equal.
            return true
        }


        // Combines the parts as the body hash times 31 plus a header part, the usual multiplier
        // pattern for two fields. A null body contributes 0 to the first term.
        override fun hashCode(): Int {
            val i = counterA + 11
            counterB = i % 128
            val i1 = i % 2
            var i2 = 1
            val receiver = body
            if (i1 != 0) {
                // the odd branch always starts the header part at 0
                i2 = 0
            }
            val hashCode: Int
            if (receiver != null) {
                hashCode = receiver.hashCode()
            } else {
                // A null body leaves the first term at 0. Apart from the result, only the shared
                // counter changes here.
                counterA = (counterB + 93) % 128
                hashCode = 0
            }
            // A local copy lets the null check smart-cast the header before its hashCode is
            // called.
            val header = this.header
            if (header != null) {
                val i3 = counterB + 69
                counterA = i3 % 128
                if (i3 % 2 != 0) {
                    i2 = header.hashCode()
                    val trap = 11 / 0
                } else {
                    i2 = header.hashCode()
                }
                counterA = (counterB + 65) % 128
            }
            // Int arithmetic wraps on overflow instead of failing. For example, a body hash of 2
            // and a header hash of 5 give 2 * 31 + 5 = 67.
            return hashCode * 31 + i2
        }


        // Lays out the first label, the body, the second label, the header and a closing
        // parenthesis. Each label is decoded separately through the companion decryptChars, which
        // takes a key byte and an output length.
        override fun toString(): String {
            val builder = StringBuilder()
            // Inside decryptChars, this byte is subtracted from a lone trailing character and from
            // both characters of an equal pair.
            val b = (KeyEvent.getModifierMetaStateMask().toByte() + 43).toByte()
            // Color.alpha(0) is 0, so the requested output length here is 29.
            val i = Color.alpha(0) + 29
            val out = arrayOfNulls<Any>(1)
            // The arguments follow the ServiceResponse companion's signature: key byte, output
            // length, input characters, out slot.
            decryptChars(b, i, charArrayOf(), out)
            // The body is appended through its own toString, or as "null" when it is absent.
            val builder1 = builder.append((out[0] as String).intern()).append(body)
            val b1 = (34 - KeyEvent.getDeadChar(0, 0)).toByte()
            val i1 = KeyEvent.getDeadChar(0, 0) + 17
            val out1 = arrayOfNulls<Any>(1)
            decryptChars(b1, i1, charArrayOf(), out1)
            // A null header also prints as "null". The closing parenthesis ends the record.
            val s = builder1.append((out1[0] as String).intern()).append(header).append(')').toString()
            val i2 = counterA + 45
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                val trap = 84 / 0
                return s
            }
            return s
        }

        // Holds the subscriber record. Equality and hashing depend only on that record.
        class ResponseBody {

            /**
             * Gson maps this field from the JSON key "Response". It is null when the key is
             * absent.
             */
            @JvmField
            @SerializedName("Response")
            var response: SubscriberInfo? = null

            /**
             * Updates a counter first, then returns true for the same instance. For another
             * ResponseBody it compares the subscriber records with null-safe equality.
             */
            override fun equals(other: Any?): Boolean {
                counterA = (counterB + 89) % 128
                // The identity check comes after the counter update, so even self-comparison
                // changes shared state.
                if (this === other) return true
                if (other !is ResponseBody) {
                    val i2 = counterA + 109
                    counterB = i2 % 128
                    return i2 % 2 == 0
                }

                // Both records null counts as equal. Otherwise SubscriberInfo.equals decides field
                // by field.
                return response == other.response
            }


            /**
             * Returns the subscriber record's hash when one is present and 0 otherwise. This
             * matches equals, which also looks only at that record.
             */
            override fun hashCode(): Int {
                val i = counterA + 55
                counterB = i % 128
                val i1 = i % 2
                val i2 = 0
                val current: SubscriberInfo?
                if (i1 == 0) {
                    current = response
                    // Even branch dereferences null and throws
                    val empty: Array<Any>? = null
                    val size = empty!!.size
                    if (current != null) {
                        return current.hashCode()
                    }
                } else {
                    current = response
                    if (current != null) {
                        return current.hashCode()
                    }
                }
                // Reached when no record is present. The result is the constant 0 held in i2.
                counterA = (counterB + 19) % 128
                return i2
            }


            /**
             * Formats a label, the subscriber record and a closing parenthesis. The label text
             * comes from the ResponseBody companion's decryptChars.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                // Process.getThreadPriority(0) reads the calling thread's priority, which lies in
                // -20..19. Adding 20 and shifting right by 6 therefore always gives 0, and the key
                // byte is 109.
                val b = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 109).toByte()
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so this length evaluates to 22.
                val i = -16777194 - Color.rgb(0, 0, 0)
                val out = arrayOfNulls<Any>(1)
                // The arguments follow the ResponseBody companion's signature: key byte, input
                // characters, output length, out slot. The order differs from the ServiceResponse
                // version.
                decryptChars(b, charArrayOf(), i, out)
                // Label, record and ')' are joined in one builder chain. A null record prints as
                // "null".
                val s = builder.append((out[0] as String).intern()).append(response).append(')').toString()
                val i1 = counterB + 109
                counterA = i1 % 128
                if (i1 % 2 == 0) {
                    return s
                }
                val trap = 78 / 0
                return s
            }

            /**
             * A flat record of four nullable strings. equals and hashCode visit them in the order
             * apn, imei, ip, msisdn, and toString prints them in that same order.
             */
            class SubscriberInfo {

                /**
                 * Gson reads either "Ip" or the alternate "ip" into this field and writes "Ip"
                 * when serialising. If both keys appear in one object, the one read last wins.
                 */
                @JvmField
                @SerializedName(alternate = ["ip"], value = "Ip")
                var ip: String? = null


                /**
                 * Gson accepts "Apn" or "apn" and writes "Apn". This field is compared and hashed
                 * first.
                 */
                @JvmField
                @SerializedName(alternate = ["apn"], value = "Apn")
                var apn: String? = null


                /**
                 * Gson accepts "Msisdn" or "msisdn" and writes "Msisdn". This field is compared
                 * and hashed last.
                 */
                @JvmField
                @SerializedName(alternate = ["msisdn"], value = "Msisdn")
                var msisdn: String? = null


                /**
                 * Gson accepts "Imei" or "imei" and writes "Imei". It is the second field compared
                 * in equals.
                 */
                @JvmField
                @SerializedName(alternate = ["imei"], value = "Imei")
                var imei: String? = null


                /**
                 * Compares apn, imei, ip and msisdn in that order and returns false at the first
                 * difference. All four must match, and null equals only null.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        counterB = (counterA + 125) % 128
                        return true
                    }
                    // A non-SubscriberInfo argument, null included, returns false without updating
                    // the counters.
                    if (other !is SubscriberInfo) return false

                    // A differing apn ends the comparison before any other field is read.
                    if (apn != other.apn) return false
                    if (imei != other.imei) {
                        val i = counterA + 101
                        counterB = i % 128
                        if (i % 2 == 0) {
                            val empty: Array<Any>? = null
                            val size = empty!!.size
                            return false
                        }
                        return false
                    }
                    // A matching ip leads to the last check, on msisdn. A differing ip falls
                    // through to the false at the end.
                    if (ip == other.ip) {
                        // msisdn is the last field checked. A match here means all four fields
                        // agreed.
                        if (msisdn != other.msisdn) {
                            counterB = (counterA + 71) % 128
                            return false
                        }
                        // All four string comparisons passed.
                        return true
                    }

                    counterA = (counterB + 29) % 128
                    return false
                }


                /**
                 * Folds the four field hashes with the multiplier 31, in the same field order that
                 * equals uses. A null apn, imei or msisdn counts as 0.
                 */
                override fun hashCode(): Int {
                    // The elvis operator gives 0 for a null apn.
                    val i1 = apn?.hashCode() ?: 0
                    val currentImei = imei
                    val i2: Int
                    // A null imei contributes 0, and only the counter changes in this branch.
                    if (currentImei == null) {
                        counterA = (counterB + 99) % 128
                        i2 = 0
                    } else {
                        i2 = currentImei.hashCode()
                    }
                    // ip is copied to a local so that the non-null branch can call hashCode on it
                    // after the check.
                    val currentIp = ip
                    val i4: Int
                    if (currentIp == null) {
                        val i5 = counterB + 61
                        counterA = i5 % 128
                        i4 = if (i5 % 2 != 0) 1 else 0
                    } else {
                        i4 = currentIp.hashCode()
                        counterB = (counterA + 21) % 128
                    }
                    // i starts at 0, so a null msisdn adds nothing to the last term.
                    var i = 0
                    val currentMsisdn = msisdn
                    if (currentMsisdn != null) {
                        counterA = (counterB + 37) % 128
                        i = currentMsisdn.hashCode()
                    }
                    // For example, hashes of apn 1, imei 2, ip 3 and msisdn 4 give ((1 * 31 + 2) *
                    // 31 + 3) * 31 + 4 = 31810. Larger values wrap around in Int arithmetic.
                    return ((i1 * 31 + i2) * 31 + i4) * 31 + i
                }


                /**
                 * Builds four label/value pairs and a closing parenthesis. decryptChars is called
                 * four times, each with a reverse flag, an input array, a rotation, a
                 * per-character offset and an output length.
                 */
                override fun toString(): String {
                    val builder = StringBuilder()
                    // These three values reach decryptChars as rotation, per-character offset and
                    // output length, in that order.
                    val i1 = TextUtils.indexOf("", "", 0) + 13
                    val i2 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 194
                    val i3 = 13 - KeyEvent.keyCodeFromString("")
                    val out = arrayOfNulls<Any>(1)
                    // Passing true makes decryptChars reverse the characters after any rotation.
                    decryptChars(true, charArrayOf(), i1, i2, i3, out)
                    // Each label is interned and then followed by its field value, or by "null"
                    // when the field is absent.
                    val builder1 = builder.append((out[0] as String).intern()).append(apn)
                    val i4 = TextUtils.getTrimmedLength("") + 7
                    val i5 = 175 - TextUtils.indexOf("", '0', 0)
                    val i6 = Color.red(0) + 7
                    val out1 = arrayOfNulls<Any>(1)
                    decryptChars(true, charArrayOf(), i4, i5, i6, out1)
                    val builder2 = builder1.append((out1[0] as String).intern()).append(imei)
                    val i7 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4
                    // The sign of PointF.length(0, 0) is folded into -1, 0 or 1 and subtracted
                    // from 167 to form the offset argument.
                    val length = PointF.length(0.0F, 0.0F)
                    val i8 = 167 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)
                    val i9 = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val out2 = arrayOfNulls<Any>(1)
                    decryptChars(true, charArrayOf(), i7, i8, i9, out2)
                    val builder3 = builder2.append((out2[0] as String).intern()).append(ip)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i10 = 1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val i11 = 184 - TextUtils.indexOf("", "", 0, 0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val i12 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 9
                    val out3 = arrayOfNulls<Any>(1)
                    // This last label is decoded with false, so its characters keep their order
                    // after rotation.
                    decryptChars(false, charArrayOf(), i10, i11, i12, out3)
                    // msisdn closes the record before the final ')'.
                    val s = builder3.append((out3[0] as String).intern()).append(msisdn).append(')').toString()
                    val i13 = counterB + 1
                    counterA = i13 % 128
                    if (i13 % 2 != 0) {
                        val empty: Array<Any>? = null
                        val size = empty!!.size
                        return s
                    }
                    return s
                }

                /**
                 * State and helpers shared by every SubscriberInfo: the two counter pairs, the
                 * per-character key, and the byte source for method names.
                 */
                companion object {
                    /**
                     * decodeString walks this byte array to build method names. It is read only
                     * when a requested name is longer than one byte.
                     */
                    @JvmField
                    val encodedBytes = byteArrayOf()

                    @JvmField
                    val magicNumber = 194

                    /**
                     * decryptChars advances cursorA and cursorB, each from the other and each
                     * modulo 128. The instance methods do not read them.
                     */
                    private var cursorA = 0

                    private var cursorB = 1

                    /**
                     * The SubscriberInfo instance methods advance counterA and counterB, and every
                     * update takes % 128.
                     */
                    private var counterA = 0

                    private var counterB = 1

                    /**
                     * This key is passed as the second argument to the reflective per-character
                     * method, alongside each shifted character.
                     */
                    private var charKey = 1972952905

                    // Decodes an encrypted string literal into out[0]
                    @JvmStatic
                    private fun decryptChars(z: Boolean, input: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
                        // Adds offset to each input character and passes the result, with charKey,
                        // through a reflectively found static method. The characters are then
                        // rotated left by rotation and reversed when z is true. The ShiftState
                        // object carries the loop index between this method and the reflective
                        // calls it makes.
                        val state = ShiftState()
                        // result stays a var because the reverse step replaces it with a new
                        // array.
                        var result = CharArray(length)
                        state.index = 0
                        // The loop body never increments state.index itself. The index changes
                        // only inside the method invoked with the state at the end of each pass.
                        while (state.index < length) {
                            cursorA = (cursorB + 83) % 128
                            state.current = input[state.index]
                            // For example, an offset of 5 and an input character of code 60 give
                            // code 65, before the per-character method transforms it.
                            result[state.index] = (offset + state.current.code).toChar()
                            val position = state.index
                            val c = result[position]
                            // charKey is read once per character into a local, which then goes
                            // into the argument array.
                            val key = charKey
                            val charValue = try {
                                val args = arrayOf<Any?>(c.code, key)
                                // The lookup uses a fixed key. On a miss, the class is resolved, a
                                // static (int, int) method is looked up and the Method is stored,
                                // so later calls skip resolution.
                                var method = ReflectionCache.methodCache.get(1275234762)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(
                                        15 - KeyEvent.keyCodeFromString(""),
                                        View.resolveSize(0, 0).toChar(),
                                        KeyEvent.normalizeMetaState(0) + 1838
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1275234762, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException. Rethrowing the cause surfaces the
                                // original exception, and a Throwable without a cause is rethrown
                                // unchanged.
                                throw e.cause ?: e
                            }
                            // The reflective result overwrites the shifted character in place.
                            result[position] = charValue
                            try {
                                // Both arguments are the same state object. The call runs for its
                                // effect on that state, and its return value is discarded.
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methodCache.get(-682232408)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                                        (android.os.Process.myTid() shr 22).toChar(),
                                        1248 - KeyEvent.getDeadChar(0, 0)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = b
                                    val name = arrayOfNulls<Any>(1)
                                    // Zero arguments give decodeString a size of 1 - 0 * 3 = 1, so
                                    // the name has a single byte and no source byte is read.
                                    decodeString(b.toShort(), b1.toInt(), b1.toInt(), name)
                                    // getMethod finds only public members. Here it finds a static
                                    // method taking two Object parameters, which invoke then calls
                                    // with a null receiver.
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-682232408, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Rotates left by rotation positions: the first rotation characters move
                        // to the end. For example, length 5 and rotation 2 turn "abcde" into
                        // "cdeab". rotation must not exceed length, or arraycopy receives a
                        // negative count and throws.
                        if (rotation > 0) {
                            cursorA = (cursorB + 7) % 128
                            state.shift = rotation
                            // A copy is needed because the two arraycopy calls would otherwise
                            // read characters that the first call has already overwritten in
                            // result.
                            val copy = CharArray(length)
                            System.arraycopy(result, 0, copy, 0, length)
                            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                            cursorB = (cursorA + 83) % 128
                        }
                        // Reversal runs after rotation, so "cdeab" from the rotation example
                        // becomes "baedc".
                        if (z) {
                            val reversed = CharArray(length)
                            state.index = 0
                            while (state.index < length) {
                                // Reads from the mirrored position: index 0 takes the last
                                // character and index length - 1 takes the first.
                                reversed[state.index] = result[length - state.index - 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    var method = ReflectionCache.methodCache.get(-682232408)
                                    if (method == null) {
                                        val type = ReflectionCache.resolveClass(
                                            View.MeasureSpec.getMode(0) + 3,
                                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                            1248 - (ViewConfiguration.getTouchSlop() shr 8)
                                        ) as Class<*>
                                        val b: Byte = 0
                                        val b1 = b
                                        val name = arrayOfNulls<Any>(1)
                                        decodeString(b.toShort(), b1.toInt(), b1.toInt(), name)
                                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(-682232408, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            // The reversed array replaces result, so later steps and the final
                            // String see the reversed order.
                            result = reversed
                        }
                        // The finished characters become a new String, placed in slot 0 for the
                        // caller.
                        out[0] = String(result)
                    }

                    // Builds a reflection member name from encodedBytes into out[0]
                    @JvmStatic
                    private fun decodeString(s: Short, i: Int, i1: Int, out: Array<Any?>) {
                        // Builds size bytes. The first byte is the start value, and each following
                        // byte subtracts the source byte at position from the running value, with
                        // position advancing by one per step. The bytes become a String through
                        // ISO-8859-1, which maps each byte to exactly one char.
                        var position = i1 * 3 + 4
                        val source: ByteArray? = encodedBytes
                        // size is 1 - i * 3, so i = 0 gives one byte and i = -1 gives four.
                        val size = 1 - i * 3
                        // The start value drops by 2 for each unit of s.
                        var value = 98 - s * 2
                        // The buffer length is fixed up front, and the loop below fills it
                        // exactly.
                        val buffer = ByteArray(size)
                        var index: Int
                        if (source == null) {
                            value = position + -size
                            index = 0
                            position++
                        } else {
                            index = 0
                        }
                        while (true) {
                            val next = index + 1
                            buffer[index] = value.toByte()
                            // The exit test comes before the next read, so a name of n bytes reads
                            // n - 1 source bytes.
                            if (next == size) {
                                // Output slot 0 receives the name. The method returns from inside
                                // the loop, which is the only way out.
                                out[0] = String(buffer, Charsets.ISO_8859_1)
                                return
                            }
                            // value keeps its full Int range between steps. Only the byte stored
                            // in the buffer is truncated by toByte().
                            value += -source!![position]
                            index = next
                            position++
                        }
                    }
                }
            }

            /**
             * Shared state for ResponseBody's decryptChars: the grid table, the width character,
             * counters, and the bytes used for method names.
             */
            companion object {
                @JvmField
                val encodedBytes = byteArrayOf()

                /**
                 * Its low four bits, 82 and 0xf = 2, become the s argument when decryptChars asks
                 * decodeString for a method name.
                 */
                @JvmField
                val magicNumber = 82

                /**
                 * decryptChars advances cursorA and cursorB modulo 128.
                 */
                private var cursorA = 0

                private var cursorB = 1

                /**
                 * The ResponseBody instance methods advance counterA and counterB modulo 128.
                 */
                private var counterA = 0

                private var counterB = 1

                /**
                 * This character goes through the same reflective single-int method as the table.
                 * The resulting char code is used as the grid width.
                 */
                private var symbol: Char = '\ub738'

                /**
                 * decryptChars reads this character table. Each call transforms it into a fresh
                 * local array and leaves the field unchanged, so the transformation repeats on
                 * every call.
                 */
                private var chars: CharArray? = charArrayOf()

                // Decodes an encrypted string literal into out[0]
                @JvmStatic
                private fun decryptChars(b: Byte, input: CharArray, length: Int, out: Array<Any?>) {
                    // Decodes pairs of characters against a grid. First the table is transformed,
                    // then the width is taken from symbol, then each input pair is mapped to two
                    // table entries by row and column. A lone trailing character and equal pairs
                    // are only lowered by the key byte b. A final XOR with 0x359a is applied to
                    // every output character.
                    val state = CipherState()
                    var table = chars
                    // A null table skips the transformation step.
                    if (table != null) {
                        cursorB = (cursorA + 59) % 128
                        val size = table.size
                        val decoded = CharArray(size)
                        // Each table character is passed separately to the cached single-int
                        // method, and the results fill the fresh decoded array in the same
                        // positions.
                        for (index in 0 until size) {
                            val c = table[index]
                            val charValue = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methodCache.get(-270175727)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass(
                                        3 - Color.alpha(0),
                                        (44458 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        (android.os.Process.myPid() shr 22) + 1269
                                    ) as Class<*>
                                    // With magicNumber at 82, b1 is 2 and b2 is 0. decodeString
                                    // then builds a one-byte name, because its size is 1 - 0 * 2.
                                    val b1 = (magicNumber and 0xf).toByte()
                                    val b2 = (b1 - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(b1.toShort(), b2.toInt(), b2.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-270175727, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = charValue
                        }
                        // Later lookups use the transformed table, not the raw field.
                        table = decoded
                    }
                    // This width holds for the whole call. Row r and column c map to table index r
                    // * width + c.
                    val current = symbol
                    val width = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val i1 = 2 - TextUtils.lastIndexOf("", '0', 0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.resolveClass(
                                i1,
                                (44458 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                1270 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                            ) as Class<*>
                            val b1 = (magicNumber and 0xf).toByte()
                            val b2 = (b1 - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b1.toShort(), b2.toInt(), b2.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Output has exactly length characters, independent of the table's size.
                    val output = CharArray(length)
                    val pairLength: Int
                    // Pairs need an even count, so an odd length sets aside the last character.
                    // For example, length 7 gives pairLength 6 and output[6] = input[6] - b.
                    if (length % 2 == 0) {
                        pairLength = length
                    } else {
                        pairLength = length - 1
                        output[pairLength] = (input[pairLength].code - b).toChar()
                    }
                    // With fewer than two positions to pair, no pairing happens and only the XOR
                    // pass below runs.
                    if (pairLength > 1) {
                        cursorB = (cursorA + 79) % 128
                        state.index = 0
                        while (state.index < pairLength) {
                            val i4 = cursorA + 119
                            cursorB = i4 % 128
                            run pair@{
                                if (i4 % 2 == 0) {
                                    state.firstChar = input[state.index]
                                    state.secondChar = input[state.index shr 0]
                                    if (state.firstChar == state.secondChar) {
                                        output[state.index] = (state.firstChar.code - b).toChar()
                                        output[state.index + 1] = (state.secondChar.code - b).toChar()
                                        return@pair
                                    }
                                } else {
                                    // A pair is the two consecutive positions index and index + 1.
                                    state.firstChar = input[state.index]
                                    state.secondChar = input[state.index + 1]
                                    // A doubled character is not looked up in the grid; both
                                    // copies are simply lowered by b. For example, b 3 and two
                                    // characters of code 70 give two characters of code 67.
                                    if (state.firstChar == state.secondChar) {
                                        output[state.index] = (state.firstChar.code - b).toChar()
                                        output[state.index + 1] = (state.secondChar.code - b).toChar()
                                        return@pair
                                    }
                                }
                                // This call receives the state and the width and returns an int.
                                // The row and column fields read afterwards are never assigned in
                                // this method, so they hold whatever this call and the next one
                                // leave in the state.
                                val intValue = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, state, state, width.code, state,
                                        state, width.code, state, state, width.code, state
                                    )
                                    // This key caches a 13-parameter static method whose
                                    // parameters alternate Object and int, matching the argument
                                    // array above.
                                    var method = ReflectionCache.methodCache.get(540449222)
                                    if (method == null) {
                                        val i5 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 43
                                        val c = (50484 - View.MeasureSpec.getSize(0)).toChar()
                                        val scrollFriction = ViewConfiguration.getScrollFriction()
                                        val type = ReflectionCache.resolveClass(
                                            i5, c,
                                            (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 319
                                        ) as Class<*>
                                        val b1: Byte = 3
                                        val b2 = (b1 - 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeString(b1.toShort(), b2.toInt(), b2.toInt(), name)
                                        // The parameter types must match the target's declaration
                                        // exactly, or getMethod throws NoSuchMethodException.
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache.put(540449222, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // When the returned value equals secondColumn, a second reflective
                                // call supplies the table index for the first character. The
                                // second character uses secondRow * width + secondColumn.
                                if (intValue == state.secondColumn) {
                                    val intValue1 = try {
                                        val args = arrayOf<Any?>(
                                            state, state, width.code, width.code, state, state,
                                            width.code, width.code, state, width.code, state
                                        )
                                        var method = ReflectionCache.methodCache.get(-761177570)
                                        if (method == null) {
                                            val type = ReflectionCache.resolveClass(
                                                3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                                (12495 - Color.alpha(0)).toChar(),
                                                1577 - View.MeasureSpec.getMode(0)
                                            ) as Class<*>
                                            val b1: Byte = 0
                                            val b2 = b1
                                            val name = arrayOfNulls<Any>(1)
                                            decodeString(b1.toShort(), b2.toInt(), b2.toInt(), name)
                                            method = type.getMethod(
                                                name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            ReflectionCache.methodCache.put(-761177570, method)
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // For example, with width 5, secondRow 2 and secondColumn 1,
                                    // the second character comes from table index 11.
                                    val i5 = state.secondRow * width.code + state.secondColumn
                                    output[state.index] = table!![intValue1]
                                    output[state.index + 1] = table!![i5]
                                    return@pair
                                }
                                // When both characters share a row, both columns step one place
                                // left and wrap at the edge. For example, width 5, row 1 and
                                // columns 0 and 3 become columns 4 and 2, giving indices 9 and 7.
                                if (state.firstRow == state.secondRow) {
                                    cursorB = (cursorA + 121) % 128
                                    // Adding width - 1 before taking % keeps the result
                                    // non-negative, so column 0 becomes width - 1.
                                    state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                    state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                    val i7 = state.firstRow * width.code + state.firstColumn
                                    val i8 = state.secondRow * width.code + state.secondColumn
                                    output[state.index] = table!![i7]
                                    output[state.index + 1] = table!![i8]
                                } else {
                                    // Otherwise each character keeps its own row and takes the
                                    // other character's column. For example, width 5 with
                                    // positions (0, 1) and (2, 3) gives indices 0 * 5 + 3 = 3 and
                                    // 2 * 5 + 1 = 11.
                                    val i5 = state.firstRow * width.code + state.secondColumn
                                    val i6 = state.secondRow * width.code + state.firstColumn
                                    output[state.index] = table!![i5]
                                    output[state.index + 1] = table!![i6]
                                }
                            }
                            // Moves to the next pair, whichever rule filled the current one.
                            state.index += 2
                        }
                    }
                    // The XOR pass covers every output position, including a lone trailing
                    // character and equal pairs.
                    var i2 = 0
                    while (i2 < length) {
                        // XOR is its own inverse, so applying 0x359a a second time would restore
                        // the previous code. For example, code 0x0001 becomes 0x359B.
                        output[i2] = (output[i2].code xor 0x359a).toChar()
                        i2++
                        cursorA = (cursorB + 29) % 128
                    }
                    // Output slot 0 receives the finished String.
                    out[0] = String(output)
                }

                // Builds a reflection member name from encodedBytes into out[0]
                @JvmStatic
                private fun decodeString(s: Short, i: Int, i1: Int, out: Array<Any?>) {
                    // A running-sum variant. The first byte is s + 107, and each later byte adds
                    // the next source byte to the running value. position is incremented before
                    // the exit test, so the first read uses index 4 - i1 * 3.
                    var position = 3 - i1 * 3
                    // size is 1 - i * 2, so i = 0 gives a one-byte name and each unit below zero
                    // adds two bytes.
                    val size = 1 - i * 2
                    val source: ByteArray? = encodedBytes
                    // The start value rises by one for each unit of s.
                    var value = s + 107
                    val buffer = ByteArray(size)
                    var index: Int
                    if (source == null) {
                        index = 0
                        value = size + position
                    } else {
                        index = 0
                    }
                    while (true) {
                        val next = index + 1
                        // Only the low eight bits of value are stored. The running sum itself
                        // keeps full Int precision.
                        buffer[index] = value.toByte()
                        position++
                        if (next == size) {
                            out[0] = String(buffer, Charsets.ISO_8859_1)
                            return
                        }
                        // The source byte is sign-extended when added, so values of 128 and above
                        // in encodedBytes lower the sum.
                        val b = source!![position]
                        index = next
                        value = b + value
                    }
                }
            }
        }

        // Status part of the reply, holding a message and a code. The code is compared first.
        class ResponseHeader {

            /**
             * Gson maps this field from the JSON key "ResponseMsg". It is compared after the code
             * and hashed as the second term.
             */
            @JvmField
            @SerializedName("ResponseMsg")
            var msg: String? = null


            /**
             * Gson maps this field from the JSON key "ResponseCode". It is compared first and
             * hashed as the first term.
             */
            @JvmField
            @SerializedName("ResponseCode")
            var code: String? = null


            /**
             * Two headers are equal when they are the same instance or when both code and msg
             * match. The code check runs first and ends the comparison on a difference.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ResponseHeader) {
                    counterA = (counterB + 103) % 128
                    counterB = (counterA + 67) % 128
                    return false
                }

                // A differing code returns false without reading msg or changing any counter.
                if (code != other.code) return false
                if (msg == other.msg) return true

                counterA = (counterB + 97) % 128
                return false
            }


            /**
             * Combines the two fields as the code hash times 31 plus the msg hash, with a null msg
             * adding 0. For example, a code hash of 10 and a msg hash of 3 give 313.
             */
            override fun hashCode(): Int {
                val currentCode = code
                var i = 0
                val i1: Int
                if (currentCode == null) {
                    val i2 = counterA + 97
                    counterB = i2 % 128
                    i1 = if (i2 % 2 == 0) 1 else 0
                } else {
                    // A present code contributes its own String hash to the first term.
                    i1 = currentCode.hashCode()
                }
                val currentMsg = msg
                if (currentMsg != null) {
                    val i3 = counterA + 71
                    counterB = i3 % 128
                    if (i3 % 2 != 0) {
                        i = currentMsg.hashCode()
                    } else {
                        i = currentMsg.hashCode()
                        val trap = 12 / 0
                    }
                }
                // The Int result wraps on overflow instead of failing.
                return i1 * 31 + i
            }


            /**
             * Formats the first label, the code, the second label, the msg and a closing
             * parenthesis. The labels come from the companion decryptChars, whose int array
             * carries offset, length, shift and rotation.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                val out = arrayOfNulls<Any>(1)
                // The arguments follow the ResponseHeader companion's signature: reverse flag, int
                // parameters, flag bytes, out slot.
                decryptChars(false, intArrayOf(), byteArrayOf(), out)
                val builder1 = builder.append((out[0] as String).intern()).append(code)
                val out1 = arrayOfNulls<Any>(1)
                // The second call passes true to reverse. Its flag array chooses, position by
                // position, which of the two reflective character methods applies.
                decryptChars(true, intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0), out1)
                val s = builder1.append((out1[0] as String).intern()).append(msg).append(')').toString()
                counterB = (counterA + 93) % 128
                return s
            }

            /**
             * Shared state for ResponseHeader's decryptChars: the source table, counters, and the
             * bytes used for method names.
             */
            companion object {
                @JvmField
                val encodedBytes = byteArrayOf()

                @JvmField
                val magicNumber = 164

                /**
                 * decryptChars advances cursorA and cursorB modulo 128.
                 */
                private var cursorA = 0

                private var cursorB = 1

                /**
                 * The ResponseHeader instance methods advance counterA and counterB modulo 128.
                 */
                private var counterA = 0

                private var counterB = 1

                /**
                 * decryptChars slices its characters from this table. Each call transforms it into
                 * a local copy and leaves the field as it was.
                 */
                private var chars: CharArray? = charArrayOf()

                // Decodes an encrypted string literal into out[0]
                @JvmStatic
                private fun decryptChars(z: Boolean, ints: IntArray, bytes: ByteArray?, out: Array<Any?>) {
                    // Cuts a run of length characters from the transformed table, starting at
                    // offset. When flags are given, it chains each character through one of two
                    // reflective methods chosen by those flags. It then rotates left, optionally
                    // reverses, and finally lowers each character by shift.
                    val state = IndexState()
                    // ints needs at least four entries, and offset + length must fit inside the
                    // table, or the access or the arraycopy below throws.
                    val offset = ints[0]
                    val length = ints[1]
                    val shift = ints[2]
                    val rotation = ints[3]
                    var source = chars
                    if (source != null) {
                        val size = source.size
                        val decoded = CharArray(size)
                        // Each table character passes through a reflectively found static
                        // int-to-char method. The results go into a fresh local array.
                        for (index in 0 until size) {
                            cursorB = (cursorA + 17) % 128
                            val c = source[index]
                            val charValue = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methodCache.get(-147554735)
                                if (method == null) {
                                    val i7 = View.MeasureSpec.getSize(0) + 41
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    method = (ReflectionCache.resolveClass(
                                        i7,
                                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1708
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-147554735, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = charValue
                        }
                        source = decoded
                    }
                    // result may be reassigned twice more: once by the chaining step and once by
                    // reversal.
                    var result = CharArray(length)
                    // Only the length characters starting at offset are kept; the rest of the
                    // table is ignored.
                    System.arraycopy(source, offset, result, 0, length)
                    // A null flag array skips the chaining step. Otherwise bytes must hold at
                    // least length entries.
                    if (bytes != null) {
                        cursorA = (cursorB + 19) % 128
                        val mixed = CharArray(length)
                        state.index = 0
                        // previous starts at code 0 for the first position. After that it holds
                        // the last output character, so each output depends on the one before it.
                        var previous = '\u0000'
                        while (true) {
                            if (state.index >= length) {
                                result = mixed
                                break
                            }
                            // A flag of exactly 1 selects one (char, previous) method, and any
                            // other value selects the second. Each method is cached under its own
                            // key.
                            if (bytes[state.index].toInt() == 1) {
                                val position = state.index
                                val c1 = result[state.index]
                                val charValue = try {
                                    val args = arrayOf<Any?>(c1.code, previous.code)
                                    var method = ReflectionCache.methodCache.get(-95519441)
                                    if (method == null) {
                                        val i7 = KeyEvent.getModifierMetaStateMask().toByte() + 4
                                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        val type = ReflectionCache.resolveClass(
                                            i7,
                                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                            865 - KeyEvent.keyCodeFromString("")
                                        ) as Class<*>
                                        val b: Byte = 0
                                        val b1 = b
                                        val name = arrayOfNulls<Any>(1)
                                        decodeString(b, b1.toShort(), b1.toShort(), name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(-95519441, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[position] = charValue
                            } else {
                                // The non-1 path mirrors the first: same arguments, different
                                // cached method and key.
                                val position = state.index
                                val c1 = result[state.index]
                                val charValue = try {
                                    val args = arrayOf<Any?>(c1.code, previous.code)
                                    var method = ReflectionCache.methodCache.get(1704763257)
                                    if (method == null) {
                                        val i7 = 2 - TextUtils.indexOf("", '0', 0)
                                        val elapsedRealtime = SystemClock.elapsedRealtime()
                                        val type = ReflectionCache.resolveClass(
                                            i7,
                                            (10172 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                            TextUtils.getTrimmedLength("") + 1272
                                        ) as Class<*>
                                        val b: Byte = 1
                                        val b1 = (b - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeString(b, b1.toShort(), b1.toShort(), name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(1704763257, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[position] = charValue
                            }
                            // The output just produced, not the input character, becomes previous
                            // for the next position.
                            previous = mixed[state.index]
                            // As in the other loops, nothing in this loop body advances
                            // state.index. It changes only through the method invoked with the
                            // state, and the loop ends once it reaches length.
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methodCache.get(-599858753)
                                if (method == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val type = ReflectionCache.resolveClass(
                                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3,
                                        (17998 - TextUtils.getTrimmedLength("")).toChar(),
                                        ImageFormat.getBitsPerPixel(0) + 1416
                                    ) as Class<*>
                                    val b: Byte = 5
                                    val b1 = (b - 5).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(b, b1.toShort(), b1.toShort(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-599858753, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    // This is the same left rotation used elsewhere. With length 6 and rotation 4,
                    // i4 is 2 and "abcdef" becomes "efabcd".
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val i4 = length - rotation
                        // The leading rotation characters land at the tail, starting at i4.
                        System.arraycopy(copy, 0, result, i4, rotation)
                        System.arraycopy(copy, rotation, result, 0, i4)
                    }
                    // Reversal runs after rotation, so "efabcd" would become "dcbafe".
                    if (z) {
                        cursorA = (cursorB + 79) % 128
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1]
                            state.index++
                        }
                        cursorB = (cursorA + 83) % 128
                        result = reversed
                    }
                    // shift and ints[2] are the same value. A positive shift lowers character
                    // codes, so shift 3 turns code 100 into 97.
                    if (shift > 0) {
                        val i5 = cursorB + 117
                        cursorA = i5 % 128
                        if (i5 % 2 != 0) {
                            state.index = 1
                        } else {
                            state.index = 0
                        }
                        while (state.index < length) {
                            // The subtraction wraps through the Char conversion when a code is
                            // smaller than the shift.
                            result[state.index] = (result[state.index].code - ints[2]).toChar()
                            state.index++
                        }
                    }
                    // Output slot 0 receives the finished String.
                    out[0] = String(result)
                }

                // Builds a reflection member name from encodedBytes into out[0]
                @JvmStatic
                private fun decodeString(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
                    // A running-sum builder whose first byte is b + 112. position is incremented
                    // before each read, so reads begin at index 4 - s * 4.
                    var position = 3 - s * 4
                    val source: ByteArray? = encodedBytes
                    // size is 1 - s1 * 4, so s1 = 0 gives one byte and s1 = -1 gives five.
                    val size = 1 - s1 * 4
                    // The start value rises with the byte argument b.
                    var value = b + 112
                    val buffer = ByteArray(size)
                    var index: Int
                    if (source == null) {
                        value += size
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        position++
                        val next = index + 1
                        // Only the low eight bits of value are stored in each slot.
                        buffer[index] = value.toByte()
                        if (next == size) {
                            out[0] = String(buffer, Charsets.ISO_8859_1)
                            return
                        }
                        // Each step adds the signed source byte to the running value.
                        value = source!![position] + value
                        index = next
                    }
                }
            }
        }

        // Shared state for ServiceResponse's decryptChars: the grid table, the width character,
        // counters, and the bytes used for method names.
        companion object {
            @JvmField
            val encodedBytes = byteArrayOf()

            @JvmField
            val magicNumber = 174

            private var cursorA = 0

            private var cursorB = 1

            private var counterA = 0

            private var counterB = 1

            /**
             * This character goes through the reflective single-int method, and the resulting char
             * code becomes the grid width.
             */
            private var symbol: Char = '\ub739'

            /**
             * decryptChars reads this table. Each call transforms it into a local array, so the
             * field itself is never overwritten.
             */
            private var chars: CharArray? = charArrayOf()

            // Decodes an encrypted string literal into out[0]
            @JvmStatic
            private fun decryptChars(b: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                // Follows the same pair-grid scheme as the ResponseBody companion's decryptChars,
                // taking the key byte, output length and input characters in that order.
                val state = CipherState()
                var table = chars
                // The table is transformed only when it is non-null. The decoded copy replaces the
                // local reference for the lookups below.
                if (table != null) {
                    cursorB = (cursorA + 51) % 128
                    val size = table.size
                    val decoded = CharArray(size)
                    cursorB = (cursorA + 79) % 128
                    for (index in 0 until size) {
                        val c = table[index]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methodCache.get(-270175727)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.resolveClass(
                                    3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44459).toChar(),
                                    1269 - Color.red(0)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2 = b1
                                val name = arrayOfNulls<Any>(1)
                                // The arguments 0, 0 and 1 give decodeString a size of 1 - 0 * 4 =
                                // 1, so the name is a single byte and no source byte is read.
                                decodeString(b1.toInt(), b2.toShort(), (b2 + 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    }
                    table = decoded
                }
                // Only one width is computed per call, and every row/column index below is
                // multiplied by it.
                val current = symbol
                val width = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            3 - TextUtils.getOffsetAfter("", 0),
                            (44459 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 1270
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = b1
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b1.toInt(), b2.toShort(), (b2 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val output = CharArray(length)
                val pairLength: Int
                // An odd length sets aside the last character and only lowers it by b. Length 5,
                // for example, pairs positions 0..3 and treats position 4 alone.
                if (length % 2 != 0) {
                    cursorA = (cursorB + 97) % 128
                    pairLength = length - 1
                    output[pairLength] = (input[pairLength].code - b).toChar()
                } else {
                    pairLength = length
                }
                if (pairLength > 1) {
                    val i3 = cursorB + 119
                    cursorA = i3 % 128
                    if (i3 % 2 != 0) {
                        state.index = 1
                    } else {
                        state.index = 0
                    }
                    // Each pass fills two output positions, which is why the loop bound is the
                    // even pairLength.
                    while (state.index < pairLength) {
                        val i6 = cursorA + 65
                        cursorB = i6 % 128
                        run pair@{
                            if (i6 % 2 == 0) {
                                state.firstChar = input[state.index]
                                state.secondChar = input[state.index / 0]
                                if (state.firstChar == state.secondChar) {
                                    output[state.index] = (state.firstChar.code - b).toChar()
                                    output[state.index + 1] = (state.secondChar.code - b).toChar()
                                    return@pair
                                }
                            } else {
                                // A pair is formed from the characters at index and index + 1.
                                state.firstChar = input[state.index]
                                state.secondChar = input[state.index + 1]
                                // Equal characters skip the grid lookup, and both are only lowered
                                // by b.
                                if (state.firstChar == state.secondChar) {
                                    output[state.index] = (state.firstChar.code - b).toChar()
                                    output[state.index + 1] = (state.secondChar.code - b).toChar()
                                    return@pair
                                }
                            }
                            // This call receives the state and the width and returns an int that
                            // is compared with secondColumn. The row and column fields are filled
                            // outside this method.
                            val intValue = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache.get(540449222)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass(
                                        Color.green(0) + 43,
                                        (50484 - View.MeasureSpec.getMode(0)).toChar(),
                                        320 - TextUtils.getOffsetBefore("", 0)
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(b1.toInt(), b2.toShort(), b2, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(540449222, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // When the returned value matches secondColumn, a second reflective
                            // call gives the first character's table index directly.
                            if (intValue == state.secondColumn) {
                                cursorA = (cursorB + 75) % 128
                                val intValue1 = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                    var method = ReflectionCache.methodCache.get(-761177570)
                                    if (method == null) {
                                        val type = ReflectionCache.resolveClass(
                                            2 - android.os.Process.getGidForName(""),
                                            (View.getDefaultSize(0, 0) + 12495).toChar(),
                                            1577 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                        ) as Class<*>
                                        val b1: Byte = 0
                                        val b2 = b1
                                        val name = arrayOfNulls<Any>(1)
                                        decodeString(b1.toInt(), b2.toShort(), (b2 + 3).toByte(), name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The second character always uses its own row and column here.
                                // For example, width 6, row 1 and column 2 give index 8.
                                val i9 = state.secondRow * width.code + state.secondColumn
                                output[state.index] = table!![intValue1]
                                output[state.index + 1] = table!![i9]
                            } else if (state.firstRow == state.secondRow) {
                                // When both characters share a row, both columns move one place
                                // left, wrapping from 0 to width - 1.
                                cursorA = (cursorB + 107) % 128
                                // For example, with width 4 and column 0, (0 + 3) % 4 gives column
                                // 3.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val i9 = state.firstRow * width.code + state.firstColumn
                                val i10 = state.secondRow * width.code + state.secondColumn
                                output[state.index] = table!![i9]
                                output[state.index + 1] = table!![i10]
                            } else {
                                // When the rows differ, each character takes its own row and the
                                // other character's column. For example, width 4 with (1, 0) and
                                // (3, 2) gives indices 6 and 12.
                                val i7 = state.firstRow * width.code + state.secondColumn
                                val i8 = state.secondRow * width.code + state.firstColumn
                                output[state.index] = table!![i7]
                                output[state.index + 1] = table!![i8]
                            }
                        }
                        state.index += 2
                    }
                }
                cursorB = (cursorA + 41) % 128
                var i4 = 0
                // This pass walks the whole output, trailing character included.
                while (i4 < length) {
                    val i5 = cursorA + 73
                    cursorB = i5 % 128
                    if (i5 % 2 != 0) {
                        // XOR with 0x359a flips the same bits each time. For example, code 0x0100
                        // becomes 0x349A.
                        output[i4] = (output[i4].code xor 0x359a).toChar()
                        i4++
                        continue
                    }
                    output[i4] = (output[i4].code and 0x5713).toChar()
                    i4 += 17
                }
                // Output slot 0 receives the finished String.
                out[0] = String(output)
            }

            // Builds a reflection member name from encodedBytes into out[0]
            @JvmStatic
            private fun decodeString(i: Int, s: Short, b: Byte, out: Array<Any?>) {
                // A counting-down builder. The first byte is 110 - b, and each later byte
                // subtracts the next source byte, with position starting at 4 - i * 3.
                var value = 110 - b
                val source: ByteArray? = encodedBytes
                var position = 4 - i * 3
                // size is 1 - s * 4, so s = 0 gives one byte and s = -1 gives five.
                val size = 1 - s * 4
                val buffer = ByteArray(size)
                // last is the index of the final slot. The loop returns right after writing it.
                val last = size - 1
                var index: Int
                if (source == null) {
                    index = 0
                    val next = position + 1
                    value = position + -last
                    position = next
                } else {
                    index = 0
                }
                while (true) {
                    buffer[index] = value.toByte()
                    // The exit test follows the write, so the final slot is filled before
                    // returning and no extra source byte is read.
                    if (index == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    // The source byte is read before index and position advance, which is why the
                    // first read uses the starting position.
                    val b1 = source!![position]
                    index++
                    position++
                    value += -b1
                }
            }
        }
    }

    /**
     * Shared state for the wrapper's decryptChars: the source table, counters, and the bytes used
     * for method names.
     */
    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()

        @JvmField
        val magicNumber = 207

        /**
         * decryptChars advances cursorA and cursorB modulo 128.
         */
        private var cursorA = 0

        private var cursorB = 1

        /**
         * The wrapper's instance methods advance counterA and counterB modulo 128.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * Source characters for decryptChars. Each call transforms them into a local array, so the
         * field keeps its contents.
         */
        private var chars: CharArray? = charArrayOf()

        // Decodes an encrypted string literal into out[0]
        @JvmStatic
        private fun decryptChars(z: Boolean, bytes: ByteArray?, ints: IntArray, out: Array<Any?>) {
            // Runs the same slice, chain, rotate, reverse and shift sequence as ResponseHeader's
            // decryptChars, except that the flag bytes come before the int array in the parameter
            // list.
            val state = IndexState()
            // The first four ints are offset, length, shift and rotation. The array must hold at
            // least four entries.
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            // A null table skips the per-character transformation.
            var source = chars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            val i5 = 41 - TextUtils.getTrimmedLength("")
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                i5,
                                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                1707 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                source = decoded
            }
            var result = CharArray(length)
            // Keeps only length characters, starting at offset, from the transformed table.
            System.arraycopy(source, offset, result, 0, length)
            // A null flag array skips chaining entirely, so result stays as the plain slice.
            if (bytes != null) {
                val i5 = cursorB + 29
                cursorA = i5 % 128
                val mixed: CharArray
                var previous: Char
                if (i5 % 2 == 0) {
                    mixed = CharArray(length)
                    previous = '\u0000'
                    state.index = 0
                } else {
                    mixed = CharArray(length)
                    state.index = 0
                    previous = '\u0001'
                }
                while (true) {
                    if (state.index >= length) {
                        cursorB = (cursorA + 15) % 128
                        result = mixed
                        break
                    }
                    cursorB = (cursorA + 51) % 128
                    // A flag of 1 selects one reflective (char, previous) method, and any other
                    // value selects the second one.
                    if (bytes[state.index].toInt() == 1) {
                        val position = state.index
                        val c1 = result[state.index]
                        val charValue = try {
                            val args = arrayOf<Any?>(c1.code, previous.code)
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    3 - View.combineMeasuredStates(0, 0),
                                    View.combineMeasuredStates(0, 0).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 866
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b1.toShort(), b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    } else {
                        val position = state.index
                        val c1 = result[state.index]
                        val charValue = try {
                            // The character and the previous output are passed as ints. The
                            // method's char result becomes the output at this position.
                            val args = arrayOf<Any?>(c1.code, previous.code)
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    2 - ExpandableListView.getPackedPositionChild(0L),
                                    (Color.blue(0) + 10171).toChar(),
                                    1271 - TextUtils.indexOf("", '0')
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (-b).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    }
                    // The new output becomes previous, chaining each position to the one before
                    // it.
                    previous = mixed[state.index]
                    // Nothing in this loop body advances state.index. The method invoked with the
                    // state has to move it toward length.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val i8 = 3 - TextUtils.indexOf("", "")
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.resolveClass(
                                i8,
                                (17998 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)).toChar(),
                                Color.argb(0, 0, 0, 0) + 1415
                            ) as Class<*>
                            val b = (-encodedBytes[1]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString((-1).toShort(), b.toShort(), (b - 5).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val i4 = cursorB + 77
                cursorA = i4 % 128
                if (i4 % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 1, copy, 1, length)
                    System.arraycopy(copy, 0, result, length shl rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length * rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    // For example, length 5 and rotation 1 give i5 = 4, turning "abcde" into
                    // "bcdea".
                    val i5 = length - rotation
                    System.arraycopy(copy, 0, result, i5, rotation)
                    System.arraycopy(copy, rotation, result, 0, i5)
                }
            }
            if (z) {
                // The reversed array has the same length, and it replaces result once the loop
                // ends.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val i4 = cursorB + 39
                    cursorA = i4 % 128
                    if (i4 % 2 != 0) {
                        reversed[state.index] = result[(state.index + length) shr 1]
                        state.index = state.index ushr 0
                        continue
                    }
                    // Mirrored read: with length 4, index 0 takes result[3] and index 3 takes
                    // result[0].
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // A positive shift lowers every character code by ints[2], the same value as shift.
            if (shift > 0) {
                var i4 = 0
                while (true) {
                    state.index = i4
                    if (state.index >= length) {
                        break
                    }
                    val i5 = cursorA + 63
                    cursorB = i5 % 128
                    if (i5 % 2 == 0) {
                        result[state.index] = (result[state.index].code / ints[4]).toChar()
                        i4 = state.index - 1
                        continue
                    }
                    // For example, shift 2 turns code 70 into 68, and the loop then moves to the
                    // next index.
                    result[state.index] = (result[state.index].code - ints[2]).toChar()
                    i4 = state.index + 1
                }
            }
            // Output slot 0 receives the finished String.
            out[0] = String(result)
        }

        // Builds a reflection member name from encodedBytes into out[0]
        @JvmStatic
        private fun decodeString(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // Starts at s1 + 112 and subtracts each next source byte from the running value.
            // Because position is incremented before the first read, reads begin at index s + 5.
            val source: ByteArray? = encodedBytes
            var value = s1 + 112
            // size is s2 * 2 + 1, which is odd for any s2. An argument of 0 gives a one-byte name.
            val size = s2 * 2 + 1
            var position = s + 4
            val buffer = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value = -position + value
            } else {
                index = 0
            }
            while (true) {
                // Incrementing position before the write means the first subtraction reads index s
                // + 5, which is 4 when s is -1.
                position++
                buffer[index] = value.toByte()
                // The pre-increment both advances index and tests it, so the loop stops right
                // after filling the last slot.
                if (++index == size) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Each step subtracts the signed source byte. Only the low eight bits of the
                // running value reach the buffer.
                value = -source!![position] + value
            }
        }
    }
}
