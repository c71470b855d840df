package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.AmountFormatter
import app.CurrencyCode
import app.CurrencyConverterClickListener
import base.BaseFragment
import com.ixvoza.mpesa.R
import core.ErrorActivity
import core.FragmentCurrencyConverterBinding
import core.LocalizedStrings
import core.viewBinding
import o.CurrencyPicker
import o.OneTimeEvent
import shared.ConverterRates
import shared.MoveMoneyViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The currency converter (the move-money flow's CurrencyConverter form and screen, o/ScreenNavigator.kt):
 * an amount in a chosen currency and its worth in the wallet's currency at the rate of
 * [ConverterRates]; either field can be typed in. In the IMT and FOREX modes (a transfer abroad) its
 * button goes on with the transfer, as a converter it closes the screen.
 */
class CurrencyConverterFragment : BaseFragment("", R.layout.fragment_currency_converter) {

    enum class Mode { IMT, FOREX, CONVERTER }

    private val binding: FragmentCurrencyConverterBinding by viewBinding(StringDecoder)
    private val selections = MutableLiveData<OneTimeEvent<CurrencyPicker.Selection>>()
    private val errorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), BackPressedResultHandler(this)
    )
    private lateinit var options: List<CurrencyPicker.Option>
    private lateinit var selectedCurrency: CurrencyPicker.Option
    private val baseCurrency: CurrencyCode by lazy {
        CurrencyCode.fromCode(getString(R.string.currency_converter_base_currency))
    }
    private var amountFormat: DecimalFormat? = null
    private var sourceFormat: DecimalFormat? = null

    private val mode: Mode
        get() = Mode.valueOf(arguments?.getString(ARG_MODE) ?: Mode.CONVERTER.name)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options = CurrencyCode.values()
            .filter { it != baseCurrency && it != CurrencyCode.UNDEFINED }
            .map { CurrencyPicker.Option(CurrencyPicker.Country(it)) }
        selectedCurrency = options.first()
        amountFormat = plainFormat(selectedCurrency.country.currency)
        sourceFormat = plainFormat(baseCurrency)
        val form = binding.form
        form.sendingTitle.text = LocalizedStrings.get(this, R.string.currency_converter_sending_title)
        form.convertToTitle.text = LocalizedStrings.get(this, R.string.currency_converter_convert_to_title)
        form.receivingCurrency.text = baseCurrency.representation
        form.balanceContainer.visibility = View.GONE
        form.limitsLabel.visibility = View.GONE
        binding.noteTitle.visibility = View.GONE
        binding.noteDescription.visibility = View.GONE
        binding.rate.label.text = LocalizedStrings.get(this, R.string.currency_converter_rate)
        showCurrency(selectedCurrency)
        form.sendingCurrency.setOnClickListener(internal.CurrencyConverterClickListener(this))
        form.sendingAmount.addTextChangedListener(AmountTextWatcher(this))
        form.sendingAmount.addTextChangedListener(
            FormattedTextWatcher(form.sendingAmount, true, this, selectedCurrency.country.currency)
        )
        form.receivingAmount.addTextChangedListener(FormattedTextWatcher(form.receivingAmount, false, this, baseCurrency))
        binding.continueButton.setOnClickListener(CurrencyConverterClickListener(mode != Mode.CONVERTER, this))
        selections.observe(viewLifecycleOwner, CurrencyChangeHandler(this))
        updateViews()
        if (ConverterRates.currencies().isEmpty()) {
            // No rates known: the error screen, whose retry (result 2) looks again
            errorLauncher.launch(ErrorActivity.createIntent(requireContext(), "CURRENCY_CONVERTER_RATES"))
        }
    }

    fun amountInput(): EditText = binding.form.sendingAmount

    fun selectedCurrency(): CurrencyPicker.Option = selectedCurrency

    fun setSelectedCurrency(currency: CurrencyPicker.Option) {
        selectedCurrency = currency
    }

    /** The sending field's format (the hidden pattern's, once a currency is chosen). */
    fun amountFormat(): DecimalFormat? = amountFormat

    /** The receiving field's format. */
    fun sourceFormat(): DecimalFormat? = sourceFormat

    fun setforState(format: DecimalFormat) {
        amountFormat = format
    }

    fun showCurrency(currency: CurrencyPicker.Option) {
        binding.form.sendingCurrency.text = currency.country.currency.representation
        updateViews()
    }

    /** The picker was closed on the currency already chosen: its amount is put back. */
    fun updateAmount(amount: BigDecimal?) {
        amountInput().setText(amount?.toPlainString() ?: "")
    }

    /** The focused field's FormattedTextWatcher converts; a changed amount only updates the views. */
    fun onAmountChanged(amount: BigDecimal?) {
        updateViews()
    }

    /**
     * Puts [amount]'s worth into the other field: a sending amount times the rate, or a receiving
     * amount ([reverse]) divided by it, to the other currency's fraction digits.
     */
    fun convertAmount(amount: BigDecimal?, currency: CurrencyCode, reverse: Boolean) {
        val rate = ConverterRates.rateOf(selectedCurrency.country.currency)
        val target = if (reverse) binding.form.sendingAmount else binding.form.receivingAmount
        if (amount == null || rate == null || rate.signum() == 0) {
            target.setText("")
            return
        }
        val other = if (reverse) selectedCurrency.country.currency else baseCurrency
        val digits = AmountFormatter.fractionDigitsOf(other.name)
        val value = if (reverse) amount.divide(rate, digits, RoundingMode.HALF_UP)
        else amount.multiply(rate).setScale(digits, RoundingMode.HALF_UP)
        target.setText(value.stripTrailingZeros().toPlainString())
    }

    /** The rate line and the button: on with a known rate and an amount above zero. */
    fun updateViews() {
        val currency = selectedCurrency.country.currency
        val rate = ConverterRates.rateOf(currency)
        binding.rate.value.text = if (rate == null) {
            LocalizedStrings.get(this, R.string.currency_converter_rate_unavailable)
        } else {
            "1 ${currency.representation} = ${rate.stripTrailingZeros().toPlainString()} ${baseCurrency.representation}"
        }
        val amount = amountInput().text.toString().toBigDecimalOrNull()
        binding.continueButton.isEnabled = rate != null && amount != null && amount.signum() > 0
    }

    /** The error screen's retry: the rates are looked at again. */
    fun onResultOk() {
        onAmountChanged(amountInput().text.toString().toBigDecimalOrNull())
    }

    private fun openCurrencyPicker() {
        CurrencyPicker.show(
            requireContext(),
            LocalizedStrings.get(this, R.string.currency_converter_sending_title),
            options,
            amountInput().text.toString().toBigDecimalOrNull(),
            selections
        )
    }

    /** Goes on with the transfer (the flow's next screen) or closes the converter. */
    private fun onContinue(proceed: Boolean) {
        if (proceed) {
            val host = parentFragment ?: return
            val amount = amountInput().text.toString().toBigDecimalOrNull() ?: return
            ViewModelProvider(host)[MoveMoneyViewModel::class.java].onCurrencyConverted(amount)
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun plainFormat(currency: CurrencyCode): DecimalFormat = DecimalFormat().apply {
        isGroupingUsed = false
        maximumFractionDigits = AmountFormatter.fractionDigitsOf(currency.name)
    }

    companion object {
        private const val ARG_MODE = "mode"

        @JvmStatic
        fun newInstance(): CurrencyConverterFragment = forMode(Mode.CONVERTER)

        @JvmStatic
        fun forMode(mode: Mode): CurrencyConverterFragment =
            CurrencyConverterFragment().apply { arguments = bundleOf(ARG_MODE to mode.name) }

        /** The button (app.CurrencyConverterClickListener). */
        @JvmStatic
        fun handleClick(proceed: Boolean, fragment: CurrencyConverterFragment) {
            fragment.onContinue(proceed)
        }

        /** The sending currency (internal.CurrencyConverterClickListener). */
        @JvmStatic
        fun handleConverterClick(fragment: CurrencyConverterFragment) {
            fragment.openCurrencyPicker()
        }
    }
}
