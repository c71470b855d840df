/*
 * Runs a suspendable task that collects a flow of extension-type value updates and hands each one
 * to an ExtensionUpdateCollector built around the host. invokeSuspend is a resumable state
 * machine: label 0 starts collection and may return the suspension marker, label 1 handles the
 * resume after collection, and any other label ends in an exception. create makes a new instance
 * bound to the same flow and host, and invoke runs that new instance through start. decodeString
 * resolves helpers by reflection, caches them in ReflectionCache and gets their method names from
 * decodeMethodName.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
@Suppress("UNCHECKED_CAST")
internal class ExtensionUpdateCollectTask(
    private val flow: Flow<ValueUpdate<ExtensionType>>,
    private val host: UpdateHost,
    completion: Continuation<in ExtensionUpdateCollectTask>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
  /**
   * Holds 0 before collection starts and 1 once collect has been called, so a resume after
   * suspension enters the second branch instead of collecting again.
   */
  private var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    // Compared by identity with collect's return value to tell a real suspension from an immediate
    // finish.
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        // A failure delivered on the first step is rethrown before any collection starts.
        if (result is Result.Failure) {
          throw result.exception
        }
        // Set before calling collect so that, if collect suspends, the later resume enters branch
        // 1 rather than restarting collection.
        label = 1
        // Flow.collect is a suspend function; it is called here with this object as its continuation.
        val collect = flow::collect as (Any?, Any?) -> Any?
        if (collect(ExtensionUpdateCollector(host), this) === suspended) {
          // Returning the marker hands control back, and invokeSuspend runs again with label 1
          // when collect completes.
          return suspended
        }
      }
      1 -> {
        // On resume, the outcome of collect arrives here, and a failure from the flow or collector
        // is passed on to the completion.
        if (result is Result.Failure) {
          throw result.exception
        }
      }
      else -> {
        // Reached only for a label other than 0 or 1, which this class never sets.
        val texts = arrayOfNulls<Any>(1)
        decodeString(false, intArrayOf(), byteArrayOf(), texts)
        throw IllegalStateException((texts[0] as java.lang.String).intern())
      }
    }
    // Reached when collect finished without suspending, or after a successful resume.
    return Unit
  }

  // Decodes an encoded string: each char is mapped through reflectively loaded helpers,
  // then the result is rotated, optionally reversed and shifted back by a key.
  private fun decodeString(flag: Boolean, intArray: IntArray, byteArray: ByteArray?, texts: Array<Any?>) {
    // The loop index lives in this holder because the reflective advance helper receives it, so
    // each pass reads cursor.index back.
    val cursor = IndexHolder()
    // intArray packs four values: start offset, output length, subtraction key and rotation
    // amount.
    val start = intArray[0]
    val length = intArray[1]
    val shift = intArray[2]
    val rotation = intArray[3]
    var chars = decodeChars
    if (chars != null) {
      val mapped = CharArray(chars.size)
      for (i in chars.indices) {
        mapped[i] = try {
          // Each helper is looked up under a fixed key so it is resolved once and then reused.
          var method = ReflectionCache.methodCache.get(-147554735)
          if (method == null) {
            method = (ReflectionCache.loadClass(41 - TextUtils.indexOf("", ""),
                View.combineMeasuredStates(0, 0).toChar(), TextUtils.getTrimmedLength("") + 1707) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-147554735, method)
          }
          (method as Method).invoke(null, chars[i].code) as Char
        } catch (e: Throwable) {
          // Unwraps the cause thrown through Method.invoke so the helper's own exception
          // propagates, keeping e itself when it has no cause.
          throw e.cause ?: e
        }
      }
      chars = mapped
    }
    var result = CharArray(length)
    // Takes length chars from start, e.g. start 2 and length 3 copy indices 2, 3 and 4.
    System.arraycopy(chars, start, result, 0, length)
    if (byteArray != null) {
      val decoded = CharArray(length)
      cursor.index = 0
      var previous = '\u0000'
      while (cursor.index < length) {
        val position = cursor.index
        // Byte value 1 picks this helper and any other value takes the else branch, and both
        // combine the current char with the previous decoded char.
        if (byteArray[position] == 1.toByte()) {
          val current = result[position]
          decoded[position] = try {
            var method = ReflectionCache.methodCache.get(-95519441)
            if (method == null) {
              val helperClass = ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                  Drawable.resolveOpacity(0, 0).toChar(), Color.rgb(0, 0, 0) + 16778081) as Class<*>
              val names = arrayOfNulls<Any>(1)
              decodeMethodName(0, 0, 5, names)
              method = helperClass.getMethod(names[0] as String, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-95519441, method)
            }
            (method as Method).invoke(null, current.code, previous.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          val current = result[position]
          decoded[position] = try {
            var method = ReflectionCache.methodCache.get(1704763257)
            if (method == null) {
              val helperClass = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                  (java.lang.Long.signum(SystemClock.elapsedRealtime()) + 10170).toChar(),
                  (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1272) as Class<*>
              val names = arrayOfNulls<Any>(1)
              decodeMethodName(0, 0, EMPTY_BYTES.size.toByte().toShort(), names)
              method = helperClass.getMethod(names[0] as String, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1704763257, method)
            }
            (method as Method).invoke(null, current.code, previous.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The decoded char, not the raw one, feeds the next position, so each output depends on
        // the one before it.
        previous = decoded[cursor.index]
        // Advances the cursor.
        try {
          var method = ReflectionCache.methodCache.get(-599858753)
          if (method == null) {
            val helperClass = ReflectionCache.loadClass(2 - MotionEvent.axisFromString(""),
                (17998 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                KeyEvent.normalizeMetaState(0) + 1415) as Class<*>
            val names = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0, names)
            method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-599858753, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      result = decoded
    }
    // Rotates left by rotation, e.g. length 5 and rotation 2 turn abcde into cdeab.
    if (rotation > 0) {
      val copy = CharArray(length)
      System.arraycopy(result, 0, copy, 0, length)
      val split = length - rotation
      System.arraycopy(copy, 0, result, split, rotation)
      System.arraycopy(copy, rotation, result, 0, split)
    }
    // When flag is true the order is reversed, e.g. abc becomes cba.
    if (flag) {
      val reversed = CharArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        reversed[cursor.index] = result[length - cursor.index - 1]
        cursor.index++
      }
      result = reversed
    }
    // Subtracts the key from every char code, e.g. key 3 turns d (100) into a (97).
    if (shift > 0) {
      cursor.index = 0
      while (cursor.index < length) {
        result[cursor.index] = (result[cursor.index].code - intArray[2]).toChar()
        cursor.index++
      }
    }
    // The result goes back through texts[0] rather than a return value.
    texts[0] = String(result)
  }

  // Builds a reflective method name from EMPTY_BYTES.
  private fun decodeMethodName(count: Byte, offset: Byte, seed: Short, out: Array<Any?>) {
    val source: ByteArray? = EMPTY_BYTES
    // With count 0, as every call here passes, size is 1, so the loop writes one byte and returns
    // before it reads the source.
    var index = offset * 2 + 4
    var value = 117 - seed
    val size = count * 2 + 1
    val bytes = ByteArray(size)
    var written = 0
    if (source == null) {
      index++
      value = size + -value
    }
    while (true) {
      bytes[written] = value.toByte()
      if (++written == size) {
        // Masking with 0xff widens each byte without sign, so stored values 128 to 255 keep those
        // char codes.
        out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        return
      }
      val next = source!![index]
      index++
      value += -next
    }
  }

  /**
   * Builds a new instance for this completion and runs its first step at once with Unit.
   */
  private fun start(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
    return (create(scope, completion) as ExtensionUpdateCollectTask).invokeSuspend(Unit)
  }

  /**
   * The value argument is ignored, and only flow and host carry over to the new instance.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return ExtensionUpdateCollectTask(flow, host,
        completion as Continuation<in ExtensionUpdateCollectTask>) as Continuation<Unit>
  }

  override fun invoke(scope: Any?, completion: Any?): Any? {
    return start(scope as CoroutineScope, completion as Continuation<in Unit>)
  }

  companion object {
    val EMPTY_BYTES = byteArrayOf()

    /**
     * When non-null, decodeString first remaps every char of it through a helper.
     */
    private var decodeChars: CharArray? = CharArray(0)
  }
}
