/*
 * Builds a request whose type is always REQUEST_CHANGE_CUSTOMER_PIN. On construction it decodes a
 * label string and, when ContextCheck.read accepts the context, builds a MessagePayload from the
 * sender id and two values read from StoreProvider storage. requestBody and encode pass that
 * payload to the caller or to a BodyEncoder, toJson merges the base and extra parameters with the
 * label, and toString wraps the label around the parent's text. Private companion decoders rebuild
 * the label and key strings at run time through helper methods found by reflection and cached in
 * ReflectionCache by integer id. Two pairs of companion counters are updated on most calls and are
 * shared by all instances.
 */
package o

import app.BaseRequest
import app.BodyEncoder
import app.ContextCheck
import app.MessagePayload
import app.RequestBody

import app.EventCatalog

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

import java.lang.reflect.Method
import java.util.Collections

class SecurityCredential(
  context: Context?,
  @SerializedName("newSecurityCredential") private val credential: String
) : BaseRequest() {

  @Transient private var settings: MessagePayload? = null

  /**
   * Decoded once per instance in init. toString reads it, and toJson writes it under its own
   * decoded key.
   */
  @Transient private val label: String

  init {
    val decoded = arrayOfNulls<Any>(1)
    decodeText((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, charArrayOf(), decoded)
    // The decoder returns its result through a one-element array, so the string is read back from
    // slot 0 and cast. intern() lets equal labels share one copy.
    label = (decoded[0] as String).intern()
    // Settings are built only when the context check passes. Otherwise the request keeps no
    // payload.
    if (ContextCheck.read(context)) {
      loadSettings()
      val tick = flowCounter + 41
      flowSeed = tick % 128
    }
    val tick = flowCounter + 121
    flowSeed = tick % 128
    if (tick % 2 == 0) {
      throw NullPointerException()
    }
  }

  override fun requestBody(): RequestBody? {
    val tick = flowSeed + 61
    flowCounter = tick % 128
    // Reads through getSettings rather than the field, and hands the MessagePayload out as a
    // RequestBody, the same type encode passes to BodyEncoder.write.
    val result = this.getSettings() as RequestBody?
    val next = flowCounter + 47
    flowSeed = next % 128
    return result
  }

  override fun getRequestType(): EventCatalog.Type {
    val tick = flowCounter + 89
    flowSeed = tick % 128
    val mode = EventCatalog.Type.REQUEST_CHANGE_CUSTOMER_PIN
    if (tick % 2 == 0) {
      throw NullPointerException()
    }
    val next = flowCounter + 21
    flowSeed = next % 128
    return mode
  }

  private fun getSettings(): MessagePayload? {
    val tick = flowSeed + 33
    flowCounter = tick % 128
    val result = this.settings
    val next = flowCounter + 93
    flowSeed = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
    return result
  }

  override fun encode(dataOutputStream: BodyEncoder): ByteArray {
    val tick = flowCounter + 107
    flowSeed = tick % 128
    // Reads the field directly, bypassing getSettings. A payload left null by a failed context
    // check reaches the encoder as null.
    val bArr: ByteArray = dataOutputStream.write(this.settings as RequestBody?)
    if (tick % 2 == 0) {
      throw NullPointerException()
    }
    return bArr
  }

  override fun toString(): String {
    val builder = StringBuilder()
    val prefix = arrayOfNulls<Any>(1)
    decodeText(-TextUtils.indexOf("", '0'), charArrayOf(), prefix)
    // The text is built from a prefix, the label, a separator, the parent's toString and a closing
    // brace. The prefix and separator are decoded again on every call rather than stored.
    val withLabel = builder.append((prefix[0] as String).intern()).append(this.label)
    val separator = arrayOfNulls<Any>(1)
    decodeWide(62017 - Color.red(0), charArrayOf(), separator)
    val text = withLabel.append((separator[0] as String).intern()).append(super.toString()).append('}').toString()
    val tick = flowCounter + 91
    flowSeed = tick % 128
    return text
  }

  override fun toJson(): String {
    // Because baseParams is copied first and extraParams second, an extra entry replaces a base
    // entry with the same key. The label is put last and overrides both.
    val hashMap = HashMap<String, Any?>(baseParams())
    hashMap.putAll(extraParams())
    val key = arrayOfNulls<Any>(1)
    decodeText(1 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), key)
    hashMap[(key[0] as String).intern()] = this.label
    val collection = hashMap.values
    val nulls: Set<Any?> = Collections.singleton(null)
    // Removing null from the values view deletes the matching map entries, so null parameters
    // never reach JSONObject.
    collection.removeAll(nulls)
    val json: String = JSONObject(hashMap).toString()
    val tick = flowCounter + 41
    flowSeed = tick % 128
    if (tick % 2 == 0) {
      throw NullPointerException()
    }
    return json
  }

  private fun loadSettings() {
    val first = flowSeed + 37
    flowCounter = first % 128
    // If NumberParser returns null for the sender id, the sequence becomes 0L; a parsed number is
    // converted with toLong.
    val number = NumberParser.parse(senderId)
    val value: Long
    if (number == null) {
      val tick = flowCounter + 37
      flowSeed = tick % 128
      value = 0L
    } else {
      value = number.toLong()
      val tick = flowCounter + 1
      flowSeed = tick % 128
    }
    // init is called before read, so the storage is set up before the two lookups below.
    StoreProvider.init()
    val storage = StoreProvider.read()
    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
    val valueKey = arrayOfNulls<Any>(1)
    decodeText(-(packedPosition.compareTo(0L)), charArrayOf(), valueKey)
    // Both storage keys come from decodeText. The second lookup returns a char array that is
    // copied into a String for the builder.
    val storedValue = storage.getString((valueKey[0] as String).intern())
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val secretKey = arrayOfNulls<Any>(1)
    decodeText((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1, charArrayOf(), secretKey)
    val secret = String(storage.getChars((secretKey[0] as String).intern()))
    // The secret, the stored string and the sequence are chained into one SettingsBuilder, and its
    // result is wrapped as the request payload.
    val data = SettingsBuilder().read(secret).withStoredValue(storedValue).withSequence(value)
    this.settings = MessagePayload(data)
  }

  companion object {
    @JvmField
    val METHOD_NAME_BYTES = byteArrayOf()

    const val METHOD_NAME_SEED = 23

    // Branch counters; the parity checks on them guard the throwing paths below.
    private var decoderCounter = 0
    private var decoderSeed = 1
    private var flowCounter = 0
    private var flowSeed = 1

    private val textKey = -4296381830700687294L
    private val wideKey = -5110645003928324689L

    // Decodes an obfuscated string into result[0]; the first four chars are a key prefix.
    private fun decodeText(length: Int, data: CharArray, result: Array<Any?>) {
      val state = TextCipherState()
      // prepare receives textKey mixed with a constant, the encoded data and the requested length,
      // and returns the working buffer that the loop rewrites.
      val chars = TextCipherState.prepare(textKey xor -0x0E853F4D8A532EEFL, data, length)
      state.index = 4
      while (state.index < chars.size) {
        val tick = decoderSeed + 7
        decoderCounter = tick % 128
        state.offset = state.index - 4
        val position = state.index
        // Each char from index 4 onward is XORed with the prefix char chosen by index % 4 (index 6
        // pairs with chars[2]). The reflected helper then combines it with the offset past the
        // prefix and textKey.
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = textKey
        val decoded = try {
          val args = arrayOf<Any?>(mixed, offset, key)
          // The helper Method is looked up once under its integer id and cached in
          // ReflectionCache. Later chars and later decodes reuse the cached Method.
          var method = ReflectionCache.methods.get(-1162548397)
          if (method == null) {
            val fractionValue = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val type = ReflectionCache.loadClass(
              49 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
              (if (fractionValue > 0.0f) 1 else if (fractionValue == 0.0f) 0 else -1).toChar(),
              1510 - (ViewConfiguration.getTouchSlop() shr 8)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, METHOD_NAME_BYTES.size.toByte().toShort(), name)
            method = type.getMethod(
              name[0] as String,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(-1162548397, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing the cause
          // surfaces the helper's own exception, and the wrapper itself is rethrown only when
          // there is no cause.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // The decoded char overwrites the encoded one in place, at the position captured before
        // the helper ran.
        chars[position] = decoded
        try {
          // The loop body never increments state.index itself, so the loop ends only when this
          // reflected call changes the shared state.
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(1319151859)
          if (method == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val type = ReflectionCache.loadClass(
              4 - elapsedCpuTime.compareTo(0L),
              (MotionEvent.axisFromString("") + 1).toChar(),
              1418 - (android.os.Process.myTid() shr 22)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1319151859, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        val next = decoderSeed + 125
        decoderCounter = next % 128
      }
      // Skips the four prefix chars, so a buffer of N chars gives a string of N - 4.
      result[0] = String(chars, 4, chars.size - 4)
    }

    // Decodes an obfuscated string of wide chars into result[0].
    private fun decodeWide(seed: Int, data: CharArray, result: Array<Any?>) {
      // The seed is stored in the state object that both reflected helpers receive.
      val state = WideCipherState()
      state.seed = seed
      val length = data.size
      val values = LongArray(length)
      state.index = 0
      while (state.index < data.size) {
        val tick = decoderCounter + 17
        decoderSeed = tick % 128
        val position = state.index
        val c = data[state.index]
        val value = try {
          val args = arrayOf<Any?>(c.code, state, state)
          var method = ReflectionCache.methods.get(-551805195)
          if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val type = ReflectionCache.loadClass(
              (ViewConfiguration.getTapTimeout() shr 16) + 3,
              (TextUtils.indexOf("", '0', 0, 0) + 39135).toChar(),
              (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 233
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, (0 or 9).toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-551805195, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // Each helper result is XORed with a fixed mask built from wideKey, then stored at the
        // index captured before the helper ran.
        values[position] = value xor (wideKey xor -0x0A40652427CDE63FL)
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(1149731116)
          if (method == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            method = (ReflectionCache.loadClass(
              ImageFormat.getBitsPerPixel(0) + 42,
              (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
              globalActionKeyTimeout.compareTo(0L) + 1706
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1149731116, method)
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
      val chars = CharArray(length)
      state.index = 0
      // The second pass turns the Long buffer into chars. Again, state.index moves only through
      // the reflected call.
      while (state.index < data.size) {
        val tick = decoderSeed + 33
        decoderCounter = tick % 128
        if (tick % 2 != 0) {
          chars[state.index] = values[state.index].toInt().toChar()
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods.get(1149731116)
            if (method == null) {
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = (ReflectionCache.loadClass(
                zoomControlsTimeout.compareTo(0L) + 40,
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 1707
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1149731116, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          throw NullPointerException()
        }
        // toInt().toChar() keeps only the low 16 bits of each Long, so any higher bits from the
        // helper are dropped.
        chars[state.index] = values[state.index].toInt().toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(1149731116)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              TextUtils.lastIndexOf("", '0', 0, 0) + 42,
              (-1 - MotionEvent.axisFromString("")).toChar(),
              1707 - (ViewConfiguration.getTouchSlop() shr 8)
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1149731116, method)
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
      result[0] = String(chars)
    }

    // Builds a reflected method name from METHOD_NAME_BYTES into result[0].
    private fun decodeName(first: Int, count: Int, seed: Short, result: Array<Any?>) {
      // The output holds count * 2 + 1 bytes, so count 2 would give 5. Every call in this class
      // passes count 0, so exactly one byte is written and source is never indexed.
      val size = count * 2 + 1
      var position = 3 - first * 4
      val source = METHOD_NAME_BYTES
      // The first byte is seed + 102. Each later byte subtracts the next source byte from the
      // running value, starting at source[4] because position is advanced before each read.
      var value = seed + 102
      val bytes = ByteArray(size)
      var written: Int
      if (source == null) {
        written = 0
        value = -position + value
      } else {
        written = 0
      }
      while (true) {
        val next = written + 1
        bytes[written] = value.toByte()
        if (next == size) {
          // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into the char with
          // the same low eight bits.
          result[0] = java.lang.String(bytes, 0)
          return
        }
        position++
        val b = source[position]
        written = next
        value = -b + value
      }
    }
  }
}
