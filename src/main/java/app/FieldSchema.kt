/*
 * FieldSchema is a Gson-mapped data class whose toString builds its four property labels at
 * runtime instead of holding them as literals. Each label comes from decode, which fills a
 * one-element array. Decode seeds a character buffer through Monitor.createBuffer and then
 * rewrites it one character at a time by calling a static method found by reflection. After each
 * character it calls a second reflective method on the shared Monitor state. Both methods are
 * cached in ReflectionCache.methodCache under fixed integer keys, and their names are built by
 * decodeName.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.Monitor
import o.ReflectionCache

/**
 * Versioned schema holding a list of fields and the order in which they are sorted.
 */
data class FieldSchema(
  @SerializedName("version")
  val version: String = o.StringUtils2.emptyString(),
  @SerializedName("type")
  val type: String = o.StringUtils2.emptyString(),
  @SerializedName("fieldsSortOrder")
  val fieldsSortOrder: List<FieldSortOrder> = emptyList<Nothing>() as List<FieldSortOrder>,
  @SerializedName("fields")
  val fields: List<FieldItem> = emptyList<Nothing>() as List<FieldItem>
) {

      /**
       * Each label is decoded into its own array slot and then appended just before the matching
       * property, in declaration order, with a closing parenthesis at the end. An exception thrown
       * by decode propagates out of toString.
       */
      override fun toString(): String {
          val builder = StringBuilder()
          val versionLabel = arrayOfNulls<Any>(1)
          // The offset comes from a framework call with constant arguments. The String cast on the
          // append line expects decode to have filled slot 0.
          decode(TextUtils.indexOf("", "", 0), charArrayOf(), versionLabel)
          val typeLabel = arrayOfNulls<Any>(1)
          decode(ExpandableListView.getPackedPositionType(0L), charArrayOf(), typeLabel)
          val sortOrderLabel = arrayOfNulls<Any>(1)
          decode(View.resolveSize(0, 0), charArrayOf(), sortOrderLabel)
          val fieldsLabel = arrayOfNulls<Any>(1)
          decode(View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), fieldsLabel)
          return builder
              .append((versionLabel[0] as String).intern()).append(version)
              .append((typeLabel[0] as String).intern()).append(type)
              .append((sortOrderLabel[0] as String).intern()).append(fieldsSortOrder)
              .append((fieldsLabel[0] as String).intern()).append(fields)
              .append(')')
              .toString()
      }

      companion object {

          @JvmField
          val EMPTY_BYTES = ByteArray(0)

          @JvmField
          val DECODE_MASK = 214

          /**
           * The same seed is used twice: XORed with a constant to set up the buffer, and passed
           * unchanged as the key argument to every per-character call.
           */
          @JvmStatic
          private var seedValue = 1098469227733765127L

          /**
           * Decodes an encoded string into out[0], resolving the decoding steps by reflection.
           */
          private fun decode(offset: Int, chars: CharArray, out: Array<Any?>) {
              // Position starts at 4 because the first four buffer characters act as a repeating
              // key and are not part of the result. The loop never advances state.position itself,
              // so it only ends if the second invoked method changes it.
              val state = Monitor()
              val buffer = Monitor.createBuffer(seedValue xor 0xf17ac0b275acd111UL.toLong(), chars, offset)
              state.position = 4
              while (state.position < buffer.size) {
                  state.init = state.position - 4
                  val index = state.position
                  // The key character cycles through the first four slots. For example, position 6
                  // is XORed with buffer[2] and position 9 with buffer[1]. Those four slots are
                  // never rewritten, so the key stays fixed for the whole run.
                  val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                  val step = state.init.toLong()
                  val key = seedValue
                  val decoded = try {
                      val args = arrayOf<Any?>(mixed, step, key)
                      // On a cache miss the owner class is loaded, the method name is built, and a
                      // method taking three longs is looked up and stored. Later iterations and
                      // later decode calls reuse it. A null receiver in invoke means the method
                      // must be static.
                      var method = ReflectionCache.methodCache[-1162548397]
                      if (method == null) {
                          val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                          val owner = ReflectionCache.loadClass(
                              (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 49,
                              View.MeasureSpec.getMode(0).toChar(),
                              1510 - (ViewConfiguration.getEdgeSlop() shr 16)
                          ) as Class<*>
                          val base: Byte = -1
                          val next = (base + 1).toByte()
                          val name = arrayOfNulls<Any>(1)
                          decodeName(base.toShort(), next, (next + 1).toByte(), name)
                          method = owner.getMethod(
                              name[0] as String,
                              java.lang.Long.TYPE,
                              java.lang.Long.TYPE,
                              java.lang.Long.TYPE
                          )
                          ReflectionCache.methodCache.put(-1162548397, method)
                      }
                      (method as Method).invoke(null, *args) as Char
                  } catch (e: Throwable) {
                      // Reflective calls wrap failures, so the underlying cause is rethrown when
                      // present. Otherwise the caught throwable is rethrown unchanged.
                      val cause = e.cause
                      if (cause != null) {
                          throw cause
                      }
                      throw e
                  }
                  // The decoded character replaces the encoded one in place at the index captured
                  // before the call.
                  buffer[index] = decoded
                  try {
                      val args = arrayOf<Any?>(state, state)
                      // This second cached method receives the Monitor state twice, and its lookup
                      // expects two Object parameters.
                      var method = ReflectionCache.methodCache[1319151859]
                      if (method == null) {
                          val owner = ReflectionCache.loadClass(
                              3 - Color.green(0),
                              View.MeasureSpec.getSize(0).toChar(),
                              (ViewConfiguration.getPressedStateDuration() shr 16) + 1418
                          ) as Class<*>
                          val base: Byte = -1
                          val next = (base + 1).toByte()
                          val name = arrayOfNulls<Any>(1)
                          decodeName(base.toShort(), next, next, name)
                          method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                          ReflectionCache.methodCache.put(1319151859, method)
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
              // The output skips the four key characters, so a buffer of size 4 yields an empty
              // string.
              out[0] = String(buffer, 4, buffer.size - 4)
          }

          /**
           * Builds a method name from [EMPTY_BYTES] and the given seeds into out[0].
           */
          private fun decodeName(start: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
              val source = EMPTY_BYTES
              // Both call sites pass lengthSeed 0 (base -1 plus 1), giving length 1 - 0 * 3 = 1.
              // The loop then returns on its first pass, before reading from source.
              val length = 1 - lengthSeed * 3
              var value = valueSeed * 4 + 102
              var sourceIndex = start + 4
              val result = ByteArray(length)
              var position = -1
              val last = length - 1
              if (source == null) {
                  value = sourceIndex + value
              }
              while (true) {
                  position++
                  result[position] = value.toByte()
                  sourceIndex++
                  if (position == last) {
                      // ISO-8859-1 turns each byte into exactly one character, so the name length
                      // equals length.
                      out[0] = String(result, Charsets.ISO_8859_1)
                      return
                  }
                  value += source[sourceIndex]
              }
          }
      }
}
