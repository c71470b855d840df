/*
 * A request holding one boolean flag, originMiniApp, which Gson serialises. getRequestType returns
 * a fixed event type, and toJson hands the whole object to Gson. equals and hashCode look only at
 * the flag. toString takes its text prefix from decodeText, which rebuilds characters through
 * reflective methods cached in ReflectionCache.methodCache. Most members also move the shared
 * companion counters readIndex and writeIndex, keeping them within 0..127, and equals and hashCode
 * branch on their parity.
 */
package o

import app.BaseRequest

import app.EventCatalog

import android.graphics.Color
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class setLocalCallManager : BaseRequest() {
  /**
   * Gson writes this under the key originMiniApp. It is the only state that equals, hashCode and
   * toString read.
   */
  @SerializedName("originMiniApp")
  @JvmField
  val originMiniApp: Boolean = false

  /**
   * Returns GET_OVERDRAFT_FEES on every call. The counter arithmetic around it only updates
   * writeIndex, and both parity values go unused.
   */
  override fun getRequestType(): EventCatalog.Type {
    val step = readIndex + 63
    writeIndex = step % 128
    val parity = step % 2
    val read1 = EventCatalog.Type.GET_OVERDRAFT_FEES
    val next = readIndex + 91
    writeIndex = next % 128
    val nextParity = next % 2
    return read1
  }

  /**
   * Gson serialises this instance's declared fields. It skips the static companion fields by
   * default, so only originMiniApp appears.
   */
  override fun toJson(): String {
    val gson = Gson()
    val s = gson.toJson(this)
    val step = readIndex + 99
    writeIndex = step % 128
    val parity = step % 2
    return s
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      val step = readIndex + 39
      writeIndex = step % 128
      val parity = step % 2
      return true
    }
    // Reached when other is null or is not a setLocalCallManager.
    if ((if (other !is setLocalCallManager) 0 else 1) != 1) {
      val step = readIndex + 85
      writeIndex = step % 128
      return step % 2 == 0
    }
    val manager = other as setLocalCallManager
    // The 10/52 sentinel sends equal flags into this branch, because 52 differs from 10. Differing
    // flags fall through and return false.
    if ((if (originMiniApp != manager.originMiniApp) 10 else 52) != 10) {
      val step = writeIndex + 69
      readIndex = step % 128
      if ((if (step % 2 != 0) 58 else 13) != 13) {
        (null as Array<*>).size
        return true
      }
      return true
    }
    val step = readIndex + 33
    writeIndex = step % 128
    val parity = step % 2
    return false
  }

  /**
   * Hashes only the flag. The branch taken depends on the parity of writeIndex + 9, which is also
   * stored into readIndex.
   */
  override fun hashCode(): Int {
    val step = writeIndex + 9
    readIndex = step % 128
    val parity = step % 2
    val zero = 0
    var result = 1
    val flag: Int
    if ((if (parity != 0) 0 else 1) != 1) {
      flag = if (originMiniApp) 1 else 0
      (null as Array<*>).size
      val check = if (flag == 0) 1 else zero
      if (check != 1) {
        val next = writeIndex + 51
        readIndex = next % 128
        val nextParity = next % 2
        return result
      }
    } else {
      // On this path a true flag returns the initial result of 1. A false flag falls through to
      // result = flag, which is 0. So the hash is 1 or 0, matching equals on the flag.
      flag = if (originMiniApp) 1 else 0
      if (flag != 0) {
        val next = writeIndex + 51
        readIndex = next % 128
        val nextParity = next % 2
        return result
      }
    }
    result = flag
    return result
  }

  /**
   * The prefix text comes from decodeText through os[0]. The flag value and a closing parenthesis
   * are appended after it.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    // Any double-tap timeout below 65536 ms shifts right by 16 to 0, which makes offset 1.
    val offset = 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
    val cs = charArrayOf()
    val os = arrayOfNulls<Any>(1)
    decodeText(offset, cs, os)
    val s = builder.append((os[0] as String).intern()).append(originMiniApp).append(')').toString()
    val step = readIndex + 117
    writeIndex = step % 128
    val parity = step % 2
    return s
  }

  /**
   * Shared state for every instance: tick, tock, readIndex and writeIndex are step counters kept
   * modulo 128, and keyMask feeds decodeText.
   */
  companion object {
    @JvmField
    val encodedBytes: ByteArray = byteArrayOf()

    @JvmField
    val seed: Int = 117
    private var tick: Int = 0
    private var tock: Int = 1
    private var readIndex: Int = 0
    private var writeIndex: Int = 1
    /**
     * decodeText XORs this with a constant before passing it to prepare, and also passes it
     * unchanged into each per-character reflective call.
     */
    private var keyMask: Long = 7237345428985321756L

    /**
     * prepare builds a working char array from the masked key, cs and offset. Every character from
     * index 4 on is rewritten in place, and the string returned in os[0] starts at index 4.
     */
    private fun decodeText(offset: Int, cs: CharArray, os: Array<Any?>) {
      try {
        val timeout = monitorTimeout()
        val cs1 = monitorTimeout.prepare(keyMask xor 0xf17ac0b275acd111uL.toLong(), cs, offset)
        // The loop starts at 4 because each later character is XORed with one of the first four
        // (read % 4). offset holds read - 4, the character's position in the result.
        timeout.read = 4
        val next = tock + 111
        tick = next % 128
        val parity = next % 2
        while (true) {
          val read1 = timeout.read
          val length = cs1.size
          val one = 1
          if (read1 < length) {
            timeout.offset = timeout.read - 4
            val read2 = timeout.read
            val l = (cs1[timeout.read].code xor cs1[timeout.read % 4].code).toLong()
            val l1 = timeout.offset.toLong()
            val l2 = keyMask
            val charValue = try {
              val os1 = arrayOf<Any?>(l, l1, l2)
              // The target method is cached under a fixed int key. On the first call the class
              // comes from ReflectionCache.read, and the method name comes from decodeBytes.
              var o1 = ReflectionCache.methodCache.get(-1162548397)
              if (o1 == null) {
                val c = ReflectionCache.read(49 - Color.argb(0, 0, 0, 0), KeyEvent.normalizeMetaState(0).toChar(), View.getDefaultSize(0, 0) + 1510) as Class<*>
                val b: Byte = 0
                val b1 = b
                val s = arrayOfNulls<Any>(1)
                decodeBytes(b.toShort(), b1, b1.toShort(), s)
                o1 = c.getMethod(s[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1162548397, o1)
              }
              (o1 as Method).invoke(null, *os1) as Char
            } catch (th: Throwable) {
              // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
              // rethrown when present and callers see the underlying exception.
              val cause = th.cause
              if (cause != null) {
                throw cause
              }
              throw th
            }
            cs1[read2] = charValue
            // Nothing else in this loop changes timeout.read. Loop progress therefore depends on
            // this reflective call, which receives the timeout object twice, advancing it.
            try {
              val obj = arrayOf<Any?>(timeout, timeout)
              var o1 = ReflectionCache.methodCache.get(1319151859)
              if (o1 == null) {
                val c = ReflectionCache.read(3 - (Process.myTid() shr 22), (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1418) as Class<*>
                val b: Byte = 0
                val b1 = b
                val s = arrayOfNulls<Any>(1)
                decodeBytes(b.toShort(), b1, (b1 + 1).toShort(), s)
                o1 = c.getMethod(s[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1319151859, o1)
              }
              (o1 as Method).invoke(null, *obj)
            } catch (th: Throwable) {
              val cause = th.cause
              if (cause != null) {
                throw cause
              }
              throw th
            }
          } else {
            // The first four key characters are dropped. Only positions 4 and up form the decoded
            // text.
            val s = String(cs1, 4, cs1.size - 4)
            val i5 = tock + 85
            tick = i5 % 128
            val i4 = if (i5 % 2 == 0) 0 else one
            if (i4 != 0) {
              (null as Array<*>).size
              os[0] = s
              return
            }
            os[0] = s
            return
          }
        }
      } catch (th2: Throwable) {
        throw th2
      }
    }

    /**
     * Builds length bytes. The first byte is value, and each later byte is the previous value plus
     * the next byte of encodedBytes, starting at index. ISO-8859-1 maps each byte to exactly one
     * char.
     */
    private fun decodeBytes(indexSeed: Short, lengthSeed: Byte, valueSeed: Short, os: Array<Any?>) {
      var value = 106 - valueSeed * 4
      // Every call in this file passes lengthSeed 0, so length is 1. The loop then writes only the
      // starting value and returns before reading encodedBytes.
      val length = lengthSeed * 2 + 1
      var index = 4 - indexSeed * 4
      val source: ByteArray? = encodedBytes
      val bs = ByteArray(length)
      var pos: Int
      if (source == null) {
        index++
        pos = 0
        value = length + value
      } else {
        pos = 0
      }
      while (true) {
        val next = pos + 1
        bs[pos] = value.toByte()
        // The length check comes before the source read, so the final byte never reads past the
        // bytes it needs.
        if (next == length) {
          os[0] = String(bs, Charsets.ISO_8859_1)
          return
        }
        val b1 = source!![index]
        index++
        pos = next
        value = b1 + value
      }
    }
  }
}
