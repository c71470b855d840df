/*
 * Runs a suspending authentication call with a login and a character-array secret, then emits the
 * outcome to a flow collector as a ResultState<Boolean>. AuthResultFlow is a two-argument suspend
 * lambda: invoke hands the collector and continuation to startFlow, which uses create to build a
 * fresh copy holding the collector and then drives its invokeSuspend. invokeSuspend is a state
 * machine keyed by label, suspending around authenticate and around emit. Companion counters are
 * stepped by modular additions along these paths, and decode rebuilds error text through
 * reflectively resolved methods cached by integer key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * login and secret are passed unchanged to authenticate; create hands the same secret array to
 * each copy rather than cloning it.
 */
internal class AuthResultFlow(
  private val login: String,
  private val secret: CharArray,
  completion: Continuation<in AuthResultFlow>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * Holds the collector stored by create, keeps it across the authenticate suspension, and is set
   * to null before emitting, since no later state reads it.
   */
  private var savedCollector: Any? = null

  /**
   * Resumption point: 0 before authenticate, 1 after authenticate, 2 after a success emit, 3 after
   * a failure emit.
   */
  private var label: Int = 0

  /**
   * result is the value this lambda is resumed with; a Result.Failure means the awaited call
   * threw, and it is rethrown rather than processed.
   */
  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val state = this.label
    val collector: FlowCollector<in ResultState<Boolean>>
    if (state == 0) {
      if (result is Result.Failure) {
        throw result.exception
      }
      collector = this.savedCollector as FlowCollector<in ResultState<Boolean>>
      val service = DefaultAuthService as AuthService
      val currentLogin = this.login
      val currentSecret = this.secret
      val continuation = this as Continuation<Any?>
      // The collector and label are stored before calling authenticate so that, if it suspends,
      // the resume at label 1 can reload the collector.
      this.savedCollector = collector
      this.label = 1
      // This lambda is the continuation; a COROUTINE_SUSPENDED return means authenticate will
      // later call invokeSuspend again with its response.
      outcome = AuthService.DefaultCalls.authenticate(service, currentLogin, currentSecret, continuation, null)
      if (outcome === suspended)
        return suspended
    } else {
      // Counter updates keep both counters in 0..127 by taking the sum modulo 128; for example a
      // stepCounter of 100 gives (100 + 57) % 128 = 29.
      val entry = stepCounter + 57
      stepShadow = entry % 128
      if (state != 1) {
        val tick = stepShadow + 119
        stepCounter = tick % 128
        // A resumed label other than 1 is accepted only when it is 3, or when it is 5 for an odd
        // tick or 2 for an even tick; any other label throws IllegalStateException with text built
        // by decode.
        val unexpected = if (tick % 2 != 0) state != 5 else state != 2
        if (unexpected && state != 3) {
          val length = 47 - TextUtils.indexOf("", "", 0)
          val offset = KeyEvent.getMaxKeyCode() shr 16
          val key = (TextUtils.indexOf("", '0', 0) + 1).toChar()
          val message = arrayOfNulls<Any>(1)
          decode(length, offset, key, message)
          throw IllegalStateException((message[0] as String).intern())
        }
        // Resuming after an emit ends the lambda with Unit unless the emit failed, in which case
        // its exception propagates.
        if (result !is Result.Failure) {
          val done = stepCounter + 59
          stepShadow = done % 128
          return Unit
        }
        val failed = stepCounter + 83
        stepShadow = failed % 128
        throw result.exception
      }
      // At label 1 the collector saved before suspension is reloaded before the response is read.
      collector = this.savedCollector as FlowCollector<in ResultState<Boolean>>
      if (result is Result.Failure) {
        val failed = stepCounter + 95
        stepShadow = failed % 128
        if (failed % 2 != 0)
          throw result.exception
        val failure = result.exception
        // raises a NullPointerException before the failure can be rethrown
        (null as AuthResultFlow?)!!.baseHashCode()
        throw failure
      }
    }
    // Both the direct return from authenticate and the resumed value reach this point, so either
    // path is handled the same way.
    val response = outcome as ResultState<*>
    if (response.isSuccess) {
      val entry = stepCounter + 91
      stepShadow = entry % 128
      // A missing body, payload or result produces a success carrying null rather than false.
      val body = response.data as AuthResponse.Body?
      val flag: Boolean? = body?.payload?.result
      val emitted = ResultState.success(flag)
      val continuation = this as Continuation<Any?>
      this.savedCollector = null
      this.label = 2
      // emit is called with this lambda as its continuation
      if ((collector::emit as (Any?, Any?) -> Any?)(emitted, continuation) === suspended) {
        val done = stepCounter + 29
        stepShadow = done % 128
        return suspended
      }
    } else {
      val error = response.error
      // A null error is replaced by ErrorType.Network.Generic, so every failure emitted carries an
      // error.
      val emitted = ResultState.failure(error ?: ErrorType.Network.Generic())
      val continuation = this as Continuation<Any?>
      this.savedCollector = null
      this.label = 3
      if ((collector::emit as (Any?, Any?) -> Any?)(emitted, continuation) === suspended)
        return suspended
    }
    // Reached when emit completes without suspending, finishing the lambda directly.
    return Unit
  }

  /**
   * Builds a fresh instance through create so the collector sits in that copy's state, then runs
   * it at once with Unit as the resume value; the result is COROUTINE_SUSPENDED or Unit.
   */
  private fun startFlow(
    collector: FlowCollector<in ResultState<Boolean>>,
    completion: Continuation<in Unit>
  ): Any? {
    val entry = stepCounter + 69
    stepShadow = entry % 128
    val outcome = (create(collector, completion) as AuthResultFlow).invokeSuspend(Unit)
    val exit = stepCounter + 5
    stepShadow = exit % 128
    if (exit % 2 != 0)
      return outcome
    // even parity ends in an ArithmeticException
    val trap = 68 / 0
    return outcome
  }

  /**
   * Each call yields an independent instance starting at label 0, with value stored as its
   * collector and completion as the continuation resumed on finish.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val copy = AuthResultFlow(this.login, this.secret, completion as Continuation<in AuthResultFlow>)
    copy.savedCollector = value
    val created = copy as Continuation<Unit>
    val next = stepShadow + 3
    stepCounter = next % 128
    return created
  }

  /**
   * Function2 entry point: p1 is the collector and p2 the caller's continuation, and startFlow's
   * result is returned to the caller.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val entry = stepCounter + 109
    stepShadow = entry % 128
    val odd = if (entry % 2 == 0) 0 else 1
    val outcome = startFlow(p1 as FlowCollector<in ResultState<Boolean>>, p2 as Continuation<in Unit>)
    if (odd != 1) {
      // even parity ends in an ArithmeticException
      val trap = 6 / 0
    }
    return outcome
  }

  private fun baseHashCode(): Int {
    return super.hashCode()
  }

  companion object {
    @JvmField
    val ENCODED_NAMES: ByteArray = byteArrayOf()

    const val NAME_SEED: Int = 190

    // Rolling counters whose parity selects the branches taken.
    private var decodeCounter: Int = 0

    private var decodeShadow: Int = 1

    private var stepCounter: Int = 0

    private var stepShadow: Int = 1

    /**
     * Passed to the four-argument mixing method for every character decode produces.
     */
    private var decodeKey: Long = 6691265563661861561L

    /**
     * decode reads its input from this array starting at the given offset.
     */
    private var encodedChars: CharArray = charArrayOf()

    // Rebuilds an encoded string through reflectively resolved helpers.
    private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
      val cursor = DecoderCursor()
      val values = LongArray(length)
      cursor.position = 0
      val entry = decodeShadow + 77
      decodeCounter = entry % 128
      while (cursor.position < length) {
        val slot = cursor.position
        val encoded = encodedChars[offset + cursor.position]
        val mixed: Long
        try {
          val charArgs = arrayOf<Any?>(encoded.code)
          var charMethod: Any? = ReflectionCache.METHODS.get(45042844)
          if (charMethod == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val owner = ReflectionCache.loadClass(
              TextUtils.lastIndexOf("", '0', 0, 0) + 4,
              View.getDefaultSize(0, 0).toChar(),
              (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1571
            ) as Class<*>
            val first: Byte = 0
            val second = (first + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeName(first, second.toInt(), (second - 1).toByte(), nameOut)
            charMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.METHODS.put(45042844, charMethod)
          }
          mixed = (charMethod as Method).invoke(null, *charArgs) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing its
          // cause lets the caller see the original exception.
          throw e.cause ?: e
        }
        val position = cursor.position.toLong()
        val keyValue = decodeKey
        val combined: Long
        try {
          val mixArgs = arrayOfNulls<Any>(4)
          mixArgs[3] = key.code
          mixArgs[2] = keyValue
          mixArgs[1] = position
          mixArgs[0] = mixed
          var mixMethod: Any? = ReflectionCache.METHODS.get(1271561666)
          if (mixMethod == null) {
            val owner = ReflectionCache.loadClass(
              ExpandableListView.getPackedPositionChild(0L) + 4,
              (Color.green(0) + 10171).toChar(),
              Color.green(0) + 1272
            ) as Class<*>
            val first: Byte = 0
            val second: Byte = first
            val nameOut = arrayOfNulls<Any>(1)
            decodeName(first, second.toInt(), second, nameOut)
            mixMethod = owner.getMethod(
              nameOut[0] as String,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.METHODS.put(1271561666, mixMethod)
          }
          combined = (mixMethod as Method).invoke(null, *mixArgs) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        values[slot] = combined
        try {
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = cursor
          stepArgs[0] = cursor
          var advance: Any? = ReflectionCache.METHODS.get(-214946341)
          if (advance == null) {
            advance = (ReflectionCache.loadClass(
              (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26,
              (TextUtils.indexOf("", "", 0) + 26878).toChar(),
              1812 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.METHODS.put(-214946341, advance)
          }
          (advance as Method).invoke(null, *stepArgs)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass restarts the cursor at 0 and converts via toInt then toChar, so only the
      // low 16 bits of each value survive.
      val chars = CharArray(length)
      cursor.position = 0
      while (cursor.position < length) {
        val tick = decodeCounter + 71
        decodeShadow = tick % 128
        chars[cursor.position] = values[cursor.position].toInt().toChar()
        try {
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = cursor
          stepArgs[0] = cursor
          var advance: Any? = ReflectionCache.METHODS.get(-214946341)
          if (advance == null) {
            advance = (ReflectionCache.loadClass(
              (Process.myTid() shr 22) + 26,
              (((Process.getThreadPriority(0) + 20) shr 6) + 26878).toChar(),
              1860 - AndroidCharacter.getMirror('0').code
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.METHODS.put(-214946341, advance)
          }
          (advance as Method).invoke(null, *stepArgs)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The decoded text is returned through out[0] rather than as a return value.
      out[0] = String(chars)
    }

    // Builds a method name from ENCODED_NAMES.
    private fun decodeName(start: Byte, base: Int, size: Byte, out: Array<Any?>) {
      var index = start * 4 + 4
      val count = 1 - size * 2
      val source = ENCODED_NAMES
      var value = 121 - base * 2
      val bytes = ByteArray(count)
      var pos = -1
      val last = count - 1
      if (source == null) {
        var next = index
        next++
        pos = -1
        value = -index + value
        index = next
      }
      while (true) {
        pos++
        bytes[pos] = value.toByte()
        if (pos == last) {
          // This String constructor takes each byte as the low 8 bits of a char with a high byte
          // of 0.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        val delta = source[index]
        index++
        value = -delta + value
      }
    }
  }
}
