/*
 * Holds a label, tag, date, permission value and optional sorter, with equality and hashing over
 * all five fields and a text form assembled from decode output. toString calls decode once per
 * field to get the text placed before that field, passing arguments computed from platform calls,
 * then appends the field itself. decode maps each character through reflective methods that are
 * looked up once and kept in ReflectionCache.methodCache under fixed integer keys, then may rotate
 * and reverse the result. decodeName supplies the name of one of those methods.
 */
package o

import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Date

/**
 * permissions defaults to assignPermissions.NONE and is the only non-null field, so hashCode calls
 * its hashCode directly.
 */
class groupName constructor(val label: String? = null, var tag: String? = null, var date: Date? = null,
                          private var permissions: assignPermissions = assignPermissions.NONE,
                          private var sorter: SimpleSorter? = null) {

  /**
   * The identity check skips the field comparisons; otherwise all five fields must match by ==,
   * and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is groupName) return false

    return label == other.label &&
        tag == other.tag &&
        date == other.date &&
        permissions == other.permissions &&
        sorter == other.sorter
  }

  override fun hashCode(): Int {
    // Starts from the label hash, or 0 for null, and folds in each later field with the
    // multiply-by-31 step, so equal objects hash alike.
    var result = label?.hashCode() ?: 0
    result = 31 * result + (tag?.hashCode() ?: 0)
    result = 31 * result + (date?.hashCode() ?: 0)
    result = 31 * result + permissions.hashCode()
    result = 31 * result + (sorter?.hashCode() ?: 0)
    return result
  }

  fun permissions(): assignPermissions {
    return permissions
  }

  /**
   * Only label is fixed; changing permissions, sorter, tag or date changes equals and hashCode, so
   * an instance held as a hash key should not be changed.
   */
  fun setPermissions(permissions: assignPermissions) {
    this.permissions = permissions
  }

  fun sorter(): SimpleSorter? {
    return sorter
  }

  fun setSorter(sorter: SimpleSorter?) {
    this.sorter = sorter
  }

  override fun toString(): String {
    val builder = StringBuilder()
    val uptimeMillis = SystemClock.uptimeMillis()
    // decode returns through a one-slot array, and out[0] must hold a String afterwards or the
    // cast below throws.
    val out = arrayOfNulls<Any>(1)
    // The shift argument is the sign of uptimeMillis plus one, so 2 for any positive uptime.
    decode(false, charArrayOf(), (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1,
        271 - AndroidCharacter.getMirror('0').code, 26 - View.MeasureSpec.makeMeasureSpec(0, 0), out)
    // The field follows its decoded text, and a null label is appended as null.
    builder.append((out[0] as String).intern()).append(label)

    val out1 = arrayOfNulls<Any>(1)
    decode(false, charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 10,
        (ViewConfiguration.getLongPressTimeout() shr 16) + 211, TextUtils.indexOf("", "", 0) + 12, out1)
    builder.append((out1[0] as String).intern()).append(tag)

    val scrollFriction = ViewConfiguration.getScrollFriction()
    val out2 = arrayOfNulls<Any>(1)
    decode(true, charArrayOf(), AndroidCharacter.getMirror('0').code - 41,
        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 199,
        7 - KeyEvent.normalizeMetaState(0), out2)
    builder.append((out2[0] as String).intern()).append(date)

    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val out3 = arrayOfNulls<Any>(1)
    decode(false, charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 13,
        (ViewConfiguration.getPressedStateDuration() shr 16) + 216,
        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 15, out3)
    builder.append((out3[0] as String).intern()).append(permissions)

    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val out4 = arrayOfNulls<Any>(1)
    decode(true, charArrayOf(), 9 - View.MeasureSpec.getMode(0),
        214 - (ViewConfiguration.getEdgeSlop() shr 16),
        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11, out4)
    // The closing parenthesis follows the sorter, which prints as null when unset.
    return builder.append((out4[0] as String).intern()).append(sorter).append(')').toString()
  }

  companion object {
    @JvmField
    val NAME_BYTES = byteArrayOf()

    /**
     * Passed as the second argument of every per-character reflective call.
     */
    private const val CHAR_KEY = 1972952914

    // Decodes an encoded character array into out[0], optionally rotated by shift and reversed.
    private fun decode(reverse: Boolean, chars: CharArray, shift: Int, offset: Int, length: Int, out: Array<Any?>) {
      // state carries index and current character into the reflective calls that receive it. The
      // loop never increments state.index itself, so those calls must advance it or the loop never
      // ends.
      val state = DecoderState()
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        // chars must hold at least length characters.
        state.current = chars[state.index]
        // Each character is first raised by offset, for example offset 200 and code 10 give 210,
        // and then replaced by the reflective mapping.
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val c = result[position]
        val key = CHAR_KEY
        val mapped = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = c.code
          // Caching under a fixed key means the class load and getMethod run only while the cache
          // lacks this entry.
          var method = ReflectionCache.methodCache.get(1275234762)
          if (method == null) {
            method = (ReflectionCache.loadClass(15 - TextUtils.indexOf("", "", 0),
                TextUtils.getOffsetBefore("", 0).toChar(), 1837 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                .getMethod("", Integer.TYPE, Integer.TYPE)
            ReflectionCache.methodCache.put(1275234762, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // invoke wraps exceptions thrown by the target, so rethrowing the cause surfaces the
          // target's own exception; other failures without a cause are rethrown unchanged.
          throw e.cause ?: e
        }
        result[position] = mapped
        try {
          // The reverse loop uses the same key, so whichever loop runs first caches the method
          // both use.
          var method = ReflectionCache.methodCache.get(-682232408)
          if (method == null) {
            val friction = ViewConfiguration.getScrollFriction()
            val type = ReflectionCache.loadClass(4 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 1248 - View.MeasureSpec.getMode(0)) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toInt(), zero, zero, name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-682232408, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab. A shift above
      // length makes arraycopy throw.
      if (shift > 0) {
        state.shift = shift
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
      }
      if (reverse) {
        // A separate array keeps result intact while it is read backwards, and each step again
        // relies on the cached call to advance state.index.
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = result[length - state.index - 1]
          try {
            var method = ReflectionCache.methodCache.get(-682232408)
            if (method == null) {
              val type = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 3,
                  (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                  ImageFormat.getBitsPerPixel(0) + 1249) as Class<*>
              val zero: Byte = 0
              val name = arrayOfNulls<Any>(1)
              decodeName(zero.toInt(), zero, zero, name)
              method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-682232408, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result = reversed
      }
      // The final text reflects the rotation first and then the reversal.
      out[0] = String(result)
    }

    // Builds a method name from NAME_BYTES into out[0].
    private fun decodeName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
      val bytes = NAME_BYTES
      // Each output byte is a running sum: it starts at b*3+98 and adds each following NAME_BYTES
      // entry, truncated to a byte.
      var value = b * 3 + 98
      var position = 3 - b1 * 4
      // Any positive i gives a negative length, and ByteArray then throws
      // NegativeArraySizeException. With all-zero arguments the length is 1, so the loop stores
      // one byte and returns before reading bytes[4].
      val length = 1 - i * 3
      val result = ByteArray(length)
      var count = 0
      while (true) {
        position++
        val next = count + 1
        result[count] = value.toByte()
        if (next == length) {
          // Masking with 0xff maps each byte to a character from 0 to 255, so negative bytes do
          // not sign-extend.
          out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
          return
        }
        val nextByte = bytes[position]
        count = next
        value += nextByte
      }
    }
  }
}
