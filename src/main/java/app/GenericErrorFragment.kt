/*
 * Shows a generic error screen with a title, a warning icon, a description that embeds the given
 * text when there is any, and a confirmation button. The button and the done menu action share one
 * exit, which sets activity result 16 and finishes the activity. The argument passed to the base
 * class comes from decode in the companion, which runs at construction time. decode reads
 * cipherKey, so the companion init must have set it first. decode runs a 16-round block routine
 * over an int array and hands its inner steps to static methods that invokeCached looks up by
 * reflection and caches by id.
 */
package app

import core.localizedString

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.DrawableRes
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.BlockCipherState
import o.ReflectionCache

/**
 * text is optional and only changes which description is shown.
 */
class GenericErrorFragment(
  private val text: String? = null
) : BaseErrorFragment(decode(20 - SystemClock.uptimeMillis().compareTo(0L), intArrayOf()).intern()) {

  override fun description(): CharSequence = errorDescription()

  @DrawableRes
  override fun iconRes() = R.drawable.hi_warning

  override fun title() = localizedString(R.string.generic_error_title)

  /**
   * isNullOrEmpty treats null and "" the same, so both pick the generic description. Any other
   * text is passed as a format argument to the external variant.
   */
  private fun errorDescription() = if (text.isNullOrEmpty()) {
    localizedString(R.string.bundles_genericError_description)
  } else {
    localizedString(R.string.bundles_external_genericError_description, text)
  }

  /**
   * The click handler calls finishWithResult, the same exit used by the done action.
   */
  override fun primaryButton() = BaseErrorFragment.ButtonConfig(
      BaseErrorFragment.ButtonType.CONFIRMATION,
      localizedString(R.string.error_transactions_ok_title)
  ) { finishWithResult() }

  /**
   * Only action_done is consumed here, by returning true. Other items go on to the base class.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_done -> {
        finishWithResult()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * requireActivity throws if the fragment is not attached. The result is set before finish so
   * that the caller receives it.
   */
  private fun finishWithResult() {
    val activity = requireActivity()
    activity.setResult(16)
    activity.finish()
  }

  override fun showsDoneAction(): Boolean = true

  companion object {
    /**
     * methodName reads these bytes as successive deltas.
     */
    @JvmField
    val NAME_BYTES = byteArrayOf()

    const val NAME_SEED = 77

    /**
     * initCipherKey assigns this once. decode reads it twice.
     */
    private var cipherKey: IntArray? = null

    /**
     * This must run before any decode call, because decode asserts the key is non-null with !!.
     */
    init {
      initCipherKey()
    }

    fun create(
      text: String?
    ): GenericErrorFragment = GenericErrorFragment(text)

    private fun initCipherKey() {
      cipherKey = intArrayOf()
    }

    // Decrypts an encoded string: each pair of ints is one 16-round Feistel block of four chars.
    private fun decode(length: Int, data: IntArray): String {
      // state holds index, left and right, and it is passed as an argument to the reflectively
      // invoked methods.
      val state = BlockCipherState()
      val block = CharArray(4)
      val chars = CharArray(data.size * 2)
      var key = cipherKey
      // Each key word is mapped through the cached static method with id -499357890. The loop at
      // 108 applies the same mapping, and its result is the one copied into roundKeys.
      if (key != null) {
        val mapped = IntArray(key.size)
        for (i in key.indices) {
          mapped[i] = invokeCached(
              -499357890,
              {
                ReflectionCache.loadClass(
                    3 - TextUtils.getTrimmedLength(""),
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    865 - TextUtils.indexOf("", "")
                )
              },
              { methodName(0, 1, 0) },
              arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
              key[i]
          ) as Int
        }
        key = mapped
      }
      // The rounds read indices 0 through 17, so any block needs at least 18 key words.
      val roundKeys = IntArray(key!!.size)
      var source = cipherKey
      if (source != null) {
        val mapped = IntArray(source.size)
        for (i in source.indices) {
          mapped[i] = invokeCached(
              -499357890,
              {
                ReflectionCache.loadClass(
                    3 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    View.getDefaultSize(0, 0).toChar(),
                    TextUtils.indexOf("", "") + 865
                )
              },
              { methodName(0, 1, 0) },
              arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
              source[i]
          ) as Int
        }
        source = mapped
      }
      System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
      state.index = 0
      // Each pass consumes two ints and writes four chars starting at index*2. The loop body never
      // advances state.index itself, so the call at 173 must do it.
      while (state.index < data.size) {
        // Each int splits into a high and a low char. For example, 0x00410042 gives 0x41 and 0x42.
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockCipherState.permuteKey(roundKeys)
        // In each round, left is XORed with that round's key and mixed, and the reflective call
        // yields the new right while the old right moves into left.
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = BlockCipherState.roundFunction(state.left)
          val next = invokeCached(
              222621426,
              {
                ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 41,
                    (Color.green(0) + 806).toChar(),
                    671 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                )
              },
              { methodName(0, 2, 0) },
              arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
              state,
              mixed,
              state,
              state
          ) as Int
          state.left = state.right
          state.right = next
        }
        // After the rounds the halves are swapped back, and keys 16 and 17 are XORed into the
        // output.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        // permuteKey also runs before the rounds, so the key schedule changes with every block.
        BlockCipherState.permuteKey(roundKeys)
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        invokeCached(
            -735829337,
            {
              ReflectionCache.loadClass(
                  41 - KeyEvent.keyCodeFromString(""),
                  TextUtils.indexOf("", "", 0).toChar(),
                  Color.alpha(0) + 871
              )
            },
            { methodName(0, 0, 0) },
            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
            state,
            state
        )
      }
      // Only the first length chars are returned, so any trailing padding from the last block is
      // dropped.
      return String(chars, 0, length)
    }

    // Looks up a static method once, caches it by id and invokes it, rethrowing the underlying cause.
    private fun invokeCached(
      id: Int,
      owner: () -> Any?,
      name: () -> String,
      parameterTypes: Array<Class<*>?>,
      vararg args: Any?
    ): Any? {
      try {
        // The lookup happens only on the first call for each id. Later calls reuse the cached
        // Method.
        var method = ReflectionCache.methods.get(id)
        if (method == null) {
          method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
          ReflectionCache.methods.put(id, method)
        }
        // Passing null as the receiver only works for static methods.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target, so the cause is rethrown to surface
        // the original error.
        throw e.cause ?: e
      }
    }

    /**
     * Every call here passes sizeFactor 0, which makes size 1, so the loop returns after writing
     * the single byte 105 - base. Larger sizes would subtract NAME_BYTES entries, starting at
     * offset start*2+4.
     */
    private fun methodName(sizeFactor: Int, base: Short, start: Int): String {
      val size = 1 - sizeFactor * 3
      val source = NAME_BYTES
      var position = start * 2 + 4
      var value = 105 - base
      val out = ByteArray(size)
      val last = size - 1
      var index = 0
      while (true) {
        out[index] = value.toByte()
        if (index == last) {
          // This constructor sets each char's high byte to 0 and takes its low byte from the
          // array.
          return java.lang.String(out, 0).toString()
        }
        index++
        val delta = source[position]
        position++
        value += -delta
      }
    }
  }
}
