/*
 * Holds a resource's URI, label, icon URL, detail text and flag, and converts to and from Resource
 * by copying all five fields. equals and hashCode both cover exactly those five fields, so equal
 * items hash alike and can serve as map keys or set members. toString puts a prefix before each
 * field, and the companion's decodeChars builds each prefix at call time. decodeChars runs every
 * character through static helper methods that it loads by reflection and caches in
 * ReflectionCache.methodCache, then rotates the characters and optionally reverses them.
 */
package model

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * The constructor parameters only seed the private fields in init. None of them is a property, so
 * callers read the values through the getters.
 */
class ResourceItem(
   uri: String = o.StringUtils2.emptyString(),
   label: String? = null,
   iconUrl: String? = null,
   detail: String? = null,
   flagged: Boolean = false
) {
   private var uri: String
   private var label: String?
   private var iconUrl: String?
   private var detail: String?
   private var flagged: Boolean

   init {
      this.uri = uri
      this.label = label
      this.iconUrl = iconUrl
      this.detail = detail
      this.flagged = flagged
   }

   /**
    * Delegates to the no-argument primary constructor first, so init stores the defaults, and the
    * body then overwrites every field from the Resource's getters.
    */
   constructor(resource: Resource) : this() {
      this.uri = resource.getUri()
      this.label = resource.getLabel()
      this.iconUrl = resource.getUrlIcon()
      this.detail = resource.getDetail()
      this.flagged = resource.isFlagged()
   }

   fun getUri(): String {
      return this.uri
   }

   fun getLabel(): String? {
      return this.label
   }

   fun getIconUrl(): String? {
      return this.iconUrl
   }

   fun getDetail(): String? {
      return this.detail
   }

   fun isFlagged(): Boolean {
      return this.flagged
   }

   fun toResource(): Resource {
      val resource = Resource()
      resource.setUri(this.uri)
      resource.setLabel(this.label)
      resource.setUrlIcon(this.iconUrl)
      resource.setDetail(this.detail)
      resource.setFlagged(this.flagged)
      return resource
   }

   override fun toString(): String {
      val builder = StringBuilder()

      // Each field is preceded by a prefix that decodeChars writes into slot 0 of a one-element
      // array. The value is cast to String and interned before it is appended.
      val first = arrayOfNulls<Any>(1)
      decodeChars(
         true,
         charArrayOf(),
         1 - (ViewConfiguration.getTapTimeout() shr 16),
         192 - ImageFormat.getBitsPerPixel(0),
         10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
         first
      )
      builder.append((first[0] as String).intern()).append(this.uri)

      val second = arrayOfNulls<Any>(1)
      decodeChars(
         false,
         charArrayOf(),
         6 - (ViewConfiguration.getScrollBarSize() shr 8),
         (KeyEvent.getMaxKeyCode() shr 16) + 178,
         5 - KeyEvent.getModifierMetaStateMask().toByte(),
         second
      )
      builder.append((second[0] as String).intern()).append(this.label)

      val third = arrayOfNulls<Any>(1)
      decodeChars(
         false,
         charArrayOf(),
         Color.red(0) + 7,
         (ViewConfiguration.getDoubleTapTimeout() shr 16) + 184,
         ExpandableListView.getPackedPositionType(0L) + 9,
         third
      )
      builder.append((third[0] as String).intern()).append(this.iconUrl)

      val fourth = arrayOfNulls<Any>(1)
      decodeChars(
         false,
         charArrayOf(),
         View.combineMeasuredStates(0, 0) + 1,
         KeyEvent.normalizeMetaState(0) + 192,
         TextUtils.getOffsetAfter("", 0) + 21,
         fourth
      )
      builder.append((fourth[0] as String).intern()).append(this.detail)

      // The last prefix follows the same pattern with reverse set, but takes its shift, offset and
      // length from locals.
      val shift = 15 - View.resolveSize(0, 0)
      val offset = 187 - (ViewConfiguration.getWindowTouchSlop() shr 8)
      val complex = TypedValue.complexToFloat(0)
      val length = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 18
      val fifth = arrayOfNulls<Any>(1)
      decodeChars(true, charArrayOf(), shift, offset, length, fifth)
      // A null label, iconUrl or detail is appended by StringBuilder as the text null.
      return builder.append((fifth[0] as String).intern()).append(this.flagged).toString()
   }

   /**
    * Compares all five fields with ==, which treats two null strings as equal. The uri check runs
    * first and the chain stops at the first mismatch.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is ResourceItem) {
         return false
      } else {
         if (this.uri != other.uri) {
            return false
         } else if (this.label != other.label) {
            return false
         } else if (this.iconUrl != other.iconUrl) {
            return false
         } else if (this.detail != other.detail) {
            return false
         } else {
            return this.flagged == other.flagged
         }
      }
   }

   /**
    * Combines the same five fields that equals uses with a multiplier of 31. A null string
    * contributes 0 and the flag contributes 1 or 0. Example: with every nullable field null and
    * flagged false, the result is uri.hashCode() times 923521 (31 to the fourth), and Int overflow
    * wraps silently.
    */
   override fun hashCode(): Int {
      var result = this.uri.hashCode()
      result = result * 31 + (this.label?.hashCode() ?: 0)
      result = result * 31 + (this.iconUrl?.hashCode() ?: 0)
      result = result * 31 + (this.detail?.hashCode() ?: 0)
      val flagHash: Int
      if (this.flagged) {
         flagHash = 1
      } else {
         flagHash = 0
      }

      return result * 31 + flagHash
   }

   companion object {
      const val ENCODED_SHIFT = 23

      @JvmField
      val ENCODED_BYTES = byteArrayOf()

      /**
       * Passed as the second int argument to the per-character helper in decodeChars, and read
       * once for each character.
       */
      private var key: Int = 1972952949

      // Builds a string of single-byte chars from running sums over ENCODED_BYTES.
      private fun decodeString(chunks: Byte, totalLength: Byte, phase: Short, passedIn: Array<Any?>) {
         // result[0] is 2*totalLength+98, and each later byte adds the next ENCODED_BYTES entry to
         // a running sum. Because position is incremented before use, the first addend is
         // ENCODED_BYTES[4 - 4*chunks].
         var value = totalLength * 2 + 98
         // The output length is 1 - 3*phase, so phase must be zero or negative. A positive phase
         // gives a negative size, and ByteArray then throws NegativeArraySizeException.
         val size = 1 - phase * 3
         var position = 3 - chunks * 4
         val source = ENCODED_BYTES
         val result = ByteArray(size)
         var index = -1
         val last = size - 1

         while (true) {
            ++index
            ++position
            result[index] = value.toByte()
            if (index == last) {
               // each byte becomes one char with a zero high byte
               passedIn[0] = String(result, Charsets.ISO_8859_1)
               return
            }

            // value is an Int that keeps growing, and toByte keeps only its low eight bits, so
            // sums past a byte's range wrap without error.
            value += source[position]
         }
      }

      // Decodes shifted chars through reflectively loaded helpers, then rotates and optionally reverses them.
      private fun decodeChars(
         reverse: Boolean,
         input: CharArray,
         shift: Int,
         offset: Int,
         length: Int,
         out: Array<Any?>
      ) {
         // DecodeState carries the loop index, the current input char and the shift. The
         // reflective helpers receive it as both of their arguments.
         val state = DecodeState()
         var chars = CharArray(length)
         state.index = 0

         // This loop never increments state.index itself. It advances only if the second helper,
         // which receives state, updates it.
         while (state.index < length) {
            state.current = input[state.index]
            // Each input char is raised by offset before the keyed helper transforms it. toChar
            // keeps only the low 16 bits of the sum.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val current = chars[position]
            val currentKey = key
            val value: Char
            try {
               val args = arrayOfNulls<Any>(2)
               args[1] = currentKey
               args[0] = current.code
               // The Method is looked up once and cached under a fixed int key, so later calls
               // skip loadClass and getMethod. The helpers are static, hence invoke(null, ...).
               var method = ReflectionCache.methodCache.get(1275234762)
               if (method == null) {
                  val slop = (ViewConfiguration.getWindowTouchSlop() shr 8) + 15
                  val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                  method = (ReflectionCache.loadClass(
                     slop,
                     ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                     TextUtils.indexOf("", '0', 0) + 1839
                  ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                  ReflectionCache.methodCache.put(1275234762, method)
               }
               value = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
               val cause = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
            chars[position] = value

            try {
               val args = arrayOfNulls<Any>(2)
               args[1] = state
               args[0] = state
               // Shares cache key -682232408 with the reverse loop below, so whichever lookup runs
               // first fills the entry for both.
               var method = ReflectionCache.methodCache.get(-682232408)
               if (method == null) {
                  val maxVolume = AudioTrack.getMaxVolume()
                  val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                  val uptime = SystemClock.uptimeMillis()
                  val loaded = ReflectionCache.loadClass(
                     4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                     ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                     1249 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                  ) as Class<*>
                  val first: Byte = 0
                  val second: Byte = first
                  val nameHolder = arrayOfNulls<Any>(1)
                  decodeString(first, second, second.toShort(), nameHolder)
                  method = loaded.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                  ReflectionCache.methodCache.put(-682232408, method)
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               val cause = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
         }

         // Rotates left by shift: copy[shift until length] moves to the front and copy[0 until
         // shift] moves to the end, so abcde with shift 2 becomes cdeab. A shift larger than
         // length makes arraycopy throw.
         if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
         }

         if (reverse) {
            val reversed = CharArray(length)
            state.index = 0

            // reversed[i] takes chars[length-1-i], so cdeab becomes baedc. As in the first loop,
            // the index advances only through the helper invoked with state.
            while (state.index < length) {
               reversed[state.index] = chars[length - state.index - 1]
               try {
                  val args = arrayOfNulls<Any>(2)
                  args[1] = state
                  args[0] = state
                  var method = ReflectionCache.methodCache.get(-682232408)
                  if (method == null) {
                     val loaded = ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 3,
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        1248 - (ViewConfiguration.getLongPressTimeout() shr 16)
                     ) as Class<*>
                     val first: Byte = 0
                     val second: Byte = first
                     val nameHolder = arrayOfNulls<Any>(1)
                     decodeString(first, second, second.toShort(), nameHolder)
                     method = loaded.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                     ReflectionCache.methodCache.put(-682232408, method)
                  }
                  (method as Method).invoke(null, *args)
               } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                     throw cause
                  }
                  throw e
               }
            }

            chars = reversed
         }

         // The method returns nothing, so callers read the decoded String from out[0].
         out[0] = String(chars)
      }
   }
}
