/*
 * A request carrying a currency code. toJson merges baseParams and extraParams, drops entries with
 * null values, adds the currency under a key decoded at runtime, and renders the result with
 * org.json's JSONObject. toString decodes two label strings the same way. decodeChars first runs
 * each keyChars entry through a cached reflective method to build a key table, then gets an int
 * mask from another reflective call on keySeed. It then maps each input element, read in reverse
 * order, through that table minus the mask. byteMode and charMode choose which kind of input is
 * read.
 */
package o

import app.BaseRequest

import app.EventCatalog

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections

class setLocalCallRetryHandler : BaseRequest {
  /**
   * toJson here builds its map by hand and does not go through Gson. The annotation only takes
   * effect where Gson serialises this class.
   */
  @SerializedName("currency")
  @JvmField
  var currency: String

  constructor(str: String) : super() {
    currency = str
  }

  /**
   * Returns GET_TRANSACTIONS_FOR_STATUS whichever branch is taken. The branch depends on the
   * parity of writeIndex + 117, which is also stored into readIndex.
   */
  override fun getRequestType(): EventCatalog.Type {
    val read1: EventCatalog.Type
    val step = writeIndex + 117
    readIndex = step % 128
    if ((if (step % 2 != 0) 1 else 0) != 0) {
      read1 = EventCatalog.Type.GET_TRANSACTIONS_FOR_STATUS
      (null as Array<*>).size
    } else {
      read1 = EventCatalog.Type.GET_TRANSACTIONS_FOR_STATUS
    }
    return read1
  }

  override fun toJson(): String {
    // A fresh HashMap lets the removal below work without touching the maps that were passed in.
    // On a duplicate key, the extraParams value replaces the baseParams one.
    val map = HashMap<Any?, Any?>(baseParams())
    map.putAll(extraParams())
    val values = map.values
    // removeAll through the live values view deletes every entry whose value is null, not just the
    // first.
    val singleton = Collections.singleton(null)
    values.removeAll(singleton)
    val bs = byteArrayOf()
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    // The sign of the fraction (-1, 0 or 1) plus 127. A zero fraction, as for complex data 0,
    // gives 127.
    val offset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 127
    val os = arrayOfNulls<Any>(1)
    decodeChars(null, bs, offset, null, os)
    // The currency is added after nulls are removed, and it replaces any existing entry under the
    // same decoded key.
    map[(os[0] as String).intern()] = currency
    val jSONObject = JSONObject(map)
    val s = jSONObject.toString()
    val step = writeIndex + 5
    readIndex = step % 128
    val marker = if (step % 2 != 0) 6 else 38
    if (marker != 6) {
      return s
    }
    (null as Array<*>).size
    return s
  }

  override fun toString(): String {
    val sb = StringBuilder()
    val bs = byteArrayOf()
    // An empty string has no earlier offset, so this gives 127.
    val offset = 127 - TextUtils.getOffsetBefore("", 0)
    val os = arrayOfNulls<Any>(1)
    decodeChars(null, bs, offset, null, os)
    val bV = sb.append((os[0] as String).intern()).append(currency)
    val bs1 = byteArrayOf()
    val uptimeMillis = SystemClock.uptimeMillis()
    // A positive uptime gives sign 1, making offset1 127, the same offset as the first label.
    val offset1 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126
    val os1 = arrayOfNulls<Any>(1)
    decodeChars(null, bs1, offset1, null, os1)
    // The second decoded label, then super.toString(), then a closing brace end the text.
    val s = bV.append((os1[0] as String).intern()).append(super.toString()).append('}').toString()
    val step = writeIndex + 89
    readIndex = step % 128
    val parity = step % 2
    return s
  }

