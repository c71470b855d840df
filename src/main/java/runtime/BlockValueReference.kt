/*
 * Exposes a mutable property reference bound to a ValueHolder receiver: get reads the holder's Int
 * through ValueHolder.getValue, and set writes a Number's Int value through ValueHolder.setValue.
 * The property name and signature handed to the superclass constructor are built once, at
 * companion initialization, by decodeChars. decodeChars transforms its input two characters at a
 * time over 16 rounds, calling helper methods that are looked up by reflection and cached in
 * ReflectionCache.methods. decodeBytes supplies those helper names from encodedBytes. The
 * companion counters are rewritten modulo 128 on each call, and all instances share them.
 */
package runtime

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * The superclass receives the bound receiver o1, ValueHolder as owner, the built name and
 * signature, and flag 0, so get and set always act on the object passed here.
 */
internal class BlockValueReference(o1: Any?) :
    MutablePropertyReference0Impl(o1, ValueHolder::class.java, propertyName(), propertySignature(), 0) {

    /**
     * The receiver is cast to ValueHolder, so a receiver of any other type fails with
     * ClassCastException. The Int is returned boxed as Any?.
     */
    override fun get(): Any? {
        // Only updates the shared counter: with readIndex at 0 this gives 71, so counterIndex
        // becomes 71. The parity i1 is not used.
        val i = readIndex + 71
        counterIndex = i % 128
        val i1 = i % 2
        val receiverValue = receiver
        val value = ValueHolder.getValue(receiverValue as ValueHolder)
        val integer: Int = value
        val i22 = readIndex + 77
        counterIndex = i22 % 128
        val i23 = i22 % 2
        return integer
    }

    /**
     * o1 must be a Number. toInt truncates, so 3.9 is stored as 3.
     */
    override fun set(o1: Any?) {
        val i = counterIndex + 95
        readIndex = i % 128
        if (i % 2 != 0) {
            ValueHolder.setValue(receiver as ValueHolder, (o1 as Number).toInt())
            var i3 = 41 / 0
        } else {
            ValueHolder.setValue(receiver as ValueHolder, (o1 as Number).toInt())
        }
    }

    companion object {

        @JvmField
        val encodedBytes = byteArrayOf()

        @JvmField
        val seedValue = 21

        /**
         * cursor and nextCursor are shared, modulo-128 counters that decodeChars updates on every
         * pair and every round.
         */
        private var cursor = 0

        private var nextCursor = 1

        private var readIndex = 0

        private var counterIndex = 1

        /**
         * The two shift keys are XORed with the same 64-bit constant and truncated to a Char
         * before they enter the per-round mix, so only their low 16 bits matter.
         */
        private var firstShiftKey = '\ubea9'

        private var secondShiftKey = '\u8be4'

        /**
         * The mix keys are passed as the fourth argument to the reflectively invoked helper.
         * firstMixKey serves the first half-round and secondMixKey the second.
         */
        private var secondMixKey = '\u9a1b'

        private var firstMixKey = '\u0e9a'

        /**
         * decodeChars writes into slot 0 of a one-element array. interning makes repeated builds
         * of the same name share one String instance.
         */
        private fun propertyName(): String {
            val i = TextUtils.indexOf("", '0') + 11
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeChars(i, cs, os)
            return (os[0] as String).intern()
        }

        private fun propertySignature(): String {
            // '0' has no mirrored form, so getMirror returns '0' (code 48), and subtracting 32
            // gives 16 as the requested output length.
            val i1 = AndroidCharacter.getMirror('0').code - 32
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(i1, cs1, os1)
            return (os1[0] as String).intern()
        }

        // Builds a string from the shared byte table, one step per output byte.
        private fun decodeBytes(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            // The running value starts at b + 114, the table index at s1 * 3 + 4, and the output
            // length is 1 - s * 4. Callers pass s = 0, so exactly one byte is produced and the
            // loop returns at once because i4 equals i3 (0).
            var i = b + 114
            val bs = encodedBytes
            var i1 = s1 * 3 + 4
            val i2 = 1 - s * 4
            val bs1 = ByteArray(i2)
            val i3 = i2 - 1
            var i4: Int
            if (bs == null) {
                i = i1 + -i3
                i4 = 0
                i1++
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    // The hibyte constructor with 0 maps each byte to a char in the range 0 to
                    // 255, using the byte's unsigned value.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i4++
                i += -bs[i1]
                i1++
            }
        }

        // Decodes character pairs in 16 rounds, each round step done by a reflectively resolved helper.
        private fun decodeChars(i: Int, cs: CharArray, os: Array<Any?>) {
            // The DecodeState position marks the pair being processed, and its value is shared
            // with the helper invoked at the end of each pair.
            val o1m = DecodeState()
            val cs1 = CharArray(cs.size)
            o1m.position = 0
            val cs2 = CharArray(2)
            while (true) {
                // Each pass reads two characters (cs[position] and cs[position + 1]), so cs is
                // expected to have an even length.
                if (o1m.position >= cs.size) {
                    // The third argument is a count, so the result holds the first i decoded
                    // characters, and i must not exceed cs.size.
                    os[0] = String(cs1, 0, i)
                    return
                }
                val i1 = nextCursor + 39
                cursor = i1 % 128
                val i2 = i1 % 2

                cs2[0] = cs[o1m.position]
                cs2[1] = cs[o1m.position + 1]
                // j is a round constant that drops by 40503 after each of the 16 rounds, for
                // example 58224, then 17721, then -22782.
                var j = 58224
                for (k in 0 until 16) {
                    val i3 = nextCursor + 67
                    cursor = i3 % 128
                    val i4 = i3 % 2
                    val c = cs2[1]
                    // The first half-round combines the first character plus j with the first
                    // character shifted left 4 plus the derived shift key. The helper then folds
                    // in the shifted-right value and the mix key to produce the new second
                    // character.
                    val i7 = (cs2[0].code + j) xor
                        ((cs2[0].code shl 4) +
                            (firstShiftKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val i8 = cs2[0].code ushr 5
                    val c1 = firstMixKey
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = c1.code
                        args[2] = i8
                        args[1] = i7
                        args[0] = c.code
                        // The helper is resolved only when the cache has no entry for this id.
                        // Later rounds and pairs reuse the cached Method without reflection.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.alpha(0) + 3,
                                (40748 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                1565 - Color.green(0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1.toShort(), (b1 + 1).toByte(), nameHolder)
                            method = type.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        // The helper is invoked as a static method (null receiver), and its boxed
                        // result must be a Character.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        // Reflective calls wrap a helper's own exception in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and a throwable without a cause is rethrown unchanged.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    // The new second character must be stored before the next half-round, because
                    // that half-round reads cs2[1] to compute the new first character.
                    cs2[1] = charValue
                    val c2 = cs2[0]
                    val i9 = (cs2[1].code + j) xor
                        ((cs2[1].code shl 4) +
                            (secondShiftKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val i10 = cs2[1].code ushr 5
                    val c3 = secondMixKey
                    val charValue1: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = c3.code
                        args[2] = i10
                        args[1] = i9
                        args[0] = c2.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2 - android.os.Process.getGidForName(""),
                                (40748 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1566
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1.toShort(), (b1 + 1).toByte(), nameHolder)
                            method = type.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        charValue1 = (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    cs2[0] = charValue1
                    j -= 40503
                }
                // Only the final state after all 16 rounds is kept, written to the same positions
                // the pair was read from.
                cs1[o1m.position] = cs2[0]
                cs1[o1m.position + 1] = cs2[1]
                // position is not changed anywhere else in this loop, so progress through cs
                // depends on this helper, which receives the DecodeState as both arguments.
                try {
                    val obj = arrayOfNulls<Any>(2)
                    obj[1] = o1m
                    obj[0] = o1m
                    var obj2 = ReflectionCache.methods.get(-935861298)
                    if (obj2 == null) {
                        val type = ReflectionCache.loadClass(
                            22 - ExpandableListView.getPackedPositionType(0L),
                            (android.os.Process.myTid() shr 22).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1603
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        // This call passes b1 itself as the third argument, where the two earlier
                        // lookups pass b1 + 1.
                        decodeBytes(b.toShort(), b1.toShort(), b1, nameHolder)
                        obj2 = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, obj2)
                    }
                    (obj2 as Method).invoke(null, *obj)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
        }
    }
}
