/*
 * Builds a tracking event carrying a person's name, date of birth and, when present, surname as
 * parameters. The event name and each parameter key come from decode, which rebuilds strings at
 * run time through methods found by reflection and cached in ReflectionCache.methods under fixed
 * integer ids. Name and surname pass through StringConverter.convert and are uppercased in the
 * default locale, while dob is added as its decimal text. The companion init sets decodeKey before
 * any decode call can run.
 */
package o

import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.util.Locale
import app.NamedTrackingEvent as TrackingEvent

class IdentityEvent (`name`: String?, `surname`: String?, `dob`: Long) : TrackingEvent(decode(1, charArrayOf()).intern()) {
  init {
    addParameter(decode(1, charArrayOf()).intern(), StringConverter.convert(`name`).uppercase(Locale.getDefault()))
    addParameter(decode(1, charArrayOf()).intern(), `dob`.toString())
    // TextUtils.isEmpty is true for both null and "", so either skips the surname parameter.
    if (!TextUtils.isEmpty(`surname`)) {
      addParameter(decode(1, charArrayOf()).intern(), StringConverter.convert(`surname`).uppercase(Locale.getDefault()))
    }
  }

  companion object {
    private val NAME_BYTES = byteArrayOf()
    private var decodeKey: Long = 0L

    init {
      initDecodeKey()
    }

    private fun initDecodeKey() {
      decodeKey = -3963249327790442524L
    }

    // Decodes an encoded string; every char from index 4 on is resolved through reflectively looked-up helpers
    private fun decode(count: Int, chars: CharArray): String {
      val state = DecodeState()
      // The first four chars of the unpacked buffer serve as a repeating mask, and only the chars
      // after them form the result.
      val buffer = DecodeState.unpack(decodeKey xor -0x0e853f4d8a532eefL, chars, count)
      state.position = 4
      while (state.position < buffer.size) {
        val index = state.position
        // The offset counts from the first result char, so position 4 gets offset 0 and position 6
        // gets offset 2.
        state.offset = index - 4
        // Each char is XORed with a mask char chosen by position modulo 4, e.g. position 6 uses
        // buffer[2].
        val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = decodeKey
        val decoded: Char
        try {
          val args = arrayOfNulls<Any>(3)
          args[2] = key
          args[1] = offset
          args[0] = mixed
          // The class load and getMethod run only on a cache miss; later calls reuse the stored
          // Method.
          var method: Any? = ReflectionCache.methods.get(-1162548397)
          if (method == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val length = PointF.length(0.0F, 0.0F)
            val type = ReflectionCache.loadClass(
              KeyEvent.getModifierMetaStateMask().toByte() + 50,
              (1 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
              (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 1510
            ) as Class<*>
            method = type.getMethod(
              decodeName(1, 0, 0),
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(-1162548397, method)
          }
          decoded = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Rethrowing the cause surfaces the exception thrown inside the invoked method instead
          // of the reflection wrapper.
          throw e.cause ?: e
        }
        // The decoded char overwrites the buffer in place.
        buffer[index] = decoded
        try {
          // The loop never advances state.position itself, so it ends only because this call,
          // given the state twice, moves it forward.
          val args = arrayOfNulls<Any>(2)
          args[1] = state
          args[0] = state
          var method: Any? = ReflectionCache.methods.get(1319151859)
          if (method == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val type = ReflectionCache.loadClass(
              51 - AndroidCharacter.getMirror('0').code,
              (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
              java.lang.Long.signum(globalActionKeyTimeout) + 1417
            ) as Class<*>
            method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1319151859, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // A buffer of n + 4 chars yields an n-char string.
      return String(buffer, 4, buffer.size - 4)
    }

    /**
     * Builds 1 - 2 * lengthSeed bytes. The first byte is seed * 4 + 102, e.g. 106 for seed 1 and
     * 102 for seed 0. Every later byte is the previous one minus the next NAME_BYTES entry. With
     * lengthSeed 0, as in both calls here, only one byte is made and NAME_BYTES is never read.
     */
    private fun decodeName(seed: Int, lengthSeed: Int, offsetSeed: Byte): String {
      var index = 3 - offsetSeed * 4
      val length = 1 - lengthSeed * 2
      val source = NAME_BYTES
      var value = seed * 4 + 102
      val result = ByteArray(length)
      val last = length - 1
      var pos = 0
      while (true) {
        index++
        result[pos] = value.toByte()
        if (pos == last) {
          // one char per byte, high byte zero
          return String(result, Charsets.ISO_8859_1)
        }
        pos++
        value = -source[index] + value
      }
    }
  }
}
