/*
 * Loads an X.509 public key from a PEM file in the app's assets and keeps it in a concurrent map
 * keyed by alias, so later requests for that alias skip the asset read. The key factory's
 * algorithm name and the failure message come from decode, which writes its result into a
 * one-element output array. decode finds its helper methods by reflection through
 * ReflectionCache.methodCache, resolving each one once and storing it under a fixed integer id,
 * and methodName builds the names of those methods from stringData. The object's first init block
 * calls initTables before any other initializer runs, so marker and table are set before decode
 * can be called.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import org.bouncycastle.util.io.pem.PemReader

/**
 * All state lives in object-level fields, so every caller shares one cache and one set of cursors.
 */
object PublicKeyLoader {
  /**
   * The code of this character is passed to a reflected method, and the character it returns sets
   * the table width used by decode; initTables assigns it.
   */
  private var marker: Char = '\u0000'
  /**
   * When not null, decode maps each entry through a reflected method into a new array and leaves
   * this array unchanged.
   */
  private var table: CharArray? = null

  /**
   * methodName subtracts these bytes one by one, after the first character, to build names longer
   * than one character.
   */
  @JvmField
  val stringData: ByteArray = byteArrayOf()
  const val dataLength: Int = 29

  /**
   * These counters are kept modulo 128; each update adds a constant to one counter and stores the
   * result in its partner, and the parity of the sum chooses some branches.
   */
  private var cursorA: Int = 0
  private var cursorB: Int = 1
  private var offsetA: Int = 0
  private var offsetB: Int = 1

  /**
   * This block runs before keyCache is created, so marker and table are assigned first; the
   * results of the other calls are discarded.
   */
  init {
    initTables()
    PointF.length(0F, 0F)
    ViewConfiguration.getMaximumFlingVelocity()
    ViewConfiguration.getZoomControlsTimeout()
    TextUtils.indexOf("", '0', 0, 0)
  }

  // Keys already loaded, by alias.
  private val keyCache = ConcurrentHashMap<String, PublicKey>()

  /**
   * With offsetA at 0 the step is 107, so offsetB becomes 107.
   */
  init {
    val step = offsetA + 107
    offsetB = step % 128
    step % 2
  }

  /**
   * Reads an X.509 public key in PEM form from the app's assets and caches it under [alias].
   * Returns null when the key cannot be loaded.
   */
  @JvmStatic
  fun getPublicKey(alias: String, context: Context, path: String): PublicKey? {
    // With offsetA at 0 the step is 119, which is odd, so the first branch checks the cache.
    val step = offsetA + 119
    offsetB = step % 128
    val key: PublicKey?
    if (step % 2 != 0) {
      // A cache hit returns at once without opening the asset.
      key = keyCache[alias]
      if (key != null) {
        return key
      }
    } else {
      key = keyCache[alias]
      (null as Array<Any>?)!!.size
      if (key != null) {
        return key
      }
    }

    val loaded: PublicKey
    try {
      val elapsed = SystemClock.elapsedRealtime()
      val algorithm = arrayOfNulls<Any>(1)
      // While uptime is positive the offset is 69 - 1 = 68, and getCapsMode with no requested
      // modes gives 0, so the length is 2, matching the two characters passed.
      decode(
          (69 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toByte(),
          charArrayOf('\u0014', '\u0016'),
          2 - TextUtils.getCapsMode("", 0, 0),
          algorithm
      )
      // The factory is created from the decoded algorithm name, so the algorithm is fixed for
      // every alias.
      val keyFactory = KeyFactory.getInstance((algorithm[0] as String).intern())
      // use closes both readers even when parsing throws.
      loaded = InputStreamReader(context.assets.open(path)).use { reader ->
        PemReader(reader).use { pemReader ->
          val pemObject = pemReader.readPemObject()
          // If the asset holds no PEM block, readPemObject returns null and reading its content
          // throws; that exception is handled by the catch below.
          val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(pemObject.content))
          // The key is stored only after it parses, so a failed load is tried again on the next
          // call.
          keyCache[alias] = publicKey
          publicKey
        }
      }
    } catch (e: Exception) {
      TextUtils.indexOf("", '0', 0, 0)
      TextUtils.indexOf("", '0')
      val message = arrayOfNulls<Any>(1)
      decode(
          (ExpandableListView.getPackedPositionChild(0L) + 38).toByte(),
          charArrayOf(),
          Process.getGidForName("") + 48,
          message
      )
      // The failure message is built but not used.
      (message[0] as String).intern() + alias
      // On this path the cache lookup missed, so key is null: any exception gives a null result
      // and nothing is cached.
      return key
    }

    val done = offsetA + 55
    offsetB = done % 128
    if (done % 2 == 0) {
      33 / 0
      return loaded
    }
    // Returns the key that was just parsed and cached.
    return loaded
  }

