/*
 * Builds the JSON body for a bundle purchase request of the type that getRequestType reports.
 * toJson merges the inherited base and extra parameters, adds the bundle serialized by Gson as a
 * string under a key that the companion rebuilds at run time, drops null values and renders the
 * map with JSONObject. decode produces that key by passing characters through methods looked up by
 * reflection and cached in ReflectionCache, then rearranging them. decodeName builds the names for
 * those lookups from keyBytes.
 */
package payment

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import kotlin.math.sign
import app.BaseRequest
import app.EventCatalog
import o.DecodeCursor
import o.ExecutorBinder
import o.ReflectionCache

/**
 * Holds an optional ExecutorBinder, which Gson writes under the name bundle when toString
 * serializes this object.
 */
class P2pBundlesPurchaseRequest(@SerializedName("bundle")
                                   private val bundle: ExecutorBinder? = null) : BaseRequest() {
  override fun getRequestType(): EventCatalog.Type = EventCatalog.Type.PURCHASE_P2P_BUNDLES
  override fun toJson(): String {
    // Base parameters go in first, so extra parameters win on any duplicate key.
    val channelDatas = HashMap<String, Any?>(baseParams())
    channelDatas.putAll(extraParams())

    // The bundle goes in as a JSON string value, so the receiver sees it quoted rather than as a
    // nested object.
    val paramsStr = Gson().toJson(bundle)
    channelDatas[decodeBundleKey().intern()] = paramsStr
    val chKeys = channelDatas.values
    // Removing from the values view deletes the matching entries from the map itself, so
    // null-valued keys are left out of the JSON.
    chKeys.removeAll(Collections.singleton(null))
    val params = JSONObject(channelDatas)
    return params.toString()
  }

  override fun toString(): String {
    // Gson serializes the fields of this object directly, which is separate from the parameter map
    // that toJson builds.
    return Gson().toJson(this)
  }

  companion object {
    @JvmField
    val keyBytes: ByteArray = byteArrayOf()
    private val charTable: CharArray? = charArrayOf()

    private fun decodeBundleKey(): String {
      val result = arrayOfNulls<Any>(1)
      // decode writes its string into the one-slot array, with reverse on and one flag for each of
      // six positions choosing which stub method transforms that character.
      decode(true, intArrayOf(), byteArrayOf(1, 1, 0, 0, 1, 1), result)
      return result[0] as String
    }

    // Rebuilds an obfuscated string: maps the char table through a loaded stub, slices it,
    // optionally transforms it char by char, then rotates, reverses and shifts it.
    private fun decode(reverse: Boolean, spec: IntArray, flags: ByteArray?, out: Array<Any?>) {
      val cursor = DecodeCursor()
      // spec holds offset, length, shift and rotation in that order, and offset and length select
      // the slice of the mapped table that is copied below.
      val offset = spec[0]
      val length = spec[1]
      val shift = spec[2]
      val rotation = spec[3]
      var table = charTable
      if (table != null) {
        val tableSize = table.size
        val mapped = CharArray(tableSize)
        for (i in 0 until tableSize) {
          val c = table[i]
          val mappedChar: Char
          try {
            val args = arrayOf<Any?>(c.code)
            // Each reflective Method is cached under a fixed key, so the class load and method
            // lookup run only on the first call that uses that key.
            var method = ReflectionCache.methodCache[-147554735]
            if (method == null) {
              val elapsedRealtime = SystemClock.elapsedRealtime()
              val elapsedRealtime1 = SystemClock.elapsedRealtime()
              method = (ReflectionCache.loadClass(42 - elapsedRealtime.sign,
                  (elapsedRealtime1.sign - 1).toChar(),
                  1707 - KeyEvent.keyCodeFromString("")) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[-147554735] = method
            }
            mappedChar = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Rethrowing the cause unwraps the InvocationTargetException that Method.invoke wraps
            // around an exception thrown by the invoked method.
            throw e.cause ?: e
          }
          mapped[i] = mappedChar
        }
        table = mapped
      }
      var chars = CharArray(length)
      System.arraycopy(table, offset, chars, 0, length)
      // Flags are read at every index below length, so when they are present they need at least
      // length entries.
      if (flags != null) {
        val decoded = CharArray(length)
        cursor.index = 0
        // previous carries the last decoded character into the next call, so each output depends
        // on the one before it, and the first call gets code zero.
        var previous = '\u0000'
        while (cursor.index < length) {
          if (flags[cursor.index].toInt() == 1) {
            val position = cursor.index
            val current = chars[cursor.index]
            val decodedChar: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionCache.methodCache[-95519441]
              if (method == null) {
                val stubClass = ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0),
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 865) as Class<*>
                // The three lookups pass the same first and second values, so their names share
                // length and source bytes and differ only in the starting seed: b here, b + 1 and
                // b + 5 in the others. Every byte of one name is therefore offset by the same
                // amount from the other names.
                val b = (keyBytes[0] - 1).toByte()
                val names = arrayOfNulls<Any>(1)
                decodeName(b.toShort(), b.toShort(), b, names)
                method = stubClass.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-95519441] = method
              }
              decodedChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = decodedChar
          } else {
            val position = cursor.index
            val current = chars[cursor.index]
            val decodedChar: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionCache.methodCache[1704763257]
              if (method == null) {
                val stubClass = ReflectionCache.loadClass(-16777213 - Color.rgb(0, 0, 0),
                    (10171 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    1272 - KeyEvent.keyCodeFromString("")) as Class<*>
                val b = (keyBytes[0] - 1).toByte()
                val seed = keyBytes[0]
                val names = arrayOfNulls<Any>(1)
                decodeName(b.toShort(), b.toShort(), seed, names)
                method = stubClass.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[1704763257] = method
              }
              decodedChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = decodedChar
          }
          // previous comes from the transformed output, not from the input chars.
          previous = decoded[cursor.index]
          // The stub advances the cursor
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = cursor
            args[0] = cursor
            var method = ReflectionCache.methodCache[-599858753]
            if (method == null) {
              val stubClass = ReflectionCache.loadClass(3 - View.getDefaultSize(0, 0),
                  (17998 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                  1415 - (Process.myTid() shr 22)) as Class<*>
              val b = (keyBytes[0] - 1).toByte()
              val names = arrayOfNulls<Any>(1)
              decodeName(b.toShort(), b.toShort(), (b + 5).toByte(), names)
              method = stubClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache[-599858753] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = decoded
      }
      // Rotates left by rotation. With length 5 and rotation 2, split is 3, so abcde becomes
      // cdeab.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      // Reversal runs after rotation, so cdeab from the example above becomes baedc.
      if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          reversed[cursor.index] = chars[length - cursor.index - 1]
          cursor.index = cursor.index + 1
        }
        chars = reversed
      }
      if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
          // Subtracts the shift from each character code, so d with a shift of 3 becomes a. A zero
          // or negative shift skips this step.
          chars[cursor.index] = chars[cursor.index] - spec[2]
          cursor.index = cursor.index + 1
        }
      }
      out[0] = String(chars)
    }

    /**
     * Builds a string of 1 - 2 * second bytes. The first byte is seed + 112, and each later byte
     * adds the next keyBytes entry to the running value, reading from index 4 - 3 * first onward.
     * For example, second = -2 gives five bytes.
     */
    private fun decodeName(first: Short, second: Short, seed: Byte, out: Array<Any?>) {
      val source = keyBytes
      val size = 1 - second * 2
      var sourceIndex = 4 - first * 3
      // value is an Int and toByte keeps only its low eight bits, so running sums past 127 wrap
      // around in the stored bytes.
      var value = seed + 112
      val bytes = ByteArray(size)
      var index = -1
      val last = size - 1
      if (source == null) {
        sourceIndex++
        index = -1
        value = last + value
      }
      while (true) {
        index++
        bytes[index] = value.toByte()
        if (index == last) {
          // Each byte becomes the char with the same unsigned code
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        val next = source[sourceIndex]
        sourceIndex++
        value = next + value
      }
    }
  }
}
