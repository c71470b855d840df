/*
 * Wraps one optional PayloadModel that Gson binds from the "data" key, and gives it value
 * equality, a matching hash and a text form. equals and hashCode compare only data. Along the way
 * they step two companion counters, each kept in 0..127 by % 128, without changing their results.
 * toString builds its prefix with decodeString, which reads the companion's encoded chars and
 * passes each one through static methods looked up by reflection. Those methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, and their names come from decodeBytes. All
 * companion fields are shared by every instance.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.BaseModel as BaseRecord
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

public class DataPayloadHolder(
  `data`: PayloadModel? = null,
) : BaseRecord() {
  @SerializedName(value = "data")
  public var `data`: PayloadModel? = `data`
    /**
     * Only the constructor or the class itself can set data, so equality and hash stay tied to
     * what was passed in.
     */
    private set

  override fun equals(other: Any?): Boolean {
    run {
      val next = recordCounter + 9
      recordNext = next % 128
    }
    // An identity match returns true before any field is compared.
    if (this === other) {
      val next = recordNext + 3
      recordCounter = next % 128
      return true
    }
    // Null and every other type land here and compare unequal.
    if (other !is DataPayloadHolder) {
      val next = recordNext + 49
      recordCounter = next % 128
      return false
    }
    // Two holders with null data are equal, and non-null payloads defer to PayloadModel.equals.
    return `data` == other.`data`
  }

  override fun hashCode(): Int {
    val result: Int
    val current = `data`
    // Null data hashes to 0, which agrees with equals treating two nulls as equal.
    if (current != null) {
      result = current.hashCode()
    } else {
      val next = recordCounter + 105
      recordNext = next % 128
      result = 0
    }
    val after = recordNext + 29
    recordCounter = after % 128
    return result
  }

  override fun toString(): String {
    val sb: StringBuilder = StringBuilder()
    // For any pressed-state duration below 65536 the shift yields 0, so length is 26.
    val length = 26 - (ViewConfiguration.getPressedStateDuration() shr 16)
    val distance = PointF.length(0.0f, 0.0f)
    // PointF.length(0, 0) is 0, so the key char has code 0.
    val key = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
    val packed = ExpandableListView.getPackedPositionForGroup(0)
    // The offset is the sign of the packed position, so it is always -1, 0 or 1.
    val offset = if (packed < 0L) -1 else if (packed == 0L) 0 else 1
    // The text prefix is kept in encoded form.
    val prefix = decodeString(length, key, offset).intern()
    // StringBuilder.append(Object) writes "null" when data is null, then the text is closed with
    // ')'.
    return sb.append(prefix).append(`data`).append(')').toString()
  }

  public companion object {
    /**
     * decodeString subtracts 5 from this value to get its base of 0.
     */
    public const val KEY_LENGTH: Int = 5

    @JvmField
    public val EMPTY_BYTES: ByteArray = byteArrayOf()

    private var sequenceA: Int = 0

    private var sequenceB: Int = 1

    private var recordCounter: Int = 0

    private var encoded: CharArray = charArrayOf()

    /**
     * decodeString passes this value unchanged as the third long argument of the combining method.
     */
    private var seedValue: Long = 3875149507338958147L

    private var recordNext: Int = 1

    // Decodes text from [encoded], transforming each value through helpers resolved by reflection.
    @JvmStatic
    private fun decodeString(
      length: Int,
      key: Char,
      offset: Int,
    ): String {
      // holder.index is the loop counter, and only the reflective call at the end of each pass
      // advances it, so both loops depend on that call to progress.
      val holder: IndexHolder = IndexHolder()
      val values: LongArray = LongArray(length)
      holder.index = 0
      while (holder.index < length) {
        val step = sequenceA + 73
        sequenceB = step % 128
        val position = holder.index
        // encoded must hold at least offset + length chars, or this read throws.
        val encodedChar = encoded[offset + holder.index]
        val mixed = try {
          // The first call resolves and caches the method, and later calls reuse the cached one.
          var method = ReflectionCache.methodCache.get(45042844)
          if (method == null) {
            // Color.blue(0) is 0, so classIndex is 3.
            val classIndex = 3 - Color.blue(0)
            val classKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val owner = ReflectionCache.resolveClass(
              classIndex,
              classKey,
              1571 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            ) as Class<*>
            val base = (KEY_LENGTH - 5).toByte()
            val previous = (base - 1).toByte()
            // The call is decodeBytes(0, -1, 0), which by decodeBytes' size rule yields a one-char
            // name.
            val name = decodeBytes(base.toInt(), previous.toShort(), (previous + 1).toByte().toInt())
            method = owner.getMethod(name, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(45042844, method)
          }
          (method as Method).invoke(null, encodedChar.code) as Long
        } catch (e: Throwable) {
          // Reflection wraps failures in InvocationTargetException, so the cause is rethrown when
          // present and the original throwable otherwise.
          throw e.cause ?: e
        }
        val index = holder.index.toLong()
        val seed = seedValue
        val combined = try {
          var method = ReflectionCache.methodCache.get(1271561666)
          if (method == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val owner = ReflectionCache.resolveClass(
              4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
              (10172 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
              1272 - (KeyEvent.getMaxKeyCode() shr 16),
            ) as Class<*>
            val base = (KEY_LENGTH - 5).toByte()
            val previous = (base - 1).toByte()
            // This differs from the earlier name only in its third argument, which is 1 here
            // instead of 0.
            val name = decodeBytes(base.toInt(), previous.toShort(), (-previous).toByte().toInt())
            method = owner.getMethod(
              name,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
            )
            ReflectionCache.methodCache.put(1271561666, method)
          }
          (method as Method).invoke(null, mixed, index, seed, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // position was captured before the index advanced, so each result lands in its own slot.
        values[position] = combined
        try {
          var method = ReflectionCache.methodCache.get(-214946341)
          if (method == null) {
            // The cache key is the same one the second loop uses, so whichever loop resolves first
            // supplies the method for the other.
            method = (ReflectionCache.resolveClass(
              MotionEvent.axisFromString("") + 27,
              (26878 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
              ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1812,
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-214946341, method)
          }
          (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val after = sequenceB + 71
        sequenceA = after % 128
      }
      // The second pass keeps the low 16 bits of each long as a char.
      val chars = CharArray(length)
      // The index is reset because the first loop left it at length.
      holder.index = 0
      while (holder.index < length) {
        chars[holder.index] = values[holder.index].toInt().toChar()
        try {
          var method = ReflectionCache.methodCache.get(-214946341)
          if (method == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            method = (ReflectionCache.resolveClass(
              (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 25,
              (ImageFormat.getBitsPerPixel(0) + 26879).toChar(),
              TextUtils.getCapsMode("", 0, 0) + 1812,
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-214946341, method)
          }
          (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(chars)
    }

    // Rebuilds a method name from the differences stored in [EMPTY_BYTES].
    @JvmStatic
    private fun decodeBytes(
      first: Int,
      second: Short,
      third: Int,
    ): String {
      // With third 0 the starting value is 119, and each step below subtracts the next source byte
      // from it.
      var value = third * 2 + 119
      // first 0 gives size 1, so one byte is written and the loop returns before it reads source.
      val size = first * 4 + 1
      var position = second + 4
      val source: ByteArray? = EMPTY_BYTES
      val out = ByteArray(size)
      var written: Int
      // When source is null, value is reset to position minus value before the loop.
      if (source == null) {
        written = 0
        value = position + -value
      } else {
        written = 0
      }
      while (true) {
        position++
        val nextWritten = written + 1
        // value is written as a byte before the size check, so the output always gets at least one
        // byte.
        out[written] = value.toByte()
        if (nextWritten == size) {
          // Masking with 0xFF maps each byte to a char in 0..255 instead of a negative code.
          return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
        }
        // The first read uses index second + 5, because position is incremented before it.
        val b = source!![position]
        written = nextWritten
        value += -b
      }
    }

  }
}
