/*
 * Holds a boolean flag and an optional text, compares and hashes instances by both fields, and
 * renders them through toString as a decoded label, the flag, a second decoded label, the text and
 * a closing parenthesis. The two labels come from decodeText, which fetches helper methods by
 * reflection, caches each Method in ReflectionCache.cache under an integer key and names them with
 * decodeString. decodeText first gets the label length from a reflected helper, then builds each
 * character by adding a decoded delta to the previous one. Every method also advances the
 * companion counters modulo 128, which is state all instances share.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmName

import kotlin.jvm.internal.Intrinsics
class after(
   @JvmField var read: Boolean,
   private val text: String? = null
) {
   /**
    * Returns text as stored, null included; the counter updates around it do not affect the
    * returned value.
    */
   @JvmName(name = "write")
   fun write(): String? {
      counterA = (counterB + 5) % 128
      val value = this.text
      counterA = (counterB + 43) % 128
      return value
   }

   /**
    * Equality needs both read and text to match; Intrinsics.areEqual is null-safe, so two null
    * texts count as equal and a null text never equals a non-null one.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         counterA = (counterB + 111) % 128
         return true
      }
      if (other !is after) {
         counterA = (counterB + 55) % 128
         return false
      }
      if (this.read != other.read) {
         return false
      }
      if (!Intrinsics.areEqual(this.text, other.text)) {
         counterB = (counterA + 43) % 128
         return false
      }
      return true
   }

   override fun hashCode(): Int {
      var textHash = 1
      val counter = counterA + 1
      counterB = counter % 128
      val readHash = if (this.read) 1 else 0
      if (counter % 2 == 0) {
         // Always throws ArithmeticException on this path
         val trap = 62 / 0
      }
      val value = this.text
      if (value == null) {
         val next = counterA + 99
         counterB = next % 128
         if (next % 2 != 0) {
            textHash = 0
         }
      } else {
         // A present text contributes String.hashCode, so texts that are equal under equals give
         // equal hash parts.
         textHash = value.hashCode()
         counterA = (counterB + 119) % 128
      }
      // Combines the fields as readHash * 31 + textHash; for read true and a text hashing to 7 the
      // result is 1 * 31 + 7 = 38.
      return readHash * 31 + textHash
   }

   /**
    * Each label comes from one decodeText call whose five keys are fixed constants offset by a
    * sign (-1, 0 or 1) or a right shift of a framework call's result.
    */
   override fun toString(): String {
      val builder = StringBuilder()
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val firstMixKey = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 365017710
      val complexToFloat = TypedValue.complexToFloat(0)
      val firstOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 793299595
      val firstXorKey = (-6 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
      val firstLengthKey = -38 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
      val firstAddKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort()
      // decodeText fills this one-slot array with a String whenever it returns normally, which the
      // cast on the append relies on.
      val first = arrayOfNulls<Any>(1)
      decodeText(firstMixKey, firstOffset, firstXorKey, firstLengthKey, firstAddKey, first)
      // intern() returns the pooled copy of the label; read then follows as "true" or "false".
      val withRead = builder.append((first[0] as String).intern()).append(this.read)
      val secondMixKey = Drawable.resolveOpacity(0, 0) - 365017747
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      val secondOffset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 793299572
      val secondXorKey = ((KeyEvent.getMaxKeyCode() shr 16) - 86).toByte()
      val pointLength = PointF.length(0.0f, 0.0f)
      val secondLengthKey = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) - 50
      val secondAddKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort()
      val second = arrayOfNulls<Any>(1)
      decodeText(secondMixKey, secondOffset, secondXorKey, secondLengthKey, secondAddKey, second)
      // StringBuilder appends a null text as "null", and the closing ')' ends the result.
      val result = withRead.append((second[0] as String).intern()).append(this.text).append(')').toString()
      val counter = counterA + 125
      counterB = counter % 128
      if (counter % 2 == 0) {
         // Always throws NullPointerException on this path
         (null as Array<Any>?)!!.size
      }
      return result
   }

   /**
    * The companion state is shared by every instance; counterA, counterB, decodeIndexA and
    * decodeIndexB are only ever set to non-negative sums taken modulo 128, so they stay within
    * 0..127.
    */
   companion object {
      private var decodeIndexA: Int = 0
      private var counterB: Int = 1
      private var counterA: Int = 0
      private var decodeIndexB: Int = 1
      /**
       * seedA, seedB and seedC are passed to the reflected helpers or xored with the same long
       * constant before being used as offsets, so changing them changes the decoded labels.
       */
      private var seedA: Int = 221318296
      private var seedB: Int = 578405933
      /**
       * A non-null dataBytes selects the byte path in decodeText; shortData is read instead when
       * dataBytes is null.
       */
      private var dataBytes: ByteArray? = byteArrayOf()
      private var seedC: Int = 418428441
      private var shortData: ShortArray? = null

      /**
       * EMPTY_BYTES is the step table decodeString reads after its first byte.
       */
      @JvmField
      val EMPTY_BYTES: ByteArray = byteArrayOf()

      @JvmField
      val DECODE_MASK: Int = 30

      // Decodes one obfuscated string into out[0], resolving helper methods by reflection.
      private fun decodeText(mixKey: Int, offset: Int, xorKey: Byte, lengthKey: Int, addKey: Short, out: Array<Any?>) {
         // state carries cursor, index, outChar and prevChar, and the same object is shared
         // between the reflected helper and the loop below.
         val state = DecodeState4()
         val builder = StringBuilder()
         // Each reflected helper is looked up in ReflectionCache.cache by key. On a miss, it is
         // resolved through ReflectionCache.read plus a name from decodeString and then stored. It
         // is invoked as a static method with a null receiver. This first helper turns lengthKey
         // and seedA into the label length.
         var length: Int = try {
            val args = arrayOf<Any?>(lengthKey, seedA)
            var method: Any? = ReflectionCache.cache.get(2054213153)
            if (method == null) {
               val minVolume = AudioTrack.getMinVolume()
               val classIndex = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41
               val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 56659).toChar()
               val elapsedRealtime = SystemClock.elapsedRealtime()
               val holder = ReflectionCache.read(classIndex, classKey,
                  (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1370) as Class<*>
               val name = arrayOfNulls<Any>(1)
               decodeString(0, -1, 0, name)
               method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
               ReflectionCache.cache.put(2054213153, method)
            }
            (method as Method).invoke(null, *args) as Int
         } catch (e: Throwable) {
            // Method.invoke wraps a helper's own exception in InvocationTargetException;
            // rethrowing the cause surfaces that exception, and a Throwable without a cause is
            // rethrown as it is.
            val cause = e.cause
            if (cause != null) {
               throw cause
            }
            throw e
         }
         // A length of -1 means the real length is read from a table instead of taken from the
         // helper.
         val isEncoded = length == -1
         if (isEncoded) {
            // Each byte of dataBytes is passed through a second helper into a fresh array, leaving
            // dataBytes itself unchanged.
            var bytes = dataBytes
            if (bytes != null) {
               val size = bytes.size
               val decoded = ByteArray(size)
               decodeIndexA = (decodeIndexB + 117) % 128
               for (position in 0 until size) {
                  val value: Byte = try {
                     val args = arrayOf<Any?>(bytes[position].toInt())
                     var method: Any? = ReflectionCache.cache.get(284324604)
                     if (method == null) {
                        val classIndex = 43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holder = ReflectionCache.read(classIndex,
                           ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 50483).toChar(),
                           (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 319) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, -1, 3, name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(284324604, method)
                     }
                     (method as Method).invoke(null, *args) as Byte
                  } catch (e: Throwable) {
                     val cause = e.cause
                     if (cause != null) {
                        throw cause
                     }
                     throw e
                  }
                  decoded[position] = value
               }
               bytes = decoded
            }
            if (bytes != null) {
               val table = dataBytes!!
               val index: Int = try {
                  val args = arrayOf<Any?>(offset, seedB)
                  var method: Any? = ReflectionCache.cache.get(2054213153)
                  if (method == null) {
                     val pointLength = PointF.length(0.0f, 0.0f)
                     val holder = ReflectionCache.read(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 41,
                        (56658 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        1371 - View.MeasureSpec.getSize(0)) as Class<*>
                     val name = arrayOfNulls<Any>(1)
                     decodeString(0, -1, 0, name)
                     method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                     ReflectionCache.cache.put(2054213153, method)
                  }
                  (method as Method).invoke(null, *args) as Int
               } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                     throw cause
                  }
                  throw e
               }
               // Only the low 8 bits survive each toByte, so the length is the table entry's low
               // byte after the xor plus a seedA term, wrapped to a signed byte in -128..127.
               length = ((table[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                     + (seedA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
            } else {
               // Without dataBytes the length comes from shortData at offset plus a seedB term,
               // wrapped the same way to a signed 16-bit value.
               length = ((shortData!![offset + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                     xor 0x73dbdd700d310ca6L).toInt().toShort()
                     + (seedA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
            }
         }
         // A length of zero or below leaves the builder empty, so out[0] becomes an empty string.
         if (length > 0) {
            // The cursor moves down by one per character. For length 5 on the plain path, reading
            // starts at offset + 3 plus the seedB term and covers four entries down to offset + 0
            // plus that term. The encoded path starts one entry higher.
            val cursorBase = offset + length - 2 + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()
            val extra: Int
            if (!isEncoded) {
               extra = 0
            } else {
               decodeIndexB = (decodeIndexA + 31) % 128
               extra = 1
            }
            state.cursor = cursorBase + extra
            val key = seedC
            // The third helper receives the shared state, mixKey, seedC and the builder.
            // State.outChar is appended to its returned StringBuilder as the label's first
            // character and becomes prevChar for the loop.
            val result: Any? = try {
               val args = arrayOf<Any?>(state, mixKey, key, builder)
               var method: Any? = ReflectionCache.cache.get(564501388)
               if (method == null) {
                  val classIndex = View.combineMeasuredStates(0, 0) + 70
                  val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                  val holder = ReflectionCache.read(classIndex,
                     ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 17357).toChar(),
                     (android.os.Process.myTid() shr 22) + 539) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeString(0, -1, 1, name)
                  method = holder.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                     Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.cache.put(564501388, method)
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               val cause = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
            (result as StringBuilder).append(state.outChar)
            state.prevChar = state.outChar
            var bytes = dataBytes
            if (bytes != null) {
               val size = bytes.size
               val decoded = ByteArray(size)
               var position = 0
               while (position < size) {
                  val counter = decodeIndexA + 59
                  decodeIndexB = counter % 128
                  if (counter % 2 == 0) {
                     decoded[position] = (bytes[position] / 8348509807588740262L).toInt().toByte()
                     position = position shl 1
                     continue
                  }
                  decoded[position] = (bytes[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                  position++
               }
               bytes = decoded
            }
            // useBytes picks the byte table or the short table for the remaining characters.
            val useBytes = bytes != null
            state.index = 1
            // Characters 1 through length - 1 are delta-coded: each is prevChar plus the table
            // entry xored with the constant, shifted by addKey, wrapped and xored with xorKey. For
            // prevChar 65, a wrapped sum of 3 and xorKey 0, the next code is 68, so a label holds
            // exactly length characters.
            while (state.index < length) {
               if (useBytes) {
                  val value = (dataBytes!![state.cursor--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                  state.outChar = (state.prevChar.code + ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
               } else {
                  // The short path works the same way but wraps to 16 bits, so a delta can exceed
                  // a byte's range.
                  val value = (shortData!![state.cursor--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                  state.outChar = (state.prevChar.code + ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
               }
               builder.append(state.outChar)
               state.prevChar = state.outChar
               state.index++
            }
         }
         // out[0] is set on every normal return.
         out[0] = builder.toString()
      }

      // Builds a reflected method name from EMPTY_BYTES into out[0].
      private fun decodeString(lengthKey: Int, indexKey: Byte, valueKey: Int, out: Array<Any?>) {
         // The string is 1 - 4 * lengthKey bytes long and starts at byte 100 - valueKey. Each
         // later byte adds the next EMPTY_BYTES entry to the previous value, reading from index
         // indexKey + 5 onward.
         var value = 100 - valueKey
         val size = 1 - lengthKey * 4
         val table: ByteArray? = EMPTY_BYTES
         var index = indexKey + 4
         val result = ByteArray(size)
         var position = 0
         if (table == null) {
            value = index + value
         }
         while (true) {
            // With lengthKey 0 the size is 1, so the first byte is stored and the method returns
            // before reading the table; every call in this file passes 0.
            val next = position + 1
            result[position] = value.toByte()
            index++
            if (next == size) {
               // ISO_8859_1 maps each byte to the character with the same unsigned code 0..255,
               // one to one.
               out[0] = String(result, Charsets.ISO_8859_1)
               return
            }
            val step = table!![index]
            position = next
            value += step
         }
      }
   }
}
