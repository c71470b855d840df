/*
 * Holds an error code and a message bound to the JSON names "errorCode" and "message", compares
 * and hashes by both fields, and renders them in toString. toString gets its two pieces of label
 * text from decodeChars, which writes each result into a one-slot array. decodeChars walks the
 * input one character at a time through a shared CipherState and calls four helper methods by
 * reflection. On a cache miss, each helper is resolved through ReflectionCache.loadClass, named by
 * buildKeyString and stored in ReflectionCache.methodCache under a fixed integer key. The
 * companion's mutable counters and masks are shared by every call.
 */
package core

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The primary constructor is private, so outside code can only use the no-argument constructor,
 * which leaves both fields null; the fields are vals, so any later values must be set by
 * reflection.
 */
class ErrorResponse private constructor(
  @SerializedName(value = "errorCode")
  private val errorCode: String? = null,
  @SerializedName(value = "message")
  @JvmField
  val message: String? = null
) {
  constructor() : this(null, null)

  fun getErrorCode(): String? = errorCode

  /**
   * A null field equals only another null field, because != on nullable Strings compares through
   * equals and treats two nulls as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorResponse) return false
    if (errorCode != other.errorCode) return false
    if (message != other.message) return false
    return true
  }

  /**
   * A null field contributes 0. For example, errorCode null and message "a" gives 31 * 0 + 97 =
   * 97.
   */
  override fun hashCode(): Int {
    var result = errorCode?.hashCode() ?: 0
    result = 31 * result + (message?.hashCode() ?: 0)
    return result
  }

  /**
   * Builds prefix + errorCode + separator + message + ')'; a null field is appended as the text
   * "null" by StringBuilder.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    // decodeChars returns its text through this one-slot array, and the cast below depends on it
    // having filled slot 0.
    val prefix = arrayOfNulls<Any>(1)
    decodeChars(
      charArrayOf(),
      charArrayOf(),
      Process.myTid() shr 22,
      charArrayOf(),
      (47983 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
      prefix
    )
    builder.append((prefix[0] as String).intern()).append(errorCode)
    val separator = arrayOfNulls<Any>(1)
    decodeChars(
      charArrayOf(),
      charArrayOf(),
      1317309989 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
      charArrayOf(),
      (KeyEvent.keyCodeFromString("") + 62285).toChar(),
      separator
    )
    return builder.append((separator[0] as String).intern()).append(message).append(')').toString()
  }

  companion object {
    @JvmField
    val keyBytes = byteArrayOf()
    const val keyLength = 150
    /**
     * Companion-level mutable values shared by every instance and every call to decodeChars.
     */
    private var cursorA = 0
    private var cursorB = 1
    private var maskLong = -227277162837063012L
    private var maskInt = -477508964
    private var maskChar = 42059.toChar()
    /**
     * The unsigned literal is turned into a Long with the same 64-bit pattern, which is then XORed
     * with each mask.
     */
    private val xorMask = 0xfcd88c9fe389ca9cUL.toLong()

    /**
     * size is 1 - 2 * sizeSeed. With sizeSeed 0, which every caller here passes, the loop stores
     * one byte, 122 minus valueSeed, and breaks before it reads keyBytes.
     */
    private fun buildKeyString(sizeSeed: Byte, valueSeed: Byte, indexSeed: Byte, target: Array<Any?>) {
      val size = 1 - sizeSeed * 2
      var keyPosition = 3 - indexSeed * 3
      val bytes = keyBytes
      var value = 122 - valueSeed
      val result = ByteArray(size)
      var resultPosition = 0
      if (bytes == null) {
        value += size
      }
      while (true) {
        result[resultPosition] = value.toByte()
        if (++resultPosition == size) {
          break
        }
        keyPosition++
        value += bytes[keyPosition]
      }
      // ISO_8859_1 turns each byte into the char with the same code in the range 0 to 255, so
      // result becomes a String of exactly size characters.
      target[0] = String(result, Charsets.ISO_8859_1)
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeChars(base: CharArray, input: CharArray, shift: Int, seed: CharArray, seedMask: Char, out: Array<Any?>) {
      // The seed and base arrays are copied so the caller's arrays are not changed. seedCopy[0] is
      // then XORed with seedMask, and baseCopy[2] is raised by shift before the loop starts.
      val cipherState = CipherState()
      val seedCopy = CharArray(seed.size)
      val baseCopy = CharArray(base.size)
      System.arraycopy(seed, 0, seedCopy, 0, seed.size)
      System.arraycopy(base, 0, baseCopy, 0, base.size)
      seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
      baseCopy[2] = (baseCopy[2].code + shift).toChar()
      val output = CharArray(input.size)
      // The loop index lives in cipherState, which every helper receives, rather than in a local
      // variable.
      cipherState.position = 0
      while (cipherState.position < input.size) {
        cursorA = (cursorB + 101) % 128
        val first = try {
          val args = arrayOf<Any?>(cipherState)
          // On a miss, the owner class is loaded from runtime-derived arguments, a static method
          // taking one Any is looked up by the built name, and the method is cached under this
          // key.
          var method: Any? = ReflectionCache.methodCache.get(-1863018288)
          if (method == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val owner = ReflectionCache.loadClass(
              4 - elapsedRealtimeNanos.compareTo(0L),
              ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 10171).toChar(),
              (ViewConfiguration.getScrollBarSize() shr 8) + 1272
            ) as Class<*>
            val sizeSeed: Byte = 0
            val valueSeed = (sizeSeed + 2).toByte()
            val name = arrayOfNulls<Any>(1)
            buildKeyString(sizeSeed, valueSeed, (valueSeed - 2).toByte(), name)
            method = owner.getMethod(name[0] as String, Any::class.java)
            ReflectionCache.methodCache.put(-1863018288, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          // Unwraps the reflective wrapper so callers see the helper's own exception, or e itself
          // when it has no cause.
          throw e.cause ?: e
        }
        val second = try {
          val args = arrayOf<Any?>(cipherState)
          var method: Any? = ReflectionCache.methodCache.get(1841754705)
          if (method == null) {
            val owner = ReflectionCache.loadClass(
              (ViewConfiguration.getFadingEdgeLength() shr 16) + 87,
              (6597 - AndroidCharacter.getMirror('0').code).toChar(),
              452 - Color.argb(0, 0, 0, 0)
            ) as Class<*>
            val sizeSeed: Byte = 0
            val valueSeed = sizeSeed
            val name = arrayOfNulls<Any>(1)
            buildKeyString(sizeSeed, valueSeed, valueSeed, name)
            method = owner.getMethod(name[0] as String, Any::class.java)
            ReflectionCache.methodCache.put(1841754705, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val position = cipherState.position
        // The seed character is picked by position modulo 4. For example, position 5 reads
        // seedCopy[1].
        val product = seedCopy[position % 4].code * 32718
        val baseChar = baseCopy[first]
        // This helper's return value is discarded, and the keyChar read after the fourth helper
        // comes from the shared cipherState.
        try {
          val args = arrayOf<Any?>(cipherState, product, baseChar.code)
          var method: Any? = ReflectionCache.methodCache.get(1039328721)
          if (method == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val classSeed = 4 - globalActionKeyTimeout.compareTo(0L)
            val classChar = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val owner = ReflectionCache.loadClass(
              classSeed,
              classChar,
              currentThreadTimeMillis.compareTo(-1L) + 1599
            ) as Class<*>
            val sizeSeed: Byte = 0
            val name = arrayOfNulls<Any>(1)
            buildKeyString(sizeSeed, (sizeSeed.toInt() or 0x36).toByte(), sizeSeed, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
            ReflectionCache.methodCache.put(1039328721, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val secondProduct = seedCopy[second].code * 32718
        val firstChar = baseCopy[first]
        // The fourth helper maps two ints to the Char that replaces baseCopy[second].
        val nextChar = try {
          val args = arrayOf<Any?>(secondProduct, firstChar.code)
          var method: Any? = ReflectionCache.methodCache.get(447078612)
          if (method == null) {
            val owner = ReflectionCache.loadClass(
              3 - TextUtils.indexOf("", ""),
              ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 40748).toChar(),
              1565 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            val sizeSeed: Byte = 0
            val name = arrayOfNulls<Any>(1)
            buildKeyString(sizeSeed, (sizeSeed.toInt() or 0x37).toByte(), sizeSeed, name)
            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
            ReflectionCache.methodCache.put(447078612, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Writing back into both working arrays makes each later position depend on the characters
        // handled before it.
        baseCopy[second] = nextChar
        seedCopy[second] = cipherState.keyChar
        val outputIndex = cipherState.position
        val current = input[cipherState.position]
        // XORs the updated seed character with the input character and with three mask terms. Each
        // term is XORed with xorMask and narrowed (maskInt to Int, maskChar to Int and then Char),
        // and only the low 16 bits of the total are kept as the output Char.
        output[outputIndex] = ((seedCopy[second].code xor current.code).toLong()
          xor (maskLong xor xorMask)
          xor (maskInt.toLong() xor xorMask).toInt().toLong()
          xor (maskChar.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
        cipherState.position++
        cursorA = (cursorB + 83) % 128
      }
      // An empty input leaves output empty, so the stored String is "".
      out[0] = String(output)
    }
  }
}
