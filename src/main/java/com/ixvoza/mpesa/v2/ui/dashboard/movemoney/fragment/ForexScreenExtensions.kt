package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import android.text.InputType
import android.widget.TextView
import o.DefaultAccessController

// What MoveMoneyForexFragment reads of its payment's controller and does to its fields, written
// from its calls.

/** The smallest amount the controller accepts (its findDecimal()). */
val DefaultAccessController.minAmount: java.math.BigDecimal?
    get() = findDecimal()

/** The largest amount the controller accepts (its balance()). */
val DefaultAccessController.maxAmount: java.math.BigDecimal?
    get() = balance()

/** The currency the recipient is paid in. */
val DefaultAccessController.currency: String
    get() = getCurrency()

/** The recipient's name, as the controller's look-up answered it. */
val DefaultAccessController.displayName: String?
    get() = getResultsLiveData().value?.data?.name

/** A field in error shows its text in the error colour; out of error, in its own colour again. */
fun TextView.setErrorState(hasError: Boolean) {
    val own = getTag(com.ixvoza.mpesa.R.id.errorTitle) as? Int ?: currentTextColor.also { setTag(com.ixvoza.mpesa.R.id.errorTitle, it) }
    setTextColor(if (hasError) androidx.core.content.ContextCompat.getColor(context, com.ixvoza.mpesa.R.color.vodafone_red) else own)
}

/** The field shows its text and takes no typing. */
fun TextView.disableEditing() {
    inputType = InputType.TYPE_NULL
    isFocusable = false
    isCursorVisible = false
    keyListener = null
}

