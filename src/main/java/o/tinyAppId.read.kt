/*
 * Exposes a mutable, receiver-bound property on tinyAppId whose name and signature strings are
 * decoded once, when the object is built. get reads the value through tinyAppId.write and set
 * stores an Int through tinyAppId.setValue. The name and signature come from decrypt, which walks
 * the encoded chars and calls helper methods looked up by reflection. Those helper methods are
 * cached in ReflectionCache.methodCache, and their names are built by decodeString from
 * encodedBytes. The companion's counters are plain shared fields with no synchronization.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Hands the base class the receiver, tinyAppId as owner, the decoded name and signature, and 0 as
 * the flags argument; both strings are decoded before the base constructor runs.
 */
internal class read(obj: Any?) :
  MutablePropertyReference0Impl(obj, tinyAppId::class.java, firstName(), secondName(), 0) {

  companion object {

    @JvmField
    val encodedBytes: ByteArray = byteArrayOf(
    )

    @JvmField
    val keyBase: Int = 127

    /**
     * These three mix values are each XORed with the same fixed 64-bit mask inside decrypt's
     * output expression for every char.
     */
    private var mixKey: Int = -477508964

    private var mixChar: Char = '\uca9c'

    private var mixLong: Long = 237242671281076110L
    /**
     * Stepped modulo 128 at the start of decrypt and on each pass of its loop, so they stay within
     * 0..127.
     */
    private var seedA: Int = 0
    private var seedB: Int = 1
    /**
     * Rewritten by get and set; each update is a sum reduced modulo 128, so both stay within
     * 0..127.
     */
    private var readIndex = 0
    private var writeIndex = 1

    /**
     * Derives the mask from the sign of the zoom controls timeout: a positive timeout gives 1 - 1
     * = 0. The result is interned so equal strings share one instance.
     */
    private fun firstName(): String {
      val variant = charArrayOf()
      val encoded = charArrayOf()
      val offset = TextUtils.indexOf("", '0') + 1
      val key = charArrayOf()
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      val xorMask = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
      val out = arrayOfNulls<Any>(1)
      decrypt(variant, encoded, offset, key, xorMask, out)
      return (out[0] as String).intern()
    }

    private fun secondName(): String {
      val variant = charArrayOf()
      val encoded = charArrayOf()
      val elapsedRealtime = SystemClock.elapsedRealtime()
      // With elapsed time above zero the sign is 1, so offset is 1 - 1 = 0.
      val offset = 1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
      val key = charArrayOf()
      val xorMask = (28049 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
      val out = arrayOfNulls<Any>(1)
      decrypt(variant, encoded, offset, key, xorMask, out)
      return (out[0] as String).intern()
    }

    // Decodes an encrypted string into out[0]; the mixing steps are resolved reflectively.
    private fun decrypt(
      variant: CharArray,
      encoded: CharArray,
      offset: Int,
      key: CharArray,
      xorMask: Char,
      out: Array<Any?>
    ) {
      // DecodeState carries the write position and nextChar between this loop and the reflectively
      // invoked helpers.
      val state = DecodeState()
      // Cloned so that rewriting key and table entries in the loop leaves the caller's arrays
      // untouched.
      val keyChars = key.clone()
      val table = variant.clone()
      keyChars[0] = (keyChars[0].code xor xorMask.code).toChar()
      table[2] = (table[2].code + offset).toChar()
      val result = CharArray(encoded.size)
      state.write = 0
      seedA = (seedB + 113) % 128
      while (state.write < encoded.size) {
        seedB = (seedA + 121) % 128
        val firstIndex: Int = try {
          val args = arrayOf<Any?>(state)
          // The Method is looked up by a fixed integer key. Only on a miss is the class resolved
          // through ReflectionCache.read, the name decoded and the entry stored, so later passes
          // skip reflection.
          var method: Any? = ReflectionCache.methodCache.get(-1863018288)
          if (method == null) {
            val resolved = ReflectionCache.read(
              2 - TextUtils.lastIndexOf("", '0', 0),
              ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10171).toChar(),
              1272 - (KeyEvent.getMaxKeyCode() shr 16)
            ) as Class<*>
            val b: Byte = 0
            val b1 = (b + 2).toByte()
            val names = arrayOfNulls<Any>(1)
            decodeString(b.toInt(), b1.toInt(), (b1 - 2).toByte(), names)
            method = resolved.getMethod(names[0] as String, Any::class.java)
            ReflectionCache.methodCache.put(-1863018288, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // The second index chooses which key and table entries are replaced at the end of this
        // pass.
        val secondIndex: Int = try {
          val args = arrayOf<Any?>(state)
          var method: Any? = ReflectionCache.methodCache.get(1841754705)
          if (method == null) {
            val resolved = ReflectionCache.read(
              ImageFormat.getBitsPerPixel(0) + 88,
              (Color.blue(0) + 6549).toChar(),
              TextUtils.lastIndexOf("", '0', 0) + 453
            ) as Class<*>
            val b: Byte = 0
            val b1 = b
            val names = arrayOfNulls<Any>(1)
            decodeString(b.toInt(), b1.toInt(), b1, names)
            method = resolved.getMethod(names[0] as String, Any::class.java)
            ReflectionCache.methodCache.put(1841754705, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // The key char is picked cyclically by write % 4 and scaled; for example, a key char code
        // of 1 gives 32718.
        val mixed = keyChars[state.write % 4].code * 32718
        val tableChar = table[firstIndex]
        // The return value is dropped, so this call matters only through what it does with state.
        try {
          val args = arrayOf<Any?>(state, mixed, tableChar.code)
          var method: Any? = ReflectionCache.methodCache.get(1039328721)
          if (method == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val resolved = ReflectionCache.read(
              (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
              (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
              1600 - View.getDefaultSize(0, 0)
            ) as Class<*>
            val b: Byte = 0
            val names = arrayOfNulls<Any>(1)
            decodeString(b.toInt(), b.toInt() or 0x36, b, names)
            method = resolved.getMethod(
              names[0] as String,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methodCache.put(1039328721, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        val mixedKey = keyChars[secondIndex].code * 32718
        val nextTableChar = table[firstIndex]
        // The returned char becomes the new table entry at secondIndex.
        val mixedChar: Char = try {
          val args = arrayOf<Any?>(mixedKey, nextTableChar.code)
          var method: Any? = ReflectionCache.methodCache.get(447078612)
          if (method == null) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
            val resolved = ReflectionCache.read(
              (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 3,
              (40748 - TextUtils.getTrimmedLength("")).toChar(),
              (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1565
            ) as Class<*>
            val b: Byte = 0
            val names = arrayOfNulls<Any>(1)
            decodeString(b.toInt(), b.toInt() or 0x37, b, names)
            method = resolved.getMethod(
              names[0] as String,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methodCache.put(447078612, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // Both replacements happen before the output char is computed, and later passes read the
        // updated entries, so this order must be kept.
        table[secondIndex] = mixedChar
        keyChars[secondIndex] = state.nextChar
        val position = state.write
        val encodedChar = encoded[state.write]
        // Output char = key char XOR encoded char, XORed with the three masked mix values; the
        // Int-to-Char conversion keeps only the low 16 bits.
        result[position] = ((keyChars[secondIndex].code xor encodedChar.code).toLong() xor
            (mixLong xor 0xfcd88c9fe389ca9cUL.toLong()) xor
            (mixKey.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong() xor
            (mixChar.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code
                .toLong()).toInt().toChar()
        // Advancing write is the loop's only exit condition, so one char is produced per encoded
        // char.
        state.write++
      }
      out[0] = String(result)
    }

    // Builds a short name from encodedBytes into out[0].
    private fun decodeString(
      length: Int,
      offset: Int,
      skip: Byte,
      out: Array<Any?>
    ) {
      // Bytes are built by running subtraction. Each byte after the first is the previous value
      // minus encodedBytes[position], reading from index 4 + 2 * skip onward. The result holds 1 +
      // 4 * length bytes, so length 0 yields a single byte, the starting seed, without reading
      // encodedBytes.
      var seed = 122 - offset
      var position = 4 + (skip * 2)
      val resultChars = ByteArray(1 + (4 * length))
      var index = 0
      if (encodedBytes == null) {
        seed = resultChars.size + (-position)
        position += 1
        index = 0
      }
      while (true) {
        val current = index
        index += 1
        resultChars[current] = seed.toByte()
        if (index == resultChars.size) {
          // This String constructor takes a hibyte argument, so each char gets high byte 0 and the
          // stored byte as its low byte.
          out[0] = java.lang.String(resultChars, 0).toString()
          return
        }
        seed += -encodedBytes[position++]
      }
    }
  }

  override fun get(): Any? {
    // Sets readIndex to (writeIndex + 99) % 128; the parity of the unreduced sum picks the branch,
    // and both branches read through tinyAppId.write.
    val i = writeIndex + 99
    readIndex = i % 128
    val value: Any?
    if (i % 2 != 0) {
      value = tinyAppId.write(receiver as tinyAppId?)
      // always throws NullPointerException
      val length = (null as Array<Any?>?)!!.size
    } else {
      value = tinyAppId.write(receiver as tinyAppId?)
    }
    return value
  }

  override fun set(value: Any?) {
    readIndex = (writeIndex + 115) % 128
    // A value that is not a Number throws ClassCastException here, before writeIndex is updated.
    tinyAppId.setValue(receiver as tinyAppId?, (value as Number).toInt())
    // writeIndex follows from the readIndex just stored, as (readIndex + 67) % 128.
    writeIndex = (readIndex + 67) % 128
  }
}
