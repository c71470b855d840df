/*
 * Holds a suspending lambda that emits one stored Long into a FlowCollector<Long> and then
 * finishes with Unit. The public two-argument invoke casts its arguments and hands them to the
 * private invoke, which calls create to build a fresh instance bound to the collector and then
 * runs invokeSuspend on it. invokeSuspend is a two-state machine: state 0 sends the value through
 * emit and moves to state 1, and state 1 handles resumption after a suspended emit. Companion
 * helpers build strings from a byte table and a character cipher whose steps are static methods
 * found by reflection and cached in ReflectionCache. The companion's counters are shared mutable
 * state, reduced modulo 128 on each update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * The arity of 2 passed to SuspendLambda matches the (collector, continuation) pair taken by
 * invoke, and emitValue is the Long that every run emits.
 */
internal class EmitValueLambda(
    private var emitValue: Long,
    filter: Continuation<in EmitValueLambda>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 before the emit, 1 after an emit that suspended; any other value takes the
     * IllegalStateException path.
     */
    private var state: Int = 0
    /**
     * Set by create to the collector, then read back as a FlowCollector<Long> in state 0.
     */
    private var owner: Any? = null

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val keySeed: Int = 94
        /**
         * These counters are written as a sum taken modulo 128, so each stays within 0..127 once
         * assigned.
         */
        private var stateIndex: Int = 0
        private var stateCounter: Int = 1
        private var mediaItemCounter: Int = 0
        private var itemReceiverCounter: Int = 1
        /**
         * These three values are each XORed with the same 64-bit mask in the last step of
         * decodeString, and folded to 32 bits where needed.
         */
        private var customResultKey: Int = -477508964
        private var descChar: Char = '\u53b9'
        private var longKey: Long = -227277162837063012L

        // Builds a reflective member name from the encoded byte table.
        private fun decodeBytes(lengthSeed: Short, startSeed: Short, valueSeed: Byte, out: Array<Any?>) {
          var index = startSeed + 4
          // Length is 1 - 3 * lengthSeed, so 0 gives 1 byte and -2 gives 7; a positive seed gives
          // a negative size, and ByteArray then throws NegativeArraySizeException.
          val length = 1 - lengthSeed * 3
          var value = valueSeed + 67
          val source = encodedBytes
          val bytes = ByteArray(length)
          val last = length - 1
          var position: Int
          if (source == null) {
            position = 0
            value = -index + value
          } else {
            position = 0
          }
          while (true) {
            // With startSeed -1, index starts at 3 and reaches 4 here, so the first source byte
            // read is at index 4.
            index++
            bytes[position] = value.toByte()
            // With length 1, last is 0, so the loop returns after writing valueSeed + 67 as its
            // only byte and never reads the source.
            if (position == last) {
              // ISO_8859_1 maps each byte to one char in 0..255, so the string has exactly length
              // characters.
              out[0] = String(bytes, Charsets.ISO_8859_1)
              return
            }
            position++
            value = -source[index] + value
          }
        }

        // Decodes a string with a rolling key table whose steps are looked up reflectively.
        private fun decodeString(seedChars: CharArray, cipherChars: CharArray, offset: Int, keyChars: CharArray, keyMask: Char, out: Array<Any?>) {
          // CipherState carries the output position and the keyChar produced by the reflective
          // steps, so it is the only channel between them and this loop.
          val cipherState = CipherState()
          val keyLength = keyChars.size
          val keys = CharArray(keyLength)
          val seedLength = seedChars.size
          val table = CharArray(seedLength)
          // Both inputs are copied, so the tweaks below and the in-place updates in the loop never
          // touch the caller's arrays.
          System.arraycopy(keyChars, 0, keys, 0, keyLength)
          System.arraycopy(seedChars, 0, table, 0, seedLength)
          // Requires keyChars to be non-empty and seedChars to have at least 3 entries, or these
          // two lines throw ArrayIndexOutOfBoundsException.
          keys[0] = keys[0].code.xor(keyMask.code).toChar()
          table[2] = table[2] + offset
          val outputLength = cipherChars.size
          val output = CharArray(outputLength)
          cipherState.position = 0
          stateIndex = (stateCounter + 3) % 128
          while (true) {
            // The loop ends when the position reaches the ciphertext length, so an empty
            // ciphertext yields an empty string.
            if (cipherState.position >= outputLength) {
              val result = String(output)
              val counter = stateIndex + 39
              stateCounter = counter % 128
              if (counter % 2 == 0) {
                (null as EmitValueLambda?)!!.superHashCode()
                out[0] = result
                return
              }
              out[0] = result
              return
            }
            stateCounter = (stateIndex + 103) % 128
            val tableIndex: Int
            try {
              val args = arrayOf<Any?>(cipherState)
              // Each step is a static method cached under a fixed int key: the first call loads
              // its class through ReflectionCache.loadClass, builds its name with decodeBytes and
              // looks it up, and later calls reuse the cached Method.
              var method = ReflectionCache.methods.get(-1863018288)
              if (method == null) {
                val owner = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 3,
                    (10170 - TextUtils.indexOf("", '0', 0)).toChar(), View.resolveSize(0, 0) + 1272) as Class<*>
                val zero: Byte = 0
                val negated = (-encodedBytes[1]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(zero.toShort(), (zero - 1).toByte().toShort(), negated, name)
                method = owner.getMethod(name[0] as String, Any::class.java)
                ReflectionCache.methods.put(-1863018288, method)
              }
              // Invoking with a null receiver only works for a static method, and the result is
              // used as an index into table.
              tableIndex = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            val keyIndex: Int
            try {
              val args = arrayOf<Any?>(cipherState)
              var method = ReflectionCache.methods.get(1841754705)
              if (method == null) {
                val owner = ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 87,
                    (6549 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 452) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(zero.toShort(), minusOne.toShort(), (minusOne.toInt() and 0x37).toByte(), name)
                method = owner.getMethod(name[0] as String, Any::class.java)
                ReflectionCache.methods.put(1841754705, method)
              }
              // This second index chooses which table and key entries the current step overwrites.
              keyIndex = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            // Cycles through the first four keys, so keys needs at least min(4, output length)
            // entries.
            val scaledKey = keys[cipherState.position % 4].code * 32718
            val tableChar = table[tableIndex]
            try {
              // This step returns nothing; its only effect is through cipherState, whose keyChar
              // is read when keys is updated below.
              val args = arrayOf<Any?>(cipherState, scaledKey, tableChar.code)
              var method = ReflectionCache.methods.get(1039328721)
              if (method == null) {
                val owner = ReflectionCache.loadClass(3 - Color.alpha(0),
                    TextUtils.getTrimmedLength("").toChar(), (ViewConfiguration.getTouchSlop() shr 8) + 1600) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(zero.toShort(), minusOne.toShort(), (-minusOne).toByte(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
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
            val scaledEntry = keys[keyIndex].code * 32718
            val entryChar = table[tableIndex]
            val mixed: Char
            try {
              val args = arrayOf<Any?>(scaledEntry, entryChar.code)
              var method = ReflectionCache.methods.get(447078612)
              if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val owner = ReflectionCache.loadClass(2
                    - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    (ImageFormat.getBitsPerPixel(0) + 40749).toChar(), 1565 - TextUtils.indexOf("", "")) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(447078612, method)
              }
              // The returned char replaces the table entry at keyIndex.
              mixed = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            // Table and keys are updated in place, so every later position sees the state left by
            // the earlier ones.
            table[keyIndex] = mixed
            keys[keyIndex] = cipherState.keyChar
            val position = cipherState.position
            val cipherChar = cipherChars[cipherState.position]
            // Each output char is the cipher char XORed with the freshly stored key and the three
            // folded constants.
            output[position] = (cipherChar.code.xor(keys[keyIndex].code).xor((longKey xor 0xFCD88C9FE389CA9CUL.toLong()).toInt()).xor(customResultKey xor 0xFCD88C9FE389CA9CUL.toInt()).xor(descChar.code xor 0xFCD88C9FE389CA9CUL.toInt())).toChar()
            cipherState.position++
          }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when emit suspends and Unit when the emit has finished.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentState = this.state
        if (currentState != 0) {
            if (currentState != 1) {
                val message = arrayOfNulls<Any>(1)
                decodeString(CharArray(0), CharArray(0), Drawable.resolveOpacity(0, 0) - 889762992, CharArray(0),
                    Gravity.getAbsoluteGravity(0, 0).toChar(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // A resumed Result.Failure carries the exception from the suspended emit, which is
            // rethrown into the coroutine.
            if (value is Result.Failure) {
                throw value.exception
            }
            itemReceiverCounter = (mediaItemCounter + 101) % 128
        } else {
            if (value is Result.Failure) {
                itemReceiverCounter = (mediaItemCounter + 27) % 128
                throw value.exception
            }
            // The cast relies on create having stored a FlowCollector<Long> in owner.
            val collector = this.owner as FlowCollector<Long>
            val boxed: Long = emitValue
            val filter = this as Continuation<Any?>
            // The state is set to 1 before emit, so a resumption after suspension takes the
            // state-1 branch instead of emitting again.
            this.state = 1
            // Calls the suspending emit with this lambda as its continuation.
            val emit = collector::emit as (Long, Continuation<Any?>) -> Any?
            if (emit(boxed, filter) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }

    /**
     * Each call builds a separate instance with its own state and owner, so runs against different
     * collectors do not share progress; completion becomes the continuation resumed at the end.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val entry = EmitValueLambda(emitValue, completion as Continuation<in EmitValueLambda>)
        entry.owner = value
        itemReceiverCounter = (mediaItemCounter + 125) % 128
        return (entry as Continuation<Unit>)
    }

    /**
     * Arguments of the wrong types fail with ClassCastException at these casts.
     */
    override operator fun invoke(collector: Any?, completion: Any?): Any? {
        itemReceiverCounter = (mediaItemCounter + 119) % 128
        val result = invoke(collector as FlowCollector<Long>, completion as Continuation<Unit>)
        val counter = mediaItemCounter + 125
        itemReceiverCounter = counter % 128
        if (counter % 2 == 0) {
            95 / 0
            return result
        }
        return result
    }

    /**
     * Starts a run by passing Unit to invokeSuspend, which is not a Result.Failure and so goes
     * straight to the emit in state 0.
     */
    private fun invoke(collector: FlowCollector<in Long>, completion: Continuation<in Unit>): Any? {
        val counter = itemReceiverCounter + 31
        mediaItemCounter = counter % 128
        val result: Any?
        if (counter % 2 == 0) {
            result = (create(collector, completion) as EmitValueLambda).invokeSuspend(Unit)
        } else {
            val created = create(collector, completion)
            result = (created as EmitValueLambda).invokeSuspend(Unit)
            (null as Array<Any?>?)!!.size
        }
        mediaItemCounter = (itemReceiverCounter + 15) % 128
        return result
    }

    /**
     * Lets code in the companion reach the inherited hashCode, which it cannot call through super.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
