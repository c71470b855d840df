/*
 * Decodes character data by running pairs of chars through sixteen mixing rounds, where each
 * arithmetic step is a static method found by reflection and cached under an integer key. It also
 * provides a suspend entry point that cancels and awaits a previous job and then hands an ordered
 * list of pre-condition steps to PreConditionChecker.runSteps.
 */
package o

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

private const val seed = 126
private val encodedData = byteArrayOf()
private var cursorA = 0
private var cursorB = 1
private val keyCharA = '\uAC4C'
private val keyCharB = '\u2F56'
private val keyCharC = '\uAAE0'
private val keyCharD = '\uB2E8'

/**
 * Mask folded into the key characters before they are mixed into a round.
 */
private val keyMask = 0xB3FCEE75591C3E98uL.toLong()

/**
 * XORs the char code with the mask and keeps the low 16 bits, so the result always lies in
 * 0..65535.
 */
private fun keyed(c: Char, mask: Long): Int = ((c.code).toLong() xor mask).toInt() and 0xFFFF

/**
 * Builds the name of a reflectively invoked method from [encodedData].
 */
private fun buildString(s: Short, i: Int, i1: Int): String {
  // The output has i1*2+1 bytes; after the first byte, each byte is the previous one plus the next
  // byte of encodedData, read from offset i*4+4. With i1 = 0 only the first byte, derived from s,
  // is produced and encodedData is never read.
  var i2 = i * 4 + 4
  val i3 = i1 * 2 + 1
  val bs: ByteArray? = encodedData
  var i4 = 115 - s
  val bs1 = ByteArray(i3)
  val i5 = i3 - 1
  var i6: Int
  if (bs == null) {
    val i7 = i2
    i6 = 0
    i2++
    i4 = i5 + i7
  } else {
    i6 = 0
  }
  while (true) {
    bs1[i6] = i4.toByte()
    if (i6 == i5) {
      // This String constructor takes a high byte, here 0, so each byte becomes one char in
      // 0..255.
      return java.lang.String(bs1, 0).toString()
    }
    val b5 = bs!![i2]
    i6++
    i2++
    i4 += b5
  }
}

/**
 * Invokes a static method resolved by reflection, caching the lookup under [key].
 */
private inline fun invokeCached(key: Int, args: Array<Any>, initializer: () -> (Method)): Any? {
  try {
    // The initializer runs only when the key has no cached entry, and its result is stored so
    // later calls skip the lookup.
    val method = ReflectionCache.methods[key]
      ?: initializer().also { ReflectionCache.methods.put(key, it) }
    return (method as Method).invoke(null, *args)
  } catch (e: Throwable) {
    // Reflection wraps an exception thrown by the invoked method, so its cause is rethrown, or the
    // throwable itself when it has no cause.
    throw e.cause ?: e
  }
}

private fun decodeChars(length: Int, cs: CharArray): String {
  val cursor = CharCursor()
  val cs1 = CharArray(cs.size)
  cursor.index = 0
  val cs2 = CharArray(2)
  val intT = Int::class.javaPrimitiveType!!
  while (cursor.index < cs.size) {
    cursorB = (cursorA + 7) % 128
    cs2[0] = cs[cursor.index]
    cs2[1] =
      cs[cursor.index + 1]
    var i3 = 58224
    var i4 = 0
    // Each of the sixteen rounds first updates cs2[1] from cs2[0], then updates cs2[0] from the
    // new cs2[1], so the two steps cannot be swapped.
    while (i4 < 16) {
      val c = cs2[1]
      val i5 =
        (cs2[0].code + i3) xor ((cs2[0].code shl 4) + keyed(
          keyCharA,
          keyMask
        ))
      val args1 =
        arrayOf<Any>(
          c.code,
          i5,
          cs2[0].code.ushr(5),
          keyCharD.code
        )
      cs2[1] = invokeCached(-526705692, args1) {
        (ReflectionCache.loadClass(
          3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
          (KeyEvent.getDeadChar(0, 0) + 40748).toChar(),
          1565 - (android.os.Process.myPid() shr 22)
        ) as Class<*>).getMethod(
          buildString(
            0,
            0,
            0
          ), intT, intT, intT, intT
        )
      } as Char
      val c2 = cs2[0]
      cs2[0] = invokeCached(-526705692, arrayOf<Any>(c2.code,
        (cs2[1].code + i3) xor ((cs2[1].code shl 4) + keyed(
          keyCharB,
          keyMask)),
        cs2[1].code.ushr(5),
        keyCharC.code
      )) {
        (ReflectionCache.loadClass(
          TextUtils.indexOf("", '0', 0, 0) + 4,
          (ExpandableListView.getPackedPositionGroup(0L) + 40748).toChar(),
          ImageFormat.getBitsPerPixel(0) + 1566
        ) as Class<*>).getMethod(
          buildString(
            0,
            0,
            0
          ), intT, intT, intT, intT
        )
      } as Char
      // i3 starts at 58224 and drops by 40503 each round, wrapping as Int arithmetic does.
      i3 -= 40503
      i4++
      cursorB = (cursorA + 95) % 128
    }
    cs1[cursor.index] = cs2[0]
    cs1[cursor.index + 1] =
      cs2[1]
    // Nothing else in the loop changes cursor.index, so the outer loop ends only if this call
    // advances it.
    invokeCached(-935861298,
      arrayOf<Any>(cursor, cursor)
    ) {
      (ReflectionCache.loadClass(
        Drawable.resolveOpacity(0, 0) + 22,
        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
        ExpandableListView.getPackedPositionGroup(0L) + 1603
      ) as Class<*>).getMethod(
        buildString(
          1,
          0, 0
        ), Object::class.java, Object::class.java
      )
    }
  }
  // Only the first length chars are returned, so length must not exceed cs.size.
  return String(cs1, 0, length)
}

/**
 * Cancels and awaits [job] if one is set, then runs the listed pre-condition steps on [initializer].
 */
internal suspend fun JobJoinContinuation(
  job: Job?,
  initializer: PreConditionChecker
) {
  // The previous job finishes before any step starts, so the two never overlap; a null job goes
  // straight on.
  job?.cancelAndJoin()
  // runSteps receives the steps in exactly this list order.
  PreConditionChecker.runSteps(initializer, listOf(
    PreConditionStep.ON_PERMISSIONS_GRANTED,
    PreConditionStep.CHECK_ROOT,
    PreConditionStep.CHECK_HOOK_DETECTION,
    PreConditionStep.CHECK_DEVICE_IS_NOT_VIRTUAL_MACHINE,
    PreConditionStep.CHECK_DB_INTEGRITY,
    PreConditionStep.RESET_PRE_CONDITIONS,
    PreConditionStep.CHECK_CONNECTION_STATUS,
    PreConditionStep.CHECK_APK_TAMPERED,
    PreConditionStep.CHECK_GOOGLE_PLAY_SERVICES_MISSING,
    PreConditionStep.FRAUD_PREVENTION,
    PreConditionStep.OTT
  ))
}
