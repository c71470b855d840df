/*
 * Models a JSON API response that Gson fills through the field names given in @SerializedName: a
 * header, a status, a link, a developer message and a raw body, with the nested Header and Status
 * classes holding their own fields. ApiResponse, Header and Status each compare and hash field by
 * field, treating null as 0 and mixing with the factor 31. Each builds its toString from labels
 * made at run time by a private routine in its companion object, with every label followed by a
 * field value and a final ')'. Those routines resolve helper methods by reflection, cache them in
 * ReflectionCache.methods under fixed integer keys, and build the method names from the
 * companion's NAME_BYTES.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherCursor
import o.KeyedCursor
import o.ReflectionCache
import o.GridCursor

/**
 * Open so that a subclass can supply a typed body through getBody, setBody and getBodyClass; in
 * this base class those three hooks return null or do nothing.
 */
open class ApiResponse {
  /** The body of the response, read by Gson into the class that [getBodyClass] names; none unless a subclass has one. */
  open fun getBody(): Body? = null

  /**
   * Does nothing here, so a body passed in is dropped unless a subclass overrides this; it does
   * not write the `body` field declared below.
   */
  open fun setBody(body: Body) {
  }

  /**
   * A subclass can override this to name its Body subclass for deserialization; a null result
   * means the response names no body class.
   */
  open fun getBodyClass(): Class<out Body>? = null

  /** The base of the response bodies. */
  open class Body

  /**
   * Holds the metadata Gson reads from the "header" object; every field is nullable and stays null
   * when the JSON omits it.
   */
  class Header {
    @JvmField
    @SerializedName("requestRefId")
    var requestRefId: String? = null

    @JvmField
    @SerializedName("responseMessage")
    var responseMessage: String? = null

    /**
     * The private setter keeps outside code from changing responseCode. Gson still fills it
     * because Gson writes the backing field by reflection.
     */
    @SerializedName("responseCode")
    var responseCode: String? = null
      private set

    @JvmField
    @SerializedName("customerMessage")
    var customerMessage: String? = null

    @JvmField
    @SerializedName("timestamp")
    var timestamp: String? = null

    /**
     * Checks identity first, then type, then compares the five fields in order. Kotlin's != on
     * String? is null-safe structural equality, so two Headers whose fields are all null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true;
      }

      if (other !is Header) return false;

      if (requestRefId != other.requestRefId) return false;
      if (responseMessage != other.responseMessage) return false;
      if (responseCode != other.responseCode) return false;
      if (customerMessage != other.customerMessage) return false;

      return timestamp == other.timestamp;
    }

    /**
     * Matches equals by hashing the same five fields in the same order, with 0 for null. Example:
     * requestRefId "a" (hash 97) and every other field null gives 97 * 31^4 = 89581537.
     */
    override fun hashCode(): Int {
      var result = requestRefId?.hashCode() ?: 0
      result = 31 * result + (responseMessage?.hashCode() ?: 0)
      result = 31 * result + (responseCode?.hashCode() ?: 0)
      result = 31 * result + (customerMessage?.hashCode() ?: 0)

      return 31 * result + (timestamp?.hashCode() ?: 0)
    }

    /**
     * Every call decodes all five labels again; intern() then returns the canonical pooled
     * instance of each decoded label.
     */
    override fun toString(): String {
      var `data` = StringBuilder()
      val cpuTime = android.os.Process.getElapsedCpuTime()
      // Reduces the elapsed CPU time to its sign (-1, 0 or 1), which is used as the length
      // argument of the first label.
      val cpuSign = if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1
      `data` = `data`.append(decodeLabel(cpuSign, charArrayOf()).intern()).append(requestRefId)
      val groupLength = ExpandableListView.getPackedPositionGroup(0L) + 1
      `data` = `data`.append(decodeLabel(groupLength, charArrayOf()).intern()).append(responseMessage)
      val deadCharLength = KeyEvent.getDeadChar(0, 0) + 1
      `data` = `data`.append(decodeLabel(deadCharLength, charArrayOf()).intern()).append(responseCode)
      // shr 22 is 0 for any pid below 4194304, and in that case the length passed is 1.
      val pidLength = 1 - (android.os.Process.myPid() shr 22)
      `data` = `data`.append(decodeLabel(pidLength, charArrayOf()).intern()).append(customerMessage)
      var f: Float = TypedValue.complexToFraction(0, 0f, 0f)
      // Maps the float to its sign. If f is 0f, fractionSign is 0 and the label length passed on
      // the next line is 1 - 0 = 1.
      val fractionSign = if (f > 0f) 1 else if (f == 0f) 0 else -1
      `data` = `data`.append(decodeLabel(1 - fractionSign, charArrayOf()).intern()).append(timestamp)

      return `data`.append(')').toString()
    }

