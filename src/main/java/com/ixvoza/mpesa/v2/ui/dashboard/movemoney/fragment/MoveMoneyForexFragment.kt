/*
 * Builds a currency-conversion form for a wallet transfer from the forex state of a view model
 * shared with the parent fragment. Each emitted result goes through handleForexResult, which
 * redraws the sending and receiving amounts, the rate, the balance line and the limit errors, and
 * attaches text watchers that convert between the two fields with the rate. Validation of the
 * sending amount decides whether continue is enabled. The keyboard listener adjusts bottom padding
 * and hides the note while typing. The companion's decoding helpers produce some literal strings
 * through reflective calls whose method lookups are cached in ReflectionCache.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import app.FastLoginPreferences

import o.setTextWithCursor
import o.setVisibilityOf
import core.localizedString
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.common.listeners.KeyboardChangeListenerFragmentImpl
import o.DefaultAccessController as InquiryCallback
import o.ApiResult
import base.BaseFragment
import o.BaseActivity as BigDataChannelConstants
import o.Decimals
import core.LocalizedStrings
import o.CharDecoderState
import org.koin.android.ext.android.getKoinScope
import core.CurrencyFormats
import o.ReflectionCache
import o.DecoderState
import core.ForexData
import core.ForexItem
import core.FragmentCurrencyConverterBinding
import app.AmountFormatter
import shared.KeyboardChangeListener
import o.StringUtils2
import core.viewBinding
import org.koin.androidx.viewmodel.resolveViewModel
import core.WalletTransferViewModel
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.Format
import androidx.appcompat.app.AppCompatActivity

/**
 * The first BaseFragment argument is computed by decodeString on every construction. Keyboard
 * listening is delegated to a KeyboardChangeListenerFragmentImpl instance, which attachFragment in
 * onViewCreated relies on.
 */
