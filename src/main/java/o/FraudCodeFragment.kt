/*
 * A verification screen where the user types a four-character code, submits it through
 * FraudCodeViewModel and can ask for the code to be resent. onViewCreated fills the localized
 * texts, wires the submit button and the underlined resend link, and subscribes to three event
 * streams from the view model. Verification results show or refocus the soft keyboard, resend
 * results restore the link, and attempt counts fill a counter. The companion object builds the
 * superclass constructor argument and the system service name by running char arrays through a
 * keyed loop whose steps are methods loaded by reflection and cached under integer keys.
 */
package o

import core.viewBinding
import core.LocalizedStrings
import base.BaseFragment
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import android.widget.TextView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat

class FraudCodeFragment : BaseFragment(
  decodeString(
    charArrayOf(),
    charArrayOf(),
    (Process.myPid() shr 22).toChar(),
    charArrayOf(),
    (ViewConfiguration.getPressedStateDuration() shr 16) + 1640714405
  ).intern(),
  R.layout.fragment_fraud_code
) {
  /**
   * Every UI method reaches views through this binding, so each must run while the fragment's view
   * exists; onInputChanged checks for that before reading it.
   */
  private val bridge: FragmentFraudCodeBinding by viewBinding(FragmentFraudCodeBinding::bind)

  /**
   * Supplied by Koin's viewModel delegate, it provides phoneNumber, the submit and resend actions,
   * and the three event streams observed in onViewCreated.
   */
  private val authHelper: FraudCodeViewModel by viewModel()

  /**
   * Resolved on first use, so requireActivity only has to succeed when the keyboard is first
   * toggled. The nullable cast turns a null service lookup into null, and the ?. calls in
   * toggleInput and focusInput then do nothing.
   */
  private val inputMethodManager: InputMethodManager? by lazy {
    val context: Context = requireActivity()
    context.getSystemService(
      decodeInitializerString(
        charArrayOf(),
        charArrayOf(),
        TextUtils.getCapsMode("", 0, 0),
        charArrayOf(),
        (-1 - TextUtils.lastIndexOf("", '0')).toChar()
      ).intern()
    ) as InputMethodManager?
  }

  /**
   * Closes the whole hosting activity instead of returning to an earlier screen, and reports the
   * back press as handled by returning true in every case.
   */
  fun handlesBackPress(): Boolean {
    activity?.finish()
    return true
  }

  private fun onInputChanged(length: Int) {
    // Returns early when the fragment has no view, so a text change arriving without a view never
    // reads the binding.
    if (view == null) return
    val button = bridge.buttonView
    // Only a length of exactly four enables submit and toggles the keyboard. Three characters keep
    // the button disabled, and deleting the fourth disables it again.
    if (length == 4) {
      button.isEnabled = true
      toggleInput()
    } else {
      button.isEnabled = false
    }
  }

  /**
   * Starts a resend and greys out the link until a resend result restores it in the observer set
   * up in onViewCreated.
   */
  private fun onResendClicked(resendView: TextView) {
    authHelper.resendCode()
    resendView.isClickable = false
    resendView.setTextColor(ContextCompat.getColor(resendView.context, R.color.mid_grey))
    resendView.text = LocalizedStrings.getString(this, R.string.fraud_code_resend_requested)
    // 8 is Paint.UNDERLINE_TEXT_FLAG. onViewCreated and the resend observer set the flags to
    // exactly 8, so subtracting leaves 0 and removes the underline.
    resendView.paintFlags = resendView.paintFlags - 8
  }

  private fun setTexts() {
    val nativeBridge: FragmentFraudCodeBinding = bridge
    nativeBridge.titleView.text = LocalizedStrings.getString(this, R.string.fraud_code_title)
    nativeBridge.messageView.text = LocalizedStrings.getString(this, R.string.fraud_code_message)
    nativeBridge.buttonView.text = LocalizedStrings.getString(this, R.string.fraud_code_button)
    nativeBridge.resendView.text = LocalizedStrings.getString(this, R.string.fraud_code_resend)
  }

  private fun toggleInput() {
    // Flag 1 is SHOW_IMPLICIT. toggleSoftInput shows the keyboard when it is hidden and hides it
    // when it is shown, so the result depends on the current keyboard state.
    inputMethodManager?.toggleSoftInput(1, 0)
  }

  private fun focusInput() {
    // The field takes focus before the toggle, so the keyboard that opens targets the code input.
    bridge.inputView.requestFocus()
    inputMethodManager?.toggleSoftInput(1, 0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTexts()
    val nativeBridge: FragmentFraudCodeBinding = bridge
    val button = nativeBridge.buttonView
    // Stays disabled until the text watcher below sees exactly four characters.
    button.isEnabled = false
    button.setOnClickListener {
      // A null text is sent as an empty string, so submitCode always receives a non-null value.
      authHelper.submitCode(nativeBridge.inputView.text?.toString() ?: "")
    }
    val resendView = nativeBridge.resendView
    // Assigning 8 rather than OR-ing it in replaces every other paint flag with the underline
    // alone, which onResendClicked depends on when it subtracts 8.
    resendView.paintFlags = 8
    resendView.setOnClickListener { onResendClicked(resendView) }
    nativeBridge.smsMessageView.text =
      LocalizedStrings.getString(this, R.string.fraud_code_sms_message, authHelper.phoneNumber)
    val layoutHelper = TextLayoutHelper(nativeBridge.inputView)
    // The attached flag ensures the helper's own watcher and layout listener are added to the
    // input only once before refresh runs.
    if (!layoutHelper.attached) {
      layoutHelper.attached = true
      layoutHelper.textView.addTextChangedListener(layoutHelper.textWatcher)
      layoutHelper.textView.addOnLayoutChangeListener(layoutHelper.layoutChangeListener)
      layoutHelper.refresh()
    }
    val inputView: TextView = nativeBridge.inputView
    // A second watcher on the same field; only afterTextChanged does work, passing the current
    // length, or 0 for a null Editable.
    inputView.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        onInputChanged(editable?.length ?: 0)
      }

      override fun beforeTextChanged(charSequence: CharSequence?, from: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(charSequence: CharSequence?, from: Int, before: Int, count: Int) {
      }
    })
    // Status 1 toggles the keyboard. Any other status moves focus back to the input and toggles
    // the keyboard so the user can retry.
    authHelper.verificationResults.observe(viewLifecycleOwner, EventObserver { result: VerificationResult ->
      if (result.status != 1) {
        focusInput()
      } else {
        toggleInput()
      }
    })
    authHelper.resendResults.observe(viewLifecycleOwner, EventObserver { result: ResendResult ->
      val status = result.status
      // Statuses 1 and 2 leave the link disabled. Any other value, for example 0 or 3, undoes each
      // change made by onResendClicked: clickability, colour, text and underline.
      if (status != 2 && status != 1) {
        val resend = bridge.resendView
        resend.isClickable = true
        resend.setTextColor(ContextCompat.getColor(requireContext(), R.color.anthracite))
        resend.text = LocalizedStrings.getString(this, R.string.fraud_code_resend)
        resend.paintFlags = 8
      }
    })
    authHelper.attempts.observe(viewLifecycleOwner, EventObserver { attempts: Int ->
      val attemptsView = bridge.attemptsView
      // A count of 1 uses the singular resource, while 0, 2, 3 and so on use the plural one. The
      // counter becomes visible on the first event and nothing here hides it again.
      attemptsView.text = if (attempts == 1) {
        String.format(LocalizedStrings.getString(this, R.string.fraud_code_message_attempt), attempts)
      } else {
        String.format(LocalizedStrings.getString(this, R.string.fraud_code_message_attempts), attempts)
      }
      attemptsView.visibility = View.VISIBLE
    })
  }

  companion object {
    /**
     * XORed into each seed before the seed terms are mixed into every output char of both
     * decoders.
     */
    private const val KEY_MASK: Long = -0x32773601c763564L

    private val EMPTY_BYTES: ByteArray = byteArrayOf()

    private val INITIALIZER_BYTES: ByteArray = byteArrayOf()

    /**
     * seed, seedChar and seedLong are read only by decodeString. Being constant, their three
     * masked terms combine to one fixed value XORed into every char.
     */
    private val seed: Int = -477508964

    private val seedChar: Char = '\uca57'

    private val seedLong: Long = -227277162837063012L

    /**
     * This group is read only by decodeInitializerString, in the same way the first seed group is
     * read by decodeString.
     */
    private val initializerSeed: Int = -477508964

    private val initializerSeedChar: Char = '\u5761'

    private val initializerSeedLong: Long = -227277162837063012L

    /**
     * Takes no arguments and sets no Bundle, so the screen's state comes only from the injected
     * view model.
     */
    fun newInstance(): FraudCodeFragment = FraudCodeFragment()

    // Decodes an obfuscated string constant; the cipher steps are resolved reflectively.
    private fun decodeString(table: CharArray, keys: CharArray, mask: Char, data: CharArray, offset: Int): String {
      // CipherState carries the loop position and a value that the reflective steps read and
      // update; each iteration writes state.value back into the key array.
      val state = CipherState()
      val keyCopy = CharArray(keys.size)
      val tableCopy = CharArray(table.size)
      // Working copies keep the caller's arrays unchanged. Indexing keys[0] and table[2] means
      // keys needs at least one element and table at least three.
      System.arraycopy(keys, 0, keyCopy, 0, keys.size)
      System.arraycopy(table, 0, tableCopy, 0, table.size)
      keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
      tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
      val result = CharArray(data.size)
      state.position = 0
      while (state.position < data.size) {
        val first: Int = try {
          // The method is looked up once and cached under this integer key.
          // decodeInitializerString uses the same four keys, so whichever decoder runs first fills
          // the cache for both.
          var method: Any? = ReflectionCache.methods.get(-1863018288)
          if (method == null) {
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val owner = ReflectionCache.loadClass(
              Color.green(0) + 3,
              ((KeyEvent.getMaxKeyCode() shr 16) + 10171).toChar(),
              (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1273
            ) as Class<*>
            method = owner.getMethod(decodeName(0, 0, 2), Any::class.java)
            ReflectionCache.methods.put(-1863018288, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps a step's exception in InvocationTargetException; rethrowing the
          // cause surfaces the step's own exception, and anything without a cause is rethrown
          // unchanged.
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        val second: Int = try {
          var method: Any? = ReflectionCache.methods.get(1841754705)
          if (method == null) {
            val nanos = SystemClock.elapsedRealtimeNanos()
            val owner = ReflectionCache.loadClass(
              87 - (Process.myPid() shr 22),
              (6548 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
              (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 451
            ) as Class<*>
            method = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
            ReflectionCache.methods.put(1841754705, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        // Keys are cycled with position % 4, so keyCopy needs at least four entries. For example,
        // a key char with code 2 gives a product of 65436.
        val product = keyCopy[state.position % 4].code * 32718
        val tableChar = tableCopy[first]
        try {
          var method: Any? = ReflectionCache.methods.get(1039328721)
          if (method == null) {
            val nanos = SystemClock.elapsedRealtimeNanos()
            val owner = ReflectionCache.loadClass(
              3 - TextUtils.indexOf("", "", 0),
              TextUtils.getOffsetAfter("", 0).toChar(),
              (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1599
            ) as Class<*>
            method = owner.getMethod(
              decodeName(0, 0, 0x36),
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(1039328721, method)
          }
          (method as Method).invoke(null, state, product, tableChar.code)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        val secondProduct = keyCopy[second].code * 32718
        // This reads the table at index first, the same slot as tableChar, not at second.
        val secondTableChar = tableCopy[first]
        val replacement: Char = try {
          var method: Any? = ReflectionCache.methods.get(447078612)
          if (method == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val owner = ReflectionCache.loadClass(
              (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
              (TextUtils.getCapsMode("", 0, 0) + 40748).toChar(),
              (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1565
            ) as Class<*>
            method = owner.getMethod(
              decodeName(0, 0, 0x37),
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(447078612, method)
          }
          (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        // The table slot and key slot at second are overwritten on every iteration, so each output
        // char depends on all earlier ones and the data must be decoded in order.
        tableCopy[second] = replacement
        keyCopy[second] = state.value
        val position = state.position
        val dataChar = data[state.position]
        // The output char is the low 16 bits of the key char XOR the data char XOR the fixed seed
        // terms.
        result[position] = ((keyCopy[second].code xor dataChar.code).toLong()
          xor (seedLong xor KEY_MASK)
          xor (seed.toLong() xor KEY_MASK).toInt().toLong()
          xor (seedChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.position++
      }
      return String(result)
    }

    /**
     * The first byte is 122 - third, and each later byte adds the next table entry to the running
     * value. Every call passes first 0, so the length is 1 and the table is never read: third 2
     * gives byte 120, and 0x36 gives 68.
     */
    private fun decodeName(first: Int, second: Int, third: Int): String {
      var index = 4 - second * 4
      val bytes = EMPTY_BYTES
      var value = 122 - third
      val length = 1 - first * 4
      val out = ByteArray(length)
      var position: Int
      if (bytes == null) {
        index++
        position = 0
        value = length + value
      } else {
        position = 0
      }
      while (true) {
        val next = position + 1
        out[position] = value.toByte()
        if (next == length) {
          // The deprecated String(byte[], hibyte) constructor makes each char hibyte 0 combined
          // with the byte's low eight bits.
          return java.lang.String(out, 0).toString()
        }
        val b = bytes[index]
        index++
        position = next
        value = b + value
      }
    }

    // Same cipher as decodeString, keyed for the input method manager initializer.
    private fun decodeInitializerString(table: CharArray, data: CharArray, offset: Int, keys: CharArray, mask: Char): String {
      val state = CipherState()
      val keyCopy = CharArray(keys.size)
      val tableCopy = CharArray(table.size)
      System.arraycopy(keys, 0, keyCopy, 0, keys.size)
      System.arraycopy(table, 0, tableCopy, 0, table.size)
      keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
      tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
      val result = CharArray(data.size)
      state.position = 0
      while (state.position < data.size) {
        val first: Int = try {
          var method: Any? = ReflectionCache.methods.get(-1863018288)
          if (method == null) {
            val complex = TypedValue.complexToFloat(0)
            val length = PointF.length(0.0f, 0.0f)
            val owner = ReflectionCache.loadClass(
              (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 3,
              (10170 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
              (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1272
            ) as Class<*>
            method = owner.getMethod(decodeInitializerName(53, 0, 0), Any::class.java)
            ReflectionCache.methods.put(-1863018288, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        val second: Int = try {
          var method: Any? = ReflectionCache.methods.get(1841754705)
          if (method == null) {
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val owner = ReflectionCache.loadClass(
              87 - View.resolveSizeAndState(0, 0, 0),
              ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 6549).toChar(),
              Color.green(0) + 452
            ) as Class<*>
            method = owner.getMethod(decodeInitializerName(55, 0, 0), Any::class.java)
            ReflectionCache.methods.put(1841754705, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        val product = keyCopy[state.position % 4].code * 32718
        val tableChar = tableCopy[first]
        try {
          var method: Any? = ReflectionCache.methods.get(1039328721)
          if (method == null) {
            val owner = ReflectionCache.loadClass(
              (ViewConfiguration.getTouchSlop() shr 8) + 3,
              (ViewConfiguration.getTouchSlop() shr 8).toChar(),
              1600 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ) as Class<*>
            method = owner.getMethod(
              decodeInitializerName(1, 0, 0),
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(1039328721, method)
          }
          (method as Method).invoke(null, state, product, tableChar.code)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        val secondProduct = keyCopy[second].code * 32718
        val secondTableChar = tableCopy[first]
        val replacement: Char = try {
          var method: Any? = ReflectionCache.methods.get(447078612)
          if (method == null) {
            val owner = ReflectionCache.loadClass(
              -16777213 - Color.rgb(0, 0, 0),
              ((ViewConfiguration.getScrollBarSize() shr 8) + 40748).toChar(),
              1565 - Color.green(0)
            ) as Class<*>
            method = owner.getMethod(
              decodeInitializerName(0, 0, 0),
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(447078612, method)
          }
          (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        tableCopy[second] = replacement
        keyCopy[second] = state.value
        val position = state.position
        val dataChar = data[state.position]
        result[position] = ((keyCopy[second].code xor dataChar.code).toLong()
          xor (initializerSeedLong xor KEY_MASK)
          xor (initializerSeed.toLong() xor KEY_MASK).toInt().toLong()
          xor (initializerSeedChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.position++
      }
      return String(result)
    }

    /**
     * The first byte is first + 67, and each later byte subtracts the next table entry. Every call
     * passes third 0, so the length is 1: first 53 gives 120, 55 gives 122, 1 gives 68 and 0 gives
     * 67. These match decodeName's values for the same cache keys.
     */
    private fun decodeInitializerName(first: Int, second: Int, third: Int): String {
      val bytes = INITIALIZER_BYTES
      var value = first + 67
      val length = third * 4 + 1
      var index = second * 3 + 4
      val out = ByteArray(length)
      val last = length - 1
      var position: Int
      if (bytes == null) {
        value += -index
        index++
        position = 0
      } else {
        position = 0
      }
      while (true) {
        out[position] = value.toByte()
        if (position == last) {
          // Returns once the last slot is written; with length 1 this happens on the first pass,
          // before any table byte is read.
          return java.lang.String(out, 0).toString()
        }
        val b = bytes[index]
        position++
        value += -b
        index++
      }
    }
  }
}
