/*
 * Formats a focused amount field as the user types, and converts its value for the other side.
 * Each edit is parsed and then either converted as it is, trimmed when it has too many decimals,
 * or reformatted. Every path past the focus check ends with updateViews.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import o.AmountPlaceholder
import app.AmountFormatter
import app.CurrencyCode
import o.formattingRegex
import o.setTextWithCursor
import o.applyFormatting

class FormattedTextWatcher(
    private val editText: EditText,
    private val isSource: Boolean,
    private val fragment: CurrencyConverterFragment,
    private val currencyCode: CurrencyCode

) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){
    }

    override fun afterTextChanged(s: Editable?){
        // Only edits in a focused field are handled, so text set on an unfocused field triggers
        // neither formatting nor conversion.
        if (!editText.hasFocus()){
            return
        }
        // The source field formats with amountFormat and the other field with sourceFormat. A null
        // formatter gives empty text.
        val formatter =
            if(isSource) fragment.amountFormat() else fragment.sourceFormat()
        val amountString = editText.text.toString()
        val amount = amountString.toBigDecimalOrNull()
        val textToSet =
            if(amount == null) AmountPlaceholder.text()
            else formatter?.format(amount) ?: ""
        val maxDecimalPlaces =
            AmountFormatter.fractionDigitsOf(currencyCode.name)
        // Text that already equals its formatted form needs no rewrite, so only the conversion
        // runs.
        if(amountString == textToSet){
            fragment.convertAmount(amount, currencyCode, !isSource)
            fragment.updateViews()
            return
        }

        val amountScale = amount?.scale() ?: 0
        // With two allowed fraction digits, 1.234 has scale 3, so the last typed character is
        // dropped to give 1.23, and no conversion is made.
        if(amountScale > maxDecimalPlaces){
            val previousText = amountString.substring(0, amountString.length - 1)
            editText.setTextWithCursor(previousText)
            fragment.updateViews()
            return
        }

        val pattern = formattingRegex
        // Text that matches formattingRegex is reformatted to the digit limit instead of being
        // converted.
        val isDecimal = pattern.containsMatchIn(amountString)
        if(isDecimal){
            editText.applyFormatting(amountString, maxDecimalPlaces)
            fragment.updateViews()
            return

        }  else{
            fragment.convertAmount(amount, currencyCode, !isSource)
            editText.setTextWithCursor(textToSet)
            fragment.updateViews()
        }
    }

}