class MoveMoneyForexFragment : BaseFragment(decodeString(14, 54561.toChar(), 84).intern(), R.layout.fragment_currency_converter),
    KeyboardChangeListener by KeyboardChangeListenerFragmentImpl() {

    /**
     * The binding is only usable while the view exists, which holds because every use runs from
     * onViewCreated or from observers tied to viewLifecycleOwner.
     */
    private val permissionHolder: FragmentCurrencyConverterBinding by viewBinding(FragmentCurrencyConverterBinding::bind
    )

    /**
     * Resolved lazily against the parent fragment's store, extras and Koin scope, so this fragment
     * shares one WalletTransferViewModel with its parent. requireParentFragment throws if the
     * fragment is not nested in another fragment.
     */
    private val viewModel: WalletTransferViewModel by lazy {
        val parent = requireParentFragment()
        val viewModelStore = parent.viewModelStore
        val extras = parent.defaultViewModelCreationExtras
        val scope = parent.getKoinScope()
        resolveViewModel(WalletTransferViewModel::class, viewModelStore, null, extras, null, scope, null) as WalletTransferViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.setTitle(forexTitle())
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Every
        // emission, loading states included, rebuilds the form.
        viewModel.forexState.observe(viewLifecycleOwner) { handleForexResult(it) }
        permissionHolder.form.sendingTitle.text =
            LocalizedStrings.get(this, R.string.currency_converter_sending_title)
        permissionHolder.form.convertToTitle.text =
            LocalizedStrings.get(this, R.string.currency_converter_convert_to_title)
        permissionHolder.noteTitle.text =
            LocalizedStrings.get(this, R.string.conversion_rate_note_title)
        permissionHolder.noteDescription.text =
            LocalizedStrings.get(this, R.string.conversion_rate_note_description)
        permissionHolder.continueButton.text =
            LocalizedStrings.get(this, R.string.form_continue)
        permissionHolder.rate.title.text =
            LocalizedStrings.get(this, R.string.conversion_rate_title)

        val content = permissionHolder.content
        // Falls back to 0 when the content's layout params carry no margins. The value is handed
        // to the keyboard helper as the base inset.
        val bottomMargin = (content.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // While the keyboard is visible, the note is hidden and the content gets the reported
        // bottom padding, so the form stays above the keyboard.
        attachFragment(this, bottomMargin, viewModel.screenConfig.isFullscreen) { padding, isKeyboardVisible ->
            val binding = permissionHolder
            binding.content.setPadding(0, 0, 0, padding)
            val showNote = !isKeyboardVisible
            binding.noteTitle.setVisibilityOf(showNote)
            binding.noteDescription.setVisibilityOf(showNote)
        }
    }

    /**
     * Rebuilds the whole form from one result, using the first Amount item and the first Rate
     * item. If result.data is null, both are null and the fields show no amount. Nested helper
     * functions share the local state below, so they must stay inside this method.
     */
    private fun handleForexResult(result: ApiResult<ForexData>) {
        val amountItem = result.data?.items?.filterIsInstance<ForexItem.Amount>()?.firstOrNull()
        val rateItem = result.data?.items?.filterIsInstance<ForexItem.Rate>()?.firstOrNull()
        val isLoading = result is ApiResult.Loading
        val binding = permissionHolder
        var balance: BigDecimal? = null
        val amount = amountItem?.amount
        val currency = amountItem?.currency
        // The rate caption joins a decoded prefix, the normalized sending currency and a decoded
        // suffix.
        val rateLabel = decodeString(2, 14889.toChar(), 188).intern() +
            AmountFormatter.normalizeRepresentation(currency) +
            decodeChars(0, charArrayOf()).intern()
        // Each of these three lines throws if the view model has no recipient or if the recipient
        // is not an InquiryCallback. Null minAmount or maxAmount turns that limit check off.
        val targetCurrency = (viewModel.recipient!! as InquiryCallback).currency
        val minAmount: BigDecimal? = (viewModel.recipient!! as InquiryCallback).minAmount
        val maxAmount: BigDecimal? = (viewModel.recipient!! as InquiryCallback).maxAmount
        // Only the first element of each currency's format pair is used to render amounts in the
        // fields.
        val sendingFormat = CurrencyFormats.forCurrency(currency).first
        val receivingFormat = CurrencyFormats.forCurrency(targetCurrency).first
        val sendingDecimals = AmountFormatter.fractionDigitsOf(currency)
        val receivingDecimals = AmountFormatter.fractionDigitsOf(targetCurrency)
        // These hold the text most recently written to each field. The watchers compare against
        // them to ignore the change events that the code's own writes cause.
        var sendingText = StringUtils2.emptyString()
        var receivingText = StringUtils2.emptyString()
        val showBalance = FastLoginPreferences.isEnabled()
        val sendingAmount = binding.form.sendingAmount
        val receivingAmount = binding.form.receivingAmount
        val balanceLabel = binding.form.balanceLabel
        val showBalanceIcon = binding.form.showBalanceIcon
        val balanceContainer = binding.form.balanceContainer
        val limitsLabel = binding.form.limitsLabel
        val rateValue = binding.rate.value

        // Couples the error state of the sending field to the continue button: any error disables
        // it.
        fun setError(hasError: Boolean) {
            sendingAmount.setErrorState(hasError)
            binding.continueButton.isEnabled = !hasError
        }

        // Flags an error only when both values are present and the amount is strictly greater than
        // the balance. With a balance of 100, an amount of 100 passes and 100.01 fails. In every
        // other case it clears the label's error state.
        fun exceedsBalance(value: BigDecimal?): Boolean {
            val currentBalance = balance
            if (value != null && currentBalance != null && value > currentBalance) {
                balanceLabel.setErrorState(true)
                return true
            }
            balanceLabel.setErrorState(false)
            return false
        }

        // The minimum applies only to positive input, so empty or zero input never shows the
        // minimum error. The maximum treats null as zero. With min 10 and max 1000, an amount of 5
        // gives the minimum message, 0 passes, and 1000.5 gives the maximum message. Both messages
        // are formatted in the sending currency.
        fun exceedsLimits(value: BigDecimal?): Boolean {
            if (minAmount != null && Decimals.isPositive(value) && value!! < minAmount) {
                limitsLabel.text = LocalizedStrings.get(
                    this,
                    R.string.form_amount_input_error_minimum,
                    AmountFormatter.formatBigDecimal(minAmount, currency, null)
                )
                limitsLabel.setVisibilityOf()
                return true
            }
            if (maxAmount != null && Decimals.orZero(value) > maxAmount) {
                limitsLabel.text = LocalizedStrings.get(
                    this,
                    R.string.form_amount_input_error_maximum,
                    AmountFormatter.formatBigDecimal(maxAmount, currency, null)
                )
                limitsLabel.setVisibilityOf()
                return true
            }
            limitsLabel.setVisibilityOf(false)
            return false
        }

        fun validate(value: BigDecimal?) {
            // The balance check short-circuits this expression. When it fails, exceedsLimits does
            // not run and limitsLabel keeps its previous visibility.
            val hasError = exceedsBalance(value) || exceedsLimits(value)
            setError(hasError)
        }

        // Only the sending amount is validated; the receiving one just mirrors it.
        fun updateText(text: String, value: BigDecimal?, isSending: Boolean) {
            // Writes only when the text differs, so the cursor does not jump and no change event
            // fires without need.
            if (!isSending) {
                receivingText = text
                if (receivingAmount.text.toString() != text) {
                    receivingAmount.setTextWithCursor(text)
                }
                return
            }
            // sendingText is set before the field is written. The watcher fired by that write
            // therefore sees matching text and returns instead of converting again.
            sendingText = text
            if (sendingAmount.text.toString() != text) {
                sendingAmount.setTextWithCursor(text)
            }
            validate(value)
        }

        // Formats the value with the field's currency Format; a null Format yields empty text.
        // When the formatted text equals what the field already shows, nothing is written and no
        // validation runs.
        fun showAmount(value: BigDecimal?, isSending: Boolean) {
            val currentText = if (isSending) sendingText else receivingText
            val format: Format? = if (isSending) sendingFormat else receivingFormat
            val text = if (value != null) {
                format?.format(value) ?: ""
            } else {
                StringUtils2.emptyString()
            }
            if (text != currentText && value != null) {
                updateText(text, value, isSending)
                return
            }
            // A null value clears the field with a decoded string. For the sending field it then
            // validates as if the amount were zero.
            if (value == null) {
                updateText(decodeChars(0, charArrayOf()).intern(), BigDecimal.ZERO, isSending)
            }
        }

        binding.rate.label.text = rateLabel
        binding.form.sendingCurrency.apply {
            setText(currency)
            isEnabled = false
        }
        binding.form.receivingCurrency.apply {
            setText(targetCurrency)
            isEnabled = false
        }
        binding.form.receivingCurrency.disableEditing()
        balanceLabel.setVisibilityOf()
        binding.continueButton.setVisibilityOf()
        // The balance is read only when the preference is enabled. Otherwise it stays null, and
        // exceedsBalance never reports an error.
        if (showBalance) {
            balance = viewModel.balance
        }
        val shownBalance = balance
        val formattedBalance = if (shownBalance != null) {
            AmountFormatter.formatDouble(shownBalance.toDouble(), amountItem?.currency, null)
        } else {
            null
        }
        // The reveal icon and the tap action exist only while the balance is hidden; once it is
        // shown, a tap does nothing.
        showBalanceIcon.setVisibilityOf(!showBalance)
        balanceContainer.setOnClickListener {
            if (!showBalance) {
                revealBalance()
            }
        }
        // There are three cases: a prompt to show the balance when it is hidden, the bold balance
        // text when it could be formatted (falling back to "not available" if decodeHtml returns
        // null), and "not available" otherwise.
        val balanceText: CharSequence? = if (!showBalance) {
            StringUtils2.decodeHtml(LocalizedStrings.get(this, R.string.fast_login_toggle_show_balance))
        } else if (formattedBalance != null) {
            StringUtils2.decodeHtml(LocalizedStrings.get(this, R.string.title_current_balance_bold, formattedBalance))
                ?: LocalizedStrings.get(this, R.string.form_not_available)
        } else {
            LocalizedStrings.get(this, R.string.form_not_available)
        }
        balanceLabel.text = balanceText
        // The sending amount is drawn and validated before the rate block, so this also happens on
        // the loading pass that returns early below.
        showAmount(amount, true)

        // Without a Rate item, no watcher is attached and the receiving field is left as it is.
        if (rateItem != null) {
            // Loading is shown if either the whole result or the rate item is loading. The early
            // return also skips setting the continue click listener at the end of the method on
            // this pass.
            val showLoader = isLoading || rateItem.isLoading
            binding.rate.loader.setVisibilityOf(showLoader)
            binding.form.receivingLoader.setVisibilityOf(showLoader)
            binding.continueButton.isEnabled = !showLoader
            if (showLoader) {
                rateValue.text = StringUtils2.emptyString()
                return
            }
            // TextUtils.isEmpty is also true for a null rate. In that case the receiving field is
            // cleared and disabled, and edits to the sending field only reformat and validate it.
            if (TextUtils.isEmpty(rateItem.rate)) {
                rateValue.text = LocalizedStrings.get(this, R.string.confirmation_screen_label_unavailable)
                receivingAmount.setText(StringUtils2.emptyString())
                receivingAmount.isEnabled = false
                sendingAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        val text = s.toString()
                        // Ignores the change event caused by updateText writing the same text.
                        if (text == sendingText) return
                        showAmount(AmountFormatter.toBigDecimal(text), true)
                    }
                })
            } else {
                val rate = rateItem.rate
                rateValue.text = AmountFormatter.formatString(rate, targetCurrency, 5)
                var convertedAmount: BigDecimal? = null
                if (rate != null) {
                    val rateDecimal = rate.toBigDecimalOrNull()
                    if (rateDecimal != null && amount != null) {
                        // The product is not rounded here; the receiving Format decides the digits
                        // shown. For example, 100 × 0.0075 gives 0.7500.
                        convertedAmount = amount.multiply(rateDecimal)
                    }
                }
                showAmount(convertedAmount, false)
                sendingAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        val text = s.toString()
                        if (text == sendingText) return
                        val value = AmountFormatter.toBigDecimal(text)
                        // The rate is parsed again on every edit. If it does not parse, the
                        // receiving field is cleared through the null branch of showAmount.
                        val rateDecimal = rate.toBigDecimalOrNull()
                        showAmount(value, true)
                        showAmount(if (value != null && rateDecimal != null) value.multiply(rateDecimal) else null, false)
                    }
                })
                receivingAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        val text = s.toString()
                        // Skips events caused by programmatic writes to the receiving field, which
                        // prevents a loop between the two watchers.
                        if (text == receivingText) return
                        val value = AmountFormatter.toBigDecimal(text)
                        val rateDecimal = rate.toBigDecimalOrNull()
                        showAmount(value, false)
                        // The receiving field is updated first. The computed sending value then
                        // goes through showAmount with isSending set, so the limit and balance
                        // checks run on it.
                        showAmount(
                            if (value != null && rateDecimal != null && rateDecimal.signum() != 0) {
                                // Inverts the conversion, rounding half up to the sending
                                // currency's fraction digits. With rate 0.0075 and 1 received,
                                // 133.333… becomes 133.33 for two digits. The signum check avoids
                                // an ArithmeticException on a zero rate.
                                value.divide(rateDecimal, sendingDecimals, RoundingMode.HALF_UP)
                            } else {
                                null
                            },
                            true
                        )
                    }
                })
            }
        }
        // Both amounts are parsed from the fields' current text at click time, not from the values
        // computed earlier.
        binding.continueButton.setOnClickListener {
            viewModel.onContinueClicked(
                AmountFormatter.toBigDecimal(sendingAmount.text.toString()),
                AmountFormatter.toBigDecimal(receivingAmount.text.toString())
            )
        }
    }

    /**
     * The display name is passed as is even when null. The recipient must be non-null and an
     * InquiryCallback, or this throws.
     */
    private fun forexTitle(): String {
        return LocalizedStrings.get(
            this,
            R.string.p2p_forex_title,
            viewModel.recipient?.displayName,
            (viewModel.recipient!! as InquiryCallback).currency
        )
    }

    // The balance is only rendered after the host activity has authenticated the user.
    private fun revealBalance() {
        (requireActivity() as BigDataChannelConstants).runWhenGranted {
            // Re-runs the full render from the last forex state and does nothing if there is none.
            // handleForexResult reads the preference again, so the balance appears only if it is
            // enabled by then.
            val result = viewModel.forexState.value ?: return@runWhenGranted
            handleForexResult(result)
        }
    }

    companion object {
        /**
         * These keys feed decodeString and decodeChars respectively.
         */
        private const val STRING_KEY = 5706823782502966616L
        private const val CHAR_KEY = 2275149623262853641L
        private val stringData = charArrayOf()

        @JvmField
        val methodNameData = byteArrayOf()

        /**
         * Takes no arguments; all data comes from the parent-scoped view model.
         */
        fun newInstance(): MoveMoneyForexFragment {
            return MoveMoneyForexFragment()
        }

        // Runs a decoder step through a reflectively looked-up method, caching the lookup.
        private fun invokeDecoder(
            cacheKey: Int,
            classLength: Int,
            classKey: Char,
            classOffset: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            // Lookups are cached under cacheKey, so the class load and getMethod run once per key.
            // Each call is static (null receiver).
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val type = ReflectionCache.loadClass(classLength, classKey, classOffset) as Class<*>
                    method = type.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures from the invoked method. Rethrowing the cause surfaces
                // the original exception instead of the wrapper.
                throw e.cause ?: e
            }
        }

        // Decodes a string kept in encoded form in stringData.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // For each position, the char at stringData[offset + index] goes through two
            // reflective steps: the first transforms its code, the second combines the result with
            // the index, STRING_KEY and key. The third call is passed the state, and since this
            // method never increments state.index, the loop's progress depends on that call.
            val state = DecoderState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = stringData[offset + state.index]
                val mixed = invokeDecoder(
                    45042844, 3, 0.toChar(), 1571, { decodeMethodName(0, -1, 2) },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    encoded.code
                ) as Long
                decoded[position] = invokeDecoder(
                    1271561666, 3, 10171.toChar(), 1272, { decodeMethodName(0, -1, 0) },
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ),
                    mixed, state.index.toLong(), STRING_KEY, key.code
                ) as Long
                invokeDecoder(
                    -214946341, 26, 26878.toChar(), 1812, { "" },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // A second pass narrows each decoded Long to a Char, again relying on the reflective
            // call to advance state.index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                invokeDecoder(
                    -214946341, 26, 26878.toChar(), 1812, { "" },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(chars)
        }

        // Decodes a string from the given encoded characters; the first four are the key block.
        private fun decodeChars(seed: Int, encoded: CharArray): String {
            val state = CharDecoderState()
            // The prepared array begins with four key chars. Each later char is XORed with key
            // char index % 4, then mapped together with its offset (index − 4) and CHAR_KEY. Only
            // the chars after the key block are returned, so a prepared array of 10 yields a
            // 6-char string.
            val chars = CharDecoderState.prepare(CHAR_KEY xor 0xf17ac0b275acd111uL.toLong(), encoded, seed)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                chars[position] = invokeDecoder(
                    -1162548397, 49, 0.toChar(), 1510, { decodeMethodName(0, -1, 15) },
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ),
                    mixed, state.offset.toLong(), CHAR_KEY
                ) as Char
                invokeDecoder(
                    1319151859, 3, 0.toChar(), 1418, { decodeMethodName(0, -1, 19) },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Starts at 121 − shift and adds one byte increment per further output byte, reading the
         * array from position second + 5. With first 0, as at every call here, size is 1, so the
         * loop returns after writing one byte and never reads the array.
         */
        private fun decodeMethodName(first: Int, second: Int, shift: Int): String {
            var value = 121 - shift
            val data = methodNameData
            val size = first * 3 + 1
            var index = second + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += data[index]
            }
        }
    }

}
