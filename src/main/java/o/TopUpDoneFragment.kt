/*
 * Shows the result screen after a bank-card top-up, filling the header, amount and SMS texts from
 * a transfer result held by a view model that lives in the parent fragment's store. The view model
 * is resolved lazily through Koin the first time it is used, which happens in onViewCreated, so
 * the parent fragment must already be attached by then. onCreate sets the action bar title.
 * onViewCreated wires the observers, the done button, the screen config and a follow-up prompt
 * dialog, in that order. When the flow reports that it is no longer active, an active-state
 * observer detaches the result observer. The companion builds the screen name passed to the base
 * class by decoding character data through helpers loaded by reflection.
 */
package o

import base.BaseFragment
import app.ConfirmationItem
import app.LoginPrompt as PostTransferPrompt
import app.applyScreenConfig as setScreenInfo
import app.closeScreen
import app.setCloseVisible
import androidx.appcompat.app.AppCompatActivity
import core.LocalizedStrings as ResourceTexts
import core.viewBinding
import app.AmountFormatter
import app.FormatSettings
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelStoreOwner
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
/**
 * The base class receives an interned screen name that decrypt builds from character arrays, along
 * with the layout this fragment inflates.
 */
class TopUpDoneFragment : BaseFragment(
    decrypt(
        charArrayOf(),
        charArrayOf(),
        (ImageFormat.getBitsPerPixel(0) + 56445).toChar(),
        charArrayOf(),
        Process.myPid() shr 22
    ).intern(),
    R.layout.fragment_done
) {

    /**
     * Binds FragmentDoneBinding to the root view through ResultViewCreator, so it is only usable
     * while the view exists.
     */
    private val binding: FragmentDoneBinding by viewBinding(ResultViewCreator)
    /**
     * Resolved on first access rather than at construction, because resolving it needs
     * requireParentFragment, which throws if the fragment has no parent.
     */
    private val viewModel: TopUpViewModel by lazy(ViewModelLoader(this@TopUpDoneFragment))

    // Resolves the view model from the parent fragment's store.
    private class ViewModelLoader(private val fragment: TopUpDoneFragment) :
        Lambda<TopUpViewModel>(0), () -> TopUpViewModel {

        override fun invoke(): TopUpViewModel {
            return load()
        }

        // Builds the view model against the ViewModelStoreOwner that ParentFragmentProvider
        // returns for the parent, together with the parent's default creation extras and Koin
        // scope. Fragments that resolve the view model from that same store therefore receive the
        // same instance.
        fun load(): TopUpViewModel {
            val parentFragment = fragment.requireParentFragment()
            val viewModelStore =
                (ParentFragmentProvider(parentFragment).invoke() as ViewModelStoreOwner).viewModelStore
            val defaultViewModelCreationExtras = parentFragment.defaultViewModelCreationExtras
            val scope = parentFragment.getKoinScope()
            val viewModelClass = TopUpViewModel::class
            // The null arguments supply no key, qualifier or parameters, so the class alone
            // selects the instance in that store.
            return resolveViewModel(
                viewModelClass,
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            ) as TopUpViewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because it only needs the activity. The cast throws ClassCastException
        // if the host is not an AppCompatActivity.
        setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers need viewLifecycleOwner, which exists only from this point on, so they cannot
        // be registered in onCreate.
        observeViewModel()
        this@TopUpDoneFragment.setupButtons()
        setScreenInfo(
            viewModel.screenInfo(
                getTitle()
            )
        )
        val prompt = PostTransferPrompt
        val context = requireContext()
        val fragmentManager = childFragmentManager
        // Passing the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        prompt.showDialog(
            context,
            fragmentManager
        )
    }

    private fun observeViewModel() {
        // Both observers are bound to the view's lifecycle, so they stop receiving values when the
        // view is destroyed.
        viewModel.transferResult().observe(viewLifecycleOwner, TransferResultCallback(this)::invoke)
        viewModel.activeState().observe(viewLifecycleOwner, ActiveStateCallback(this)::invoke)
    }

    private class TransferResultCallback(private val fragment: TopUpDoneFragment) :
        Lambda<Unit>(1), (Any?) -> Unit {

        @Suppress("UNCHECKED_CAST")
        override fun invoke(value: Any?) {
            // The cast is unchecked, so a LiveData of any other type only fails later, when the
            // content is read.
            onResult(value as OneTimeEvent<TransferResult>)
        }

        fun onResult(event: OneTimeEvent<TransferResult>) {
            // Returns without changing any text when the event yields no content.
            val transferResult =
                event.getContentIfNotHandled() ?: return
            val items = transferResult.items()
            // When the result has no items, none of the texts are set, so the header and SMS text
            // keep whatever the layout gives them.
            if (items != null) {
                val fragment = fragment
                var currency = FormatSettings.defaultCurrency
                var amount: Number? = null
                // The last Amount item wins. For example, items of 100 in one currency and then 50
                // in another show the 50 with the second currency. If there is no Amount item, the
                // currency stays at the default and the amount stays null.
                for (item: ConfirmationItem in items) {
                    if (item is ConfirmationItem.Amount) {
                        amount = item.amount
                        currency = item.currency
                    }
                }
                val binding = fragment.binding
                binding.header.title.text = ResourceTexts.get(
                    fragment,
                    R.string.reverse_transaction_icon_button
                )
                // With no amount, amountDescription keeps its layout text while the header and SMS
                // text are still replaced.
                if (amount != null) {
                    // The Number is widened to Double before formatting, and the third formatter
                    // argument is passed as null.
                    val doubleValue = amount.toDouble()
                    binding.amountDescription.text = ResourceTexts.get(
                        fragment,
                        R.string.top_up_from_bankcard_confirmation_description,
                        AmountFormatter.formatDouble(
                            doubleValue,
                            currency,
                            null
                        )
                    )
                }
                binding.smsDescription.text = ResourceTexts.get(
                    fragment,
                    R.string.form_result_element_description_sms
                )
            }
        }
    }

    // Stops observing the transfer result once the flow is no longer active.
    private class ActiveStateCallback(private val fragment: TopUpDoneFragment) :
        Lambda<Unit>(1), (Any?) -> Unit {

        override fun invoke(value: Any?) {
            onActiveChanged(value as Boolean)
        }

        fun onActiveChanged(active: Boolean) {
            // True changes nothing. Only a false value detaches anything.
            if (active) {
                return
            }
            // removeObservers drops every observer of transferResult registered with the view's
            // lifecycle owner, including TransferResultCallback, while the active-state observer
            // itself stays attached.
            fragment.viewModel.transferResult().removeObservers(fragment.viewLifecycleOwner)
        }
    }

    private fun setupButtons() {
        val binding = binding
        val button = binding.doneButton
        button.text = ResourceTexts.get(
            this,
            R.string.form_done
        )
        button.setOnClickListener {
            // The screen is closed before the view model is told the flow is done.
            closeScreen()
            viewModel.onDone()
        }
        // 8 is View.GONE, so the secondary button is hidden and takes no space in the layout.
        binding.secondaryButton.visibility = 8
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        val toolbar = (activity as AppCompatActivity).supportActionBar
        // If the activity has no support action bar, neither the title nor the close control is
        // set.
        if (toolbar != null) {
            toolbar.setTitle(
                ResourceTexts.get(
                    this,
                    R.string.top_up_from_bankcard_transfer_confirmed
                )
            )
            toolbar.setCloseVisible(true)
        }
    }

    companion object {

        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val NAME_SEED: Int = 248

        private var cipherChar: Char = '\u0000'
        private var cipherInt: Int = 0
        private var cipherLong: Long = 0L

        /**
         * Runs when the companion is initialized, which happens before any instance is built, so
         * the cipher fields are assigned before the constructor's decrypt call reads them.
         */
        init {
            initCipherKeys()
        }

        /**
         * Creates the fragment with no argument bundle.
         */
        fun newInstance(): TopUpDoneFragment {
            val fragment = TopUpDoneFragment()
            return fragment
        }

        @JvmStatic
        internal fun initCipherKeys() {
            cipherInt = -477508964
            cipherChar = '\uca9c'
            cipherLong = -1589240740073991182L
        }

        // Decodes an obfuscated string; the helper methods it needs are loaded reflectively and cached.
        private fun decrypt(table: CharArray, keys: CharArray, seed: Char, data: CharArray, shift: Int): String {
            // Works on copies of keys and table, so the caller's arrays are not changed by the
            // per-character updates below.
            val state = CipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keys.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Produces one output character per data character, with state.index as the shared
            // position that the reflective helpers also receive.
            while (state.index < data.size) {
                val tableIndex: Int = try {
                    // Each helper Method is looked up once, keyed by a fixed number in
                    // ReflectionCache.methodCache. Later characters and later calls reuse the
                    // cached entry, skipping loadClass and decodeName.
                    var method: Any? = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10171).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1271
                        ) as Class<*>
                        val nameByte = EMPTY_BYTES[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(2, nameByte.toInt(), nameByte, name)
                        // The helper is a static method taking one Object, which is why it is
                        // invoked with a null receiver and the state object.
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in InvocationTargetException, so the
                    // underlying cause is thrown instead when it exists.
                    throw e.cause ?: e
                }
                val nextIndex: Int = try {
                    var method: Any? = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 87,
                            (6548 - TextUtils.lastIndexOf("", '0')).toChar(),
                            TextUtils.indexOf("", '0') + 453
                        ) as Class<*>
                        val nameByte = EMPTY_BYTES[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameByte.toInt(), nameByte.toInt(), nameByte, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character is chosen by the position modulo 4, so the key copy is cycled
                // through four slots.
                val scrambled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777219,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            1601 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>
                        val nameByte = EMPTY_BYTES[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(54, nameByte.toInt(), nameByte, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, scrambled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextScrambled = keyCopy[nextIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val mixedChar: Char = try {
                    var method: Any? = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 3,
                            ((Process.myPid() shr 22) + 40748).toChar(),
                            1564 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        val nameByte = EMPTY_BYTES[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(55, nameByte.toInt(), nameByte, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, nextScrambled, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed character and state.carry back into the copies means each
                // later character depends on every earlier one, so the loop must run in order.
                tableCopy[nextIndex] = mixedChar
                keyCopy[nextIndex] = state.carry
                val position = state.index
                val dataChar = data[state.index]
                // The output character XORs the updated key character with the data character and
                // three masked constants, then keeps only the low 16 bits through
                // toInt().toChar().
                result[position] = ((keyCopy[nextIndex].code xor dataChar.code).toLong() xor
                        (cipherLong xor 0xfcd88c9fe389ca9cuL.toLong()) xor
                        (cipherInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong() xor
                        (cipherChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The result always has the same length as data.
            return String(result)
        }

        // Builds the name of a reflectively called method from the byte table.
        private fun decodeName(base: Int, offset: Int, length: Byte, out: Array<Any?>) {
            // Reads step bytes starting at 4 - 2 * offset. Each output byte is the previous byte
            // plus the next step, beginning from 122 - base.
            var index = 4 - offset * 2
            // length * 4 + 1 bytes are produced; for example, length 2 gives 9 bytes, which needs
            // 8 step bytes.
            val size = length * 4 + 1
            val bytes = EMPTY_BYTES
            var value = 122 - base
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                val previous = index
                index++
                value = size + previous
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to one
                    // character, using the byte's low 8 bits for the character's value and 0 for
                    // its high 8 bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Reads the step only after checking for the last byte, so exactly size - 1 steps
                // are consumed.
                val step = bytes[index]
                index++
                value += step
                position = next
            }
        }
    }
}
