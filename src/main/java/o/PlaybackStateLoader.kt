/*
 * Runs as a two-argument suspend lambda that loads a BaseRenderImpl from the saved state registry
 * of owner. It calls read(name) when name is non-empty and readDefault otherwise, and builds a new
 * BaseRenderImpl from StringUtils2.write() when the result is null. invoke casts its arguments,
 * execute makes a fresh instance through create and starts it with invokeSuspend(Unit), and label
 * records which registry call is pending so a resumed call goes straight to the result. The
 * companion's decodeChars and decodeString rebuild strings from charTable and keyBytes through
 * methods found by reflection and cached in ReflectionCache. The static counters flowCount and
 * flowMirror are shared by all instances and always kept modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Holds name and owner for one coroutine run. The continuation casts in the constructor and in
 * create are unchecked because the generic type arguments are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class PlaybackStateLoader(private var name: String, private val owner: value, filter: Continuation<in PlaybackStateLoader>?) :
    SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  // 0 — первый запуск, 1 и 2 — возобновление после приостановки
  private var label: Int = 0

  /**
   * When resumed, p0 carries the registry's result. A Result.Failure in p0 is rethrown rather than
   * returned as data.
   */
  override fun invokeSuspend(p0: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var outcome = p0
    val state = label
    if (state != 0) {
      flowMirror = (flowCount + 13) % 128
      when (state) {
        1 -> {
          if (outcome is Result.Failure) {
            throw outcome.exception
          }
        }
        2 -> {
          flowMirror = (flowCount + 45) % 128
          if (outcome is Result.Failure) {
            throw outcome.exception
          }
        }
        else -> {
          // Any label other than 0, 1 or 2 means the state machine was resumed in a state it never
          // set, so this is reported as IllegalStateException.
          val decoded = arrayOfNulls<Any?>(1)
          decodeChars(false, intArrayOf(), byteArrayOf(), decoded)
          throw IllegalStateException((decoded[0] as String).intern())
        }
      }
    } else {
      if (outcome is Result.Failure) {
        throw outcome.exception
      }
      // label is set before each registry call so that, if the call suspends, the later resume
      // enters the matching branch (2 for read, 1 for readDefault).
      if (name.isNotEmpty()) {
        val savedStateRegistry = value.stateOwnerOf(owner).savedStateRegistry
        label = 2
        outcome = savedStateRegistry.read(name, this)
        // COROUTINE_SUSPENDED means the registry will resume this continuation later, so control
        // goes back to the caller now.
        if (outcome === suspended) {
          flowCount = (flowMirror + 101) % 128
          return suspended
        }
      } else {
        flowCount = (flowMirror + 73) % 128
        val savedStateRegistry = value.stateOwnerOf(owner).savedStateRegistry
        label = 1
        outcome = savedStateRegistry.readDefault(this)
        if (outcome === suspended) {
          val step = flowCount + 103
          flowMirror = step % 128
          // при чётном значении намеренно падает с NullPointerException
          if (step % 2 == 0) {
            (null as PlaybackStateLoader?)!!.superHashCode()
          }
          return suspended
        }
      }
    }
    // This point is reached when a call completed without suspending, or after a resume. A null
    // value from the registry is replaced with a new BaseRenderImpl over StringUtils2.write().
    return outcome as BaseRenderImpl? ?: BaseRenderImpl(StringUtils2.write())
  }

  /**
   * Starts a new instance bound to filter instead of running this one, so the same lambda object
   * can be invoked more than once. Its result is either the BaseRenderImpl or COROUTINE_SUSPENDED.
   */
  private fun execute(scope: CoroutineScope, filter: Continuation<in BaseRenderImpl>): Any? {
    flowMirror = (flowCount + 37) % 128
    val outcome = (create(scope, filter) as PlaybackStateLoader).invokeSuspend(Unit)
    val step = flowMirror + 11
    flowCount = step % 128
    if (step % 2 == 0) {
      return outcome
    }
    // при нечётном значении намеренно падает с NullPointerException
    (null as PlaybackStateLoader?)!!.superHashCode()
    return outcome
  }

  /**
   * Copies name and owner into a fresh instance that starts at label 0. p0, the receiver scope, is
   * not stored.
   */
  override fun create(p0: Any?, filter: Continuation<*>): Continuation<Unit> {
    val created = PlaybackStateLoader(name, owner, filter as Continuation<in PlaybackStateLoader>) as Continuation<Unit>
    flowMirror = (flowCount + 117) % 128
    return created
  }

  /**
   * p1 is the CoroutineScope receiver and p2 is the caller's continuation, which will receive the
   * final result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    flowCount = (flowMirror + 97) % 128
    val outcome = execute(p1 as CoroutineScope, p2 as Continuation<in BaseRenderImpl>)
    flowMirror = (flowCount + 123) % 128
    return outcome
  }

  /**
   * Calls Any.hashCode directly and bypasses any override.
   */
  private fun superHashCode(): Int = super.hashCode()

  companion object {
    @JvmField
    val keyBytes: ByteArray = byteArrayOf()

    @JvmField
    val keySeed: Int = 231

    // Step counters for decodeChars. Each update is (other + constant) % 128, so both stay in
    // 0..127. In the rotation and shift stages, the parity of the sum picks the branch.
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var flowCount: Int = 0
    private var flowMirror: Int = 1
    // Source characters for decodeChars. When the table is non-null, each character is first
    // mapped through a reflected int-to-char method.
    private var charTable: CharArray? = charArrayOf()

    // Builds one string and writes it to segmentOrderRuntime[0]. It maps the table, copies length
    // chars from startIndex, then optionally transforms each char against the previous output
    // char. Finally it rotates by segmentLen, optionally reverses, and adjusts the codes by
    // shiftKey. packedParams must hold at least four ints, and startIndex + length must fit within
    // the table.
    private fun decodeChars(
      reversed: Boolean,               // true = выполнять реверс
      packedParams: IntArray,          // [startIndex, length, shiftKey, reverseSegmentLength]
      secondaryBuffer: ByteArray?,
      segmentOrderRuntime: Array<Any?> // массив для передачи строки
    ) {
      // --- Локальные переменные ---
      val loopIndex = DecodeState2()
      val startIndex = packedParams[0]
      val length = packedParams[1]
      val shiftKey: Int = packedParams[2]
      val segmentLen = packedParams[3]

      // --- Преобразование таблицы символов через найденный по рефлексии метод ---
      var table = charTable
      if (table != null) {
        counterB = (counterA + 95) % 128
        val size = table.size
        // The mapped result goes into a new array and charTable itself is never reassigned, so
        // every call maps again from the same table.
        val bytes = CharArray(size)

        var i = 0
        while (i < size) {
          counterA = (counterB + 19) % 128
          val source = table[i]
          val charValue: Char
          try {
            val param = arrayOf<Any?>(source.code)
            // The Method is cached under a fixed int key, so the class lookup and getMethod run
            // only when the cache has no entry for that key.
            var method = ReflectionCache.cache.get(-147554735)
            if (method == null) {
              val classIndex = ((Process.getThreadPriority(0) + 20) shr 6) + 41
              val scrollFriction = ViewConfiguration.getScrollFriction()
              method = (ReflectionCache.read(
                classIndex,
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                1707 - View.getDefaultSize(0, 0)
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.cache.put(-147554735, method)
            }
            charValue = (method as Method).invoke(null, *param) as Char
          } catch (th: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
            // surfaces the underlying exception instead.
            throw (th.cause ?: th)
          }
          bytes[i] = charValue
          i++
        }
        table = bytes
      }

      // --- Извлечение подстроки ---
      var array = CharArray(length)
      // For example, startIndex 4 and length 3 copy table[4..6] into array[0..2]. Out-of-range
      // values throw.
      System.arraycopy(table, startIndex, array, 0, length)

      // --- Посимвольное преобразование с учётом предыдущего символа (флаг secondary) ---
      if (secondaryBuffer != null) {
        val dest = CharArray(length)
        loopIndex.index = 0
        var previous = '\u0000'

        while (loopIndex.index < length) {
          // A byte of 1 in secondaryBuffer at this index selects one reflected two-argument
          // method, and any other byte selects a different one. Both methods receive the current
          // char and the previously produced char.
          if (secondaryBuffer[loopIndex.index] == 1.toByte()) {
            val position = loopIndex.index
            val current = array[loopIndex.index]
            val charValue: Char
            try {
              val param = arrayOfNulls<Any?>(2)
              param[1] = previous.code
              param[0] = current.code
              var method = ReflectionCache.cache.get(-95519441)
              if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val owningClass = ReflectionCache.read(
                  3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                  (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                  KeyEvent.keyCodeFromString("") + 865
                ) as Class<*>
                // The method name comes from decodeString, seeded with keySeed masked by 0x1d.
                val seed = (keySeed and 0x1d).toByte()
                val offset = (seed - 5).toByte()
                val methodName = arrayOfNulls<Any?>(1)
                decodeString(seed, offset.toShort(), offset.toShort(), methodName)
                method = owningClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(-95519441, method)
              }
              charValue = (method as Method).invoke(null, *param) as Char
            } catch (th: Throwable) {
              throw (th.cause ?: th)
            }
            dest[position] = charValue
          } else {
            val position = loopIndex.index
            val current = array[loopIndex.index]
            val charValue: Char
            try {
              val param = arrayOfNulls<Any?>(2)
              param[1] = previous.code
              param[0] = current.code
              var method = ReflectionCache.cache.get(1704763257)
              if (method == null) {
                val classIndex = TextUtils.indexOf("", "", 0) + 3
                val complexToFloat = TypedValue.complexToFloat(0)
                val owningClass = ReflectionCache.read(
                  classIndex,
                  ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 10171).toChar(),
                  1272 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>
                // This seed is the length of keyBytes, so the decoded name depends on that array's
                // size.
                val seed = keyBytes.size.toByte()
                val offset = (seed - 4).toByte()
                val methodName = arrayOfNulls<Any?>(1)
                decodeString(seed, offset.toShort(), offset.toShort(), methodName)
                method = owningClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(1704763257, method)
              }
              charValue = (method as Method).invoke(null, *param) as Char
            } catch (th: Throwable) {
              throw (th.cause ?: th)
            }
            dest[position] = charValue
          }
          // The chaining value is the transformed char, so each output depends on the output just
          // before it.
          previous = dest[loopIndex.index]
          // A reflected method that receives the DecodeState2 in both slots advances the loop;
          // nothing else in this loop changes index.
          try {
            val param = arrayOfNulls<Any?>(2)
            param[1] = loopIndex
            param[0] = loopIndex
            var method = ReflectionCache.cache.get(-599858753)
            if (method == null) {
              val threadTime = SystemClock.currentThreadTimeMillis()
              val owningClass = ReflectionCache.read(
                4 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                (17998 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                Color.alpha(0) + 1415
              ) as Class<*>
              val seed: Byte = 0
              val offset: Byte = seed
              val methodName = arrayOfNulls<Any?>(1)
              decodeString(seed, offset.toShort(), offset.toShort(), methodName)
              method = owningClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.cache.put(-599858753, method)
            }
            (method as Method).invoke(null, *param)
          } catch (th: Throwable) {
            throw (th.cause ?: th)
          }
        }
        array = dest
      }

      // --- Циклический сдвиг сегмента ---
      if (segmentLen > 0) {
        val step = counterB + 81
        counterA = step % 128
        if (step % 2 != 0) {
          val dest = CharArray(length)
          System.arraycopy(array, 1, dest, 1, length)
          System.arraycopy(dest, 0, array, length + segmentLen, segmentLen)
          System.arraycopy(dest, segmentLen, array, 1, length / segmentLen)
        } else {
          // Rotates left by segmentLen. For example, with length 5 and segmentLen 2, abcde is
          // split at 3: ab moves to the end and cde to the front, giving cdeab.
          val dest = CharArray(length)
          System.arraycopy(array, 0, dest, 0, length)
          val split = length - segmentLen
          System.arraycopy(dest, 0, array, split, segmentLen)
          System.arraycopy(dest, segmentLen, array, 0, split)
        }
      }

      // --- Реверс, если флаг ---
      if (reversed) {
        counterA = (counterB + 103) % 128
        // Writes the chars in reverse order, so abc becomes cba.
        val dest = CharArray(length)
        loopIndex.index = 0

        while (loopIndex.index < length) {
          dest[loopIndex.index] = array[length - loopIndex.index - 1]
          loopIndex.index++
        }
        array = dest
      }

      // --- Сдвиг кодов символов ---
      if (shiftKey > 0) {
        loopIndex.index = 0
        while (loopIndex.index < length) {
          val step = counterA + 95
          counterB = step % 128
          if (step % 2 != 0) {
            // Lowers each char code by packedParams[2]; for example, 'd' with a shift of 3 becomes
            // 'a'.
            array[loopIndex.index] = array[loopIndex.index] - packedParams[2]
            loopIndex.index++
            continue
          }
          array[loopIndex.index] = (array[loopIndex.index].code ushr packedParams[3]).toChar()
          loopIndex.index += 0
        }
      }

      // The string is returned through the array slot; invokeSuspend reads it back from
      // decoded[0].
      segmentOrderRuntime[0] = String(array)
    }

    // Собирает имя метода из байтов keyBytes
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
    private fun decodeString(size: Byte, offset: Short, bias: Short, out: Array<Any?>) {
      // length is 1 - 2 * bias bytes and the first byte is 117 - size. Each later byte is the
      // previous byte minus keyBytes[index], where index starts at 3 - 3 * offset and is
      // incremented before each read. With bias 0, length is 1, so only the first byte is written
      // and keyBytes is never indexed.
      var index = 3 - offset * 3
      val bytes: ByteArray? = keyBytes
      val length = 1 - bias * 2
      var value = 117 - size
      val buffer = ByteArray(length)
      val last = length - 1
      val position: Int
      if (bytes == null) {
        value = -value + index
        position = 0
      } else {
        position = 0
      }
      var current = position
      while (true) {
        buffer[current] = value.toByte()
        if (current == last) {
          // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each byte into
          // the char with the same low eight bits.
          out[0] = java.lang.String(buffer, 0).toString()
          return
        }
        index++
        val next = bytes!![index]
        current++
        value = -next + value
      }
    }
  }
}