  /**
   * Decodes an obfuscated string into out[0]: pairs of characters are substituted through the
   * key table, then every character is masked.
   */
  private fun decode(offset: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
    // Holds the index of the current pair and the rows and columns of its two characters.
    val state = CipherState()
    var source = table
    // Each table character goes through the reflected method, and the resulting copy replaces
    // source for the lookups below.
    if (source != null) {
      val size = source.size
      val converted = CharArray(size)
      val step = cursorB + 65
      cursorA = step % 128
      step % 2
      for (position in 0 until size) {
        val original = source[position]
        val mapped: Char
        try {
          val args = arrayOf<Any?>(original.code)
          // The method is looked up under id -270175727; on a miss the class is loaded, the method
          // is resolved by a name from methodName and then cached, so reflection runs only once.
          val method = (ReflectionCache.methodCache.get(-270175727) ?: run {
            val owner = ReflectionCache.loadClass(
                3 - Drawable.resolveOpacity(0, 0),
                (44459 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                Color.blue(0) + 1269
            ) as Class<*>
            val nameStart: Byte = 0
            val nameEnd = (nameStart + 2).toByte()
            val names = arrayOfNulls<Any>(1)
            methodName(nameStart, nameEnd.toInt(), (nameEnd - 2).toByte().toShort(), names)
            val created = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-270175727, created)
            created
          }) as Method
          mapped = method.invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Unwraps the reflection wrapper so that the helper's own exception propagates; when
          // there is no cause, the reflection error itself is thrown.
          throw e.cause ?: e
        }
        converted[position] = mapped
      }
      source = converted
    }

    // Width of the key table, derived from the marker character.
    val columns: Int
    try {
      val args = arrayOf<Any?>(marker.code)
      // This uses the same id as the table mapping, so whichever lookup runs first supplies the
      // method for both.
      val method = (ReflectionCache.methodCache.get(-270175727) ?: run {
        val classSize = (ViewConfiguration.getScrollBarSize() shr 8) + 3
        val classKey = (Gravity.getAbsoluteGravity(0, 0) + 44459).toChar()
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val owner = ReflectionCache.loadClass(
            classSize,
            classKey,
            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1270
        ) as Class<*>
        val nameStart: Byte = 0
        val nameEnd = (nameStart + 2).toByte()
        val names = arrayOfNulls<Any>(1)
        methodName(nameStart, nameEnd.toInt(), (nameEnd - 2).toByte().toShort(), names)
        val created = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
        ReflectionCache.methodCache.put(-270175727, created)
        created
      }) as Method
      columns = (method.invoke(null, *args) as Char).code
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    // The output has length characters, and chars is read up to index length - 1, so it needs at
    // least that many characters.
    val result = CharArray(length)
    val pairEnd: Int
    // For example, length 5 gives pairEnd 4, so result[4] = chars[4] minus offset and pairs cover
    // indices 0 to 3.
    if (length % 2 == 0) {
      pairEnd = length
    } else {
      // An odd trailing character is only shifted.
      pairEnd = length - 1
      result[pairEnd] = (chars[pairEnd].code - offset).toChar()
      val step = cursorB + 111
      cursorA = step % 128
      step % 2
    }

    if (pairEnd > 1) {
      state.index = 0
      while (state.index < pairEnd) {
        val step = cursorA + 11
        cursorB = step % 128
        step % 2
        state.first = chars[state.index]
        state.second = chars[state.index + 1]
        // When both characters of a pair are equal, each is shifted down by offset with no table
        // lookup.
        if (state.first == state.second) {
          result[state.index] = (state.first.code - offset).toChar()
          result[state.index + 1] = (state.second.code - offset).toChar()
        } else {
          // Locates both characters in the table.
          val column: Int
          try {
            val args = arrayOf<Any?>(
                state, state, columns, state, state, columns, state, state, columns, state, state,
                columns, state
            )
            // This helper takes state and the width several times and returns a column to compare
            // with secondColumn; the row and column fields read below are whatever state holds
            // after it returns.
            val method = (ReflectionCache.methodCache.get(540449222) ?: run {
              val owner = ReflectionCache.loadClass(
                  TextUtils.indexOf("", '0', 0, 0) + 44,
                  (50484 - KeyEvent.normalizeMetaState(0)).toChar(),
                  319 - KeyEvent.getModifierMetaStateMask().toByte()
              ) as Class<*>
              val nameStart: Byte = 0
              val nameEnd = (nameStart + 3).toByte()
              val names = arrayOfNulls<Any>(1)
              methodName(nameStart, nameEnd.toInt(), (nameEnd - 3).toByte().toShort(), names)
              val objectType = Any::class.java
              val intType = Int::class.javaPrimitiveType
              val created = owner.getMethod(
                  names[0] as String, objectType, objectType, intType, objectType, objectType,
                  intType, objectType, objectType, intType, objectType, objectType, intType,
                  objectType
              )
              ReflectionCache.methodCache.put(540449222, created)
              created
            }) as Method
            column = method.invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          if (column != state.secondColumn) {
            if (state.firstRow == state.secondRow) {
              // Same row: both characters move one column back.
              state.firstColumn = (state.firstColumn + columns - 1) % columns
              state.secondColumn = (state.secondColumn + columns - 1) % columns
              // The table is read row-major, so the index is row * columns + column.
              val firstIndex = state.firstRow * columns + state.firstColumn
              val secondIndex = state.secondRow * columns + state.secondColumn
              result[state.index] = source!![firstIndex]
              result[state.index + 1] = source!![secondIndex]
            } else {
              // Different row and column: the columns are swapped.
              val firstIndex = state.firstRow * columns + state.secondColumn
              val secondIndex = state.secondRow * columns + state.firstColumn
              result[state.index] = source!![firstIndex]
              result[state.index + 1] = source!![secondIndex]
            }
          } else {
            // Same column.
            val firstIndex: Int
            try {
              val args = arrayOf<Any?>(
                  state, state, columns, columns, state, state, columns, columns, state, columns,
                  state
              )
              // This helper returns the table index of the first character directly; the index of
              // the second is computed from state just below.
              val method = (ReflectionCache.methodCache.get(-761177570) ?: run {
                val classSize = 51 - AndroidCharacter.getMirror('0').code
                val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val owner = ReflectionCache.loadClass(
                    classSize,
                    (12495 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)).toChar(),
                    -16775639 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val nameStart: Byte = 0
                val nameEnd: Byte = nameStart
                val names = arrayOfNulls<Any>(1)
                methodName(nameStart, nameEnd.toInt(), nameEnd.toShort(), names)
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                val created = owner.getMethod(
                    names[0] as String, objectType, objectType, intType, intType, objectType,
                    objectType, intType, intType, objectType, intType, objectType
                )
                ReflectionCache.methodCache.put(-761177570, created)
                created
              }) as Method
              firstIndex = method.invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            val secondIndex = state.secondRow * columns + state.secondColumn
            result[state.index] = source!![firstIndex]
            result[state.index + 1] = source!![secondIndex]
            val next = cursorA + 9
            cursorB = next % 128
            next % 2
          }
        }
        // Moves to the next pair.
        state.index += 2
      }
    }

    // cursorA does not change inside this loop, so every pass takes the same branch: with cursorA
    // at 0 the step is 123, which is odd, and every character is XORed with 0x359a.
    var position = 0
    while (position < length) {
      val step = cursorA + 123
      cursorB = step % 128
      if (step % 2 == 0) {
        result[position] = (result[position].code or 0x5714).toChar()
        position += 77
        continue
      }
      result[position] = (result[position].code xor 0x359a).toChar()
      position++
    }
    // The caller reads the decoded text from out[0].
    out[0] = String(result)
  }

  /** Builds a reflective method name from [stringData] into out[0]. */
  private fun methodName(seed: Byte, start: Int, skip: Short, out: Array<Any?>) {
    // Callers pass seed 0, so size is 1, the loop stores value once and returns without reading
    // data.
    val size = 1 - seed * 3
    // The first character code is start + 107, so start 2 gives 109 and start 0 gives 107.
    var value = start + 107
    val data = stringData
    var position = 4 - skip * 3
    val bytes = ByteArray(size)
    var index = -1
    val last = size - 1
    if (data == null) {
      position++
      value = last + -value
    }
    while (true) {
      index++
      bytes[index] = value.toByte()
      if (index == last) {
        // This Java constructor builds each char from a high byte of 0 and the low 8 bits of the
        // byte.
        out[0] = java.lang.String(bytes, 0).toString()
        return
      }
      // Each later character is the previous value minus the next data byte, starting at index 4 -
      // skip * 3.
      val delta = data[position]
      position++
      value += -delta
    }
  }

  @JvmStatic
  internal fun initTables() {
    // table becomes a non-null empty array, so decode's mapping loop runs zero times and source
    // stays empty.
    marker = '\uB73A'
    table = charArrayOf()
  }
}