    companion object {
      @JvmField
      val NAME_BYTES: ByteArray = byteArrayOf()

      const val SEED = 27

      /**
       * KeyedCursor.prepare receives this value XORed with a fixed constant, and each
       * per-character call receives it as its third long argument.
       */
      private var key = 8220991289700370466L

      // Decodes an obfuscated label; the per-character work is done by methods resolved through reflection.
      private fun decodeLabel(length: Int, input: CharArray): String {
        // The cursor carries index and offset between this loop and the second reflected call. The
        // loop never changes cursor.index itself, so whether it advances depends on the method
        // that receives the cursor at the end of each pass.
        val cursor = KeyedCursor()
        // prepare returns the working array. Its first four chars act as a repeating mask and the
        // decoded text starts at index 4. Example: index 4 uses offset 0 and chars[4] xor
        // chars[0]; index 5 pairs with chars[1]; index 8 pairs with chars[0] again.
        val chars = KeyedCursor.prepare(key xor 0xf17ac0b275acd111uL.toLong(), input, length)
        cursor.index = 4
        while (cursor.index < chars.size) {
          cursor.offset = cursor.index - 4
          val index = cursor.index
          val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
          val offset = cursor.offset.toLong()
          val seed = key
          val decoded: Char = try {
            // Looks up the cache under a fixed key. On a miss it loads a class, resolves a public
            // method that takes three longs by the name that headerMethodName builds, and stores
            // it, so later characters and later calls skip the lookup. Invoking with a null
            // receiver requires the method to be static.
            var method = ReflectionCache.methods[-1162548397]
            if (method == null) {
              val target = ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 49,
                  (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                  1510 - KeyEvent.getDeadChar(0, 0)) as Class<*>
              val base: Byte = 0
              val step = (base + 1).toByte()
              method = target.getMethod(headerMethodName(base, step.toInt(), (-step).toByte().toShort()),
                  Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
              ReflectionCache.methods[-1162548397] = method
            }
            (method as Method).invoke(null, mixed, offset, seed) as Char
          } catch (e: Throwable) {
            // Reflection wraps exceptions thrown inside the invoked method in
            // InvocationTargetException. Rethrowing the cause surfaces the original exception, and
            // a lookup failure with no cause is rethrown as it is.
            throw e.cause ?: e
          }
          // The decoded char overwrites its position in place. Positions 0 to 3 are never written,
          // so the mask stays the same for the whole string.
          chars[index] = decoded
          try {
            // The second cached method takes two Object parameters and receives the same cursor
            // for both. Its return value is ignored and only its effect on the cursor matters
            // here.
            var method = ReflectionCache.methods[1319151859]
            if (method == null) {
              val target = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                  TextUtils.indexOf("", "", 0).toChar(),
                  1418 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
              val base: Byte = 0
              val step = base
              method = target.getMethod(headerMethodName(base, step.toInt(), (step - 1).toByte().toShort()),
                  Any::class.java, Any::class.java)
              ReflectionCache.methods[1319151859] = method
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // Drops the four mask chars, so the label is chars.size - 4 characters long.
        return String(chars, 4, chars.size - 4)
      }

      // Builds the name of a reflectively resolved method from NAME_BYTES.
      private fun headerMethodName(base: Byte, step: Int, offset: Short): String {
        // The name length is 1 - base * 3. Both callers pass base 0, so the name is one byte long
        // and the function returns on the first pass, before any byte of source is read.
        val length = 1 - base * 3
        var index = offset + 4
        // The first byte is derived only from step, so the two callers, which pass step 1 and step
        // 0, get different names.
        var value = step * 4 + 102
        val source: ByteArray? = NAME_BYTES
        val out = ByteArray(length)
        val last = length - 1
        var position = 0
        if (source == null) {
          value = last + -value
        }
        while (true) {
          index++
          out[position] = value.toByte()
          if (position == last) {
            return String(out, Charsets.ISO_8859_1)
          }
          position++
          value += -source!![index]
        }
      }
    }
  }

  /**
   * Holds the fields Gson reads from the "status" object. httpCode is a boxed Int?, so a missing
   * value stays null and is not read as 0.
   */
  class Status {
    @JvmField
    @SerializedName("requestRefId")
    var requestRefId: String? = null

    @JvmField
    @SerializedName("httpCode")
    var httpCode: Int? = null

    /**
     * The private setter makes businessCode read-only outside the class, while Gson fills it by
     * reflection.
     */
    @SerializedName("businessCode")
    var businessCode: String? = null
      private set

    @JvmField
    @SerializedName("message")
    var message: String? = null

    @JvmField
    @SerializedName("timestamp")
    var timestamp: String? = null

    /**
     * Compares the same fields in the same order as hashCode, so equal Status objects always hash
     * alike. Integer? equality here compares values, not boxes.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true;
      }
      if (other !is Status) return false;

      if (requestRefId != other.requestRefId) return false;
      if (httpCode != other.httpCode) return false;
      if (businessCode != other.businessCode) return false;
      if (message != other.message) return false;

      return timestamp == other.timestamp;
    }

    /**
     * Int.hashCode() is the value itself. Example: httpCode 200 with every other field null gives
     * 200 * 31^3 = 5958200.
     */
    override fun hashCode(): Int {
      var result = requestRefId?.hashCode() ?: 0

      result = 31 * result + (httpCode?.hashCode() ?: 0)
      result = 31 * result + (businessCode?.hashCode() ?: 0)
      result = 31 * result + (message?.hashCode() ?: 0)

      return 31 * result + (timestamp?.hashCode() ?: 0)
    }


    /**
     * Each label comes from decodeText with a shift byte, an input array and an output length. All
     * three are computed from platform calls on every toString.
     */
    override fun toString(): String {
      var `data` = StringBuilder()
      `data` = `data`.append(decodeText((115 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
          charArrayOf(), Color.blue(0) + 20).intern()).append(requestRefId)
      `data` = `data`.append(decodeText((49 - Drawable.resolveOpacity(0, 0)).toByte(),
          charArrayOf(), 11 - TextUtils.indexOf("", "")).intern()).append(httpCode)
      `data` = `data`.append(decodeText((TextUtils.getOffsetBefore("", 0) + 41).toByte(),
          charArrayOf(), 15 - KeyEvent.normalizeMetaState(0)).intern()).append(businessCode)
      `data` = `data`.append(decodeText((117 - (android.os.Process.myPid() shr 22)).toByte(),
          charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 10).intern()).append(message)
      `data` = `data`.append(decodeText((122 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
          charArrayOf(), Color.argb(0, 0, 0, 0) + 12).intern()).append(timestamp)

      return `data`.append(')').toString()
    }

    companion object {
      @JvmField
      val NAME_BYTES: ByteArray = byteArrayOf()

      const val SEED = 224

      /**
       * decodeText passes this char through the cached single-int method to get gridSize, the side
       * length of the square grid.
       */
      private var key = '\ub739'
      /**
       * A char table that decodeText maps, char by char, into a new array on each call. The mapped
       * copy is never stored back, so each call starts again from this array, and a null grid
       * skips the mapping.
       */
      private var grid: CharArray? = charArrayOf()

      // Decodes an obfuscated label by substituting character pairs through a character grid.
      private fun decodeText(shift: Byte, input: CharArray, length: Int): String {
        // decodeText sets only position, first, second and, in the same-row case, the column
        // fields. The row fields it reads come after reflected calls that receive the cursor.
        val cursor = GridCursor()
        var table = grid
        if (table != null) {
          val size = table.size
          val mapped = CharArray(size)
          for (position in 0 until size) {
            val c = table[position]
            val mappedChar: Char = try {
              // The cache key -270175727 is shared with the gridSize lookup below, so the method
              // resolved by whichever lookup runs first serves both.
              var method = ReflectionCache.methods[-270175727]
              if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val target = ReflectionCache.loadClass(
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2,
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 44459).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 1270) as Class<*>
                // base is the negation of NAME_BYTES[2], and step is two less. statusMethodName
                // receives step as both its step and its size, so this name's length depends on
                // that byte.
                val base = (-NAME_BYTES[2]).toByte()
                val step = (base - 2).toByte()
                method = target.getMethod(statusMethodName(base.toInt(), step.toInt(), step.toShort()),
                    Int::class.javaPrimitiveType)
                ReflectionCache.methods[-270175727] = method
              }
              (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mapped[position] = mappedChar
          }
          table = mapped
        }
        val c = key
        // gridSize turns a row and column into a table index as row * gridSize + column, which
        // every branch below uses.
        val gridSize: Int = try {
          var method = ReflectionCache.methods[-270175727]
          if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val target = ReflectionCache.loadClass(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3,
                (44459 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                View.getDefaultSize(0, 0) + 1269) as Class<*>
            val base = (-NAME_BYTES[2]).toByte()
            val step = (base - 2).toByte()
            method = target.getMethod(statusMethodName(base.toInt(), step.toInt(), step.toShort()),
                Int::class.javaPrimitiveType)
            ReflectionCache.methods[-270175727] = method
          }
          ((method as Method).invoke(null, c.code) as Char).code
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val output = CharArray(length)
        val pairEnd: Int
        // Odd lengths decode their last char alone by subtracting shift, and the pairs cover the
        // rest. Example: length 5 gives pairEnd 4, sets output[4] = input[4] - shift, then handles
        // pairs (0,1) and (2,3).
        if (length % 2 != 0) {
          pairEnd = length - 1
          output[pairEnd] = (input[pairEnd].code - shift).toChar()
        } else {
          pairEnd = length
        }
        if (pairEnd > 1) {
          cursor.position = 0
          while (cursor.position < pairEnd) {
            cursor.first = input[cursor.position]
            cursor.second = input[cursor.position + 1]
            // A pair of identical chars skips the grid: both chars are shifted back by shift.
            if (cursor.first == cursor.second) {
              output[cursor.position] = (cursor.first.code - shift).toChar()
              output[cursor.position + 1] = (cursor.second.code - shift).toChar()
            } else {
              // This reflected call receives the cursor and gridSize several times and returns a
              // column. When that column equals cursor.secondColumn, the pair takes the
              // same-column branch.
              val column: Int = try {
                var method = ReflectionCache.methods[540449222]
                if (method == null) {
                  val target = ReflectionCache.loadClass(43 - KeyEvent.normalizeMetaState(0),
                      (50484 - Color.red(0)).toChar(), Color.blue(0) + 320) as Class<*>
                  val base: Byte = 3
                  val step = (base - 3).toByte()
                  method = target.getMethod(statusMethodName(base.toInt(), step.toInt(), step.toShort()),
                      Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Any::class.java)
                  ReflectionCache.methods[540449222] = method
                }
                (method as Method).invoke(null, cursor, cursor, gridSize, cursor, cursor, gridSize, cursor, cursor,
                    gridSize, cursor, cursor, gridSize, cursor) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              if (column == cursor.secondColumn) {
                // In the same-column case a second reflected call computes the first index, while
                // the second index is computed directly from the cursor's row and column.
                val firstIndex: Int = try {
                  var method = ReflectionCache.methods[-761177570]
                  if (method == null) {
                    val target = ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 3,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 12495).toChar(),
                        1577 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                    val base: Byte = 0
                    val step = base
                    method = target.getMethod(statusMethodName(base.toInt(), step.toInt(), step.toShort()),
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods[-761177570] = method
                  }
                  (method as Method).invoke(null, cursor, cursor, gridSize, gridSize, cursor, cursor, gridSize,
                      gridSize, cursor, gridSize, cursor) as Int
                } catch (e: Throwable) {
                  throw e.cause ?: e
                }
                val secondIndex = cursor.secondRow * gridSize + cursor.secondColumn
                output[cursor.position] = table!![firstIndex]
                output[cursor.position + 1] = table[secondIndex]
              } else if (cursor.firstRow == cursor.secondRow) {
                cursor.firstColumn = (cursor.firstColumn + gridSize - 1) % gridSize
                cursor.secondColumn = (cursor.secondColumn + gridSize - 1) % gridSize
                val firstIndex = cursor.firstRow * gridSize + cursor.firstColumn
                val secondIndex = cursor.secondRow * gridSize + cursor.secondColumn
                output[cursor.position] = table!![firstIndex]
                output[cursor.position + 1] = table[secondIndex]
              } else {
                val firstIndex = cursor.firstRow * gridSize + cursor.secondColumn
                val secondIndex = cursor.secondRow * gridSize + cursor.firstColumn
                output[cursor.position] = table!![firstIndex]
                output[cursor.position + 1] = table[secondIndex]
              }
            }
            cursor.position += 2
          }
        }
        // Runs after all pair work, so every output char is XORed with 0x359a, including the odd
        // trailing char and identical pairs.
        var position = 0
        while (position < length) {
          output[position] = (output[position].code xor 0x359a).toChar()
          position++
        }
        return String(output)
      }

      // Builds the name of a reflectively resolved method from NAME_BYTES.
      private fun statusMethodName(base: Int, step: Int, size: Short): String {
        // The name is size * 4 + 1 bytes long. It starts at base + 107 and adds NAME_BYTES entries
        // from index step * 3 + 4 onward. With size 0, as in the two callers that pass constants,
        // it returns one byte before reading the table.
        var value = base + 107
        var index = step * 3 + 4
        val length = size * 4 + 1
        val source: ByteArray? = NAME_BYTES
        val out = ByteArray(length)
        val last = length - 1
        var position = 0
        if (source == null) {
          value += last
          index++
        }
        while (true) {
          out[position] = value.toByte()
          if (position == last) {
            return String(out, Charsets.ISO_8859_1)
          }
          position++
          value += source!![index]
          index++
        }
      }
    }
  }

  /**
   * Gson fills the header and status objects. Their private setters keep outside code from
   * replacing them.
   */
  @SerializedName("header")
  var header: Header? = null
    private set

  @SerializedName("status")
  var status: Status? = null
    private set

  @JvmField
  @SerializedName("link")
  var link: String? = null

  @JvmField
  @SerializedName("developerMessage")
  var developerMessage: String? = null

  /**
   * Holds the body exactly as Gson read it. It is separate from getBody(), which the base class
   * answers with null whatever this field holds.
   */
  @JvmField
  @SerializedName("body")
  var body: Any? = null

  /**
   * Delegates to the equals of Header, Status and the body value, so two responses match only when
   * their nested objects match field by field.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if(other !is ApiResponse) return false

    if(this.header != other.header) return false
    if(this.status != other.status) return false
    if(this.link != other.link) return false
    if(this.developerMessage != other.developerMessage) return false

    return this.body == other.body
  }

  /**
   * Combines the nested hash codes in the same order as equals, with 0 for each null part.
   */
  override fun hashCode(): Int {
    var result = header?.hashCode() ?: 0
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (link?.hashCode() ?: 0)
    result = 31 * result + (developerMessage?.hashCode() ?: 0)

    return 31 * result + (body?.hashCode() ?: 0)
  }

  override fun toString(): String {
    var `data` = StringBuilder()
    `data` = `data`.append(decode(35 - TextUtils.getTrimmedLength(""), charArrayOf()).intern()).append(header)
    // shr 8 turns the slop into a small offset that is added to the label length for the status
    // label.
    var touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
    `data` = `data`.append(decode(touchSlop + 9, charArrayOf()).intern()).append(status)

    var packedPosition: Long = ExpandableListView.getPackedPositionForGroup(0)
    // Reduces the packed position to its sign, so a zero value gives sign 0 and a length argument
    // of 7.
    var sign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
    `data` = `data`.append(decode(sign + 7, charArrayOf()).intern()).append(link)
    var f: Float = TypedValue.complexToFloat(0)
    sign = if (f > 0f) 1 else if (f == 0f) 0 else -1
    `data` = `data`.append(decode(19 - sign, charArrayOf()).intern()).append(developerMessage)
    sign = ViewConfiguration.getScrollDefaultDelay() shr 16
    `data` = `data`.append(decode(sign + 7, charArrayOf()).intern()).append(body)

    return `data`.append(')').toString()
  }

  companion object Init {
    @JvmField
    val NAME_BYTES: ByteArray = byteArrayOf()

    const val SEED = 75

    /**
     * charA and charB are XORed with a 64-bit constant and cut to a char before each round's mix.
     * charD and charC go to the reflected step as key arguments for the right and left halves.
     */
    private var charA = '\u164b'
    private var charB = '\u5c6c'
    private var charC = '\u46e0'
    private var charD = '\u94ed'

    // Decodes an obfuscated label in two-character blocks over 16 rounds; the round steps run through reflection.
    private fun decode(length: Int, input: CharArray): String {
      // The input is read two chars at a time through position and position + 1, so its size must
      // be even. A result array of the same size collects the decoded blocks.
      val cursor = CipherCursor()
      val result = CharArray(input.size)
      cursor.position = 0
      val block = CharArray(2)
      while (cursor.position < input.size) {
        // sum restarts at 58224 for each block and drops by 40503 per round. After 16 rounds it
        // has fallen by 648048, which stays well within Int range.
        var sum = 58224
        block[0] = input[cursor.position]
        block[1] = input[cursor.position + 1]
        var round = 0
        while (true) {
          // After the sixteenth round the block is written back in place. A reflected method keyed
          // -935861298 then receives the cursor. This loop never advances cursor.position itself,
          // so moving to the next block depends on that call.
          if (round >= 16) {
            result[cursor.position] = block[0]
            result[cursor.position + 1] = block[1]
            try {
              var method = ReflectionCache.methods[-935861298]
              if (method == null) {
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val target = ReflectionCache.loadClass(
                    23 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 1603) as Class<*>
                val base: Byte = 0
                val step = base
                method = target.getMethod(methodName(base, step.toInt(), step.toInt()),
                    Any::class.java, Any::class.java)
                ReflectionCache.methods[-935861298] = method
              }
              (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            break
          }
          val right = block[1]
          // The right half's mix is (left + sum) xor ((left shl 4) + a value derived from charA).
          // Together with left ushr 5, the current right half and charD, it goes to the step
          // method, which returns the new right half.
          val mixRight = (block[0].code + sum) xor ((block[0].code shl 4) +
              (charA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
          val shiftRight = block[0].code ushr 5
          val keyRight = charD
          val decodedRight: Char = try {
            var method = ReflectionCache.methods[-526705692]
            if (method == null) {
              val target = ReflectionCache.loadClass(3 - KeyEvent.normalizeMetaState(0),
                  (40748 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                  View.getDefaultSize(0, 0) + 1565) as Class<*>
              val base: Byte = 0
              val step = (base + 1).toByte()
              method = target.getMethod(methodName(base, step.toInt(), (step - 1).toByte().toInt()),
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType)
              ReflectionCache.methods[-526705692] = method
            }
            (method as Method).invoke(null, right.code, mixRight, shiftRight, keyRight.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[1] = decodedRight
          // The left half must be updated after the right half, because mixLeft reads the new
          // block[1]. Both halves use the same cached method key, so the first lookup serves both.
          val left = block[0]
          val mixLeft = (block[1].code + sum) xor ((block[1].code shl 4) +
              (charB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
          val shiftLeft = block[1].code ushr 5
          val keyLeft = charC
          val decodedLeft: Char = try {
            var method = ReflectionCache.methods[-526705692]
            if (method == null) {
              val classLength = Color.argb(0, 0, 0, 0) + 3
              val threadTime = SystemClock.currentThreadTimeMillis()
              val target = ReflectionCache.loadClass(classLength,
                  (40749 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                  1565 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
              val base: Byte = 0
              val step = (base + 1).toByte()
              method = target.getMethod(methodName(base, step.toInt(), (step - 1).toByte().toInt()),
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType)
              ReflectionCache.methods[-526705692] = method
            }
            (method as Method).invoke(null, left.code, mixLeft, shiftLeft, keyLeft.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = decodedLeft
          sum -= 40503
          round++
        }
      }
      // Cuts the decoded chars to length, which must not exceed the input size.
      return String(result, 0, length)
    }

    // Builds the name of a reflectively resolved method from NAME_BYTES.
    private fun methodName(base: Byte, step: Int, offset: Int): String {
      // The name is base * 4 + 1 bytes long and starts at step + 114. Both callers pass base 0, so
      // they get a single byte that depends only on step and return before NAME_BYTES is read.
      var index = offset * 4 + 4
      val length = base * 4 + 1
      val source: ByteArray? = NAME_BYTES
      var value = step + 114
      val out = ByteArray(length)
      val last = length - 1
      var position = 0
      if (source == null) {
        index++
        value = -last + value
      }
      while (true) {
        out[position] = value.toByte()
        if (position == last) {
          return String(out, Charsets.ISO_8859_1)
        }
        position++
        val next = source!![index]
        index++
        value = -next + value
      }
    }
  }
}
