/*
 * Builds a two-value tracking parameter set whose event name and two parameter keys are produced
 * at runtime by a block decoder in the companion object. The constructor passes a decoded name to
 * ParameterSet, then init decodes each key and adds its value after StringConverter.convert and
 * default-locale upper-casing. decrypt works through char pairs over 16 rounds; each round mixes
 * one half with the other half, a running delta and a key char through a reflected method cached
 * in ReflectionCache.methodCache. The companion init sets the four key chars before any instance
 * can decode, and decryptCounter and decryptState are counters shared by every decode call.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale
import app.NamedTrackingEvent as ParameterSet

/**
 * Parameter set whose name and two parameter keys are decrypted at runtime;
 * both values are stored upper-cased.
 */
class UppercasePairEvent(firstValue: String, secondValue: String) : ParameterSet(
    (arrayOfNulls<Any>(1).also { decrypt(TextUtils.indexOf("", "") + 17, charArrayOf(), it) }[0] as String).intern()
) {
    // Runs after the supertype constructor, so the event name is decoded first and then the two
    // keys. Each decode writes into a fresh one-slot array.
    init {
        val firstKey = arrayOfNulls<Any>(1)
        decrypt(MotionEvent.axisFromString("") + 7, charArrayOf(), firstKey)
        // intern returns the canonical instance of the key. Upper-casing uses the device locale,
        // so the stored value can vary by device: under a Turkish locale "i" becomes "İ", not "I".
        addParameter((firstKey[0] as String).intern(),
                StringConverter.convert(firstValue).uppercase(Locale.getDefault()))
        val secondKey = arrayOfNulls<Any>(1)
        decrypt(12 - KeyEvent.normalizeMetaState(0), charArrayOf(), secondKey)
        addParameter((secondKey[0] as String).intern(),
                StringConverter.convert(secondValue).uppercase(Locale.getDefault()))
    }

    // Calls the inherited hashCode, skipping any override in this class.
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 65

        // Each step sets one of this pair from the other plus a constant, mod 128, so both stay in
        // 0..127.
        private var decryptCounter: Int = 0
        private var decryptState: Int = 1
        // Same scheme as the decode pair; it is only touched in the companion init.
        private var initCounter: Int = 0
        private var initState: Int = 1

        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        // Runs once on class load, before any constructor call, so the keys are set before the
        // first decode.
        init {
            try {
                initKeys()
            } catch (e: Exception) {
                throw e
            }
            try {
                TextUtils.getOffsetAfter("", 0)
                View.getDefaultSize(0, 0)
                ViewConfiguration.getLongPressTimeout()
            } catch (e: Exception) {
                throw e
            }
            // initState is 1, so next is 42 and initCounter becomes 42. Because 42 is even, the
            // branch below is not taken.
            val next = initState + 41
            initCounter = next % 128
            if (next % 2 != 0) {
                try {
                    (null as UppercasePairEvent?)!!.superHashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        /**
         * Decrypts [encrypted] in two-char blocks over 16 rounds and stores the
         * first [length] chars as a string in out[0].
         */
        private fun decrypt(length: Int, encrypted: CharArray, out: Array<Any?>) {
            // DecodeState carries the index shared with the reflected advance method. This loop
            // never increments state.index itself; it only advances through that invoke after each
            // finished pair.
            val state = DecodeState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            while (true) {
                if (state.index >= encrypted.size) {
                    // Only the first length chars become the result, so length must not exceed
                    // encrypted.size.
                    out[0] = String(decrypted, 0, length)
                    return
                }
                // The parity of step decides which two chars form the pair and whether the rounds
                // start at 0 or 1.
                val step = decryptCounter + 83
                decryptState = step % 128
                // delta loses 40503 each round as an Int: 58224, then 17721, then -22782, and so
                // on.
                var delta = 58224
                var round: Int
                if (step % 2 != 0) {
                    block[1] = encrypted[state.index]
                    block[0] = encrypted[state.index - 1]
                    round = 1
                } else {
                    block[0] = encrypted[state.index]
                    block[1] = encrypted[state.index + 1]
                    round = 0
                }
                while (true) {
                    // When the rounds are done, the pair is written back at index and index + 1
                    // before the state is advanced.
                    if (round >= 16) {
                        decrypted[state.index] = block[0]
                        decrypted[state.index + 1] = block[1]
                        try {
                            // On a cache miss, the class comes from ReflectionCache.loadClass and
                            // the method name from decodeName. The Method is then stored under
                            // this fixed key so later calls skip the lookup.
                            var advance: Any? = ReflectionCache.methodCache.get(-935861298)
                            if (advance == null) {
                                val owner = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 22,
                                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1603) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-935861298, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                            break
                        } catch (e: Throwable) {
                            // Method.invoke wraps thrown exceptions in InvocationTargetException.
                            // Rethrowing the cause surfaces the original exception.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val roundStep = decryptState + 21
                    decryptCounter = roundStep % 128
                    val right = block[1]
                    val mixedRight = (block[0].code + delta) xor ((block[0].code shl 4) +
                            (keyA.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    val roundKeyRight = keyB
                    val newRight: Char
                    try {
                        // Both mixing lookups share this cache key, so whichever runs first fills
                        // the entry for the other.
                        var mix: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (mix == null) {
                            val classIndex = 3 - ExpandableListView.getPackedPositionGroup(0L)
                            val classKey = (TextUtils.getTrimmedLength("") + 40748).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(classIndex, classKey,
                                    java.lang.Long.signum(packedPositionForChild) + 1566) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            mix = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-526705692, mix)
                        }
                        newRight = (mix as Method).invoke(null, right.code, mixedRight, shiftedRight,
                                roundKeyRight.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half is replaced before the left half is mixed, because the left
                    // half's inputs come from the new right value.
                    block[1] = newRight
                    val left = block[0]
                    val mixedLeft = (block[1].code + delta) xor ((block[1].code shl 4) +
                            (keyC.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val roundKeyLeft = keyD
                    val newLeft: Char
                    try {
                        var mix: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (mix == null) {
                            val classIndex = 3 - (Process.myTid() shr 22)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(classIndex,
                                    (java.lang.Long.signum(uptimeMillis) + 40747).toChar(),
                                    1565 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            mix = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-526705692, mix)
                        }
                        newLeft = (mix as Method).invoke(null, left.code, mixedLeft, shiftedLeft,
                                roundKeyLeft.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    delta -= 40503
                    round++
                }
            }
        }

        /** Builds a reflected member name from [nameBytes] and stores it in out[0]. */
        private fun decodeName(start: Short, base: Byte, half: Byte, out: Array<Any?>) {
            // With half 0, size is 1, so the loop writes one byte and returns on its first pass
            // without reading the table.
            val size = 1 - half * 2
            val table: ByteArray? = nameBytes
            // base shifts the starting value by one between the two names requested by decrypt.
            var value = base + 114
            var position = 3 - start * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // This String constructor takes a high byte. With 0, each char is (0 shl 8) or
                    // (byte and 0xff), so every byte maps to a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -table!![position]
            }
        }

        @JvmStatic
        fun initKeys() {
            keyA = '\u243f'
            keyC = '\u6f64'
            keyD = '\u0bf0'
            keyB = '\u8a6d'
        }
    }
}
