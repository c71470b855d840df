/*
 * Holds three nullable strings compared by value, and builds a labelled text form in toString.
 * Each label comes from decode, which shifts character codes, maps every character through a
 * method that ReflectionCache loads reflectively and keeps, and then may rotate and reverse the
 * result. decodeName supplies the name of a second reflective method, and that method must move
 * the shared DecodeState index forward on each pass. The resulting strings are handed back through
 * one-element arrays.
 */
package core

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecodeState
import o.ReflectionCache

/**
 * Only the no-argument constructor can be called from outside the class, and it sets all three
 * fields to null.
 */
class TextTriple private constructor(
  val first: String? = null,
  val second: String? = null,
  val third: String? = null) {

  constructor() : this(null, null, null)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextTriple) return false
    if (first != other.first) return false
    if (second != other.second) return false
    return third == other.third
  }

  override fun hashCode(): Int {
    // A null field adds 0, so ("a", null, null) hashes to 97 * 31 * 31 = 93217, which matches
    // equals for equal triples.
    var result = first?.hashCode() ?: 0
    result = result * 31 + (second?.hashCode() ?: 0)
    return result * 31 + (third?.hashCode() ?: 0)
  }

  override fun toString(): String {
    val builder = StringBuilder()
    // decode returns its string through this one-element array, which is cast and interned before
    // it is appended.
    val firstLabel = arrayOfNulls<Any>(1)
    decode(true, charArrayOf(), 17 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        257 - (ViewConfiguration.getPressedStateDuration() shr 16),
        (ViewConfiguration.getTapTimeout() shr 16) + 34, firstLabel)
    builder.append((firstLabel[0] as String).intern()).append(first)
    val secondLabel = arrayOfNulls<Any>(1)
    decode(false, charArrayOf(), Drawable.resolveOpacity(0, 0) + 12,
        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 246,
        13 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), secondLabel)
    builder.append((secondLabel[0] as String).intern()).append(second)
    val thirdLabel = arrayOfNulls<Any>(1)
    decode(true, charArrayOf(), (Process.myTid() shr 22) + 4,
        232 - ViewConfiguration.getZoomControlsTimeout().sign,
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6, thirdLabel)
    return builder.append((thirdLabel[0] as String).intern()).append(third).append(')').toString()
  }

  companion object {

    @JvmField
    val NAME_DATA: ByteArray = byteArrayOf()
    const val KEY_SEED: Int = 0x47
    private const val DECODE_KEY: Int = 1972953014

    // Builds a string from encoded chars: shifts each char, maps it through a reflectively
    // loaded method, then optionally rotates and reverses the result.
    private fun decode(reverse: Boolean, data: CharArray, shift: Int, offset: Int, length: Int, out: Array<Any?>) {
      // The loop below never increments state.index itself. It depends on the second reflective
      // call, which receives this state, to advance it.
      val state = DecodeState()
      var chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = data[state.index]
        // The character code is raised by offset, so offset 246 applied to code 10 gives 256,
        // before it is mapped.
        chars[state.index] = (offset + state.current.code).toChar()
        val index = state.index
        val c = chars[index]
        val mapped = try {
          // The method is resolved once for each cache key and kept in ReflectionCache.cache, so
          // later calls skip loadClass and getMethod.
          var method = ReflectionCache.cache.get(1275234762)
          if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            method = (ReflectionCache.loadClass(16 - uptimeMillis.sign, TextUtils.indexOf("", "").toChar(),
                1838 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(1275234762, method)
          }
          (method as Method).invoke(null, c.code, DECODE_KEY) as Char
        } catch (e: Throwable) {
          // Reflection wraps what the invoked method throws in an InvocationTargetException, so
          // the cause is rethrown and the caller sees the original exception.
          throw e.cause ?: e
        }
        chars[index] = mapped
        try {
          var method = ReflectionCache.cache.get(-682232408)
          if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val cls = ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0', 0),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                elapsedRealtime.sign + 1247) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.cache.put(-682232408, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by shift, so "abcde" with shift 2 becomes "cdeab". A shift larger than length
      // makes arraycopy throw.
      if (shift > 0) {
        state.shift = shift
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
      }
      // Reads chars from the end. As in the first loop, only the reflective call moves state.index
      // forward.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = chars[length - state.index - 1]
          try {
            var method = ReflectionCache.cache.get(-682232408)
            if (method == null) {
              val elapsedRealtime = SystemClock.elapsedRealtime()
              val elapsedRealtime1 = SystemClock.elapsedRealtime()
              val cls = ReflectionCache.loadClass(elapsedRealtime.sign + 2,
                  (elapsedRealtime1.sign - 1).toChar(),
                  1248 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 0, 0, name)
              method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.cache.put(-682232408, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = reversed
      }
      // The caller reads the finished string from out[0].
      out[0] = String(chars)
    }

    // Builds a method name from NAME_DATA; each byte becomes a char with a zero high byte.
    private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
      val data = NAME_DATA
      // value starts at 98 - b * 3 and then drops by data[pos] at each step. pos is moved forward
      // before every write.
      var value = 98 - b * 3
      // With the zero arguments that decode passes, size is 1, so one byte is written and data is
      // never read.
      val size = 1 - i * 3
      var pos = 3 - s * 3
      val bytes = ByteArray(size)
      val last = size - 1
      var index = 0
      while (true) {
        pos++
        bytes[index] = value.toByte()
        if (index == last) {
          // Masking with 0xFF maps negative bytes to U+0080..U+00FF instead of to sign-extended
          // chars.
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
          return
        }
        index++
        value += -data[pos]
      }
    }
  }
}
