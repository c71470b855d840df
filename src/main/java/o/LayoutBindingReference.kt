/*
 * Provides a one-argument function reference that turns a View into a LayoutBinding by calling
 * LayoutBinding.bind. The reference's name and signature strings are built by companion decoders
 * while the shared instance is constructed. decodeString passes the grid characters and the key
 * through a reflected method cached in ReflectionCache, then reverses a two-character grid cipher
 * and an XOR mask. decodeBytes builds the reflected method names from encodedBytes by repeated
 * subtraction.
 */
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * The superclass receives arity 1, LayoutBinding as owner, the two decoded strings as name and
 * signature, and 0 as flags.
 */
internal class LayoutBindingReference : FunctionReferenceImpl(1, LayoutBinding::class.java,
    nameFirst(), nameSecond(), 0), Function1<Any?, Any?> {

    /**
     * Casts the untyped argument to View, so a non-View argument fails with ClassCastException
     * before any binding happens.
     */
    override fun invoke(input: Any?): Any? {
        return bind(input as View)
    }

    fun bind(view: View) : LayoutBinding {
        return LayoutBinding.bind(view)
    }

    companion object {
        /**
         * Bytes that decodeBytes reads in order, subtracting each one from a running value to get
         * the next output byte.
         */
        @JvmField
        val encodedBytes = byteArrayOf()
        const val byteMask = 154
        /**
         * Grid of characters indexed as row times key width plus column. When it is null,
         * decodeString skips the remapping pass.
         */
        private var decodeChars: CharArray? = null
        /**
         * After remapping, its char code is the grid row width used by every index calculation in
         * decodeString.
         */
        private var keyChar : Char = '\u0000'

        /**
         * Placed before instance because companion initialisers run in source order. The key and
         * grid must be set before the constructor calls nameFirst and nameSecond.
         */
        init {
            initChars()
        }

        /**
         * Shared instance. Creating it runs nameFirst and nameSecond through the superclass
         * constructor.
         */
        @JvmField
        val instance = LayoutBindingReference()

        /**
         * Passes an offset, the source characters and an output length to decodeString, then
         * interns the single result slot.
         */
        private fun nameFirst(): String {
            val b = (100 + ExpandableListView.getPackedPositionGroup(0L)).toByte()
            val cs  = CharArray(0)
            val i = (4 - TextUtils.indexOf("", "", 0, 0))
            val os = arrayOfNulls<Any>(1)
            decodeString(b, cs, i, os)
            return (os[0] as String).intern()
        }

        /**
         * Follows the same scheme as nameFirst. The sign of a platform value adds -1, 0 or 1 to
         * the output length.
         */
        private fun nameSecond(): String {
            val b = (74 + TextUtils.indexOf("", "", 0, 0)).toByte()
            val cs = CharArray(0)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 97
            val os = arrayOfNulls<Any>(1)
            decodeString(b, cs, i, os)
            return (os[0] as String).intern()
        }

        /**
         * Runs from init before any decoding, because decodeString reads both fields.
         */
        private fun initChars() {
            keyChar = '\ub73a'
            decodeChars = "".toCharArray()
        }

        /**
         * b is subtracted from source chars, cs holds the encoded chars read in pairs, and i is
         * the output length. The resulting String is placed in os[0], not returned.
         */
        private fun decodeString(b: Byte, cs: CharArray, i: Int, os: Array<Any?>) {
            val opt = IndexCipherState()
            var cs1 = decodeChars
            if (cs1 != null) {
                // Resolve every grid character through the cached reflective method
                val length = cs1.size
                val cs2 = CharArray(length)
                var i5 = 0
                while (i5 < length) {
                    val c = cs1[i5]
                    val charValue = try {
                        // The lookup is keyed by a fixed id. On a miss, the class and method name
                        // are resolved once and cached, so later characters and the key reuse the
                        // same Method.
                        var method: Any? = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.loadClass(4 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (MotionEvent.axisFromString("") + 44460).toChar(),
                                1269 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                            val b1 = (byteMask and 7).toByte()
                            val b2 = (b1 - 3).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes(b1, b2, (b2 + 1).toByte().toInt(), os2)
                            method = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception from Method.invoke so callers see the reflected
                        // method's own exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    cs2[i5] = charValue
                    i5++
                }
                cs1 = cs2
            }
            // The key goes through the same cached mapping as the grid, so the row width is the
            // mapped char code, not the raw field.
            val c2 = keyChar
            val key = try {
                var method: Any? = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val i1 = 2 - TextUtils.indexOf("", '0')
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val complexToFloat1 = TypedValue.complexToFloat(0)
                    val cls = ReflectionCache.loadClass(i1,
                        (44459 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1)).toChar(),
                        1269 - (if (complexToFloat1 > 0.0F) 1 else if (complexToFloat1 == 0.0F) 0 else -1)) as Class<*>
                    val b1 = (byteMask and 7).toByte()
                    val b2 = (b1 - 3).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(b1, b2, (b2 + 1).toByte().toInt(), os2)
                    method = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                (method as Method).invoke(null, c2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cs3 = CharArray(i)
            val i3: Int
            // An odd length leaves the last char unpaired, so it only has b subtracted and the
            // pair loop stops before it. For i = 5, cs3[4] is set here and pairs 0-1 and 2-3 go
            // through the grid.
            if (i % 2 != 0) {
                i3 = i - 1
                cs3[i3] = ((cs[i3].code - b).toChar())
            } else {
                i3 = i
            }
            // Character pairs are looked up in a grid whose row width is the key character
            if (i3 > 1) {
                // opt is passed to the reflected methods together with the key width. Its row and
                // column fields are read after those calls return.
                opt.index = 0
                while (opt.index < i3) {
                    opt.first = cs[opt.index].code
                    opt.second = cs[opt.index + 1].code
                    // A pair of identical characters is not looked up in the grid. Each character
                    // just has b subtracted.
                    if (opt.first == opt.second) {
                        cs3[opt.index] = (opt.first - b).toChar()
                        cs3[opt.index + 1] = (opt.second - b).toChar()
                    } else {
                        val args = arrayOf<Any?>(opt, opt, key.code, opt, opt, key.code, opt, opt, key.code, opt, opt, key.code, opt)
                        val position = try {
                            var method: Any? = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(MotionEvent.axisFromString("") + 44,
                                    (50483 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 320) as Class<*>
                                val b1 = 3.toByte()
                                val b2 = (b1 - 4).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeBytes(b1, b2, (b2 + 1).toByte().toInt(), os2)
                                method = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals secondColumn, the first output char
                        // comes from an index returned by a second reflected method. The second
                        // output char comes from secondRow and secondColumn.
                        if (position == opt.secondColumn) {
                            val args2 = arrayOf<Any?>(opt, opt, key.code, key.code, opt, opt, key.code, key.code, opt, key.code, opt)
                            val firstIndex = try {
                                var method: Any? = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val i4 = 3 - TextUtils.indexOf("", "")
                                    val c = (12495 - TextUtils.getTrimmedLength("")).toChar()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val cls = ReflectionCache.loadClass(i4, c,
                                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                                + 1578) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = (b1 - 1).toByte()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeBytes(b1, b2, (b2 + 1).toByte().toInt(), os2)
                                    method = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args2) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = opt.secondRow * key.code + opt.secondColumn
                            cs3[opt.index] = cs1!![firstIndex]
                            cs3[opt.index + 1] = cs1[secondIndex]
                        } else if (opt.firstRow == opt.secondRow) {
                            opt.firstColumn = ((opt.firstColumn + key.code) - 1) % key.code
                            opt.secondColumn = ((opt.secondColumn + key.code) - 1) % key.code
                            val firstIndex = opt.firstRow * key.code + opt.firstColumn
                            val secondIndex = opt.secondRow * key.code + opt.secondColumn
                            cs3[opt.index] = cs1!![firstIndex]
                            cs3[opt.index + 1] = cs1[secondIndex]
                        } else {
                            val firstIndex = opt.firstRow * key.code + opt.secondColumn
                            val secondIndex = opt.secondRow * key.code + opt.firstColumn
                            cs3[opt.index] = cs1!![firstIndex]
                            cs3[opt.index + 1] = cs1[secondIndex]
                        }
                    }
                    // Advancing by two keeps index and index + 1 within the paired range i3.
                    opt.index += 2
                }
            }
            // Remove the XOR mask from every character
            var i10 = 0
            // Covers all i chars, including the unpaired last one, and runs only after the grid
            // step.
            while (i10 < i) {
                cs3[i10] = ((cs3[i10].code xor 0x359a).toChar())
                i10++
            }
            os[0] = String(cs3)
        }

        /**
         * Builds i * 3 + 1 bytes. The first byte is b + 107, and each later byte is the running
         * value minus the next encodedBytes entry, starting just past b1 + 4. The String
         * constructor with high byte 0 turns each byte into one char.
         */
        private fun decodeBytes(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            val bs = encodedBytes
            var i1 = b + 107
            var i2 = b1 + 4
            val i3 = (i * 3) + 1
            val bs2 = ByteArray(i3)
            val i4 = i3 - 1
            if (bs == null) {
                i1 = -i2 + i4
            }
            var i5 = 0
            while (true) {
                i2++
                bs2[i5] = i1.toByte()
                // The check comes after the store, so the byte at i4 is written before the string
                // is built. No array read is needed past the last byte.
                if (i5 == i4) {
                    os[0] = java.lang.String(bs2, 0).toString()
                    return
                }
                i5++
                i1 = -bs[i2] + i1
            }
        }
    }
}