  companion object {
    @JvmField
    val encodedBytes: ByteArray = byteArrayOf()

    @JvmField
    val seed: Int = 131
    private var tick: Int = 0
    private var tock: Int = 1
    private var readIndex: Int = 0
    private var writeIndex: Int = 1
    /**
     * When true, decodeChars reads byteInput. charMode is checked only when this is false.
     */
    private var byteMode: Boolean = true
    /**
     * Passed to a reflective int method whose result becomes the mask subtracted from every
     * decoded character.
     */
    private var keySeed: Int = 1750093867
    private var charMode: Boolean = true
    /**
     * Source of the key table. Each entry is transformed before use, and an empty array yields an
     * empty table.
     */
    private var keyChars: CharArray = charArrayOf()

    /**
     * Output position i comes from input position length-1-i, so the result is the input reversed.
     * For example, input [x, y] fills out[0] from y and out[1] from x.
     */
    private fun decodeChars(intInput: IntArray?, byteInput: ByteArray, offset: Int, charInput: CharArray?, os: Array<Any?>) {
      val state = DecodeState()
      var key: CharArray? = keyChars
      val source = key
      if (source != null) {
        val length = source.size
        val decoded = CharArray(length)
        val next = tock + 27
        tick = next % 128
        val parity = next % 2
        var index = 0
        while (true) {
          // The 97/86 sentinel keeps the loop running while index < length. When the loop ends,
          // key switches to the transformed table.
          if ((if (index < length) 97 else 86) != 97) {
            key = decoded
            break
          }
          val step = tock + 27
          tick = step % 128
          val stepParity = step % 2
          val c = source[index]
          val charValue = try {
            val os1 = arrayOf<Any?>(c.code)
            // This reflective method is cached under its own int key and reused for every key
            // character.
            var o2 = ReflectionCache.methodCache.get(898008510)
            if (o2 == null) {
              o2 = (ReflectionCache.read(View.MeasureSpec.getSize(0) + 20, TextUtils.getOffsetAfter("", 0).toChar(), View.MeasureSpec.getSize(0) + 1687) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(898008510, o2)
            }
            (o2 as Method).invoke(null, *os1) as Char
          } catch (th: Throwable) {
            val cause = th.cause
            if (cause != null) {
              throw cause
            }
            throw th
          }
          decoded[index] = charValue
          index++
        }
      }
      val seedValue = keySeed
      val mask = try {
        val os1 = arrayOf<Any?>(seedValue)
        var o1 = ReflectionCache.methodCache.get(-13824172)
        if (o1 == null) {
          val c = ReflectionCache.read(3 - View.MeasureSpec.getSize(0), (53771 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(), 1562 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
          val b: Byte = 0
          val b1 = (b + 1).toByte()
          val s = arrayOfNulls<Any>(1)
          decodeBytes(b, b1.toShort(), (b1 - 1).toShort(), s)
          o1 = c.getMethod(s[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(-13824172, o1)
        }
        (o1 as Method).invoke(null, *os1) as Int
      } catch (th: Throwable) {
        val cause = th.cause
        // The cause is unwrapped so the underlying exception reaches the caller instead of the
        // reflection wrapper.
        if (cause == null) {
          throw th
        }
        throw cause
      }
      if (byteMode) {
        val next = tick + 101
        tock = next % 128
        val parity = next % 2
        state.length = byteInput.size
        val out = CharArray(state.length)
        state.read = 0
        while (state.read < state.length) {
          // The signed byte plus offset indexes the key table. With offset 127, a byte of -127
          // reads key[0], and bytes range over indices -1..254.
          out[state.read] = (key!![byteInput[(state.length - 1) - state.read] + offset].code - mask).toChar()
          // state.read is never incremented in this loop. Each step relies on this reflective
          // call, given the state object twice, to advance it.
          try {
            val os1 = arrayOf<Any?>(state, state)
            var o1 = ReflectionCache.methodCache.get(15937872)
            if (o1 == null) {
              val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
              val c = ReflectionCache.read((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3, (44459 - Color.alpha(0)).toChar(), ExpandableListView.getPackedPositionChild(0L) + 1270) as Class<*>
              val b: Byte = 0
              val b1 = b
              val s = arrayOfNulls<Any>(1)
              decodeBytes(b, b1.toShort(), b1.toShort(), s)
              o1 = c.getMethod(s[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(15937872, o1)
            }
            (o1 as Method).invoke(null, *os1)
          } catch (th2: Throwable) {
            val cause = th2.cause
            if (cause != null) {
              throw cause
            }
            throw th2
          }
        }
        os[0] = String(out)
        return
      } else if (charMode) {
        // Reached only when both byteMode and charMode are false... correction: reached only when
        // byteMode is false and charMode is true. charInput must then be non-null, or !! throws.
        // The offset is subtracted from the char code instead of added.
        val input = charInput!!
        state.length = input.size
        val out = CharArray(state.length)
        state.read = 0
        while (state.read < state.length) {
          out[state.read] = (key!![input[(state.length - 1) - state.read].code - offset].code - mask).toChar()
          try {
            val os1 = arrayOf<Any?>(state, state)
            var o1 = ReflectionCache.methodCache.get(15937872)
            if (o1 == null) {
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              val c = ReflectionCache.read(4 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1), (44459 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), TextUtils.getOffsetBefore("", 0) + 1269) as Class<*>
              val b: Byte = 0
              val b1 = b
              val s = arrayOfNulls<Any>(1)
              decodeBytes(b, b1.toShort(), b1.toShort(), s)
              o1 = c.getMethod(s[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(15937872, o1)
            }
            (o1 as Method).invoke(null, *os1)
          } catch (th3: Throwable) {
            val cause2 = th3.cause
            if (cause2 != null) {
              throw cause2
            }
            throw th3
          }
          val step = tick + 23
          tock = step % 128
          val stepParity = step % 2
        }
        os[0] = String(out)
        return
      } else {
        // Used when both flags are false. intInput must be non-null here, and state.read advances
        // directly with no reflective step.
        val input = intInput!!
        state.length = input.size
        val out = CharArray(state.length)
        state.read = 0
        while (state.read < state.length) {
          out[state.read] = (key!![input[(state.length - 1) - state.read] - offset].code - mask).toChar()
          state.read++
        }
        os[0] = String(out)
        return
      }
    }

    /**
     * Builds length bytes, starting from value and adding successive encodedBytes entries from
     * index. The calls here pass lengthSeed 0, so length is 1 and only the starting value is
     * written. For example, valueSeed 1 gives 73 - 8 = 65.
     */
    private fun decodeBytes(lengthSeed: Byte, valueSeed: Short, indexSeed: Short, os: Array<Any?>) {
      val length = 1 - lengthSeed * 3
      var value = 73 - valueSeed * 8
      var index = indexSeed * 2 + 4
      val source: ByteArray? = encodedBytes
      val bs2 = ByteArray(length)
      var pos = -1
      val last = length - 1
      if (source == null) {
        index++
        value = last + value
      }
      while (true) {
        pos++
        bs2[pos] = value.toByte()
        // Stops before reading source for the last byte, so a length of 1 never touches
        // encodedBytes.
        if (pos == last) {
          os[0] = String(bs2, Charsets.ISO_8859_1)
          return
        }
        val b1 = source!![index]
        index++
        value += b1
      }
    }
  }
}
