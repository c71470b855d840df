package o

import core.viewBinding
import app.hideKeyboard
import androidx.appcompat.app.AppCompatActivity
import core.localizedString
import base.BaseFragment
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * Form where the user picks the bank for a bank to M-Pesa transfer
 * before continuing
 */
class BankToMpesaFormFragment : BaseFragment(run {
    val name = arrayOfNulls<Any>(1)
    decodeString(49921 - Color.red(0), charArrayOf(), name)
    (name[0] as String).intern()
}, R.layout.fragment_bank_to_mpesa) {

    /**
     * Binding of the form layout
     */
    private val binding by viewBinding(FragmentBankToMpesaBinding::bind)

//region Private Properties
    /**
     * Map of bank names and their codes
     */
    private val bankCodes: Map<String, String> = ServiceLocator.bankDataProvider().bankCodes()

    /**
     * Bank code of chosen bank
     */
    private var selectedBankCode: String = StringUtils2.emptyString()
//endregion Private Properties

    //region Override Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Set up the toolbar
         */
        setupToolbar()

        /**
         * Set the view elements
         */
        setupViews()
    }
    //endregion Override Methods

    //region Private Methods
    private fun setupViews() {
        val views = binding
        views.formDescription.text = localizedString(
                R.string.bank_to_mpesa_form_description)
        views.continueButton.text = localizedString(R.string.form_continue)
        views.continueButton.isEnabled = selectedBankCode.isNotBlank()
        views.continueButton.setOnClickListener {
            hideKeyboard()
            BankToMpesaNavigator.navigate(requireContext(), selectedBankCode)
        }

        views.bankSpinner.setItemSource(object :
                SelectionSpinner.ItemSource {

            /**
             * @returns list of bank names
             */
            override fun items(): List<String> = bankCodes.keys.toMutableList()

            /**
             * This method gets the hint value to show in the spinner
             * @returns the hint shown in the bank selection spinner
             */
            override fun hint(): String = localizedString(
                    R.string.bank_select_bank)

            /**
             * Gets the hintValue
             * @returns hint value
             */
            override fun hintValue(): String = hint()

            override fun onSelectionCleared() {
                // no need to implement this method
            }

            /**
             * This method handles when a user selects an element.
             *
             * @param item is the item selected by the user
             */
            override fun onItemSelected(item: String) {
                hideKeyboard()

                selectedBankCode = bankCodes[item] ?: ""
                binding.continueButton.isEnabled = selectedBankCode.isNotBlank()
            }

            //region Selection Checks
            /**
             * @param item - the item whose callback may be dropped
             * @returns a Boolean to indicate what to do with the callback
             */
            override fun shouldDropCallback(item: String): Boolean = false

            override fun isSelectionEnabled(): Boolean = true
            //endregion Selection Checks
        })
    }

    /**
     * Sets up the toolbar details
     */
    private fun setupToolbar() {
        // Sets toolbar title and display options
        requireActivity().run {
            (this as AppCompatActivity).supportActionBar?.apply {
                setTitle(localizedString(R.string.bank_to_mpesa_form_title))
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }
    //endregion Private Methods

    companion object {

        private var decodeKey: Long = 0L

        @JvmField
        val methodNameData = byteArrayOf()

        init {
            initDecodeKey()
        }

        /**
         * Creates a new instance of the form
         * @return the form instance
         */
        fun newInstance() = BankToMpesaFormFragment()

        internal fun initDecodeKey() {
            decodeKey = -6457986910959192042L
        }

        /**
         * Decodes an encoded string; the result is stored in out[0]
         */
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val encodedChar = encoded[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = encodedChar.code
                    var method = ReflectionCache.methods[-551805195]
                    if (method == null) {
                        val classId = 3 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val classKey = (39133 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(classId, classKey,
                                233 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551805195] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (decodeKey xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(40 - TextUtils.lastIndexOf("", '0'),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                1707 - Color.argb(0, 0, 0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val classId = 41 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)
                        val classKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(classId, classKey,
                                1708 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Decodes the name of the reflectively called method; the result is stored in out[0]
         */
        private fun decodeMethodName(start: Int, count: Int, offset: Int, out: Array<Any?>) {
            val data = methodNameData
            val size = count * 4 + 1
            var position = offset * 4 + 4
            var value = 111 - start * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                value = -value + last
                index = 0
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -data[position] + value
                position++
            }
        }

    }

}
